/*
 * Holds four DAOs for correcting topics, which initDB chooses together for one course, say and
 * start time and plain getters return. Each getter returns null until initDB has run, and every
 * later initDB call replaces all four.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.classmanager.model.ICorrectTopicDetailModel;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.db.dao.TCorrectMinuteEntityDao;
import com.xh.common.db.dao.TCorrectStemDao;
import com.xh.common.db.dao.TCorrectTopicDao;

public class CorrectTopicDetailModel implements ICorrectTopicDetailModel {

    private TCorrectTopicDao mTCorrectTopicDao;
    private TCorrectStemDao mTCorrectStemDao;
    private TCorrectAnswerDao mTCorrectAnswerDao;
    private TCorrectMinuteEntityDao mTCorrectMinuteEntityDao;


    @Override
    public void initDB(int myCourseId, int sayId, String startTimeForPage) {
        // All four DAOs are fetched with the same three arguments, so after initDB they refer to
        // the same course, say and start time.
        this.mTCorrectTopicDao = DBUtil.getTCorrectTopicDao(myCourseId, sayId, startTimeForPage);
        this.mTCorrectStemDao = DBUtil.getTCorrectStemDao(myCourseId, sayId, startTimeForPage);
        this.mTCorrectAnswerDao = DBUtil.getTCorrectAnswerDao(myCourseId, sayId, startTimeForPage);
        this.mTCorrectMinuteEntityDao = DBUtil.getTCorrcetMinuteEntityDao(myCourseId, sayId, startTimeForPage);
    }

    @Override
    public TCorrectTopicDao getTCorrectTopicDao() {
        return mTCorrectTopicDao;
    }

    @Override
    public TCorrectStemDao getTCorrectStemDao() {
        return mTCorrectStemDao;
    }

    @Override
    public TCorrectAnswerDao getTCorrectAnswerDao() {
        return mTCorrectAnswerDao;
    }

    @Override
    public TCorrectMinuteEntityDao getTCorrectMinuteEntityDao() {
        return mTCorrectMinuteEntityDao;
    }

}
