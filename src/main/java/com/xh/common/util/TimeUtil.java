package com.xh.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing. Formats that round-trip share one pattern: getYear2SecondFromDate
 * prints what getDaySecondFromStr parses ("yyyy-MM-dd HH:mm:ss", also the server's timestamps),
 * getYea2DayFromDate what getDayDateFromStr parses ("yyyy-MM-dd") and WheelMain.getTime what
 * getDayMinFromStr parses ("yyyy-MM-dd HH:mm"). A null date formats as "", and text that does not
 * parse gives null.
 */
public class TimeUtil {

    private static final String YEAR_TO_SECOND = "yyyy-MM-dd HH:mm:ss";
    private static final String YEAR_TO_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String YEAR_TO_DAY = "yyyy-MM-dd";
    /** Used as a folder-safe key of a class's start, e.g. "20180503143000". */
    private static final String YEAR_TO_SECOND_2 = "yyyyMMddHHmmss";
    private static final String YEAR_TO_MONTH = "yyyy-MM";
    private static final String YEAR_TO_DAY_CHN = "yyyy年MM月dd日 EEEE";
    private static final String MONTH_TO_DAY = "MM-dd";
    private static final String MONTH_TO_MINUTE = "MM-dd HH:mm";
    private static final String HOUR_TO_MINUTE = "HH:mm";
    /** Hour without a leading zero, as the class-time slot labels are written: "9:00". */
    private static final String HOUR_TO_MINUTE_2 = "H:mm";

    private static final String ENDED = "已结束";

    private static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String str, String pattern) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getYear2SecondFromDate(Date date) {
        return format(date, YEAR_TO_SECOND);
    }

    public static String getYear2Second2FromDate(Date date) {
        return format(date, YEAR_TO_SECOND_2);
    }

    public static String getYea2DayFromDate(Date date) {
        return format(date, YEAR_TO_DAY);
    }

    /** Date with its weekday, e.g. "2018年05月03日 星期四". */
    public static String getYea2DayCHNFromDate(Date date) {
        return format(date, YEAR_TO_DAY_CHN);
    }

    public static String getYea2MonthFromDate(Date date) {
        return format(date, YEAR_TO_MONTH);
    }

    public static String getMonth2DayFromDate(Date date) {
        return format(date, MONTH_TO_DAY);
    }

    public static String getMonth2MinuteFromDate(Date date) {
        return format(date, MONTH_TO_MINUTE);
    }

    public static String getHour2MinuFromDate(Date date) {
        return format(date, HOUR_TO_MINUTE);
    }

    public static String getHour2MinuFromDate2(Date date) {
        return format(date, HOUR_TO_MINUTE_2);
    }

    public static String getCurrentDayBySecondStr() {
        return format(new Date(), YEAR_TO_SECOND);
    }

    public static Date getDaySecondFromStr(String str) {
        return parse(str, YEAR_TO_SECOND);
    }

    public static Date getDayMinFromStr(String str) {
        return parse(str, YEAR_TO_MINUTE);
    }

    /** Reads the leading "yyyy-MM-dd" of the text; a time after it is ignored. */
    public static Date getDayDateFromStr(String str) {
        return parse(str, YEAR_TO_DAY);
    }

    /** A length in seconds as minutes and seconds, e.g. 75 gives "01:15". */
    public static String getFormatTimeLength(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Time left until date as "HH:mm:ss", or "已结束" once date is reached.
     */
    public static String getRemainTimeWithTimeStamp(Date date) {
        long remain = date.getTime() - System.currentTimeMillis();
        if (remain <= 0) {
            return ENDED;
        }
        long seconds = remain / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** True once now has reached date, i.e. the class has started. */
    public static boolean isTimeStampAfterDate(Date date) {
        return System.currentTimeMillis() >= date.getTime();
    }

    /** True when date is still ahead and at most five minutes away. */
    public static boolean isInFiveMinute(Date date) {
        long remain = date.getTime() - System.currentTimeMillis();
        return remain >= 0 && remain <= 5 * 60 * 1000;
    }

    public static boolean isToday(Date date) {
        return date != null && compareDay(date) == 0;
    }

    /** True when date falls on a day before today. */
    public static boolean isBeforeToday(Date date) {
        return compareDay(date) < 0;
    }

    /** True when date falls on a day after today. */
    public static boolean isAfterToday(Date date) {
        return compareDay(date) > 0;
    }

    /**
     * Compares now with date to the minute: positive when date's minute has passed, 0 within it,
     * negative when it is still ahead.
     */
    public static int compareTimeMinute(Date date) {
        long minute = 60 * 1000;
        return Long.compare(System.currentTimeMillis() / minute, date.getTime() / minute);
    }

    /**
     * True when the two "H:mm" times lie less than the given number of hours apart, in either
     * order; false when either does not parse.
     */
    public static boolean checkTimeInterval(String time1, String time2, int hours) {
        Date date1 = parse(time1, HOUR_TO_MINUTE_2);
        Date date2 = parse(time2, HOUR_TO_MINUTE_2);
        if (date1 == null || date2 == null) {
            return false;
        }
        return Math.abs(date1.getTime() - date2.getTime()) < hours * 60L * 60 * 1000;
    }

    /** The day of date against today's: negative before, 0 today, positive after. */
    private static int compareDay(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        int result = Integer.compare(day.get(Calendar.YEAR), today.get(Calendar.YEAR));
        if (result == 0) {
            result = Integer.compare(day.get(Calendar.DAY_OF_YEAR), today.get(Calendar.DAY_OF_YEAR));
        }
        return result;
    }
}
