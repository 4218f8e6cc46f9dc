/*
 * Holds app-wide constants: service ids, string keys, numeric type and state codes, and default
 * avatar resources. It has no behaviour of its own; values are compared directly, so two constants
 * with the same value cannot be told apart.
 */
package com.xh.common.constants;

import com.xh.aosctch.R;

public class Constants {
    /**
     * Three service id strings, used only as fixed values.
     */
    public static final String APP_SERVICE_ID = "SA102002";
    public static final String PUBLICK_SERVICE_ID = "SA102004";
    public static final String FILE_SERVICE_ID = "SB103003";
    /**
     * String keys whose values equal their own names.
     */
    public static final String KEY_TO_SYLLABUS_STA_DETAIL = "KEY_TO_SYLLABUS_STA_DETAIL";
    public static final String KEY_TO_MY_COURSE = "KEY_TO_MY_COURSE";
    public static final String KEY_TO_REMIND_DATE="KEY_TO_REMIND_DATE";//提醒日期
    public static final String KEY_TO_REMIND_CONTENT="KEY_TO_REMIND_CONTENT";//提醒内容
    public static final String KEY_TOPIC_TYPE="KEY_TOPIC_TYPE";//题目属于哪一种类型
    public static final String KEY_TOPIC_CONTENT="KEY_TOPIC_CONTENT";//题目内容
    public static final String KEY_TO_NAME = "KEY_TO_NAME";
    public static final String KEY_TO_MY_COURSE_ITEM = "KEY_TO_MY_COURSE_ITEM";
    public static final String KEY_MY_STUDENT_COURSE_ID = "KEY_MY_STUDENT_COURSE_ID";
    public static final String KEY_IS_JUMP_FROM_MONTH = "KEY_IS_JUMP_FROM_MONTH";
    public static final String KEY_HW_KIND = "KEY_HW_KIND";
    public static final String KEY_TO_DEST_STUDENT_ID = "KEY_TO_DEST_STUDENT_ID";
    public static final String KEY_TO_DEST_AVATAR = "KEY_TO_DEST_AVATAR";
    public static final String KEY_TO_DEST_US_ID = "KEY_TO_DEST_US_ID";
    public static final String KEY_SAYS_IDS = "KEY_SAYS_IDS";
    public static final String KEY_AVATAR_RES_PATH = "KEY_AVATAR_RES_PATH";
    public static final String KEY_AVATAR_KEY = "KEY_AVATAR_KEY";
    public static final String KEY_IS_LONG = "KEY_IS_LONG";
    public static final String KEY_SAY_ID = "KEY_SAY_ID";
    public static final String KEY_MYCLASS_ORDER_ID = "KEY_MYCLASS_ORDER_ID";
    public static final String KEY_STUDENT_IDS = "KEY_STUDENT_IDS";
    public static final String KEY_STUDENT_ID = "KEY_STUDENT_ID";
    public static final String KEY_STUDENT_COURSE_ID = "KEY_STUDENT_COURSE_ID";
    public static final String KEY_STUDENT_SPEAK_ID = "KEY_STUDENT_SPEAK_ID";
    public static final String KEY_HAVE_CLASS_SCHOOL_TIME = "KEY_HAVE_CLASS_SCHOOL_TIME";
    public static final String KEY_BOOK_NUMBER = "KEY_BOOK_NUMBER";
    public static final String KEY_SAY_NAME = "KEY_SAY_NAME";
    public static final String KEY_HO_ID = "KEY_HO_ID";
    public static final String KEY_HO_INDEX = "KEY_HO_INDEX";
    public static final String KEY_CUR_TOPIC_DATA_LIST = "KEY_CUR_TOPIC_DATA_LIST";
    public static final String KEY_CUR_TOPIC_DATA = "KEY_CUR_TOPIC_DATA";
    public static final String KEY_STUDENT_NO_PHONE_NAME = "KEY_STUDENT_NO_PHONE_NAME";
    public static final String KEY_STUDENT_ONE_PHONE = "KEY_STUDENT_ONE_PHONE";
    public static final String KEY_IS_SCHEDULE_CLASS_AGAIN_DATA= "KEY_IS_SCHEDULE_CLASS_AGAIN_DATA";
    public static final String KEY_IS_SCHEDULE_CLASS_AGAIN = "KEY_IS_SCHEDULE_CLASS_AGAIN";
    public static final String KEY_TO_COURSE_ITEM = "KEY_TO_COURSE_ITEM";
    public static final String KEY_TO_HISTORY_COURSE = "KEY_TO_HISTORY_COURSE";
    public static final String KEY_TO_XY_GROUP_SEND = "KEY_TO_XY_GROUP_SEND";
    public static final String KEY_TO_XY_GROUP_SEND_STU_IDS = "KEY_TO_XY_GROUP_SEND_STU_IDS";
    public static final String KEY_TO_XY_GROUP_SEND_STU_NAMES = "KEY_TO_XY_GROUP_SEND_STU_NAMES";
    public static final String KEY_HAVE_CLASS_SYLLABUS_SUB = "KEY_HAVE_CLASS_SYLLABUS_SUB";
    public static final String KEY_UN_CORRECT_NUM = "KEY_UN_CORRECT_NUM";
    public static final String KEY_CORRECT_CORRECT = "KEY_CORRECT_CORRECT";
    public static final String KEY_MY_COURSE_NAME = "KEY_MY_COURSE_NAME";
    public static final String KEY_ASK_STATE = "KEY_ASK_STATE";

