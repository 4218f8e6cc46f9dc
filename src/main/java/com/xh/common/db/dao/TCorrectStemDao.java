/*
 * Stores correction stems per say id and topic id, with a local state flag for stems edited on the
 * device. Server data arrives through insertOrUpdate, which keeps each stored row's id and local
 * state; edits are saved via getStrokeByTopicId followed by updateStem or updateAll.
 * getCorrectedDataByStemCorrect selects rows with local state 1 and updateLocalStatusAfterUpload
 * resets them to 0.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.TCorrectStemEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.TCorrectStemEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class TCorrectStemDao extends BaseFunction<TCorrectStemEntity, Long> {

    public TCorrectStemDao(AbstractDao mDao) {
        super(mDao);
    }

    @Override
    public List<TCorrectStemEntity> queryAll() {
        return mDao.queryBuilder().list();
    }


    /**
     * Matches each stem to a stored row by topic id alone, ignoring say id, and copies that row's
     * id and local state so the replace overwrites it without losing the local flag.
     */
    public void insertOrUpdate(ArrayList<TCorrectStemEntity> stems) {
        if (!Utils.isListEmpty(stems)){
            for (int i = 0; i < stems.size(); i++) {
                TCorrectStemEntity entity = stems.get(i);
                List<TCorrectStemEntity> list = mDao.queryBuilder().where(
                        TCorrectStemEntityDao.Properties.Cs_topic_id.eq(entity.getCs_topic_id())).limit(1).list();
                if(!Utils.listIsEmpty(list)){
                    TCorrectStemEntity stored = list.get(0);
                    entity.setId(stored.getId());
                    entity.setCs_local_state(stored.getCs_local_state());
                }
            }
            mDao.insertOrReplaceInTx(stems);
        }
    }

    /**
     * Returns Cs_last_time of the row that sorts highest on that column for the say id, or an
     * empty string when the say id has no rows.
     */
    public String getLastTime(int selectKmId) {
        String lastTime = "";
        QueryBuilder<TCorrectStemEntity> builder = mDao.queryBuilder().where(
                TCorrectStemEntityDao.Properties.Say_id.eq(selectKmId))
                .orderDesc(TCorrectStemEntityDao.Properties.Cs_last_time).limit(1);
        List<TCorrectStemEntity> list = builder.list();
        if (!Utils.listIsEmpty(list)) {
            TCorrectStemEntity stem = list.get(0);
            lastTime = stem.getCs_last_time();
        }
        return lastTime;
    }


    /**
     * Returns the stored stem, or a new unsaved entity with local state 0 and the given topic and
     * say ids; it reaches the database only when passed to updateStem or updateAll.
     */
    public TCorrectStemEntity getStrokeByTopicId(int selectKmId, int topicId) {
        TCorrectStemEntity strokeEn = null;
        QueryBuilder<TCorrectStemEntity> builder = mDao.queryBuilder().where(
                TCorrectStemEntityDao.Properties.Say_id.eq(selectKmId),TCorrectStemEntityDao.Properties.Cs_topic_id.eq(topicId)).limit(1);
        List<TCorrectStemEntity> list = builder.list();
        if (!Utils.listIsEmpty(list)) {
            strokeEn = list.get(0);
        } else {
            strokeEn = new TCorrectStemEntity();
            strokeEn.setCs_local_state(0);
            strokeEn.setCs_topic_id(topicId);
            strokeEn.setSay_id(selectKmId);
        }
        return strokeEn;
    }

    public void updateStem(TCorrectStemEntity stemEn) {
        mDao.insertOrReplace(stemEn);
    }

    public void updateAll(ArrayList<TCorrectStemEntity> arrStem) {
        mDao.insertOrReplaceInTx(arrStem);
    }

    /**获取修改的考题*/
    public List<TCorrectStemEntity> getCorrectedData(int selectKmId) {

        // Under SQL rules a NULL Cs_stem_correct does not satisfy the not-equal test, so only rows
        // with a non-empty correction are returned.
        QueryBuilder<TCorrectStemEntity> builder = mDao.queryBuilder().where(
                TCorrectStemEntityDao.Properties.Cs_stem_correct.notEq(""),TCorrectStemEntityDao.Properties.Say_id.eq(selectKmId));
        List<TCorrectStemEntity> list = builder.list();
        return list;
    }

    public List<TCorrectStemEntity> getCorrectedDataByStemCorrect(int selectKmId){
        QueryBuilder<TCorrectStemEntity> builder = mDao.queryBuilder().where(
                TCorrectStemEntityDao.Properties.Cs_local_state.eq(1),TCorrectStemEntityDao.Properties.Say_id.eq(selectKmId));
        List<TCorrectStemEntity> list = builder.list();
        return list;
    }

    /**
     * Resets every local state 1 row of the say id to 0, the same set
     * getCorrectedDataByStemCorrect returns, in one transaction.
     */
    public void updateLocalStatusAfterUpload(int selectKmId){
        List<TCorrectStemEntity> list = mDao.queryBuilder().where(
                TCorrectStemEntityDao.Properties.Cs_local_state.eq(1),TCorrectStemEntityDao.Properties.Say_id.eq(selectKmId)).list();
        for (TCorrectStemEntity entity : list) {
            entity.setCs_local_state(0);
        }
        mDao.updateInTx(list);
    }

}
