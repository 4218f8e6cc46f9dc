/*
 * Caches last-topic rows in a two-level parent and child layout and returns them flattened, each
 * top-level row followed by its children.
 */
package com.xh.common.db.dao;

import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.db.homework.bean.TLastTopicEntity;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class TLastTopicEntityDao extends BaseFunction<TLastTopicEntity, Long> {

    public TLastTopicEntityDao(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Clears the whole table first, even when list is empty, so an empty list leaves no rows.
     */
    public void insertAllAfterDeleteAll(List<TLastTopicEntity> list) {
        mDao.deleteAll();
        if (!Utils.listIsEmpty(list)) {
            mDao.insertInTx(list);
        }
    }

    /**
     * Adds rows without clearing the table first.
     */
    public void insertAll(List<TLastTopicEntity> list) {
        mDao.insertInTx(list);
    }

    /**
     * Top-level rows have parent id 0; each is followed by the rows of the same course whose
     * parent id equals its work id, both levels sorted by work type. With parents A (work 5) and B
     * (work 7) the result is A, A's children, B, B's children. Only one level of children is read,
     * with one extra query per parent, and an empty list comes back when nothing matches.
     */
    public List<TLastTopicEntity> queryAllByMyCoId(int myCoId) {
        List<TLastTopicEntity> listTotal = new ArrayList<>();

        QueryBuilder<TLastTopicEntity> builder = mDao.queryBuilder().where(com.xh.greendao.TLastTopicEntityDao.Properties.Lt_my_course_id.eq(myCoId), com.xh.greendao.TLastTopicEntityDao.Properties.Lt_parent_id.eq(0))
                .orderAsc(com.xh.greendao.TLastTopicEntityDao.Properties.Lt_work_type);
        List<TLastTopicEntity> list = builder.list();
        if (!Utils.isListEmpty(list)) {
            for (TLastTopicEntity entity : list) {
                listTotal.add(entity);
                builder = mDao.queryBuilder().where(com.xh.greendao.TLastTopicEntityDao.Properties.Lt_my_course_id.eq(entity.getLt_my_course_id()), com.xh.greendao.TLastTopicEntityDao.Properties.Lt_parent_id.eq(entity.getLt_work_id()))
                        .orderAsc(com.xh.greendao.TLastTopicEntityDao.Properties.Lt_work_type);
                List<TLastTopicEntity> listSub = builder.list();
                if (!Utils.isListEmpty(listSub)) {
                    listTotal.addAll(listSub);
                }
            }
        }

        return listTotal;
    }

    @Override
    public List<TLastTopicEntity> queryAll() {
        return mDao.loadAll();
    }

}
