/*
 * Static helpers for the app's shared backend calls, each sent through
 * HttpBaseReq.requestWithXHKZ, with the reply turned into local state before the caller is told.
 * Each method builds a request bean and passes a service code only when UrlConstants.isUseService
 * is true, otherwise null. It supplies an anonymous XHHttpBaseCallBack. On success most methods
 * parse the raw JSON string, write the results to the database, AppConfig or XHSPUtil, and then
 * hand that same raw string to ICommonHttpListener.netSuccess. Parse or storage exceptions become
 * netFailed with a fixed message, and request failures pass errorStr through unchanged. A null
 * listener is accepted everywhere and only skips the notification.
 */
package com.xh.common.http;

import com.google.gson.Gson;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.TParentEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.event.TabShowPointEvent;
import com.xh.aosctch.bean.parser.CourseClassifyParser;
import com.xh.aosctch.bean.parser.GetClassByStudentParser;
import com.xh.aosctch.bean.parser.GetParentByTeacherParser;
import com.xh.aosctch.bean.parser.PersonalInfoParser;
import com.xh.aosctch.bean.parser.SendStudyStatusParser;
import com.xh.aosctch.bean.requestbean.LoginReqBean;
import com.xh.aosctch.bean.requestbean.SendStudyStatusReqBean;
import com.xh.aosctch.bean.requestbean.TimeTableReqBean;
import com.xh.aosctch.bean.responsebean.SendStudyStatusBean;
import com.xh.aosctch.enroll.model.IStudyStatusModel;
import com.xh.common.base.AppConfig;
import com.xh.common.base.XHApplication;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.db.dao.TCorrectStemDao;
import com.xh.common.parse.JsonArray;
import com.xh.common.parse.JsonObject;
import com.xh.common.util.NumberUtil;
import com.xh.common.util.PreferenceUtil;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;
import com.zhitongyun.util.SessionMD5;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  网络复用请求类
 */

public class CommonHttpUtils {

    /**
     * Log tag used by the getTimeTable log lines.
     */
    private static final String TAG = "CommonHttpUtils";

    private static TCorrectAnswerDao mTCorrectAnswerDao;
    private static TCorrectStemDao mTCorrectStemDao;

    /**
     * Only static methods are offered, so the constructor is private and no instance is ever made.
     */
    private CommonHttpUtils() {

    }

