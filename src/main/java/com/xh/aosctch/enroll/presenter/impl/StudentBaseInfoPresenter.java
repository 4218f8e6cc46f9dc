/*
 * Presenter for a student's basic-information screen. It looks up the student by the intent's id,
 * exposes that student's profile fields, joins self-assessments with subject names, and lists
 * instructor comments from the database. Sending and deleting comments go through the model. A
 * successful send refetches comments from the network. A successful refetch then starts a
 * background task that reloads the paid courses into payedStuCourseArray, and when that finishes
 * the view is refreshed with the reloaded array. getIntentFromSuper must run before the name,
 * portrait, grade and school getters, because it assigns the student they read.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.InstructorEvaluateEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StudentAssess;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.enroll.model.IStudentBaseInfoModel;
import com.xh.aosctch.enroll.model.impl.StudentBaseInfoModel;
import com.xh.aosctch.enroll.presenter.IStudentBaseInfoPresenter;
import com.xh.aosctch.enroll.ui.IStudentBaseInfoView;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <strong>Title : (教务系统)学生基本信息模块
 */
public class StudentBaseInfoPresenter extends XhBasePresenter<IStudentBaseInfoView> implements IStudentBaseInfoPresenter {

    private TStudentEntity student;
    private IStudentBaseInfoModel mIStudentBaseInfoModel = new StudentBaseInfoModel();
    //学员Id
    private int mStudentId;
    /**
     * Paid courses keyed by student id. It is filled by the setter or by the background task, and
     * read by getDataAfterAsync and by view refreshes.
     */
    private SparseArray<List<StuCourse>> payedStuCourseArray;
    /**
     * Holds the list most recently returned by getInstructorComments.
     */
    private List<InstructorEvaluateEntity> instructorComments;

    public void setPayedStuCourseArray(SparseArray<List<StuCourse>> payedStuCourseArray) {
        this.payedStuCourseArray = payedStuCourseArray;
    }

    @Override
    public void getIntentFromSuper(Intent intent) {
        mStudentId = intent.getIntExtra("KEY_STUDENT_ID", 0);
        // The student is looked up once here, and every profile getter below reads this object.
        student = StudentManager.getInstance().getStudent(mStudentId);
    }

    @Override
    public String getStuName() {
        return student.getSt_name();
    }

    @Override
    public String getStuPortrait() {
        return student.getSt_portrait();
    }

    @Override
    public String getStuGrade() {
        return student.getSt_grade();
    }

    @Override
    public String getStuSchoolName() {
        return student.getSt_school_name();
    }

