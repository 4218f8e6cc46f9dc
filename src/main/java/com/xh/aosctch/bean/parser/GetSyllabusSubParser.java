/*
 * Turns a response object into a list of SyllabusSubEntity rows. The constructor reads the "data"
 * array and passes it to parserFirstArray only when it exists and has at least one element.
 * parserFirstArray appends one entity per element to the syllabusSubs field. The list is filled
 * once during construction, and getSyllabusSubs returns that same list, which stays empty when the
 * array is missing or empty.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.SyllabusSubEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;

public class GetSyllabusSubParser {
	private final static String SY_DATA = "data";
	private final static String SY_COURSE_ID = "iCourseId";
	private final static String SY_SAY_ID = "iSayId";
	private final static String SY_SAY_NAME = "sayName";
	private final static String SY_SAY_INFO = "sayIntro";
	private final static String SY_COURSE_NAME = "courseName";
	private final static String SY_COURSE_ABSENT_NUM = "iCourseNoComeNumber";
	private final static String SY_ATTEND_NUM = "iAttendNumber";
	private final static String SY_ABSENT_NUM = "iNoComeNumber";
	private final static String SY_ADJUST_NUM = "iAdjustNumber";
	private final static String SY_UN_CORRECT_NUM = "iNoRatifyNumber";
	private final static String SY_HW_DOWN_URL = "sHomeWorkDownUrl";//家庭作业下载连接
	private final static String SY_DIFF_A_NUM = "iDifficultyId1";
	private final static String SY_DIFF_B_NUM = "iDifficultyId2";
	private final static String SY_DIFF_C_NUM = "iDifficultyId3";
	
	/**
	 * Created as a field initializer, so it already exists when the constructor body hands it to
	 * parserFirstArray, and the getter never returns null.
	 */
	private ArrayList<SyllabusSubEntity> syllabusSubs = new ArrayList<SyllabusSubEntity>();
	
	public GetSyllabusSubParser(ObjectParse obj_parser) {
		ArrayParse array_parser = obj_parser.optJSONArray(SY_DATA);
		// Both checks must pass before parsing, so an absent array and an empty array both leave
		// syllabusSubs empty.
		if(array_parser != null && array_parser.length() != 0) {
			parserFirstArray(array_parser,syllabusSubs);
		}
	}
	
	/**
	 * Reads a fixed set of keys from each element: counts and difficulty values as ints, names,
	 * intro and homework link as strings. The null check repeats the constructor's guard, so this
	 * method can be called without it.
	 */
	private void parserFirstArray(ArrayParse array_parser,ArrayList<SyllabusSubEntity> syllabusStaList) {
		if(array_parser != null) {
			for(int i = 0 ; i < array_parser.length(); i ++) {
				ObjectParse obj_parser = array_parser.optJSONObject(i);
				int course_id = obj_parser.optInt(SY_COURSE_ID);
				int say_id = obj_parser.optInt(SY_SAY_ID);
				int course_absent_num = obj_parser.optInt(SY_COURSE_ABSENT_NUM);
				int attend_num = obj_parser.optInt(SY_ATTEND_NUM);
				int absent_num = obj_parser.optInt(SY_ABSENT_NUM);
				int adjust_num = obj_parser.optInt(SY_ADJUST_NUM);
				int un_correct_num = obj_parser.optInt(SY_UN_CORRECT_NUM);
				String course_name = obj_parser.optString(SY_COURSE_NAME);
				String say_name = obj_parser.optString(SY_SAY_NAME);
				String say_info = obj_parser.optString(SY_SAY_INFO);
				String exam_down_url = obj_parser.optString(SY_HW_DOWN_URL);
				int aDiffNum = obj_parser.optInt(SY_DIFF_A_NUM);
				int bDiffNum = obj_parser.optInt(SY_DIFF_B_NUM);
				int cDiffNum = obj_parser.optInt(SY_DIFF_C_NUM);
				
				// Arguments go by position. The first is a literal null, and course_name comes
				// before course_absent_num even though they are read in the other order, so this
				// list must follow SyllabusSubEntity's parameter order.
				SyllabusSubEntity sub = new SyllabusSubEntity(null, course_id, say_id
						, course_name, course_absent_num, say_name, say_info, attend_num, absent_num, 
						adjust_num, un_correct_num, exam_down_url,aDiffNum,bDiffNum,cDiffNum);
				// Appends to the list passed in, which from the constructor is the syllabusSubs
				// field itself.
				syllabusStaList.add(sub);
			}
		}
	}

	public ArrayList<SyllabusSubEntity> getSyllabusSubs() {
		return syllabusSubs;
	}
	
}
