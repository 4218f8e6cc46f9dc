/*
 * Builds AbsentStudentEntity objects from the data array of a response, one per element. Student
 * id, status and say id come from each element, while the course id and school time are supplied
 * by the caller and copied onto every entity.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.AbsentStudentEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;

/** 
* @ClassName: GetAbsentStudentListParser 
* @Description: 解析未到学生列表数据
*/
public class GetAbsentStudentListParser {

	private static final String SY_DATA = "data";

	private static final String SY_SCHOOL_TIME = "tSchoolTime";
	private static final String SY_COURSE_ID = "iCourseId";
	private static final String SY_SAY_ID = "iSayId";
	private static final String SY_STUDENT_ID = "iStudentId";
	private static final String SY_STATUS = "iTtouchStatus";

	private ArrayList<AbsentStudentEntity> lists = new ArrayList<AbsentStudentEntity>();

	public GetAbsentStudentListParser(ObjectParse objectParse,int course_id,String school_time) {
		ArrayParse parse = objectParse.optJSONArray(SY_DATA);
		// An absent or empty data array leaves lists empty without calling parserArray.
		if (parse!=null&&parse.length()!=0) {
			parserArray(parse,lists,course_id,school_time);
		}
	}

	private void parserArray(ArrayParse arrayParse,ArrayList<AbsentStudentEntity> datas,int course_id,String school_time) {
		if (arrayParse!=null) {
			for (int i = 0; i < arrayParse.length(); i++) {
				ObjectParse objectParse = arrayParse.optJSONObject(i);
				int student_id = objectParse.optInt(SY_STUDENT_ID);
				// The status read from iTtouchStatus is stored through setAs_contact.
				int status = objectParse.optInt(SY_STATUS);
				int say_id = objectParse.optInt(SY_SAY_ID);
				AbsentStudentEntity absentStudent = new AbsentStudentEntity();
				absentStudent.setAs_contact(status);
				// These two values are the same for every entity of one parse, because they come
				// from the constructor arguments rather than from the response.
				absentStudent.setAs_course_id(course_id);
				absentStudent.setAs_school_time(school_time);
				absentStudent.setAs_us_id(student_id);
				absentStudent.setAs_say_id(say_id);
				datas.add(absentStudent);
			}
		}
	}

	public ArrayList<AbsentStudentEntity> getLists() {
		return lists;
	}

}
