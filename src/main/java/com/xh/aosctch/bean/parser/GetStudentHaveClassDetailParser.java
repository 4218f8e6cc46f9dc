/*
 * Reads a class-session response object in the constructor. An optional "summarize" object
 * supplies the server voice recording's URL and duration, and the "data" array becomes one
 * HaveClassStudentDetailEntity per student. The constructor's course_id and say_id are not in the
 * rows; they are stamped onto every entity, so all rows belong to the caller's course and lesson.
 * Results are ready as soon as the constructor returns.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.HaveClassStudentDetailEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;

/**
 * 获取老师某节下课程学生列表 信息
 * */
public class GetStudentHaveClassDetailParser {

	// 我的课程ID
	private static final String SY_MY_COURSE_ID = "iMyCourseId";
	// 学生列表
	private static final String SY_DATA = "data";

	// 学生ID
	private static final String SY_STUDENT_ID = "iStudentId";

	// 签到状态
	private static final String SY_SIGN_IN = "iSignIn";

	// 签到状态名称
	private static final String SY_SIGN_IN_NAME = "iSignInName";

	private static final String SY_NODE1 = "iNode1";

	private static final String SY_NODE2 = "iNode2";

	private static final String SY_NODE3 = "iNode3";

	private static final String SY_AFTER_STATUS = "iAfterStatus";

	private static final String SY_AFTER_NAME = "sAfterName";

	private static final String SY_DIFFICULT_ID = "iDifficultyId";

	// 是否已经调整课程
	private static final String SY_IS_ADJUST = "iIsAdjustCourse";

	// 是否线下（1线下，0线上）
	private static final String SY_IS_OFFLINE = "iOffline";

	// 语音说课
	private static final String SY_SUMMARIZE = "summarize";
	// 语音说课语音文件MD5
	private static final String SY_SUMMARIZE_MD5="sSummarizeFile";
	// 语音说课文件URL
	private static final String SY_SUMMARIZE_URL = "sSummarizeUrl";
	// 语音说课 语音文件播放时长
	private static final String SY_SUMMARIZE_DURATION = "sSummarizeDuration";

	/**
	 * Stays 0, and serverVoiceUrl stays null, when the response has no "summarize" object.
	 */
	private int serverVoiceDuration;
	private String serverVoiceUrl;

	private ArrayList<HaveClassStudentDetailEntity> datas = new ArrayList<HaveClassStudentDetailEntity>();

	public GetStudentHaveClassDetailParser(ObjectParse data, int course_id,
			int say_id) {

		ObjectParse summrize = data.optJSONObject(SY_SUMMARIZE);
		if (summrize != null) {
			serverVoiceDuration = summrize.optInt(SY_SUMMARIZE_DURATION);
			serverVoiceUrl = summrize.optString(SY_SUMMARIZE_URL);
		}

		ArrayParse data_array = data.optJSONArray(SY_DATA);
		// A missing or empty array returns before parserArray, leaving datas empty, but the voice
		// fields read above are kept.
		if (data_array == null || data_array.length() == 0) {
			return;
		}
		parserArray(data_array, datas, course_id, say_id);

	}

	private void parserArray(ArrayParse arrayParse,
			ArrayList<HaveClassStudentDetailEntity> items, int course_id,
			int say_id) {
		if (arrayParse == null) {
			return;
		}

		for (int i = 0; i < arrayParse.length(); i++) {
			// my_course_id comes from each row, while course_id and say_id come from the
			// constructor arguments.
			ObjectParse data = arrayParse.optJSONObject(i);
			// 学生ID
			int stu_id = data.optInt(SY_STUDENT_ID);

			// 我的课程ID
			int my_course_id = data.optInt(SY_MY_COURSE_ID);

			int sign_in = data.optInt(SY_SIGN_IN);

			String sign_in_name = data.optString(SY_SIGN_IN_NAME);

			int node1 = data.optInt(SY_NODE1);

			int node2 = data.optInt(SY_NODE2);

			int node3 = data.optInt(SY_NODE3);

			int after_status = data.optInt(SY_AFTER_STATUS);

			String after_name = data.optString(SY_AFTER_NAME);

			int difficultId = data.optInt(SY_DIFFICULT_ID);

			int is_adjust = data.optInt(SY_IS_ADJUST);

			int is_offline = data.optInt(SY_IS_OFFLINE);

			// Positional constructor: the leading null and the argument order must match
			// HaveClassStudentDetailEntity, with the caller-supplied course_id and say_id placed
			// before the row's own values.
			HaveClassStudentDetailEntity item = new HaveClassStudentDetailEntity(
					null, course_id, say_id, stu_id, my_course_id, sign_in,
					sign_in_name, node1, node2, node3, after_status,
					after_name, difficultId, is_adjust, is_offline);

			items.add(item);

		}

	}

	/**
	 * Returns the live list, so callers get the same instance on every call.
	 */
	public ArrayList<HaveClassStudentDetailEntity> getDatas() {
		return datas;
	}

	public int getServerVoiceDuration() {
		return serverVoiceDuration;
	}

	public String getServerVoiceUrl() {
		return serverVoiceUrl;
	}

}
