/*
 * Builds a list of TParentEntity objects from a parent-list response array in the constructor,
 * reading ID, name, student ID, relation, phone and portrait from each element through setters;
 * getItems then returns that list.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.TParentEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;
import java.util.List;

/***
 * 
 * 获取家长列表信息
 * 
 *
 */
public class GetParentByTeacherParser {

	// 家长ID
	private static final String GP_USER_ID = "iUserId";

	// 家长姓名
	private static final String GP_USER_NAME = "sUserName";

	// 学生ID
	private static final String GP_STUDENT_ID = "iStudentId";

	// 家长与学生的关系
	private static final String GP_RELATION = "iRelation";

	// 手机号
	private static final String GP_SELF_PHONE = "sSelfPhone";

	// 头像
	private static final String GP_PORTRAIT = "sPortrait";

	/**
	 * Reassigned on every loop pass, so after construction it refers to the last parsed parent, or
	 * is null if the array was null or empty; it has no getter.
	 */
	private TParentEntity parent;

	private List<TParentEntity> items = new ArrayList<TParentEntity>();

	public GetParentByTeacherParser(ArrayParse data) {
		parserArray(data, items);
	}

	private void parserArray(ArrayParse parse, List<TParentEntity> datas) {
		if (parse == null) {
			return;
		} else {
			for (int i = 0; i < parse.length(); i++) {
				ObjectParse data = parse.optJSONObject(i);
				// A fresh entity per element keeps the list entries distinct; reusing one object
				// would make every entry the last parent.
				parent = new TParentEntity();

				// 家长ID
				int pa_us_id = data.optInt(GP_USER_ID);
				parent.setPa_us_id(pa_us_id);
				// 家长姓名
				String pa_name = data.optString(GP_USER_NAME);
				parent.setPa_name(pa_name);
				// 学生ID
				int pa_st_id = data.optInt(GP_STUDENT_ID);
				parent.setPa_st_id(pa_st_id);
				// 家长与学生关系
				int pa_rel = data.optInt(GP_RELATION);
				parent.setPa_relation(pa_rel);
				// 手机号
				String pa_phone = data.optString(GP_SELF_PHONE);
				parent.setPa_phone(pa_phone);
				// 头像
				String pa_portrait = data.optString(GP_PORTRAIT);
				parent.setPa_portrait(pa_portrait);

				datas.add(parent);
			}

		}
	}

	public List<TParentEntity> getItems() {
		return items;
	}
}
