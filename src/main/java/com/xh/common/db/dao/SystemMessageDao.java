/*
 * Keeps the system messages of each student separately. A save replaces only the rows whose
 * Smc_student_id matches the given id, and reads return that student's messages newest first.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.SystemMessageEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.SystemMessageEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SystemMessageDao extends BaseFunction<SystemMessageEntity, Long> {

    public SystemMessageDao(AbstractDao dao) {
        super(dao);
    }

    public void insertAllAfterDelete(List<SystemMessageEntity> arr, int usId) {

        // The delete runs as a single SQL statement in the database. Entity objects already loaded
        // are not detached from greenDAO's session cache.
        mDao.queryBuilder()
                .where(SystemMessageEntityDao.Properties.Smc_student_id.eq(usId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        // Returning here still leaves that student's old messages deleted.
        if (arr == null || arr.size() == 0) {
            return;
        }

        mDao.insertInTx(arr);
    }

    public List<SystemMessageEntity> queryByUsId(int usId) {
        // Messages are sorted by Smc_create_time, newest first.
        return mDao.queryBuilder().where(SystemMessageEntityDao.Properties.Smc_student_id.eq(usId)).orderDesc(SystemMessageEntityDao.Properties.Smc_create_time).list();
    }

    @Override
    public void deleteAll() {
        mDao.deleteAll();
    }
}
