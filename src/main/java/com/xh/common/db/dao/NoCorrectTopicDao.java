/*
 * Replaces the whole table of topics awaiting correction with a new list; the constructor is
 * package-private, so only code in this package can create it.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.NoCorrectTopicEntity;
import com.xh.common.db.greeddao.BaseFunction;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 待批改
 */

public class NoCorrectTopicDao extends BaseFunction<NoCorrectTopicEntity, Long> {
    NoCorrectTopicDao(AbstractDao dao) {
        super(dao);
    }

    public void insertAll(List<NoCorrectTopicEntity> list) {
        mDao.deleteAll();
        mDao.insertInTx(list);
    }
}
