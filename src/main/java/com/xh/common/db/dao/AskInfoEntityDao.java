/*
 * Stores question-and-answer entries locally and reads them back by work id and student id,
 * including the newest entry's add time. The class shares its simple name with the generated
 * com.xh.greendao.AskInfoEntityDao, so that class's Properties are written fully qualified.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.AskInfoEntity;
import com.xh.common.db.greeddao.BaseFunction;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class AskInfoEntityDao extends BaseFunction<AskInfoEntity,Long> {
    public AskInfoEntityDao(AbstractDao<AskInfoEntity, Long> dao) {
        super(dao);
    }

    /**
     * Clears the whole table, not just one work or student, before inserting; a null or empty list
     * leaves the table empty.
     */
    public void insertAllAfterDeleteAll(List<AskInfoEntity> askinfoEntities){
        mDao.deleteAll();
        if (askinfoEntities!=null&&askinfoEntities.size()!=0){
            mDao.insertInTx(askinfoEntities);
        }
    }

    public void insertAll(List<AskInfoEntity> askinfoEntities){
        if (askinfoEntities!=null&&askinfoEntities.size()!=0){
            mDao.insertInTx(askinfoEntities);
        }
    }

    public List<AskInfoEntity> queryByAlId(int ai_work_id,int ai_student_id ,int ai_instructor_id){
        return mDao.queryBuilder()
                .where(com.xh.greendao.AskInfoEntityDao.Properties.Ai_work_id.eq(ai_work_id),com.xh.greendao.AskInfoEntityDao.Properties.Ai_student_id.eq(ai_student_id))
                .list();
    }

    @Override
    public List<AskInfoEntity> queryAll(){
        return mDao.loadAll();
    }

    public Date getLastTime(int ai_work_id,int ai_student_id ,int ai_instructor_id){
        List<AskInfoEntity> entities = mDao.queryBuilder()
                .where(
                        com.xh.greendao.AskInfoEntityDao.Properties.Ai_work_id.eq(ai_work_id),
                        com.xh.greendao.AskInfoEntityDao.Properties.Ai_student_id.eq(ai_student_id)
                )
                .orderDesc(com.xh.greendao.AskInfoEntityDao.Properties.Ai_add_time)
                .limit(1)
                .list();
        // Sorting by add time descending with limit 1 gives at most the newest row, so the list
        // has size 0 or 1, and null comes back when no row matches.
        if (entities!=null&&entities.size()==1){
            return entities.get(0).getAi_add_time();
        }
        return null;
    }

}
