/*
 * A holder that Gson fills: the response's "data" member is mapped onto mStudentFatherInfo through
 * the SerializedName annotation, and the getter and setter expose it. The other string constants
 * record response key names for student state data. Deserialization of this class itself depends
 * only on the annotated field and the nested StudentStateInfo.
 */
package com.xh.aosctch.bean.parser;

import com.google.gson.annotations.SerializedName;
import com.xh.aosctch.bean.entity.StudentStateInfo;

public class GetStudentStateParserNew {
    //学生数据
    private static final String STUDENT_LIST_DATA = "data";
    //统计的数据
    //听解说题错误次数
    private static final String  ILISTENEXPLAINNUM = "iListenExplainNum";


    //陈述学习次数
    private static final String  ISAYSTUDYNUM = "iSayStudyNum";


    //审核说题总次数
    private static final String  TOTAL = "totals";


    //审核通过次数
    private static final String  IRECTIFYNUM = "iRectifyNum";


    //审核未通过次数
    private static final String  IERRORTTOPICNUM = "iErrortTopicNum";


    //申请说题次数
    private static final String  APPLY_SAY_NUM = "iApplySayNum";


    //VG积分
    private static final String  ISVGSCORES = "iSvgScores";

    //学生的信息
    private static final String  STUDENT_INFO = "oStudentInfo";

    //学生的统计的数据
    private static final String  STATISTICAL_DATA = "oStatisticalData";

    //学生ID
    private static final String  STUDENT_ID = "iStudentId";

    //在线分类 0是预分类，1正式分类,2未分类
    private static final String  CLASSIFY = "iClassify";

    //完成测试判断是否完成测试 0未做完,1完成
    private static final String  COMPLETE_TEST = "bCompleteTest";

    //总页面数
    private static final String PAGE_COUNT = "pageCount";

    //每页的个数字
    private static final String PAGE_SIZE = "pagesize";

    //学生的统计数据  oStatistical
    private static final String STUDENT_STATISTICAL = "oStatistical";

    /**
     * Gson matches on the annotation value, so renaming the Java field has no effect on parsing,
     * while changing STUDENT_LIST_DATA changes which JSON key is read; the field stays null when
     * the key is absent.
     */
    @SerializedName(STUDENT_LIST_DATA)
    private StudentStateInfo mStudentFatherInfo;

    public StudentStateInfo getStudentFatherInfo() {
        return mStudentFatherInfo;
    }

    public void setStudentFatherInfo(StudentStateInfo studentFatherInfo) {
        mStudentFatherInfo = studentFatherInfo;
    }
}
