/*
 * Presenter for the student status list, its classification filters and the parent-notification
 * flow with QR-scan polling. getStudentStateInfoNew turns the search text or classification into a
 * comma-separated ID string, asks the model for status data, then
 * getStudentEnrollDetails(StudentStateInfo) matches the results to local students and builds an
 * alphabetised list with letter headers for the view. sendStudyStatusToParent and checkScanStatus
 * share the "uuid" preference: the send stores the returned uuid, and the scan check, run every 5
 * seconds by the timer that checkScan starts, sends it back. A status of 1 stops the timer and
 * resends. detach cancels the timer so polling stops with the view.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.DisposeMsgBean;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.StudentEnroll;
import com.xh.aosctch.bean.entity.StudentStateInfo;
import com.xh.aosctch.bean.entity.StudentStateInfoAdapterBean;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.parser.CheckScanParser;
import com.xh.aosctch.bean.requestbean.SendStudyStatusReqBean;
import com.xh.aosctch.bean.responsebean.SendStudyStatusBean;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;
import com.xh.aosctch.enroll.model.IEnrollModel;
import com.xh.aosctch.enroll.model.IStudyStatusModel;
import com.xh.aosctch.enroll.model.impl.EnrollModel;
import com.xh.aosctch.enroll.presenter.IEnrollPresenter;
import com.xh.aosctch.enroll.ui.IEnrollFragment;
import com.xh.aosctch.enroll.ui.impl.StudentStatisticalActivity;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.parse.JsonObject;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.common.widget.ChineseToPinyinHelper;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class EnrollPresenter extends XhBasePresenter<IEnrollFragment> implements IEnrollPresenter {

    /**
     * Background timer for scan polling, created in checkScan and cancelled and nulled in
     * cancelTimerTask, because a cancelled Timer cannot schedule again.
     */
    private Timer mTimer;
    private MyTimerTask mTimerTask;
    private List<StudentStateInfoAdapterBean> mList;
    private List<StudentEnrollDetail> mStudentEnrollDetails;
    private IEnrollModel mEnrollModel = new EnrollModel();
    private int mTotalPageCount = 1;
    /**
     * Replaced by each successful status response and passed to the view again when there are no
     * student IDs to query.
     */
    private DisposeMsgBean mDisposeMsgBean = new DisposeMsgBean();

    private ChineseToPinyinHelper mChineseToPinyinHelper = new ChineseToPinyinHelper();

    @Override
    public void getStudentStateInfoNew(int iClassifyMark, String startTime, String endTime, int scoreGradeId, String searchStr, final int page, final boolean isLoadMore) {
        // With mTotalPageCount at 1, any request for page 2 or later shows the "no more data"
        // toast, stops the spinner and makes no request.
        if (page > mTotalPageCount) {
            CustomToastUtil.showInfoToast("没有更多数据！");
            mView.stopRefreshOrLoadMore();
            return;
        }
        if (Utils.isFastDoubleClick()) {
            mView.stopRefreshOrLoadMore();
            return;
        }

        if (!TextUtils.isEmpty(searchStr)) {
            // 判断是否含有 emoji表情(过滤)
            if (Utils.containsEmoji(searchStr)) {
                CustomToastUtil.showInfoToast("暂不支持Emoji表情!");
                mView.stopRefreshOrLoadMore();
                return;
            }
        }
        String studentIds;
        // Classification mark -1 means all students, the same key that getClassify gives its "全部"
        // entry, so with no search text the full ID list comes from StudentManager.
        if (TextUtils.isEmpty(searchStr) && iClassifyMark == -1) {
            studentIds = getStudentIds();
        } else {
            // 获取学生id
            studentIds = getStudentIdBySearch(searchStr, iClassifyMark);
        }
        // An empty ID string means no student matched, so the view is refreshed with a null list
        // and no network request is made.
        if (TextUtils.isEmpty(studentIds)) {
            mView.refreshData(null, mDisposeMsgBean, false);
            return;
        }
        mView.showProgress();
        mEnrollModel.getStudentStateNew(searchStr, studentIds, iClassifyMark, startTime, endTime, scoreGradeId, page, new IEnrollModel.GetStudentStateNewCallBack() {
            @Override
            public void getSuccess(StudentStateInfo studentStateInfo) {
                if (mView != null) {
                    if (mList == null) {
                        mList = new ArrayList<>();
                    }
                    // Page 1 is a fresh load, so earlier accumulated entries are dropped.
                    if (page == 1) {
                        mList.clear();
                    }
                    mView.hideProgress();
                    mDisposeMsgBean = studentStateInfo.getDisposeMsgBean();
                    List<StudentEnrollDetail> studentEnrollDetails = getStudentEnrollDetails(studentStateInfo);
                    mView.refreshData(studentEnrollDetails, mDisposeMsgBean, isLoadMore);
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

    /**
     * Returned list of headers and students, rebuilt on every call of
     * getStudentEnrollDetails(StudentStateInfo). That method also has a local list with the same
     * name, so only its this.-qualified uses touch this field.
     */
    List<StudentEnrollDetail> studentEnrollDetails = new ArrayList<>();
    /**
     * Letter of the group last written to the output list, used to decide when a new header entry
     * is needed.
     */
    private String theLetter = "";

    /**
     * Students come from the outer loop, so matches keep StudentManager order before sorting.
     * Collections.sort is stable, so students with the same letter stay in that order. Example:
     * names with pinyin initials B, A and a non-Latin initial become [A header, A student, B
     * header, B student, # header, # student].
     */
    private List<StudentEnrollDetail> getStudentEnrollDetails(StudentStateInfo studentStateInfo) {
        studentEnrollDetails = new ArrayList<>();
        theLetter = "";
        List<StudentDetailInfo> studentInfoList = studentStateInfo.getStudentInfoList();
        List<TStudentEntity> students = StudentManager.getInstance().getStudents();
        List<StudentEnrollDetail> studentEnrollDetails = new ArrayList<>();

        for (TStudentEntity student : students) {
            for (StudentDetailInfo studentDetailInfo : studentInfoList) {
                if (studentDetailInfo.getStudentId() == student.getId()) {
                    StudentEnrollDetail studentEnrollDetail = new StudentEnrollDetail();
                    studentEnrollDetail.setStudent(student);
                    studentEnrollDetail.setStudentDetailInfo(studentDetailInfo);
                    // The first pinyin character, upper-cased, is the group key. Anything outside
                    // A–Z falls into the "#" group.
                    String firstLetter = mChineseToPinyinHelper.getPinyin(student.getSt_name()).substring(0, 1).toUpperCase();
                    if (!firstLetter.matches("[A-Z]")) {
                        firstLetter = "#";
                    }
                    studentEnrollDetail.setFirstLetter(firstLetter);
                    studentEnrollDetails.add(studentEnrollDetail);
                }
            }
        }
        // Letters sort in ascending order, and "#" sorts after every letter.
        Collections.sort(studentEnrollDetails, new Comparator<StudentEnrollDetail>() {
            @Override
            public int compare(StudentEnrollDetail user1, StudentEnrollDetail user2) {
                if (user1.getFirstLetter().equals("#") && user2.getFirstLetter().equals("#")) {
                    return 0;
                } else if (user1.getFirstLetter().equals("#")) {
                    return 1;
                } else if (user2.getFirstLetter().equals("#")) {
                    return -1;
                } else {
                    return user1.getFirstLetter().compareTo(user2.getFirstLetter());
                }
            }
        });
        for (StudentEnrollDetail studentEnrollDetail : studentEnrollDetails) {
            String firstLetter = studentEnrollDetail.getFirstLetter();
            // A header is added only when the letter differs from the last one emitted in this
            // list (theLetter starts empty on each call).
            if (!firstLetter.equals(theLetter)) {
                // A header entry carries only the letter, with no student or status info.
                StudentEnrollDetail studentEnrollDetailNew = new StudentEnrollDetail();
                studentEnrollDetailNew.setFirstLetter(firstLetter);
                this.studentEnrollDetails.add(studentEnrollDetailNew);
            }
            theLetter = firstLetter;
            this.studentEnrollDetails.add(studentEnrollDetail);
        }
        return this.studentEnrollDetails;
    }

    /**
     * Scans every StudentDetailInfo row in the local database and keeps the students whose
     * classify value equals the mark, in row order.
     */
    private List<TStudentEntity> getStudentsByClassifyMark(int iClassifyMark) {
        List<TStudentEntity> tStudentEntities = new ArrayList<>();
        List<StudentDetailInfo> studentDetailInfos = DBUtil.getStudentDetailInfoDao().queryAll();
        for (int i = 0; i < studentDetailInfos.size(); i++) {
            StudentDetailInfo studentDetailInfo = studentDetailInfos.get(i);
            if (studentDetailInfo.getClassify() == iClassifyMark) {
                int studentId = studentDetailInfo.getStudentId();
                TStudentEntity student = StudentManager.getInstance().getStudent(studentId);
                tStudentEntities.add(student);
            }
        }
        return tStudentEntities;
    }

    @Override
    public int getStudentCount() {
        List<StudentDetailInfo> studentDetailInfos = DBUtil.getStudentDetailInfoDao().queryAll();
        // Returns 0 when Utils.isListEmpty reports the table empty, otherwise the number of
        // StudentDetailInfo rows.
        return Utils.isListEmpty(studentDetailInfos) ? 0 : studentDetailInfos.size();
    }

    /**
     * Builds the comma-separated ID string for the status request. The search text filters by a
     * plain substring match on the student name, within the chosen classification when the mark is
     * not -1. Example: students 3 "张三" and 7 "李四" with search "三" give "3", and with no search
     * text they give "3,7".
     */
    private String getStudentIdBySearch(String searchStr, int iClassifyMark) {
        StringBuilder sb = new StringBuilder();
        List<TStudentEntity> students = StudentManager.getInstance().getStudents();
        if (iClassifyMark != -1) {
            students = getStudentsByClassifyMark(iClassifyMark);
        }
        if (!TextUtils.isEmpty(searchStr)) {
            for (int i = 0; i < students.size(); i++) {
                TStudentEntity tempStudent = students.get(i);
                if (tempStudent.getSt_name().contains(searchStr)) {
                    // A comma goes only between IDs, so the first match is written without one.
                    // The no-search branch below does the same by checking the index.
                    if (sb.length() == 0) {
                        sb.append(students.get(i).getId());
                    } else {
                        sb.append(",");
                        sb.append(students.get(i).getId().toString());
                    }
                }
            }
        } else {
            for (int i = 0; i < students.size(); i++) {
                if (i == 0) {
                    sb.append(students.get(i).getId());
                } else {
                    sb.append(",");
                    sb.append(students.get(i).getId().toString());
                }
            }
        }
        return sb.toString();
    }

    @Override
    public String getStudentIds() {
        return StudentManager.getInstance().getStudentIds();
    }

    @Deprecated
    @Override
    public List<StudentEnrollDetail> getStudentEnrollDetails() {
        // Wraps every student from StudentManager in a StudentEnrollDetail that has only the
        // student set, and stores the list in mStudentEnrollDetails for getClassifyStateLists.
        mStudentEnrollDetails = new ArrayList<>();
        List<StudentEnroll> studentEnrolls = mEnrollModel.queryAll();
        SparseArray<StudentEnroll> enrollSparseArray = new SparseArray<>(studentEnrolls.size());
        for (StudentEnroll item : studentEnrolls) {
            enrollSparseArray.put(item.getSe_student_id(), item);
        }
        List<TStudentEntity> students = StudentManager.getInstance().getStudents();
        for (int i = 0; i < students.size(); i++) {
            StudentEnrollDetail item = new StudentEnrollDetail();
            TStudentEntity tempStudent = students.get(i);
            item.setStudent(tempStudent);
            mStudentEnrollDetails.add(item);
        }
        return mStudentEnrollDetails;
    }

    @Override
    public List<StudentEnrollDetail> getStudentEnrollStateByName(String stName) {
        // Same as the deprecated builder, but keeps only the students whose name contains stName,
        // as a case-sensitive substring. This call also replaces mStudentEnrollDetails.
        mStudentEnrollDetails = new ArrayList<>();

        List<StudentEnroll> studentEnrolls = mEnrollModel.queryAll();
        SparseArray<StudentEnroll> enrollSparseArray = new SparseArray<>(studentEnrolls.size());
        for (StudentEnroll item : studentEnrolls) {
            enrollSparseArray.put(item.getSe_student_id(), item);
        }
        List<TStudentEntity> students = StudentManager.getInstance().getStudents();
        for (int i = 0; i < students.size(); i++) {
            TStudentEntity tempStudent = students.get(i);
            if (tempStudent.getSt_name().contains(stName)) {
                StudentEnrollDetail item = new StudentEnrollDetail();
                item.setStudent(tempStudent);
                mStudentEnrollDetails.add(item);
            }
        }
        return mStudentEnrollDetails;
    }

    @Override
    public List<StudentEnrollDetail> getClassifyStateLists(int classifyFlag) {

        // Rebuilds mStudentEnrollDetails first, because the -1 branch returns that field itself
        // rather than a copy.
        this.getStudentEnrollDetails();
        List<StudentEnrollDetail> classifyLists = new ArrayList<>();
        if (classifyFlag == -1) {
            classifyLists = mStudentEnrollDetails;
        }
        return classifyLists;


    }

    @Override
    public List<CourseClassifyEntity> getClassify(int type) {
        List<CourseClassifyEntity> list = new ArrayList<>();
        // Type 4 lists get a leading "全部" entry with key -1, the mark that getStudentStateInfoNew
        // treats as "all students".
        if (type == 4) {
            CourseClassifyEntity item = new CourseClassifyEntity();
            item.setCc_type(type);
            item.setCc_key(-1);
            item.setCc_name("全部");
            list.add(item);
        }
        list.addAll(mEnrollModel.queryByType(type));
        return list;
    }

    @Override
    public void jump2StudentStatisticalActivity(int scoreGradeId, String startTime, String endTime, StudentStateInfoAdapterBean item) {
        if (item != null) {
            TStudentEntity student = item.getStudent();
            if (student != null) {
                Intent intent = new Intent();
                intent.putExtra("KEY_STUDENT_ID", student.getId().intValue());
                intent.putExtra("scoreGradeId", scoreGradeId);
                intent.putExtra("KEY_STUDENT_START_TIME", startTime);
                intent.putExtra("KEY_STUDENT_end_TIME", endTime);
                // The view is cast to Fragment so that the result comes back to it. Request code 1
                // is what the fragment sees in its result callback. Nothing happens if the item or
                // its student is null.
                XHActivityUtil.startActivityForResult((Fragment) mView, StudentStatisticalActivity.class, intent, 1);
            }
        }
    }

    @Override
    public void sendStudyStatusToParent(boolean isShowProgress) {
        // Instructor ID and the stored uuid are read from shared preferences. The uuid may be
        // absent on the first send.
        int iInstructorId = XHSPUtil.getInt("us_id");
        String uuid = XHSPUtil.getString("uuid");
        SendStudyStatusReqBean bean = new SendStudyStatusReqBean(iInstructorId, "", uuid);
        if (isShowProgress) {
            mView.showProgress();
        }
        CommonHttpUtils.sendStudyStatusToParent(bean, new IStudyStatusModel.NetCallBackListener<SendStudyStatusBean>() {
            @Override
            public void getNetSuccess(SendStudyStatusBean bean) {
                if (mView != null) {
                    mView.hideProgress();
                    String uid = bean.getUuid();
                    XHLog.e("uuid", " get  uuid: " + uid);
                    if (!TextUtils.isEmpty(uid)) {
                        // An empty uuid in the reply leaves the stored one in place. A non-empty
                        // one replaces it and is what later scan checks send.
                        XHSPUtil.put("uuid", uid);
                    }
                    mView.setCurrentStatus(bean);
                }
            }

            @Override
            public void getNetFailed(String errMsg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errMsg);
                }
            }
        });
    }

    /**
     * Runs on the timer thread every 5 seconds after checkScan. A failed request is ignored, so
     * polling simply continues at the next tick.
     */
    private void checkScanStatus() {
        int iInstructorId = XHSPUtil.getInt("us_id");
        String uuid = XHSPUtil.getString("uuid");
        XHLog.e("uuid", " check  uuid: " + uuid);

        SendStudyStatusReqBean bean = new SendStudyStatusReqBean(iInstructorId, "", uuid);
        CommonHttpUtils.checkScanStatus(bean, new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String parse) {
                CheckScanParser parser = new CheckScanParser(new JsonObject(parse));
                int status = parser.getResult();
                // Status 1 ends polling before resending the study status with a progress dialog.
                // Other values leave the timer running.
                if (status == 1) {
                    cancelTimerTask();
                    if (mView != null) {
                        mView.closeWeiXinDialog();
                        sendStudyStatusToParent(true);
                    }
                }
            }

            @Override
            public void netFailed(String errorMsg) {

            }
        });
    }

    @Override
    public void checkScan() {
        // Calling checkScan again replaces the pending task rather than adding a second one. The
        // first check runs after 2 s, then every 5 s.
        if (mTimer == null) {
            mTimer = new Timer(true);
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        mTimerTask = new MyTimerTask();
        if (mTimer != null) {
            mTimer.schedule(mTimerTask, 2000, 5000);
        }
    }

    @Override
    public void cancelTimerTask() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public void detach() {
        // The timer is stopped before the base detach, so no further scan checks start for a
        // detached view.
        cancelTimerTask();
        super.detach();
    }

    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            checkScanStatus();
        }
    }
}
