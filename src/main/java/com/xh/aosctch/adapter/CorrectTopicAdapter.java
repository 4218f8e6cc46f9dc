/*
 * Binds correction rows to a list. Each row shows a head with the item number over the main-topic
 * total, an explain-file button and a QTQuestionView. The question view is fed a QTQuestion built
 * from the bean's problem, the teacher's stored writing, per-subject statistics and the answers of
 * the students in mStudentIdList. Every bound question view is remembered by its row position.
 * setHandWrite can then switch the paint mode on views already shown, and
 * saveStroke2DataWhenChanged can copy each view's teacher writing back into its bean's stem.
 * setStudentIdList must be called before binding for student answers to appear.
 */
package com.xh.aosctch.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.CorrectTopicBean;
import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;
import com.xh.aosctch.bean.entity.TCorrectStemEntity;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.db.homework.bean.SubjectResult;
import com.xh.common.db.homework.bean.ZuotiProblem;
import com.xh.common.util.ProblemUtil;
import com.xh.common.util.Utils;
import com.xh.questiontype.QTQuestionView;
import com.xh.questiontype.bean.QTQuestion;
import com.xh.questiontype.bean.QTQuestionEntity;
import com.xh.questiontype.bean.QTResultEntity;
import com.xh.questiontype.bean.QTStatisticsEntity;
import com.xh.questiontype.bean.QTStudentAnswerEntity;
import com.xh.questiontype.inteface.outer.QTIStatisticsClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CorrectTopicAdapter extends QuickAdapter<CorrectTopicBean> {
    /**
     * Starts empty, so questions are built with no student answers until setStudentIdList supplies
     * ids.
     */
    private List<Integer> mStudentIdList = new ArrayList<>();
    /**
     * Mapped to paint mode 0 when true and 1 when false for every question view.
     */
    private boolean mHandWrite;
    /**
     * Question views keyed by the adapter position they were last bound at; rebinding a position
     * overwrites its entry.
     */
    private SparseArray<QTQuestionView>  mQuestionViewSparseArray = new SparseArray<>();
    /**
     * Receives the explain-file path through the clicked view's tag, set in showExplainFile.
     */
    private View.OnClickListener onExplainFileClickListener;
    private QTIStatisticsClickListener mQTIStatisticsClickListener;

    public CorrectTopicAdapter(Context context, List<CorrectTopicBean> data) {
        super(context, R.layout.item_listview_correct_topic, data);
    }

    /**
     * Only stores the flag for rows bound later; setHandWrite also updates views that are already
     * bound.
     */
    public void setIsHandWrite(boolean isHandWrite){
        this.mHandWrite = isHandWrite;
    }

    public CorrectTopicAdapter(Context context) {
        this(context, null);
    }

    @SuppressLint("PrivateResource")
    private void showHeadLayout(BaseAdapterHelper helper, CorrectTopicBean item) {
        // Sub-problems hide the head view.
        if (item.isSubProblem()) {
            helper.setVisible(R.id.correct_topic_head_view, false);
        } else {
            helper.setVisible(R.id.correct_topic_head_view, true);
        }

        // 题号
        String string = String.format(Locale.getDefault(), "%d/%d", item.getNo(), item.getTotalMainTopicNo());
        // The styling range runs from 0 to the digit count of the item number, so for item 3 of 12
        // the text is "3/12" and the range 0–1 covers only "3".
        SpannableStringBuilder ssb = Utils.getSpannableStringBuilder(context, string, true, R.color.app_primary, true, 0, String.valueOf(item.getNo()).length());
        TextView textView = helper.getView(R.id.correct_topic_number);
        textView.setText(ssb);

        View cwpView = helper.getView(R.id.correct_topic_cwp);
        showExplainFile(cwpView, item);
    }

    /**
     * An empty path, or the literal text "null", makes the button INVISIBLE, which keeps its space
     * in the layout. Otherwise the path is stored as the view's tag for the shared listener to
     * read.
     */
    private void showExplainFile(View cwpView, CorrectTopicBean bean) {
        if (TextUtils.isEmpty(bean.getExplainFilePath()) || "null".equals(bean.getExplainFilePath())) {
            cwpView.setVisibility(View.INVISIBLE);
        } else {
            cwpView.setVisibility(View.VISIBLE);
            cwpView.setTag(bean.getExplainFilePath());
            cwpView.setOnClickListener(onExplainFileClickListener);
        }
    }

    public void setOnExplainFileClickListener(View.OnClickListener onExplainFileClickListener) {
        this.onExplainFileClickListener = onExplainFileClickListener;
    }

    public void setQTIStatisticsClickListener(QTIStatisticsClickListener QTIStatisticsClickListener) {
        this.mQTIStatisticsClickListener = QTIStatisticsClickListener;
    }


    @Override
    protected void convert(BaseAdapterHelper helper, CorrectTopicBean item) {
        setItem(helper, item);
    }

    /**
     * The head is filled first, then the question view. The position is recorded last so later
     * calls can reach this row's view.
     */
    private void setItem(BaseAdapterHelper helper, CorrectTopicBean item) {
        showHeadLayout(helper, item);

        QTQuestionView qtQuestionView = (QTQuestionView) helper.getView(R.id.qt_question_view);
        // setQTQuestion returns null when the bean has no problem, and that null is passed to the
        // view as is.
        qtQuestionView.setQuestion(setQTQuestion(item));
        qtQuestionView.setPaintOrEraser(mHandWrite ? 0 : 1);
        qtQuestionView.setQTIStatisticsClickListener(mQTIStatisticsClickListener);

        int position = helper.getPosition();
        // A later bind at the same position replaces the stored view.
        mQuestionViewSparseArray.put(position,qtQuestionView);
    }

    /**
     * A null item yields a question with only the standard-answer flag set. An item with no
     * problem yields null.
     */
    private QTQuestion setQTQuestion(CorrectTopicBean item) {
        QTQuestion qtQuestion = new QTQuestion();
        qtQuestion.setShowStandardAnswer(false);

        if (null != item) {
            ZuotiProblem zuotiProblem = item.getProblem();
            if (null == zuotiProblem) {
                qtQuestion = null;
            } else {
                qtQuestion.setSceneType(9);
                qtQuestion.setAppClientType(1);
                QTQuestionEntity qtQuestionEntity = new QTQuestionEntity(zuotiProblem.getHoId(), zuotiProblem.getHoParentId(), zuotiProblem.getContent(),
                        zuotiProblem.getDaoContent(), zuotiProblem.getType(), zuotiProblem.getZyInputMode(), zuotiProblem.getAdId(), zuotiProblem.getTrId(),
                        zuotiProblem.getCourseWareFile(), zuotiProblem.getLevel(), zuotiProblem.getAnswerImage());
                qtQuestion.setQuestionEntity(qtQuestionEntity);
                QTResultEntity teacherQTResultEntity = new QTResultEntity();
                // The stem's existing correction writing becomes the baseline that
                // saveStroke2DataWhenChanged later compares against.
                teacherQTResultEntity.setTeacherWriting(item.getStem().getCs_stem_correct());
                qtQuestion.setTopicWriting(teacherQTResultEntity);

                // Statistics are keyed by subject index, so entry i matches subjectResults.get(i).
                SparseArray<QTStatisticsEntity> qtStatisticsEntityArray = new SparseArray<>();
                ArrayList<SubjectResult> subjectResults = item.getSubjectResults();
                for (int i = 0; i < subjectResults.size(); i++) {
                    QTStatisticsEntity qtStatisticsEntity = new QTStatisticsEntity();
                    SubjectResult subjectResult = subjectResults.get(i);
                    qtStatisticsEntity.setWrongAnswerCount(subjectResult.getWrongNum());
                    qtStatisticsEntity.setTotalAnswerCount(subjectResult.getTotalAnswerCount());
                    qtStatisticsEntity.setRightAnswerCount(subjectResult.getRightNum());
                    qtStatisticsEntityArray.put(i, qtStatisticsEntity);
                }
                qtQuestion.setStatisticsArray(qtStatisticsEntityArray);

                // Keyed by student id, not by the index in mStudentIdList.
                SparseArray<QTStudentAnswerEntity> qtStudentAnswerEntityArray = new SparseArray<>();
                for (int i = 0; i < mStudentIdList.size(); i++) {
                    QTStudentAnswerEntity qtStudentAnswerEntity = new QTStudentAnswerEntity();
                    qtStudentAnswerEntity.setStuName(StudentManager.getInstance().getStudent(mStudentIdList.get(i)).getSt_name());

                    SparseArray<QTResultEntity> resultEntityArray = new SparseArray<>();

                    for (int j = 0; j < subjectResults.size(); j++) {
                        List<TCorrectAnswerEntity> correctAnswers = subjectResults.get(j).getCorrectAnswers();

                        for (TCorrectAnswerEntity correctAnswer:correctAnswers) {
                            // Answers are kept only for auto-proofread completion or choice
                            // problems; for other types each student's result array stays empty.
                            // If one student has several answers in the same subject, the last one
                            // wins because put overwrites key j.
                            if (correctAnswer.getCa_student_id() == mStudentIdList.get(i) && ((ProblemUtil.isProblemCompletionAutoProofread(zuotiProblem.getType())) ||
                                    ProblemUtil.isProblemChoose(zuotiProblem.getType()))) {
                                QTResultEntity resultEntity = new QTResultEntity();
                                resultEntity.setStuReply(correctAnswer.getCa_result());
                                // 1 when ca_is_right is 1; any other value gives 2.
                                resultEntity.setResult(correctAnswer.getCa_is_right() == 1 ? (byte) 1 : (byte) 2);
                                resultEntityArray.put(j, resultEntity);
                            }
                        }
                    }
                    qtStudentAnswerEntity.setResultEntitySparseArray(resultEntityArray);
                    qtStudentAnswerEntityArray.put(mStudentIdList.get(i), qtStudentAnswerEntity);
                }
                qtQuestion.setStudentAnswerArray(qtStudentAnswerEntityArray);
            }
        }

        return qtQuestion;
    }

    /**
     * Stores the list as given, not copied. Only questions built on later binds read it.
     */
    public void setStudentIdList(List<Integer> studentIdList){
        this.mStudentIdList = studentIdList;
    }

    /**
     * Stores the flag and also pushes the matching paint mode to every stored view.
     */
    public void setHandWrite(boolean handWrite) {
        this.mHandWrite = handWrite;

        if(null != mQuestionViewSparseArray && 0!= mQuestionViewSparseArray.size()) {
            for(int i = 0;i<mQuestionViewSparseArray.size();i++){
                int position = mQuestionViewSparseArray.keyAt(i);
                QTQuestionView questionView =  mQuestionViewSparseArray.get(position);
                if(null != questionView) {
                    questionView.setPaintOrEraser(handWrite ? 0 : 1);
                }
            }
        }
    }

    /**
     * 保存每个老师书写最新数据
     * @param startPosition
     * @param endPosition
     */
    public void saveStroke2DataWhenChanged(int startPosition, int endPosition) {
        // The bounds are indexes into the stored entries in key order, not adapter positions.
        // keyAt turns each index into the stored position, and that position is then used for
        // getItem.
        if (mQuestionViewSparseArray.size() != 0) {
            for(int i = startPosition; i <= endPosition;i++){
                int position = mQuestionViewSparseArray.keyAt(i);
                QTQuestionView questionView =  mQuestionViewSparseArray.get(position);
                if(null != questionView) {
                    QTQuestion question = questionView.getQuestion();
                    if (null != question) {
                        QTResultEntity qtResultEntity = question.getTopicWriting();
                        if (null != qtResultEntity) {
                            String teacherWriting = qtResultEntity.getTeacherWriting();
                            // A null writing is treated as empty so it can be compared with the
                            // stem.
                            if (null == teacherWriting) {
                                teacherWriting = "";
                            }
                            CorrectTopicBean item = getItem(position);
                            if (null != item) {
                                TCorrectStemEntity stem = item.getStem();
                                // Nothing changes when the view's writing already equals the
                                // stem's correction.
                                if (null != stem && !teacherWriting.equals(stem.getCs_stem_correct())) {
                                    // If the stem has no correction and the view's writing is
                                    // empty, only the local state is set to 0. Otherwise the
                                    // writing is copied into the stem and the local state is set
                                    // to 1.
                                    if (stem.getCs_stem_correct() == null && teacherWriting.length() == 0) {
                                        stem.setCs_local_state(0);
                                    } else {
                                        stem.setCs_stem_correct(teacherWriting);
                                        stem.setCs_local_state(1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the adapter's own backing list, so changes to it change the rows.
     */
    public List<CorrectTopicBean> getDataList() {
        return data;
    }
}
