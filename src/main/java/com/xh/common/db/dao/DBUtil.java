/*
 * Hands callers a cached wrapper for each table, each built around a generated DAO taken from
 * DBCore's session. Most public getters pair a static field with a private helper: the getter
 * checks the field, and only when it is empty calls the helper, which fetches the generated DAO
 * from DBCore.getDaoSession(). The getter then wraps that DAO and stores the result. Five
 * correction getters instead take a course id, lesson id and time, pass them to
 * DBCore.getDaoSession(courseId, lessonId, time), and keep a string key beside their wrapper so
 * that a request for another lesson replaces it. No method here sets a field back to null.
 */
package com.xh.common.db.dao;

import com.xh.common.db.greeddao.DBCore;
import com.xh.greendao.AbsentStudentEntityDao;
import com.xh.greendao.AskListItemEntityDao;
import com.xh.greendao.CourseClassifyEntityDao;
import com.xh.greendao.HaveClassStudentDetailEntityDao;
import com.xh.greendao.HaveClassVoiceEntityDao;
import com.xh.greendao.MemoItemDao;
import com.xh.greendao.MonitoringInfoEntityDao;
import com.xh.greendao.MsgSendEntityDao;
import com.xh.greendao.NoCorrectTopicEntityDao;
import com.xh.greendao.ResponseEntityDao;
import com.xh.greendao.ResponseItemEntityDao;
import com.xh.greendao.StuCourseDao;
import com.xh.greendao.StudentAssessDao;
import com.xh.greendao.StudentEnrollDao;
import com.xh.greendao.StudySayDetailEntityDao;
import com.xh.greendao.StudySayEntityDao;
import com.xh.greendao.SyllabusStaDetailEntityDao;
import com.xh.greendao.SyllabusStaEntityDao;
import com.xh.greendao.SyllabusSubEntityDao;
import com.xh.greendao.SystemMessageEntityDao;
import com.xh.greendao.TCorrectAnswerEntityDao;
import com.xh.greendao.TCorrectAnswerFailedEntityDao;
import com.xh.greendao.TCorrectStemEntityDao;
import com.xh.greendao.TCorrectTopicEntityDao;
import com.xh.greendao.TFileDownloadEntityDao;
import com.xh.greendao.TParentEntityDao;
import com.xh.greendao.TStudentEntityDao;
import com.xh.greendao.TimeTableEntityDao;

/**
 * Hands out one shared wrapper per table. Each wrapper is built the first time its getter is
 * called and the same instance is returned on every later call for the life of the process, except
 * that getters taking a course, lesson and time build a new one when those values change. The
 * DAO session is looked up only while a wrapper is built.
 */
public class DBUtil {

    /**
     * Holds the wrapper for the lesson recorded in sTCorrectMinuteKey. The two fields are written
     * together, and only getTCorrcetMinuteEntityDao writes them.
     */
    private static TCorrectMinuteEntityDao sTCorrectMinuteEntityDao;
    /**
     * Stays null until the first build. Equals called with a null argument returns false, so the
     * first lookup would also rebuild even without the null check on the wrapper.
     */
    private static String sTCorrectMinuteKey;

    /**
     * Joins the arguments with underscores, so course 3, lesson 7 and time "0930" give "3_7_0930".
     * The two ints never contain an underscore, so everything after the second underscore is the
     * time, and two triples with non-null times cannot share a key. A null time is appended as the
     * text "null".
     */
    private static String lessonKey(int courseId, int lessonId, String time) {
        return courseId + "_" + lessonId + "_" + time;
    }

    /**
     * The generated DAO has the same simple name as the wrapper in this package, and an
     * unqualified name would resolve to the wrapper, so the return type is written with its full
     * package. The three arguments choose the per-lesson session.
     */
    private static com.xh.greendao.TCorrectMinuteEntityDao getMinuteDao(int courseId, int lessonId, String time) {
        return DBCore.getDaoSession(courseId, lessonId, time).getTCorrectMinuteEntityDao();
    }

