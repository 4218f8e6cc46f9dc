/*
 * Manages the student table: full replacement, single-row updates and id-based lookups.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.TStudentEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class TStudentDao extends BaseFunction<TStudentEntity, Long> {

    public TStudentDao(AbstractDao mDao) {
        super(mDao);
    }

    public void insertAfterDelete(List<TStudentEntity> list){
        mDao.deleteAll();
        if (!Utils.isListEmpty(list)){
            mDao.insertInTx(list);
        }

    }

    @Override
    public List<TStudentEntity> queryAll() {
        return mDao.loadAll();
    }

    /**
     * Updates by the entity's primary key; null is ignored.
     */
    public void updateByStuId(TStudentEntity entity){
        if (entity != null){
            mDao.update(entity);
        }
    }

    /**
     * Returns null for an empty list; otherwise returns the students whose Id is not in sIdList,
     * so a list of 3 and 5 yields everyone except ids 3 and 5.
     */
    public List<TStudentEntity> queryByStudentIdList(List<Long> sIdList) {
        if (Utils.isListEmpty(sIdList)){
            return null;
        }

        return mDao.queryBuilder().where(TStudentEntityDao.Properties.Id.notIn(sIdList)).list();
    }
}
