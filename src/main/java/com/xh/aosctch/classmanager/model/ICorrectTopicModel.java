/*
 * Declares a model for correcting topics. initDB picks the DAOs for a course, say and start time,
 * and the four getters return them. Two network calls fetch correct-topic data, one as a page and
 * one as a list, and a third uploads correction data. Results reach an ICorrectTopicModelListener.
 * Fetch success carries the correct status, the topics and the paging fields, while upload success
 * carries nothing.
 */
package com.xh.aosctch.classmanager.model;

import com.xh.aosctch.bean.entity.TCorrectTopicEntity;
import com.xh.aosctch.bean.requestbean.UploadCorrectReqBean;
import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.db.dao.TCorrectMinuteEntityDao;
import com.xh.common.db.dao.TCorrectStemDao;
import com.xh.common.db.dao.TCorrectTopicDao;

import java.util.List;

public interface ICorrectTopicModel {

    void initDB(int myCourseId, int sayId, String startTimeForPage);

    TCorrectTopicDao getTCorrectTopicDao();

    TCorrectStemDao getTCorrectStemDao();

    TCorrectAnswerDao getTCorrectAnswerDao();

    TCorrectMinuteEntityDao getTCorrectMinuteEntityDao();

    interface ICorrectTopicModelListener{

        /**
         * The correct status and the topics come with count, page, pageCount and pageSize, so a
         * receiver can place each page.
         */
        void onGetNetCorrectTopicDataSuccess(int correctStatus, List<TCorrectTopicEntity> topics, int count, int page, int pageCount, int pageSize);

        void onGetNetCorrectTopicDataFailed(String error);

        void onUploadCorrectDataSuccess();

        void onUploadCorrectDataFailed(String error);
    }


    /**
     * Takes the paging pair together with the answer, stem and correct time strings. The listener
     * gets the page placement back as count, page, pageCount and pageSize.
     */
    void getNetCorrectTopicData(int page, int pageSize, int myCourseId, int sayId, int correctStatus, String answerLastTime, final String stemLastTime, String correctTime, ICorrectTopicModelListener listener);

    void getNetWorkForCorrectList(int myCourseId, int sayId, String startTime, int correctStatus, String answerLastTime, final String stemLastTime, final ICorrectTopicModelListener listener);


    void doUploadCorrectData(final int sayId, final int correctStatus, UploadCorrectReqBean uploadCorrectReqBean, final ICorrectTopicModelListener listener);
}
