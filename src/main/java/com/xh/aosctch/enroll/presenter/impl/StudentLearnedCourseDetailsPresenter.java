/*
 * Drives a screen that lists one student's lessons in one enrolled course, and handles the actions
 * taken from it. getSuperIntent must run first: it stores the activity, builds the phone/message
 * helper and sets the student from the launching Intent, and most other methods read those fields.
 * getStuCourseDetail asks the model to fetch the lessons, then reads them back from the local
 * database and, when any lesson has status 3, also fetches course summaries before refreshing the
 * view. reqAsyncData then loads the lessons on a background task, copies each summary's study
 * status onto its lesson, and keeps the result for getDataAfterAsyncList and the reschedule flow.
 * Lesson actions such as difficulty changes, closing a key, moving a lesson's time and setting the
 * classification call the model and, on success, reload through getStuCourseDetail; network
 * callbacks check mView first because the view may have detached.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.ClassScheduleAgainEntity;
import com.xh.aosctch.bean.entity.CourseBean;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.bean.entity.StudentAssess;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.requestbean.DeleteCourseReqBean;
import com.xh.aosctch.bean.responsebean.GetCourseSummaryBean;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;
import com.xh.aosctch.classmanager.ui.impl.StudentSpeakInfoActivity;
import com.xh.aosctch.enroll.model.IStudentLearnedCourseDetailsModel;
import com.xh.aosctch.enroll.model.impl.StudentLearnedCourseDetailsModel;
import com.xh.aosctch.enroll.presenter.IStudentLearnedCourseDetailsPresenter;
import com.xh.aosctch.enroll.ui.IStudentLearnedCourseDetailsView;
import com.xh.aosctch.enroll.ui.impl.ScheduleClassActivity;
import com.xh.aosctch.enroll.ui.impl.SendMsgActivity;
import com.xh.aosctch.manager.PhoneMsmManager;
import com.xh.aosctch.manager.SayManager;
import com.xh.aosctch.manager.StudentManager;
import com.xh.aosctch.response.ui.impl.SendXYActivity;
import com.xh.common.constants.Constants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.common.widget.wheelview.ScreenInfo;
import com.xh.common.widget.wheelview.WheelMain;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Several methods cast mView to Activity or Context, so the view implementation must be an
 * Activity for the dialogs and navigation to work.
 */
public class StudentLearnedCourseDetailsPresenter extends XhBasePresenter<IStudentLearnedCourseDetailsView> implements IStudentLearnedCourseDetailsPresenter {
    private IStudentLearnedCourseDetailsModel mIStudentLearnedCourseDetailsModel = new StudentLearnedCourseDetailsModel();
    private Dialog mDialog;
    /**
     * Id of the student's course record from the Intent; it is 0 when the extra is absent, and
     * every lesson and database query here is keyed by it.
     */
    private int mcId;
    private String mcTitle;
    private Activity mActivity;
    /**
     * Set only by initMyCourseArray after a successful detail fetch, so it is null before that;
     * getArrangeFlag and getMyCoursePayFlag map null to 0 and -1, while changeKeyStatu and the
     * schedule jumps use it directly.
     */
    private StuCourse myCourse;
    /**
     * Created by showSwitchSpeakDateDialog; onSwitchSpeakSureEvent reads the picked time from it,
     * so that dialog must have been shown first.
     */
    private WheelMain wheelMainDate;
    /**
     * At most one date popup is kept; showing a new one dismisses the previous one.
     */
    private PopupWindow mPopupWindow;
    private TStudentEntity student;
    private StudentDetailInfo mStudentDetailInfo;
    /**
     * Starts empty and is replaced only after a successful summary fetch; a later fetch that skips
     * summaries leaves the previous list in place, and the background task reads it to fill each
     * lesson's study status.
     */
    private List<GetCourseSummaryBean> summaryBeanList = new ArrayList<>();
    private PhoneMsmManager phoneMsmManager;
    /**
     * Kept so the first-phone click handler can dismiss the dialog before rebuilding it.
     */
    private Dialog contactDialog;
    private String enableLevel;
    /**
     * Null until the first StudentCourseDetailTask finishes; getDataAfterAsyncList returns it as
     * is.
     */
    private List<StuCourseDetail> studentCourseDetail;
    private StudentEnrollDetail studentEnrollDetail;

