/*
 * Caches CourseSayEntity rows per course id: insertAllAfterDeleteByCoid replaces one course's
 * rows, and query reads them back sorted ascending by Cs_orders. The class shares its simple name
 * with the generated com.xh.greendao.CourseSayEntityDao, hence the fully qualified Properties.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class CourseSayEntityDao extends BaseFunction<CourseSayEntity,Long> {
    public CourseSayEntityDao(AbstractDao<CourseSayEntity, Long> dao) {
        super(dao);
    }

    /**
     * 查询学员班级列表
     */
    public List<CourseSayEntity> query(int co_id){
        return mDao.queryBuilder()
                .where(com.xh.greendao.CourseSayEntityDao.Properties.Cs_course_id.eq(co_id))
                .orderAsc(com.xh.greendao.CourseSayEntityDao.Properties.Cs_orders)
                .list();
    }

    public void insertAllAfterDeleteByCoid(ArrayList<CourseSayEntity> datas, int co_id){
        // Only the rows of co_id are deleted. The incoming list is then inserted as given, and the
        // entities are not checked for that course id.
        mDao.queryBuilder()
                .where(com.xh.greendao.CourseSayEntityDao.Properties.Cs_course_id.eq(co_id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        if (!Utils.isListEmpty(datas)) {
            mDao.insertInTx(datas);
        }
    }
}
