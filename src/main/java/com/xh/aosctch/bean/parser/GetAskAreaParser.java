/*
 * Parses one page of answered question items. Total, page and pageCount come from the top level,
 * and each element of the data array becomes an AskListItemEntity appended in order. Callers get
 * the list and the page figures through getters after construction.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.AskListItemEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;
import com.xh.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;

/** 
* @ClassName: GetAskAreaParser 
* @Description: 成功获取已答疑问答项时返回的数据
*/
public class GetAskAreaParser {

	private static final String AL_DATA = "data";

	private static final String AL_INSTRUCTOR_ID = "iInstructorId";
	private static final String AL_STUDENT_NAME = "sStudentName";
	private static final String AL_STUDENT_ID = "iStudentId";
	private static final String AL_WORK_ID = "iWorkId";
	private static final String AL_CREATE_TIME = "tCreateTime";
	private static final String AL_LAST_TIME = "tLastTime";
	private static final String AL_STATUS = "iStatus";
	private static final String AL_TOPIC_TYPE = "iTopicType";
	private static final String AL_TOPIC_CONTENT = "sTopicContent";
	private static final String AL_PAGE = "page";
	private static final String AL_TOTAL = "total";
	private static final String AL_PAGE_COUNT = "pageCount";

	private ArrayList<AskListItemEntity> datas = new ArrayList<AskListItemEntity>();
	private int totalNum;
	private int pageCount;
	private int page;

	public GetAskAreaParser(ObjectParse parse) {
		totalNum = parse.optInt(AL_TOTAL);
		page = parse.optInt(AL_PAGE);
		pageCount = parse.optInt(AL_PAGE_COUNT);
		ArrayParse arrayParse = parse.optJSONArray(AL_DATA);
		parserArray(arrayParse,datas);
	}

	private void parserArray(ArrayParse arrayParse,ArrayList<AskListItemEntity> datas) {
		if (arrayParse!=null) {
			for (int i = 0; i < arrayParse.length(); i++) {
				ObjectParse objectParse = arrayParse.optJSONObject(i);
				int instructorId = objectParse.optInt(AL_INSTRUCTOR_ID);
				int studentId = objectParse.optInt(AL_STUDENT_ID);
				int workId = objectParse.optInt(AL_WORK_ID);
				// tCreateTime is text; a null or empty value leaves createTime null, otherwise
				// TimeUtil.getDaySecondFromStr converts it into a Date.
				String createTimeStr = objectParse.optString(AL_CREATE_TIME);
				Date createTime;
				// The null check must come first so that equals is never called on null.
				if (createTimeStr==null||createTimeStr.equals("")) {
					createTime = null;
				}else {
					createTime = TimeUtil.getDaySecondFromStr(createTimeStr);
				}
				// Unlike the creation time, the last time is read as an int and passed to the
				// entity unchanged.
				int lastTime = objectParse.optInt(AL_LAST_TIME);
				int status = objectParse.optInt(AL_STATUS);
				int topicType = objectParse.optInt(AL_TOPIC_TYPE);
				String topicContent = objectParse.optString(AL_TOPIC_CONTENT);
				// The first constructor argument is null; the instructor id is passed after the
				// student id, although it was read first.
				AskListItemEntity item = new AskListItemEntity(null,workId, studentId, instructorId, createTime, lastTime, status, topicType, topicContent);
				datas.add(item);
			}
		}
	}

	/**
	 * Returns the internal list, not a copy.
	 */
	public ArrayList<AskListItemEntity> getDatas() {
		return datas;
	}

	public int getPage() {
		return page;
	}

	public int getPageCount() {
		return pageCount;
	}

	public int getTotalNum() {
		return totalNum;
	}

}