    @Override
    public String getTitle() {
        return mcTitle;
    }

    @Override
    public void getSuperIntent(Intent intent, Activity activity) {
        this.mActivity = activity;
        this.phoneMsmManager = new PhoneMsmManager(activity);

        mcId = intent.getIntExtra("KEY_MY_STUDENT_COURSE_ID", 0);
        mcTitle = intent.getStringExtra("KEY_MY_COURSE_NAME");
        studentEnrollDetail = (StudentEnrollDetail) intent.getSerializableExtra("KEY_STUDENT_ENROLL_DETAIL");
        enableLevel = intent.getStringExtra(Constants.KEY_ENABLE_LEVEL);
        // Runs after the extras are read, because it depends on studentEnrollDetail.
        initStudent();
    }

    /**
     * Without an enrollment detail, empty student and detail objects are created so the getters
     * have an object to read instead of a null field.
     */
    private void initStudent() {
        if (studentEnrollDetail!=null){
            student = studentEnrollDetail.getStudent();
            mStudentDetailInfo = studentEnrollDetail.getStudentDetailInfo();
        } else {
            student = new TStudentEntity();
            mStudentDetailInfo = new StudentDetailInfo();
        }
    }

    @Override
    public void getStuCourseDetail() {
        mView.showProgress();
        mIStudentLearnedCourseDetailsModel.getStudentCourseDetail(mcId, getStudentId(), new NetResponseCallback() {
            @Override
            public void netSuccess() {
                // Runs before the mView check, so myCourse is reloaded from the database even when
                // the view has gone.
                initMyCourseArray();
                if (mView != null) {
                    // Summaries are only fetched when some lesson has status 3, the same status
                    // getLearnedSay treats as learned; for example statuses 1, 2, 3 lead to
                    // getCourseSummary, while statuses 1 and 2 refresh the view at once.
                    boolean skipCourseSummary = true;
                    List<StuCourseDetail> stuCourseDetails = DBUtil.getStuCourseDetailDao().queryByMyCourseId(mcId);
                    if (!Utils.isListEmpty(stuCourseDetails)) {
                        for (StuCourseDetail stuCourseDetail : stuCourseDetails) {
                            if (stuCourseDetail.getMcd_status()==3) {
                                skipCourseSummary = false;
                                break;
                            }
                        }
                    }
                    // Both branches end with the same four view calls; in the other branch
                    // getCourseSummary's success callback makes them.
                    if (skipCourseSummary) {
                        mView.hideProgress();
                        mView.refreshView();
                        mView.setRefresh(true);
                        mView.showCurrentNumber();
                    } else {
                        getCourseSummary();
                    }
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

    private void getCourseSummary() {
        mIStudentLearnedCourseDetailsModel.getCourseSummary(mcId, getStudentId(), new IStudentLearnedCourseDetailsModel.GetCourseListener() {

            @Override
            public void getSuccess(List<GetCourseSummaryBean> summaryBeanList) {

                // A null result becomes an empty list so the background task can always loop over
                // it.
                StudentLearnedCourseDetailsPresenter.this.summaryBeanList = summaryBeanList;
                if (StudentLearnedCourseDetailsPresenter.this.summaryBeanList == null){
                    StudentLearnedCourseDetailsPresenter.this.summaryBeanList = new ArrayList<>();
                }
                if (mView != null) {
                    mView.hideProgress();
                    mView.refreshView();
                    mView.setRefresh(true);
                    mView.showCurrentNumber();
                }
            }

            @Override
            public void getFailed(String errMsg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errMsg);
                }
            }
        });
    }

    @Override
    public void setSpeakDifficult(int reqType, String action, int myCourseId, int coId, int sayId, int index) {
        mView.showProgress();
        mIStudentLearnedCourseDetailsModel.setSpeakDifficult(reqType, getStuId(), action, myCourseId, coId, sayId, index, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView!=null) {
                    mView.hideProgress();
                    getStuCourseDetail();
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView!=null){
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }

    @Override
    public void changeKeyStatu(final StuCourseDetail item) {
        if (Utils.isFastDoubleClick()){
            return;
        }
        mView.showProgress();
        DeleteCourseReqBean bean = new DeleteCourseReqBean();
        bean.setCourseId(item.getMcd_co_id());
        bean.setiAction("closeKey");
        bean.setiStudentId(student.getId().intValue());
        bean.setSayId(item.getMcd_say_id());
        bean.setiOrderNo(myCourse.getMc_order_no());
        bean.setiCloseKey((item.getMcd_close_key() == 0) ? 1 : 0);
        mIStudentLearnedCourseDetailsModel.doCloseListenerCourseKey(bean, new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if (mView != null) {
                    mView.hideProgress();
                    // The model signals success with tag 1; any other tag carries the error text
                    // in obj, which is cast to String.
                    if (tag == 1) {
                        CustomToastUtil.showSuccessToast("操作成功!");
                        getStuCourseDetail();
                    } else {
                        String errorStr = (String) obj;
                        CustomToastUtil.showErrorToast(errorStr);
                    }
                }
            }
        });
    }

    @Override
    public void onSwitchSpeakSureEvent(final StuCourseDetail item) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String time = wheelMainDate.getTime();
        // The wheel's text is parsed to a Date and formatted again to year-to-second form; setting
        // and reading the Calendar back leaves the instant unchanged.
        Date newDate = TimeUtil.getDayMinFromStr(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(newDate);
        final String school_time = TimeUtil.getYear2SecondFromDate(calendar.getTime());
        mView.showProgress();
        mIStudentLearnedCourseDetailsModel.adjustAllot(getStudentId(), item.getMcd_mc_id()
                , item.getMcd_co_id(), item.getMcd_say_id(), school_time, new NetResponseCallback() {

                    @Override
                    public void netSuccess() {
                        if (mView == null) {
                            return;
                        }
                        mView.hideProgress();
                        getStuCourseDetail();
                        // The popup stays open behind this dialog and is closed, with the
                        // background brightness restored, only when the positive button is
                        // pressed.
                        DialogUtil.showCallBackDialog((Activity) mView, "调课成功！", "确定", new DialogUtil.CallBack() {

                            @Override
                            public void back(int type, Object obj) {
                                if (type == DialogUtil.CLICK_POSITIVE) {
                                    dismissPopupWindow();
                                    backgroundAlpha(1f);
                                }
                            }
                        });

                    }

                    @Override
                    public void netFailure(String msg) {
                        if (mView != null) {
                            mView.hideProgress();
                            CustomToastUtil.showErrorToast("调课失败!" + msg);
                        }
                    }
                });
    }

    @Override
    public void setClassify(final CourseClassifyEntity classify) {
        mView.showProgress();
        mIStudentLearnedCourseDetailsModel.setStudentClassify(getStudentId(), classify.getCc_key(), new NetResponseCallback() {

            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    mStudentDetailInfo.setClassify(classify.getCc_key());
                    DBUtil.getStudentDetailInfoDao().insertOrUpdate(mStudentDetailInfo);
                    mView.setStudentClassifySuccess(classify.getCc_name());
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
    public void exeAdjustParams(int type, String action) {
        mView.showProgress();
        mIStudentLearnedCourseDetailsModel.setSpeakDifficult(type, getStuId(), action, mcId, 0, 0, 0, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView!=null){
                    mView.hideProgress();
                    CustomToastUtil.showSuccessToast("操作成功!");
                    getStuCourseDetail();
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView!=null){
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }

    @Override
    public void jumpToScheduleActivity() {
        Intent intent = new Intent(mActivity, ScheduleClassActivity.class);
        intent.putExtra("KEY_TO_MY_COURSE", myCourse);
        intent.putExtra("KEY_STUDENT_ID", getStuId());
        mActivity.startActivity(intent);
    }

    @Override
    public void jumpToScheduleAgainActivity(List<StuCourseDetail> removeArrangeScheduleClassList) {
        Intent intent = new Intent(mActivity, ScheduleClassActivity.class);
        intent.putExtra("KEY_TO_MY_COURSE", myCourse);
        intent.putExtra("KEY_STUDENT_ID", getStuId());
        intent.putExtra("KEY_IS_SCHEDULE_CLASS_AGAIN", true);
        intent.putParcelableArrayListExtra("KEY_IS_SCHEDULE_CLASS_AGAIN_DATA", getUnSchoolTimeSays(removeArrangeScheduleClassList));
        mActivity.startActivity(intent);
    }

    @Override
    public String getStuPortrait() {
        return student.getSt_portrait();
    }

    @Override
    public String getStuName() {
        return student.getSt_name();
    }

    @Override
    public String getStuGrade() {
        return student.getSt_grade();
    }
    public String getClsName(){
        return student.getSt_student_ClsName();
    }

    @Override
    public String getStuSchoolName() {
        return student.getSt_school_name();
    }

    @Override
    public int getStudentEnrollClassify() {
        // Returns -1 when no detail info is held.
        return (mStudentDetailInfo != null) ? mStudentDetailInfo.getClassify() : -1;
    }

    @Override
    public String setTextClassify(int studentEnrollClassify) {
        String classifyStr = "";
        List<CourseClassifyEntity> lists = getClassify();
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getCc_key() == studentEnrollClassify) {
                classifyStr = lists.get(i).getCc_name();
            }
        }
        return classifyStr;
    }

    @Override
    public List<HashMap<String, String>> getSubAndSelfAss(int stuId) {
        List<HashMap<String, String>> maps = new ArrayList<>();
        List<StudentAssess> items = getStudentAssesses(stuId);
        List<CourseClassifyEntity> courseClassifies = DBUtil.getCourseClassifyDao().queryByType(2);
        if (items != null) {
            for (StudentAssess item : items) {
                int courseFlag = item.getSa_assess_course_flag();//科目标识
                String selfAssess = getSelfAssStr(item.getSa_self_level());//自身水平
                if (courseClassifies != null) {
                    for (CourseClassifyEntity courseClassify : courseClassifies) {
                        if (courseFlag == courseClassify.getCc_key()) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("co_name", courseClassify.getCc_name());//科目名
                            map.put("self_assess", selfAssess);//自身水平
                            maps.add(map);
                        }
                    }
                }
            }
        }
        return maps;
    }

    @Override
    public void jumpTOStudentSpeakInfoActivity(StuCourseDetail item) {
        Intent intent = new Intent();
        intent.putExtra("KEY_STUDENT_ID", getStuId());
        intent.putExtra("KEY_STUDENT_COURSE_ID", item.getMcd_mc_id());
        intent.putExtra("KEY_STUDENT_SPEAK_ID", item.getMcd_say_id());
        intent.putExtra("KEY_COURSE_RESOURCE_ID", item.getMcd_co_id());
        intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", TimeUtil.getYear2SecondFromDate(item.getMcd_school_time()));
        XHActivityUtil.startActivityForResult((Context) mView, StudentSpeakInfoActivity.class, intent, 1);
    }

    @Override
    public void jump2SendXYActivity() {
        Intent intent = new Intent();
        intent.putExtra("KEY_TO_DEST_US_ID", student.getId().intValue());
        intent.putExtra("KEY_TO_NAME", student.getSt_name());
        intent.putExtra("KEY_TO_DEST_AVATAR",student.getSt_portrait());
        intent.putExtra("KEY_TO_DEST_STUDENT_ID",student.getId().intValue());
        XHActivityUtil.startActivity((Activity) mView, SendXYActivity.class, intent);
    }

    /**
     * Level 1 and 2 map to their own labels; every other value, including 0 and unknown levels,
     * falls to the third label.
     */
    private String getSelfAssStr(int sa_self_level) {
        String selfAssess = null;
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
     * Never returns null; a missing query result becomes an empty list.
     */
    private List<StudentAssess> getStudentAssesses(int stId) {
        List<StudentAssess> items = DBUtil.getStudentAssessEntityDao().queryByStuId(stId);
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * Builds the list of lessons to schedule again: starts from a copy of the list loaded by
     * reqAsyncData, drops the lessons given by the caller, then drops those with status 2 or 3.
     * For example, with lessons a, b, c, d, b passed in and c at status 3, the result holds a as
     * number 1 and d as number 4.
     */
    private ArrayList<ClassScheduleAgainEntity> getUnSchoolTimeSays(List<StuCourseDetail> removeArrangeScheduleClassList) {
        // The copy keeps the removals below from changing the list that getDataAfterAsyncList
        // returns and the indexOf lookup below uses.
        List<StuCourseDetail> list = new ArrayList<>(getDataAfterAsyncList());
        ArrayList<ClassScheduleAgainEntity> resultList = new ArrayList<>();
        for (int i = 0; i < removeArrangeScheduleClassList.size(); i++) {
            // Matching uses equals, and remove(Object) drops only the first equal entry.
            if (list.contains(removeArrangeScheduleClassList.get(i))){
                list.remove(removeArrangeScheduleClassList.get(i));
            }
        }
        Iterator<StuCourseDetail> iterator = list.iterator();
        while (iterator.hasNext()){
            StuCourseDetail stuCourseDetail = iterator.next();
            if (stuCourseDetail.getMcd_status()== 2 || stuCourseDetail.getMcd_status()== 3) {
                iterator.remove();//状态为2或3的项移除
            }
        }
        // Each lesson keeps its 1-based place in the course's full lesson list, which
        // ScheduleClassPresenter reads as the lesson's number.
        for (int i = 0; i < list.size(); i++) {
            StuCourseDetail item = list.get(i);
            ClassScheduleAgainEntity entity = new ClassScheduleAgainEntity(item.getMcd_mc_id(), item.getMcd_co_id(), student.getId().intValue(), item.getMcd_say_id(), getDataAfterAsyncList().indexOf(item) + 1);
            resultList.add(entity);
        }
        return resultList;
    }

    @Override
    public void showNewContactDialog() {
        mView.showProgress();
        getClassByTeacher();
    }

    private void getClassByTeacher() {
        CommonHttpUtils.doGetClassByTeacher(new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String parse) {
                if (mView != null) {
                    mView.hideProgress();
                    // The dialog is kept in contactDialog so the first-phone handler can dismiss
                    // it later.
                    contactDialog = phoneMsmManager.dynamicAddContactList(getTStudentEntity(),
                            firstPhoneSetClickListener , contactDialogEnvelopClickListener );
                }
            }

            @Override
            public void netFailed(String errorMsg) {
                if (mView != null) {
                    mView.hideProgress();
                    contactDialog = phoneMsmManager.dynamicAddContactList(getTStudentEntity(),
                            firstPhoneSetClickListener , contactDialogEnvelopClickListener );
                }
            }
        });
    }

    @Override
    public StuCourse getMyCourse() {
        return myCourse;
    }

    /**
     * Reads the student from StudentManager by id rather than using the student field, so the
     * contact dialog shows that manager's copy.
     */
    private TStudentEntity getTStudentEntity() {
        return StudentManager.getInstance().getStudent(getStuId());
    }

    /**
     * Reads the student id and first-phone flag from the clicked view's tags; after the server
     * accepts the change, the contact dialog is dismissed and rebuilt through showNewContactDialog
     * so it shows the new first phone.
     */
    private View.OnClickListener firstPhoneSetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!Utils.isFastDoubleClick()) {
                int stuId = (int) v.getTag(R.id.tag_first);
                int firstPhoneFlag = (int) v.getTag(R.id.tag_second);

                mIStudentLearnedCourseDetailsModel.setFirstPhone(stuId, firstPhoneFlag, new NetResponseCallback() {
                    @Override
                    public void netSuccess() {
                        Utils.dismissDialog(contactDialog);
                        if (mView != null) {
                            showNewContactDialog();
                        }
                    }

                    @Override
                    public void netFailure(String msg) {
                        // Shows the toast without checking mView, unlike the success path.
                        CustomToastUtil.showErrorToast(msg);
                    }
                });
            }
        }
    };

