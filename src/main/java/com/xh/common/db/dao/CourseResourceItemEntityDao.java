/*
 * Caches the course resource list, either replacing it outright or merging it by primary key, and
 * reads and rewrites the info text of one item by id.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * describe 课程资源列表
 */

public class CourseResourceItemEntityDao extends BaseFunction<CourseResourceItemEntity,Long> {

    public CourseResourceItemEntityDao(AbstractDao<CourseResourceItemEntity, Long> dao) {
        super(dao);
    }

    public void deleteAndInsertAll(List<CourseResourceItemEntity> listObj) {
        mDao.deleteAll();
        if (!Utils.isListEmpty(listObj)){
            mDao.insertInTx(listObj);
        }
    }

    public void insertOrUpdateAll(List<CourseResourceItemEntity> listObj) {
        if (!Utils.isListEmpty(listObj)){
            // insertOrReplaceInTx overwrites rows whose key already exists and adds the rest, so
            // stored rows missing from the list stay.
            mDao.insertOrReplaceInTx(listObj);
        }
    }


    public List<CourseResourceItemEntity> query() {
        // Returns at most 20 rows and sets no order.
        return mDao.queryBuilder().limit(20).list();
    }

    public String queryInfoById(Long cl_id) {
        CourseResourceItemEntity load = mDao.load(cl_id);
        if (load != null) {
            return load.getCl_info();
        }
        // A missing id gives an empty string rather than null.
        return "";
    }

    public void updateInfoById(int cl_id, String cl_info) {
        CourseResourceItemEntity load = mDao.load((long) cl_id);
        if (load!=null){
            load.setCl_info(cl_info);
            mDao.update(load);
        }
    }
}
