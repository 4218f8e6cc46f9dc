/*
 * Binds each StudentStateInfoAdapterBean to one row of list_item_student_state_v1. Each row shows
 * the student's avatar and name and, only when both the detail info and the statistics are
 * present, a block of figures: lesson counts, average score, error count, listen-explain count, a
 * correction count or icon, and a colored classify label. The avatar container carries the item as
 * a tag and passes clicks to a listener supplied from outside, so that listener can read back
 * which student was tapped. Rows that lack either part show a single no-data text instead of the
 * figures.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.StudentStateInfoAdapterBean;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.common.util.AvatarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentStateAdapterV1 extends QuickAdapter<StudentStateInfoAdapterBean> {
    /**
     * One listener shared by every row; set it before rows are bound, because convert attaches
     * whatever value is held at bind time, and null leaves the avatar without click handling.
     */
    private View.OnClickListener circleImageViewOnClickListener;

    public StudentStateAdapterV1(Context context) {
        super(context, R.layout.list_item_student_state_v1);
    }

    public void setCircleImageViewOnClickListener(View.OnClickListener circleImageViewOnClickListener) {
        this.circleImageViewOnClickListener = circleImageViewOnClickListener;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, StudentStateInfoAdapterBean item) {
        TStudentEntity student = item.getStudent();
        // The relative layout around the avatar is the click target, not the CircleImageView
        // itself.
        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.image_relative_layout_rl);
        //把bean放入此处方便点击时取用
        helper.setTag(R.id.image_relative_layout_rl,R.id.tag_stu_enroll,item);
        // Assigned on every bind because list rows are recycled and must not keep a listener from
        // an earlier state.
        relativeLayout.setOnClickListener(circleImageViewOnClickListener);
        CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.item_student_profile_civ);
        AvatarUtil.showAvatar(context, student.getSt_portrait(), circleImageView);
        helper.setText(R.id.item_student_name_tv, student.getSt_name());
        LinearLayout haveDataLinearLayout = (LinearLayout) helper.getView(R.id.have_static_info_ll);
        TextView noDataTextView = (TextView) helper.getView(R.id.item_student_no_data_tv);
        // A missing detail or missing statistics object hides the whole figures block; this branch
        // also keeps the lines below from dereferencing either null object.
        if (item.getStudentDetailInfo() == null || item.getStatisticalDetailData() == null) {
            haveDataLinearLayout.setVisibility(View.GONE);
            noDataTextView.setVisibility(View.VISIBLE);
        } else {
            //判断完成测试的情况
            ImageView unTestIv = (ImageView) helper.getView(R.id.item_student_not_test_iv);
            // Only the value 1 hides the not-tested marker. INVISIBLE keeps the marker's space, so
            // the row layout does not shift.
            if (item.getStudentDetailInfo().getIsCompleteTest() == 1) {
                unTestIv.setVisibility(View.INVISIBLE);
            } else {
                unTestIv.setVisibility(View.VISIBLE);
            }
            // From here the figures are filled in. The should-attend count is applySayNum plus
            // sayStudyNum (3 + 10 shows "13"), while the next field shows applySayNum alone. The
            // average score is passed through as returned.
            haveDataLinearLayout.setVisibility(View.VISIBLE);
            noDataTextView.setVisibility(View.GONE);
            // 应上课节数
            helper.setText(R.id.item_student_should_be_on_tv, String.valueOf(item.getStudentDetailInfo().getApplySayNum() + item.getStatisticalDetailData().getSayStudyNum()));
//            应上 - 请假
            helper.setText(R.id.item_student_not_be_on_tv, String.valueOf(item.getStudentDetailInfo().getApplySayNum()));
            //平均分
            helper.setText(R.id.item_student_average_score_tv, item.getStatisticalDetailData().getSvgScores());
            //错题
            helper.setText(R.id.item_student_error_num_tv, String.valueOf(item.getStatisticalDetailData().getErrorTopicNUm()));
            // The listen-explain count fills the total-say-comment view.
            helper.setText(R.id.item_student_total_say_comment_tv, String.valueOf(item.getStatisticalDetailData().getListenExplainNum()));
//            重新设置 总共纠正
            TextView totalCorrectTv = (TextView) helper.getView(R.id.item_student_total_correct_tv);
            ImageView totalCorrectIv = (ImageView) helper.getView(R.id.item_student_total_correct_iv);
            // A zero correction count swaps the number for an icon. Any other value shows the
            // number, so 4 shows "4" with the icon hidden. Both views are set each time so that a
            // recycled row does not keep the previous row's state.
            int rectifyNum = item.getStatisticalDetailData().getRectifyNum();
            if (rectifyNum == 0) {
                totalCorrectTv.setVisibility(View.GONE);
                totalCorrectIv.setVisibility(View.VISIBLE);
            } else {
                totalCorrectTv.setVisibility(View.VISIBLE);
                totalCorrectIv.setVisibility(View.GONE);
                totalCorrectTv.setText(String.valueOf(rectifyNum));
            }
//            其余的设置

            TextView classifyTv = (TextView) helper.getView(R.id.item_student_classify_tv);
            // The classify label depends only on the detail info, which is non-null in this
            // branch.
            showClassifyTv(item.getStudentDetailInfo(), classifyTv);

        }

    }

//    更改状态颜色
    private void showClassifyTv(StudentDetailInfo item, TextView classifyTv) {
        // Maps classify codes 0 to 4 to one text color and one string each: 0 red not-classified,
        // 1 yellow-brown need-pay, 2 light-blue need-select-course, 3 dark-green learning, 4 black
        // deleted. Any other code changes nothing, so the view keeps the text and color it last
        // had.
        if (item.getClassify() == 0) {
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.red));
            classifyTv.setText(R.string.stu_info_not_classify);
        } else if (item.getClassify() == 1) {
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.yellow_brown));
            classifyTv.setText(R.string.stu_info_need_pay);
        } else if (item.getClassify() == 2) {
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.light_blue));
            classifyTv.setText(R.string.stu_info_need_select_course);
        } else if (item.getClassify() == 3) {
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.green_dark));
            classifyTv.setText(R.string.stu_info_student_learning);
        } else if (item.getClassify() == 4) {
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.black));
            classifyTv.setText(R.string.stu_info_delete);
        }

    }
}
