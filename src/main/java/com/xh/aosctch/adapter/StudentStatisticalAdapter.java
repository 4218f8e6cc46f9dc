/*
 * Binds one StudentStatisticalInfo per row. The status code decides both whether the info block is
 * visible and the colour of the status text. Scores and counts are formatted as strings, and a
 * rectify count of zero replaces the number with an image.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StudentStatisticalInfo;
import com.xh.common.util.Utils;

public class StudentStatisticalAdapter extends QuickAdapter<StudentStatisticalInfo> {

    public StudentStatisticalAdapter(Context context) {
        super(context, R.layout.list_item_student_statistical);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final StudentStatisticalInfo item) {
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.info_ll);
        // Only status 5 shows the block; INVISIBLE rather than GONE keeps its space, so the row
        // layout does not shift.
        if (item.getStatu() != 5) {
            linearLayout.setVisibility(View.INVISIBLE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_say_name, item.getSayName());

        float totalScore = item.getTotalScore();
        // Any score below 1, such as 0.5 or a negative value, shows as "0". Others print the float
        // through %s, so 12.0f shows as "12.0".
        if (totalScore < 1.0f) {
            helper.setText(R.id.tv_total_score, "0");
        } else {
            helper.setText(R.id.tv_total_score, String.format("%s", totalScore));
        }

        helper.setText(R.id.tv_error_topic_num, String.format("%s", item.getErrorTopicNum()));
        helper.setText(R.id.tv_listen_explain, String.format("%s", item.getListenExplainNum()));
        helper.setText(R.id.tv_rectify_num, String.format("%s", item.getRectifyNum()));

        TextView totalCorrectTv = (TextView) helper.getView(R.id.tv_rectify_num);
        ImageView totalCorrectIv = (ImageView) helper.getView(R.id.item_student_total_correct_iv);

        int rectifyNum = item.getRectifyNum();
        // Both views get their visibility in each branch because rows are reused; a count of 0
        // shows only the image, and any other count shows only the number.
        if (rectifyNum == 0) {
            totalCorrectTv.setVisibility(View.GONE);
            totalCorrectIv.setVisibility(View.VISIBLE);
        } else {
            totalCorrectTv.setVisibility(View.VISIBLE);
            totalCorrectIv.setVisibility(View.GONE);
            totalCorrectTv.setText(String.format("%s", item.getRectifyNum()));
        }

        helper.setText(R.id.tv_status, item.getStatuName());
        // Black stays for any code not listed, e.g. 4. Case 5 falls into default, which only
        // breaks, so orange is kept.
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
            default:
                break;
        }

        helper.setTextColor(R.id.tv_status, color);

    }
}
