/*
 * Keeps the history of group-sent messages as one whole-table snapshot. insertAllAfterDelete wipes
 * every row and stores the new list, and queryAll returns every stored row.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.MsgSendEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 *  群发消息历史记录管理类
 */
public class MsgSendDao extends BaseFunction<MsgSendEntity, Long> {
    public MsgSendDao(AbstractDao dao) {
        super(dao);
    }

    /*******************
     * 说明：插入群发历史消息
     * 详细：插入数据之前先删除原有的数据
     ******************/
    public void insertAllAfterDelete(List<MsgSendEntity> list) {
        // The table is emptied even for a null or empty list, which clears the history.
        mDao.deleteAll();
        if (!Utils.isListEmpty(list)) {
            mDao.insertInTx(list);
        }
    }

    /******************
     * 说明：获取本地所有的群发消息历史
     * 参数说明：无
     *******************/
    @Override
    public List<MsgSendEntity> queryAll() {
        return mDao.loadAll();
    }
}
