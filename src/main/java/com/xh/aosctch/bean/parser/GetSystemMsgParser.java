/*
 * Builds a list of SystemMessageEntity objects and a total count from one response object. The
 * constructor stores "count" in total_num, then passes the "data" array to parserArray, which
 * creates one entity per element and appends it to datas. Creation and read times arrive as
 * strings and are turned into Date values by TimeUtil.getDaySecondFromStr. Both results are fixed
 * at construction and returned as stored.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.SystemMessageEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;
import com.xh.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;

public class GetSystemMsgParser {
	private static final String SYSMSG_DATA = "data";// ArrayParse
	private static final String SYSMSG_ID = "MsgId";
	private static final String SYSMSG_STU_ID = "iStudentId";
	private static final String SYSMSG_CONTENT = "sContent";
	private static final String SYSMSG_READ_STATUS = "iReadStatus";
	private static final String SYSMSG_CREAT_TIME = "tCreateTime";
	private static final String SYSMSG_READ_TIME = "tReadTime";
	private static final String SYSMSG_COUNT = "count";

	private ArrayList<SystemMessageEntity> datas;// 数据集合
	/**
	 * Taken from the "count" key, not from the array length, so it can differ from datas.size(),
	 * for example on paged results.
	 */
	private int total_num;

	public GetSystemMsgParser(ObjectParse paser) {
		datas = new ArrayList<SystemMessageEntity>();
		// 总数
		total_num = paser.optInt(SYSMSG_COUNT);
		ArrayParse array_paser = paser.optJSONArray(SYSMSG_DATA);
		// If "data" is absent, datas stays empty while total_num still keeps the count that was
		// read.
		parserArray(array_paser, datas);
	}

	private void parserArray(ArrayParse array_paser, ArrayList<SystemMessageEntity> datas) {
		if (array_paser != null) {
			for (int i = 0; i < array_paser.length(); i++) {
				ObjectParse obj_parser = array_paser.optJSONObject(i);
				String msg_id = obj_parser.optString(SYSMSG_ID);
				int stu_id = obj_parser.optInt(SYSMSG_STU_ID);
				String msg_content = obj_parser.optString(SYSMSG_CONTENT);
				int read_status = obj_parser.optInt(SYSMSG_READ_STATUS);
				String create_time = obj_parser.optString(SYSMSG_CREAT_TIME);
                // The raw string goes straight to the converter with no emptiness check, unlike
                // the time fields in MyCourseItemParser.
                Date create_time_date=TimeUtil.getDaySecondFromStr(create_time);
				String read_time = obj_parser.optString(SYSMSG_READ_TIME);
                Date read_time_date=TimeUtil.getDaySecondFromStr(read_time);
				SystemMessageEntity item = new SystemMessageEntity();
				item.setSmc_sm_id(msg_id);
				item.setSmc_student_id(stu_id);
				item.setSmc_content(msg_content);
				item.setSmc_read_status(read_status);
				item.setSmc_create_time(create_time_date);
				item.setSmc_read_time(read_time_date);
				datas.add(item);
			}
		}
	}

	public ArrayList<SystemMessageEntity> getDatas() {
		return datas;
	}

	public int getTotal_num() {
		return total_num;
	}

}
