package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.ResponseEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.ResponseEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 问题集合表格的数据库操作
 */

public class ResponseDao extends BaseFunction<ResponseEntity, Long> {
    ResponseDao(AbstractDao dao) {
        super(dao);
    }

    /******************
     * 说明：根据时间查询所有的会话列表，按照时间从小到大排列
     * 参数说明：无
     *******************/
    public List<ResponseEntity> loadAllBySendTime() {
        // Oldest first by send time, the reverse of the order getLastResponseTime reads.
        List<ResponseEntity> responseEntityList = mDao.queryBuilder()
                .orderAsc(ResponseEntityDao.Properties.SendTime)
                .list();
        return responseEntityList;
    }

    /******************
     * 说明：更新系统消息
     * 参数说明：无
     *******************/
    public void updateServiceResponse(ResponseEntity entity) {
        // Only copies an existing row's id onto the entity. Nothing is written here, so the caller
        // must save it.
        List<ResponseEntity> responseEntityList = mDao.queryBuilder()
                .where(ResponseEntityDao.Properties.UserId.eq(entity.getUserId()),
                        ResponseEntityDao.Properties.StudentId.eq(entity.getUserId()))
                .list();
        if (!Utils.listIsEmpty(responseEntityList)) {
            entity.setId(responseEntityList.get(0).getId());
        }
    }

    /******************
     * 说明：添加或者更新所有数据,
     * 判断存不存在，存在就更新，不存在添加
     *******************/
    public void insertOrUpdateAll(List<ResponseEntity> responseEntityList) {
        // Null or empty input writes nothing.
        if (Utils.listIsEmpty(responseEntityList)) {
            return;
        }
        for (int i = 0; i < responseEntityList.size(); i++) {
            ResponseEntity entity = responseEntityList.get(i);
            // Matches on user, receiver and student ids. Reusing the stored id makes
            // insertOrReplace overwrite that row instead of adding a second one.
            ResponseEntity oldResponseEntity = mDao.queryBuilder()
                    .where(ResponseEntityDao.Properties.UserId.eq(entity.getUserId()),
                            ResponseEntityDao.Properties.ReceiverId.eq(entity.getReceiverId()),
                            ResponseEntityDao.Properties.StudentId.eq(entity.getStudentId()))
                    .limit(1)
                    .unique();
            if (oldResponseEntity != null) {
                entity.setId(oldResponseEntity.getId());
            }
            // Each entity is written in its own transaction, one per list element.
            mDao.insertOrReplaceInTx(entity);
        }
    }

    /******************
     * 说明：取消会话列表的红点
     * 参数说明：无
     *******************/
    public void updateRedPoint(int userId, int stud_id) {
        // Only the first matching conversation is cleared, and only if one exists.
        List<ResponseEntity> responseEntityList = mDao.queryBuilder()
                .where(ResponseEntityDao.Properties.UserId.eq(userId), ResponseEntityDao.Properties.StudentId.eq(stud_id))
                .limit(1)
                .list();
        if (!Utils.listIsEmpty(responseEntityList)) {
            ResponseEntity responseEntity = responseEntityList.get(0);
            responseEntity.setRedPoint(0);
            mDao.update(responseEntity);
        }
    }

    /******************
     * 说明：获取数据库最新一条数据的发送时间
     * 参数说明：无
     *******************/
    public String getLastResponseTime() {
        // An empty table yields an empty string. The order follows the stored send-time text, so
        // all times need one sortable format.
        List<ResponseEntity> responseEntityList = mDao.queryBuilder()
                .orderDesc(ResponseEntityDao.Properties.SendTime)
                .list();
        return Utils.listIsEmpty(responseEntityList) ? "" : responseEntityList.get(0).getSendTime();
    }
}
