/*
 * Presents one student's course list. getSuperIntent reads the student id from the launching
 * intent and builds a StudentEnrollDetail and a classify list from local data, which the view then
 * reads through the getters. Network actions go through the model: loading courses, changing the
 * student's classify, deleting a course, setting speaking difficulty and setting the first phone.
 * Each shows progress on the view and hides it in its callbacks, and each callback checks that
 * mView is still attached before touching it. getSuperIntent must run before the other methods,
 * because it sets mStudentId, mStudentEnrollDetail, mCourseClassifies and mPhoneMsmManager, which
 * they read. The view is cast to Context or Activity, so it must be one.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseBean;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StudentAssess;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;
import com.xh.aosctch.enroll.model.IStudentCourseListModel;
import com.xh.aosctch.enroll.model.impl.StudentCourseListModel;
import com.xh.aosctch.enroll.presenter.IStudentCourseListPresenter;
import com.xh.aosctch.enroll.ui.IStudentCourseListView;
import com.xh.aosctch.enroll.ui.impl.SendMsgActivity;
import com.xh.aosctch.enroll.ui.impl.StudentLearnedCourseDetailsActivity;
import com.xh.aosctch.enroll.ui.impl.StudentUnPayCourseDetailActivity;
import com.xh.aosctch.manager.PhoneMsmManager;
import com.xh.aosctch.manager.SayManager;
import com.xh.aosctch.manager.StudentManager;
import com.xh.aosctch.response.ui.impl.SendXYActivity;
import com.xh.common.constants.Constants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudentCourseListPresenter extends XhBasePresenter<IStudentCourseListView> implements IStudentCourseListPresenter {

    private IStudentCourseListModel mIStudentCourseListModel;
    /**
     * Set only in getSuperIntent, and 0 when the intent carries no id.
     */
    private int mStudentId;
    /**
     * Classify entries of model type 4, used both to fill the filter popup and to turn a stored
     * classify key into its display name; never null after initClassify.
     */
    private List<CourseClassifyEntity> mCourseClassifies;
    /**
     * Holds the list last returned by getStuCourses and is replaced on each call.
     */
    private List<StuCourse> mMyCourses;
    private PhoneMsmManager mPhoneMsmManager;
    /**
     * The contact dialog last opened from getClassByTeacher; the first-phone and envelope
     * listeners close it.
     */
    private Dialog mDialog;
    /**
     * Rebuilt on each getSuperIntent from local storage; holds the student entity and the detail
     * info whose classify this presenter edits.
     */
    private StudentEnrollDetail mStudentEnrollDetail;
    public static int COURSE_END = 2;

    public StudentCourseListPresenter() {
        mIStudentCourseListModel = new StudentCourseListModel();
    }

    @Override
    public void getSuperIntent(Intent intent, Activity activity) {
        // The id extra may be stored as a long or an int, and KEY_IS_LONG says which reader
        // applies; a long id is narrowed by a plain cast, keeping only its low 32 bits.
        boolean isLong = intent.getBooleanExtra("KEY_IS_LONG", false);
        if (isLong) {
            mStudentId = (int) intent.getLongExtra("KEY_STUDENT_ID", 0);
        } else {
            mStudentId = intent.getIntExtra("KEY_STUDENT_ID", 0);
        }
        // The enroll detail lookup reads mStudentId, so it has to come after the id is set above.
        initStudentEnrollDetail();
        initClassify();
        mPhoneMsmManager = new PhoneMsmManager(activity);
    }

    @Override
    public void getStudentMyCourse() {
        // Progress is shown before the request; both callbacks hide it, but only while the view is
        // still attached.
        mView.showProgress();
        mIStudentCourseListModel.getStudentCourseList(mStudentId, new IStudentCourseListModel.GetStudentCourseListCallBack() {

            @Override
            public void getSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    // The success callback carries no data, so the view must re-read its list, for
                    // example through getStuCourses, which queries the model by student id.
                    mView.refreshData();
                }
            }

            @Override
            public void getFailed(String errStr) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errStr);
                }
            }
        });
    }

    /**********************************************************************科目筛选***************************************************************/

    @Override
    public PopupWindow showFilterPopupWindow(View view, String classify, final DialogUtil.CallBack callBack) {

        // Shows mCourseClassifies in a popup with the current classify string; the tapped entry is
        // read back from the adapter and passed to callBack with this presenter's student id,
        // leaving the caller to decide what to do with it.
        return SayManager.showClassifyFilterPopupWindow(view, (Context) mView, mCourseClassifies, classify, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                CourseClassifyEntity classify = (CourseClassifyEntity) adapterView.getItemAtPosition(position);
                callBack.back(getStuId(), classify);
            }
        });
    }

    @Override
    public void setStudentClassify(int studentId, final CourseClassifyEntity courseClassifyEntity) {
        // Taps inside the double-click window are dropped without feedback, so only the first of a
        // burst sends a request.
        if (!Utils.isFastDoubleClick()) {
            mView.showProgress();
            mIStudentCourseListModel.setStudentClassify(studentId, courseClassifyEntity.getCc_key(), new IStudentCourseListModel.SetStudentClassifyCallback() {

                @Override
                public void setSuccess() {
                    if (mView != null) {
                        mView.hideProgress();
                        // The local detail is changed only after the server accepts the new key,
                        // then written to the database so later reads see it.
                        StudentDetailInfo studentDetailInfo = mStudentEnrollDetail.getStudentDetailInfo();
                        if (studentDetailInfo != null) {
                            studentDetailInfo.setClassify(courseClassifyEntity.getCc_key());
                        }
                        DBUtil.getStudentDetailInfoDao().insertOrUpdate(studentDetailInfo);
                        mView.setStudentClassifySuccess(courseClassifyEntity);
                    }
                }

                @Override
                public void setFailed(String errStr) {
                    if (mView != null) {
                        mView.hideProgress();
                        CustomToastUtil.showErrorToast(errStr);
                    }
                }
            });
        }
    }

    /**********************************************************************删除***************************************************************/
    @Override
    public void exeDeleteNet(String delete, final int courseId, String orderNo, String rename) {
        // Repeat taps are ignored; with no network only an info toast appears and nothing is sent.
        if (!Utils.isFastDoubleClick()) {
            boolean networkAvailable = Utils.isNetworkAvailable((Context) mView);
            if (networkAvailable) {
                mView.showProgress();
                // The server request is keyed by mStudentId and orderNo, while courseId is used
                // only afterwards to remove the local row.
                mIStudentCourseListModel.exeDeleteNetCourse(delete, mStudentId, orderNo, rename, new IStudentCourseListModel.DeleteCourseCallback() {

                    @Override
                    public void deleteSuccess() {
                        // Runs before the view check, so the local row is removed even if the view
                        // has gone; refreshData then re-reads a list without the deleted course.
                        deleteStuCourse(courseId);
                        if (mView != null) {
                            mView.refreshData();
                            mView.setFlag();
                            mView.hideProgress();
                            CustomToastUtil.showSuccessToast("删除成功!");
                        }
                    }

                    @Override
                    public void deleteFailed(String errStr) {
                        if (mView != null) {
                            mView.hideProgress();
                            CustomToastUtil.showErrorToast(errStr);
                        }
                    }
                });
            } else {
                CustomToastUtil.showInfoToast("无可用网络!");
            }
        }
    }

    /**********************************************************************添加口语方法***************************************************************/


    //设置难度
    @Override
    public void setSpeakDifficult(int reqType, String action, final int myCourseId, int coId, int sayId, int index) {

        mView.showProgress();
        // The caller's ids pass through unchanged, and only mStudentId is added from presenter
        // state.
        mIStudentCourseListModel.setSpeakDifficult(reqType, mStudentId, action, myCourseId, coId, sayId, index, new IStudentCourseListModel.SetDifficultCallback() {

            @Override
            public void success() {
                if (mView != null) {
                    mView.hideProgress();
                    // A successful difficulty change reloads the whole course list.
                    getStudentMyCourse();
                }
            }

            @Override
            public void failed(String errStr) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errStr);
                }
            }
        });
    }

    //调整难度
    @Override
    public Dialog showAdjustDifficultDialog(StuCourse item, View.OnClickListener cancelClickListener, View.OnClickListener sureClickListener) {
        // Copies the six fields the difficulty dialog needs from the list row into a CourseBean;
        // SayManager builds the dialog and attaches the caller's cancel and confirm listeners.
        CourseBean courseBean = new CourseBean(item.getMc_my_co_id(), item.getMc_co_recently_course_id(), item.getMc_stu_id(), item
                .getMc_co_recently_speak_id(), item.getMc_co_recently_speak_difficulty(), item.getMc_co_diff_ids());
        return SayManager.showSetDifficultyDialog((Context) mView, courseBean, cancelClickListener, sureClickListener);
    }

    @Override
    public void showContactDialog() {
        // Progress stays up until the teacher-class request returns, and the dialog opens from
        // either callback.
        mView.showProgress();
        getClassByTeacher();
    }

    // 无论请求成功与否都弹出联系人对话框
    private void getClassByTeacher() {
        CommonHttpUtils.doGetClassByTeacher(new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String parse) {
                if (mView != null) {
                    mView.hideProgress();
                    // The response body is not used; the dialog is built from the student entity
                    // held by StudentManager, with the first-phone and envelope listeners attached
                    // to its rows.
                    mDialog = mPhoneMsmManager.dynamicAddContactList(getTStudent(), firstPhoneSetClickListener, contactDialogEnvelopClickListener);
                }
            }

            @Override
            public void netFailed(String errorMsg) {
                if (mView != null) {
                    mView.hideProgress();
                    mDialog = mPhoneMsmManager.dynamicAddContactList(getTStudent(), firstPhoneSetClickListener, contactDialogEnvelopClickListener);
                }
            }
        });
    }

    //首要联系人
    private View.OnClickListener firstPhoneSetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!Utils.isFastDoubleClick()) {
                // Each phone row view must carry the student id under tag_first and the
                // first-phone flag under tag_second as Integer values for these casts to unbox.
                final int stuId = (int) v.getTag(R.id.tag_first);
                final int firstPhoneFlag = (int) v.getTag(R.id.tag_second);
                mView.showProgress();
                mIStudentCourseListModel.setFirstPhone(stuId, firstPhoneFlag, new NetResponseCallback() {
                    @Override
                    public void netSuccess() {
                        if (mView != null) {
                            mView.hideProgress();
                        }
                        // The old dialog is closed even if the view has gone, and
                        // showContactDialog then reopens it with fresh data so the new first-phone
                        // choice appears.
                        Utils.dismissDialog(mDialog);
                        if (mView != null) {
                            showContactDialog();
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
        }
    };

    //信封发给家长
    private View.OnClickListener contactDialogEnvelopClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!Utils.isFastDoubleClick()) {
                // The contact dialog is closed before the message screen starts.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                // The row's tag holds a phone number, sent as the single target together with a
                // one-element list holding this student's id; the course name and class time
                // extras are left empty.
                String phone = v.getTag().toString();
                ArrayList<Integer> ids = new ArrayList<>(1);
                ids.add(mStudentId);
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("KEY_STUDENT_IDS", ids);
                intent.putExtra("KEY_MY_COURSE_NAME", "");
                intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", "");
                intent.putExtra("KEY_STUDENT_ONE_PHONE", phone);
                XHActivityUtil.startActivity((Context) mView, SendMsgActivity.class, intent);
            }
        }
    };

    /**********************************************************************跳转下一个页面***************************************************************/

    @Override
    public void jump2NextActivity(StuCourse item) {

        // Paid courses open the learned-course detail for a result with request code 1 and also
        // pass the enabled difficulty ids; every other pay state opens the unpaid detail as a
        // plain start.
        if (item.getMc_pay_state() == StudentCourseListModel.STATUS_PAYED) {
            Intent intent = new Intent((Context) mView, StudentLearnedCourseDetailsActivity.class);
            intent.putExtra("KEY_STUDENT_ENROLL_DETAIL", getStudentEnrollDetail());
            intent.putExtra("KEY_MY_STUDENT_COURSE_ID", item.getMc_my_co_id());
            intent.putExtra("KEY_MY_COURSE_NAME", item.getMc_title());
            intent.putExtra(Constants.KEY_ENABLE_LEVEL, item.getMc_co_diff_ids());
            XHActivityUtil.startActivityForResult((Context) mView, StudentLearnedCourseDetailsActivity.class, intent, 1);
        } else {
            Intent intent = new Intent((Context) mView, StudentUnPayCourseDetailActivity.class);
            intent.putExtra("KEY_STUDENT_ENROLL_DETAIL", getStudentEnrollDetail());
            intent.putExtra("KEY_MY_STUDENT_COURSE_ID", item.getMc_my_co_id());
            intent.putExtra("KEY_MY_COURSE_NAME", item.getMc_title());
            XHActivityUtil.startActivity((Context) mView, StudentUnPayCourseDetailActivity.class, intent);
        }
    }

    @Override
    public void jump2SendXYActivity() {
        // 跳转到新的页面
        Intent intent = new Intent();
        // mStudentId fills both the destination user id and the student id extras; the name and
        // avatar come from the stored student entity, so mStudentEnrollDetail must hold one.
        intent.putExtra("KEY_TO_DEST_US_ID", mStudentId);
        intent.putExtra("KEY_TO_NAME", this.mStudentEnrollDetail.getStudent().getSt_name());
        intent.putExtra("KEY_TO_DEST_AVATAR", this.mStudentEnrollDetail.getStudent().getSt_portrait());
        intent.putExtra("KEY_TO_DEST_STUDENT_ID", mStudentId);
        XHActivityUtil.startActivity((Activity) mView, SendXYActivity.class, intent);
    }

    /**********************************************************************数据初始化***************************************************************/
    @Override
    public List<StuCourse> getStuCourses() {
        // Queries the model on every call instead of returning the cached list, and uses an empty
        // list for null so callers can iterate without a check.
        mMyCourses = mIStudentCourseListModel.queryByStudentId(mStudentId);
        if (mMyCourses == null) {
            mMyCourses = new ArrayList<>();
        }
        return mMyCourses;
    }

    @Override
    public String getAvatar() {
        // These getters dereference the student entity directly, so they need StudentManager to
        // have returned one in initStudentEnrollDetail.
        return mStudentEnrollDetail.getStudent().getSt_portrait();
    }

    @Override
    public String getName() {
        return mStudentEnrollDetail.getStudent().getSt_name();
    }

    @Override
    public String getGrade() {
        return mStudentEnrollDetail.getStudent().getSt_grade();
    }

    @Override
    public String getSchoolName() {
        return mStudentEnrollDetail.getStudent().getSt_school_name();
    }

    @Override
    public String getClassName() {
        return mStudentEnrollDetail.getStudent().getSt_student_ClsName();
    }

    @Override
    public StudentEnrollDetail getStudentEnrollDetail() {
        return mStudentEnrollDetail;
    }

    @Override
    public String getClassifyStr() {
        // The detail info is never null after initStudentEnrollDetail; its stored key becomes a
        // name through mCourseClassifies, or an empty string when no entry matches.
        return getTextClassify(mStudentEnrollDetail.getStudentDetailInfo().getClassify());
    }

    @Override
    public int getStuId() {
        return mStudentId;
    }

    @Override
    public List<HashMap<String, String>> getSubAndSelfAss(int stId) {
        // Joins the student's self assessments with classify entries of model type 2: each
        // assessment whose course flag equals an entry key yields one map, with the entry name
        // under co_name and the level label under self_assess. Example: assessments with flags 3
        // and 9 and self levels 1 and 5, against entries keyed 3 and 4, give one map for flag 3
        // with the level-1 label, and flag 9 is dropped. Null lists give an empty result.
        List<HashMap<String, String>> maps = new ArrayList<>();
        List<StudentAssess> items = getStudentAssesses(stId);
        List<CourseClassifyEntity> courseClassifies = mIStudentCourseListModel.queryByType(2);
        if (items != null) {
            for (StudentAssess item : items) {
                int courseFlag = item.getSa_assess_course_flag();
                String selfAssess = getSelfAssStr(item.getSa_self_level());

                if (courseClassifies != null) {
                    for (CourseClassifyEntity courseClassify : courseClassifies) {
                        if (courseFlag == courseClassify.getCc_key()) {
                            HashMap<String, String> map = new HashMap<String, String>();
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

    /**
     * Levels 1 and 2 get their own labels; every other value, including 0 and negatives, gets the
     * third label.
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

    /**
     * Scans every entry without stopping, so if keys repeat the last matching name wins; with no
     * match the empty string is returned.
     */
    public String getTextClassify(int classifyInt) {
        String classifyStr = "";
        for (int i = 0; i < mCourseClassifies.size(); i++) {
            if (mCourseClassifies.get(i).getCc_key() == classifyInt) {
                classifyStr = mCourseClassifies.get(i).getCc_name();
            }
        }
        return classifyStr;
    }

    @Override
    public void setStudentClassifyForResult(int intExtra) {
        // Changes only the in-memory detail and does not write to the database, unlike the success
        // path of setStudentClassify.
        this.mStudentEnrollDetail.getStudentDetailInfo().setClassify(intExtra);
    }

    private List<StudentAssess> getStudentAssesses(int stId) {
        return mIStudentCourseListModel.queryByStuId(stId);
    }

    private void initClassify() {
        // An empty list replaces null so getTextClassify and the filter popup can loop without a
        // null check.
        mCourseClassifies = mIStudentCourseListModel.queryByType(4);
        if (mCourseClassifies == null) {
            mCourseClassifies = new ArrayList<>();
        }
    }

    private void initStudentEnrollDetail() {
        // A new detail object is built on each call, and an empty StudentDetailInfo is used when
        // none is stored, so getClassifyStr and setStudentClassifyForResult always have an object.
        this.mStudentEnrollDetail = new StudentEnrollDetail();
        StudentDetailInfo studentEnroll = mIStudentCourseListModel.queryStudentEnrollByStuId(mStudentId);
        if (studentEnroll != null) {
            mStudentEnrollDetail.setStudentDetailInfo(studentEnroll);
        } else {
            mStudentEnrollDetail.setStudentDetailInfo(new StudentDetailInfo());
        }

        // The student entity comes from StudentManager rather than the model, the same source
        // getTStudent reads for the contact dialog.
        TStudentEntity student = StudentManager.getInstance().getStudent(mStudentId);
        mStudentEnrollDetail.setStudent(student);
    }

    //删除数据库中数据
    private void deleteStuCourse(int mcId) {
        // Removes the course row from local storage by its id once the server has confirmed the
        // deletion.
        if (mIStudentCourseListModel != null) {
            mIStudentCourseListModel.deleteStuCourse(mcId);
        }
    }

    private TStudentEntity getTStudent() {
        return StudentManager.getInstance().getStudent(mStudentId);
    }
}
