/*
 * Converts a course list response into StuCourse objects and a total count. The constructor reads
 * "total", then passes the "data" array to parserArray. For each element, parserArray reads ids,
 * counts, strings and time strings, turns the times into Date values with
 * TimeUtil.getDaySecondFromStr, and passes everything by position to the StuCourse constructor.
 * The list and total are set once and returned by the getters.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;
import com.xh.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;

public class MyCourseItemParser {
	private static final String ST_CO_DATA = "data";// ArrayParse
	private static final String ST_CO_TOTAL = "total";
	private static final String ST_CO_ID = "iMyCourseId";
	private static final String ST_CO_STU_ID = "iStudentId";
	private static final String ST_CO_COV_IMG = "sCoverImg";
	private static final String ST_CO_TITLE = "sCourseTitle";
	private static final String ST_CO_TYPE = "iCourseType";
	private static final String ST_CO_CREATE_TIME = "tCreateTime";
	private static final String ST_CO_DISCIPLINE_ID = "iDisciplineId";
	private static final String ST_CO_PAY_STATUS = "bPayStatus";
	private static final String ST_CO_ORDER_NO = "iOrderNo";
	private static final String ST_CO_COACH_NO = "iInstructorId";
	private static final String ST_CO_STATUS = "iStatus";
	private static final String ST_CO_COUNT_SAY = "iCountSay";
	private static final String ST_CO_COUNT_DONE = "iCountDone";
	private static final String ST_CO_COUNT_ADJUST = "iCountAdjust";
	private static final String ST_CO_SCHOOL_TIME = "tSchoolTime";
	private static final String ST_CO_START_TIME = "tStartTime";
	private static final String ST_CO_END_TIME = "tEndTime";

	/**
	 * Same key as ST_CO_COACH_NO, so coach_no and instructor_id always hold the same value for a
	 * given element.
	 */
	private static final String ST_CO_INSTRUCTOR_ID = "iInstructorId";
	private static final String ST_CO_RECENTLY_COURSE_ID = "iCourseId";
	private static final String ST_CO_RECENTLY_DIFFICULT = "iDifficultyId";
	private static final String ST_CO_RECENTLY_SPEAK_ID = "iSayId";
	private static final String ST_CO_COUNT_PLAN = "iCountPlan";
	// 已报名的课程
	private static final String CO_SIGNED_COURSES = "oCourseIds";
	// 可以调节的难度
	private static final String ST_CO_ENABLE_ADJUST_IDS = "oVariableDifficulty";
	// 是否分配老师
	private static final String CO_ALLOT_STATUS = "bAllotStatus";
	// 是否允许删除
	private static final String ST_CO_ALLOW_DELETE = "iAllowDelete";

	private ArrayList<StuCourse> datas;// 数据集合

	/**
	 * Comes from "total", independent of how many elements "data" holds. A missing array leaves
	 * datas empty but keeps this value.
	 */
	private int total_num;

	public MyCourseItemParser(ObjectParse paser) {
		datas = new ArrayList<StuCourse>();
		// 总数
		total_num = paser.optInt(ST_CO_TOTAL);
		ArrayParse array_paser = paser.optJSONArray(ST_CO_DATA);
		parserArray(array_paser, datas);
	}

	private void parserArray(ArrayParse array_paser, ArrayList<StuCourse> datas) {
		if (array_paser != null) {
			for (int i = 0; i < array_paser.length(); i++) {
				ObjectParse obj_parser = array_paser.optJSONObject(i);
				int stu_my_co_id = obj_parser.optInt(ST_CO_ID);
				int stu_id = obj_parser.optInt(ST_CO_STU_ID);
				String co_img = obj_parser.optString(ST_CO_COV_IMG);
				String co_title = obj_parser.optString(ST_CO_TITLE);
				int co_type = obj_parser.optInt(ST_CO_TYPE);
				String create_time = obj_parser.optString(ST_CO_CREATE_TIME);
                // The creation time is converted with no emptiness check, whereas the school,
                // start and end times below are checked first.
                Date create_time_date=TimeUtil.getDaySecondFromStr(create_time);
				int discipline_id = obj_parser.optInt(ST_CO_DISCIPLINE_ID);
				// bPayStatus, like bAllotStatus below, is read as an int flag, not as a boolean.
				int pay_status = obj_parser.optInt(ST_CO_PAY_STATUS);
				// iOrderNo is read as a string, although the other i-prefixed keys are read as
				// ints.
				String order_no = obj_parser.optString(ST_CO_ORDER_NO);
				int coach_no = obj_parser.optInt(ST_CO_COACH_NO);
				int status = obj_parser.optInt(ST_CO_STATUS);
				int say_count = obj_parser.optInt(ST_CO_COUNT_SAY);
				int done_count = obj_parser.optInt(ST_CO_COUNT_DONE);
				int plan_count = obj_parser.optInt(ST_CO_COUNT_PLAN);
				int adjust_count = obj_parser.optInt(ST_CO_COUNT_ADJUST);
				String school_time = obj_parser.optString(ST_CO_SCHOOL_TIME);
				Date school_time_date = null;
				// A null or empty school time leaves the Date null and skips the converter. For
				// example, a course with no school time is passed to StuCourse with
				// school_time_date == null. The same pattern applies to the start and end times.
				if (school_time != null && !school_time.equals("")) {
                    school_time_date=TimeUtil.getDaySecondFromStr(school_time);
				}

				String start_time = obj_parser.optString(ST_CO_START_TIME);
				Date start_time_date = null;
				if (start_time != null && !start_time.equals("")) {
                    start_time_date=TimeUtil.getDaySecondFromStr(start_time);
				}

				String end_time = obj_parser.optString(ST_CO_END_TIME);
				Date end_time_date = null;
				if (end_time != null && !end_time.equals("")) {
                    end_time_date=TimeUtil.getDaySecondFromStr(end_time);
				}
				int instructor_id = obj_parser.optInt(ST_CO_INSTRUCTOR_ID);
				
				int recentlyDiff=obj_parser.optInt(ST_CO_RECENTLY_DIFFICULT);
				int recentlyCourseId=obj_parser.optInt(ST_CO_RECENTLY_COURSE_ID);
				int recentlySpeakId=obj_parser.optInt(ST_CO_RECENTLY_SPEAK_ID);
				// oCourseIds and oVariableDifficulty are kept as raw strings and passed unparsed
				// into StuCourse.
				String signedCourseIds=obj_parser.optString(CO_SIGNED_COURSES);
				String enableDiff=obj_parser.optString(ST_CO_ENABLE_ADJUST_IDS);
				int allot_status = obj_parser.optInt(CO_ALLOT_STATUS);
				int allow_delete = obj_parser.optInt(ST_CO_ALLOW_DELETE);
				
				// Arguments go by position: null first, then the parsed values, with a literal 0
				// in the twentieth slot and in the three slots after recentlySpeakId.
				// recentlyCourseId comes before recentlyDiff even though they are read in the
				// other order. This list must match StuCourse's constructor parameters for each
				// value to reach its field.
				StuCourse item = new StuCourse(null, stu_my_co_id, stu_id, co_img, co_title, co_type, create_time_date,
						discipline_id, pay_status, order_no, coach_no, status, say_count, done_count, plan_count, adjust_count, school_time_date,
						start_time_date, end_time_date, 0, instructor_id, recentlyCourseId, recentlyDiff, recentlySpeakId, 0, 0, 0, signedCourseIds, enableDiff, allot_status, allow_delete);
				datas.add(item);
			}
		}
	}

	public ArrayList<StuCourse> getDatas() {
		return datas;
	}

	public int getTotal_num() {
		return total_num;
	}

}
