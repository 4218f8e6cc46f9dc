/*
 * Manages the SyllabusSubEntity table, which is fully replaced on each save. It can be read back
 * whole, one row per course, or as a single row found by course and unit id.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.SyllabusSubEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.SyllabusSubEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;

public class SyllabusSubDao extends BaseFunction<SyllabusSubEntity, Long> {


    public SyllabusSubDao(AbstractDao dao) {
        super(dao);
    }

    public void insertAfterDelete(List<SyllabusSubEntity> syllabusSubEntityList) {
        // The clear happens before the list check, so an empty input leaves the table empty.
        mDao.deleteAll();
        if (!Utils.isListEmpty(syllabusSubEntityList)) {
            mDao.insertInTx(syllabusSubEntityList);
        }
    }

    @Override
    public List<SyllabusSubEntity> queryAll() {
        return mDao.loadAll();
    }

    public List<SyllabusSubEntity> queryAllGroupByCourseId() {

        // queryRawCreate appends the raw SQL after greenDAO's SELECT, so the column name has to
        // match the generated column exactly. In SQLite, grouping on ssu_course_id returns one row
        // per course, and the other columns come from whichever row of that group SQLite picks.
        Query<SyllabusSubEntity> query = mDao.queryRawCreate("GROUP BY ssu_course_id");
        return query.list();
    }

    public SyllabusSubEntity queryByCourseIdAndUnitId(int couseId, int unitId) {

        // Both conditions must hold. unitId is compared against Ssu_say_id.
        List<SyllabusSubEntity> syllabusSubEntityList = mDao.queryBuilder().where(SyllabusSubEntityDao.Properties.Ssu_course_id.eq(couseId),
                SyllabusSubEntityDao.Properties.Ssu_say_id.eq(unitId)).list();
        // If several rows match, only the first in query order is returned. An empty result gives
        // null.
        return syllabusSubEntityList == null || syllabusSubEntityList.isEmpty() ? null : syllabusSubEntityList.get(0);
    }
}
