/*
 * Converts the array returned after removing allocation links into ClassScheduleAgainEntity
 * objects, one per element in order, reading five integer ids from each element.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.ClassScheduleAgainEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;

/** 
* @ClassName: DeleteAllotParser 
* @Description: 成功删除课程与话路分配关系时解析删除分配返回数据
*/
public class DeleteAllotParser {

	private static final String DA_MY_CO_ID = "iMyCourseId";
	private static final String DA_CO_ID = "iCourseId";
	private static final String DA_STU_ID = "iStudentId";
	private static final String DA_SAY_ID = "iSayId";
	private static final String DA_NUM = "iOrders";

	private ArrayList<ClassScheduleAgainEntity> datas = new ArrayList<ClassScheduleAgainEntity>();

	/**
	 * Takes the array itself rather than a wrapping object; passing null yields an empty list.
	 */
	public DeleteAllotParser(ArrayParse parse) {
		parserArray(parse,datas);
	}

	/**
	 * The parameter datas shadows the field of the same name; the constructor passes the field, so
	 * items land in the list that getDatas returns.
	 */
	private void parserArray(ArrayParse arrayParse,ArrayList<ClassScheduleAgainEntity> datas) {
		if (arrayParse!=null) {
			for (int i = 0; i < arrayParse.length(); i++) {
				ObjectParse objectParse = arrayParse.optJSONObject(i);
				int stu_my_co_id = objectParse.optInt(DA_MY_CO_ID);
				int stu_co_id = objectParse.optInt(DA_CO_ID);
				int stu_id = objectParse.optInt(DA_STU_ID);
				int say_id = objectParse.optInt(DA_SAY_ID);
				int num = objectParse.optInt(DA_NUM);
				ClassScheduleAgainEntity item = new ClassScheduleAgainEntity(stu_my_co_id,stu_co_id,stu_id,say_id,num);
				datas.add(item);
			}
		}
	}

	public ArrayList<ClassScheduleAgainEntity> getDatas() {
		return datas;
	}


}