    /**
     * 登录
     *
     * @param listener
     */
    public static void doLogin(final ICommonHttpListener listener) {
        // Credentials come from the PreferenceUtil keys "account" and "pwd". The saved plain
        // password is hashed with SessionMD5 and upper-cased before it is sent as sLogonPwd, so
        // the plain text itself is never put in the request.
        final LoginReqBean loginReqBean = new LoginReqBean();
        String pwd = String.valueOf(PreferenceUtil.getString("pwd"));//原始密码
        pwd = SessionMD5.getMD5Str(pwd).toUpperCase();//加密之后的密码
        loginReqBean.sLogonName = PreferenceUtil.getString("account");
        loginReqBean.sLogonPwd = pwd;

        HttpBaseReq<LoginReqBean> httpBaseReq = new HttpBaseReq<>();
        // Login sends service code "SA102004" when isUseService is true and null otherwise. Each
        // method below picks its own code in the same way, either "SA102004" or "SA102002".
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102004" : null
                , UrlConstants.RootUrlConstant.LOGIN_URL
                , loginReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        try {
                            // The raw reply is parsed as one JSON object. If that parse throws,
                            // control jumps straight to the catch and nothing below is stored.
                            JsonObject jsonObject = new com.xh.common.parse.JsonObject(parse);
                            String iSchoolId = jsonObject.optString("iSchoolId");//学校ID
                            String us_agree = jsonObject.optString("us_agree");//用户协议
                            String sSessionId = jsonObject.optString("sSessionId");//会话ID
                            String sessionTm = jsonObject.optString("sessionTm");//服务器当前时间
                            String iUserId = jsonObject.optString("iUserId");//用户ID

                            String sSelfPhone = jsonObject.optString("sSelfPhone");//个人手机号
                            String sSchoolName = jsonObject.optString("sSchoolName");//学校名称
                            String us_groupid = jsonObject.optString("us_groupid");//所属分组ID
                            String iUserType = jsonObject.optString("iUserType");//用户类型
                            String sUserName = jsonObject.optString("sUserName");//用户姓名

                            // The user and school IDs are converted to int and written first to
                            // AppConfig and then to XHSPUtil under "us_id" and "school_id", so
                            // both stores hold the same pair of numbers.
                            AppConfig.setUsSchoolId(NumberUtil.toInt(iUserId), NumberUtil.toInt(iSchoolId));

                            XHSPUtil.put("us_id", NumberUtil.toInt(iUserId));
                            XHSPUtil.put("school_id", NumberUtil.toInt(iSchoolId));

                            // The session id is stored in AppConfig under KEY_SESSION here and is
                            // also given to XHApplication a few lines down.
                            AppConfig.put("KEY_SESSION", sSessionId);
                            // 先写死
                            AppConfig.put("co_id", 10);
                            AppConfig.put("tr_id", 100);

                            // XHApplication receives the user ID as the unconverted string, next
                            // to the int copies stored above.
                            XHApplication.getXHApplication().setUserId(iUserId);
                            XHApplication.getXHApplication().setSession(sSessionId);

                            // The listener gets the unparsed reply string, so a caller can still
                            // read login fields that are not stored here.
                            if (listener != null) {
                                listener.netSuccess(parse);
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or storing is reported as a generic
                            // data-parse error. Values written before the failing step stay
                            // written. Because netSuccess is called inside the try, an exception
                            // thrown by the listener also lands here and is followed by a
                            // netFailed call.
                            e.printStackTrace();
                            if (listener != null) {
                                listener.netFailed("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        // Request or server failures hand the callee's message straight to the
                        // listener, and errorCode is not passed on.
                        if (listener != null) {
                            listener.netFailed(errorStr);
                        }
                    }
                });
    }

    /**
     * 获取待入班的班级列表
     *
     * @param listener
     */
    public static void doGetClassByTeacher(final ICommonHttpListener listener) {
        // A bare BaseReqBean is sent, since this call takes no arguments from the caller.
        BaseReqBean baseReqBean = new BaseReqBean();
        HttpBaseReq<BaseReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102004" : null
                , UrlConstants.RootUrlConstant.GET_CLASS_BY_TEACHER
                , baseReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        try {
                            // The reply is read into TStudentEntity rows by
                            // GetClassByStudentParser.
                            GetClassByStudentParser parser = new GetClassByStudentParser(new com.xh.common.parse.JsonObject(parse));
                            // The student list is saved with insertAfterDelete, and only after
                            // that is every stored student detail record removed, so no detail
                            // rows from before this refresh remain.
                            ArrayList<TStudentEntity> students = parser.getStudents();
                            // 插入新数据
                            DBUtil.getTStudentDao().insertAfterDelete(students);
                            // 清空学生详细信息
                            DBUtil.getStudentDetailInfoDao().deleteAll();

                            if (listener != null) {
                                // netSuccess is only reached after both database steps have
                                // finished without an exception.
                                listener.netSuccess(parse);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.netFailed("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        if (listener != null) {
                            listener.netFailed(errorStr);
                        }
                    }
                });
    }

