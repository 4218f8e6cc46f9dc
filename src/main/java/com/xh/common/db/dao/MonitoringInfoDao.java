/*
 * Holds class monitoring records keyed by student id, student course id and courseware id. query
 * reads one record for that triple and insertAllAfterDeleteById replaces it, so both must get the
 * same three values for a write to be visible to a later read.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.MonitoringInfoEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.MonitoringInfoEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 监课信息管理类
 */
public class MonitoringInfoDao extends BaseFunction<MonitoringInfoEntity, Long> {
    public MonitoringInfoDao(AbstractDao dao) {
        super(dao);
    }

    /******************
     * 说明：通过selectId来查询监课信息
     * 参数说明：无
     *******************/
    public MonitoringInfoEntity query(int us_id, int student_course_id, int selectId) {
        List<MonitoringInfoEntity> list = mDao.queryBuilder()
                .where(MonitoringInfoEntityDao.Properties.Mi_stu_id.eq(us_id),
                        MonitoringInfoEntityDao.Properties.Mi_student_course_id.eq(student_course_id),
                        MonitoringInfoEntityDao.Properties.Mi_say_id.eq(selectId)).limit(1).list();
        // limit(1) keeps at most one row, so when duplicates exist for the triple only the first
        // one the database returns is seen; an empty result gives null.
        return Utils.listIsEmpty(list) ? null : list.get(0);
    }

    /*******************
     * 说明：插入监课数据之前先删除原有的数据
     * 详细：如果没有监课数据，则传进来的data为null，同样要将原有的监课数据删除
     ******************/
    public void insertAllAfterDeleteById(MonitoringInfoEntity data, int us_id, int student_course_id, int selectId) {
        mDao.queryBuilder()
                .where(MonitoringInfoEntityDao.Properties.Mi_stu_id.eq(us_id),
                        MonitoringInfoEntityDao.Properties.Mi_student_course_id.eq(student_course_id),
                        MonitoringInfoEntityDao.Properties.Mi_say_id.eq(selectId)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        if (data != null) {
            mDao.insert(data);
        }
    }
}
