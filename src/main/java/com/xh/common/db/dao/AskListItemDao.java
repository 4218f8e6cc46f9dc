/*
 * Caches the question-and-answer list locally: insertAllAfterDeleteAll replaces the whole table,
 * queryByStatus filters by status, and updateStatus resets one student's work item to status 0.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.AskListItemEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.AskListItemEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class AskListItemDao extends BaseFunction<AskListItemEntity,Long> {
    public AskListItemDao(AbstractDao<AskListItemEntity, Long> dao) {
        super(dao);
    }

    public void insertAllAfterDeleteAll(List<AskListItemEntity> askitemEntities){
        mDao.deleteAll();
        if (askitemEntities!=null&&askitemEntities.size()!=0){
            mDao.insertInTx(askitemEntities);
        }
    }

    public void insertAll(List<AskListItemEntity> askitemEntities){
        mDao.insertInTx(askitemEntities);
    }

    /**
     * updateStatus writes status 0, so queryByStatus(0) includes the rows it has reset.
     */
    public List<AskListItemEntity> queryByStatus(int status){
        return mDao.queryBuilder()
                .where(AskListItemEntityDao.Properties.Al_status.eq(status))
                .list();
    }

    @Override
    public List<AskListItemEntity> queryAll(){
        return mDao.loadAll();
    }

    public void updateStatus(int student_id,int work_id){
        // Looks up the single row for this student and work pair. unique() returns null when there
        // is none, and then nothing changes; two or more matching rows make it throw.
        AskListItemEntity entity = mDao.queryBuilder()
                .where(AskListItemEntityDao.Properties.Al_student_id.eq(student_id),AskListItemEntityDao.Properties.Al_work_id.eq(work_id))
                .unique();
        if (entity!=null){
            entity.setAl_status(0);
            mDao.update(entity);
        }
    }

}