    /**
     * 获取课程分类
     *
     * @param listener
     */
    public static void doGetCourseClassify(final ICommonHttpListener listener) {
        // The course classify call uses service code "SA102002" instead of the code used for
        // login.
        BaseReqBean baseReqBean = new BaseReqBean();
        HttpBaseReq<BaseReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002" : null
                , UrlConstants.RootUrlConstant.GET_COURSE_CLASSIFY
                , baseReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        try {
                            CourseClassifyParser parser = new CourseClassifyParser(new com.xh.common.parse.JsonObject(parse));
                            // Besides storing the classifies, the same getXyNewMsg count is saved
                            // under new_xy_msg and posted in a TabShowPointEvent on the default
                            // EventBus, so subscribers and later readers of AppConfig see one
                            // number. For example, a count of 3 is both stored and posted as 3.
                            List<CourseClassifyEntity> classifies = parser.getDatas();
                            // 插入新数据
                            DBUtil.getCourseClassifyDao().insertAll(classifies);
                            // 保存选课新消息数量
                            AppConfig.put("new_xy_msg", parser.getXyNewMsg());
                            // 通知tab更新红点
                            EventBus.getDefault().post(new TabShowPointEvent(parser.getXyNewMsg()));

                            // The listener hears of success only after the insert, the AppConfig
                            // write and the event post have all completed.
                            if (listener != null) {
                                listener.netSuccess(parse);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.netFailed("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        if (listener != null) {
                            listener.netFailed(errorStr);
                        }
                    }
                });
    }

    /**
     * 获取个人信息
     *
     * @param listener
     */
    public static void doGetPersonalInfo(final ICommonHttpListener listener) {
        BaseReqBean baseReqBean = new BaseReqBean();
        HttpBaseReq<BaseReqBean> httpBaseReq = new HttpBaseReq<>();
        // 获取老师个人信息
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102004" : null
                , UrlConstants.RootUrlConstant.GET_PERSONAL_INFO_URL
                , baseReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        try {
                            // The whole PersonalInfoParser instance, not the raw string, is cached
                            // under MY_CENTER_PERSONAL_INFO, so readers of that key get the parsed
                            // object.
                            PersonalInfoParser parser = new PersonalInfoParser(new com.xh.common.parse.JsonObject(parse));
                            // 缓存老师个人信息
                            AppConfig.put("MY_CENTER_PERSONAL_INFO", parser);
                            if (listener != null) {
                                listener.netSuccess(parse);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.netFailed("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        if (listener != null) {
                            listener.netFailed(errorStr);
                        }
                    }
                });
    }

    /**
     * 获取教班老师关联的家长信息
     *
     * @param listener
     */
    public static void doGetParentByTeacher(final ICommonHttpListener listener) {
        BaseReqBean baseReqBean = new BaseReqBean();
        HttpBaseReq<BaseReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102004" : null
                , UrlConstants.RootUrlConstant.GET_PARENT_BY_TEACHER_URL
                , baseReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        try {
                            // This reply is a top-level JSON array, so it is wrapped in JsonArray
                            // rather than the JsonObject the other methods use. The parent rows
                            // then go to the database through insertAfterDelete.
                            GetParentByTeacherParser parser = new GetParentByTeacherParser(new com.xh.common.parse.JsonArray(parse));
                            List<TParentEntity> parents = parser.getItems();
                            // 插入新数据
                            DBUtil.getTParentDao().insertAfterDelete(parents);

                            if (listener != null) {
                                listener.netSuccess(parse);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.netFailed("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        if (listener != null) {
                            listener.netFailed(errorStr);
                        }
                    }
                });
    }

    /**
     * 功能：获取课表接口
     */
    public static void getTimeTable(int stuId, final ICommonHttpListener callBack) {
        // Only iStudentId is set on the request, and stuId is passed to it exactly as given.
        TimeTableReqBean reqBean = new TimeTableReqBean();
        reqBean.iStudentId = stuId;
        HttpBaseReq<TimeTableReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002" : null
                , UrlConstants.RootUrlConstant.ENROLL_TIMETABLE_URL
                , reqBean
                , new RequestCallBack.XHHttpBaseCallBack() {

                    @Override
                    public void success(String parse) {
                        // Nothing is parsed or stored here. The reply is logged and handed to
                        // callBack as it is, and failures log errorCode before errorStr is passed
                        // on.
                        XHLog.i(TAG, "parse = [" + parse + "]");
                        if (callBack != null) {
                            callBack.netSuccess(parse);
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if (callBack != null) {
                            callBack.netFailed(errorStr);
                        }
                    }

                });
    }

    /**
     * 向在读家长发送当前学生的学情
     *
     * @param bean
     * @param netCallBackListener
     */
    public static void sendStudyStatusToParent(SendStudyStatusReqBean bean, final IStudyStatusModel.NetCallBackListener<SendStudyStatusBean> netCallBackListener) {
        HttpBaseReq<SendStudyStatusReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null
                , UrlConstants.RootUrlConstant.SEND_SUMMARY_URL
                , bean
                , new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        // The reply is decoded with Gson straight into SendStudyStatusParser, and
                        // the listener receives only its getStatusBean result instead of the raw
                        // string.
                        SendStudyStatusParser parser = new Gson().fromJson(parse, SendStudyStatusParser.class);
                        if (netCallBackListener != null) {
                            netCallBackListener.getNetSuccess(parser.getStatusBean());
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        // On failure only errorStr reaches getNetFailed, and the code is not
                        // passed on.
                        if (netCallBackListener != null) {
                            netCallBackListener.getNetFailed(errorStr);
                        }
                    }
                });
    }

    /**
     * 是否扫描过
     *
     * @param bean
     * @param listener
     */
    public static void checkScanStatus(SendStudyStatusReqBean bean, final ICommonHttpListener listener) {
        HttpBaseReq<SendStudyStatusReqBean> httpBaseReq = new HttpBaseReq<>();
        // bean must be non-null, because getUuid is called on it for this log line before the
        // request is made.
        XHLog.e("uuid", " check   bean.getUuid() : " + bean.getUuid());
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null
                , UrlConstants.RootUrlConstant.STUDY_CHECK_SCAN
                , bean
                , new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        // The scan-check reply is passed through unparsed, so callers must read
                        // the scan status from the raw string themselves.
                        if (listener != null) {
                            listener.netSuccess(parse);
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        if (listener != null) {
                            listener.netFailed(errorStr);
                        }
                    }
                });
    }

    /**
     * 通用的回调接口
     */
    public interface ICommonHttpListener {
        /**
         * 网络返回成功
         *
         * @param result
         */
        void netSuccess(String result);

        /**
         * 网络返回失败
         *
         * @param msg
         */
        void netFailed(String msg);
    }
}
