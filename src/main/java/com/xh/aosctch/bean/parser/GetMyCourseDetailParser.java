/*
 * Builds a student's course detail from one response object in four ordered passes. oConfine
 * supplies the adjust and relisten counters, oCourse supplies StuCourseItem rows, oSay supplies
 * one StuCourseDetail per lecture, and oScore merges evaluation results into those lectures.
 * Lectures are held in a SparseArray keyed by say id, which lets the score pass find its lecture
 * and makes getMyCourseSays return them sorted by say id. The my_course_id given to the
 * constructor is stamped into every item and lecture rather than read from JSON.
 */
package com.xh.aosctch.bean.parser;

import android.text.TextUtils;
import android.util.SparseArray;

import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.bean.entity.StuCourseItem;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;
import com.xh.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;

public class GetMyCourseDetailParser {
    private static final String  CO_DATA_COURSE="oCourse";
    private static final String  CO_DATA_SAY="oSay";
    private static final String  CO_DATA_SCORE="oScore";
    //课程信息
    private static final String  CO_ID="iCourseId";
    private static final String CO_NAME="sCourseName";
    private static final String CO_GRADE="sGradeName";
    private static final String CO_SUB_NAME="sDisciplineName";
    private static final String COV_IMG="sCoverImg";
    private static final String CO_LEARN_NUM="IdiCountLearn";
    private static final String CO_INTRO="sIntro";
    /**
     * The object whose five counters parserObj reads: remaining and used adjusts, remaining and
     * used relistens, and bAllotStatus.
     */
    private static final String  CO_ADJUST_NUMBER="oConfine";
    //剩余调课次数
    private static final String CO_REMAIN_ADJUST_NUM="iRemainAdjustNum";
    //已调课的次数
    private static final String CO_ALREADY_ADJUST_NUM="iAlreadyAdjustNum";
    //剩余重听次数
    private static final String CO_REMAIN_REPLAY_NUM="iRemainRelistenNum";
    //已重听次数
    private static final String CO_ALREADY_REPLAY_NUM="iAlreadyRelistenNum";
    //调课（重听）次数分配状态
    private static final String CO_ALL_STATUS="bAllotStatus";

    //-----------------------------讲次--------
    private static final String SAY_TIME="tSchoolTime";
    private static final String SAY_ID="iSayId";
    /**
     * This key string equals CO_ID and is read from both oSay and oScore elements.
     */
    private static final String SAY_CO_ID="iCourseId";
    private static final String SAY_NAME="sSayName";
    /**
     * Shares the key string "sIntro" with CO_INTRO but is read from lecture elements instead of
     * course elements.
     */
    private static final String SAY_INFO="sIntro";
    private static final String SAY_STATUS="iStatus";
    private static final String SAY_DOWN_URL="sDownUrl";
    private static final String SAY_FILE_TIME="sDuration";
    private static final String SAY_FILE_SIZE="sFileSize";
    private static final String SAY_DIFFICULT="sDifficultyName";
    private static final String SAY_ADJUST_STATUS="iAdjustStatus";
    private static final String SAY_ORDERS="iOrders";
    private static final String SAY_CLOSE_KEY="iCloseKey";
    /**
     * Read with optString, so the whole value is kept on the detail as a single string.
     */
    private static final String SAY_VARIBLE_DIFFICULT="oVariableDifficulty";
    private static final String SAY_DIFFICULT_ID="iDifficultyId";

    //---------------------------评估----------
    private static final String SIGN_SCORE="iSignInScore";
    private static final String ATTEND_SCORE="iAttendScore";
    private static final String WORK_SCORE="iWorkScore";
    private static final String TOTAL_SCORE="iTotalScore";
    private static final String EVALUATE="iWorkiEvaluate";

    //作业纠错
    private static final String CORRECT_STATUS="iCorrectStatus";
    //是否线下辅导
    private static final String OFF_LINE="iOffline";
    //出勤状态
    private static final String OATTENDSTATUS="oAttendStatus";
    //听讲解难度
    private static final String LISTEN_DIFFICULT="iHearDifficulty";
    //完成作业难度
    private static final String HOMEWORK_DIFFICULT="iWorkDifficulty";
    private static final String LISTEN_EXPLAIN_NUM="iListenExplainNumber";
    private static final String RECTIFY_NUM="iRectifyNumber";

    /**
     * Supplied by the constructor, not parsed, and copied into each StuCourseItem and
     * StuCourseDetail.
     */
    private int my_course_id;
    private int remain_adjust_num;
    private int already_adjust_num;
    private int remain_replay_num;
    private int already_replay_num;
    /**
     * Filled from bAllotStatus. All five counters stay 0 when the oConfine lookup yields null.
     */
    private int all_ot_status;

    public int getAlready_adjust_num() {
        return already_adjust_num;
    }

    public int getAlready_replay_num() {
        return already_replay_num;
    }

