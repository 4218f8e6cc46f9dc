/*
 * Builds the HTTP endpoint addresses the app calls, picking a host set from two mutable static
 * switches. environment picks production (1), test (2) or development (any other value).
 * isUseService, when true, blanks the host: ROOT_OVERT_URL becomes empty and ROOT_URL becomes the
 * bare /teacher prefix, which leaves relative paths. The nested RootUrlConstant interface builds
 * each endpoint as one of its three root strings plus a path. Those fields are fixed once, when
 * the interface is first initialized, so both switches must be set before any RootUrlConstant
 * field is first read; later changes do not reach them.
 */
package com.xh.common.constants;

/**
 * The static initializers read their bases by simple name, so each composed production, test and
 * development URL must stay below the field it builds on; the compiler rejects such a forward
 * reference.
 */
public class UrlConstants {
    //是否开启接口测试
    public static boolean isUseService = false;
    /**
     * 环境
     * 1：生产环境
     * 2：测试环境
     * others：开发环境
     */
    public static int environment = 1;
    public static final int Z = 0;
    private static final String DEVELOP_BASE_ROOT_URL = "http://192.168.5.5:84/apps";
    /**
     * With environment 1, ROOT_URL resolves to this base plus /course plus /teacher, and
     * BASE_COURSE_ROOT_URL to this base plus /course.
     */
    private static String PRODUCTION_BASE_ROOT_URL = "http://portal.sample-course.example";
    private static String PRODUCTION_BASE_COURSE_ROOT_URL = PRODUCTION_BASE_ROOT_URL + "/course";
    private static String PRODUCTION_ROOT_URL = PRODUCTION_BASE_COURSE_ROOT_URL + "/teacher";
    /**
     * The production and test shared-domain roots are whole literals rather than built from their
     * bases, so changing a base host does not change them.
     */
    private static String PRODUCTION_ROOT_OVERT_URL = "http://portal.sample-course.example/course/common";
    /**
     * Used for ROOT_URL whenever environment is neither 1 nor 2, for example 0 or 3.
     */
    private static String DEVELOP_ROOT_URL = DEVELOP_BASE_ROOT_URL + "/course/teacher";
    /**
     * This is the development shared-domain root. Unlike the production and test ones, it is
     * public and final and is not built from DEVELOP_BASE_ROOT_URL.
     */
    public static final String DEVELOP_ROOT_OVERT_URL = "http://dev.sample-course.example:84/apps/overt";
    /**
     * Final with a constant expression, so it is a compile-time constant, unlike
     * PRODUCTION_BASE_COURSE_ROOT_URL and TEST_BASE_COURSE_ROOT_URL, which are plain static fields
     * assigned during class initialization.
     */
    public static final String DEVELOP_BASE_COURSE_ROOT_URL = DEVELOP_BASE_ROOT_URL + "/course";
    /**
     * A fixed address that neither environment nor isUseService switches, and RootUrlConstant does
     * not read it.
     */
    public static final String WEI_XIN_BASE_URL = "http://192.168.5.29:7076/";
    /**
     * The test chain, used when environment is 2, mirrors the production chain path by path.
     */
    private static String TEST_BASE_ROOT_URL = "http://portal.sample-test.example";
    private static String TEST_BASE_COURSE_ROOT_URL = TEST_BASE_ROOT_URL + "/course";
    private static String TEST_ROOT_URL = TEST_BASE_COURSE_ROOT_URL + "/teacher";
    private static String TEST_ROOT_OVERT_URL = "http://portal.sample-test.example/course/common";

    /**
     * The three file-server addresses are fixed strings outside the environment switch, so they
     * are the same in production, test and development.
     */
    public static final String BATCH_UPLOAD_ROOT_URL
            = "http://files.sample-course.example/XHFileServer/file/zip/upload/CA102002";
    public static final String ROOT_DOWNLAOD_URL
            = "http://files.sample-course.example/XHFileServer/file/batch/download/CA102002";
    public static final String ROOT_UPLOAD_FILE_SYSTEM_URL
            = "http://files.sample-course.example/XHFileServer/file/upload/CA102002";

    /**
     * Interface fields are implicitly public static final. isUseService and environment are not
     * compile-time constants, so these fields are computed at run time, in declaration order, when
     * the interface is initialized. That is why ROOT_OVERT_URL, BASE_COURSE_ROOT_URL and ROOT_URL
     * must stay above every field that appends to them. Example: with isUseService true, LOGIN_URL
     * becomes just /main/login.
     */
    public interface RootUrlConstant {
        //公用域名root地址
        String ROOT_OVERT_URL =
                UrlConstants.isUseService ? ""
                        : 1 == UrlConstants.environment ? UrlConstants.PRODUCTION_ROOT_OVERT_URL
                        : (2 == UrlConstants.environment ? UrlConstants.TEST_ROOT_OVERT_URL : DEVELOP_ROOT_OVERT_URL);
        /**
         * Unlike the other two roots, this one ignores isUseService, so MY_CENTER_ABOUT_US_URL and
         * BIND_WEI_XIN_URL keep an absolute host even when the other endpoints are relative. With
         * environment 2 it is TEST_BASE_ROOT_URL plus /course.
         */
        String BASE_COURSE_ROOT_URL = 1 == UrlConstants.environment ?
                UrlConstants.PRODUCTION_BASE_COURSE_ROOT_URL :
                (2 == UrlConstants.environment ? UrlConstants.TEST_BASE_COURSE_ROOT_URL : DEVELOP_BASE_COURSE_ROOT_URL);
        //业务域名root地址
        String ROOT_URL = UrlConstants.isUseService ? "/teacher" :
                1 == UrlConstants.environment ?
                        UrlConstants.PRODUCTION_ROOT_URL :
                        (2 == UrlConstants.environment ? UrlConstants.TEST_ROOT_URL : DEVELOP_ROOT_URL);

