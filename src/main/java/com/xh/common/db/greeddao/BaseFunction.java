package com.xh.common.db.greeddao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Thin wrapper over one generated greenDAO DAO. The table wrappers in common/db/dao extend it,
 * override what their table needs and add their own queries on mDao.
 */
public class BaseFunction<T, K> {

    protected AbstractDao<T, K> mDao;

    @SuppressWarnings("unchecked")
    public BaseFunction(AbstractDao dao) {
        mDao = dao;
    }

    public List<T> queryAll() {
        return mDao.loadAll();
    }

    /** The row with this primary key, or null. */
    public T query(K key) {
        return mDao.load(key);
    }

    public QueryBuilder<T> queryBuilder() {
        return mDao.queryBuilder();
    }

    public void insert(T entity) {
        mDao.insert(entity);
    }

    /** Inserts all rows in one transaction. */
    public void insert(List<T> entities) {
        mDao.insertInTx(entities);
    }

    public void update(T entity) {
        mDao.update(entity);
    }

    /** Updates all rows in one transaction. */
    public void update(List<T> entities) {
        mDao.updateInTx(entities);
    }

    /** Inserts the row, or replaces the stored row with the same primary key. */
    public void insertOrUpdate(T entity) {
        mDao.insertOrReplace(entity);
    }

    /** insertOrUpdate for each row, in one transaction. */
    public void insertOrUpdate(List<T> entities) {
        mDao.insertOrReplaceInTx(entities);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }
}
