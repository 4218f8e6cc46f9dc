/*
 * Builds one StudentStateEntity per element of a student-state JSON array during construction.
 * Each entity combines a StudentEnroll of counts and contact data, a purpose string, and
 * StudentAssess items built from the nested oSelfAssess array. parserArray reads the studentEnroll
 * and purpose fields that the outer loop sets for the current element, so both must be assigned
 * before it is called.
 */
package com.xh.aosctch.bean.responsebean;

import com.xh.aosctch.bean.entity.StudentAssess;
import com.xh.aosctch.bean.entity.StudentEnroll;
import com.xh.aosctch.bean.entity.StudentStateEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;
import java.util.List;

public class GetStudentStateParser {
	
	private static final String ST_ID = "iStudentId";
	private static final String ST_CLASSIFY = "iClassify";
	private static final String ST_NOT_PAY_NUM = "iNotPayCourseNum";
	private static final String ST_LEARNING_NUM = "iLearningCourseNum";
	private static final String ST_LEARNED_NUM = "iLearnedCourseNum";
	private static final String ST_TEST_FLAG = "bCompleteTest";
	private static final String ST_CONTECT_NUM = "iContactNum";
	private static final String ST_LAST_CONTECT_TIME = "tLastContactTime";
	private static final String ST_ACCESS = "oSelfAssess";
	private static final String ST_ACCESS_PURPOSE = "sPurposeCourse";
	private static final String ST_ACCESS_CO_TYPE = "iCourseType";
	private static final String ST_ACCESS_SELF_ASS = "iSelfAss";
	
	/**
	 * Scratch state for the element being parsed: overwritten on each pass and shared with
	 * parserArray.
	 */
	private StudentEnroll studentEnroll;
	private ArrayList<StudentAssess> studentAssesses;
	private String purpose;
	
	private List<StudentStateEntity> items = new ArrayList<StudentStateEntity>();	
	
	public GetStudentStateParser(ArrayParse parse) {
		parserFatherArray(parse, items);
	}
	
	private void parserFatherArray(ArrayParse arrayParse, List<StudentStateEntity> datas) {
		if (arrayParse != null) {
			for (int i = 0; i < arrayParse.length(); i++) {
				ObjectParse parse = arrayParse.optJSONObject(i);
				studentEnroll = new StudentEnroll();
				studentEnroll.setSe_student_id(parse.optInt(ST_ID));
				
				studentEnroll.setSe_classify(parse.optInt(ST_CLASSIFY));
				studentEnroll.setSe_not_pay_num(parse.optInt(ST_NOT_PAY_NUM));
				studentEnroll.setSe_learning_num(parse.optInt(ST_LEARNING_NUM));
				studentEnroll.setSe_learned(parse.optInt(ST_LEARNED_NUM));
				// bCompleteTest is read with optInt, so the flag is stored as an int.
				studentEnroll.setSe_complete_test(parse.optInt(ST_TEST_FLAG));
				studentEnroll.setSe_contact_num(parse.optInt(ST_CONTECT_NUM));
				studentEnroll.setSe_last_contact_time(parse.optString(ST_LAST_CONTECT_TIME));
								
				studentAssesses = new ArrayList<StudentAssess>();				
				// Purpose is read from the outer student object, not from each assessment, and
				// copied into every assessment of that student.
				purpose = parse.optString(ST_ACCESS_PURPOSE);
				ArrayParse studentAssessArray = parse.optJSONArray(ST_ACCESS);
				// If the nested array is null, parserArray adds nothing and the entity gets an
				// empty list.
				parserArray(studentAssessArray, studentAssesses);
				
				StudentStateEntity entity = new StudentStateEntity();
				entity.setPurpose(purpose);
				entity.setStudentEnroll(studentEnroll);
				entity.setStudentAssesses(studentAssesses);
				
				items.add(entity);
			}
		}
	}
	
	private void parserArray(ArrayParse stuAssessArrayParse, ArrayList<StudentAssess> stuAssessItems) {
		if(stuAssessArrayParse != null){
			for (int i = 0; i < stuAssessArrayParse.length(); i++) {
				ObjectParse objectParse = stuAssessArrayParse.optJSONObject(i);
				StudentAssess studentAssess = new StudentAssess();
				int courseFlag = objectParse.optInt(ST_ACCESS_CO_TYPE);
				int selfAssess = objectParse.optInt(ST_ACCESS_SELF_ASS);		
				
				// The student id comes from the enclosing element's studentEnroll, which must
				// already be set for this element.
				studentAssess.setSa_stu_id(studentEnroll.getSe_student_id());
				studentAssess.setSa_purpose(purpose);
				studentAssess.setSa_assess_course_flag(courseFlag);
				studentAssess.setSa_self_level(selfAssess);
				
				stuAssessItems.add(studentAssess);
			}
		}
	}

	public List<StudentStateEntity> getItems() {
		return items;
	}	
	
}