    public static final String KEY_COURSE_ID = "KEY_COURSE_ID";
    public static final String KEY_COURSE_RESOURCE_ID = "KEY_COURSE_RESOURCE_ID";
    public static final String KEY_START_TIME = "KEY_START_TIME";
    public static final String KEY_START_TIME_FOR_PAGE = "KEY_START_TIME_FOR_PAGE";
    public static final String KEY_DOWNLOAD_URL = "KEY_DOWNLOAD_URL";
    public static final String KEY_NODE_ID = "KEY_NODE_ID";
    public static final String KEY_STUDENT_ENROLL_DETAIL = "KEY_STUDENT_ENROLL_DETAIL";
    public static final String KEY_STUDENT_START_TIME = "KEY_STUDENT_START_TIME";
    public static final String KEY_STUDENT_end_TIME = "KEY_STUDENT_end_TIME";
    /**
     * KEY_ENABLE_LEVEL and TYPE_WEB_VIEW are not final, so code can reassign them at run time;
     * readers then see the new value.
     */
    public static String KEY_ENABLE_LEVEL = "KEY_ENABLE_LEVEL";

    public static String TYPE_WEB_VIEW = "TYPE_WEB_VIEW";

    /**
     * Equals the standard HTTP OK status code.
     */
    public static final int HTTP_SUCCESS_R = 200;
    /**
     * Code that indicates a successful file upload.
     */
    public static final int FILE_UPLOAD_SUCCESS = 1000;
    /**
     * Type codes. TYPE_PERIOD and TYPE_GROUP both equal 3, so a check on 3 matches either one.
     */
    public static final int TYPE_STU_SCORE = 5;//学生评分
    public static final int TYPE_STU_FILTER = 4;//学生签到弹窗
    public static final int TYPE_PERIOD = 3;
    public static final int TYPE_GROUP = 3; //参考编年和班级的
    public static final int TYPE_GRADE = 1;
    public static final int TYPE_DISCIPLINE = 2;
    public static final int TYPE_SESSION = 6;
    public static final int TYPE_OTHER = 0;

    /**
     * Time interval code.
     */
    public static final int TIME_TWO_HOURS_INTERVAL = 1;

    /**
     * Codes 1, 2 and 3 select one of three targets.
     */
    public static final int TO_CHARGING_STANARD = 1;
    public static final int TO_ABOUT_US = 2;
    public static final int TO_COMMEN_QUESTION = 3;

    //是否绑定微信所用到的常量
    public static final String SUBMIT_COURSE_ID = "iCourseId";
    public static final String SUBMIT_SAY_ID = "iSayId";
    public static final String BIND_WEI_XIN_URL = "sConfirmSendUrl";
    public static final String WEI_XIN_SCAN_RESULT = "1";
    /**
     * WeChat activation states 0, 1 and 2.
     */
    public static final int WEI_XIN_ACTIVE_ZERO = 0;
    public static final int WEI_XIN_ACTIVE_ONE = 1;
    public static final int WEI_XIN_ACTIVE_TWO = 2;

    /**
     * String keys, several written in lower or camel case rather than matching their constant
     * names.
     */
    public static final String WEI_XIN_URL = "wei_xin_url";
    public static final String ERRLY_WARNING = "ERRLY_WARNING";
    public static final String WORK_ID = "WORK_ID";
    public static final String IS_SINGLE_COVER = "is_single_cover";
    public static final String SINGLE_TOPIC_BEAN = "singleTopicBean";
    public static final String TOPIC_BEAN = "topicBean";
    /**
     * RESULT shares the value 1 with other unrelated codes, so the meaning of 1 depends on where
     * it is read.
     */
    public final static String SCOREGRADEID = "scoreGradeId";
    public final static int IS_CHANGE = 101;
    public final static int IS_SUBMIT_ALLOT = 102;
    public final static int RESULT = 1;  //描红默认
    /**
     * The expected value for a successful network call.
     */
    public static final int NETWORK_SUCCESS = 107000000;
    /**
     * SUCCESS is 0 and FAILURE is 1.
     */
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    /**
     * String keys.
     */
    public static final String TAB_ID = "TAB_ID";
    public static final String STUDENT_CLASSIFY_TYPE = "STUDENT_CLASSIFY_TYPE";
    /**
     * With STATE_LOADING 1 and STATE_LOADED 2, these form a load sequence of 0, 1, 2.
     */
    public static final int STATE_UNLOAD = 0;
    /**
     * COURSE_* keys are short lower-case strings used as field names.
     */
    public static final String COURSE_ITEM = "StuCourseDetail";
    public static final String COURSE_NAME = "usname";
    public static final String COURSE_USERTYPE = "usertype";
    public static final String COURSE_USUID = "usuid";
    public static final String COURSE_USID = "usid";
    public static final String COURSE_SESSIONID = "ussessionid";
    //课程的校区
    public static final String COURSE_SCHOOL_ID = "school_id";
    /**
     * Five avatar resource ids with valid indexes 0 to 4. The array reference is final, but its
     * elements can still be overwritten.
     */
    public static final int defaultAvator[] = {
            R.mipmap.ic_avator1,
            R.mipmap.ic_avator2,
            R.mipmap.ic_avator3,
            R.mipmap.ic_avator4,
            R.mipmap.ic_avator5
    };
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * String keys.
     */
    public static final String V_CODE_KEY = "v_code_key";
    public static final String PASSWORD = "password";

    /**
     * Stroke states 0 and 1.
     */
    public static final int STROKE_DOWN = 0;
    public static final int STROKE_UN_DOWN = 1;
    /**
     * Sign-up scope values are bytes, so they must be widened or cast when mixed with the int
     * codes.
     */
    public static final byte SINGUP_ALL = 0;     //全部签到
    public static final byte SINGUP_SINGLE = 1;  //单个签到

    /**
     * Sign-up states 1 and 0.
     */
    public static final int ALREADY_SIGN_UP = 1; //已经签到
    public static final int DID_NOTSIGN_UP = 0;
}
