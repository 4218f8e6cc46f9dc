/*
 * Caches the detail rows of a student's course, grouped by the course id column. A replace method
 * swaps all rows of one course, and the read methods return that course's rows sorted ascending by
 * their order field, optionally narrowed to a status value or to one courseware id.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class StuCourseDetailDao extends BaseFunction<StuCourseDetail, Long> {
    public StuCourseDetailDao(AbstractDao dao) {
        super(dao);
    }

    /******************
     * 说明：根据我的课程的id来插入数据,先删除原有数据
     * 参数说明：my_course_id-我的课程id
     *******************/
    public void insertAfterDeleteMyCourseDetailByMyCourseId(ArrayList<StuCourseDetail> datas, int my_course_id) {
        // Rows for the course are removed before the null check, so a null or empty list leaves
        // the course with no detail rows.
        mDao.queryBuilder().where(com.xh.greendao.StuCourseDetailDao.Properties.Mcd_mc_id.eq(my_course_id))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        if (!Utils.isListEmpty(datas)) {
            mDao.insertInTx(datas);
        }
    }

    /******************
     * 说明：根据我的课程id来查询数据
     * 参数说明：my_course_id-我的课程id
     *******************/
    public List<StuCourseDetail> queryByMyCourseId(int my_course_id) {
        List<StuCourseDetail> oldCourseDetail = mDao.queryBuilder()
                .where(com.xh.greendao.StuCourseDetailDao.Properties.Mcd_mc_id.eq(my_course_id))
                .orderAsc(com.xh.greendao.StuCourseDetailDao.Properties.Mcd_say_orders)
                .list();
        return oldCourseDetail;
    }

    /******************
     * 说明：根据课程id和课件id来查询
     * 参数说明：myCourseId:课程id, sayId:课件id
     *******************/
    public StuCourseDetail queryByCourseIdAndSayId(int myCourseId, int sayId) {
        List<StuCourseDetail> list = mDao.queryBuilder()
                .where(com.xh.greendao.StuCourseDetailDao.Properties.Mcd_mc_id.eq(myCourseId),
                        com.xh.greendao.StuCourseDetailDao.Properties.Mcd_say_id.eq(sayId)).list();
        // If more than one row has this pair, the first one the query yields is returned; no match
        // gives null.
        return Utils.isListEmpty(list) ? null : list.get(0);
    }

    /******************
     * 说明：根据我的课程id和状态来查询数据
     * 参数说明：my_course_id-我的课程id，mcdStatus-状态
     *******************/
    public List<StuCourseDetail> queryByMyCourseIdFilterByMcdStatus(int my_course_id, int mcdStatus) {
        List<StuCourseDetail> oldCourseDetail = mDao.queryBuilder()
                .where(com.xh.greendao.StuCourseDetailDao.Properties.Mcd_mc_id.eq(my_course_id),
                        com.xh.greendao.StuCourseDetailDao.Properties.Mcd_status.eq(mcdStatus))
                .orderAsc(com.xh.greendao.StuCourseDetailDao.Properties.Mcd_say_orders)
                .list();
        return oldCourseDetail;
    }
}