    /**
     * The wrapper is created from the per-lesson session and cached in the static field until a
     * different course, lesson or time is requested.
     */
    public static TCorrectMinuteEntityDao getTCorrcetMinuteEntityDao(int courseId, int lessonId, String time) {
        // Only one minute wrapper is held at a time. Calling with (3, 7, "0930") builds it, and
        // repeating those values returns the same object. Calling with (3, 8, "0930") rebuilds it,
        // and returning to (3, 7, "0930") rebuilds it again, because the earlier one is not kept.
        if (sTCorrectMinuteEntityDao == null || !lessonKey(courseId, lessonId, time).equals(sTCorrectMinuteKey)) {
            // The wrapper is assigned before the key. If the helper throws, neither field changes,
            // so the cached pair still describes the same lesson.
            sTCorrectMinuteEntityDao = new TCorrectMinuteEntityDao(getMinuteDao(courseId, lessonId, time));
            sTCorrectMinuteKey = lessonKey(courseId, lessonId, time);
        }
        return sTCorrectMinuteEntityDao;
    }

    /**
     * Null until getWarningListEntityDao first succeeds, and from then on it holds that one
     * wrapper.
     */
    private static WarningListEntityDao sWarningListEntityDao;

    /**
     * Uses the session DBCore returns with no arguments. The generated type is fully qualified for
     * the same name clash as the minute helper.
     */
    private static com.xh.greendao.WarningListEntityDao getWarningListDao() {
        return DBCore.getDaoSession().getWarningListEntityDao();
    }

    public static WarningListEntityDao getWarningListEntityDao() {
        // The check only tests for null. If the helper throws, the field stays null and the next
        // call tries again. Once the field is set, later changes to what DBCore.getDaoSession()
        // returns do not reach this wrapper.
        if (sWarningListEntityDao == null) {
            sWarningListEntityDao = new WarningListEntityDao(getWarningListDao());
        }
        return sWarningListEntityDao;
    }

    private static StudentStatisticalInfoDao sStudentStatisticalInfoDao;

    /**
     * The helper's name differs from the generated type it returns. Only the type and the session
     * call decide which table is used.
     */
    private static com.xh.greendao.StudentStatisticalInfoDao getStudentStatisticalDao() {
        return DBCore.getDaoSession().getStudentStatisticalInfoDao();
    }

    public static StudentStatisticalInfoDao getStudentStatisticalInfoDao() {
        // Built once from the unkeyed session. Every caller shares this wrapper and any state it
        // keeps.
        if (sStudentStatisticalInfoDao == null) {
            sStudentStatisticalInfoDao = new StudentStatisticalInfoDao(getStudentStatisticalDao());
        }
        return sStudentStatisticalInfoDao;
    }

    private static StudentDetailInfoDao sStudentDetailInfoDao;

    /**
     * Despite its name, this helper returns the generated StudentDetailInfoDao, which the getter
     * below wraps.
     */
    private static com.xh.greendao.StudentDetailInfoDao getStudentDetailEntityDao() {
        return DBCore.getDaoSession().getStudentDetailInfoDao();
    }

    public static StudentDetailInfoDao getStudentDetailInfoDao() {
        // Same lazy rule: the DBCore lookup happens only on the call that finds the field null.
        if (sStudentDetailInfoDao == null) {
            sStudentDetailInfoDao = new StudentDetailInfoDao(getStudentDetailEntityDao());
        }
        return sStudentDetailInfoDao;
    }

    private static TLookHomeworkEntityDao sTLookHomeworkEntityDao;

    /**
     * Returns the generated homework DAO from the shared session. The wrapper in this package has
     * the same simple name, so the type is qualified.
     */
    private static com.xh.greendao.TLookHomeworkEntityDao getTLookHomeWorkDao() {
        return DBCore.getDaoSession().getTLookHomeworkEntityDao();
    }

    public static TLookHomeworkEntityDao getTLookHomeworkEntityDao() {
        if (sTLookHomeworkEntityDao == null) {
            sTLookHomeworkEntityDao = new TLookHomeworkEntityDao(getTLookHomeWorkDao());
        }
        return sTLookHomeworkEntityDao;
    }

    private static TSayDetailDao sTSayDetailDao;

    /**
     * Fetches the generated detail DAO that getTSayDetailDao wraps. It is called at most once per
     * successful build.
     */
    private static com.xh.greendao.TSayDetailDao getTSayDetail() {
        return DBCore.getDaoSession().getTSayDetailDao();
    }

