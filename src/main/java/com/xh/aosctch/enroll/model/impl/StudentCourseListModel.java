/*
 * Manages a student's enrolled courses with network calls that fetch the course list, set a
 * classify key, delete or rename a course, rate difficulty and set the first-phone flag, plus thin
 * local queries through DBUtil DAOs. Each network method fills a request bean, sends it through
 * HttpBaseReq.requestWithXHKZ with the service code chosen by UrlConstants.isUseService, and
 * reports through its own callback type, which may be null. Only the course-list fetch and the
 * first-phone call change local state on success. The first stores the parsed courses for the
 * student; the second refreshes the student row and StudentManager's in-memory copy. The remaining
 * success handlers only log the reply body.
 */
package com.xh.aosctch.enroll.model.impl;

import android.text.TextUtils;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.SetDifficultReqBean;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StudentAssess;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.parser.GetClassByStudentParser;
import com.xh.aosctch.bean.parser.GetMyCourseParser;
import com.xh.aosctch.bean.requestbean.DeleteCourseReqBean;
import com.xh.aosctch.bean.requestbean.SetFirstPhoneReqBean;
import com.xh.aosctch.bean.requestbean.SetStudentClassifyReqBean;
import com.xh.aosctch.bean.requestbean.StudentMyCourseReqBean;
import com.xh.aosctch.enroll.model.IStudentCourseListModel;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;

import java.util.List;

public class StudentCourseListModel implements IStudentCourseListModel {
    private static final String TAG = "StudentCourseListModel";

    /**
     * These public int codes come in separate groups whose values overlap. The first three and the
     * last four use 1 through 7, while the payment statuses reuse 0 and 1, so STATUS_PAYED equals
     * TYPE_CO_TOTAL and the group must be known from context.
     */
    public static final int TYPE_CO_TOTAL = 1;//总课时
    public static final int TYPE_CO_PART = 2;//部分课时
    public static final int TYPE_CO_COM = 3;//完成课时
    public static final int STATUS_UN_PAY = 0;//未付费
    public static final int STATUS_PAYED = 1;//已付费
    public static final int REMAIN_ADJUST_NUM = 4;//剩余调课次数
    public static final int ALREADY_ADJUST_NUM = 5;//已调课次数
    public static final int REMAIN_REPLAY_NUM = 6;//剩余回放次数
    public static final int ALREADY_REPLAY_NUM = 7;//已回放次数

