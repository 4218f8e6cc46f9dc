/*
 * Keeps the local table of per-student class details in step with a course and courseware chapter
 * pair. deleteAndInsertAll replaces every row matching both ids with a new list, and
 * queryByCoIdSayId reads the same pair back, so a read after a replace returns exactly the
 * inserted rows for that pair.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.HaveClassStudentDetailEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.HaveClassStudentDetailEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class HaveClassStudentDetailDao extends BaseFunction<HaveClassStudentDetailEntity, Long> {
    public HaveClassStudentDetailDao(AbstractDao dao) {
        super(dao);
    }

    /********************
     * 功能：【根据课件和章节删除原有数据后插入全部数据】
     * 参数说明：无
     *******************/
    public void deleteAndInsertAll(List<HaveClassStudentDetailEntity> datas, int co_id, int say_id) {
        // The delete runs as SQL without detaching cached entities, and it runs even when datas is
        // empty, which leaves that pair with no rows.
        mDao.queryBuilder().where(HaveClassStudentDetailEntityDao.Properties.Hcd_course_id.eq(co_id),
                HaveClassStudentDetailEntityDao.Properties.Hcd_say_id.eq(say_id)).buildDelete().executeDeleteWithoutDetachingEntities();
        if (!Utils.isListEmpty(datas)) {
            mDao.insertInTx(datas);
        }
    }

    /********************
     * 功能：【根据课件和章节id查询数据】
     * 参数说明：无
     *******************/
    public List<HaveClassStudentDetailEntity> queryByCoIdSayId(int co_id, int say_id) {
        return mDao.queryBuilder().where(HaveClassStudentDetailEntityDao.Properties.Hcd_course_id.eq(co_id),
                HaveClassStudentDetailEntityDao.Properties.Hcd_say_id.eq(say_id)).list();
    }
}
