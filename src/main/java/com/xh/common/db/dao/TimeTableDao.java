/*
 * Reads and rewrites a user's timetable rows through the greenDAO dao held by BaseFunction,
 * filtering every query on the Tt_us_id column.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.TimeTableEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.TimeTableEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 课表数据库
 */
public class TimeTableDao extends BaseFunction<TimeTableEntity, Long> {
    public TimeTableDao(AbstractDao dao) {
        super(dao);
    }

    /**
     * 保存课表的一些信息,先删除这个用户的全部课表再插入
     *
     * @param us_id 用户id
     * @param list  课表数据
     */
    public void insertAllAfterDeleteByUsid(int us_id, ArrayList<TimeTableEntity> list) {
        // Deletes before inserting so the stored set becomes exactly the given list; this delete
        // leaves objects already loaded into the session's identity scope attached rather than
        // detaching them.
        mDao.queryBuilder().where(TimeTableEntityDao.Properties.Tt_us_id.eq(us_id))
                .buildDelete().executeDeleteWithoutDetachingEntities();

        // A null or empty list still runs the delete above, which leaves the user with no rows.
        if (list != null && list.size() > 0) {
            mDao.insertInTx(list);
        }
    }

    /**
     * 通过用户id获取他的课表
     *
     * @param us_id 用户id
     * @return 按上课时间升序的课表
     */
    public List<TimeTableEntity> queryAllByUsId(int us_id) {
        return mDao.queryBuilder().where(TimeTableEntityDao.Properties.Tt_us_id.eq(us_id))
                .orderAsc(TimeTableEntityDao.Properties.Tt_school_time)
                .list();
    }

    /**
     * 通过用户id，课程id，作业id 来删除课表
     *
     * @param usid  用户id
     * @param co_id 课程id
     * @param ids   作业id集合
     */
    public void deleteByUsIdCoIdSayIds(int usid, int co_id, List<Integer> ids) {
        // All three conditions must hold, so only rows of this user and course whose say id is in
        // ids are removed.
        mDao.queryBuilder().where(
                TimeTableEntityDao.Properties.Tt_us_id.eq(usid),
                TimeTableEntityDao.Properties.Tt_my_course_id.eq(co_id),
                TimeTableEntityDao.Properties.Tt_say_id.in(ids)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
