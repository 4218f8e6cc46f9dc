/*
 * Keeps the StudySayEntity table as a single snapshot, replaced on each save. The constructor is
 * package-private, so only classes in this package can create it.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.StudySayEntity;
import com.xh.common.db.greeddao.BaseFunction;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class StudySayDao extends BaseFunction<StudySayEntity, Long> {

    StudySayDao(AbstractDao dao) {
        super(dao);
    }

    public void insertAll(List<StudySayEntity> studySayEntityList) {
        // The insert is not guarded, so the given list must be non-null.
        mDao.deleteAll();
        mDao.insertInTx(studySayEntityList);
    }
}
