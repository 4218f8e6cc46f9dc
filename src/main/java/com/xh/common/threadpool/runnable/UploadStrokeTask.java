/*
 * Uploads one stroke image file and, on success, writes the server path and upload status back
 * into its answer record through the DAO. The task object carries its own results: upload() clears
 * the response flag, and either callback then fills in the success or error fields. Callers
 * therefore read isNetResponse, isNeedUpload, getFailedNum and the error getters after running it,
 * for example through UploadStrokeCallable. from() separately copies an answer entity into a
 * failed-answer entity with the same fields.
 */
package com.xh.common.threadpool.runnable;

import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;
import com.xh.aosctch.bean.entity.TCorrectAnswerFailedEntity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.http.HttpBaseUpload;
import com.xh.common.http.RequestCallBack;
import com.xh.xhcore.common.util.XHLog;

/**
 * 上传笔顺任务
 */

public class UploadStrokeTask {

    /**
     * Path of the file to upload, taken from the entity's local teacher path; it stays null when
     * the entity passed in is null.
     */
    private String mLocalPath;
    private TCorrectAnswerDao mTCorrectAnswerDao;
    private TCorrectAnswerEntity mTCorrectAnswerEntity;
    private int mTaskId;
    /**
     * Counts failure callbacks across repeated upload() calls on this task and is never reset
     * here.
     */
    private int mFailedNum;
    private int mErrorCode;
    private String mErrorStr;
    /**
     * Starts true so a task that has not yet had a successful response reports that it still needs
     * uploading; only the success callback sets it false.
     */
    private boolean mIsNeedUpload = true;
    /**
     * Set false at the start of each upload() call and true by either callback, so it tells
     * whether the current attempt has been answered yet.
     */
    private boolean mIsNetResponse;

    public UploadStrokeTask(TCorrectAnswerEntity tCorrectAnswerEntity, TCorrectAnswerDao tCorrectAnswerDao) {
        // A null entity leaves mLocalPath and the entity null, so getUniqueId returns -1 and
        // success skips the database write.
        if (tCorrectAnswerEntity != null) {
            this.mTCorrectAnswerEntity = tCorrectAnswerEntity;
            this.mLocalPath = tCorrectAnswerEntity.getCa_local_tea_path();
        }
        if (tCorrectAnswerDao != null) {
            this.mTCorrectAnswerDao = tCorrectAnswerDao;
        }
    }

    public UploadStrokeTask(TCorrectAnswerEntity entity, int activityID, int activityItemID, String saveFileNamePix) {
        this(entity, DBUtil.getTCorrectAnswerDao(activityID, activityItemID, saveFileNamePix));
    }

    public void upload() {
        mIsNetResponse = false;
        mTaskId = HttpBaseUpload.httpUpload("http://files.example/XHFileServer/file/upload/CA102002", mLocalPath, new RequestCallBack.HttpBaseUploadCallBack() {
            @Override
            public void success(int requestId, String path) {
                mIsNeedUpload = false;
                // The record is written only when both entity and DAO exist; otherwise success
                // just clears mIsNeedUpload and marks the response.
                if (mTCorrectAnswerEntity != null && mTCorrectAnswerDao != null) {
                    mTCorrectAnswerEntity.setCa_local_upload_status(1);//上传状态:1.上传成功
                    // The returned server path is stored as the teacher correction, and local
                    // state is set to 0 before the whole entity is persisted.
                    mTCorrectAnswerEntity.setCa_tea_correct(path);
                    mTCorrectAnswerEntity.setCa_local_state(0);
                    mTCorrectAnswerDao.update(mTCorrectAnswerEntity);
                }
                mIsNetResponse = true;
                XHLog.i("UploadStrokeTask", "mTaskId = [" + mTaskId + "], reqId = [" + requestId + "], fileNetUrl = [" + path + "]");
            }

            @Override
            public void failed(int requestId, int errorFlag, String error) {
                mIsNeedUpload = true;
                mErrorCode = errorFlag;
                mErrorStr = error;
                mFailedNum++;
                mIsNetResponse = true;
            }
        });
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public int getTaskId() {
        return mTaskId;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorStr() {
        return mErrorStr;
    }

    public TCorrectAnswerEntity getTCorrectAnswerEntity() {
        return mTCorrectAnswerEntity;
    }

    public TCorrectAnswerDao getTCorrectAnswerDao() {
        return mTCorrectAnswerDao;
    }

    public boolean isNeedUpload() {
        return mIsNeedUpload;
    }

    public boolean isNetResponse() {
        return mIsNetResponse;
    }

    public int getFailedNum() {
        return mFailedNum;
    }

    public long getUniqueId() {
        // Returns -1 when the task was built without an entity.
        return mTCorrectAnswerEntity != null ? mTCorrectAnswerEntity.getCa_unique_id() : -1;
    }

    /**
     * Works on the passed entity, not the task's own; null in gives null out. Otherwise the fields
     * are copied positionally into the failed-entity constructor, so the argument order must match
     * that constructor.
     */
    public TCorrectAnswerFailedEntity from(TCorrectAnswerEntity entity) {
        if (entity == null) {
            return null;
        }
        return new TCorrectAnswerFailedEntity(
                entity.getId(), entity.getCa_unique_id(), entity.getCa_topic_id(), entity.getCa_son_topic_id()
                , entity.getCa_assist_id(), entity.getCa_student_id(), entity.getCa_is_right(), entity.getCa_result(), entity.getCa_postil()
                , entity.getCa_tea_correct(), entity.getCa_correct_status(), entity.getCa_listen_explain_number(), entity.getCa_last_time()
                , entity.getCa_local_state(), entity.getCa_local_tea_path(), entity.getCa_local_upload_status()
        );
    }
}
