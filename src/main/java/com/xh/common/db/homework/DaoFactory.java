package com.xh.common.db.homework;

import com.xh.common.base.XHApplication;
import com.xh.common.util.FilePathUtil;

import java.io.File;

/**
 * 返回各个数据库的dao
 */
public class DaoFactory {

    /**
     * 获取试题的dao
     *
     * @param myCourseId 课程id
     * @param sayId      sayId
     * @return Dao
     */
    public static ProblemDao getProblemDao(int myCourseId, int sayId) {
        //数据库路径 /basepath/课程ID/sayId/
        String sqlitePath = FilePathUtil.getExamPath() + myCourseId + File.separator + sayId + File.separator;
        // The path is the exam base plus course id and say id, e.g. course 12, say 3 gives
        // ".../12/3/". The DAO opens its database file in that folder.
        return new ProblemDao(XHApplication.sXHApplication, sqlitePath);
    }

    /**
     * 获取Node的dao
     *
     * @param myCourseId 课程id
     * @param sayId      sayId
     * @return Dao
     */
    public static NodeDao getNodeDao(int myCourseId, int sayId) {
        //数据库路径 /basepath/课程ID/sayId/   具体的数据库 hw.db
        String sqlitePath = FilePathUtil.getExamPath() + myCourseId + File.separator + sayId + File.separator;
        // Same folder as getProblemDao for the same ids; NodeDao opens hw.db there.
        return new NodeDao(XHApplication.sXHApplication, sqlitePath);
    }
}
