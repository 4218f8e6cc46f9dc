/*
 * Serializable holder for one student's answer strokes and the teacher's strokes on a topic. They
 * are keyed by the say id, student id, topic, son-topic and assist ids plus a type value. The
 * constructor sets every field except isStudentStr, and the getters and setters expose each field
 * one to one.
 */
package com.xh.aosctch.bean;

import java.io.Serializable;

public class StudentStrokePackage implements Serializable {
    private static final long serialVersionUID = -5993438869740912828L;

    /**
     * Only the constructor and the setters write these ids; no check is made on their range.
     */
    private int say_id, ca_student_id, ca_topic_id, ca_son_topic_id, ca_assist_id, iType;

    private String studentAnswerStr;

    private String teacherStrokeStr;

    /**
     * Not set by the constructor, so it stays false until setStudentStr is called.
     */
    private boolean isStudentStr;

    /**
     * Arguments map by position: iTopicId goes to ca_topic_id, iSonTopicId to ca_son_topic_id,
     * iAssistTopicId to ca_assist_id and studentStrokeStr to studentAnswerStr. Strings are stored
     * as given, null included.
     */
    public StudentStrokePackage(int sayId,int ca_student_id,int iTopicId,int iSonTopicId,int iAssistTopicId,int iType,
                                String studentStrokeStr,String teacherStrokeStr){
        this.say_id = sayId;
        this.ca_student_id = ca_student_id;
        this.ca_topic_id = iTopicId;
        this.ca_son_topic_id = iSonTopicId;
        this.ca_assist_id = iAssistTopicId;
        this.iType = iType;

        this.studentAnswerStr = studentStrokeStr;
        this.teacherStrokeStr = teacherStrokeStr;
    }

    public int getCa_student_id() {
        return ca_student_id;
    }

    public void setCa_student_id(int ca_student_id) {
        this.ca_student_id = ca_student_id;
    }

    public int getSay_id() {
        return say_id;
    }

    public void setSay_id(int say_id) {
        this.say_id = say_id;
    }

    public int getCa_topic_id() {
        return ca_topic_id;
    }

    public void setCa_topic_id(int ca_topic_id) {
        this.ca_topic_id = ca_topic_id;
    }

    /**
     * Reads and writes ca_son_topic_id even though the accessor name follows the constructor's
     * iSonTopicId parameter.
     */
    public int getiSonTopicId() {
        return ca_son_topic_id;
    }

    public void setiSonTopicId(int iSonTopicId) {
        this.ca_son_topic_id = iSonTopicId;
    }

    public int getCa_assist_id() {
        return ca_assist_id;
    }

    public void setCa_assist_id(int ca_assist_id) {
        this.ca_assist_id = ca_assist_id;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public String getStudentAnswerStr() {
        return studentAnswerStr;
    }

    public void setStudentAnswerStr(String studentAnswerStr) {
        this.studentAnswerStr = studentAnswerStr;
    }

    public String getTeacherStrokeStr() {
        return teacherStrokeStr;
    }

    public void setTeacherStrokeStr(String teacherStrokeStr) {
        this.teacherStrokeStr = teacherStrokeStr;
    }

    public boolean isStudentStr() {
        return isStudentStr;
    }

    public void setStudentStr(boolean studentStr) {
        isStudentStr = studentStr;
    }
}