    /**
     * Unboxes the student's id; getStuId returns the same value.
     */
    public int getStudentId() {
        return student.getId().intValue();
    }

    /**
     * The clicked view's tag is taken as the phone number; the message screen gets a one-element
     * id list with this student and empty course name and class time.
     */
    private View.OnClickListener contactDialogEnvelopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!Utils.isFastDoubleClick()) {
                // mDialog is the notice shown by showSwitchSpeakDateDialog when a lesson has no
                // class time; it is closed here if still open.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                String phone = v.getTag().toString();
                ArrayList<Integer> ids = new ArrayList<Integer>(1);
                ids.add(getStudentId());
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("KEY_STUDENT_IDS", ids);
                intent.putExtra("KEY_MY_COURSE_NAME", "");
                intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", "");
                intent.putExtra("KEY_STUDENT_ONE_PHONE", phone);
                XHActivityUtil.startActivity((Context) mView, SendMsgActivity.class, intent);
            }
        }
    };

    @Override
    public List<CourseClassifyEntity> getClassify() {
        List<CourseClassifyEntity> list = mIStudentLearnedCourseDetailsModel.queryByType(4);
        if (list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public String getEnableLevel(int sayId) {
        StuCourseDetail stuCourseDetail = DBUtil.getStuCourseDetailDao().queryByCourseIdAndSayId(mcId, sayId);
        return stuCourseDetail==null?"[1]":stuCourseDetail.getOVariableDifficulty();
    }

    /**
     * Turns the lesson's difficulty letter into 1 to 3 with getDifficultInt and passes it, with
     * the lesson's ids and the given enable level, to the difficulty dialog.
     */
    public Dialog showAdjustDifficultDialog(StuCourseDetail item, String enableLevel, View.OnClickListener cancelClickListener, View.OnClickListener sureClickListener) {
        int diffInt = getDifficultInt(item.getMcd_say_difficult());
        CourseBean courseBean = new CourseBean(item.getMcd_mc_id(), item.getMcd_co_id(), getStuId(), item.getMcd_say_id(), diffInt,enableLevel);
        return SayManager.showSetDifficultyDialog((Activity) mView, courseBean, cancelClickListener, sureClickListener);
    }

    /**
     * A lesson without a class time gets only a notice dialog; otherwise a date-time popup opens,
     * centred and 80% of the screen width, so 1080 pixels give 864. The wheel starts at the
     * current time, not at the lesson's time, and the confirm button hands the lesson to callBack
     * as back(0, item).
     */
    public void showSwitchSpeakDateDialog(StuCourseDetail item, final CallBack callBack) {
        if (item.getMcd_school_time() == null) {
            mDialog = DialogUtil.showNoCallBackDialog((Activity) mView, "无上课时间，无法调课");
        } else {
            Date dateTime = new Date(System.currentTimeMillis());
            WindowManager manager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = manager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            View view = View.inflate(mActivity, R.layout.dialog_switch_speak_date, null);
            // Dismissing the old popup before replacing it keeps only one on screen and lets its
            // dismiss listener restore the background.
            if (mPopupWindow!=null) mPopupWindow.dismiss();
            mPopupWindow = new PopupWindow(view, (int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            ScreenInfo screenInfoDate = new ScreenInfo(mActivity);
            wheelMainDate = new WheelMain(view, false);
            wheelMainDate.screenheight = screenInfoDate.getHeight();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateTime);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based (January is 0) and is passed to the wheel unchanged.
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            wheelMainDate.initDateTimePicker(year, month, day, hours, minute);
            mPopupWindow.setTouchable(true);// 设置popupwindow可点击
            mPopupWindow.setFocusable(true);// 设置popupwindow聚焦
            mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            // 当弹出popupwindow时，背景变半透明
            backgroundAlpha(0.6f);
            ImageView closeIv = (ImageView) ButterKnife.findById(view, R.id.dialog_close_iv);
            Button btnSure = (Button) ButterKnife.findById(view, R.id.dialog_btn_sure);
            btnSure.setTag(item);
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.back(0, v.getTag());
                    }
                }
            });
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopupWindow();
                    backgroundAlpha(1f);
                }
            });

            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        }
    }

    private void dismissPopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing())
            mPopupWindow.dismiss();
    }

    /**
     * Sets the whole activity window's alpha; 1 is fully opaque, smaller values make it
     * see-through.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * "A" gives 1, "B" gives 2, and anything else, including null or lowercase letters, gives 3.
     */
    public int getDifficultInt(String diffString) {
        int diffInt;
        if ("A".equals(diffString)) {
            diffInt = 1;
        } else if ("B".equals(diffString)) {
            diffInt = 2;
        } else {
            diffInt = 3;
        }
        return diffInt;
    }

    @Override
    public SparseIntArray getAdjustNumber() {
        SparseIntArray numberArray = DBUtil.getStuCourseEntityDao().queryNumberByMcId(mcId);
        if (numberArray == null){
            numberArray = new SparseIntArray();
        }
        return numberArray;
    }


    @Override
    public void reqAsyncData(CallBack callBack) {
        StudentCourseDetailTask studentCourseDetailTask = new StudentCourseDetailTask();
        studentCourseDetailTask.setCallBack(callBack);
        studentCourseDetailTask.execute(mcId);
    }

    @Override
    public List<StuCourseDetail> getDataAfterAsyncList() {
        return studentCourseDetail;
    }

    @Override
    public int getArrangeFlag() {
        // Returns 0 until the course has been loaded.
        return myCourse==null?0:myCourse.getMc_co_allot_state();
    }

    @Override
    public int getMyCoursePayFlag() {
        // Returns -1 until the course has been loaded.
        return myCourse==null?-1:myCourse.getMc_pay_state();
    }

    @Override
    public Dialog showSayInfoDialog(View v, View.OnClickListener cancelClickListener) {
        // The lesson comes from the view's tag_intro tag; without it no dialog is shown and null
        // is returned.
        StuCourseDetail item = (StuCourseDetail) v.getTag(R.id.tag_intro);
        return item!=null?SayManager.showSayInfoDialog((Activity) mView, item.getMcd_say_name(), item.getMcd_intro(), cancelClickListener):null;
    }

    @Override
    public List<StuCourseDetail> getLearnedSay(List<StuCourseDetail> items) {
        List<StuCourseDetail> learnedList = new ArrayList<>();
        if (items != null){
            for (StuCourseDetail item : items) {
                int status = item.getMcd_status();
                if (status==3){
                    learnedList.add(item);
                }
            }
        }
        return learnedList;
    }

    @Override
    public int getStuId() {
        return getStudentId();
    }

    /**
     * Reads the course row for mcId from the local database; the result may be null if no row
     * exists.
     */
    private void initMyCourseArray() {
        myCourse = DBUtil.getStuCourseEntityDao().queryByMcId(mcId);
    }

    /**
     * Non-static inner task, so it reads the presenter's summaryBeanList from the background
     * thread and writes studentCourseDetail back when done.
     */
    private class StudentCourseDetailTask extends AsyncTask<Integer, Void, List<StuCourseDetail>> {
        private CallBack callBack;

        public StudentCourseDetailTask setCallBack(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        @Override
        protected List<StuCourseDetail> doInBackground(@NonNull Integer... params) {
            int mcId = params[0];
            List<StuCourseDetail> stuCourseDetails = DBUtil.getStuCourseDetailDao().queryByMyCourseId(mcId);
            if (stuCourseDetails == null) {
                stuCourseDetails = new ArrayList<>();
            }
            // Each lesson takes the study status of every summary with the same course and lesson
            // id; if several match the last one wins, and lessons with no match keep their current
            // value.
            for (StuCourseDetail stuCourseDetail : stuCourseDetails) {
                for (GetCourseSummaryBean getCourseSummaryBean : summaryBeanList) {
                    if (getCourseSummaryBean.getiMyCourseId() == stuCourseDetail.getMcd_mc_id()
                            && getCourseSummaryBean.getiSayId() == stuCourseDetail.getMcd_say_id()) {
                        stuCourseDetail.setICorrectStatus(getCourseSummaryBean.getiStudyStatus());
                    }
                }
            }
            return stuCourseDetails;
        }

        @Override
        protected void onPostExecute(@NonNull List<StuCourseDetail> data) {
            StudentLearnedCourseDetailsPresenter.this.studentCourseDetail = data;
            callBack.back(0,null);
        }
    }

}