    /**
     * Joins each self-assessment with the subject classify rows (type 2) where the assessment's
     * course flag equals cc_key. Each match adds one map with keys co_name and self_assess. An
     * assessment with no matching subject adds nothing, and one that matches two subject rows adds
     * two. For example, flag 3 with level 2, matching a subject named Math, gives {co_name: Math,
     * self_assess: 良好}.
     */
    @Override
    public List<HashMap<String, String>> getSubAndSelfAss() {
        List<HashMap<String, String>> maps = new ArrayList<>();

        //自我评测
        List<StudentAssess> items = getStudentAssesses(mStudentId);
        //学科数据
        List<CourseClassifyEntity> courseClassifies = DBUtil.getCourseClassifyDao().queryByType(2);

        //自我评测>学科数据
        if (items != null) {
            for (StudentAssess item : items) {
                int courseFlag = item.getSa_assess_course_flag();
                String selfAssess = getSelfAssStr(item.getSa_self_level());
                if (courseClassifies != null) {
                    for (CourseClassifyEntity courseClassify : courseClassifies) {
                        if (courseFlag == courseClassify.getCc_key()) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("co_name", courseClassify.getCc_name());
                            map.put("self_assess", selfAssess);
                            maps.add(map);
                        }
                    }
                }
            }
        }
        return maps;
    }

    @Override
    public List<InstructorEvaluateEntity> getInstructorComments() {
        // Re-reads the database on every call; a null result becomes an empty list.
        instructorComments = DBUtil.getInstructorEvaluateEntityDao().queryByStudentId(mStudentId);
        if (instructorComments == null) {
            instructorComments = new ArrayList<>();
        }
        return instructorComments;
    }

    @Override
    public void getNetInstructorComment() {
        mView.showProgress();
        mIStudentBaseInfoModel.getNetInstructorComment(mStudentId, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    // A successful comment fetch hides progress and then chains into the
                    // paid-course reload, whose completion refreshes the view.
                    reqAsyncData();
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }

    @Override
    public void exeDeleteComment(String sMongoId) {
        // Quick repeated taps return here before any progress is shown or any request is sent.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        mView.showProgress();
        mIStudentBaseInfoModel.deleteComment(sMongoId, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    // After a delete, the view refreshes with the paid-course array already held;
                    // that array is not reloaded.
                    mView.refreshView(payedStuCourseArray, mStudentId);
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }

    @Override
    public void sendCommentContent(String commentContent) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Checks run in order: empty text first, then emoji. Only the emoji case clears the input
        // field.
        if (TextUtils.isEmpty(commentContent)) {
            CustomToastUtil.showInfoToast("请输入评语!");
            return;
        }
        if (Utils.containsEmoji(commentContent)) {
            CustomToastUtil.showInfoToast("暂不支持Emoji表情!");
            mView.setEditTextClear();
            return;
        }
        mView.showProgress();
        mIStudentBaseInfoModel.sendCommentContent(mStudentId, commentContent, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    mView.setEditTextClear();
                    // The chain after a send is: clear input, refetch comments, reload paid
                    // courses in the background, refresh the view.
                    getNetInstructorComment();
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }

    public List<StuCourse> getDataAfterAsync() {
        if (payedStuCourseArray == null) {
            payedStuCourseArray = new SparseArray<>();
        }
        // Returns the current student's paid courses, or an empty list. For example, an array
        // holding id 5 while mStudentId is 7 yields an empty list. The first call creates an empty
        // array when none exists.
        return payedStuCourseArray.get(mStudentId) != null ? payedStuCourseArray.get(mStudentId) : new ArrayList<StuCourse>();
    }

    private void reqAsyncData() {
        // A new task is created on each call, because an AsyncTask instance can be executed only
        // once.
        StudentCourseDetailTask studentCourseDetailTask = new StudentCourseDetailTask();
        studentCourseDetailTask.setCallBack(new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if (mView != null) {
                    mView.refreshView(payedStuCourseArray, mStudentId);
                }
            }
        });
        studentCourseDetailTask.execute();
    }

    /**
     * Level 1 maps to 优秀 and level 2 to 良好. Every other value, including 0 or a negative number,
     * maps to 一般.
     */
    private String getSelfAssStr(int sa_self_level) {
        String selfAssess;
        if (sa_self_level == 1) {
            selfAssess = "优秀";
        } else if (sa_self_level == 2) {
            selfAssess = "良好";
        } else {
            selfAssess = "一般";
        }
        return selfAssess;
    }

    private List<StudentAssess> getStudentAssesses(int stId) {
        List<StudentAssess> items = DBUtil.getStudentAssessEntityDao().queryByStuId(stId);
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * 学生付费课程异步task
     */
    private class StudentCourseDetailTask extends AsyncTask<Void, Void, SparseArray<List<StuCourse>>> {

        private CallBack callBack;

        public StudentCourseDetailTask setCallBack(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        @Override
        protected SparseArray<List<StuCourse>> doInBackground(@NonNull Void... params) {
            // Runs off the main thread and wraps the result in a one-entry array keyed by the
            // current student id.
            List<StuCourse> items = DBUtil.getStuCourseEntityDao().queryPayedByStudentId(mStudentId);
            SparseArray<List<StuCourse>> itemsSparseArray = new SparseArray<>();
            itemsSparseArray.put(mStudentId, items);
            return itemsSparseArray;
        }

        @Override
        protected void onPostExecute(@NonNull final SparseArray<List<StuCourse>> data) {
            if (payedStuCourseArray != null) {
                payedStuCourseArray = null;
            }
            // Replaces the whole array on the main thread, so entries for other ids set through
            // setPayedStuCourseArray are dropped.
            payedStuCourseArray = data;
            // Passes tag 0 and a null object; the callback in reqAsyncData ignores both and only
            // refreshes the view.
            callBack.back(0, null);
        }
    }
}
