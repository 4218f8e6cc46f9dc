/*
 * Sends enrolled-student course requests to the server through HttpBaseReq.requestWithXHKZ and
 * reports each outcome through a caller-supplied callback, plus one local query of course
 * classifications. Each request method fills a request bean, posts it to a fixed URL constant and,
 * in the success or failed callback, either just notifies the caller or first parses the reply and
 * writes it into local DAOs from DBUtil. getStudentCourseDetail replaces the stored items and
 * session details for one my-course id and updates its adjust and replay counters. setFirstPhone
 * writes the returned student to both the database and the StudentManager cache. The class keeps
 * no instance state, only static constants, so its methods can be called in any order.
 */
package com.xh.aosctch.enroll.model.impl;

import com.google.gson.Gson;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.SetDifficultReqBean;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.parser.GetClassByStudentParser;
import com.xh.aosctch.bean.parser.GetCourseSummaryParser;
import com.xh.aosctch.bean.parser.GetMyCourseDetailParser;
import com.xh.aosctch.bean.requestbean.AdjustAllotReqBean;
import com.xh.aosctch.bean.requestbean.DeleteCourseReqBean;
import com.xh.aosctch.bean.requestbean.SetFirstPhoneReqBean;
import com.xh.aosctch.bean.requestbean.SetStudentClassifyReqBean;
import com.xh.aosctch.bean.requestbean.StudentLearnedDetailReqBean;
import com.xh.aosctch.bean.responsebean.GetCourseSummaryBean;
import com.xh.aosctch.enroll.model.IStudentLearnedCourseDetailsModel;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.greendao.CourseClassifyEntityDao;
import com.xh.logutils.LogManager;
import com.xh.xhcore.common.util.XHLog;

import java.util.List;

/**
 * 已报名学员的学习课程详情model实现类
 */
public class StudentLearnedCourseDetailsModel implements IStudentLearnedCourseDetailsModel {

    /**
     * Log tag for every XHLog call in this class.
     */
    private static final String TAG = "StudentLearnedCourseDetailsModel";

    //等待制定计划
    public static final int STATUS_WATING_PLAN = 0;
    //等待上课
    public static final int STATUS_WATING_HAVE_CLASS = 1;
    //上课中
    public static final int STATUS_HAVING_CLASS = 2;
    //已上课
    public static final int STATUS_HAVED_CLASS = 3;
    //等待调课
    public static final int STATUS_WATING_ADJUST_CLASS = 4;

    //未下载
    public static final int STATUS_UN_DOWNLOAD = 10;
    //下载中
    public static final int STATUS_DOWNLOADING = 11;
    //下载完成
    public static final int STATUS_DOWNLOADED = 12;