    public static TSayDetailDao getTSayDetailDao() {
        if (sTSayDetailDao == null) {
            sTSayDetailDao = new TSayDetailDao(getTSayDetail());
        }
        return sTSayDetailDao;
    }

    private static TNodeDetailDao sTNodeDetailDao;

    /**
     * Same pattern for the node detail table, reading from the unkeyed session.
     */
    private static com.xh.greendao.TNodeDetailDao getTNodeDetail() {
        return DBCore.getDaoSession().getTNodeDetailDao();
    }

    public static TNodeDetailDao getTNodeDetailDao() {
        if (sTNodeDetailDao == null) {
            sTNodeDetailDao = new TNodeDetailDao(getTNodeDetail());
        }
        return sTNodeDetailDao;
    }

    private static CourseSayStatDao sCourseSayStatDao;

    /**
     * The helper name drops "Say", but the session call selects the CourseSayStatEntity DAO's
     * generated class, CourseSayStatDao.
     */
    private static com.xh.greendao.CourseSayStatDao getCourseStatDao() {
        return DBCore.getDaoSession().getCourseSayStatDao();
    }

    public static CourseSayStatDao getCourseSayStatDao() {
        if (sCourseSayStatDao == null) {
            sCourseSayStatDao = new CourseSayStatDao(getCourseStatDao());
        }
        return sCourseSayStatDao;
    }

    private static StudyRealizeEntityDao sStudyRealizeEntityDao;

    /**
     * Returns the generated DAO for study-realize rows from the global session.
     */
    private static com.xh.greendao.StudyRealizeEntityDao getStudyRealizeDao() {
        return DBCore.getDaoSession().getStudyRealizeEntityDao();
    }

    public static StudyRealizeEntityDao getStudyRealizeEntityDao() {
        if (sStudyRealizeEntityDao == null) {
            sStudyRealizeEntityDao = new StudyRealizeEntityDao(getStudyRealizeDao());
        }
        return sStudyRealizeEntityDao;
    }

    private static InstructorEvaluateEntityDao sInstructorEvaluateEntityDao;

    /**
     * The helper name is shortened, but it returns the generated InstructorEvaluateEntityDao.
     */
    private static com.xh.greendao.InstructorEvaluateEntityDao getInstructorDao() {
        return DBCore.getDaoSession().getInstructorEvaluateEntityDao();
    }

    public static InstructorEvaluateEntityDao getInstructorEvaluateEntityDao() {
        if (sInstructorEvaluateEntityDao == null) {
            sInstructorEvaluateEntityDao = new InstructorEvaluateEntityDao(getInstructorDao());
        }
        return sInstructorEvaluateEntityDao;
    }

    private static TLastTopicEntityDao sTLastTopicEntityDao;

    /**
     * Like the other unkeyed helpers, this one is reached only through the getter below, and only
     * while that getter's field is null.
     */
    private static com.xh.greendao.TLastTopicEntityDao getLastTopicDao() {
        return DBCore.getDaoSession().getTLastTopicEntityDao();
    }

    public static TLastTopicEntityDao getTLastTopicEntityDao() {
        if (sTLastTopicEntityDao == null) {
            sTLastTopicEntityDao = new TLastTopicEntityDao(getLastTopicDao());
        }
        return sTLastTopicEntityDao;
    }

    private static AskInfoEntityDao sAskInfoEntityDao;

    /**
     * Returns the generated ask-info DAO. The qualified type again avoids the wrapper of the same
     * name in this package.
     */
    private static com.xh.greendao.AskInfoEntityDao getAskInfoDao() {
        return DBCore.getDaoSession().getAskInfoEntityDao();
    }

    public static AskInfoEntityDao getAskInfoEntityDao() {
        if (sAskInfoEntityDao == null) {
            sAskInfoEntityDao = new AskInfoEntityDao(getAskInfoDao());
        }
        return sAskInfoEntityDao;
    }

    private static AskListItemDao sAskListItemDao;

    /**
     * The generated type here is imported rather than qualified, because the wrapper is named
     * AskListItemDao and the names do not clash.
     */
    private static AskListItemEntityDao getAskListItemEntityDao() {
        return DBCore.getDaoSession().getAskListItemEntityDao();
    }

    public static AskListItemDao getAskListItemDao() {
        if (sAskListItemDao == null) {
            sAskListItemDao = new AskListItemDao(getAskListItemEntityDao());
        }
        return sAskListItemDao;
    }

