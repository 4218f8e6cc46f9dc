/*
 * Builds one database session for the app's local storage and hands out a DAO for each of 45
 * entity types. The constructor works in three passes, in this order. First it takes each DAO's
 * config from the map passed in, clones it and gives the clone an identity scope of the requested
 * type. Next it builds each DAO on its own clone. Last it registers each DAO under its entity
 * class. Callers then fetch DAOs through the getters, or use the session-wide methods inherited
 * from AbstractDaoSession. clear() empties every cache at once and leaves the database as it is.
 */
package com.xh.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.xh.aosctch.bean.entity.AbsentStudentEntity;
import com.xh.aosctch.bean.entity.AskInfoEntity;
import com.xh.aosctch.bean.entity.AskListItemEntity;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.aosctch.bean.entity.CourseSayStat;
import com.xh.aosctch.bean.entity.HaveClassStudentDetailEntity;
import com.xh.aosctch.bean.entity.HaveClassVoiceEntity;
import com.xh.aosctch.bean.entity.InstructorEvaluateEntity;
import com.xh.aosctch.bean.entity.MemoItem;
import com.xh.aosctch.bean.entity.MonitoringInfoEntity;
import com.xh.aosctch.bean.entity.MsgSendEntity;
import com.xh.aosctch.bean.entity.NoCorrectTopicEntity;
import com.xh.aosctch.bean.entity.ResponseEntity;
import com.xh.aosctch.bean.entity.ResponseItemEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.bean.entity.StuCourseItem;
import com.xh.aosctch.bean.entity.StudentAssess;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.StudentEnroll;
import com.xh.aosctch.bean.entity.StudentStatisticalInfo;
import com.xh.aosctch.bean.entity.StudyRealizeEntity;
import com.xh.aosctch.bean.entity.StudySayDetailEntity;
import com.xh.aosctch.bean.entity.StudySayEntity;
import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.bean.entity.SyllabusStaEntity;
import com.xh.aosctch.bean.entity.SyllabusSubEntity;
import com.xh.aosctch.bean.entity.SystemMessageEntity;
import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;
import com.xh.aosctch.bean.entity.TCorrectAnswerFailedEntity;
import com.xh.aosctch.bean.entity.TCorrectMinuteEntity;
import com.xh.aosctch.bean.entity.TCorrectStemEntity;
import com.xh.aosctch.bean.entity.TCorrectTopicEntity;
import com.xh.aosctch.bean.entity.TFileDownloadEntity;
import com.xh.aosctch.bean.entity.TLookHomeworkEntity;
import com.xh.aosctch.bean.entity.TNodeDetail;
import com.xh.aosctch.bean.entity.TParentEntity;
import com.xh.aosctch.bean.entity.TSayDetail;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.entity.TimeTableEntity;
import com.xh.aosctch.bean.entity.User;
import com.xh.aosctch.bean.entity.WarningListEntity;
import com.xh.common.db.homework.bean.TLastTopicEntity;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, each a private clone made in the constructor. Each carries this
     * session's identity scope for its entity type, and that scope is separate from the config
     * objects still held in the map.
     */
    private final DaoConfig userDaoConfig;
    private final DaoConfig tCorrectTopicEntityDaoConfig;
    private final DaoConfig tParentEntityDaoConfig;
    private final DaoConfig stuCourseItemDaoConfig;
    private final DaoConfig studySayDetailEntityDaoConfig;
    private final DaoConfig tCorrectMinuteEntityDaoConfig;
    private final DaoConfig responseEntityDaoConfig;
    private final DaoConfig studySayEntityDaoConfig;
    private final DaoConfig studyRealizeEntityDaoConfig;
    private final DaoConfig memoItemDaoConfig;
    private final DaoConfig askInfoEntityDaoConfig;
    private final DaoConfig syllabusStaDetailEntityDaoConfig;
    private final DaoConfig askListItemEntityDaoConfig;
    private final DaoConfig haveClassStudentDetailEntityDaoConfig;
    private final DaoConfig studentEnrollDaoConfig;
    private final DaoConfig timeTableEntityDaoConfig;
    private final DaoConfig tCorrectAnswerEntityDaoConfig;
    private final DaoConfig studentStatisticalInfoDaoConfig;
    private final DaoConfig tCorrectAnswerFailedEntityDaoConfig;
    private final DaoConfig courseSayStatDaoConfig;
    private final DaoConfig syllabusSubEntityDaoConfig;
    private final DaoConfig tSayDetailDaoConfig;
    private final DaoConfig msgSendEntityDaoConfig;
    private final DaoConfig systemMessageEntityDaoConfig;
    private final DaoConfig haveClassVoiceEntityDaoConfig;
    private final DaoConfig courseClassifyEntityDaoConfig;
    private final DaoConfig responseItemEntityDaoConfig;
    private final DaoConfig stuCourseDetailDaoConfig;
    private final DaoConfig syllabusStaEntityDaoConfig;
    private final DaoConfig tCorrectStemEntityDaoConfig;
    private final DaoConfig tStudentEntityDaoConfig;
    private final DaoConfig tFileDownloadEntityDaoConfig;
    private final DaoConfig studentDetailInfoDaoConfig;
    private final DaoConfig tLookHomeworkEntityDaoConfig;
    private final DaoConfig noCorrectTopicEntityDaoConfig;
    private final DaoConfig monitoringInfoEntityDaoConfig;
    private final DaoConfig absentStudentEntityDaoConfig;
    private final DaoConfig stuCourseDaoConfig;
    private final DaoConfig instructorEvaluateEntityDaoConfig;
    private final DaoConfig warningListEntityDaoConfig;
    private final DaoConfig studentAssessDaoConfig;
    private final DaoConfig tNodeDetailDaoConfig;
    private final DaoConfig courseSayEntityDaoConfig;
    private final DaoConfig courseResourceItemEntityDaoConfig;
    /**
     * Its entity, TLastTopicEntity, comes from the com.xh.common.db.homework.bean package rather
     * than bean.entity like the others. It is still wired in the same way at every step, so the
     * map must hold an entry for TLastTopicEntityDao as well.
     */
    private final DaoConfig tLastTopicEntityDaoConfig;

    /**
     * One DAO per entity type, built once in the constructor. The getters return these same
     * objects, so every caller of a getter on this session works with the same DAO and, through
     * it, the same identity scope.
     */
    private final UserDao userDao;
    private final TCorrectTopicEntityDao tCorrectTopicEntityDao;
    private final TParentEntityDao tParentEntityDao;
    private final StuCourseItemDao stuCourseItemDao;
    private final StudySayDetailEntityDao studySayDetailEntityDao;
    private final TCorrectMinuteEntityDao tCorrectMinuteEntityDao;
    private final ResponseEntityDao responseEntityDao;
    private final StudySayEntityDao studySayEntityDao;
    private final StudyRealizeEntityDao studyRealizeEntityDao;
    private final MemoItemDao memoItemDao;
    private final AskInfoEntityDao askInfoEntityDao;
    private final SyllabusStaDetailEntityDao syllabusStaDetailEntityDao;
    private final AskListItemEntityDao askListItemEntityDao;
    private final HaveClassStudentDetailEntityDao haveClassStudentDetailEntityDao;
    private final StudentEnrollDao studentEnrollDao;
    private final TimeTableEntityDao timeTableEntityDao;
    private final TCorrectAnswerEntityDao tCorrectAnswerEntityDao;
    private final StudentStatisticalInfoDao studentStatisticalInfoDao;
    private final TCorrectAnswerFailedEntityDao tCorrectAnswerFailedEntityDao;
    private final CourseSayStatDao courseSayStatDao;
    private final SyllabusSubEntityDao syllabusSubEntityDao;
    private final TSayDetailDao tSayDetailDao;
    private final MsgSendEntityDao msgSendEntityDao;
    private final SystemMessageEntityDao systemMessageEntityDao;
    private final HaveClassVoiceEntityDao haveClassVoiceEntityDao;
    private final CourseClassifyEntityDao courseClassifyEntityDao;
    private final ResponseItemEntityDao responseItemEntityDao;
    private final StuCourseDetailDao stuCourseDetailDao;
    private final SyllabusStaEntityDao syllabusStaEntityDao;
    private final TCorrectStemEntityDao tCorrectStemEntityDao;
    private final TStudentEntityDao tStudentEntityDao;
    private final TFileDownloadEntityDao tFileDownloadEntityDao;
    private final StudentDetailInfoDao studentDetailInfoDao;
    private final TLookHomeworkEntityDao tLookHomeworkEntityDao;
    private final NoCorrectTopicEntityDao noCorrectTopicEntityDao;
    private final MonitoringInfoEntityDao monitoringInfoEntityDao;
    private final AbsentStudentEntityDao absentStudentEntityDao;
    private final StuCourseDao stuCourseDao;
    private final InstructorEvaluateEntityDao instructorEvaluateEntityDao;
    private final WarningListEntityDao warningListEntityDao;
    private final StudentAssessDao studentAssessDao;
    private final TNodeDetailDao tNodeDetailDao;
    private final CourseSayEntityDao courseSayEntityDao;
    private final CourseResourceItemEntityDao courseResourceItemEntityDao;
    private final TLastTopicEntityDao tLastTopicEntityDao;

    /**
     * Precondition: daoConfigMap holds a config under the class of each of the 45 DAOs used below.
     * If a key is missing, get returns null, the clone call throws NullPointerException and no
     * session is made. The map's configs are only read here. type decides whether loaded entities
     * are cached per session (IdentityScopeType.Session) or not at all (IdentityScopeType.None).
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // AbstractDaoSession keeps db for its own helpers, such as runInTx and callInTx, which run
        // work inside a transaction on this same database.
        super(db);

        // Cloning first means initIdentityScope below changes only this session's copy. Several
        // sessions built from one map therefore each get their own cache instead of sharing one
        // through the map's config.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        // With IdentityScopeType.Session this gives the config a cache keyed by primary key; with
        // IdentityScopeType.None the config has no cache. Example: loading the row with key 5
        // twice through the same DAO returns one object under Session, but two distinct objects
        // under None.
        userDaoConfig.initIdentityScope(type);

        // Each block from here on repeats the same clone-then-scope pair for one more DAO. Adding
        // an entity type needs such a pair here, a config field, a DAO field, a DAO construction,
        // a registerDao call, a clearIdentityScope call, a getter and the entity import.
        tCorrectTopicEntityDaoConfig = daoConfigMap.get(TCorrectTopicEntityDao.class).clone();
        tCorrectTopicEntityDaoConfig.initIdentityScope(type);

        tParentEntityDaoConfig = daoConfigMap.get(TParentEntityDao.class).clone();
        tParentEntityDaoConfig.initIdentityScope(type);

        stuCourseItemDaoConfig = daoConfigMap.get(StuCourseItemDao.class).clone();
        stuCourseItemDaoConfig.initIdentityScope(type);

        studySayDetailEntityDaoConfig = daoConfigMap.get(StudySayDetailEntityDao.class).clone();
        studySayDetailEntityDaoConfig.initIdentityScope(type);

        tCorrectMinuteEntityDaoConfig = daoConfigMap.get(TCorrectMinuteEntityDao.class).clone();
        tCorrectMinuteEntityDaoConfig.initIdentityScope(type);

        responseEntityDaoConfig = daoConfigMap.get(ResponseEntityDao.class).clone();
        responseEntityDaoConfig.initIdentityScope(type);

        studySayEntityDaoConfig = daoConfigMap.get(StudySayEntityDao.class).clone();
        studySayEntityDaoConfig.initIdentityScope(type);

        studyRealizeEntityDaoConfig = daoConfigMap.get(StudyRealizeEntityDao.class).clone();
        studyRealizeEntityDaoConfig.initIdentityScope(type);

        memoItemDaoConfig = daoConfigMap.get(MemoItemDao.class).clone();
        memoItemDaoConfig.initIdentityScope(type);

        askInfoEntityDaoConfig = daoConfigMap.get(AskInfoEntityDao.class).clone();
        askInfoEntityDaoConfig.initIdentityScope(type);

        syllabusStaDetailEntityDaoConfig = daoConfigMap.get(SyllabusStaDetailEntityDao.class).clone();
        syllabusStaDetailEntityDaoConfig.initIdentityScope(type);

        askListItemEntityDaoConfig = daoConfigMap.get(AskListItemEntityDao.class).clone();
        askListItemEntityDaoConfig.initIdentityScope(type);

        haveClassStudentDetailEntityDaoConfig = daoConfigMap.get(HaveClassStudentDetailEntityDao.class).clone();
        haveClassStudentDetailEntityDaoConfig.initIdentityScope(type);

        studentEnrollDaoConfig = daoConfigMap.get(StudentEnrollDao.class).clone();
        studentEnrollDaoConfig.initIdentityScope(type);

        timeTableEntityDaoConfig = daoConfigMap.get(TimeTableEntityDao.class).clone();
        timeTableEntityDaoConfig.initIdentityScope(type);

        tCorrectAnswerEntityDaoConfig = daoConfigMap.get(TCorrectAnswerEntityDao.class).clone();
        tCorrectAnswerEntityDaoConfig.initIdentityScope(type);

        studentStatisticalInfoDaoConfig = daoConfigMap.get(StudentStatisticalInfoDao.class).clone();
        studentStatisticalInfoDaoConfig.initIdentityScope(type);

        tCorrectAnswerFailedEntityDaoConfig = daoConfigMap.get(TCorrectAnswerFailedEntityDao.class).clone();
        tCorrectAnswerFailedEntityDaoConfig.initIdentityScope(type);

        courseSayStatDaoConfig = daoConfigMap.get(CourseSayStatDao.class).clone();
        courseSayStatDaoConfig.initIdentityScope(type);

        syllabusSubEntityDaoConfig = daoConfigMap.get(SyllabusSubEntityDao.class).clone();
        syllabusSubEntityDaoConfig.initIdentityScope(type);

        tSayDetailDaoConfig = daoConfigMap.get(TSayDetailDao.class).clone();
        tSayDetailDaoConfig.initIdentityScope(type);

        msgSendEntityDaoConfig = daoConfigMap.get(MsgSendEntityDao.class).clone();
        msgSendEntityDaoConfig.initIdentityScope(type);

        systemMessageEntityDaoConfig = daoConfigMap.get(SystemMessageEntityDao.class).clone();
        systemMessageEntityDaoConfig.initIdentityScope(type);

        haveClassVoiceEntityDaoConfig = daoConfigMap.get(HaveClassVoiceEntityDao.class).clone();
        haveClassVoiceEntityDaoConfig.initIdentityScope(type);

        courseClassifyEntityDaoConfig = daoConfigMap.get(CourseClassifyEntityDao.class).clone();
        courseClassifyEntityDaoConfig.initIdentityScope(type);

        responseItemEntityDaoConfig = daoConfigMap.get(ResponseItemEntityDao.class).clone();
        responseItemEntityDaoConfig.initIdentityScope(type);

        stuCourseDetailDaoConfig = daoConfigMap.get(StuCourseDetailDao.class).clone();
        stuCourseDetailDaoConfig.initIdentityScope(type);

        syllabusStaEntityDaoConfig = daoConfigMap.get(SyllabusStaEntityDao.class).clone();
        syllabusStaEntityDaoConfig.initIdentityScope(type);

        tCorrectStemEntityDaoConfig = daoConfigMap.get(TCorrectStemEntityDao.class).clone();
        tCorrectStemEntityDaoConfig.initIdentityScope(type);

        tStudentEntityDaoConfig = daoConfigMap.get(TStudentEntityDao.class).clone();
        tStudentEntityDaoConfig.initIdentityScope(type);

        tFileDownloadEntityDaoConfig = daoConfigMap.get(TFileDownloadEntityDao.class).clone();
        tFileDownloadEntityDaoConfig.initIdentityScope(type);

        studentDetailInfoDaoConfig = daoConfigMap.get(StudentDetailInfoDao.class).clone();
        studentDetailInfoDaoConfig.initIdentityScope(type);

        tLookHomeworkEntityDaoConfig = daoConfigMap.get(TLookHomeworkEntityDao.class).clone();
        tLookHomeworkEntityDaoConfig.initIdentityScope(type);

        noCorrectTopicEntityDaoConfig = daoConfigMap.get(NoCorrectTopicEntityDao.class).clone();
        noCorrectTopicEntityDaoConfig.initIdentityScope(type);

        monitoringInfoEntityDaoConfig = daoConfigMap.get(MonitoringInfoEntityDao.class).clone();
        monitoringInfoEntityDaoConfig.initIdentityScope(type);

        absentStudentEntityDaoConfig = daoConfigMap.get(AbsentStudentEntityDao.class).clone();
        absentStudentEntityDaoConfig.initIdentityScope(type);

        stuCourseDaoConfig = daoConfigMap.get(StuCourseDao.class).clone();
        stuCourseDaoConfig.initIdentityScope(type);

        instructorEvaluateEntityDaoConfig = daoConfigMap.get(InstructorEvaluateEntityDao.class).clone();
        instructorEvaluateEntityDaoConfig.initIdentityScope(type);

        warningListEntityDaoConfig = daoConfigMap.get(WarningListEntityDao.class).clone();
        warningListEntityDaoConfig.initIdentityScope(type);

        studentAssessDaoConfig = daoConfigMap.get(StudentAssessDao.class).clone();
        studentAssessDaoConfig.initIdentityScope(type);

        tNodeDetailDaoConfig = daoConfigMap.get(TNodeDetailDao.class).clone();
        tNodeDetailDaoConfig.initIdentityScope(type);

        courseSayEntityDaoConfig = daoConfigMap.get(CourseSayEntityDao.class).clone();
        courseSayEntityDaoConfig.initIdentityScope(type);

        courseResourceItemEntityDaoConfig = daoConfigMap.get(CourseResourceItemEntityDao.class).clone();
        courseResourceItemEntityDaoConfig.initIdentityScope(type);

        tLastTopicEntityDaoConfig = daoConfigMap.get(TLastTopicEntityDao.class).clone();
        // This is the last config, so every identity scope exists before the first DAO is built
        // below.
        tLastTopicEntityDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config's scope is set up, because greenDAO's
        // AbstractDao reads the identity scope from the config when it is constructed. A DAO built
        // before initIdentityScope would keep whatever scope the config held before. Passing this
        // lets each DAO reach the session that owns it.
        userDao = new UserDao(userDaoConfig, this);
        tCorrectTopicEntityDao = new TCorrectTopicEntityDao(tCorrectTopicEntityDaoConfig, this);
        tParentEntityDao = new TParentEntityDao(tParentEntityDaoConfig, this);
        stuCourseItemDao = new StuCourseItemDao(stuCourseItemDaoConfig, this);
        studySayDetailEntityDao = new StudySayDetailEntityDao(studySayDetailEntityDaoConfig, this);
        tCorrectMinuteEntityDao = new TCorrectMinuteEntityDao(tCorrectMinuteEntityDaoConfig, this);
        responseEntityDao = new ResponseEntityDao(responseEntityDaoConfig, this);
        studySayEntityDao = new StudySayEntityDao(studySayEntityDaoConfig, this);
        studyRealizeEntityDao = new StudyRealizeEntityDao(studyRealizeEntityDaoConfig, this);
        memoItemDao = new MemoItemDao(memoItemDaoConfig, this);
        askInfoEntityDao = new AskInfoEntityDao(askInfoEntityDaoConfig, this);
        syllabusStaDetailEntityDao = new SyllabusStaDetailEntityDao(syllabusStaDetailEntityDaoConfig, this);
        askListItemEntityDao = new AskListItemEntityDao(askListItemEntityDaoConfig, this);
        haveClassStudentDetailEntityDao = new HaveClassStudentDetailEntityDao(haveClassStudentDetailEntityDaoConfig, this);
        studentEnrollDao = new StudentEnrollDao(studentEnrollDaoConfig, this);
        timeTableEntityDao = new TimeTableEntityDao(timeTableEntityDaoConfig, this);
        tCorrectAnswerEntityDao = new TCorrectAnswerEntityDao(tCorrectAnswerEntityDaoConfig, this);
        studentStatisticalInfoDao = new StudentStatisticalInfoDao(studentStatisticalInfoDaoConfig, this);
        tCorrectAnswerFailedEntityDao = new TCorrectAnswerFailedEntityDao(tCorrectAnswerFailedEntityDaoConfig, this);
        courseSayStatDao = new CourseSayStatDao(courseSayStatDaoConfig, this);
        syllabusSubEntityDao = new SyllabusSubEntityDao(syllabusSubEntityDaoConfig, this);
        tSayDetailDao = new TSayDetailDao(tSayDetailDaoConfig, this);
        msgSendEntityDao = new MsgSendEntityDao(msgSendEntityDaoConfig, this);
        systemMessageEntityDao = new SystemMessageEntityDao(systemMessageEntityDaoConfig, this);
        haveClassVoiceEntityDao = new HaveClassVoiceEntityDao(haveClassVoiceEntityDaoConfig, this);
        courseClassifyEntityDao = new CourseClassifyEntityDao(courseClassifyEntityDaoConfig, this);
        responseItemEntityDao = new ResponseItemEntityDao(responseItemEntityDaoConfig, this);
        stuCourseDetailDao = new StuCourseDetailDao(stuCourseDetailDaoConfig, this);
        syllabusStaEntityDao = new SyllabusStaEntityDao(syllabusStaEntityDaoConfig, this);
        tCorrectStemEntityDao = new TCorrectStemEntityDao(tCorrectStemEntityDaoConfig, this);
        // Each DAO has its own config, so identity scopes are per entity type. An object cached
        // for TStudentEntity is never returned by another DAO, even for an equal key.
        tStudentEntityDao = new TStudentEntityDao(tStudentEntityDaoConfig, this);
        tFileDownloadEntityDao = new TFileDownloadEntityDao(tFileDownloadEntityDaoConfig, this);
        studentDetailInfoDao = new StudentDetailInfoDao(studentDetailInfoDaoConfig, this);
        tLookHomeworkEntityDao = new TLookHomeworkEntityDao(tLookHomeworkEntityDaoConfig, this);
        noCorrectTopicEntityDao = new NoCorrectTopicEntityDao(noCorrectTopicEntityDaoConfig, this);
        monitoringInfoEntityDao = new MonitoringInfoEntityDao(monitoringInfoEntityDaoConfig, this);
        absentStudentEntityDao = new AbsentStudentEntityDao(absentStudentEntityDaoConfig, this);
        stuCourseDao = new StuCourseDao(stuCourseDaoConfig, this);
        instructorEvaluateEntityDao = new InstructorEvaluateEntityDao(instructorEvaluateEntityDaoConfig, this);
        warningListEntityDao = new WarningListEntityDao(warningListEntityDaoConfig, this);
        studentAssessDao = new StudentAssessDao(studentAssessDaoConfig, this);
        tNodeDetailDao = new TNodeDetailDao(tNodeDetailDaoConfig, this);
        courseSayEntityDao = new CourseSayEntityDao(courseSayEntityDaoConfig, this);
        courseResourceItemEntityDao = new CourseResourceItemEntityDao(courseResourceItemEntityDaoConfig, this);
        tLastTopicEntityDao = new TLastTopicEntityDao(tLastTopicEntityDaoConfig, this);

        // registerDao files each DAO in the session's map from entity class to DAO. The
        // session-wide methods inherited from AbstractDaoSession, such as insert, update, delete
        // and load, use that map to pick the DAO. For example, this line is what lets
        // session.insert(user) reach userDao.
        registerDao(User.class, userDao);
        registerDao(TCorrectTopicEntity.class, tCorrectTopicEntityDao);
        registerDao(TParentEntity.class, tParentEntityDao);
        registerDao(StuCourseItem.class, stuCourseItemDao);
        registerDao(StudySayDetailEntity.class, studySayDetailEntityDao);
        registerDao(TCorrectMinuteEntity.class, tCorrectMinuteEntityDao);
        registerDao(ResponseEntity.class, responseEntityDao);
        registerDao(StudySayEntity.class, studySayEntityDao);
        registerDao(StudyRealizeEntity.class, studyRealizeEntityDao);
        registerDao(MemoItem.class, memoItemDao);
        registerDao(AskInfoEntity.class, askInfoEntityDao);
        registerDao(SyllabusStaDetailEntity.class, syllabusStaDetailEntityDao);
        registerDao(AskListItemEntity.class, askListItemEntityDao);
        registerDao(HaveClassStudentDetailEntity.class, haveClassStudentDetailEntityDao);
        registerDao(StudentEnroll.class, studentEnrollDao);
        registerDao(TimeTableEntity.class, timeTableEntityDao);
        registerDao(TCorrectAnswerEntity.class, tCorrectAnswerEntityDao);
        registerDao(StudentStatisticalInfo.class, studentStatisticalInfoDao);
        registerDao(TCorrectAnswerFailedEntity.class, tCorrectAnswerFailedEntityDao);
        registerDao(CourseSayStat.class, courseSayStatDao);
        registerDao(SyllabusSubEntity.class, syllabusSubEntityDao);
        // The lookup behind the session-wide methods uses the class of the entity object or the
        // class passed in. An object whose class is not registered in this list has no DAO to go
        // to, and the call fails instead of writing anything.
        registerDao(TSayDetail.class, tSayDetailDao);
        registerDao(MsgSendEntity.class, msgSendEntityDao);
        registerDao(SystemMessageEntity.class, systemMessageEntityDao);
        registerDao(HaveClassVoiceEntity.class, haveClassVoiceEntityDao);
        registerDao(CourseClassifyEntity.class, courseClassifyEntityDao);
        registerDao(ResponseItemEntity.class, responseItemEntityDao);
        registerDao(StuCourseDetail.class, stuCourseDetailDao);
        registerDao(SyllabusStaEntity.class, syllabusStaEntityDao);
        registerDao(TCorrectStemEntity.class, tCorrectStemEntityDao);
        registerDao(TStudentEntity.class, tStudentEntityDao);
        registerDao(TFileDownloadEntity.class, tFileDownloadEntityDao);
        registerDao(StudentDetailInfo.class, studentDetailInfoDao);
        registerDao(TLookHomeworkEntity.class, tLookHomeworkEntityDao);
        registerDao(NoCorrectTopicEntity.class, noCorrectTopicEntityDao);
        registerDao(MonitoringInfoEntity.class, monitoringInfoEntityDao);
        registerDao(AbsentStudentEntity.class, absentStudentEntityDao);
        registerDao(StuCourse.class, stuCourseDao);
        registerDao(InstructorEvaluateEntity.class, instructorEvaluateEntityDao);
        registerDao(WarningListEntity.class, warningListEntityDao);
        registerDao(StudentAssess.class, studentAssessDao);
        registerDao(TNodeDetail.class, tNodeDetailDao);
        registerDao(CourseSayEntity.class, courseSayEntityDao);
        registerDao(CourseResourceItemEntity.class, courseResourceItemEntityDao);
        // After this call all 45 entity classes are registered. The getters below and the
        // session-wide methods reach the same DAO objects.
        registerDao(TLastTopicEntity.class, tLastTopicEntityDao);
    }
    
    /**
     * Empties every identity scope of this session, so later loads build fresh objects from the
     * database instead of returning cached ones; no rows are changed. A cached object is returned
     * on a later load of its key without the row being read again, so changes written to the
     * database by other means are not seen in that object until this runs. Objects handed out
     * earlier stay usable but are no longer the ones a later load returns.
     */
    public void clear() {
        // With IdentityScopeType.None the configs hold no cache, so these calls have nothing to
        // empty.
        userDaoConfig.clearIdentityScope();
        tCorrectTopicEntityDaoConfig.clearIdentityScope();
        tParentEntityDaoConfig.clearIdentityScope();
        stuCourseItemDaoConfig.clearIdentityScope();
        studySayDetailEntityDaoConfig.clearIdentityScope();
        tCorrectMinuteEntityDaoConfig.clearIdentityScope();
        responseEntityDaoConfig.clearIdentityScope();
        studySayEntityDaoConfig.clearIdentityScope();
        studyRealizeEntityDaoConfig.clearIdentityScope();
        memoItemDaoConfig.clearIdentityScope();
        askInfoEntityDaoConfig.clearIdentityScope();
        syllabusStaDetailEntityDaoConfig.clearIdentityScope();
        askListItemEntityDaoConfig.clearIdentityScope();
        haveClassStudentDetailEntityDaoConfig.clearIdentityScope();
        studentEnrollDaoConfig.clearIdentityScope();
        timeTableEntityDaoConfig.clearIdentityScope();
        tCorrectAnswerEntityDaoConfig.clearIdentityScope();
        studentStatisticalInfoDaoConfig.clearIdentityScope();
        tCorrectAnswerFailedEntityDaoConfig.clearIdentityScope();
        courseSayStatDaoConfig.clearIdentityScope();
        syllabusSubEntityDaoConfig.clearIdentityScope();
        tSayDetailDaoConfig.clearIdentityScope();
        // The list covers the same 45 configs as the constructor. A config left out here would go
        // on serving its cached objects after clear().
        msgSendEntityDaoConfig.clearIdentityScope();
        systemMessageEntityDaoConfig.clearIdentityScope();
        haveClassVoiceEntityDaoConfig.clearIdentityScope();
        courseClassifyEntityDaoConfig.clearIdentityScope();
        responseItemEntityDaoConfig.clearIdentityScope();
        stuCourseDetailDaoConfig.clearIdentityScope();
        syllabusStaEntityDaoConfig.clearIdentityScope();
        tCorrectStemEntityDaoConfig.clearIdentityScope();
        tStudentEntityDaoConfig.clearIdentityScope();
        tFileDownloadEntityDaoConfig.clearIdentityScope();
        studentDetailInfoDaoConfig.clearIdentityScope();
        tLookHomeworkEntityDaoConfig.clearIdentityScope();
        noCorrectTopicEntityDaoConfig.clearIdentityScope();
        monitoringInfoEntityDaoConfig.clearIdentityScope();
        absentStudentEntityDaoConfig.clearIdentityScope();
        stuCourseDaoConfig.clearIdentityScope();
        instructorEvaluateEntityDaoConfig.clearIdentityScope();
        warningListEntityDaoConfig.clearIdentityScope();
        studentAssessDaoConfig.clearIdentityScope();
        tNodeDetailDaoConfig.clearIdentityScope();
        courseSayEntityDaoConfig.clearIdentityScope();
        courseResourceItemEntityDaoConfig.clearIdentityScope();
        // This is the last of the 45. Each call empties only its own config's scope, so the order
        // of the calls does not change the result.
        tLastTopicEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor, never a new one, so it uses this session's
     * identity scope for User.
     */
    public UserDao getUserDao() {
        return userDao;
    }

    public TCorrectTopicEntityDao getTCorrectTopicEntityDao() {
        return tCorrectTopicEntityDao;
    }

    public TParentEntityDao getTParentEntityDao() {
        return tParentEntityDao;
    }

    public StuCourseItemDao getStuCourseItemDao() {
        return stuCourseItemDao;
    }

    public StudySayDetailEntityDao getStudySayDetailEntityDao() {
        return studySayDetailEntityDao;
    }

    /**
     * This getter and session-wide calls such as load(TCorrectMinuteEntity.class, key) end in the
     * same DAO, since both are served from the same field.
     */
    public TCorrectMinuteEntityDao getTCorrectMinuteEntityDao() {
        return tCorrectMinuteEntityDao;
    }

    public ResponseEntityDao getResponseEntityDao() {
        return responseEntityDao;
    }

    public StudySayEntityDao getStudySayEntityDao() {
        return studySayEntityDao;
    }

    public StudyRealizeEntityDao getStudyRealizeEntityDao() {
        return studyRealizeEntityDao;
    }

    public MemoItemDao getMemoItemDao() {
        return memoItemDao;
    }

    public AskInfoEntityDao getAskInfoEntityDao() {
        return askInfoEntityDao;
    }

    public SyllabusStaDetailEntityDao getSyllabusStaDetailEntityDao() {
        return syllabusStaDetailEntityDao;
    }

    public AskListItemEntityDao getAskListItemEntityDao() {
        return askListItemEntityDao;
    }

    public HaveClassStudentDetailEntityDao getHaveClassStudentDetailEntityDao() {
        return haveClassStudentDetailEntityDao;
    }

    public StudentEnrollDao getStudentEnrollDao() {
        return studentEnrollDao;
    }

    public TimeTableEntityDao getTimeTableEntityDao() {
        return timeTableEntityDao;
    }

    public TCorrectAnswerEntityDao getTCorrectAnswerEntityDao() {
        return tCorrectAnswerEntityDao;
    }

    public StudentStatisticalInfoDao getStudentStatisticalInfoDao() {
        return studentStatisticalInfoDao;
    }

    public TCorrectAnswerFailedEntityDao getTCorrectAnswerFailedEntityDao() {
        return tCorrectAnswerFailedEntityDao;
    }

    public CourseSayStatDao getCourseSayStatDao() {
        return courseSayStatDao;
    }

    public SyllabusSubEntityDao getSyllabusSubEntityDao() {
        return syllabusSubEntityDao;
    }

    public TSayDetailDao getTSayDetailDao() {
        return tSayDetailDao;
    }

    public MsgSendEntityDao getMsgSendEntityDao() {
        return msgSendEntityDao;
    }

    public SystemMessageEntityDao getSystemMessageEntityDao() {
        return systemMessageEntityDao;
    }

    public HaveClassVoiceEntityDao getHaveClassVoiceEntityDao() {
        return haveClassVoiceEntityDao;
    }

    public CourseClassifyEntityDao getCourseClassifyEntityDao() {
        return courseClassifyEntityDao;
    }

    public ResponseItemEntityDao getResponseItemEntityDao() {
        return responseItemEntityDao;
    }

    /**
     * With IdentityScopeType.Session, objects loaded through this DAO are cached per key in this
     * session. An edit to such an object is therefore seen by any other code in this session that
     * loaded the same key, until clear() is called.
     */
    public StuCourseDetailDao getStuCourseDetailDao() {
        return stuCourseDetailDao;
    }

    public SyllabusStaEntityDao getSyllabusStaEntityDao() {
        return syllabusStaEntityDao;
    }

    public TCorrectStemEntityDao getTCorrectStemEntityDao() {
        return tCorrectStemEntityDao;
    }

    public TStudentEntityDao getTStudentEntityDao() {
        return tStudentEntityDao;
    }

    public TFileDownloadEntityDao getTFileDownloadEntityDao() {
        return tFileDownloadEntityDao;
    }

    public StudentDetailInfoDao getStudentDetailInfoDao() {
        return studentDetailInfoDao;
    }

    public TLookHomeworkEntityDao getTLookHomeworkEntityDao() {
        return tLookHomeworkEntityDao;
    }

    public NoCorrectTopicEntityDao getNoCorrectTopicEntityDao() {
        return noCorrectTopicEntityDao;
    }

    public MonitoringInfoEntityDao getMonitoringInfoEntityDao() {
        return monitoringInfoEntityDao;
    }

    public AbsentStudentEntityDao getAbsentStudentEntityDao() {
        return absentStudentEntityDao;
    }

    public StuCourseDao getStuCourseDao() {
        return stuCourseDao;
    }

    public InstructorEvaluateEntityDao getInstructorEvaluateEntityDao() {
        return instructorEvaluateEntityDao;
    }

    public WarningListEntityDao getWarningListEntityDao() {
        return warningListEntityDao;
    }

    public StudentAssessDao getStudentAssessDao() {
        return studentAssessDao;
    }

    public TNodeDetailDao getTNodeDetailDao() {
        return tNodeDetailDao;
    }

    public CourseSayEntityDao getCourseSayEntityDao() {
        return courseSayEntityDao;
    }

    public CourseResourceItemEntityDao getCourseResourceItemEntityDao() {
        return courseResourceItemEntityDao;
    }

    /**
     * The DAO for the homework-package entity TLastTopicEntity. Like the others it works through
     * this session's identity scope, so clear() also drops its cached objects.
     */
    public TLastTopicEntityDao getTLastTopicEntityDao() {
        return tLastTopicEntityDao;
    }

}
