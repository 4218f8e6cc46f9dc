/*
 * Holds one answer record for a topic and turns its two file URLs, sPostil for the student answer
 * and sAloneCorrect for the correction, into text on demand. Both loaders follow the same order:
 * return the text already held in memory, else read a copy on disk, else download the file to disk
 * and read it. The disk copy sits in the per-topic student-answer directory under a name derived
 * from the URL. The callback tag tells the caller how the text arrived: 1 when it was answered at
 * once, 2 when it came after a download. Loaded text is kept in the field, so later calls return
 * at once.
 */
package com.xh.common.db.homework.bean;

import android.text.TextUtils;

import com.xh.aosctch.manager.PostilDownloadManager;
import com.xh.common.util.CallBack;
import com.xh.common.util.FilePathUtil;
import com.xh.common.util.FileUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.util.XHFileUtil;
import com.xh.xhcore.common.util.XHLog;

import java.io.File;

public class LastTopicAnswerData {

    private String sResult;
    private String sLocalPostil;
    private String sPostil;
    private String sAloneCorrect;

    // 批改过成对号
    private int iRight;

    private int parentId;

    private int topicId;

    public int getiAssistTopicId() {
        return iAssistTopicId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public LastTopicAnswerData setiAssistTopicId(int iAssistTopicId) {
        this.iAssistTopicId = iAssistTopicId;
        return this;
    }

    private int iAssistTopicId;


    private String stuAnswerString;
    private String teaCorrectString;

    public String getsResult() {
        return sResult;
    }

    public LastTopicAnswerData setsResult(String sResult) {
        this.sResult = sResult;
        return this;
    }

    public String getsLocalPostil() {
        return sLocalPostil;
    }

    public void setsLocalPostil(String sLocalPostil) {
        this.sLocalPostil = sLocalPostil;
    }

    public String getsPostil() {
        return sPostil;
    }

    public LastTopicAnswerData setsPostil(String sPostil) {
        this.sPostil = sPostil;
        return this;
    }

    public String getsAloneCorrect() {
        return sAloneCorrect;
    }

    public LastTopicAnswerData setsAloneCorrect(String sAloneCorrect) {
        this.sAloneCorrect = sAloneCorrect;
        return this;
    }

    public int getiRight() {
        return iRight;
    }

    public LastTopicAnswerData setiRight(int iRight) {
        this.iRight = iRight;
        return this;
    }

    public String getStuAnswerString() {
        return stuAnswerString;
    }

    public void setStuAnswerString(String stuAnswerString) {
        this.stuAnswerString = stuAnswerString;
    }

    public String getTeaCorrectString() {
        return teaCorrectString;
    }

    public void setTeaCorrectString(String teaCorrectString) {
        this.teaCorrectString = teaCorrectString;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Gets the student answer text from sPostil and hands it to callBack. Only a successful
     * download ends with tag 2. Every other path that reaches the callback reports tag 1.
     */
    public void loadStuAnswerString(final CallBack callBack) {

        // Only null starts a load. Any non-null value, even an empty string, counts as loaded and
        // is returned as it is.
        if (stuAnswerString != null) {
            callBack.back(1, stuAnswerString);
        } else if (!TextUtils.isEmpty(sPostil)) {
            String md5 = Utils.getMd5FromPathUrlWithHw(sPostil);
            String stuAnswerPath = FilePathUtil
                    .getStudentAnswerPathWithTopicId(topicId);
            // localPath and localFile name the same file. The String form must be final because
            // the anonymous download callback captures it.
            final String localPath = stuAnswerPath + File.separator + md5;
            File localFile = new File(stuAnswerPath, md5);
            if (localFile.exists()) {
                stuAnswerString = FileUtil.readFromFile(localFile);
                callBack.back(1, stuAnswerString);
            } else {
                // When the download finishes, the callback rebuilds the File from localPath and
                // reads it only if the tag is SUCCESS and the file exists.
                PostilDownloadManager.getInstance().downloadByCurlHttpDownload(sPostil, localPath, new CallBack() {
                    @Override
                    public void back(int tag, Object data) {
                        File temp = new File(localPath);
                        if (tag == PostilDownloadManager.SUCCESS) {
                            if (temp.exists()) {
                                stuAnswerString = FileUtil.readFromFile(temp);
                                // Tag 2 tells the caller that the text arrived after a download,
                                // not from memory or disk.
                                callBack.back(2, stuAnswerString);
                            }
                        } else {
                            if (temp.exists()) {
                                // Removes any partial file after a failed download, so the
                                // exists() check above cannot later read it as a valid cached
                                // copy.
                                XHFileUtil.deleteFile(temp);
                            }
                            XHLog.d("WrongTopicAnswerData", "sPostil = " + sPostil + "localPath = " + localPath);
                        }
                    }
                });
            }
        } else {
            // No URL to load from. stuAnswerString is null here because the first branch failed,
            // so the caller gets tag 1 with null.
            callBack.back(1, stuAnswerString);
        }
    }

    /**
     * Same flow as loadStuAnswerString, but for the correction URL sAloneCorrect. The file goes in
     * the same per-topic directory as the student answer, told apart by its URL-derived name.
     * Failures are not logged here.
     */
    public void loadTeaCorrectString(final CallBack callBack) {
        if (teaCorrectString != null) {
            callBack.back(1, teaCorrectString);
        } else if (!TextUtils.isEmpty(sAloneCorrect)) {
            String md5 = Utils.getMd5FromPathUrlWithHw(sAloneCorrect);
            // The directory is keyed by topicId alone. It must be set before this call, or a
            // default of 0 selects the directory.
            String stuAnswerPath = FilePathUtil
                    .getStudentAnswerPathWithTopicId(topicId);
            final String localPath = stuAnswerPath + File.separator + md5;
            File localFile = new File(stuAnswerPath, md5);
            if (localFile.exists()) {
                teaCorrectString = FileUtil.readFromFile(localFile);
                callBack.back(1, teaCorrectString);
            } else {
                PostilDownloadManager.getInstance().downloadByCurlHttpDownload(sAloneCorrect, localPath, new CallBack() {
                    @Override
                    public void back(int tag, Object data) {
                        File temp = new File(localPath);
                        if (tag == PostilDownloadManager.SUCCESS) {
                            if (temp.exists()) {
                                teaCorrectString = FileUtil.readFromFile(temp);
                                callBack.back(2, teaCorrectString);
                            }
                        } else {
                            if (temp.exists()) {
                                // Same cleanup as the student-answer download: a failed file is
                                // deleted so the next call downloads it again.
                                XHFileUtil.deleteFile(temp);
                            }
                        }
                    }
                });
            }
        } else {
            // Neither cached text nor a URL exists, so tag 1 is reported with a null value.
            callBack.back(1, teaCorrectString);
        }
    }
}