        //登录
        String LOGIN_URL = ROOT_OVERT_URL + "/main/login";
        //找我班级-课程
        String GET_CLASS_BY_TEACHER = ROOT_OVERT_URL + "/relation/get-class-by-teacher";
        //获取课程目
        String GET_COURSE_CLASSIFY = ROOT_URL + "/course/classify";
        //获取个人信息
        String GET_PERSONAL_INFO_URL = ROOT_OVERT_URL + "/main/get-user-info";
        //找我班级-老师
        String GET_PARENT_BY_TEACHER_URL = ROOT_OVERT_URL + "/relation/get-parent-by-teacher";
        //批改作业
        String HOMEWORK_GET_WORK_URL = ROOT_URL + "/homework/get-work";
        //提交批改作业
        String BATCH_RATIFY_URL = ROOT_URL + "/homework/batch-ratify";
        //排课统计表页卡
        String SYLLABUS_STA_URL = ROOT_URL + "/course/syllabus-sta";
        //排课内容明细表
        String SYLLABUS_DETAIL_URL = ROOT_URL + "/course/syllabus-detail";
        //未到学生
        String STUDENT_NO_COME_URL = ROOT_URL + "/course/no-come";
        //设置点拨要求
        String ALTER_TOUCH_URL = ROOT_URL + "/course/alter-touch";
        //获取监课列表
        String MONITORING_LIST_URL = ROOT_URL + "/course/monitoring-list";
        //发送总结
        String SEND_SUMMARIZE_URL = ROOT_URL + "/course/send-summarize";
        //详细监课
        String DETAILS_MONITORING_URL = ROOT_URL + "/course/details-monitoring";
        //请求模版内容
        String GET_MSG_TEMPLATE_URL = ROOT_URL + "/studapply/get-msg-template";
        //给家长发消息
        String SEND_MSG_TO_PARENT_URL = ROOT_URL + "/studapply/send-msg-to-parent";
        //老师批改作业列表
        String HOMEWORK_WORK_VIEW_URL = ROOT_URL + "/homework/work-view";
        /**
         * With isUseService true, ROOT_URL is /teacher, so this resolves to
         * /teacher/studapply/read-comment. With environment 1 and isUseService false, it is the
         * production teacher root plus /studapply/read-comment; the delete and create entries
         * below follow the same pattern.
         */
        String STUDENT_READ_COMMENT = ROOT_URL + "/studapply/read-comment";
        String STUDENT_DELETE_COMMENT = ROOT_URL + "/studapply/delete-comment";
        String STUDENT_CREATE_COMMENT = ROOT_URL + "/studapply/create-comment";
        //其他班级作业
        String HOMEWORK_GET_SAY_WORK = ROOT_URL + "/homework/get-say-work";
        //学习报名 学员资料
        String ENROLL_STUDY_STUDENT_INFO_URL = ROOT_URL + "/study/student-info";
        //学员列表
        String ENROLL_GET_STUDENT_LIST_URL = ROOT_URL + "/study/student-list";
        //获取学员信息
        String ENROLL_GET_STUDENT_STATE_URL = ROOT_URL + "/studapply/get-stud-state";
        // 根据月份查询学员备忘信息
        String ENROLL_GET_MEMO_BY_MOTH_URL = ROOT_URL + "/studapply/get-memo-by-month";
        // 查询学员我的课程列表
        String ENROLL_GET_STUDENT_MY_COURSE_URL = ROOT_URL + "/course/my-course";
        // 设置学员分类
        String ENROLL_SET_STUDENT_CLASSIFY_URL = ROOT_URL + "/studapply/update-stud-classify";
        // 删除学员课程列表
        String ENROLL_DELETE_STUDENT_COURSE_URL = ROOT_URL + "/course/alter-course-order";
        // 设置难易程度
        String ENROLL_SET_DIFFICULT_LEVEL_URL = ROOT_URL + "/course/alter-study-param";
        // 设置第一联系人
        String ENROLL_SET_FIRST_PHONE_URL = ROOT_URL + "/studapply/set-stud-first-phone";
        // 根据课程 Id 查询学员对本课程的学习情况汇总
        String ENROLL_GET_STUDENT_COURSE_DETAIL_URL = ROOT_URL + "/course/study-details";
        //作业批改调整
        String ENROLL_ADJUST_ALLOT_URL = ROOT_URL + "/course/adjust-allot";
        //系统消息
        String ENROLL_SYSTENM_MESSAGE_URL = ROOT_URL + "/course/sysmsg";
        //问答作业列表
        String HOMEWORK_ASK_LIST_URL = ROOT_URL + "/homework/ask-list";
        //作业添加有效批改
        String ENROLL_SAVE_ALLOT_URL = ROOT_URL + "/course/save-allot";
        //取消有效批改次数
        String ENROLL_DEL_ALLOT_URL = ROOT_URL + "/course/del-allot";
        //问答作业详情
        String HOMEWORK_ASK_INFO_URL = ROOT_URL + "/homework/ask-info";
        //问答作业关闭
        String HOMEWORK_ASK_SHUT_URL = ROOT_URL + "/homework/ask-shut";
        //问答作业回复
        String HOEMWORK_ASK_REPLY_URL = ROOT_URL + "/homework/ask-reply";
        //教务系统排课上课时间查询
        String ENROLL_TIMETABLE_URL = ROOT_URL + "/course/timetable";
        //根据学生获取备忘
        String STUDENT_GET_MEMO_BU_STU = ROOT_URL + "/studapply/get-memo-by-stud";
        //创建备忘
        String STUDENT_CREATE_MEMO_URL = ROOT_URL + "/studapply/create-memo";
        //删除备忘
        String STUDENT_DELETE_MEMO_URL = ROOT_URL + "/studapply/delete-memo";
        //完成备忘
        String STUDENT_COMPLETE_MEMO_URL = ROOT_URL + "/studapply/complete-memo";
        //查询课程列表
        String COURSE_RESOURCE_COURSE_LIST = ROOT_URL + "/course/list";
        //课程单元串
        String COURSE_RESOURCE_COURSE_SAY = ROOT_URL + "/course/say";
        //课程提交订单
        String COURSE_RESOURCE_COURSE_SUBMIT_ORDER_URL = ROOT_URL + "/course/submit-order";
        //初始化回访
        String COURSE_RESPONSE_INIT_RESPONSE = ROOT_URL.concat("/response/init-response");
        //当前回访列表
        String COURSE_RESPONSE_READ_RESPONSE = ROOT_URL.concat("/response/read-response");
        //单个回访
        String COURSE_RESPONSE_SEND_RESPONSE = ROOT_URL.concat("/response/send-response");
        //批量回访
        String COURSE_RESPONSE_BATCH_SEND_RESPONSE = ROOT_URL.concat("/response/batch-send-response");

