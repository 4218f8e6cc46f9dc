/*
 * Serializable holder for how one answer is shown and corrected: the student answer, a reply, the
 * result, the correct answers, right/wrong/total counts, and a cached bitmap with its height
 * scale. setResult also raises isSetProofread. That lets a false result be told apart from one
 * that was never set. The bitmap is transient, so a deserialized copy has none, and recycleBitmaps
 * frees it.
 */
package com.xh.common.db.homework.bean;

import android.graphics.Bitmap;

import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 回显数据
 *
 */
public class SubjectResult implements Serializable {
    private static final long serialVersionUID = -8597264025338489519L;
    //学生批改结果
    private boolean result;
    private String reply;
    private String stuAnswerString;
    // 是否学生曾经做过(判定是否批改过)
    private boolean isSetProofread;
    /**
     * Must stay transient. android.graphics.Bitmap is not Serializable, and serializing this
     * object would otherwise fail.
     */
    private transient Bitmap bitmap_cache;
    private int height_scale;

    private List<TCorrectAnswerEntity> correctAnswers;

    private int rightNum;
    private int wrongNum;
    private int totalAnswerCount;

    public List<TCorrectAnswerEntity> getCorrectAnswers() {
        return correctAnswers;
    }

    public void setCorrectAnswers(List<TCorrectAnswerEntity> correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public int getTotalAnswerCount() {
        return totalAnswerCount;
    }

    public void setTotalAnswerCount(int totalAnswerCount) {
        this.totalAnswerCount = totalAnswerCount;
    }

    public SubjectResult(String answer) {
        this.stuAnswerString = answer;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public SubjectResult setWrongNum(int wrongNum) {
        this.wrongNum = wrongNum;
        return this;
    }

    public SubjectResult() {

    }

    public String getStuAnswerString() {
        return stuAnswerString;
    }

    public void setStuAnswerString(String stuAnswerString) {
        this.stuAnswerString = stuAnswerString;
    }

    public String getReply() {
        return reply;
    }

    public SubjectResult setReply(String reply) {
        this.reply = reply;
        return this;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        // Sets the flag first, so it becomes true whether the result is true or false.
        this.isSetProofread = true;
        this.result = result;
    }

    /**
     * Recycles the bitmap but keeps the reference. Afterwards getBitmap_cache can return a
     * recycled Bitmap, so callers should check isRecycled().
     */
    public void recycleBitmaps() {
        if (bitmap_cache != null && !bitmap_cache.isRecycled()) {
            bitmap_cache.recycle();
        }
    }

    public Bitmap getBitmap_cache() {
        return bitmap_cache;
    }

    public SubjectResult setBitmap_cache(Bitmap bitmap_cache) {
        this.bitmap_cache = bitmap_cache;
        return this;
    }

    public int getHeight_scale() {
        return height_scale;
    }

    public SubjectResult setHeight_scale(int height_scale) {
        this.height_scale = height_scale;
        return this;
    }

    public boolean isSetProofread() {
        return isSetProofread;
    }

    /**
     * Lets the flag be cleared or set directly, without changing result.
     */
    public void setSetProofread(boolean setProofread) {
        isSetProofread = setProofread;
    }
}
