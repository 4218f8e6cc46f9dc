/*
 * Turns one course-list response object into StuCourse entities plus a total count, all during
 * construction. The constructor reads "total" into total_num, takes the "data" array and hands it
 * to parserArray. parserArray reads each element's fields by the key constants and appends one
 * StuCourse per element to the datas list. Callers read the results through getDatas and
 * getTotal_num once the constructor returns; nothing is parsed afterwards, so each response needs
 * its own parser.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;
import com.xh.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * 获取我的课程 数据接口解析
 * */
public class GetMyCourseParser {
   	//我的课程返回字段
	private static final String ST_CO_ID = "iMyCourseId";//我的课程ID
	private static final String ST_CO_STU_ID ="iStudentId";
	private static final String ST_COV_IMG ="sCoverImg";
	private static final String ST_CO_TITLE ="sCourseTitle";
	private static final String ST_CO_TYPE ="iCourseType";
	private static final String ST_CO_CREATE_TIME ="tCreateTime";
	private static final String ST_CO_DISCIPLINE_ID ="iDisciplineId";
	private static final String ST_CO_PAY_STATUS ="bPayStatus";
	private static final String ST_CO_ORDER_NO ="iOrderNo";
	private static final String ST_CO_COACH_NO ="iInstructorId";
	private static final String ST_CO_STATUS ="iStatus";
	private static final String ST_CO_COUNT_SAY ="iCountSay";
	private static final String ST_CO_COUNT_DONE ="iCountDone";
	private static final String ST_CO_COUNT_PLAN ="iCountPlan";
	private static final String ST_CO_COUNT_ADJUST ="iCountAdjust";
	private static final String ST_CO_SCHOOL_TIME ="tSchoolTime";
	private static final String ST_CO_START_TIME ="tStartTime";
	private static final String ST_CO_END_TIME ="tEndTime";

	/**
	 * Same key string as ST_CO_COACH_NO, so coach_no and instructor_id in parserArray are read
	 * from one field and always hold the same value.
	 */
	private static final String ST_CO_INSTRUCTOR_ID ="iInstructorId";
	private static final String ST_CO_RECENTLY_DIFFICULT ="iDifficultyId";
	private static final String ST_CO_RECENTLY_COURSE_ID ="iCourseId";
	private static final String ST_CO_RECENTLY_SPEAK_ID ="iSayId";
	private static final String CO_SIGNED_COURSES="oCourseIds";//已上课程id
	private static final String CO_ALLOT_STATUS="bAllotStatus";//是否需要调整课程
	private static final String CO_ENABLE_ADJUST_IDS="oVariableDifficulty";//可调整课程集合
    //我的课程列表
	private static final String ST_CO_DATA="data";
	//总数量返回
	private static final String ST_CO_TOTAL ="total";
	private static final String ST_CO_ALLOW_DELETE ="iAllowDelete";//是否允许删除 0不允许删除 1允许删除
	/**
	 * Read from "total" independently of the array, so it need not match datas.size(); it is
	 * whatever count the response reports.
	 */
	private int total_num;
	private ArrayList<StuCourse> datas=new ArrayList<StuCourse>(); 
	
	public GetMyCourseParser(ObjectParse data) {
		total_num=data.optInt(ST_CO_TOTAL);
		ArrayParse datas_parser=data.optJSONArray(ST_CO_DATA);
		// When "data" is absent, the null check in parserArray leaves datas empty, while total_num
		// has already been set.
		parserArray(datas_parser, datas);	}
	
