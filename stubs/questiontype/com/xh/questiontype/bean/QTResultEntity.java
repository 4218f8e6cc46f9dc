/* Stand-in for the maker's questiontype library (not available): one answer, or the question's teacher writing. Written from this project's callers. */
package com.xh.questiontype.bean;

/**
 * The student's reply (stroke text in HandWritingView's format, or plain text such as a choice),
 * the mark (1 right, 2 wrong) and the teacher's writing (stroke text). strokeChanged is set by
 * QTQuestionView when the teacher writes or erases on it; setting the writing from code leaves it.
 */
public class QTResultEntity {
    private String teacherWriting;
    private String stuReply;
    private byte result;
    private boolean strokeChanged;

    public String getTeacherWriting() {
        return teacherWriting;
    }

    public void setTeacherWriting(String teacherWriting) {
        this.teacherWriting = teacherWriting;
    }

    public String getStuReply() {
        return stuReply;
    }

    public void setStuReply(String stuReply) {
        this.stuReply = stuReply;
    }

    public byte getResult() {
        return result;
    }

    public void setResult(byte result) {
        this.result = result;
    }

    public boolean isStrokeChanged() {
        return strokeChanged;
    }

    public void setStrokeChanged(boolean strokeChanged) {
        this.strokeChanged = strokeChanged;
    }
}
