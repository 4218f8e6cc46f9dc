/*
 * Keeps the local greenDAO table of correction answers in step with downloaded data and serves the
 * screens that list them. insertOrUpdate merges each incoming row with the stored row that has the
 * same unique id, keeping local strokes, student answer and upload status, then writes the whole
 * batch. updateByStudentId later fills stroke strings, and updateLocalStatusAfterUpload resets the
 * local flags once a sitting's answers are uploaded. Most queries filter on topic or sub-topic id,
 * a one-based assist id taken from a zero-based index, correction status and the right/wrong flag.
 * Current_page is stamped on insert and set to -1 after upload, which ties rows to the page
 * queries.
 */
package com.xh.common.db.dao;

import android.text.TextUtils;

import com.xh.aosctch.bean.StudentStrokePackage;
import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;
import com.xh.common.constants.Constants;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.TCorrectAnswerEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class TCorrectAnswerDao extends BaseFunction<TCorrectAnswerEntity, Long> {

    public TCorrectAnswerDao(AbstractDao dao) {
        super(dao);
    }

    @Override
    public List<TCorrectAnswerEntity> queryAll() {
        // Loads every row with no filter; getAllCorrectedData gives the same rows through a query
        // builder.
        return mDao.loadAll();
    }

    /**
     * @param correctAnswers
     * @param currentPage    塞入新的数据 不是分页查询加载数据 有多的往下加
     */
    public void insertOrUpdate(List<TCorrectAnswerEntity> correctAnswers, int currentPage) {

        // Runs one lookup query per incoming entity, so cost grows with the list size; an empty
        // list leads to an empty batch write below.
        for (int i = 0; i < correctAnswers.size(); i++) {
            TCorrectAnswerEntity correctAnswer = correctAnswers.get(i);
            // Stamps the caller's page on every incoming row, matched or not, so the page-filtered
            // queries can find exactly this batch later.
            correctAnswer.setCurrent_page(currentPage);
            // Matching is by Ca_unique_id, not by the primary key; limit(1) means that if several
            // stored rows share the unique id, only the first one returned is merged.
            List<TCorrectAnswerEntity> list = mDao.queryBuilder().where(TCorrectAnswerEntityDao.Properties.Ca_unique_id.eq(correctAnswer.getCa_unique_id())).limit(1).list();

            if (!Utils.listIsEmpty(list)) {

                TCorrectAnswerEntity item = list.get(0);

                String ca_correct_time = item.getCa_correct_time();
                // Decides which Ca_is_right survives. If the stored row has no correction time,
                // the incoming flag wins when the incoming time is non-empty; otherwise the stored
                // flag is kept. If the stored time is non-empty and equal to the incoming one, the
                // stored flag is kept. An empty stored time or a differing time leaves the
                // incoming flag.
                if (ca_correct_time == null) {
                    if (correctAnswer.getCa_correct_time() != null && !"".equals(correctAnswer.getCa_correct_time())) {
                        // 后台的批改不用更改了 数据使用后台的
                    } else {
                        // 老师的没有批改 后台的也没有批改
                        correctAnswer.setCa_is_right(item.getCa_is_right());
                    }
                } else {
                    if (!TextUtils.isEmpty(ca_correct_time)) {
                        if (ca_correct_time.equals(correctAnswer.getCa_correct_time())) {
                            // 后台批改过数据 且 数据更新时间一致不用更改
                            correctAnswer.setCa_is_right(item.getCa_is_right());
                        }
                    }
                }

                // Copying the stored primary key makes insertOrReplaceInTx overwrite the existing
                // row instead of adding a second one with the same unique id.
                correctAnswer.setId(item.getId());
                // Teacher stroke merge: with no incoming Ca_tea_correct the status is always
                // STROKE_DOWN, and the stored stroke is kept only if the stored Ca_tea_correct is
                // also empty, otherwise the stroke is cleared.
                if (TextUtils.isEmpty(correctAnswer.getCa_tea_correct())) {
                    // 老师没有写
                    if (TextUtils.isEmpty(item.getCa_tea_correct())) {
                        // 本地没有老师的写
                        correctAnswer.setTeacherStrokeStr(item.getTeacherStrokeStr());
                        correctAnswer.setTea_stroke_down_status(Constants.STROKE_DOWN);
                    } else {
                        // 后台没有老师的值 刷新
                        correctAnswer.setTeacherStrokeStr("");
                        correctAnswer.setTea_stroke_down_status(Constants.STROKE_DOWN);
                    }
                } else {
                    // 老师写了

                    if (!correctAnswer.getCa_tea_correct().equals(item.getCa_tea_correct())) { // 老师笔迹更新
                        // A changed Ca_tea_correct value marks the stroke as STROKE_UN_DOWN and
                        // empties it, so the old stroke is not shown against new correction data.
                        correctAnswer.setTea_stroke_down_status(Constants.STROKE_UN_DOWN);// 更新笔迹
                        correctAnswer.setTeacherStrokeStr("");
                    } else {
                        correctAnswer.setTea_stroke_down_status(Constants.STROKE_DOWN); // 不需要更新笔迹
                        correctAnswer.setTeacherStrokeStr(item.getTeacherStrokeStr());
                    }
                }
                // Student answer strokes and local upload status exist only locally, so they are
                // always carried over from the stored row, even when the server sent its own
                // values.
                correctAnswer.setStudentAnswerStr(item.getStudentAnswerStr());
                correctAnswer.setCa_local_upload_status(item.getCa_local_upload_status());
            }
        }

        // Writes matched and new rows together in one transaction; unmatched entities keep their
        // own id, which decides whether they insert or replace.
        mDao.insertOrReplaceInTx(correctAnswers);
    }

    /**
     * 更新答案
     *
     * @param correctAnswers
     */
    public void updateAnswer(List<TCorrectAnswerEntity> correctAnswers) {
        // Same batch insert-or-replace with no merging, so stored strokes and upload status on
        // these rows are overwritten by whatever the entities hold.
        mDao.insertOrReplaceInTx(correctAnswers);
    }

    public void updataAnswer(TCorrectAnswerEntity correctAnswerEntity) {
        // Single-row insert-or-replace by primary key, also without merging.
        mDao.insertOrReplace(correctAnswerEntity);
    }

    public String getLastTime(int correct_state, int sayId) {
        // Returns "" when no row has this correction status and sitting id.
        String ca_last_time = "";

        // Sorting descending and taking one row yields the largest stored Ca_last_time; the order
        // is the database's column order, so for text values it is a string comparison.
        List<TCorrectAnswerEntity> list = mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_state),
                        TCorrectAnswerEntityDao.Properties.Say_id.eq(sayId))
                .orderDesc(TCorrectAnswerEntityDao.Properties.Ca_last_time).limit(1).list();

        if (!Utils.listIsEmpty(list)) {
            TCorrectAnswerEntity item = list.get(0);
            ca_last_time = item.getCa_last_time();
        }
        return ca_last_time;
    }

    public String getCorrectTime(int correct_state, int sayId) {
        // Same pattern as getLastTime but on Ca_correct_time; "" when nothing matches.
        String ca_correct_time = "";

        List<TCorrectAnswerEntity> list = mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_state),
                        TCorrectAnswerEntityDao.Properties.Say_id.eq(sayId))
                .orderDesc(TCorrectAnswerEntityDao.Properties.Ca_correct_time).limit(1).list();

        if (!Utils.listIsEmpty(list)) {
            TCorrectAnswerEntity item = list.get(0);
            ca_correct_time = item.getCa_correct_time();
        }
        return ca_correct_time;
    }


    public List<TCorrectAnswerEntity> queryAllByHoIdHoIndex(int ho_id, int index,
                                                            int correct_status, boolean isShowRight) {

        // Ca_assist_id is compared with index + 1, so index 0 selects assist id 1; isShowRight
        // selects Ca_is_right 1 when true and 0 when false.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_topic_id.eq(ho_id),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(index + 1),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_is_right.eq(isShowRight ? 1 : 0))
                .list();
    }

    public int queryAllByHoIdHoIndexSize(int ho_id, int index,
                                         int correct_status, boolean isShowRight) {

        // Counts by loading the full matching list and taking its size, not by a count query, so
        // memory grows with the number of matches.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_topic_id.eq(ho_id),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(index + 1),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_is_right.eq(isShowRight ? 1 : 0))
                .list().size();
    }

    /**
     * @param ho_id
     * @param index
     * @param correct_status
     * @param isShowRight
     * @param page           页数 = 数量/每页数量
     * @param pageSize
     * @return
     */
    public List<TCorrectAnswerEntity> queryAllByHoIdHoIndexForPage(int ho_id, int index,
                                                                   int correct_status, boolean isShowRight, int page, int pageSize) {

        // Zero-based paging: page 2 with pageSize 20 skips 40 rows and returns at most 20. No sort
        // order is given, so page contents follow whatever order the database returns.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_topic_id.eq(ho_id),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(index + 1),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_is_right.eq(isShowRight ? 1 : 0))
                .offset(page * pageSize)
                .limit(pageSize)
                .list();
    }

    public List<TCorrectAnswerEntity> queryAllBySonIdHoIndex(int ho_id, int index,
                                                             int correct_status, boolean isShowRight) {

        // Same filters as queryAllByHoIdHoIndex, except ho_id is matched against the sub-topic id
        // Ca_son_topic_id.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_son_topic_id.eq(ho_id),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(index + 1),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_is_right.eq(isShowRight ? 1 : 0)).list();
    }

    public int queryAllBySonIdHoIndexSize(int ho_id, int index, int correct_status, boolean isShowRight) {

        // Counts sub-topic matches by loading the whole list, like the topic variant.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_son_topic_id.eq(ho_id),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(index + 1),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_is_right.eq(isShowRight ? 1 : 0))
                .list().size();
    }

    /**
     * @param ho_id
     * @param index
     * @param correct_status
     * @param isShowRight
     * @param page           页数 = 数量/每页数量
     * @param pageSize
     * @return
     */
    public List<TCorrectAnswerEntity> queryAllBySonIdHoIndexForPage(int ho_id, int index,
                                                                    int correct_status, boolean isShowRight, int page, int pageSize) {

        // Sub-topic version of the paged query, with the same offset arithmetic and no explicit
        // sort.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_son_topic_id.eq(ho_id),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(index + 1),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_is_right.eq(isShowRight ? 1 : 0))
                .offset(page * pageSize)
                .limit(pageSize)
                .list();
    }


    public List<TCorrectAnswerEntity> queryAllByHoIdHoIndex(int ho_id, int index, int correct_status, int page) {
        // Selects by the Current_page value stamped in insertOrUpdate, not by offset; rows reset
        // to -1 after upload never match a page of zero or more.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_topic_id.eq(ho_id),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(index + 1),
                        TCorrectAnswerEntityDao.Properties.Current_page.eq(page),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status))
                .list();
    }


    public List<TCorrectAnswerEntity> queryAllByHoIdHoIndexAndStudentId(int ho_id, int index,
                                                                        int correct_status, int studentId) {
        // Adds a student id filter instead of a page or right/wrong filter, so it returns every
        // matching answer of one student for the topic.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_topic_id.eq(ho_id),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(index + 1),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_student_id.eq(studentId))
                .list();
    }


    public List<TCorrectAnswerEntity> queryAllBySonIdHoIndexAndStudentId(int ho_id, int index,
                                                                         int correct_status, int studentId) {
        // Sub-topic version of the per-student query.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_son_topic_id.eq(ho_id),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(index + 1),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_student_id.eq(studentId))
                .list();
    }

    public List<TCorrectAnswerEntity> queryAllBySonIdHoIndex(int ho_id, int index,
                                                             int correct_status, int page) {

        // Sub-topic version of the Current_page query.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_son_topic_id.eq(ho_id),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(index + 1),
                        TCorrectAnswerEntityDao.Properties.Current_page.eq(page),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status))
                .list();
    }

    public void updateAll(List<TCorrectAnswerEntity> changedAnswer) {
        // updateInTx only updates rows by primary key in one transaction; entities without a
        // stored row are not inserted.
        mDao.updateInTx(changedAnswer);
    }

    public List<TCorrectAnswerEntity> getCorrectedData() {
        // Returns rows whose Ca_local_state equals 1, whatever their sitting or status.
        return mDao.queryBuilder().where(TCorrectAnswerEntityDao.Properties.Ca_local_state.eq(1)).list();
    }

    public List<TCorrectAnswerEntity> getAllCorrectedData() {
        return mDao.queryBuilder().list();
    }

    // 获取所有需要上传的答案
    public List<TCorrectAnswerEntity> getAllNeedUploadData(int sayId, int correct_status, int uploadStatus) {
        // All three values are caller-supplied, so the same query serves any upload status, not
        // only pending uploads.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Say_id.eq(sayId),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_local_upload_status.eq(uploadStatus))
                .list();
    }

    /**
     * 根据正式考试ID和批改状态 获取这个考试的所有答案
     *
     * @param sayId
     * @param correct_status
     * @return 这次正式考试对应批改状态的所有答案
     */
    public List<TCorrectAnswerEntity> getAllCorrectedDataBySayId(int sayId, int correct_status) {
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Say_id.eq(sayId),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status))
                .list();
    }


    /**
     * 获取所有的批改后的答案(已上传除外的)
     *
     * @param sayId
     * @return 获取所有的批改后的答案(已上传除外的)
     */
    public List<TCorrectAnswerEntity> getAllChangedCorrect(int sayId, int correct_status) {
        // Fixes the upload status at 1, the value updateLocalStatusAfterUpload later resets to 0.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Say_id.eq(sayId),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_local_upload_status.eq(1))
                .list();
    }

    /**
     * 获取一个学生的所有的批改后的答案
     *
     * @param sayId
     * @param studentId
     * @return
     */
    public List<TCorrectAnswerEntity> getOneStudentAllChangedCorrect(int sayId, int correct_status, int studentId) {
        // Matches only rows whose Ca_result equals the empty string; under SQL equality, rows with
        // a null result do not match.
        return mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Say_id.eq(sayId),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status),
                        TCorrectAnswerEntityDao.Properties.Ca_student_id.eq(studentId),
                        TCorrectAnswerEntityDao.Properties.Ca_result.eq(""))
                .list();
    }

    public void updateLocalStatusAfterUpload(int sayId, int correctStatus) {
        // Loads the sitting's rows with the given status, then rewrites them all with status 1 and
        // Current_page -1, which takes them out of the page-based queries.
        List<TCorrectAnswerEntity> answerList = getAllCorrectedDataBySayId(sayId, correctStatus);
        for (TCorrectAnswerEntity answer : answerList) {
            answer.setCa_correct_status(1);
            answer.setCurrent_page(-1);
            // Both flags are zeroed whenever either one is 1; rows with neither flag at 1 keep
            // their values.
            if (answer.getCa_local_state() == 1 || answer.getCa_local_upload_status() == 1) {
                answer.setCa_local_state(0);
                answer.setCa_local_upload_status(0);
            }
        }
        // Written back in one transaction; an empty list writes nothing.
        mDao.updateInTx(answerList);
    }

    /**
     * 获取这场考试所有涉及到的学生ID
     *
     * @param sayId
     * @return
     */
    public String getStuListStr(int sayId, int correct_status) {
        // Restricting to assist id 1 takes one answer row per student and question part, which is
        // enough to collect the students of the sitting.
        List<TCorrectAnswerEntity> answerList = mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Say_id.eq(sayId),
                        TCorrectAnswerEntityDao.Properties.Ca_assist_id.eq(1),
                        TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correct_status))
                .list();

        // No matching rows gives "", not null.
        if (Utils.isListEmpty(answerList)) {
            return "";
        }

        // List.contains removes duplicates in first-seen order, at quadratic cost in the number of
        // rows.
        List<Integer> studentIdList = new ArrayList<>();
        for (TCorrectAnswerEntity tCorrectAnswerEntity : answerList) {
            if (!studentIdList.contains(tCorrectAnswerEntity.getCa_student_id())) {
                studentIdList.add(tCorrectAnswerEntity.getCa_student_id());
            }
        }
        // Joins ids with commas and no trailing separator: ids 5, 7, 5 give "5,7".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < studentIdList.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(studentIdList.get(i));
        }
        return stringBuilder.toString();
    }

    @Override
    public void update(TCorrectAnswerEntity correctAnswer) {
        // Plain update by primary key, with no insert if the row is missing.
        mDao.update(correctAnswer);
    }

    // 批量更新笔迹
    public void updateByStudentId(List<StudentStrokePackage> studentStrokePackage, int correctStatus,
                                  int sayId, int studentId, boolean isStudent) {

        // Only rows of this student, sitting and status whose Ca_result is the empty string are
        // updated.
        List<TCorrectAnswerEntity> list = mDao.queryBuilder()
                .where(TCorrectAnswerEntityDao.Properties.Ca_correct_status.eq(correctStatus),
                        TCorrectAnswerEntityDao.Properties.Say_id.eq(sayId),
                        TCorrectAnswerEntityDao.Properties.Ca_student_id.eq(studentId),
                        TCorrectAnswerEntityDao.Properties.Ca_result.eq(""))
                .list();

        // Nothing is written if either list is empty.
        if (!Utils.isListEmpty(list) && !Utils.isListEmpty(studentStrokePackage)) {
            for (TCorrectAnswerEntity tCorrectAnswerEntity : list) {

                for (StudentStrokePackage strokePackage : studentStrokePackage) {
                    // A package matches a row on topic id, sub-topic id and assist id together; if
                    // several packages match one row, the last one in the list wins.
                    if (tCorrectAnswerEntity.getCa_topic_id() == strokePackage.getCa_topic_id()
                            && tCorrectAnswerEntity.getCa_son_topic_id() == strokePackage.getiSonTopicId()
                            && tCorrectAnswerEntity.getCa_assist_id() == strokePackage.getCa_assist_id()) {
                        // isStudent chooses which stroke field is copied; the other field on the
                        // row is left as stored.
                        if (isStudent) {
                            tCorrectAnswerEntity.setStudentAnswerStr(strokePackage.getStudentAnswerStr());
                        } else {
                            tCorrectAnswerEntity.setTeacherStrokeStr(strokePackage.getTeacherStrokeStr());
                        }
                    }
                }
            }

            // Every loaded row is written back in one transaction, including rows no package
            // matched.
            mDao.updateInTx(list);
        }
    }
}