    public int getRemain_adjust_num() {
        return remain_adjust_num;
    }

    public int getRemain_replay_num() {
        return remain_replay_num;
    }

    public int getAll_ot_status() {
        return all_ot_status;
    }

    private ArrayList<StuCourseItem> myCourseItems;
    /**
     * Keyed by say id. SparseArray keeps its keys sorted in ascending order, which fixes the order
     * in which getMyCourseSays returns lectures.
     */
    private SparseArray<StuCourseDetail> myCourseSaySparseArray ;

    /**
     * The steps run in a fixed order. my_course_id is assigned first because parserArray and
     * parserSayArray read it, and parserSayArray must fill the sparse array before
     * parserScoreArray looks lectures up in it. A section whose lookup yields null is skipped by
     * its parser's null check.
     */
    public GetMyCourseDetailParser(ObjectParse parse,int my_course_id){

        this.my_course_id=my_course_id;
        myCourseItems=new ArrayList<>();
        myCourseSaySparseArray=new SparseArray<>();

        ObjectParse objectParse=parse.optJSONObject(CO_ADJUST_NUMBER);
        parserObj(objectParse);

        ArrayParse numberArrayParse=parse.optJSONArray(CO_DATA_COURSE);
        parserArray(numberArrayParse,myCourseItems);

        ArrayParse sayArrayParse=parse.optJSONArray(CO_DATA_SAY);
        parserSayArray(sayArrayParse,myCourseSaySparseArray);

        ArrayParse scoreArrayParse=parse.optJSONArray(CO_DATA_SCORE);
        parserScoreArray(scoreArrayParse,myCourseSaySparseArray);
    }
    /**
     * Reads each counter with opt and a cast to int. A null object leaves all five at 0.
     */
    private void parserObj(ObjectParse objectParse){
        if (objectParse!=null){
                 remain_adjust_num = (int) objectParse.opt(CO_REMAIN_ADJUST_NUM);
                 already_adjust_num = (int) objectParse.opt(CO_ALREADY_ADJUST_NUM);
                 remain_replay_num = (int) objectParse.opt(CO_REMAIN_REPLAY_NUM);
                 already_replay_num = (int) objectParse.opt(CO_ALREADY_REPLAY_NUM);
                 all_ot_status = (int) objectParse.opt(CO_ALL_STATUS);

        }
    }
    /**
     * Appends one StuCourseItem per oCourse element, in array order, each tagged with my_course_id
     * and given null as its first constructor argument.
     */
    private void parserArray(ArrayParse courseArrayParse,ArrayList<StuCourseItem> myCourseItems){

        if (courseArrayParse!=null){

            for(int i=0;i<courseArrayParse.length();i++){
                ObjectParse objectParse=courseArrayParse.optJSONObject(i);
                int co_id=objectParse.optInt(CO_ID);
                String name=objectParse.optString(CO_NAME);
                String cov_img=objectParse.optString(COV_IMG);
                int  learnCount=objectParse.optInt(CO_LEARN_NUM);
                String gradeName=objectParse.optString(CO_GRADE);
                String subjectName=objectParse.optString(CO_SUB_NAME);
                String myCourseIntro=objectParse.optString(CO_INTRO);
                StuCourseItem item=new StuCourseItem(null,my_course_id,co_id,name,cov_img,gradeName,subjectName,learnCount,myCourseIntro);
                myCourseItems.add(item);
            }

        }
    }

