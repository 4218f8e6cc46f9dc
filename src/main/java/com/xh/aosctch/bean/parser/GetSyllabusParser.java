/*
 * Turns a teacher timetable response into two flat lists in one pass. The constructor takes the
 * "data" array of days, and parserFirstArray makes one SyllabusStaEntity per day with its date,
 * study count and month. For each day it passes the nested "oDetail" array to parserArray, which
 * appends one SyllabusStaDetailEntity per time slot to a shared detail list. Detail entries carry
 * the day's date string and month, which is how they can be matched back to their day.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.bean.entity.SyllabusStaEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;
import com.xh.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 获取老师我的课程表 信息
 * */
public class GetSyllabusParser {
	// data
	private static final String SY_DATA = "data";

	// 上课时间
	private static final String SY_DATE_TIME = "tDateTime";
	
	// 上课次数
	private static final String SY_STUDY_COUNT = "iStudyCount";

	// 课程信息
	private static final String SY_DETAIL = "oDetail";

	// 上课开始时间
	private static final String SY_START_TIME = "iStartTime";

	// 上课截至时间
	private static final String SY_END_TIME = "iEndTime";
	
	// 时间周期 (8:00-8:45)
	private static final String SY_TIME_CYCLE = "tTimeCycle";
	
	// 上课次数
	private static final String SY_COURSE_COUNT = "iCountCourse";
	
	// 上课人数
	private static final String SY_ATTEND_NUM = "iAttendNumber";

	// 调整课程
	private static final String SY_ADJUST_NUM = "iAdjustNumber";
	
	// 新上传作业数量
	private static final String SY_NEW_UP_NUM = "iNeedCorrectNumber";

	private ArrayList<SyllabusStaEntity> syllabusSta=new ArrayList<SyllabusStaEntity>();
	/**
	 * Holds detail entries for all days together, in day order and then slot order, not grouped
	 * per day.
	 */
	private ArrayList<SyllabusStaDetailEntity> syllabusStaDetailList=new ArrayList<SyllabusStaDetailEntity>();

	public GetSyllabusParser(ObjectParse data) {
		ArrayParse data_array = data.optJSONArray(SY_DATA);
		// A missing or empty array leaves both lists empty.
		if(data_array==null||data_array.length()==0){
			return;
		}
		//第一层赋值数组
		parserFirstArray(data_array,syllabusSta);
	}
	
	private void parserFirstArray(ArrayParse arrayParse,
			ArrayList<SyllabusStaEntity> syllabusStaList){
		if (arrayParse == null) {
			return;
		}
		for (int i = 0; i < arrayParse.length(); i++) {
			ObjectParse data = arrayParse.optJSONObject(i);
			//上课日期
			String date_time_str = data.optString(SY_DATE_TIME);
			//上课次数
			int study_count = data.optInt(SY_STUDY_COUNT);
			SyllabusStaEntity syllabusSta=new SyllabusStaEntity();
			syllabusSta.setSs_date_time(date_time_str);
			syllabusSta.setSs_study_num(study_count);
			// The month is the date up to its last '-', so "yyyy-MM-dd" gives "yyyy-MM". A date
			// with no '-' makes lastIndexOf return -1, and substring then throws
			// StringIndexOutOfBoundsException, ending the whole constructor.
			syllabusSta.setSs_month(date_time_str.substring(
					0, date_time_str.lastIndexOf("-")));
			syllabusStaList.add(syllabusSta);

			ArrayParse parser = data.optJSONArray(SY_DETAIL);
			// Each day's details are parsed right after its summary entry, which keeps the detail
			// list in day order.
			parserArray(parser, syllabusStaDetailList,date_time_str);
		}
	}
	private void parserArray(ArrayParse arrayParse,
			List<SyllabusStaDetailEntity> items,String date_time_str) {
		if (arrayParse == null) {
			return;
		}

		for (int i = 0; i < arrayParse.length(); i++) {
			ObjectParse data = arrayParse.optJSONObject(i);
			// 上课开始时间
			String start_time = data.optString(
					SY_START_TIME);
			// The start and end values are read as strings and converted by TimeUtil.
			Date start_time_date = TimeUtil.getDaySecondFromStr(start_time);
			// 上课结束时间
			String end_time = data.optString(SY_END_TIME);
			Date end_time_date = TimeUtil.getDaySecondFromStr(end_time);

			// 时间周期
			String time_cycle = data.optString(
					SY_TIME_CYCLE);
			
			// 上课次数
			int course_count = data.optInt(SY_COURSE_COUNT);
			
			// 上课人数
			int attend_num = data.optInt(SY_ATTEND_NUM);
			
			// 调整次数
			int adjust_num = data.optInt(SY_ADJUST_NUM);
			
			// Same month derivation as in parserFirstArray, recomputed for each slot from the
			// day's date string.
			String month=date_time_str.substring(
					0, date_time_str.lastIndexOf("-"));
			
			// 新上传作业数量
			int new_upload_num = data.optInt(SY_NEW_UP_NUM);
			
			SyllabusStaDetailEntity item = new SyllabusStaDetailEntity(
					null,date_time_str,month, start_time_date, end_time_date,time_cycle,course_count,
					attend_num,adjust_num,new_upload_num);

			items.add(item);

		}

	}

	public ArrayList<SyllabusStaEntity> getSyllabusSta() {
		return syllabusSta;
	}

	public ArrayList<SyllabusStaDetailEntity> getSyllabusStaDetailList() {
		return syllabusStaDetailList;
	}
	
	
}
