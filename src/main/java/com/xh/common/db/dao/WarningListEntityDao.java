/*
 * Stores WarningListEntity rows keyed by Long, adding nothing to the operations BaseFunction
 * provides over the given dao.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.WarningListEntity;
import com.xh.common.db.greeddao.BaseFunction;

import org.greenrobot.greendao.AbstractDao;

public class WarningListEntityDao extends BaseFunction<WarningListEntity, Long> {
    public WarningListEntityDao(AbstractDao dao) {
        super(dao);
    }
}
