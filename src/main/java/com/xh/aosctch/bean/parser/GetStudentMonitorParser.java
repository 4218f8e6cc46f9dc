/*
 * Maps a single student-monitoring response object into one MonitoringInfoEntity. The constructor
 * forwards the response and five caller-supplied IDs (student, student course, course, lesson and
 * instructor) to parserObject. parserObject reads sign-in state, eight statuses, node errors and
 * scores, three courseware times, URLs and node IDs, then packs them with those IDs into the
 * entity. The IDs are not read from the response; they come only from the arguments.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.MonitoringInfoEntity;
import com.xh.common.parse.ObjectParse;

/**
 * 获取学生监控 信息
 * */
public class GetStudentMonitorParser {
	//data
	private static final String ST_SM_DATA="data";
	
	private static final String ST_SM_SIGN_FLAG ="iSignIn";
	private static final String ST_UPLOAD_FLAG ="iIsPutWork";
	
	private static final String ST_SM_STATUS1 ="iStatus1";
	private static final String ST_SM_STATUS2 ="iStatus2";
	private static final String ST_SM_STATUS3 ="iStatus3";
	private static final String ST_SM_STATUS4 ="iStatus4";
	private static final String ST_SM_STATUS5 ="iStatus5";
	private static final String ST_SM_STATUS6 ="iStatus6";
	private static final String ST_SM_STATUS7 ="iStatus7";
	private static final String ST_SM_STATUS8 ="iStatus8";
	
	private static final String ST_SM_TIME1 ="sCoursewareTime1";//作业1说课时间
	private static final String ST_SM_TIME2 ="sCoursewareTime2";//作业2说课时间
	private static final String ST_SM_TIME3 ="sCoursewareTime3";//作业3说课时间
	
	private static final String ST_SM_TOTAL_WORK_NUM ="iLastCountWork";
	
	private static final String ST_SM_OFFLINE="iOffline";//是否线下（1线下，0线上
	
	private static final String ST_SM_SIGN_TIME ="tSignInTime";//签到时间
	
	private static final String ST_SM_ERROR1 ="iErrorNode1";
	private static final String ST_SM_ERROR2 ="iErrorNode2";
	private static final String ST_SM_ERROR3 ="iErrorNode3";
	private static final String ST_SM_ERROR_LAST ="iErrorLast";
	private static final String ST_SM_SIGN_SCORE ="iSignScore";
	private static final String ST_SM_SCORE1 ="iScore1";
	private static final String ST_SM_SCORE2 ="iScore2";
	private static final String ST_SM_SCORE3 ="iScore3";
	private static final String ST_SM_SCORE_LAST ="iScoreLast";
	private static final String ST_SM_SCORE_TOTAL ="iTotalScore";//总分
	
	private static final String ST_URL1="sCoursewareUrl1";
	private static final String ST_URL2="sCoursewareUrl2";
	private static final String ST_URL3="sCoursewareUrl3";
	
	//学生节点id
	private static final String ST_NODE1 ="iNodeId1";
	private static final String ST_NODE2 ="iNodeId2";
	private static final String ST_NODE3 ="iNodeId3";
    
	/**
	 * Stays null when the constructor receives a null object, so callers of getItem must handle
	 * null.
	 */
	private MonitoringInfoEntity item;
	
	public GetStudentMonitorParser(ObjectParse data
			,int stuId,int stuCourseId,int courseId,int stuSayId,int instructorId) {
		parserObject(data, stuId, stuCourseId, courseId, stuSayId, instructorId);
		
	}
	
	private void parserObject(ObjectParse data,int stuId,int stuCourseId
			,int courseId,int stuSayId,int instructorId){
		// With null input nothing is built and item remains null.
		if(data==null)
			return;
		//是否线下（1线下，0线上
		int offline=data.optInt(ST_SM_OFFLINE);
		//是否签到
		int sign_flag=data.optInt(ST_SM_SIGN_FLAG);
		
		int status1=data.optInt(ST_SM_STATUS1);
		int status2=data.optInt(ST_SM_STATUS2);
		int status3=data.optInt(ST_SM_STATUS3);
		int status4=data.optInt(ST_SM_STATUS4);
		int status5=data.optInt(ST_SM_STATUS5);
		int status6=data.optInt(ST_SM_STATUS6);
		int status7=data.optInt(ST_SM_STATUS7);
		int status8=data.optInt(ST_SM_STATUS8);
		// Kept as the raw string; no date parsing is done here, unlike the parsers that call
		// TimeUtil.
		String sign_time=data.optString(ST_SM_SIGN_TIME);
		int error1=data.optInt(ST_SM_ERROR1);
		int error2=data.optInt(ST_SM_ERROR2);
		int error3=data.optInt(ST_SM_ERROR3);
		int error_last=data.optInt(ST_SM_ERROR_LAST);
		int sign_score=data.optInt(ST_SM_SIGN_SCORE);
		int score1=data.optInt(ST_SM_SCORE1);
		int score2=data.optInt(ST_SM_SCORE2);
		int score3=data.optInt(ST_SM_SCORE3);
		int score_last=data.optInt(ST_SM_SCORE_LAST);
		int score_total=data.optInt(ST_SM_SCORE_TOTAL);
		int node1 = data.optInt(ST_NODE1);
		int node2 = data.optInt(ST_NODE2);
		int node3 = data.optInt(ST_NODE3);
		
		//说课时间
		String time1=data.optString(ST_SM_TIME1);
		String time2=data.optString(ST_SM_TIME2);
		String time3=data.optString(ST_SM_TIME3);
		
		//作业总数目
		int total_work_num=data.optInt(ST_SM_TOTAL_WORK_NUM);
		
		String url1=data.optString(ST_URL1);
		String url2=data.optString(ST_URL2);
		String url3=data.optString(ST_URL3);
		
		//作业以上传flag
		int is_upload_flag = data.optInt(ST_UPLOAD_FLAG);
		// Thirty-eight positional arguments, many of them adjacent ints, so the order must match
		// MonitoringInfoEntity's constructor exactly. The first argument is null, and the caller's
		// IDs sit between the scores and the courseware times.
		item=new MonitoringInfoEntity(null,offline,sign_flag,
				sign_time, status1, status2, status3, status4, status5, 
				status6, status7, status8, error1, error2, error3, error_last, 
				sign_score, score1, score2, score3, score_last, score_total, stuId, 
				stuCourseId, courseId, stuSayId, instructorId, 
				time1, time2, time3, total_work_num, url1, url2, url3,
				is_upload_flag, node1, node2, node3);
		
	}

	public MonitoringInfoEntity getItem() {
		return item;
	}
}