    private static SystemMessageDao sSystemMessageDao;

    /**
     * The imported generated type differs from the wrapper SystemMessageDao, so no qualification
     * is needed.
     */
    private static SystemMessageEntityDao getSystemMessageEntityDao() {
        return DBCore.getDaoSession().getSystemMessageEntityDao();
    }

    public static SystemMessageDao getSystemMessageDao() {
        if (sSystemMessageDao == null) {
            sSystemMessageDao = new SystemMessageDao(getSystemMessageEntityDao());
        }
        return sSystemMessageDao;
    }

    private static CourseSayEntityDao sCourseSayEntityDao;

    /**
     * Returns the generated course-say DAO from the global session. Its name matches the
     * wrapper's, so it is qualified.
     */
    private static com.xh.greendao.CourseSayEntityDao getCourseSayDao() {
        return DBCore.getDaoSession().getCourseSayEntityDao();
    }

    public static CourseSayEntityDao getCourseSayEntityDao() {
        if (sCourseSayEntityDao == null) {
            sCourseSayEntityDao = new CourseSayEntityDao(getCourseSayDao());
        }
        return sCourseSayEntityDao;
    }

    private static CourseResourceItemEntityDao sCourseResourceItemEntityDao;

    /**
     * Fetches the generated resource-item DAO that getCourseResourceItemEntityDao wraps on its
     * first successful call.
     */
    private static com.xh.greendao.CourseResourceItemEntityDao getCourseResourceEntityDao() {
        return DBCore.getDaoSession().getCourseResourceItemEntityDao();
    }

    public static CourseResourceItemEntityDao getCourseResourceItemEntityDao() {
        if (sCourseResourceItemEntityDao == null) {
            sCourseResourceItemEntityDao = new CourseResourceItemEntityDao(getCourseResourceEntityDao());
        }
        return sCourseResourceItemEntityDao;
    }

    private static StuCourseDetailDao sStuCourseDetailDao;

    /**
     * The generated and wrapper types share the name StuCourseDetailDao, so this helper carries a
     * distinct name and a qualified return type.
     */
    private static com.xh.greendao.StuCourseDetailDao getStuCourseDetailGreenDao() {
        return DBCore.getDaoSession().getStuCourseDetailDao();
    }

    public static StuCourseDetailDao getStuCourseDetailDao() {
        if (sStuCourseDetailDao == null) {
            sStuCourseDetailDao = new StuCourseDetailDao(getStuCourseDetailGreenDao());
        }
        return sStuCourseDetailDao;
    }

    private static StuCourseItemDao sStuCourseItemDao;

    /**
     * Returns the generated StuCourseItemDao, which the getter wraps in this package's class of
     * the same name.
     */
    private static com.xh.greendao.StuCourseItemDao getStuCourseItem() {
        return DBCore.getDaoSession().getStuCourseItemDao();
    }

    public static StuCourseItemDao getStuCourseItemDao() {
        if (sStuCourseItemDao == null) {
            sStuCourseItemDao = new StuCourseItemDao(getStuCourseItem());
        }
        return sStuCourseItemDao;
    }

    private static StuCourseEntityDao sStuCourseEntityDao;

    /**
     * Here the naming is reversed: the imported StuCourseDao is the generated type, and the
     * wrapper is StuCourseEntityDao.
     */
    private static StuCourseDao getStuCourseDao() {
        return DBCore.getDaoSession().getStuCourseDao();
    }

    public static StuCourseEntityDao getStuCourseEntityDao() {
        if (sStuCourseEntityDao == null) {
            sStuCourseEntityDao = new StuCourseEntityDao(getStuCourseDao());
        }
        return sStuCourseEntityDao;
    }

    private static MemoItemEntityDao sMemoItemEntityDao;

    /**
     * The imported MemoItemDao is the generated DAO, and MemoItemEntityDao is the wrapper built
     * from it.
     */
    private static MemoItemDao getMemoItemDao() {
        return DBCore.getDaoSession().getMemoItemDao();
    }

    public static MemoItemEntityDao getMemoItemEntityDao() {
        if (sMemoItemEntityDao == null) {
            sMemoItemEntityDao = new MemoItemEntityDao(getMemoItemDao());
        }
        return sMemoItemEntityDao;
    }

