/*
 * Renders asked questions as rows. Each row shows the student's name, the creation date and the
 * question drawn by a QTQuestionView. The whole row carries the item as a tag and a click listener
 * shared by all rows. The listener must be set before rows are drawn, because each row only picks
 * it up during convert.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.view.View;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.AskListItemEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.db.homework.bean.ZuotiProblem;
import com.xh.common.util.TimeUtil;
import com.xh.questiontype.QTQuestionView;
import com.xh.questiontype.bean.QTQuestion;
import com.xh.questiontype.bean.QTQuestionEntity;

import java.util.ArrayList;
import java.util.List;

public class AskListAdapter extends QuickAdapter<AskListItemEntity> {

    /**
     * Shared by every row. Until it is set, convert attaches null and rows do not react to clicks.
     */
    private View.OnClickListener topicOnclickListener;

    public void setTopicOnclickListener(View.OnClickListener topicOnclickListener) {
        this.topicOnclickListener = topicOnclickListener;
    }

    public AskListAdapter(Context context) {
        this(context, null);
    }

    public AskListAdapter(Context context, List<AskListItemEntity> data) {
        super(context, R.layout.list_item_ask_list, data);
    }

    @Override
    public void replaceAll(List<AskListItemEntity> list) {
        if (null == list) {
            list = new ArrayList<>();
        }
        super.replaceAll(list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, AskListItemEntity item) {
        TStudentEntity student = StudentManager.getInstance().getStudent(item.getAl_student_id());
        // An id that StudentManager does not know gives an empty name instead of a failure.
        String student_name = "";
        if (student != null) {
            student_name = student.getSt_name();
        }
        QTQuestionView qtQuestionView = (QTQuestionView) helper.getView(R.id.qt_question_view);
        // The item is stored under the key topic_layout_id, so the shared listener can get the
        // clicked row's item from its view.
        helper.setTag(R.id.list_ask_layout, R.id.topic_layout_id, item)
                .setOnClickListener(R.id.list_ask_layout, topicOnclickListener)
                .setText(R.id.list_ask_student_name_tv, student_name)
                .setText(R.id.list_ask_date_tv, TimeUtil.getYea2DayFromDate(item.getAl_create_time()));
        qtQuestionView.setQuestion(setQTQuestion(item));

    }

    /**
     * Builds a ZuotiProblem with only the content and type set. All its other getters return
     * whatever a new object holds. Those values are passed as-is into QTQuestionEntity, and both
     * scene type and client type are fixed at 0.
     */
    private QTQuestion setQTQuestion(AskListItemEntity item) {
        ZuotiProblem temp = new ZuotiProblem();
        temp.setContent(item.getAl_topic_content());
        temp.setType(item.getAl_topic_type());
        QTQuestion question = new QTQuestion();
        question.setSceneType(0);
        question.setAppClientType(0);
        QTQuestionEntity qtQuestionEntity = new QTQuestionEntity(temp.getHoId(),
                temp.getHoParentId(), temp.getContent(), temp.getDaoContent(),
                temp.getType(), temp.getZyInputMode(),
                temp.getAdId(), temp.getTrId(),
                temp.getCourseWareFile(), temp.getLevel(), temp.getAnswerImage());
        question.setQuestionEntity(qtQuestionEntity);
        return question;
    }
}