    /**
     * Downloads the student's enrolled courses and hands them to the local store before reporting
     * getSuccess.
     */
    @Override
    public void getStudentCourseList(final int studentId, final GetStudentCourseListCallBack callBack) {
        StudentMyCourseReqBean bean = new StudentMyCourseReqBean();
        bean.setiStudentId(studentId);
        HttpBaseReq<StudentMyCourseReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_GET_STUDENT_MY_COURSE_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");
                try {
                    GetMyCourseParser getMyCourseParser = new GetMyCourseParser(new JsonObject(parse));
                    // studentId is passed along with the parsed list so the DAO can scope the
                    // stored set to this student. A parse or storage exception goes to getFailed
                    // with the fixed message.
                    DBUtil.getStuCourseEntityDao().insertAllAfterDelete(getMyCourseParser.getDatas(), studentId);
                    if (callBack != null) {
                        callBack.getSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        // The fixed parse-error text here differs from the server-supplied
                        // errorStr used in failed below.
                        callBack.getFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (callBack != null) {
                    callBack.getFailed(errorStr);
                }
            }
        });
    }

    /**
     * Sends the chosen classify key for the student. No local row is changed, and the reply body
     * is only logged.
     */
    @Override
    public void setStudentClassify(int studentId, int key, final SetStudentClassifyCallback callback) {
        SetStudentClassifyReqBean bean = new SetStudentClassifyReqBean();
        bean.setiStudentId(studentId);
        bean.setiClassify(key);
        HttpBaseReq<SetStudentClassifyReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.ENROLL_SET_STUDENT_CLASSIFY_URL, bean,
                new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG, "parse = [" + parse + "]");
                        if (callback != null) {
                            callback.setSuccess();
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if (callback != null) {
                            callback.setFailed(errorStr);
                        }
                    }
                });
    }

    /**
     * Sends a course delete or rename request identified by action, student and order number. This
     * method does not touch local rows; deleteStuCourse removes them separately.
     */
    @Override
    public void exeDeleteNetCourse(String action, int studentId, String orderNo, String rename, final DeleteCourseCallback callback) {
        DeleteCourseReqBean bean = new DeleteCourseReqBean();
        bean.setiAction(action);
        bean.setiStudentId(studentId);
        bean.setiOrderNo(orderNo);
        // TextUtils.isEmpty is true for both null and "", so the title field is set only for a
        // non-empty rename. For example, rename "" leaves sCourseTitle unset.
        if (!TextUtils.isEmpty(rename)) {
            bean.setsCourseTitle(rename);
        }
        HttpBaseReq<DeleteCourseReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.ENROLL_DELETE_STUDENT_COURSE_URL, bean,
                new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG, "parse = [" + parse + "]");
                        if (callback != null) {
                            callback.deleteSuccess();
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if (callback != null) {
                            callback.deleteFailed(errorStr);
                        }
                    }
                });
    }

    /**
     * Sends a difficulty rating. action must be non-null, because equals is called on it before
     * anything else.
     */
    @Override
    public void setSpeakDifficult(int reqType, int studentId, String action, int myCourseId, int coId, int sayId, int index, final SetDifficultCallback callback) {
        SetDifficultReqBean bean = new SetDifficultReqBean();
        // 是给整门课程设置难度
        if (action.equals("all")) {
            // For action "all", the course and say ids are cleared before they are copied into the
            // bean. For example, coId 12 and sayId 5 are sent as 0 and 0, while any other action
            // sends them as given.
            coId = 0;
            sayId = 0;
        }
        bean.setiType(reqType);
        bean.setiStudentId(studentId);
        bean.setiAction(action);
        bean.setiMyCourseId(myCourseId);
        bean.setiCourseId(coId);
        bean.setiSayId(sayId);
        // The index argument travels as the difficulty id, and reqType travels as the request
        // type.
        bean.setiDifficultyId(index);
        HttpBaseReq<SetDifficultReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.ENROLL_SET_DIFFICULT_LEVEL_URL, bean,
                new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG, "parse = [" + parse + "]");
                        if (callback != null) {
                            callback.success();
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if (callback != null) {
                            callback.failed(errorStr);
                        }
                    }
                });
    }

    /**
     * Sets the student's first-phone flag on the server, then applies the student data parsed from
     * the reply to local storage.
     */
    @Override
    public void setFirstPhone(final int stuId, int firstPhoneFlag, final NetResponseCallback callback) {
        SetFirstPhoneReqBean bean = new SetFirstPhoneReqBean();
        // This bean takes the student id as a string, unlike the int used by the other request
        // beans in this class.
        bean.setiStudentId(String.valueOf(stuId));
        bean.setiFirstPhone(firstPhoneFlag);
        HttpBaseReq<SetFirstPhoneReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.ENROLL_SET_FIRST_PHONE_URL, bean,
                new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG, "parse = [" + parse + "]");
                        try {
                            // The parser receives stuId as well as the reply. If getStudent
                            // returns null, neither store is updated but netSuccess is still
                            // called.
                            GetClassByStudentParser getClassByStudentParser = new GetClassByStudentParser(new JsonObject(parse), stuId);
                            TStudentEntity student = getClassByStudentParser.getStudent();
                            if (student != null) {
                                // The database row is updated first and the StudentManager copy
                                // second, so both hold the same student before the callback fires.
                                DBUtil.getTStudentDao().updateByStuId(student);
                                StudentManager.getInstance().updateStudent(student);
                            }
                            if (callback != null) {
                                callback.netSuccess();
                            }
                        } catch (Exception e) {
                            // An exception from parsing or either update reaches here, and the
                            // caller gets the fixed parse-error text instead of netSuccess.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.netFailure("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if (callback != null) {
                            callback.netFailure(errorStr);
                        }
                    }
                });
    }

    /**
     * Removes a course row locally by its mcId, with no network call.
     */
    @Override
    public void deleteStuCourse(int mcId) {
        DBUtil.getStuCourseEntityDao().deleteStuCourse(mcId);
    }

    /**
     * This and the following queries read the local database directly and return the DAO result
     * unchanged, so null or empty results are decided by the DAO.
     */
    @Override
    public StudentDetailInfo queryStudentEnrollByStuId(int studentId) {

        return DBUtil.getStudentDetailInfoDao().queryStudentEnrollByStuId(studentId);
    }

    @Override
    public List<CourseClassifyEntity> queryByType(int type) {
        return DBUtil.getCourseClassifyDao().queryByType(type);
    }

    @Override
    public List<StudentAssess> queryByStuId(int stId) {
        return DBUtil.getStudentAssessEntityDao().queryByStuId(stId);
    }

    @Override
    public List<StuCourse> queryByStudentId(int studentId) {
        return DBUtil.getStuCourseEntityDao().queryByStudentId(studentId);
    }
}
