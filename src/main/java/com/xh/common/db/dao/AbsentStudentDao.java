/*
 * Keeps a local greenDAO table of absent students keyed by course id and school time. Each sync
 * replaces the rows of one course and time slot, the query reads them back by the same pair, and
 * updateState sets one student's contact state.
 */
package com.xh.common.db.dao;

import android.text.TextUtils;

import com.xh.aosctch.bean.entity.AbsentStudentEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.AbsentStudentEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class AbsentStudentDao extends BaseFunction<AbsentStudentEntity,Long>{
    public AbsentStudentDao(AbstractDao<AbsentStudentEntity, Long> dao) {
        super(dao);
    }

    /**
     * Deletes the old rows for this course and school time before inserting, so repeating a call
     * with the same list leaves one copy, and a null or empty list only clears that slot.
     */
    public void deleteAndInsertAll(String school_time,int course_id ,List<AbsentStudentEntity> datas){
        mDao.queryBuilder()
                .where(AbsentStudentEntityDao.Properties.As_course_id.eq(course_id),AbsentStudentEntityDao.Properties.As_school_time.eq(school_time))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        if (datas!=null&& datas.size()!=0){
            mDao.insertInTx(datas);
        }
    }

    public List<AbsentStudentEntity> queryByCoIDSchoolTime(String schooltime,int coId){
        // Null and empty school times both match rows stored with an empty string.
        if (TextUtils.isEmpty(schooltime)){
            schooltime = "";
        }

        return mDao.queryBuilder()
                .where(AbsentStudentEntityDao.Properties.As_course_id.eq(coId),AbsentStudentEntityDao.Properties.As_school_time.eq(schooltime))
                .list();
    }

    @Override
    public List<AbsentStudentEntity> queryAll(){
        return mDao.loadAll();
    }

    public void updateState(int student_id,int course_id,int say_id,String schooltime,int state){
        AbsentStudentEntity entity = mDao.queryBuilder()
                .where(
                        AbsentStudentEntityDao.Properties.As_us_id.eq(student_id),
                        AbsentStudentEntityDao.Properties.As_course_id.eq(course_id),
                        AbsentStudentEntityDao.Properties.As_say_id.eq(say_id),
                        AbsentStudentEntityDao.Properties.As_school_time.eq(schooltime)
                )
                .unique();
        // unique() yields null when no row matches, and then nothing is written; more than one
        // match makes it throw.
        if (entity!=null){
            entity.setAs_contact(state);
            mDao.update(entity);
        }
    }
}