    /**
     * Creates a fresh StuCourseDetail for each oSay element and stores it under its say id. append
     * is tuned for keys larger than any present and otherwise behaves like put. Out-of-order ids
     * therefore still end up sorted, and a repeated say id replaces the earlier detail.
     */
    private void parserSayArray(ArrayParse courseArrayParse, SparseArray<StuCourseDetail> myCourseSparseArray){

        if (courseArrayParse!=null){

            for(int i=0;i<courseArrayParse.length();i++){
                ObjectParse objectParse=courseArrayParse.optJSONObject(i);
                int say_id=objectParse.optInt(SAY_ID);
                int co_id=objectParse.optInt(SAY_CO_ID);
                String name=objectParse.optString(SAY_NAME);
                String info=objectParse.optString(SAY_INFO);
                String say_time=objectParse.optString(SAY_TIME);
                Date say_time_date=null;
                // TextUtils.isEmpty covers null and zero-length text, and the literal text "null"
                // is also rejected. In those cases mcd_school_time stays null instead of being
                // parsed.
                if (!TextUtils.isEmpty(say_time)&&!say_time.equals("null")) {
                    say_time_date = TimeUtil.getDaySecondFromStr(say_time);
                }
                int status=objectParse.optInt(SAY_STATUS);
                String url=objectParse.optString(SAY_DOWN_URL);
                String file_time=objectParse.optString(SAY_FILE_TIME);
                String file_size=objectParse.optString(SAY_FILE_SIZE);
                String sayDifficult=objectParse.optString(SAY_DIFFICULT);
                int adjustFlag=objectParse.optInt(SAY_ADJUST_STATUS);
                int say_orders=objectParse.optInt(SAY_ORDERS);
                int close_key=objectParse.optInt(SAY_CLOSE_KEY);
                int diff=objectParse.optInt(SAY_DIFFICULT_ID);
                String oVariableDifficulty=objectParse.optString(SAY_VARIBLE_DIFFICULT);

                StuCourseDetail detail=new StuCourseDetail();
                detail.setIDifficultyId(diff);
                detail.setOVariableDifficulty(oVariableDifficulty);
                detail.setMcd_say_id(say_id);
                detail.setMcd_mc_id(my_course_id);
                detail.setMcd_co_id(co_id);
                detail.setMcd_say_name(name);
                detail.setMcd_intro(info);
                detail.setMcd_status(status);
                detail.setMcd_down_url(url);
                detail.setMcd_school_time(say_time_date);
                detail.setMcd_file_size(file_size);
                detail.setMcd_file_time(file_time);
                // Each freshly parsed lecture starts with download state 0, because nothing in
                // this parse reads a download state from JSON.
                detail.setMcd_down_state(0);
                detail.setMcd_say_difficult(sayDifficult);
                detail.setMcd_adjust_state(adjustFlag);
                detail.setMcd_say_orders(say_orders);
                detail.setMcd_close_key(close_key);

                // Example: elements with say ids 30, 10 and 20, in that order, end up stored as
                // 10, 20, 30.
                myCourseSparseArray.append(say_id,detail);

            }

        }
    }
    /**
     * Merges score fields into the lecture already stored under the same say id. A score row whose
     * say id has no oSay entry is dropped, and a lecture with no score row keeps its score fields
     * unset.
     */
    private void parserScoreArray(ArrayParse courseArrayParse, SparseArray<StuCourseDetail> myCourseSparseArray){

        if (courseArrayParse!=null){

            for(int i=0;i<courseArrayParse.length();i++){
                ObjectParse objectParse=courseArrayParse.optJSONObject(i);
                int say_id=objectParse.optInt(SAY_ID);
                int co_id=objectParse.optInt(SAY_CO_ID);
                // Scores, evaluation and difficulties are stored as strings. Only the offline
                // flag, correct status, listen-explain count and rectify count are read as ints.
                String sign_score=objectParse.optString(SIGN_SCORE);
                String attend_score=objectParse.optString(ATTEND_SCORE);
                String work_score=objectParse.optString(WORK_SCORE);
                String total_score=objectParse.optString(TOTAL_SCORE);
                String evaluate=objectParse.optString(EVALUATE);
                String oAttendStatus=objectParse.optString(OATTENDSTATUS);
                int offLine=objectParse.optInt(OFF_LINE);
                int correctStatus=objectParse.optInt(CORRECT_STATUS);
                String listenDifficult=objectParse.optString(LISTEN_DIFFICULT);
                String workDifficult=objectParse.optString(HOMEWORK_DIFFICULT);
                int listenExpNum=objectParse.optInt(LISTEN_EXPLAIN_NUM);
                int rectifyNum=objectParse.optInt(RECTIFY_NUM);

                // Matching uses the say id alone, so a second score row for the same say id
                // overwrites the values written by the first.
                StuCourseDetail detail=myCourseSparseArray.get(say_id);
                if (detail!=null){
                    detail.setMcd_total_score(total_score);
                    detail.setMcd_sign_in_score(sign_score);
                    detail.setMcd_attend_score(attend_score);
                    detail.setMcd_work_score(work_score);
                    detail.setMcd_work_evaluate(evaluate);
                    detail.setMcd_listener_difficult(listenDifficult);
                    detail.setMcd_homework_difficult(workDifficult);
                    detail.setMcd_listen_explain_num(listenExpNum);
                    detail.setMcd_rectify_num(rectifyNum);
                    detail.setIOffline(offLine);
                    detail.setOAttendStatus(oAttendStatus);
                    detail.setICorrectStatus(correctStatus);

                }

            }

        }
    }

    public ArrayList<StuCourseItem> getMyCourseItems() {
        return myCourseItems;
    }
    /**
     * Builds a new list on each call and copies the details in ascending say-id order; for say ids
     * 30, 10 and 20 it returns 10, 20, 30. Changing the returned list does not affect the sparse
     * array, but the detail objects in it are the same instances the parser holds.
     */
    public ArrayList<StuCourseDetail> getMyCourseSays() {
        ArrayList<StuCourseDetail> myCourseDetails = new ArrayList<>(myCourseSaySparseArray.size());
        for (int i = 0; i< myCourseSaySparseArray.size(); i++) {
            int key =  myCourseSaySparseArray.keyAt(i);
            myCourseDetails.add( myCourseSaySparseArray.get(key));
        }
        return myCourseDetails;
    }
}
