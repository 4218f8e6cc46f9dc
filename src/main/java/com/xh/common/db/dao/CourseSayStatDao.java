/*
 * Caches CourseSayStat rows per course id, replacing one course's rows at a time and reading them
 * back by Css_co_id.
 */
package com.xh.common.db.dao;

import android.database.sqlite.SQLiteConstraintException;

import com.xh.aosctch.bean.entity.CourseSayStat;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class CourseSayStatDao extends BaseFunction<CourseSayStat,Long> {
    public CourseSayStatDao(AbstractDao<CourseSayStat, Long> dao) {
        super(dao);
    }

    /**
     * 查询学员班级 Say 绑定列表
     */
    public List<CourseSayStat> query(int co_id){
        return mDao.queryBuilder()
                .where(com.xh.greendao.CourseSayStatDao.Properties.Css_co_id.eq(co_id))
                .list();
    }

    public void insertAllAfterDeleteByCoid(ArrayList<CourseSayStat> datas, int co_id){
        mDao.queryBuilder()
                .where(com.xh.greendao.CourseSayStatDao.Properties.Css_co_id.eq(co_id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        if (!Utils.isListEmpty(datas)) {
            try {
                mDao.insertInTx(datas);
            } catch (SQLiteConstraintException e) {
                // On a constraint failure, the code clears the entire table, rows of other courses
                // included, and inserts again. A failure on that retry is not caught here and
                // propagates to the caller.
                mDao.deleteAll();
                mDao.insertInTx(datas);
            }catch (Exception e) {
                // Any other exception is printed and swallowed, so the caller gets no error even
                // though the earlier delete of co_id's rows has already run.
                e.printStackTrace();
            }
        }
    }
}