        // 探讨作业列表
        String WORK_LIST_STUDY_NO_CORRECT_WORK = ROOT_URL.concat("/study/none-correct-work");

        //课程班级
        String WORK_LIST_STUDY_SAY_VIEW = ROOT_URL.concat("/study/say-view");
        //课程班级作业列表
        String WORK_LIST_STUDY_SAY_DETAIL = ROOT_URL.concat("/study/say-details");
        //个人信息修改
        String MY_CENTER_UPDATE_USER_INFO = ROOT_OVERT_URL + "/main/update-user-info";
        //课程体验
        String MY_CENTER_READ_STU_EXP_URL = ROOT_URL + "/person/read-study-exp";
        //关于我们
        String MY_CENTER_ABOUT_US_URL = BASE_COURSE_ROOT_URL + "/html/about.html";
        //课程单元串
        String MY_CENTER_COURSE_STUDY_SAY_URL = ROOT_URL + "/course/study-say";
        //获取课程对应章节列表
        String MY_CENTER_COURSE_NODE_INFO_URL = ROOT_URL + "/course/node-info";

        //获取课程作业组
        String MY_CENTER_GET_WORK_LIST_URL = ROOT_URL + "/course/get-work-list";
        //获取验证码
        String MY_CENTER_GET_V_CODE = ROOT_OVERT_URL + "/main/send-code";
        //绑定微信
        String BIND_WEI_XIN_URL = BASE_COURSE_ROOT_URL + "/html/study/wechatList.htm?appId=1400";

        //服务录-获取学员课程摘要
        String GET_STUDENT_SUMMARY_URL = ROOT_URL + "/study/get-student-summary";
        //服务录-课程小结
        String UPDATE_STUDENT_SUMMARY_URL = ROOT_URL + "/study/update-student-summary";

        //服务录-作业总结
        String SEND_SUMMARY_URL = ROOT_URL + "/study/send-summary";
        //服务录-查看二维码
        String STUDY_CHECK_SCAN = ROOT_URL + "/study/check-scan";

        //服务录-设置预警
        String UPDATE_EARLY_WARNING = ROOT_URL + "/study/update-early-warning";
        //服务录-获取预警
        String GET_EARLY_WARNING = ROOT_URL + "/study/get-early-warning";
        //服务录-获取约课数
        String GET_DATE_EARLY_WARNING = ROOT_URL + "/study/get-date-early-warning";
        //服务录-课程摘要
        String GET_COURSE_SUMMARY = ROOT_URL + "/course/get-course-summary";
    }
}