    /**
     * 获取课程详情
     * @param studentId
     * @param mcId
     * @param callback
     */
    @Override
    public void getStudentCourseDetail(final int mcId, int studentId, final NetResponseCallback callback) {
        //请求参数
        StudentLearnedDetailReqBean bean = new StudentLearnedDetailReqBean();
        // The parameter order is mcId first and studentId second, unlike the Javadoc order, so
        // callers must pass the my-course id first.
        bean.setiStudentId(studentId);
        bean.setiMyCourseId(mcId);

        HttpBaseReq<StudentLearnedDetailReqBean> httpBaseReq = new HttpBaseReq<>();
        // The service code is sent only when UrlConstants.isUseService is true, otherwise null.
        // success receives the raw response text, and failed receives an error code and message.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_GET_STUDENT_COURSE_DETAIL_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {

                XHLog.i(TAG, "parse = [" + parse + "]");

                try {

                    // mcId is handed to the parser and to each DAO call, so every row written
                    // belongs to this my-course. Any exception from parsing or from the three
                    // database writes falls into the catch below instead of reaching the caller.
                    GetMyCourseDetailParser myClassParser = new GetMyCourseDetailParser(new JsonObject(parse), mcId);
                    //学员的课程讲次
                    DBUtil.getStuCourseItemDao().insertAfterDeleteMyCourseItemByMyCourseId(myClassParser.getMyCourseItems(), mcId);
                    //课程讲次详情
                    DBUtil.getStuCourseDetailDao().insertAfterDeleteMyCourseDetailByMyCourseId(myClassParser.getMyCourseSays(), mcId);
                    //调课数
                    DBUtil.getStuCourseEntityDao().updateAdjustNumberByMcId(mcId, myClassParser.getRemain_adjust_num(), myClassParser.getAlready_adjust_num(), myClassParser.getRemain_replay_num(), myClassParser.getAlready_replay_num(), myClassParser.getAll_ot_status());

                    if (callback != null) {
                        // Reached only after all three writes finish, so a caller that reads the
                        // DAOs on success sees the new items, details and counters.
                        callback.netSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The upload carries the URL, the request bean serialized with Gson and the
                    // raw response, so the failing reply can be reproduced.
                    LogManager.getInstance().uploadLog(" 数据解析异常信息 ： url: "
                            + UrlConstants.RootUrlConstant.ENROLL_GET_STUDENT_COURSE_DETAIL_URL + " 入参: " + new Gson().toJson(bean) + " 出参： " + parse);

                    if (callback != null) {
                        callback.netFailure("数据解析错误！");
                    }
                }

            }

            @Override
            public void failed(int errorCode, String errorStr) {
                // A transport or server failure writes nothing, so the rows stored earlier for
                // this course stay as they were.
                XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");

                if (callback != null) {
                    callback.netFailure(errorStr);
                }
            }
        });
    }

    /**
     * 获取已报名课程平板学习情况（摘要）
     * @param mcId
     * @param studentId 学员ID
     */
    @Override
    public void getCourseSummary(int mcId, int studentId, final GetCourseListener listener) {

        //请求参数
        StudentLearnedDetailReqBean bean = new StudentLearnedDetailReqBean();
        // Uses the same bean type and service code as the course detail request, but a different
        // URL, and nothing is stored locally.
        bean.setiStudentId(studentId);
        bean.setiMyCourseId(mcId);
        HttpBaseReq<StudentLearnedDetailReqBean> httpBaseReq = new HttpBaseReq<>();

        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.GET_COURSE_SUMMARY, bean,

                new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                //解析返回数据
                GetCourseSummaryParser myClassParser;
                try {
                    // Malformed JSON makes Gson throw, which is turned into null here. Gson also
                    // returns null for null or empty input, so both cases end in the same failure
                    // path.
                    myClassParser = new Gson().fromJson(parse, GetCourseSummaryParser.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    myClassParser = null;
                }
                // This returns early, so getSuccess is never called when parsing failed.
                if (myClassParser == null) {
                    if (listener != null) {
                        listener.getFailed("数据解析错误！");
                    }
                    return;
                }

                //获取课程情况摘要集合
                List<GetCourseSummaryBean> summaryBeanList = myClassParser.getGetCourseSummaryBean();
                if (listener != null) {
                    // The list is passed on exactly as parsed, with no null or empty check, so
                    // listeners must handle both.
                    listener.getSuccess(summaryBeanList);
                }
            }

            /**
             * 请求失败
             * @param errorCode 错误代码
             * @param errorStr  错误描述
             */
            @Override
            public void failed(int errorCode, String errorStr) {
                if (listener != null) {
                    // The error text from the request layer is forwarded unchanged.
                    listener.getFailed(errorStr);
                }
            }
        });
    }


    /**
     * 设置学习难度
     * @param index 难度
     * @param myCourseId
     * @param coId 课程的ID
     * @param sayId 讲次ID
     * @param action 动作，为"all"时不传课程ID和讲次ID
     * @param studentId 学生id
     * @param callback
     */
    @Override
    public void setSpeakDifficult(int reqType, int studentId, String action, int myCourseId, int coId, int sayId, int index, final NetResponseCallback callback) {

        SetDifficultReqBean bean = new SetDifficultReqBean();

        // action must be non-null because equals is called on it, and the comparison is
        // case-sensitive. For example, action "all" with coId 5 and sayId 9 sends course id 0 and
        // session id 0.
        if( action.equals("all")) {
            coId=0;
            sayId=0;
        }

        // reqType is sent as iType, and index becomes the difficulty id.
        bean.setiType(reqType);
        bean.setiStudentId(studentId);
        bean.setiAction(action);
        bean.setiMyCourseId(myCourseId);
        bean.setiCourseId(coId);
        bean.setiSayId(sayId);
        bean.setiDifficultyId(index);
        HttpBaseReq<SetDifficultReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_SET_DIFFICULT_LEVEL_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");
                // The response body is only logged and not parsed, so any successful reply counts
                // as success.
                if (callback != null) {
                    callback.netSuccess();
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
     * 临时调课
     * @param studentId 学生ID
     * @param myCourseId
     * @param coId 课程的ID
     * @param sayId 讲次ID
     * @param schoolTime 临时调课时间
     * @param callback
     */
    @Override
    public void adjustAllot(int studentId, int myCourseId, int coId, int sayId, String schoolTime, final NetResponseCallback callback) {

        AdjustAllotReqBean bean = new AdjustAllotReqBean();
        bean.setiStudentId(studentId);
        bean.setiMyCourseId(myCourseId);
        bean.setiCourseId(coId);
        bean.setiSayId(sayId);
        // schoolTime is sent exactly as given, with no format check here.
        bean.settSchoolTime(schoolTime);

        HttpBaseReq<AdjustAllotReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_ADJUST_ALLOT_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");

                // No local data is updated, so the cached adjust counters stay unchanged until the
                // course detail is fetched again.
                if (callback != null) {
                    callback.netSuccess();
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
     * 学生分类
     * @param studentId
     * @param key 学生的类型
     * @param callback
     */
    @Override
    public void setStudentClassify(int studentId, int key, final NetResponseCallback callback) {

        SetStudentClassifyReqBean bean = new SetStudentClassifyReqBean();
        bean.setiStudentId(studentId);
        // key is sent as the classify value without any range check here.
        bean.setiClassify(key);

        HttpBaseReq<SetStudentClassifyReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_SET_STUDENT_CLASSIFY_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");

                // Only the log uses the reply, and nothing is cached.
                if (callback != null) {
                    callback.netSuccess();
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
     * Sets the student's first-phone flag on the server, then uses the reply to refresh the stored
     * student row and the in-memory StudentManager entry.
     */
    @Override
    public void setFirstPhone(final int stuId, int firstPhoneFlag, final NetResponseCallback callback) {

        SetFirstPhoneReqBean bean = new SetFirstPhoneReqBean();
        // This bean takes the student id as a string, unlike the int ids in the other request
        // beans.
        bean.setiStudentId(String.valueOf(stuId));
        bean.setiFirstPhone(firstPhoneFlag);

        HttpBaseReq<SetFirstPhoneReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_SET_FIRST_PHONE_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {

                XHLog.i(TAG, "parse = [" + parse + "]");

                try {

                    // The reply is parsed with the same stuId that was sent.
                    GetClassByStudentParser getClassByStudentParser = new GetClassByStudentParser(new JsonObject(parse), stuId);

                    TStudentEntity student = getClassByStudentParser.getStudent();
                    // When the reply holds no student, neither the database nor the cache is
                    // touched, but the caller still gets success.
                    if (student != null) {
                        // The database row is updated before the cache, so both end up holding the
                        // same entity.
                        DBUtil.getTStudentDao().updateByStuId(student);
                        //需要更新缓存的
                        StudentManager.getInstance().updateStudent(student);
                    }

                    if (callback != null) {
                        callback.netSuccess();
                    }
                } catch (Exception e) {
                    // A parse or database exception reports a fixed failure message without
                    // uploading a log, unlike the course detail request.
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
     * 关闭key
     */
    @Override
    public void doCloseListenerCourseKey(DeleteCourseReqBean reqBean, CallBack callBack) {

        // Validation failures are reported through callBack with code 2 before any request is
        // sent. Code 1 means success, and code 2 means any failure.
        if (reqBean == null) {
            callBack.back(2, "Request bean is null");
            return;
        }

        // A zero in either id counts as not set. For example, courseId 12 with sayId 0 is
        // rejected.
        if (reqBean.getCourseId() == 0 || reqBean.getSayId() == 0) {
            callBack.back(2, "CourseId or sayId is not init");
            return;
        }

        // This overwrites any action the caller set. The delete-course URL is shared with
        // exeRenameCourseTitle, and the action selects the operation.
        reqBean.setiAction("closeKey");

        HttpBaseReq<DeleteCourseReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_DELETE_STUDENT_COURSE_URL, reqBean,
                new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {

                        XHLog.i(TAG, "parse = [" + parse + "]");

                        if (callBack != null) {
                            // Success carries an empty message.
                            callBack.back(1, "");
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        // A network failure also uses code 2, so callers cannot tell it apart from
                        // a validation failure by the code alone.
                        if (callBack != null) {
                            callBack.back(2, errorStr);
                        }
                    }
                });
    }

    /**
     * 按标签类型查询课程分类
     * @param type 标签类型
     */
    @Override
    public List<CourseClassifyEntity> queryByType(int type) {
        // Runs a greenDAO query on the calling thread with an equality filter on Cc_type, and
        // returns an empty list when no row matches.
        return DBUtil.getCourseClassifyDao().queryBuilder().where(CourseClassifyEntityDao.Properties.Cc_type.eq(type)).list();
    }
}
