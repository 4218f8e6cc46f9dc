/*
 * Replaces the parent table as a whole and loads all of it back.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.TParentEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class TParentDao extends BaseFunction<TParentEntity, Long> {

    public TParentDao(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Empties the table even when list is empty, so an empty list leaves no rows.
     */
    public void insertAfterDelete(List<TParentEntity> list){
        mDao.deleteAll();
        if (!Utils.isListEmpty(list))
            mDao.insertInTx(list);
    }

    @Override
    public List<TParentEntity> queryAll() {
        return mDao.loadAll();
    }

}
