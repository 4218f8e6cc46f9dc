/*
 * Caches the item rows of a student's course, keyed by the course id column. It replaces all of
 * one course's items at once and reads them back as a list that is never null.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.StuCourseItem;
import com.xh.common.db.greeddao.BaseFunction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class StuCourseItemDao extends BaseFunction<StuCourseItem, Long> {
    public StuCourseItemDao(AbstractDao dao) {
        super(dao);
    }

    /******************
     * 说明：根据我的课程的id来插入数据,先删除原有数据
     * 参数说明：my_course_id-我的课程id
     *******************/
    public void insertAfterDeleteMyCourseItemByMyCourseId(ArrayList<StuCourseItem> datas, int my_course_id) {
        // Old items are removed first, so after the insert the course holds exactly the rows in
        // datas.
        mDao.queryBuilder().where(com.xh.greendao.StuCourseItemDao.Properties.Mci_mc_id.eq(my_course_id))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        mDao.insertInTx(datas);
    }

    /******************
     * 说明：根据我的课程id来查询数据
     * 参数说明：my_course_id-我的课程id
     *******************/
    public List<StuCourseItem> queryItemByMyCourseId(int my_course_id) {
        List<StuCourseItem> myCourseItems = mDao.queryBuilder()
                .where(com.xh.greendao.StuCourseItemDao.Properties.Mci_mc_id.eq(my_course_id))
                .list();
        // An empty list is returned in place of null so callers can iterate without a check.
        if (myCourseItems == null) {
            myCourseItems = new ArrayList<>();
        }
        return myCourseItems;
    }
}
