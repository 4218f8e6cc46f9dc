/*
 * Parses a teacher's grading workload response into four lists plus counters. The constructor
 * first stores the caller's say id and correct status. It then reads the nested "data" object and
 * sends its "oAnswerSta", "oStemData", "oAnswerData" and "oMinute" arrays to one helper each. Each
 * helper skips a null array and otherwise appends one entity per element. Topic, stem and answer
 * entities take their say id from mSayId, while minute entities take it from each element.
 * Counters and paging values come from the same data object, and all state is fixed once
 * construction ends.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;
import com.xh.aosctch.bean.entity.TCorrectMinuteEntity;
import com.xh.aosctch.bean.entity.TCorrectStemEntity;
import com.xh.aosctch.bean.entity.TCorrectTopicEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;

//解析老师需批改的试题
public class GetWorkForCorrectParser {
	private static final String WORK_DATA = "data";
	private static final String WORK_ANSWER_STA = "oAnswerSta";
	private static final String WORK_TOPIC_ID = "iTopicId";
	private static final String WORK_ASSIST_TOPIC_ID = "iAssistTopicId";
	private static final String WORK_TOPIC_TYPE = "iType";
	private static final String WORK_ERROR_COUNT = "iErrorCount";
	private static final String WORK_CORRECT_STATUS = "iCorrectStatus";
	private static final String WORK_SAY_ID = "iSayId";
	private static final String WORK_CORRECTED_NUM = "iYesCorrectNum";
	private static final String WORK_NOT_CORRECT_NUM = "iNoCorrectNum";
	private static final String WORK_COUNT = "count";
	private static final String WORK_PAGE = "page";
	private static final String WORK_PAGE_SIZE = "pagesize";
	private static final String WORK_PAGE_COUNT = "pageCount";
	private static final String WORK_SON_TOPIC_ID = "iSonTopicId";

	private static final String WORK_STEM_DATA = "oStemData";
	private static final String WORK_STEM_CORRECT = "sStemCorrect";
	private static final String WORK_LAST_TIME = "tLastTime";

	private static final String WORK_ANSWER_DATA = "oAnswerData";
	private static final String WORK_UNIQUE_ID = "iUniqueId";
	private static final String WORK_STUDENT_ID = "iStudentId";
	private static final String WORK_RESULT = "sResult";
	private static final String WORK_POSTIL = "sPostil";
	private static final String WORK_IS_RIGHT = "iRight";
	private static final String WORK_ALONE_CORRECT = "sAloneCorrect";
	private static final String WORK_LISTEN_EXPLAIN_NUM = "iListenExplainNum";
	private static final String WORK_CORRECT_TIME = "tCorrectTime";
	
	//学生与老师的录音数据
	private static final String WORK_MINUTE="oMinute";
	private static final String WORK_STUDNET_MINTUE="sStudentMinute";
	private static final String WORK_TEACHER_MINUTE="sTeacherMinute";

	/**
	 * Must be assigned before the parse helpers run, because three of them copy it into every
	 * entity they build.
	 */
	private int mSayId;
	/**
	 * Only parserCorrectStemArray uses it: every stem from one response gets this caller-supplied
	 * status, not a value from the element.
	 */
	private final int mCorrectStatus;

	/**
	 * All four lists are created before parsing, so each helper appends to an existing list and
	 * the getters never return null.
	 */
	private ArrayList<TCorrectTopicEntity> correctTopics;
	private ArrayList<TCorrectStemEntity> correctStems;
	private ArrayList<TCorrectAnswerEntity> correctAnswers;
	private ArrayList<TCorrectMinuteEntity> mCorrectMinuteEntities;

	private int correctedNumber;
	private int notCorrectedNumber;

	/**
	 * Paging values are copied exactly as sent; nothing here checks them against the sizes of the
	 * lists.
	 */
	private int count;
	private int page;
	private int pageCount;
	private int pageSize;

	public GetWorkForCorrectParser(ObjectParse obj_parser, int say_id, int correct_status) {
		mSayId = say_id;
		mCorrectStatus = correct_status;
		correctTopics = new ArrayList<TCorrectTopicEntity>();
		correctStems = new ArrayList<TCorrectStemEntity>();
		correctAnswers = new ArrayList<TCorrectAnswerEntity>();
		mCorrectMinuteEntities=new ArrayList<TCorrectMinuteEntity>();
		
		// Every array and counter below is read from this nested object, not from the top-level
		// obj_parser.
		ObjectParse data_parser = obj_parser.optJSONObject(WORK_DATA);
		// 试题批改状态
		ArrayParse answer_sta_parser = data_parser.optJSONArray(WORK_ANSWER_STA);
		parserArray(answer_sta_parser, correctTopics);

		// 题干数据
		ArrayParse stem_data_parser = data_parser.optJSONArray(WORK_STEM_DATA);
		parserCorrectStemArray(stem_data_parser, correctStems);
		// 学生答案
		ArrayParse answer_data_parser = data_parser.optJSONArray(WORK_ANSWER_DATA);
		parserCorrectAnswerArray(answer_data_parser, correctAnswers);
		//语音录取
		ArrayParse mintue_parser= data_parser.optJSONArray(WORK_MINUTE);
		parseMinuteArray(mintue_parser, mCorrectMinuteEntities);
		
		// 已批改数量
		correctedNumber = data_parser.optInt(WORK_CORRECTED_NUM);
		// 没批改数量
		notCorrectedNumber = data_parser.optInt(WORK_NOT_CORRECT_NUM);
		// count
		count = data_parser.optInt(WORK_COUNT);
		// page
		page = data_parser.optInt(WORK_PAGE);
		// pageCount
		pageCount = data_parser.optInt(WORK_PAGE_COUNT);
		// pageSize
		pageSize = data_parser.optInt(WORK_PAGE_SIZE);
	}
	
	/**
	 * Unlike the other helpers, this takes both say id and correct status from each element. A
	 * minute entity can therefore carry a say id that differs from mSayId.
	 */
	private void parseMinuteArray(ArrayParse mintue_parser, ArrayList<TCorrectMinuteEntity> correctMinuteEntities) {
		if(mintue_parser!=null){
			for (int i = 0; i <mintue_parser.length(); i++) {
				ObjectParse item_parser=mintue_parser.optJSONObject(i);
				int sayId=item_parser.optInt(WORK_SAY_ID);
				int studentId=item_parser.optInt(WORK_STUDENT_ID);
				String sstuMinute=item_parser.optString(WORK_STUDNET_MINTUE);
				String stecMinute=item_parser.optString(WORK_TEACHER_MINUTE);
				int correctStatus=item_parser.optInt(WORK_CORRECT_STATUS);
				TCorrectMinuteEntity entity=new TCorrectMinuteEntity();
				entity.setISayId(sayId);
				entity.setIStudentId(studentId);
				entity.setSStudentMinute(sstuMinute);
				entity.setSTeacherMinute(stecMinute);
				entity.setICorrectStatus(correctStatus);
				correctMinuteEntities.add(entity);
			}
		}
	}

	/**
	 * iUniqueId is read with optLong, the only long read in this parser. tLastTime and
	 * tCorrectTime stay strings instead of becoming Date values. The say id comes from mSayId,
	 * while the correct status comes from each element.
	 */
	private void parserCorrectAnswerArray(ArrayParse array_paser, ArrayList<TCorrectAnswerEntity> datas) {
		if (array_paser != null) {
			for (int i = 0; i < array_paser.length(); i++) {
				ObjectParse obj_parser = array_paser.optJSONObject(i);
				long unique_id = obj_parser.optLong(WORK_UNIQUE_ID);
				int topic_id = obj_parser.optInt(WORK_TOPIC_ID);
				int assist_topic_id = obj_parser.optInt(WORK_ASSIST_TOPIC_ID);
				int son_topic_id = obj_parser.optInt(WORK_SON_TOPIC_ID);
				
				int student_id = obj_parser.optInt(WORK_STUDENT_ID);
				String result = obj_parser.optString(WORK_RESULT);
				String postil = obj_parser.optString(WORK_POSTIL);
				String alone_correct = obj_parser.optString(WORK_ALONE_CORRECT);
				int is_right = obj_parser.optInt(WORK_IS_RIGHT);
				int correct_status = obj_parser.optInt(WORK_CORRECT_STATUS);
				int iListenExplainNumber = obj_parser.optInt(WORK_LISTEN_EXPLAIN_NUM);
				String last_time = obj_parser.optString(WORK_LAST_TIME);
				String correctTime= obj_parser.optString(WORK_CORRECT_TIME);

				TCorrectAnswerEntity item = new TCorrectAnswerEntity();
				item.setCa_unique_id(unique_id);
				item.setSay_id(mSayId);
				item.setCa_topic_id(topic_id);
				item.setCa_son_topic_id(son_topic_id);
				item.setCa_assist_id(assist_topic_id);
				item.setCa_student_id(student_id);
				item.setCa_result(result);
				item.setCa_postil(postil);
				// The sAloneCorrect string is stored in the entity's teacher-correct field.
				item.setCa_tea_correct(alone_correct);
				item.setCa_is_right(is_right);
				item.setCa_correct_status(correct_status);
				item.setCa_listen_explain_number(iListenExplainNumber);
				item.setCa_last_time(last_time);
				item.setCa_correct_time(correctTime);
				datas.add(item);
			}
		}
	}

	/**
	 * Only topic id, stem correction text and last time come from the element. The say id and
	 * correct status come from the constructor, so every stem in one response shares them.
	 */
	private void parserCorrectStemArray(ArrayParse array_paser, ArrayList<TCorrectStemEntity> datas) {
		if (array_paser != null) {
			for (int i = 0; i < array_paser.length(); i++) {
				ObjectParse obj_parser = array_paser.optJSONObject(i);
				int topic_id = obj_parser.optInt(WORK_TOPIC_ID);
				String stem_correct = obj_parser.optString(WORK_STEM_CORRECT);
				String last_time = obj_parser.optString(WORK_LAST_TIME);
				TCorrectStemEntity item = new TCorrectStemEntity();
				item.setSay_id(mSayId);
				item.setCorrectStatus(mCorrectStatus);
				item.setCs_topic_id(topic_id);
				item.setCs_stem_correct(stem_correct);
				item.setCs_last_time(last_time);
				datas.add(item);
			}
		}
	}

	/**
	 * Builds one TCorrectTopicEntity per element of oAnswerSta. It reads the same iTopicId,
	 * iAssistTopicId and iSonTopicId keys that parserCorrectAnswerArray reads for answers, and
	 * also the topic type and error count.
	 */
	private void parserArray(ArrayParse array_paser, ArrayList<TCorrectTopicEntity> datas) {
		if (array_paser != null) {
			for (int i = 0; i < array_paser.length(); i++) {
				ObjectParse obj_parser = array_paser.optJSONObject(i);
				int topic_id = obj_parser.optInt(WORK_TOPIC_ID);
				int assist_topic_id = obj_parser.optInt(WORK_ASSIST_TOPIC_ID);
				int topic_type = obj_parser.optInt(WORK_TOPIC_TYPE);
				int error_num = obj_parser.optInt(WORK_ERROR_COUNT);
				int correct_status = obj_parser.optInt(WORK_CORRECT_STATUS);
				int iSonTopicId=obj_parser.optInt(WORK_SON_TOPIC_ID);
				TCorrectTopicEntity item = new TCorrectTopicEntity();
				item.setSay_id(mSayId);
				item.setCt_topic_id(topic_id);
				item.setCt_assist_id(assist_topic_id);
				item.setCt_type(topic_type);
				item.setCt_error_count(error_num);
				item.setCt_correct_status(correct_status);
				item.setCt_son_topic_id(iSonTopicId);
				datas.add(item);
			}
		}
	}

	/**
	 * Each list getter returns the parser's own list rather than a copy, so a caller that changes
	 * it also changes what later getter calls return.
	 */
	public ArrayList<TCorrectTopicEntity> getCorrectTopics() {
		return correctTopics;
	}

	public ArrayList<TCorrectStemEntity> getCorrectStems() {
		return correctStems;
	}

	public ArrayList<TCorrectAnswerEntity> getCorrectAnswers() {
		return correctAnswers;
	}

	public int getCorrectedNumber() {
		return correctedNumber;
	}

	public int getNotCorrectedNumber() {
		return notCorrectedNumber;
	}

	public ArrayList<TCorrectMinuteEntity> getCorrectMinuteEntities() {
		return mCorrectMinuteEntities;
	}
	public int getCount() {
		return count;
	}

	public int getPage() {
		return page;
	}

	public int getPageCount() {
		return pageCount;
	}

	public int getPageSize() {
		return pageSize;
	}

}
