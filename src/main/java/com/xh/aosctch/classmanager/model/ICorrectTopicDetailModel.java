package com.xh.aosctch.classmanager.model;

import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.db.dao.TCorrectMinuteEntityDao;
import com.xh.common.db.dao.TCorrectStemDao;
import com.xh.common.db.dao.TCorrectTopicDao;

public interface ICorrectTopicDetailModel {

    /**
     * Chooses the DAOs for one course, say and start time. The getters return what the last
     * call chose.
     */
    void initDB(int myCourseId, int sayId, String startTimeForPage);

    TCorrectTopicDao getTCorrectTopicDao();

    TCorrectStemDao getTCorrectStemDao();

    TCorrectAnswerDao getTCorrectAnswerDao();

    TCorrectMinuteEntityDao getTCorrectMinuteEntityDao();

}
