/*
 * Parses the messages of one question conversation into AskInfoEntity objects. The caller supplies
 * the work, student and instructor ids, and these are stored in fields before the data array is
 * walked, because every entity built from an element is stamped with those three values.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.AskInfoEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;
import java.util.Date;

/** 
* @ClassName: GetAskInfoParser 
* @Description: 成功获取对话问答项后解析出详细数据
*/
public class GetAskInfoParser {
	
	private static final String AI_DATA = "data";
	
	private static final String AI_TEXT_CONTENT = "sText";
	private static final String AI_ATTACH_ID = "sAttachId";
	private static final String AI_SCRAWL = "sScrawl";
	private static final String AI_TRANSCRIBE_ID = "sTranscribeId";
	private static final String AI_IS_STUDENT_FLAG = "iIsStudentSend";
	private static final String AI_ADD_TIME = "fAddTime";
	
	/**
	 * Created in the constructor, so it is non-null even when the data array is absent.
	 */
	private ArrayList<AskInfoEntity> datas;
	private int workId;
	private int studentId;
	private int instructorId;
	
	public GetAskInfoParser(ObjectParse parse,int workId,int studentId,int instructorId){
		this.workId = workId;
		this.studentId = studentId;
		this.instructorId = instructorId;
		datas = new ArrayList<AskInfoEntity>();
		ArrayParse arrayParse = parse.optJSONArray(AI_DATA);
		parserArray(arrayParse,datas);
	}
	
	private void parserArray(ArrayParse arrayParse,ArrayList<AskInfoEntity> datas){
		if (arrayParse!=null) {
			for (int i = 0; i < arrayParse.length(); i++) {
				ObjectParse objectParse = arrayParse.optJSONObject(i);
				String txtContent = objectParse.optString(AI_TEXT_CONTENT);
				String attachId = objectParse.optString(AI_ATTACH_ID);
				String scrawlContent = objectParse.optString(AI_SCRAWL);
				String transcribeId = objectParse.optString(AI_TRANSCRIBE_ID);
				int isStudentFlag = objectParse.optInt(AI_IS_STUDENT_FLAG);
				String addTime = objectParse.optString(AI_ADD_TIME);
				// fAddTime arrives as text and must be a decimal long; otherwise Long.parseLong
				// throws NumberFormatException, which aborts construction. new Date reads the
				// number as milliseconds since the epoch.
				long timeLong = Long.parseLong(addTime);
				// The first constructor argument is null.
				AskInfoEntity item = new AskInfoEntity(null, workId, txtContent, attachId, scrawlContent, transcribeId, isStudentFlag, new Date(timeLong), studentId, instructorId);
				datas.add(item);
			}
		}
	}

	public ArrayList<AskInfoEntity> getDatas() {
		return datas;
	}
}
