/*
 * Keeps a local table of per-student minute records, keyed by say id and student id, in step with
 * rows fetched from the network while keeping device-side state. insertOrUpdate merges incoming
 * rows with stored ones and sets IsNetUpdate to 1 when the teacher minute is new or changed;
 * updateIsNetUpdateStatus later sets it back to 0 for the minutes given. Local JSON paths and the
 * two need-upload flags are written by upDateLocalPath and updateNeedUploadStatus and read back
 * through queryNeedUpload and quseyNeedUploadApp. All work goes through the greenDAO object handed
 * to the constructor.
 */
package com.xh.common.db.dao;

import android.text.TextUtils;

import com.xh.aosctch.bean.entity.TCorrectMinuteEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class TCorrectMinuteEntityDao extends BaseFunction<TCorrectMinuteEntity,Long>{


    public TCorrectMinuteEntityDao(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Merges each incoming entity with the stored row for the same say id and student id, then
     * writes the whole list in one transaction. Reusing the stored id makes insertOrReplace
     * overwrite that row instead of adding a duplicate. The list is changed in place, so callers
     * see the merged values afterwards.
     */
    @Override
    public void insertOrUpdate(List<TCorrectMinuteEntity> minuteEntityList){
        for (int i = 0; i < minuteEntityList.size(); i++) {
            TCorrectMinuteEntity entity = minuteEntityList.get(i);
            List<TCorrectMinuteEntity> list = mDao.queryBuilder().where(com.xh.greendao.TCorrectMinuteEntityDao.Properties.ISayId.eq(entity.getISayId()),
                    com.xh.greendao.TCorrectMinuteEntityDao.Properties.IStudentId.eq(entity.getIStudentId())).limit(1).list();
            if(!Utils.listIsEmpty(list)){
                TCorrectMinuteEntity stored = list.get(0);
                entity.setId(stored.getId());
                String stMinute = entity.getSTeacherMinute();
                String stLocal = stored.getSTeacherMinute();
                // An empty incoming teacher minute, or one equal to the stored one, means nothing
                // new arrived, so local paths and upload flags are copied from the stored row;
                // without this the replace would wipe them.
                if(TextUtils.isEmpty(stMinute)){
                    entity.setLocalTeacherJsonPath(stored.getLocalTeacherJsonPath());
                    entity.setLocalStudentJsonPath(stored.getLocalStudentJsonPath());
                    entity.setIsNeedUploadApp(stored.getIsNeedUploadApp());
                    entity.setIsNeedUpload(stored.getIsNeedUpload());
                    entity.setIsNetUpdate(stored.getIsNetUpdate());
                }else {
                    // A null stored minute never equals a non-empty incoming one, so that case
                    // falls into the changed branch.
                    if(stMinute.equals(stLocal)){
                        entity.setLocalTeacherJsonPath(stored.getLocalTeacherJsonPath());
                        entity.setLocalStudentJsonPath(stored.getLocalStudentJsonPath());
                        entity.setIsNeedUploadApp(stored.getIsNeedUploadApp());
                        entity.setIsNeedUpload(stored.getIsNeedUpload());
                        entity.setIsNetUpdate(stored.getIsNetUpdate());
                    }else {
                        // Changed minute: mark for network update and drop the teacher JSON path,
                        // which refers to the old minute, while the student path is kept; the two
                        // upload flags stay as the incoming entity has them.
                        entity.setIsNetUpdate(1);
                        entity.setLocalTeacherJsonPath("");
                        entity.setLocalStudentJsonPath(stored.getLocalStudentJsonPath());
                    }
                }
            }else {
                // No stored row, so the record is new and is marked for network update.
                entity.setIsNetUpdate(1);
            }
        }

        mDao.insertOrReplaceInTx(minuteEntityList);
    }

    public List<TCorrectMinuteEntity> queryBySayIdAndCorrectStatus(int sayId,int correctStatus){
        QueryBuilder<TCorrectMinuteEntity> builder = mDao.queryBuilder().where(com.xh.greendao.TCorrectMinuteEntityDao.Properties.ISayId.eq(sayId),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.ICorrectStatus.eq(correctStatus));

        return builder.list();
    }

    /**
     * Clears IsNetUpdate on rows of the say id and correct status whose teacher minute is in
     * listMinute, undoing the mark set by insertOrUpdate; rows outside the list keep their flag.
     */
    public void updateIsNetUpdateStatus(int sayId,int correctStatus,List<String> listMinute){
        QueryBuilder<TCorrectMinuteEntity> builder = mDao.queryBuilder().where(com.xh.greendao.TCorrectMinuteEntityDao.Properties.ISayId.eq(sayId),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.ICorrectStatus.eq(correctStatus),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.STeacherMinute.in(listMinute));
        List<TCorrectMinuteEntity> list = builder.list();
        if(!Utils.isListEmpty(list)){
            for (TCorrectMinuteEntity minuteEntity : list) {
                    minuteEntity.setIsNetUpdate(0);
            }
            mDao.updateInTx(list);
        }
    }

    /**
     * Returns the first row for the say id and student id, or null when none is stored; correct
     * status is not part of the filter.
     */
    public TCorrectMinuteEntity queryBySayIdAndStudentId(int sayId,int studentId){
        QueryBuilder<TCorrectMinuteEntity> builder = mDao.queryBuilder().where(com.xh.greendao.TCorrectMinuteEntityDao.Properties.ISayId.eq(sayId),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.IStudentId.eq(studentId));
        List<TCorrectMinuteEntity> list = builder.list();
        if(Utils.isListEmpty(list)){
            return null;
        }else {
            return list.get(0);
        }
    }

    public void  upDateLocalPath(int sayId,int correctStatus,int studentId,String path,boolean isStudent){
        // uniqueOrThrow makes greenDAO throw when no row, or more than one, matches, so the record
        // must already exist.
        TCorrectMinuteEntity entity = mDao.queryBuilder().where(com.xh.greendao.TCorrectMinuteEntityDao.Properties.ISayId.eq(sayId),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.ICorrectStatus.eq(correctStatus),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.IStudentId.eq(studentId)).build().uniqueOrThrow();
        if(isStudent){
            entity.setLocalStudentJsonPath(path);
        }else {
            entity.setLocalTeacherJsonPath(path);
        }
        mDao.update(entity);
    }

    public List<TCorrectMinuteEntity> queryNeedUpload(int sayId,int correctStatus){
        return mDao.queryBuilder().where(com.xh.greendao.TCorrectMinuteEntityDao.Properties.ISayId.eq(sayId),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.ICorrectStatus.eq(correctStatus),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.IsNeedUpload.eq(1)).list();
    }

    public List<TCorrectMinuteEntity> quseyNeedUploadApp(int sayId,int correctStatus){
        return mDao.queryBuilder().where(com.xh.greendao.TCorrectMinuteEntityDao.Properties.ISayId.eq(sayId),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.ICorrectStatus.eq(correctStatus),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.IsNeedUploadApp.eq(1)).list();
    }

    /**
     * Parameter order here is say id, student id, correct status, unlike upDateLocalPath; setting
     * IsNeedUpload to 1 makes queryNeedUpload return the row.
     */
    public void updateNeedUploadStatus(int sayId,int studentId,int correctStatus){
        TCorrectMinuteEntity entity = mDao.queryBuilder().where(com.xh.greendao.TCorrectMinuteEntityDao.Properties.ISayId.eq(sayId),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.ICorrectStatus.eq(correctStatus),
                com.xh.greendao.TCorrectMinuteEntityDao.Properties.IStudentId.eq(studentId)).build().uniqueOrThrow();
        entity.setIsNeedUpload(1);

        mDao.update(entity);
    }
}
