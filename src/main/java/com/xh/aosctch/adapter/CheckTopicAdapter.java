/*
 * Shows each topic as a header and a QTQuestionView. The header holds the number, a source name
 * looked up by sayId, and a courseware button. convert fills the header, then builds a QTQuestion
 * from the problem and the answer records: the question content always, and, unless the list is
 * shown from a course resource, the teacher comment and one result per answer, chosen by problem
 * type. Student answers and teacher marks that come from images load through callbacks, and a
 * callback result of 2 refreshes the list. The two mode flags and the source map must be set
 * before binding; only the student-answer setter refreshes.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.common.db.homework.bean.LastTopicAnswerData;
import com.xh.common.db.homework.bean.TopicBean;
import com.xh.common.db.homework.bean.ZuotiProblem;
import com.xh.common.util.CallBack;
import com.xh.common.util.ProblemUtil;
import com.xh.common.util.Utils;
import com.xh.questiontype.QTQuestionView;
import com.xh.questiontype.bean.QTQuestion;
import com.xh.questiontype.bean.QTQuestionEntity;
import com.xh.questiontype.bean.QTResultEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 查看题目 的题目的适配器
 */

public class CheckTopicAdapter extends QuickAdapter<TopicBean> {

    /**
     * True passes scene type 5 to the question view and false passes 0; the setter refreshes so
     * every row is rebuilt.
     */
    private boolean mIsShowStudentAnswer;

    /**
     * When true, only the question content is built, with no teacher comment and no result array.
     */
    private boolean mIsFromCourseRes = false;
    /**
     * Maps sayId to a source name for the header; with no map, or no entry for a sayId, the source
     * line is hidden.
     */
    private SparseArray<String> mSayNameList;
    private View.OnClickListener mOnExplainFileClickListener;


    public CheckTopicAdapter(Context context) {
        super(context, R.layout.list_item_check_topic);
    }

    /**
     * 设置是否显示学生答案
     *
     * @param isShowStudentAnswer
     */
    public void setShowOrHideStudentAnswer(boolean isShowStudentAnswer) {
        this.mIsShowStudentAnswer = isShowStudentAnswer;
        notifyDataSetChanged();
    }

    public void setFromCourseRes(boolean isFromCourseRes) {
        this.mIsFromCourseRes = isFromCourseRes;
    }

