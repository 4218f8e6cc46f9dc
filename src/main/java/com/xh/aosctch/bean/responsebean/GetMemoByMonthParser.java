/*
 * Turns an array of memo JSON objects into MemoItem values during construction, one per element
 * and in array order; getItems returns the filled list. The remind date and creation time are
 * parsed from text with TimeUtil. A null array leaves the list empty.
 */
package com.xh.aosctch.bean.responsebean;

import com.xh.aosctch.bean.entity.MemoItem;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;
import com.xh.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetMemoByMonthParser {
	
	private static final String I_MONGO_ID = "sMongoId";
	private static final String I_STU_ID = "iStudentId";
	private static final String S_REMIND_MONTH = "tRemindMonth";
	private static final String S_REMIND_DATE = "tRemindDate";
	private static final String S_MEMO_CONTENT = "sMemoContent";
	private static final String S_CREATE_TIME = "tCreateTime";
	private static final String I_STATUS = "iStatus";
	
	private MemoItem item;	
	/**
	 * Filled only by the constructor and returned directly, so callers share the same list.
	 */
	private List<MemoItem> items = new ArrayList<MemoItem>();	
	
	public GetMemoByMonthParser(ArrayParse parse) {
		parserArray(parse, items);
	}
	
	private void parserArray(ArrayParse arrayParse, List<MemoItem> datas) {
		if (arrayParse != null) {
			for (int i = 0; i < arrayParse.length(); i++) {
				ObjectParse parse = arrayParse.optJSONObject(i);
				item = new MemoItem();
				
				String mongoid = parse.optString(I_MONGO_ID);
				int stu_id = parse.optInt(I_STU_ID);
				String memo_content = parse.optString(S_MEMO_CONTENT);
				String month = parse.optString(S_REMIND_MONTH);
				String date = parse.optString(S_REMIND_DATE);
				// The remind date becomes a Date, while the remind month stays as raw text.
				Date date_date = TimeUtil.getDayDateFromStr(date);
				String create_time = parse.optString(S_CREATE_TIME);
				Date create_time_date = TimeUtil.getDaySecondFromStr(create_time);
				int status = parse.optInt(I_STATUS);
				// The first argument is null. The rest must follow MemoItem's constructor order:
				// student id, month, date, create time, content, mongo id, status.
				item = new MemoItem(null, stu_id, month, date_date, create_time_date, memo_content, mongoid, status);
				
				datas.add(item);
			}

		}
	}

	/**
	 * Returns the item built last, or null when the array was null or empty.
	 */
	public MemoItem getItem() {
		return item;
	}

	public List<MemoItem> getItems() {
		return items;
	}	

}
