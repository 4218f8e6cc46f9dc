/*
 * Keeps the app's settings in a Paper book as key–value pairs, with string constants as the keys.
 * The book is opened lazily by a holder class on the first get or put, in the folder given by
 * XHApplication.getPaperCacheDir, and stays in that folder for the life of the process.
 * setUsSchoolId copies the user and school ids into static fields and writes them into the same
 * book.
 */
package com.xh.common.base;

import android.support.annotation.StringDef;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.Locale;

public class AppConfig {
    /**
     * Limits a String annotated with DbName to the one value DB_NAME.
     */
    @StringDef({DB_NAME})
    public @interface DbName{}
    public static final String WEI_XIN_UUID = "uuid";
    public static final String DB_NAME = "xuehai.db";
    public static final String KEY_TR_ID = "tr_id";
    public static final String KEY_US_ID = "us_id";
    public static final String KEY_CO_ID = "co_id";
    public static final String KEY_SCHOOL_ID = "school_id";
    private static int us_id;
    private static int school_id;
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_PWD = "pwd";
    public static final String KEY_TOTAL_SCORE = "total_score";
    public static final String KEY_TEA_PHONE = "tea_phone";//老师账号
    public static final String KEY_TEA_US_ID = "tea_us_id";//老师usId
    public static final String KEY_TEA_US_NAME = "tea_us_name";//老师姓名
    public static final String KEY_TEA_US_SEX = "tea_us_sex";//老师性别
    public static final String KEY_TEA_PORTRAIT = "tea_portrait";//老师头像
    public static final String MY_CENTER_PERSONAL_INFO = "MY_CENTER_PERSONAL_INFO";
    public static final String KEY_SESSION="KEY_SESSION";
    public static final String KEY_UN_READ_SYSTEM_MSG = "un_read_system_msg";
    public static final String KEY_NEW_XY_MSG= "new_xy_msg"; // 有新消息

    /**
     * Writes the ids into the Paper book, not through XHSPUtil, so the folder that
     * getPaperCacheDir builds from XHSPUtil does not change; the first call also opens the book.
     */
    public static void setUsSchoolId(int usId, int schoolId) {
        us_id=usId;
        school_id=schoolId;
        put(KEY_US_ID, us_id);
        put(KEY_SCHOOL_ID, school_id);
    }

    //存入localdb
    public static String getNoCorrectNumKey(int course,int say) {
        // The ids are joined by "_", then 0 for uncorrected or 1 for corrected. For example,
        // course 12 and say 3 give "12_3_0" and "12_3_1".
        return String.format(Locale.getDefault(),"%d_%d_%d",course,say,0);
    }
    /**
     * Both key builders format with the device locale, so in a locale with its own digits the same
     * ids can give a different key string.
     */
    public static String getCorrectedNumKey(int course,int say) {
        return String.format(Locale.getDefault(),"%d_%d_%d",course,say,1);
    }
    /**
     * The holder class loads on the first call to get or put, so the book is created then and
     * never again. That first call must come after XHApplication.onCreate has run Paper.init.
     */
    private static class AppConfigHolder {
        private static Book sBook = Paper.bookOn(XHApplication.getPaperCacheDir(), DB_NAME);
    }

    /**
     * Returns null when the key is absent; the value is cast to whatever T the caller expects, so
     * a wrong type fails at the caller.
     */
    public static <T> T get(String key) {
        return AppConfigHolder.sBook.read(key);
    }
    /**
     * Gives defaultValue instead of null when the key has never been written.
     */
    public static <T> T get(String key, T defaultValue) {
        return AppConfigHolder.sBook.read(key, defaultValue);
    }

    /**
     * A second write to the same key replaces the earlier value.
     */
    public static <T> void put(String key, T value) {
        AppConfigHolder.sBook.write(key, value);
    }
    public static final String TEST_KEY_1 = "school_id_1"; //测试
    public static final String TEST_KEY_2 = "school_id_2"; //测试
    public static final String TEST_KEY_3 = "school_id_3"; //测试
    public static final String TEST_KEY_4 = "school_id_4"; //测试
}
