/*
 * Flattens a classification response into one list of CourseClassifyEntity items and also reads
 * one message count. Each item is tagged with a type code that tells which source array it came
 * from. The constructor drives everything: it hands each array to parserArray in a fixed order, so
 * the list holds all grade items first, then discipline, period, semester, typeSign and scoreGrade
 * items. Callers read the results through getDatas and getXyNewMsg once construction returns.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.common.constants.Constants;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;
import java.util.List;

public class CourseClassifyParser {

	public static final String DISCIPLINE = "discipline";
	public static final String DISCIPLINE_ID = "disciplineId";
	public static final String DISCIPLINE_NAME = "disciplineName";

	public static final String FILTER = "typeSign";
	public static final String FILTER_ID = "iTypeSignId";
	public static final String FILTER_NAME = "sTypeSignName";

	public static final String GRADE = "grade";
	public static final String GRADE_ID = "gradeId";
	public static final String GRADE_NAME = "gradeName";

	private static final String NEW_XY_NOTICE = "iResponseMsgNum";

	public static final String PERIOD = "period";
	public static final String PERIOD_ID = "iPeriodId";
	public static final String PERIOD_NAME = "iPeriodName";

	private static final String SCORE_GRADE = "scoreGrade";
	private static final String SCORE_GRADE_ID = "iScoreGradeId";
	private static final String SCORE_GRADE_NAME = "sScoreGradeName";

	public static final String SEMESTER = "semester";
	public static final String SEMESTER_ID = "semesterId";
	public static final String SEMESTER_NAME = "semesterName";

	/**
	 * Shared accumulator filled by every parserArray call; getDatas returns this same list, not a
	 * copy.
	 */
	private ArrayList<CourseClassifyEntity> datas = new ArrayList<CourseClassifyEntity>();
	private int xyNewMsg;

	public CourseClassifyParser(ObjectParse parse) {
		//combine grade
		ArrayParse gradeParser = parse.optJSONArray(GRADE);
		parserArray(gradeParser,datas,Constants.TYPE_GRADE,GRADE_ID,GRADE_NAME);
		//combine discipline
		ArrayParse desciplineParser = parse.optJSONArray(DISCIPLINE);
		parserArray(desciplineParser,datas,Constants.TYPE_DISCIPLINE,DISCIPLINE_ID,DISCIPLINE_NAME);
		//combine period
		ArrayParse periodParser = parse.optJSONArray(PERIOD);
		parserArray(periodParser,datas,Constants.TYPE_PERIOD,PERIOD_ID,PERIOD_NAME);
		//combine semester
		ArrayParse semesterParser = parse.optJSONArray(SEMESTER);
		parserArray(semesterParser,datas,Constants.TYPE_SESSION,SEMESTER_ID,SEMESTER_NAME);
		//combine sign
		ArrayParse filterParser = parse.optJSONArray(FILTER);
		// typeSign entries are tagged with the literal type 4 and scoreGrade entries with 5,
		// rather than with a Constants field.
		parserArray(filterParser,datas,4,FILTER_ID,FILTER_NAME);
		//combine xy news
		xyNewMsg = parse.optInt(NEW_XY_NOTICE);
		//combine score grade
		ArrayParse scoreParser = parse.optJSONArray(SCORE_GRADE);
		parserArray(scoreParser,datas,5,SCORE_GRADE_ID,SCORE_GRADE_NAME);
	}
	/**
	 * Appends one entity per array element, reading the id with optInt and the name with optString
	 * under the key names passed in; a null array adds nothing. For example, a grade array of two
	 * objects followed by a discipline array of one yields three entries, the first two tagged
	 * TYPE_GRADE. The first constructor argument is always null.
	 */
	private void parserArray(ArrayParse arrayParse,List<CourseClassifyEntity> list, int type,String NNODE_KEY,String NODE_NAME) {
		if (arrayParse!=null) {
			for (int i = 0; i < arrayParse.length(); i++) {
				ObjectParse objectParse = arrayParse.optJSONObject(i);
				int key = objectParse.optInt(NNODE_KEY);
				String name = objectParse.optString(NODE_NAME);
				CourseClassifyEntity classifyEntity = new CourseClassifyEntity(null, type, key, name);
				list.add(classifyEntity);
			}
		}
	}


	public ArrayList<CourseClassifyEntity> getDatas() {
		return datas;
	}

	public int getXyNewMsg() {
		return xyNewMsg;
	}




}