    private static StudentAssessEntityDao sStudentAssessEntityDao;

    /**
     * The imported StudentAssessDao is the generated type, and the wrapper is
     * StudentAssessEntityDao.
     */
    private static StudentAssessDao getStudentAssessDao() {
        return DBCore.getDaoSession().getStudentAssessDao();
    }

    public static StudentAssessEntityDao getStudentAssessEntityDao() {
        if (sStudentAssessEntityDao == null) {
            sStudentAssessEntityDao = new StudentAssessEntityDao(getStudentAssessDao());
        }
        return sStudentAssessEntityDao;
    }

    /**
     * Despite its name, this field holds the StudentEnrollEntityDao wrapper, not the imported
     * generated StudentEnrollDao.
     */
    private static StudentEnrollEntityDao sStudentEnrollDao;

    /**
     * Returns the generated StudentEnrollDao, whose import comes from the greendao package.
     */
    private static StudentEnrollDao getStudentEnrollDao() {
        return DBCore.getDaoSession().getStudentEnrollDao();
    }

    public static StudentEnrollEntityDao getStudentEnrollEntityDao() {
        if (sStudentEnrollDao == null) {
            sStudentEnrollDao = new StudentEnrollEntityDao(getStudentEnrollDao());
        }
        return sStudentEnrollDao;
    }

    private static SyllabusStaDao sSyllabusStaDao;

    /**
     * Syllabus statistics come from the unkeyed session, unlike the lesson-keyed correction tables
     * further down.
     */
    private static SyllabusStaEntityDao getSyllabusStaEntityDao() {
        return DBCore.getDaoSession().getSyllabusStaEntityDao();
    }

    public static SyllabusStaDao getSyllabusStaDao() {
        if (sSyllabusStaDao == null) {
            sSyllabusStaDao = new SyllabusStaDao(getSyllabusStaEntityDao());
        }
        return sSyllabusStaDao;
    }

    private static SyllabusStaDetailDao sSyllabusStaDetailDao;

    /**
     * Returns the generated detail DAO that the SyllabusStaDetailDao wrapper is built from.
     */
    private static SyllabusStaDetailEntityDao getSyllabusStaDetailEntityDao() {
        return DBCore.getDaoSession().getSyllabusStaDetailEntityDao();
    }

    public static SyllabusStaDetailDao getSyllabusStaDetailDao() {
        if (sSyllabusStaDetailDao == null) {
            sSyllabusStaDetailDao = new SyllabusStaDetailDao(getSyllabusStaDetailEntityDao());
        }
        return sSyllabusStaDetailDao;
    }

    private static SyllabusSubDao sSyllabusSubDao;

    /**
     * Same lazy pattern, used for the syllabus sub table.
     */
    private static SyllabusSubEntityDao getSyllabusSubEntityDao() {
        return DBCore.getDaoSession().getSyllabusSubEntityDao();
    }

    public static SyllabusSubDao getSyllabusSubDao() {
        if (sSyllabusSubDao == null) {
            sSyllabusSubDao = new SyllabusSubDao(getSyllabusSubEntityDao());
        }
        return sSyllabusSubDao;
    }

    private static TFileDownloadDao sTFileDownloadDao;

    /**
     * Fetches the generated file-download DAO. It is reached only when sTFileDownloadDao is null.
     */
    private static TFileDownloadEntityDao getTFileDownloadEntityDao() {
        return DBCore.getDaoSession().getTFileDownloadEntityDao();
    }

    public static TFileDownloadDao getTFileDownloadDao() {
        if (sTFileDownloadDao == null) {
            sTFileDownloadDao = new TFileDownloadDao(getTFileDownloadEntityDao());
        }
        return sTFileDownloadDao;
    }

    private static TStudentDao sTStudentDao;

    /**
     * Returns the generated student DAO from the global session, not a per-lesson one.
     */
    private static TStudentEntityDao getTStudentEntityDao() {
        return DBCore.getDaoSession().getTStudentEntityDao();
    }

    public static TStudentDao getTStudentDao() {
        if (sTStudentDao == null) {
            sTStudentDao = new TStudentDao(getTStudentEntityDao());
        }
        return sTStudentDao;
    }

