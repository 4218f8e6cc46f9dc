/*
 * Looks up file-download records by key and saves them; the three status constants name the
 * download states.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.TFileDownloadEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.TFileDownloadEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class TFileDownloadDao extends BaseFunction<TFileDownloadEntity, Long> {
    public static final int STATUS_UN_DOWNLOAD = 10;
    public static final int STATUS_DOWNLOADING = 11;
    public static final int STATUS_DOWNLOADED = 12;

    public TFileDownloadDao(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Never returns null: when no row has the key, a new unsaved entity with only the key set is
     * returned, and it is stored only once passed to insertFileDownload.
     */
    public TFileDownloadEntity getFileDownByKey(String key) {
        TFileDownloadEntity newEn =null;
        QueryBuilder<TFileDownloadEntity> builder = mDao.queryBuilder().where(TFileDownloadEntityDao.Properties.Fd_key.eq(key)).limit(1);
        List<TFileDownloadEntity> list = builder.list();
        if(list.size() <= 0){
            newEn = new TFileDownloadEntity();
            newEn.setFd_key(key);
        }else{
            newEn = list.get(0);
        }
        return newEn;
    }

    /**
     * insertOrReplace overwrites the row with the same id, or adds a row when the id is unset.
     */
    public void insertFileDownload(TFileDownloadEntity entity) {
        mDao.insertOrReplace(entity);
    }

}
