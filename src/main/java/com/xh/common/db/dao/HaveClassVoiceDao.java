/*
 * Stores one class voice-recording record per course, courseware and class-time triple. update
 * writes whole rows, and the lookup hands back either the stored row or a new unsaved one.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.HaveClassVoiceEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.HaveClassVoiceEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class HaveClassVoiceDao extends BaseFunction<HaveClassVoiceEntity, Long> {
    public HaveClassVoiceDao(AbstractDao dao) {
        super(dao);
    }

    /******************
     * 说明：更新数据
     * 参数说明：无
     *******************/
    @Override
    public void update(HaveClassVoiceEntity data) {
        // A null entity is ignored; otherwise insertOrReplace writes the row by primary key,
        // inserting when the key is new and overwriting when it already exists.
        if (data == null) {
            return;
        }
        mDao.insertOrReplace(data);
    }

    /******************
     * 说明：根据选课id、课件id和上课时间来查询课件录音
     * 参数说明：无
     *******************/
    public HaveClassVoiceEntity queryByCoIdSayIdSchoolTime(int co_id, int say_id, String sc_time){
        HaveClassVoiceEntity data;
        List<HaveClassVoiceEntity> list = mDao.queryBuilder()
                .where(HaveClassVoiceEntityDao.Properties.Hcv_course_id.eq(co_id),
                        HaveClassVoiceEntityDao.Properties.Hcv_say_id.eq(say_id),
                        HaveClassVoiceEntityDao.Properties.Hcv_school_time.eq(sc_time)).list();
        // When several rows match, the first in query order is used. With none, a fresh entity
        // carrying the three lookup values is returned without being saved, ready to pass to
        // update.
        if (list != null && list.size() != 0) {
            data = list.get(0);
        } else {
            data = new HaveClassVoiceEntity();
            data.setHcv_course_id(co_id);
            data.setHcv_say_id(say_id);
            data.setHcv_school_time(sc_time);
        }
        return data;
    }
}
