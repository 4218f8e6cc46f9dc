/*
 * Holds one scheduled class session for a response: course and say ids, names, the current and
 * total session numbers, a start-time text and an interaction-clear flag. It is filled either by
 * the no-argument constructor plus setters, or by the full constructor, which also builds the
 * brief. from() adapts a TimeTableEntity into that full constructor.
 */
package com.xh.aosctch.bean.responsebean;

import com.xh.aosctch.bean.entity.TimeTableEntity;
import com.xh.common.util.TimeUtil;

public class ClassScheduleSub {
	
	private int class_mycourse_id;  //班级课程学规关联ID
	private int class_co_id;//课程ID
	private String  class_brief; //课程简介
	private String  class_name; //课程名称
	private String  class_simple_name; //课程名称缩写
	private int class_total_num; //总课次数
	private int class_num;  //当前课次	
	private String  class_time; //上课时间
	private int class_say_id;  //学规id
	private String  class_say_name; //学规名称
	private int class_allow_clear; // '互动清除状态';
	
	/**
	 * Leaves every field at its default of 0 or null, class_brief included, so callers that use
	 * setters must set the brief themselves.
	 */
	public ClassScheduleSub(){}
	
	/**
	 * Parameter order differs from field order: say_id comes third and the current number comes
	 * before the total. Swapping adjacent int arguments still compiles.
	 */
	public ClassScheduleSub(int my_course_id, 
			int co_id, 
			int say_id, 
			String simplename, 
			String name, 
			int cur_say_num, 
			int total_say_num, 
			String time, 
			int allow_clear){		
		class_mycourse_id = my_course_id;
		class_co_id = co_id;
		class_say_id = say_id;
		class_simple_name = simplename;
		class_name = name;
		class_num = cur_say_num;
		class_total_num = total_say_num;
		class_time = time;
		class_allow_clear = allow_clear;
		// The brief is computed once, here, from the simple name and the time. For example "Eng"
		// and "09:30" give "Eng 09:30", and a null simple name gives "null 09:30". Later setter
		// calls on either field do not refresh it.
		class_brief = class_simple_name + ' ' +class_time;
	}
	
	public int getClass_mycourse_id() {
		return class_mycourse_id;
	}
	public void setClass_mycourse_id(int class_mycourse_id) {
		this.class_mycourse_id = class_mycourse_id;
	}
	public int getClass_co_id() {
		return class_co_id;
	}
	public void setClass_co_id(int class_co_id) {
		this.class_co_id = class_co_id;
	}
	public String getClass_brief() {
		return class_brief;
	}
	public void setClass_brief(String class_brief) {
		this.class_brief = class_brief;
	}
	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public String getClass_simple_name() {
		return class_simple_name;
	}
	public void setClass_simple_name(String class_simple_name) {
		this.class_simple_name = class_simple_name;
	}
	public int getClass_total_num() {
		return class_total_num;
	}
	public void setClass_total_num(int class_total_num) {
		this.class_total_num = class_total_num;
	}
	public int getClass_num() {
		return class_num;
	}
	public void setClass_num(int class_num) {
		this.class_num = class_num;
	}
	public String getClass_time() {
		return class_time;
	}
	public void setClass_time(String class_time) {
		this.class_time = class_time;
	}
	public int getClass_say_id() {
		return class_say_id;
	}
	public void setClass_say_id(int class_say_id) {
		this.class_say_id = class_say_id;
	}
	public String getClass_say_name() {
		return class_say_name;
	}
	public void setClass_say_name(String class_say_name) {
		this.class_say_name = class_say_name;
	}
	public int getClass_allow_clear() {
		return class_allow_clear;
	}
	public void setClass_allow_clear(int class_allow_clear) {
		this.class_allow_clear = class_allow_clear;
	}
	
	/**
	 * Feeds a timetable row into the full constructor. The simple name comes from the caller's
	 * simpleNameList, not from the entity, and the school time is turned into text by TimeUtil.
	 * class_say_name is left null.
	 */
	public static ClassScheduleSub from(TimeTableEntity item, String simpleNameList) {
		ClassScheduleSub sub = new ClassScheduleSub(item.getTt_my_course_id(), 
				item.getTt_co_id(), 
				item.getTt_say_id(), 
				simpleNameList, 
				item.getTt_my_course_title(), 
				item.getTt_cur_say_num(), 
				item.getTt_total_say_num(), 
				TimeUtil.getHour2MinuFromDate2(item.getTt_school_time()), 
				item.getTt_allow_clear());		
		return sub;
	}
	
}