	/**
	 * Appends to the datas field, not to items; the constructor passes datas as items, so both
	 * name the same list here.
	 */
	private void parserArray(ArrayParse arrayParse,ArrayList<StuCourse> items){
		if(arrayParse==null)
			return;
		for(int i=0;i<arrayParse.length();i++){
			ObjectParse data=arrayParse.optJSONObject(i);
			//我的课程ID
	        int stu_my_co_id=data.optInt(ST_CO_ID);
	        //学生ID
	        int stu_id=data.optInt(ST_CO_STU_ID);
	        //课程封面URL
	        String co_img=data.optString(ST_COV_IMG);
	        //课程标题
	        String co_title=data.optString(ST_CO_TITLE);
	        //课程类型
	        int co_type=data.optInt(ST_CO_TYPE);
	        //创建课程时间
	        String create_time=data.optString(ST_CO_CREATE_TIME);
	        // Unlike the three times below, this value goes to TimeUtil without a blank check.
	        Date create_time_date=TimeUtil.getDaySecondFromStr(create_time);
	        
	        //知识领域ID
	        int discipline_id=data.optInt(ST_CO_DISCIPLINE_ID);
	        //支付状态
	        int pay_status=data.optInt(ST_CO_PAY_STATUS);
	        //订单编号
	        String order_no=data.optString(ST_CO_ORDER_NO);
	        //老师编号
	        int coach_no=data.optInt(ST_CO_COACH_NO);
	        //状态
	        int status=data.optInt(ST_CO_STATUS);
	        //剩余说课
	        int say_count=data.optInt(ST_CO_COUNT_SAY);
	        //已上节数
	        int done_count=data.optInt(ST_CO_COUNT_DONE);
	        //已安排课程数
	        int plan_count=data.optInt(ST_CO_COUNT_PLAN);
	        //调整次数
	        int adjust_count=data.optInt(ST_CO_COUNT_ADJUST);
	        
	        //上课时间
	        String school_time=data.optString(ST_CO_SCHOOL_TIME);
	        // Starts null and stays null when the field is null or the empty string, so StuCourse
	        // receives null instead of a parse of a blank value; the same pattern repeats for
	        // start and end time.
	        Date school_time_date=null;
	        if(school_time!=null&&!school_time.equals("")){
	        	school_time_date=TimeUtil.getDaySecondFromStr(school_time);
	        }
	        //课程开始时间
	        String start_time=data.optString(ST_CO_START_TIME);
	        Date start_time_date=null;
	        if(start_time!=null&&!start_time.equals("")){
	        	start_time_date=TimeUtil.getDaySecondFromStr(start_time);
	        }
	        //课程结束时间
	        String end_time=data.optString(ST_CO_END_TIME);
	        Date end_time_date=null;
	        if(end_time!=null&&!end_time.equals("")){
	        	end_time_date=TimeUtil.getDaySecondFromStr(end_time);
	        }
	        //老师编号
	        int instructor_id=data.optInt(ST_CO_INSTRUCTOR_ID);
	        
	        //最后一次说课难度id
	        int recentlyDiff=data.optInt(ST_CO_RECENTLY_DIFFICULT);
	        //最后一次说课课程id
	        int recentlyCourseId=data.optInt(ST_CO_RECENTLY_COURSE_ID);
	        //最后一次说课说课id
	        int recentlySpeakId=data.optInt(ST_CO_RECENTLY_SPEAK_ID);
	        //已上课程id集合
	        String signed_courses=data.optString(CO_SIGNED_COURSES);
	        //可调整课程集合
	        String enable_adjust_ids=data.optString(CO_ENABLE_ADJUST_IDS);
	        //是否需要调整课程,0不用调整，1需要调整
	        int allot_status=data.optInt(CO_ALLOT_STATUS);
	        //是否允许删除 0不允许删除 1允许删除
	        int allow_delete=data.optInt(ST_CO_ALLOW_DELETE);
	        // The leading null and the literal zeros fill constructor positions that this response
	        // does not supply. The argument order must match StuCourse's constructor exactly,
	        // since most neighbouring parameters are ints and a swap would still compile.
	        StuCourse item=new StuCourse(null,stu_my_co_id, stu_id,
	        		co_img, co_title, co_type, create_time_date, 
	        		discipline_id,pay_status, order_no, 
	        		coach_no, status, say_count, done_count, plan_count, adjust_count, school_time_date, 
	        		start_time_date, end_time_date, 0, instructor_id, 
	        		recentlyCourseId, recentlyDiff, recentlySpeakId, 0, 0, 
	        		0,signed_courses,enable_adjust_ids,allot_status,allow_delete);
	        datas.add(item);
		}
	}
	
	/**
	 * Returns the live list, not a copy, so changes a caller makes show in later calls.
	 */
	public ArrayList<StuCourse> getDatas() {
		return datas;
	}

	public int getTotal_num() {
		return total_num;
	}
	
	
}