    private static CourseClassifyDao sCourseClassifyDao;

    /**
     * Returns the generated classification DAO. The wrapper is built from it once and then reused.
     */
    private static CourseClassifyEntityDao getCourseClassifyEntityDao() {
        return DBCore.getDaoSession().getCourseClassifyEntityDao();
    }

    public static CourseClassifyDao getCourseClassifyDao() {
        if (sCourseClassifyDao == null) {
            sCourseClassifyDao = new CourseClassifyDao(getCourseClassifyEntityDao());
        }
        return sCourseClassifyDao;
    }

    private static TParentDao sTParentDao;

    /**
     * Returns the generated parent DAO that getTParentDao wraps.
     */
    private static TParentEntityDao getTParentEntityDao() {
        return DBCore.getDaoSession().getTParentEntityDao();
    }

    public static TParentDao getTParentDao() {
        if (sTParentDao == null) {
            sTParentDao = new TParentDao(getTParentEntityDao());
        }
        return sTParentDao;
    }

    private static AbsentStudentDao sAbsentStudentDao;

    /**
     * Absent-student rows come from the unkeyed session, so every lesson shares this one wrapper.
     */
    private static AbsentStudentEntityDao getAbsentStudentEntityDao() {
        return DBCore.getDaoSession().getAbsentStudentEntityDao();
    }

    public static AbsentStudentDao getAbsentStudentDao() {
        if (sAbsentStudentDao == null) {
            sAbsentStudentDao = new AbsentStudentDao(getAbsentStudentEntityDao());
        }
        return sAbsentStudentDao;
    }

    private static HaveClassStudentDetailDao sHaveClassStudentDetailDao;

    /**
     * Returns the generated DAO for in-class student details from the global session.
     */
    private static HaveClassStudentDetailEntityDao getHaveClassStudentDetailEntityDao() {
        return DBCore.getDaoSession().getHaveClassStudentDetailEntityDao();
    }

    public static HaveClassStudentDetailDao getHaveClassStudentDetailDao() {
        if (sHaveClassStudentDetailDao == null) {
            sHaveClassStudentDetailDao = new HaveClassStudentDetailDao(getHaveClassStudentDetailEntityDao());
        }
        return sHaveClassStudentDetailDao;
    }

    private static HaveClassVoiceDao sHaveClassVoiceDao;

    /**
     * Same pattern for the in-class voice table.
     */
    private static HaveClassVoiceEntityDao getHaveClassVoiceEntityDao() {
        return DBCore.getDaoSession().getHaveClassVoiceEntityDao();
    }

    public static HaveClassVoiceDao getHaveClassVoiceDao() {
        if (sHaveClassVoiceDao == null) {
            sHaveClassVoiceDao = new HaveClassVoiceDao(getHaveClassVoiceEntityDao());
        }
        return sHaveClassVoiceDao;
    }

    private static MonitoringInfoDao sMonitoringInfoDao;

    /**
     * Returns the generated monitoring DAO. It is consulted only while the field is empty.
     */
    private static MonitoringInfoEntityDao getMonitoringInfoEntityDao() {
        return DBCore.getDaoSession().getMonitoringInfoEntityDao();
    }

    public static MonitoringInfoDao getMonitoringInfoDao() {
        if (sMonitoringInfoDao == null) {
            sMonitoringInfoDao = new MonitoringInfoDao(getMonitoringInfoEntityDao());
        }
        return sMonitoringInfoDao;
    }

    private static MsgSendDao sMsgSendDao;

    /**
     * Returns the generated message-send DAO for the MsgSendDao wrapper.
     */
    private static MsgSendEntityDao getMsgSendEntityDao() {
        return DBCore.getDaoSession().getMsgSendEntityDao();
    }

    public static MsgSendDao getMsgSendDao() {
        if (sMsgSendDao == null) {
            sMsgSendDao = new MsgSendDao(getMsgSendEntityDao());
        }
        return sMsgSendDao;
    }

    private static ResponseDao sResponseDao;

    /**
     * Returns the generated response DAO from the unkeyed session.
     */
    private static ResponseEntityDao getResponseEntityDao() {
        return DBCore.getDaoSession().getResponseEntityDao();
    }

