/*
 * Turns one page of a course list response into CourseResourceItemEntity objects plus the page
 * figures sent with it. The constructor first reads page, pageCount and total from the top level,
 * then walks the data array, building one entity per element in array order. Callers read
 * everything through the getters afterwards.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;
import java.util.List;

/** 
* @ClassName: CourseListParser 
* @Description: 成功获取课程列表时解析课程列表数据
*/
public class CourseListParser {

	public static final String ADD_TIME = "addTime";
	public static final String LEARN_NUM = "countLearn";
	public static final String SPEAK_NUM = "countSay";
	public static final String OWN_LEARN_NUM = "countOwnLearn";
	public static final String PRICE = "price";
	public static final String MARKETPRICE = "marketPrice";
	public static final String CUR_PAGE = "page";
	/**
	 * total_page holds the value under the total key, and page_num holds the value under
	 * pageCount.
	 */
	public static final String TOTAL_PAGE = "total";
	public static final String PAGE_NUM = "pageCount";
	public static final String COURSE_DATA = "data";
	public static final String COURSE_ID = "courseId";
	public static final String COVER_IMG = "coverImg";
	public static final String COURSE_NAME = "courseName";
	public static final String DISCIPLINE_NAME = "disciplineName";
	public static final String GRADE_NAME = "gradeName";

	private ArrayList<CourseResourceItemEntity> datas = new ArrayList<CourseResourceItemEntity>();
	private int cur_page;
	private int total_page;
	private int page_num;

	public CourseListParser(ObjectParse parse) {
		cur_page = parse.optInt(CUR_PAGE);
		page_num = parse.optInt(PAGE_NUM);
		total_page = parse.optInt(TOTAL_PAGE);
		ArrayParse courseParser = parse.optJSONArray(COURSE_DATA);
		parserArray(courseParser, datas);
	}

	/**
	 * Does nothing when the data array is absent, leaving datas empty; otherwise each element's
	 * fields are copied straight into a new entity.
	 */
	private void parserArray(ArrayParse arrayParse,List<CourseResourceItemEntity> list) {
		if (arrayParse!=null) {
			for (int i = 0; i < arrayParse.length(); i++) {
				ObjectParse objectParse = arrayParse.optJSONObject(i);
				// The id is read with optLong and autoboxed to Long for the entity constructor.
				Long course_id = objectParse.optLong(COURSE_ID);
				String course_name = objectParse.optString(COURSE_NAME);
				String add_time = objectParse.optString(ADD_TIME);
				int speak_num = objectParse.optInt(SPEAK_NUM);
				String grade_name = objectParse.optString(GRADE_NAME);
				String discipline_name = objectParse.optString(DISCIPLINE_NAME);
				int learn_num = objectParse.optInt(LEARN_NUM);
				int own_learn_num = objectParse.optInt(OWN_LEARN_NUM);
				String cover_img = objectParse.optString(COVER_IMG);
				int price = objectParse.optInt(PRICE);
				int marketPrice = objectParse.optInt(MARKETPRICE);
				// The eighth constructor argument is always the empty string; both prices are
				// passed on as the integers received.
				CourseResourceItemEntity courseList = new CourseResourceItemEntity(course_id, course_name, speak_num, add_time, grade_name, discipline_name, learn_num, "", own_learn_num, cover_img, price,marketPrice);
				list.add(courseList);
			}
		}
	}


	/**
	 * Returns the internal list itself, so changes made by the caller are seen by later getDatas
	 * calls.
	 */
	public ArrayList<CourseResourceItemEntity> getDatas() {
		return datas;
	}

	public int getCur_page() {
		return cur_page;
	}

	public int getTotal_page() {
		return total_page;
	}

	public int getPage_num() {
		return page_num;
	}
	
}
