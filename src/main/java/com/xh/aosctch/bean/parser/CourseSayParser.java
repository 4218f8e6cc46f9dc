/*
 * Builds the list of says for one course from a response. The course id and intro are read from
 * the top level, then every element of the says array becomes a CourseSayEntity. The course id
 * must be read before the array is walked, because each entity is stamped with it.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;
import java.util.List;

/** 
* @ClassName: CourseSayParser 
* @Description: 成功获取话路列表时解析话路列表数据
*/
public class CourseSayParser {

	public static final String SAY_DATA = "says";
	
	public static final String COURSE_INFO = "intro";
	public static final String COURSE_ID = "courseId";
	
	public static final String SAY_NAME = "sayName";
	/**
	 * Same key as COURSE_INFO, but read from each say element rather than from the top-level
	 * object.
	 */
	public static final String SAY_INFO = "intro";
	public static final String SAY_FILE_TIME = "sDuration";
	public static final String SAY_FILE_SIZE = "sFileSize";
	public static final String SAY_ID = "sayId";
	public static final String SAY_ALREADY_APPLY = "iAlreadyApply";//是否已经申请
	public static final String SAY_ORDER = "iOrders";//课次
	public static final String SAY_DOWN_URL = "sDownUrl";//下载地址


	private ArrayList<CourseSayEntity> datas = new ArrayList<CourseSayEntity>();
	private int course_id;
	private String course_info;

	public CourseSayParser(ObjectParse parse) {
		course_id = parse.optInt(COURSE_ID);
		course_info = parse.optString(COURSE_INFO);
		ArrayParse courseParser = parse.optJSONArray(SAY_DATA);
		parserArray(courseParser, datas);
	}

	/**
	 * A missing says array leaves the list empty. Every entity gets 0 for the eighth constructor
	 * argument, and the order and apply values are passed in the order the entity constructor
	 * expects, not the order in which they are read.
	 */
	private void parserArray(ArrayParse arrayParse,List<CourseSayEntity> list) {
		if (arrayParse!=null) {
			for (int i = 0; i < arrayParse.length(); i++) {
				ObjectParse objectParse = arrayParse.optJSONObject(i);
				Long id = objectParse.optLong(SAY_ID);
				String name = objectParse.optString(SAY_NAME);
				
				String info = objectParse.optString(SAY_INFO);
				String downurl = objectParse.optString(SAY_DOWN_URL);
				
				String file_size = objectParse.optString(SAY_FILE_SIZE);
				String file_time = objectParse.optString(SAY_FILE_TIME);
				int already_apply = objectParse.optInt(SAY_ALREADY_APPLY);
				int say_orders = objectParse.optInt(SAY_ORDER);
				
				CourseSayEntity courseList = new CourseSayEntity(id, course_id, name, info, downurl , file_size, file_time, 0, say_orders, already_apply);
				list.add(courseList);
			}
		}
	}


	public ArrayList<CourseSayEntity> getDatas() {
		return datas;
	}


	public int getCourse_id() {
		return course_id;
	}


	public String getCourse_info() {
		return course_info;
	}
}