    public void setSayNameList(SparseArray<String> sayNameList) {
        this.mSayNameList = sayNameList;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, TopicBean item) {

        //显示隐藏题目头布局
        showHeadLayout(helper, item);
        QTQuestionView qtQuestionView = helper.getView(R.id.qt_question_view);

        try {
            // setQTQuestion returns null when the topic has no problem. Any exception from
            // building or setting the question is only printed, so the view keeps whatever it
            // showed before.
            qtQuestionView.setQuestion(setQTQuestion(item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建 QTquestionView 需要的数据
     *
     * @param item
     */
    private QTQuestion setQTQuestion(TopicBean item) {

        QTQuestion qtQuestion = new QTQuestion();
        // The standard answer is requested for every topic, including a null item, which gets a
        // question with only this flag set.
        qtQuestion.setShowStandardAnswer(true);

        if (null != item) {

            ZuotiProblem problem = item.getProblem();
            if (problem == null) {
                // With no problem there is nothing to show, and null is handed to the view.
                return null;
            }
            qtQuestion.setSceneType(mIsShowStudentAnswer ? 5 : 0);
            qtQuestion.setAppClientType(1);

            List<LastTopicAnswerData> answerDatas = item.getAnswerDatas();
            // A null or empty answer list becomes empty, so no loop below runs and the result
            // array stays empty.
            if (Utils.isListEmpty(answerDatas)) {
                answerDatas = new ArrayList<>();
            }

            // 设置题目信息
            QTQuestionEntity qtQuestionEntity = new QTQuestionEntity(problem.getHoId(),
                    problem.getHoParentId(), problem.getContent(),
                    problem.getDaoContent(), problem.getType(), problem.getZyInputMode(),
                    problem.getAdId(),
                    problem.getTrId(),
                    problem.getCourseWareFile(),
                    problem.getLevel(), problem.getAnswerImage());
            qtQuestion.setQuestionEntity(qtQuestionEntity);

            /*
            * 不是从资源包查看习题时, 设置老师评语、学生答案和对错 */
            if (!mIsFromCourseRes) {

                // 生成老师评语和批语
                QTResultEntity teacherQTResultEntity = new QTResultEntity();

                teacherQTResultEntity.setTeacherWriting(item.getProblem().getTopicComment());
                qtQuestion.setTopicWriting(teacherQTResultEntity);

                // Keyed by answer index 0..n-1, one result per answer record. A problem type
                // matching none of the three branches still gets this empty array.
                SparseArray<QTResultEntity> resultEntityArray = new SparseArray<>();
                /*-------------选择题, 填空连词连句点选 开始-------------*/
                if (ProblemUtil.isProblemChoose(item.getProblem().getType())
                        || ProblemUtil.isProblemCompletionAutoProofread(item.getProblem()
                        .getType())) {

                    // Choice and auto-checked fill-in types take the text reply directly. iRight 1
                    // gives result 1, and any other value gives 2.
                    for (int i = 0; i < answerDatas.size(); i++) {

                        //要生成的QTResultEntity对象
                        QTResultEntity resultEntity = new QTResultEntity();
                        // 1. 学生的答案
                        resultEntity.setStuReply(answerDatas.get(i).getsResult());
                        // 2. 设置对错
                        resultEntity.setResult(answerDatas.get(i).getiRight() == 1
                                ? (byte) 1 : (byte) 2);

                        // 3. 生成老师批语
                        getTeacherCorrectString(resultEntity, answerDatas.get(i));

                        // 4. 将设置完成的 QTResultEntity对象进行保存
                        resultEntityArray.put(i, resultEntity);
                    }
                }
                /*-------------选择题, 填空连词连句点选 结束-------------*/

                /*-------------填空手写学生自批 开始-------------*/
                else if (ProblemUtil.isProblemCompletionStuProofread(item.getProblem()
                        .getType()) && item.getProblem().getZyInputMode() == 1) {

                    // Handwritten self-checked fill-ins in input mode 1 use the text reply when
                    // there is one and fall back to the image-based answer loaded by callback.
                    for (int i = 0; i < answerDatas.size(); i++) {
                        //要生成的QTResultEntity对象
                        QTResultEntity qtResultEntity = new QTResultEntity();
                        // 1. 学生的答案
                        // sResult 不为空时直接作为学生答案, 否则生成答案图片
                        if(!TextUtils.isEmpty(answerDatas.get(i).getsResult())){
                            qtResultEntity.setStuReply(answerDatas.get(i).getsResult());
                        }else{
                            getStudentAnswer(qtResultEntity, answerDatas.get(i));
                        }
                        // 2. 设置对错
                        qtResultEntity.setResult(answerDatas.get(i).getiRight() == 1
                                ? (byte) 1 : (byte) 2);
                        // 3. 生成老师批语
                        getTeacherCorrectString(qtResultEntity, answerDatas.get(i));
                        // 4. 将设置完成的 QTResultEntity对象进行保存
                        resultEntityArray.put(i, qtResultEntity);
                    }
                }

                /*-------------主观题(学生手写题, 应用题, 老师自批的(阅读问答(填空通一个类型)) 开始-------------*/
                else if (ProblemUtil.isProblemSubject(item.getProblem().getType())
                        || ProblemUtil.isProblemReading(item.getProblem().getType())
                        || (ProblemUtil.isProblemCompletionStuProofread(item.getProblem()
                        .getType())) && item.getProblem().getZyInputMode() == 2) {

                    // Reached for subject or reading types, or for self-checked fill-ins in input
                    // mode 2, since && binds tighter than ||; these answers always come from the
                    // callback.
                    for (int i = 0; i < answerDatas.size(); i++) {
                        // 要生成的QTResultEntity对象
                        QTResultEntity qtResultEntity = new QTResultEntity();
                        // 1. 学生的答案
                        getStudentAnswer(qtResultEntity, answerDatas.get(i));
                        // 2. 设置对错
                        qtResultEntity.setResult(answerDatas.get(i).getiRight() == 1
                                ? (byte) 1 : (byte) 2);
                        // 3. 生成老师批语
                        getTeacherCorrectString(qtResultEntity, answerDatas.get(i));
                        // 4. 将设置完成的 QTResultEntity对象进行保存
                        resultEntityArray.put(i, qtResultEntity);
                    }
                }
                /*-------------主观题(学生手写题, 应用题, 老师自批的(阅读问答(填空通一个类型)) 结束-------------*/

                qtQuestion.setResultArray(resultEntityArray);
            }
        }

        return qtQuestion;
    }

    /**
     * 生成并设置 学生答案
     *
     * @param qtResultEntity
     */
    private void getStudentAnswer(
            final QTResultEntity qtResultEntity, final LastTopicAnswerData wrongTopicAnswerData) {
        // The reply is cleared first so no stale answer shows. The callback later fills it from
        // getStuAnswerString, and only arg1 == 2 triggers a refresh, which rebinds the rows
        // through convert.
        qtResultEntity.setStuReply(null);
        wrongTopicAnswerData.loadStuAnswerString(new CallBack() {
            @Override
            public void back(int arg1, Object arg2) {
                // 图片生成后刷新界面显示
                qtResultEntity.setStuReply(wrongTopicAnswerData.getStuAnswerString());

                if (arg1 == 2)
                    notifyDataSetChanged();
            }
        });
    }

    /**
     * 生成并设置 老师批语
     *
     * @param qtResultEntity
     */
    private void getTeacherCorrectString(
            final QTResultEntity qtResultEntity, final LastTopicAnswerData wrongTopicAnswerData) {
        // The same pattern as getStudentAnswer: cleared first, filled by the callback, and the
        // list refreshed only when arg1 is 2.
        qtResultEntity.setTeacherWriting(null);
        wrongTopicAnswerData.loadTeaCorrectString(new CallBack() {

            @Override
            public void back(int arg1, Object arg2) {
                // 图片生成后刷新界面显示
                qtResultEntity.setTeacherWriting(
                        wrongTopicAnswerData.getTeaCorrectString());

                if (arg1 == 2)
                    notifyDataSetChanged();
            }
        });
    }


    /**
     * 显示隐藏题目头布局
     */
    private void showHeadLayout(BaseAdapterHelper helper, final TopicBean item) {
        if (null != item) {


            // Sub-problems hide the header, so only the parent topic shows the number and source.
            if (item.isSubProblem()) {
                // 如果是子题目, 则隐藏头布局
                helper.setVisible(R.id.wrong_topic_head_view, false);
            } else {
                helper.setVisible(R.id.wrong_topic_head_view, true);
            }

            //显示题目序号
            helper.setText(R.id.wrong_topic_number,
                    String.format(Locale.getDefault(), "第%d题", item.getNo()));

            // 显示题目来源
            if (mSayNameList != null && mSayNameList.get(item.getSayId()) != null) {
                // Shown only when the map has a name for this topic's sayId.
                helper.setVisible(R.id.wrong_topic_source, true);
                helper.setText(R.id.wrong_topic_source,
                        String.format(Locale.getDefault(),
                                "来源：%s",
                                mSayNameList.get(item.getSayId())));
            } else {

                helper.setVisible(R.id.wrong_topic_source, false);
            }

            View cwpView = helper.getView(R.id.wrong_topic_cwp);

            //显示题目讲解
            showExplainFile(cwpView, item, item.getSayId());
        }
    }


    /**
     * 显示题目讲解 和下载讲解文件
     *
     * @param cwpView
     * @param bean
     * @param sayId   //来源id
     */
    private void showExplainFile(View cwpView, TopicBean bean, int sayId) {
        // An empty path, or the literal string "null", counts as no explanation. INVISIBLE keeps
        // the button's space, so the header layout does not shift.
        if (TextUtils.isEmpty(bean.getExplainFilePath()) ||
                "null".equals(bean.getExplainFilePath())) {

            // 如果没有讲解内容, 则不显示课件按钮
            cwpView.setVisibility(View.INVISIBLE);
        } else {

            // The click listener reads the path, hoId and sayId back from the three keyed tags.
            cwpView.setVisibility(View.VISIBLE);
            // 设置 cwpView 的tag
            // 1. 标签第一个是讲解文件路径
            cwpView.setTag(R.id.tag_first, bean.getExplainFilePath());
            // 2. 标签第二个是题目的 hoId, 没有题目时为 0
            ZuotiProblem problem = bean.getProblem();
            if (problem != null) {
                cwpView.setTag(R.id.tag_second, problem.getHoId());
            } else {
                cwpView.setTag(R.id.tag_second, 0);
            }
            // 3. 标签第三个是sayId
            cwpView.setTag(R.id.tag_third, sayId);
            // The listener is read at bind time, so setting it later only affects rows bound after
            // that.
            cwpView.setOnClickListener(mOnExplainFileClickListener);
        }
    }

    /**
     * 设置课件按钮的点击事件监听
     *
     * @param onExplainFileClickListener
     */
    public void setOnExplainFileClickListener(View.OnClickListener onExplainFileClickListener) {
        // Takes effect on the next bind of each row, since convert is where it gets attached.
        this.mOnExplainFileClickListener = onExplainFileClickListener;
    }
}
