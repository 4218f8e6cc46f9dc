package com.xh.aosctch.classmanager.model;

import com.xh.aosctch.bean.entity.TCorrectTopicEntity;
import com.xh.aosctch.bean.requestbean.UploadCorrectReqBean;
import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.db.dao.TCorrectMinuteEntityDao;
import com.xh.common.db.dao.TCorrectStemDao;
import com.xh.common.db.dao.TCorrectTopicDao;

import java.util.List;

public interface ICorrectTopicModel {

    void initDB(int myCoId, int studentId, String schoolTime);

    TCorrectTopicDao getTCorrectTopicDao();

    TCorrectStemDao getTCorrectStemDao();

    TCorrectAnswerDao getTCorrectAnswerDao();

    TCorrectMinuteEntityDao getTCorrectMinuteEntityDao();

    interface ICorrectTopicModelListener{

        /**
         * total and page come with the list, along with the course, lesson and status, so a
         * receiver can place each page.
         */
        void onGetNetCorrectTopicDataSuccess(int total, List<TCorrectTopicEntity> list, int myCourseId, int sayId, int status, int page);

        void onGetNetCorrectTopicDataFailed(String error);

        void onUploadCorrectDataSuccess();

        void onUploadCorrectDataFailed(String error);
    }


    /**
     * sort is an int here but a String in getNetWorkForCorrectList below.
     */
    void getNetCorrectTopicData(int myCoId, int studentId, int status, int subStatus, int sort, String startTimeForPage, final String keyWord, String schoolTime, ICorrectTopicModelListener listener);

    void getNetWorkForCorrectList(int myCoId, int studentId, String startTimeForPage, int status, String keyWord, final String sort, final ICorrectTopicModelListener listener);


    /**
     * Success carries no data; only the outcome is reported.
     */
    void doUploadCorrectData(final int myCoId, final int studentId, UploadCorrectReqBean uploadCorrectData, final ICorrectTopicModelListener listener);
}
