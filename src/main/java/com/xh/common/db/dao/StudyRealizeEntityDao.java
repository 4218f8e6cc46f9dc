/*
 * Manages StudyRealizeEntity rows, which can be saved either as a replacement snapshot or
 * appended. Reads are ordered by Sr_time, newest first, and one call marks every unread row as
 * read. getLastTime exposes the newest Sr_time as a string.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.StudyRealizeEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class StudyRealizeEntityDao extends BaseFunction<StudyRealizeEntity, Long> {

    public StudyRealizeEntityDao(AbstractDao dao) {
        super(dao);
    }

    public void insertAfterDelete(List<StudyRealizeEntity> studyRealizeEntityList) {
        // The old rows are removed whatever the new list holds.
        mDao.deleteAll();

        if (!Utils.isListEmpty(studyRealizeEntityList)) {
            mDao.insertInTx(studyRealizeEntityList);
        }
    }

    public void insertAll(List<StudyRealizeEntity> studyRealizeEntityList) {
        // This appends without deleting anything and without the empty-list check that
        // insertAfterDelete applies.
        mDao.insertInTx(studyRealizeEntityList);
    }

    public List<StudyRealizeEntity> queryAllOrderByTime() {
        return mDao.queryBuilder().orderDesc(com.xh.greendao.StudyRealizeEntityDao.Properties.Sr_time).list();
    }

    public void updateUnReadStatus() {

        // Only rows with Sr_read equal to 0 are picked up, so rows holding any other value are
        // left untouched.
        List<StudyRealizeEntity> entities = mDao.queryBuilder().where(com.xh.greendao.StudyRealizeEntityDao.Properties.Sr_read.eq(0)).list();

        if (!Utils.listIsEmpty(entities)) {

            for (StudyRealizeEntity studyRealizeEntity : entities) {
                studyRealizeEntity.setSr_read(1);
            }

            // The flags are changed on the loaded objects first, and then all of them are written
            // back in one transaction.
            mDao.updateInTx(entities);
        }
    }

    public String getLastTime() {
        List<StudyRealizeEntity> entityList = mDao.queryBuilder().orderDesc(com.xh.greendao.StudyRealizeEntityDao.Properties.Sr_time).limit(1).list();

        // The result is the getTime() value of the newest Sr_time, turned into a decimal string.
        // An empty string is returned when the table has no rows.
        return Utils.listIsEmpty(entityList) ? "" : String.valueOf(entityList.get(0).getSr_time().getTime());
    }

}
