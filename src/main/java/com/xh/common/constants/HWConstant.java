/*
 * Holds the string keys and int codes for homework screens. The MAKER_* and CWP_* strings are map
 * or extra keys, and several share a value: MAKER_US_ID, CWP_US_ID_KEY and AppConfig.KEY_US_ID are
 * all "us_id", and MAKER_URL and CWP_URL_KEY are both "url".
 */
package com.xh.common.constants;

public class HWConstant {

    public static final String MAKER_SOURCE_TR_ID = "source_trid";
    public static final String MAKER_TR_ID = "trid";
    public static final String MAKER_US_ID = "us_id";
    public static final String MAKER_US_UID = "us_uid";
    public static final String MAKER_US_SESSION = "us_session";
    public static final String MAKER_BACK_IMG = "backgroud_image";
    public static final String MAKER_TIMEOUT = "timeout";
    public static final String MAKER_PACKAGENAME = "package_name";
    public static final String MAKER_HO_ID = "hoid";
    public static final String MAKER_UPLOAD_BroadcastReceiver = "upload_broadcast_receiver";
    public static final String MAKER_SECTION_NAME = "section_name";
    public static final String MAKER_URL = "url";
    public static final String CWP_ID_KEY = "id";
    public static final String CWP_TYPE_KEY = "type";
    public static final String CWP_PATH_KEY = "path";
    public static final String CWP_RANDOM_KEY = "keys";
    public static final String CWP_URL_KEY = "url";
    public static final String CWP_US_ID_KEY = "us_id";
    public static final String CWP_US_UID_KEY = "us_uid";
    public static final String CWP_NET_URL = "neturl";
    public static final String CWP_US_SESSION_ID_KEY = "us_session_id";
    public static final String CWP_AUTH_CODE = "authcode";
    public static final String CWP_PARAMETER_KEY = "parameter";
    /**
     * These String keys are not final and can be reassigned at run time. WORK_ID has the same
     * value as Constants.WORK_ID.
     */
    public static String MY_COURSE_ID = "MY_COURSE_ID";
    public static String COURSE_ID = "COURSE_ID";
    public static String SAY_ID = "SAY_ID";
    public static String WORK_ID = "WORK_ID";

    public static String SAY_INFO = "SAY_INFO";

    public static String LEVEL = "LEVEL";
    public static String IS_TEST = "IS_TEST";
    public static String TEST_NODE_ID = "TEST_NODE_ID";
    public static String IS_FINISH_ALL = "IS_FINISH_ALL";
    public static String NODE_ID = "NODE_ID";
    public static String TITLE = "TITLE";
    public static String SCHOOL_TIME = "SCHOOL_TIME";
    public static String SCHOOL_TIME_STR = "SCHOOL_TIME_STR";
    public static String SCHOOL_TIME_FOR_PAGE = "SCHOOL_TIME_FOR_PAGE";
    public static String IS_OUT_WORK = "IS_OUT_WORK";
    public static String CUR_SECTION = "CUR_SECTION";
    public static final String IS_COMPLETE_WORK="IS_COMPLETE_WORK";

    /**
     * Score screen codes 2, 3 and 5 tell the screens apart.
     */
    public static final int SCORE_SIGN = 2;//签到后打分
    public static final int SCORE_IN_HW = 3;//课内作业打分界面
    public static final int SCORE_OUT_HW = 5;//课外作业打分界面

    public static String IS_HISTORY_COURSE = "IS_HISTORY_COURSE";//是否是查看历史课程

    /**
     * In-class and out-of-class homework tags, 100 and 101.
     */
    public static final int DO_IN_HOMEWORK_TAG=100;//课内作业
    public static final int DO_OUT_HOMEWORK_TAG=101;//课外作业
    /**
     * Out-of-class grades from 1 (best) to 3. LISTEN_REQUEST also equals 1, so it can only be told
     * apart by where it is used.
     */
    public static final int EVALUATE_EXCELLENT = 1;//课外优
    public static final int EVALUATE_WELL=2;//课外良
    public static final int EVALUATE_NORMAL=3;//课外中
    public static final int LISTEN_REQUEST = 1;

}