    public static ResponseDao getResponseDao() {
        if (sResponseDao == null) {
            sResponseDao = new ResponseDao(getResponseEntityDao());
        }
        return sResponseDao;
    }

    private static ResponseItemDao sResponseItemDao;

    /**
     * Returns the generated response-item DAO. Its wrapper is cached apart from the response
     * wrapper, so each getter fills its own field.
     */
    private static ResponseItemEntityDao getResponseItemEntityDao() {
        return DBCore.getDaoSession().getResponseItemEntityDao();
    }

    public static ResponseItemDao getResponseItemDao() {
        if (sResponseItemDao == null) {
            sResponseItemDao = new ResponseItemDao(getResponseItemEntityDao());
        }
        return sResponseItemDao;
    }

    private static TimeTableDao sTimeTableDao;

    /**
     * Returns the generated timetable DAO. The wrapper built from it is shared for the rest of the
     * process.
     */
    private static TimeTableEntityDao getTimeTableEntityDao() {
        return DBCore.getDaoSession().getTimeTableEntityDao();
    }

    public static TimeTableDao getTimeTableDao() {
        if (sTimeTableDao == null) {
            sTimeTableDao = new TimeTableDao(getTimeTableEntityDao());
        }
        return sTimeTableDao;
    }

    /**
     * Each lesson-keyed table has its own wrapper and key fields. Switching lessons through this
     * getter leaves the stem, answer, failed-answer and minute wrappers on their old lessons.
     */
    private static TCorrectTopicDao sTCorrectTopicDao;
    private static String sTCorrectTopicKey;

    /**
     * Passes the three arguments to DBCore, so each rebuild may draw on a different session.
     */
    private static TCorrectTopicEntityDao getTCorrectTopicEntityDao(int courseId, int lessonId, String time) {
        return DBCore.getDaoSession(courseId, lessonId, time).getTCorrectTopicEntityDao();
    }

    /**
     * The helper is called when the field is still null or the arguments differ from those of the
     * cached wrapper.
     */
    public static TCorrectTopicDao getTCorrectTopicDao(int courseId, int lessonId, String time) {
        // For example, if the cached key is "3_7_0930", a call with (3, 7, "1000") builds a new
        // wrapper over the session for that time. The old wrapper is no longer referenced here.
        if (sTCorrectTopicDao == null || !lessonKey(courseId, lessonId, time).equals(sTCorrectTopicKey)) {
            sTCorrectTopicDao = new TCorrectTopicDao(getTCorrectTopicEntityDao(courseId, lessonId, time));
            sTCorrectTopicKey = lessonKey(courseId, lessonId, time);
        }
        return sTCorrectTopicDao;
    }

    /**
     * Stem wrapper and its key. They are kept apart from the topic pair, so callers must request
     * each table for the new lesson themselves.
     */
    private static TCorrectStemDao sTCorrectStemDao;
    private static String sTCorrectStemKey;

    private static TCorrectStemEntityDao getTCorrectStemEntityDao(int courseId, int lessonId, String time) {
        // Like the topic helper, this one is called only while getTCorrectStemDao is building.
        return DBCore.getDaoSession(courseId, lessonId, time).getTCorrectStemEntityDao();
    }

    /**
     * The stem DAO follows the same per-lesson session rule as the topic DAO above. The arguments
     * reach DBCore when nothing has been cached yet or they differ from the cached ones.
     */
    public static TCorrectStemDao getTCorrectStemDao(int courseId, int lessonId, String time) {
        // Same two-part test as the other keyed getters. The key is rebuilt from the arguments
        // rather than compared field by field.
        if (sTCorrectStemDao == null || !lessonKey(courseId, lessonId, time).equals(sTCorrectStemKey)) {
            sTCorrectStemDao = new TCorrectStemDao(getTCorrectStemEntityDao(courseId, lessonId, time));
            sTCorrectStemKey = lessonKey(courseId, lessonId, time);
        }
        return sTCorrectStemDao;
    }

    /**
     * Answer wrapper and its key. They are written only by getTCorrectAnswerDao, with the wrapper
     * first and then the key.
     */
    private static TCorrectAnswerDao sTCorrectAnswerDao;
    private static String sTCorrectAnswerKey;

    private static TCorrectAnswerEntityDao getTCorrectAnswerEntityDao(int courseId, int lessonId, String time) {
        return DBCore.getDaoSession(courseId, lessonId, time).getTCorrectAnswerEntityDao();
    }

