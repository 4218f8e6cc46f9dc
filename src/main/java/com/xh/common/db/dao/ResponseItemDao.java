/*
 * Stores reply messages between a user and a student. insertAll appends rows without deleting any,
 * queryAllByUserIdAndStuId filters by destination user and student, and getLastReceiverTime finds
 * the newest time among rows not marked local.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.ResponseItemEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.ResponseItemEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 每一条问对象的数据库的操作 插入操作
 */

public class ResponseItemDao extends BaseFunction<ResponseItemEntity, Long> {
    ResponseItemDao(AbstractDao dao) {
        super(dao);
    }

    /******************
     * 说明：向数据库中插入数据
     * 参数说明：无
     *******************/
    public void insertAll(List<ResponseItemEntity> responseItemEntityList) {
        mDao.insertInTx(responseItemEntityList);
    }

    /******************
     * 说明：根据接收者id和学生id进行数据的查询
     * 参数说明：userId-接收者id，stuId-学生id
     *******************/
    public List<ResponseItemEntity> queryAllByUserIdAndStuId(int userId, int stuId) {
        return mDao.queryBuilder().where(
                ResponseItemEntityDao.Properties.Xy_dest_us_id.eq(userId),
                ResponseItemEntityDao.Properties.Xy_stu_id.eq(stuId))
                .list();
    }

    /*********************
     * 功能：取得最后一条非本地消息的时间
     * 备注：只有当对方给自己发消息或者是自己给对方发消息才能获取到
     ********************/
    public String getLastReceiverTime(int mUserId, int mStuId) {
        // The whereOr clause is ANDed with the where clause. A row must belong to mStuId, have a
        // server id other than "local", and have either mUserId as receiver or mStuId as
        // destination user; the newest by time is kept.
        List<ResponseItemEntity> item = mDao.queryBuilder()
                .whereOr(ResponseItemEntityDao.Properties.Xy_receiver_id.eq(mUserId),
                        ResponseItemEntityDao.Properties.Xy_dest_us_id.eq(mStuId))
                .where(ResponseItemEntityDao.Properties.Xy_server_id.notEq("local"),
                        ResponseItemEntityDao.Properties.Xy_stu_id.eq(mStuId))
                .orderDesc(ResponseItemEntityDao.Properties.Xy_time)
                .limit(1)
                .list();
        // Returns the time as a string, or an empty string when no row matches.
        return (item != null && item.size() == 1) ? String.valueOf(item.get(0).getXy_time()) : "";
    }
}
