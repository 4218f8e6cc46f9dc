/*
 * Stores failed correction answers through greenDAO: loads all rows, writes a batch with
 * insert-or-replace in one transaction, and updates one row by primary key, with no merging of
 * stored values.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.TCorrectAnswerFailedEntity;
import com.xh.common.db.greeddao.BaseFunction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class TCorrectAnswerFailedDao extends BaseFunction<TCorrectAnswerFailedEntity, Long> {
	
	public TCorrectAnswerFailedDao(AbstractDao dao) {
		super(dao);
	}

	@Override
	public List<TCorrectAnswerFailedEntity> queryAll() {
		return mDao.loadAll();
	}

	public void insertOrUpdate(ArrayList<TCorrectAnswerFailedEntity> correctAnswers) {
		mDao.insertOrReplaceInTx(correctAnswers);
	}

	@Override
	public void update(TCorrectAnswerFailedEntity correctAnswer) {
		mDao.update(correctAnswer);
	}
}
