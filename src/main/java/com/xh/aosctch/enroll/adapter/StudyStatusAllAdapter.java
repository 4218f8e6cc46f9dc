/*
 * Binds StudentStatisticalInfo entries to student_status_all_list_item rows. Each row shows a
 * lesson name, the total score, error and listen-explain counts, a correction count or icon, and a
 * status text whose color depends on the status code. Two pieces of outside state apply to every
 * row: the study-status click listener, attached with the row's item as its tag, and a batch flag
 * that shows or hides the row's checkbox. setCheckStatus rebinds all rows, so a change to the flag
 * takes effect at once.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StudentStatisticalInfo;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StudyStatusAllAdapter extends QuickAdapter<StudentStatisticalInfo> {

    /**
     * Returns the adapter so it can be chained with other calls. Set it before binding, because
     * convert attaches the value held at that moment.
     */
    private View.OnClickListener studyStatusListener;//学情汇报

    public StudyStatusAllAdapter setStudyStatusListener(View.OnClickListener studyStatusListener) {
        this.studyStatusListener = studyStatusListener;
        return this;
    }

    /**
     * False by default, which keeps the checkboxes hidden.
     */
    private boolean isCheckStatus = false; // 批量状态

    public StudyStatusAllAdapter(Context context) {
        super(context, R.layout.student_status_all_list_item);
    }

    public void setCheckStatus(boolean checkStatus) {
        isCheckStatus = checkStatus;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseAdapterHelper helper, StudentStatisticalInfo item) {
        LinearLayout linearLayout = helper.getView(R.id.info_ll);
        // The info block is visible only for status 5. INVISIBLE keeps its space for every other
        // status.
        if (item.getStatu() != 5) {
            linearLayout.setVisibility(View.INVISIBLE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }

        // 名称
        helper.setText(R.id.tv_say_name, item.getSayName());

        // 总得分
        float totalScore = item.getTotalScore();
        // Any score below 1 shows "0", including fractions such as 0.5. Other scores are formatted
        // with %s, so 87.5 shows "87.5" and 90 shows "90.0".
        if (totalScore < 1) {
            helper.setText(R.id.tv_total_score, "0");
        } else {
            helper.setText(R.id.tv_total_score, String.format("%s", totalScore));
        }

        helper.setText(R.id.tv_error_topic_num, String.format("%s", item.getErrorTopicNum()));
        helper.setText(R.id.tv_listen_explain, String.format("%s", item.getListenExplainNum()));

        /**
         * 现在是图片和有次数之间切换
         */
        helper.setText(R.id.tv_rectify_num, String.format("%s", item.getRectifyNum()));
        // A zero correction count shows the icon instead of the number. A non-zero count shows the
        // number and hides the icon. Both visibilities are reset on every bind for recycled rows.
        TextView totalCorrectTv = (TextView) helper.getView(R.id.tv_rectify_num);
        ImageView totalCorrectIv = (ImageView) helper.getView(R.id.item_student_total_correct_iv);
        int rectifyNum = item.getRectifyNum();
        if (rectifyNum == 0) {
            totalCorrectTv.setVisibility(View.GONE);
            totalCorrectIv.setVisibility(View.VISIBLE);
        } else {
            totalCorrectTv.setVisibility(View.VISIBLE);
            totalCorrectIv.setVisibility(View.GONE);
            totalCorrectTv.setText(String.format("%s", item.getRectifyNum()));
        }


        helper.setText(R.id.tv_status, item.getStatuName());
        // Black stays the color for any status other than 1, 2, 3 and 5.
        int color = Color.BLACK;
        switch (item.getStatu()) {
            case 1:
                color = Utils.getColor(context, R.color.text_color_tertiary);
                break;
            case 2:
                color = Utils.getColor(context, R.color.color_ff0000);
                break;
            case 3:
                color = Utils.getColor(context, R.color.app_primary);
                break;
            case 5:
                color = Utils.getColor(context, R.color.orange);
                break;
        }

        helper.setTextColor(R.id.tv_status, color);
        TextView view = (TextView)helper.getView(R.id.student_status_study_tv);
        // The item is stored as the tag of the detail view, so the shared listener can tell which
        // row was tapped.
        helper.setOnClickListener(R.id.warning_item_study_detail_tv, studyStatusListener);
        helper.setTag(R.id.warning_item_study_detail_tv, item);
        CheckBox checkBox = (CheckBox)helper.getView(R.id.select_cb);
        // Only the checkbox's visibility follows the batch flag; its checked state is not set
        // here.
        if (!isCheckStatus){
            checkBox.setVisibility(View.GONE);
        }else {
            checkBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a new list holding every entry of the adapter's data in order, without any
     * filtering.
     */
    public List<StudentStatisticalInfo> getNeedHandleData() {
        List<StudentStatisticalInfo> handleList = new ArrayList<>();
        for (StudentStatisticalInfo entity : data) {
            handleList.add(entity);
        }
        return handleList;
    }
}
