/*
 * The outer request holds one string field. The nested static classes describe grading data for
 * one class: per-student correct results, per-topic stem remarks and original notes.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.aosctch.bean.entity.TCorrectMinuteBean;
import com.xh.common.http.BaseReqBean;

import java.util.List;

public class UploadCorrectReqBean extends BaseReqBean {
    public String data;

    /**
     * Static nested, so it can be built without an outer UploadCorrectReqBean; no field of the
     * outer class has this type.
     */
    public static class DataReqBean {
        public String tSchoolTime; //上课时间
        public int iInstructorId; //老师ID
        public int iCourseId; //课程ID
        public int iSayId; //讲次ID
        public String oStudentId; //学生ID数组
        public List<StemDataReqBean> oStemData; //题干点评
        public List<CorrectResultReqBean> oCorrectResult; //批改结果
        public List<TCorrectMinuteBean> oCorrectMinute; //原始笔录
    }


    public static class CorrectResultReqBean {

        public int iStudentId;  //学生ID
        public int iTopicId;    //题号
        public int iAssistTopicId; //辅助题号
        public int iRight;      //批改结果 1：对  0：错
        public int iSonTopicId; //小题号
        public String sAloneCorrect; //独立批改结果
    }

    public static class StemDataReqBean {
        public int iTopicId;       //题号
        public String sStemCorrect;//题干点评
        public String tLastTime; //最后一次修改时间
    }
}
