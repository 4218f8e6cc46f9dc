/*
 * Stores correction topics, replaced in bulk either across the whole table or per say id and
 * correct status, and read back by those keys or by topic id.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.TCorrectTopicEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.TCorrectTopicEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class TCorrectTopicDao extends BaseFunction<TCorrectTopicEntity, Long> {

    public TCorrectTopicDao(AbstractDao mDao) {
        super(mDao);
    }

    @Override
    public List<TCorrectTopicEntity> queryAll() {
        return mDao.loadAll();
    }

    /**
     * Empties the whole table even when topics is empty, so an empty list leaves no rows.
     */
    public void insertAllAfterDelete(ArrayList<TCorrectTopicEntity> topics) {
        mDao.deleteAll();
        if (!Utils.isListEmpty(topics)){
            mDao.insertInTx(topics);
        }
    }

    /**
     * Deletes only the rows of the given say id and correct status before inserting; ctList is not
     * filtered, so its rows with other keys are written too and replace rows with the same primary
     * key.
     */
    public void insertOrUpdate(int sayId, int correctState, List<TCorrectTopicEntity> ctList) {
        QueryBuilder<TCorrectTopicEntity> builder = mDao.queryBuilder()
                .where(TCorrectTopicEntityDao.Properties.Say_id.eq(sayId), TCorrectTopicEntityDao.Properties.Ct_correct_status.eq(correctState));
        List<TCorrectTopicEntity> list = builder.list();
        if (!Utils.isListEmpty(list)) {
            mDao.deleteInTx(list);
        }
        if (!Utils.isListEmpty(ctList)) {
            mDao.insertOrReplaceInTx(ctList);
        }
    }

    /**
     * 根据sayId和状态查询对应数据
     * @param sayId
     * @param correct_status
     * @return
     */
    public List<TCorrectTopicEntity> queryAllBySayIdAndStatus(int sayId, int correct_status) {
        // Sorted by type first, then by topic id within a type.
        QueryBuilder<TCorrectTopicEntity> builder = mDao.queryBuilder()
                .where(TCorrectTopicEntityDao.Properties.Say_id.eq(sayId), TCorrectTopicEntityDao.Properties.Ct_correct_status.eq(correct_status))
                .orderAsc(TCorrectTopicEntityDao.Properties.Ct_type,TCorrectTopicEntityDao.Properties.Ct_topic_id);
        return builder.list();
    }

    /**
     * 根据topicId查询对应数据
     * @param topicId
     * @return
     */
    public List<TCorrectTopicEntity> queryByTopicId(int topicId) {
        // Matches every say id and status, so one topic id can return several rows.
        QueryBuilder<TCorrectTopicEntity> builder = mDao.queryBuilder()
                .where(TCorrectTopicEntityDao.Properties.Ct_topic_id.eq(topicId));
        return builder.list();
    }
}
