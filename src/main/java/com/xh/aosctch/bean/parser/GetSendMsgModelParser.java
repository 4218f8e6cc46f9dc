/*
 * Parses a message-template array into MsgSendEntity items, one per element with its ID and
 * content, inside the constructor.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.MsgSendEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;
import java.util.List;

/*****
 * 
 * 消息模板列表接口
 * 
 * 
 */
public class GetSendMsgModelParser {

	// 消息模板ID
	private static final String MT_ID = "iMTId";

	// 消息模板内容
	private static final String MT_CONTENT = "sContent";

	/**
	 * Overwritten on each loop pass, so getMsgSend returns the last template parsed, or null when
	 * the array was null or empty.
	 */
	private MsgSendEntity msgSend;

	private List<MsgSendEntity> items = new ArrayList<MsgSendEntity>();

	public GetSendMsgModelParser(ArrayParse data) {
		parserArray(data, items);
	}

	private void parserArray(ArrayParse parse, List<MsgSendEntity> datas) {
		if (parse == null) {
			return;
		} else {
			for (int i = 0; i < parse.length(); i++) {
				ObjectParse data = parse.optJSONObject(i);
				// Created anew per element so each list entry is a separate object.
				msgSend = new MsgSendEntity();
				int ms_id = data.optInt(MT_ID);
				String ms_content = data.optString(MT_CONTENT);
				msgSend.setMs_id(ms_id);
				msgSend.setMs_content(ms_content);

				datas.add(msgSend);
			}
		}
	}

	public MsgSendEntity getMsgSend() {
		return msgSend;
	}

	public List<MsgSendEntity> getItems() {
		return items;
	}
}
