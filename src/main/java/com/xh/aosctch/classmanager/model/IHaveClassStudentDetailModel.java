/*
 * Declares a model for one class session's student details. It fetches the details, sends a
 * summary that names a voice file's network URL, length and local path, uploads a voice file and
 * downloads one. Every call reports to the same listener type, which has one success and one
 * failure callback per operation. Upload success hands back the caller's index together with the
 * file's network URL.
 */
package com.xh.aosctch.classmanager.model;

import com.xh.aosctch.bean.entity.HaveClassStudentDetailEntity;

import java.util.List;

public interface IHaveClassStudentDetailModel {

    interface IHaveClassStudentDetailModelListener{

        void onGetNetDataSuccess(List<HaveClassStudentDetailEntity> details);

        void onGetNetDataFailed(String error);

        void onSendSummarizeSuccess();

        void onSendSummarizeFailed(String error);

        void onUploadVoiceFileSuccess(int index, String fileNetUrl);

        void onUploadVoiceFileFailed(String error);

        void onDownLoadVoiceSuccess(String filePath);

        void onDownloadVoiceFailed(String errorInfo);
    }

    void doGetNetData(int courseId,int sayId,String schoolTime,
            IHaveClassStudentDetailModelListener listener);

    void doSendSummarize(int courseId,int sayId,String schoolTime,String fileNetUrl,
                         int fileLength, String localPath, IHaveClassStudentDetailModelListener listener);

    void doDownloadVoice(String url, String voicePath,
                         IHaveClassStudentDetailModelListener listener);

    void uploadVoiceFile(int index, String filePath,
                         IHaveClassStudentDetailModelListener listener);

}
