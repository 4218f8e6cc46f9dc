/*
 * Persists a course's scheduling state with Paper, using one book per course id. The book holds
 * the current speak number, the calendar map from each CalendarDay to its ClassScheduleSub
 * entries, and a list of ClassScheduleAgainEntity records. Each reader falls back to a default
 * when its key is absent, and clear or clearWhenDelete remove keys from the same book.
 */
package com.xh.aosctch.manager;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.bean.entity.ClassScheduleAgainEntity;
import com.xh.aosctch.bean.responsebean.ClassScheduleSub;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ScheduleClassSaver {
	public static final String KEY_CUR_SPEAK = "KEY_CUR_SPEAK";
	public static final String KEY_CALENDAR_DAY = "KEY_CALENDAR_DAY";
	public static final String SCHEDULE_CLASS_SUFFIX = "_SC";
	public static final String SCHEDULE_CLASS = "SCHEDULE_CLASS";
	public static final String KEY_SCHEDULE_CLASS_AGAIN = "KEY_SCHEDULE_CLASS_AGAIN";

	/**
	 * Builds the book name for a course; for example, course 42 gives "SCHEDULE_CLASS/42_SC" on a
	 * system whose separator is "/".
	 */
	public static String getScheduleClassName(int courseId) {
		return SCHEDULE_CLASS + File.separator + courseId + SCHEDULE_CLASS_SUFFIX;
	}

	public static void save(int myCourseId, int curSpeak, LinkedHashMap<CalendarDay, ArrayList<ClassScheduleSub>> mCalendarDays) {
		// Writes both keys in one chain; the again list is stored separately through
		// saveScheduleClassAgain.
		Paper.book(getScheduleClassName(myCourseId)).write(KEY_CUR_SPEAK, curSpeak).write(KEY_CALENDAR_DAY, mCalendarDays);
	}
	
	
	public static int getCurSpeak(int myCourseId) {
		// Defaults to 1 when nothing has been saved for the course.
		return Paper.book(getScheduleClassName(myCourseId)).read(KEY_CUR_SPEAK, 1);
	}
	
	public static LinkedHashMap<CalendarDay, ArrayList<ClassScheduleSub>> getCalendarDay(int myCourseId) {
		return Paper.book(getScheduleClassName(myCourseId)).read(KEY_CALENDAR_DAY, new LinkedHashMap<CalendarDay, ArrayList<ClassScheduleSub>>());
	}
	
	public static ArrayList<ClassScheduleAgainEntity> getScheduleClassAgain(int myCourseId) {
		// Unlike the other readers, this one defaults to null, so callers must handle a course
		// that never saved this list.
		return Paper.book(getScheduleClassName(myCourseId)).read(KEY_SCHEDULE_CLASS_AGAIN, null);
	}
	
	public static void saveScheduleClassAgain(int myCourseId, ArrayList<ClassScheduleAgainEntity> date) {
		Paper.book(getScheduleClassName(myCourseId)).write(KEY_SCHEDULE_CLASS_AGAIN, date);
	}
	
	public static void clear(int myCourseId) {
		Book book = Paper.book(getScheduleClassName(myCourseId));
		book.delete(KEY_CUR_SPEAK);
		book.delete(KEY_CALENDAR_DAY);
		book.delete(KEY_SCHEDULE_CLASS_AGAIN);
	}
	/**
	 * Leaves KEY_SCHEDULE_CLASS_AGAIN in place, unlike clear.
	 */
	public static void clearWhenDelete(int myCourseId) {
		Book book = Paper.book(getScheduleClassName(myCourseId));
		book.delete(KEY_CUR_SPEAK);
		book.delete(KEY_CALENDAR_DAY);
	}

}
