/*
 * Holds course classifications locally, replacing the whole set on each save and filtering by type
 * on read.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.CourseClassifyEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class CourseClassifyDao extends BaseFunction<CourseClassifyEntity,Long> {

    public CourseClassifyDao(AbstractDao<CourseClassifyEntity, Long> dao) {
        super(dao);
    }

    public void insertAll(List<CourseClassifyEntity> courseClassifyEntities){
        // Every existing row is removed first, so the table holds only the latest list, and an
        // empty list leaves it empty.
        mDao.deleteAll();
        mDao.insertInTx(courseClassifyEntities);
    }

    public List<CourseClassifyEntity> queryByType(int type){
        return mDao.queryBuilder()
                .where(CourseClassifyEntityDao.Properties.Cc_type.eq(type))
                .list();
    }
}