    /**
     * The answer DAO is cached in the same way. Its session comes from the course, lesson and time
     * given on the call that last filled the field.
     */
    public static TCorrectAnswerDao getTCorrectAnswerDao(int courseId, int lessonId, String time) {
        // Asking again with the cached course, lesson and time returns the existing wrapper and
        // does not contact DBCore.
        if (sTCorrectAnswerDao == null || !lessonKey(courseId, lessonId, time).equals(sTCorrectAnswerKey)) {
            sTCorrectAnswerDao = new TCorrectAnswerDao(getTCorrectAnswerEntityDao(courseId, lessonId, time));
            sTCorrectAnswerKey = lessonKey(courseId, lessonId, time);
        }
        return sTCorrectAnswerDao;
    }

    /**
     * The answer, topic and stem tables sit in per-lesson sessions, but this table comes from the
     * unkeyed session, so its wrapper is built once and never refreshed.
     */
    private static NoCorrectTopicDao sNoCorrectTopicDao;

    private static NoCorrectTopicEntityDao getNoCorrectTopicEntityDao() {
        return DBCore.getDaoSession().getNoCorrectTopicEntityDao();
    }

    public static NoCorrectTopicDao getNoCorrectTopicDao() {
        // The lesson arguments do not apply here. Only the null check decides whether DBCore is
        // asked.
        if (sNoCorrectTopicDao == null) {
            sNoCorrectTopicDao = new NoCorrectTopicDao(getNoCorrectTopicEntityDao());
        }
        return sNoCorrectTopicDao;
    }

    /**
     * Failed-answer wrapper and its lesson key. Like the other keyed pairs, both start as null.
     */
    private static TCorrectAnswerFailedDao sTCorrectAnswerFailedDao;
    private static String sTCorrectAnswerFailedKey;

    private static TCorrectAnswerFailedEntityDao getTCorrectAnswerFailedEntityDao(int courseId, int lessonId, String time) {
        return DBCore.getDaoSession(courseId, lessonId, time).getTCorrectAnswerFailedEntityDao();
    }

    /**
     * The arguments reach getDaoSession only on calls that fill or refill
     * sTCorrectAnswerFailedDao.
     */
    public static TCorrectAnswerFailedDao getTCorrectAnswerFailedDao(int courseId, int lessonId, String time) {
        // A key mismatch from any single argument is enough to rebuild. With the cached key
        // "3_7_0930", a call with (4, 7, "0930") replaces the wrapper.
        if (sTCorrectAnswerFailedDao == null || !lessonKey(courseId, lessonId, time).equals(sTCorrectAnswerFailedKey)) {
            sTCorrectAnswerFailedDao = new TCorrectAnswerFailedDao(getTCorrectAnswerFailedEntityDao(courseId, lessonId, time));
            sTCorrectAnswerFailedKey = lessonKey(courseId, lessonId, time);
        }
        return sTCorrectAnswerFailedDao;
    }

    /**
     * Study-say wrapper. It is filled on the first successful call and then shared by every
     * caller.
     */
    private static StudySayDao sStudySayDao;

    private static StudySayEntityDao getStudySayEntityDao() {
        return DBCore.getDaoSession().getStudySayEntityDao();
    }

    /**
     * Uses the unkeyed session, like every getter without lesson arguments.
     */
    public static StudySayDao getStudySayDao() {
        if (sStudySayDao == null) {
            sStudySayDao = new StudySayDao(getStudySayEntityDao());
        }
        return sStudySayDao;
    }

    /**
     * The detail wrapper is cached apart from sStudySayDao, so each getter contacts DBCore on its
     * own first call.
     */
    private static StudySayDetailDao sStudySayDetailDao;

    private static StudySayDetailEntityDao getStudySayDetailEntityDao() {
        return DBCore.getDaoSession().getStudySayDetailEntityDao();
    }

    /**
     * If the helper throws, the field stays null and a later call repeats the lookup.
     */
    public static StudySayDetailDao getStudySayDetailDao() {
        if (sStudySayDetailDao == null) {
            sStudySayDetailDao = new StudySayDetailDao(getStudySayDetailEntityDao());
        }
        return sStudySayDetailDao;
    }

}
