/*
 * Binds course resource rows. Each row shows the lesson title, file time and size from its say
 * entry, plus up to three statistic blocks (A, B, C). The say is tagged onto the intro view and
 * the top layout under separate tag keys, so two externally supplied click listeners can read it
 * back. Each statistic block shows learner counts and per-difficulty counts for class and
 * homework. A block is visible only when its stat exists and has at least one learner.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.view.View;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseRes;
import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.aosctch.bean.entity.CourseSayStat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CourseResDetailAdapter extends QuickAdapter<CourseRes> {

    /**
     * Attached to the top layout; it reads the say from the topic_say_detail_id tag.
     */
    private View.OnClickListener jumpToSpeakDetailClickListener;
    /**
     * Attached to the intro view; it reads the say from the topic_show_intro_id tag.
     */
    private View.OnClickListener showSayInfoClickListener;

    /**
     * Returns the adapter for chaining, unlike the void jump-listener setter.
     */
    public CourseResDetailAdapter setShowSayInfoClickListener(View.OnClickListener showSayInfoClickListener) {
        this.showSayInfoClickListener = showSayInfoClickListener;
        return this;
    }

    public void setJumpToSpeakDetailClickListener(View.OnClickListener jumpToSpeakDetailClickListener) {
        this.jumpToSpeakDetailClickListener = jumpToSpeakDetailClickListener;
    }

    public CourseResDetailAdapter(Context context) {
        this(context, null);
    }

    public CourseResDetailAdapter(Context context, List<CourseRes> data) {
        super(context, R.layout.list_item_course_res_detail, data);
    }

    /**
     * A null list is replaced with an empty one, so passing null clears all rows.
     */
    @Override
    public void replaceAll(List<CourseRes> list) {
        if (null == list) {
            list = new ArrayList<>();
        }
        super.replaceAll(list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CourseRes item) {
        CourseSayEntity say = item.getSay();
        // With no say, the title, time, size, tags and listeners are cleared.
        if (say != null) {
            // For order 3 and name "X" the title reads "第3讲 X".
            helper.setText(R.id.list_course_res_title, String.format(Locale.getDefault(), "第%d讲 %s", say.getCs_orders(), say.getCs_name()));
            helper.setText(R.id.list_course_res_file_time, say.getCs_file_time());
            helper.setText(R.id.list_course_res_file_size, say.getCs_file_size());
            helper.setTag(R.id.list_course_res_intro, R.id.topic_show_intro_id, say);
            helper.setOnClickListener(R.id.list_course_res_intro, showSayInfoClickListener);

            helper.setTag(R.id.list_course_res_top_layout, R.id.topic_say_detail_id, say);
            helper.setOnClickListener(R.id.list_course_res_top_layout, jumpToSpeakDetailClickListener);
        } else {
            helper.setText(R.id.list_course_res_title, "");
            helper.setText(R.id.list_course_res_file_time, "");
            helper.setText(R.id.list_course_res_file_size, "");
            helper.setTag(R.id.list_course_res_intro, R.id.topic_show_intro_id, null);
            helper.setOnClickListener(R.id.list_course_res_intro, null);
            helper.setTag(R.id.list_course_res_top_layout, R.id.topic_say_detail_id, null);
            helper.setOnClickListener(R.id.list_course_res_top_layout, null);
        }

        // A hidden block keeps whatever text an earlier bind left in it, since only visibility is
        // changed.
        CourseSayStat sayStatA = item.getSayStatA();
        if (sayStatA != null && sayStatA.getCss_learn_stu_num()> 0) {
            helper.setVisible(R.id.list_course_res_layout_a, true);
            helper.setText(R.id.list_course_res_total_learn_people_A, String.valueOf(sayStatA.getCss_learn_stu_num()));
            // The count is joined with "人" before String.valueOf, so a count of 4 shows "4人". The
            // total learner count above has no suffix.
            helper.setText(R.id.list_course_res_have_class_hard_num_A, String.valueOf(sayStatA.getCss_have_class_hard() + "人"));
            helper.setText(R.id.list_course_res_have_class_mid_num_A, String.valueOf(sayStatA.getCss_have_class_mid() + "人"));
            helper.setText(R.id.list_course_res_have_class_easy_num_A, String.valueOf(sayStatA.getCss_have_class_easy() + "人"));
            helper.setText(R.id.list_course_res_homework_hard_num_A, String.valueOf(sayStatA.getCss_homework_hard() + "人"));
            helper.setText(R.id.list_course_res_homework_mid_num_A, String.valueOf(sayStatA.getCss_homework_mid() + "人"));
            helper.setText(R.id.list_course_res_homework_easy_num_A, String.valueOf(sayStatA.getCss_homework_easy() + "人"));
        } else {
            helper.setVisible(R.id.list_course_res_layout_a, false);
        }

        // Block B follows the same rule as A: it is shown only for a non-null stat with a positive
        // learner count.
        CourseSayStat sayStatB = item.getSayStatB();
        if (sayStatB != null && sayStatB.getCss_learn_stu_num() > 0) {
            helper.setVisible(R.id.list_course_res_layout_b, true);
            helper.setText(R.id.list_course_res_total_learn_people_B, String.valueOf(sayStatB.getCss_learn_stu_num()));
            helper.setText(R.id.list_course_res_have_class_hard_num_B, String.valueOf(sayStatB.getCss_have_class_hard() + "人"));
            helper.setText(R.id.list_course_res_have_class_mid_num_B, String.valueOf(sayStatB.getCss_have_class_mid() + "人"));
            helper.setText(R.id.list_course_res_have_class_easy_num_B, String.valueOf(sayStatB.getCss_have_class_easy() + "人"));
            helper.setText(R.id.list_course_res_homework_hard_num_B, String.valueOf(sayStatB.getCss_homework_hard() + "人"));
            helper.setText(R.id.list_course_res_homework_mid_num_B, String.valueOf(sayStatB.getCss_homework_mid() + "人"));
            helper.setText(R.id.list_course_res_homework_easy_num_B, String.valueOf(sayStatB.getCss_homework_easy() + "人"));
        } else {
            helper.setVisible(R.id.list_course_res_layout_b, false);
        }

        // Block C follows the same rule as A and B.
        CourseSayStat sayStatC = item.getSayStatC();
        if (sayStatC != null && sayStatC.getCss_learn_stu_num() > 0) {
            helper.setVisible(R.id.list_course_res_layout_c, true);
            helper.setText(R.id.list_course_res_total_learn_people_C, String.valueOf(sayStatC.getCss_learn_stu_num()));
            helper.setText(R.id.list_course_res_have_class_hard_num_C, String.valueOf(sayStatC.getCss_have_class_hard() + "人"));
            helper.setText(R.id.list_course_res_have_class_mid_num_C, String.valueOf(sayStatC.getCss_have_class_mid() + "人"));
            helper.setText(R.id.list_course_res_have_class_easy_num_C, String.valueOf(sayStatC.getCss_have_class_easy() + "人"));
            helper.setText(R.id.list_course_res_homework_hard_num_C, String.valueOf(sayStatC.getCss_homework_hard() + "人"));
            helper.setText(R.id.list_course_res_homework_mid_num_C, String.valueOf(sayStatC.getCss_homework_mid() + "人"));
            helper.setText(R.id.list_course_res_homework_easy_num_C, String.valueOf(sayStatC.getCss_homework_easy() + "人"));
        } else {
            helper.setVisible(R.id.list_course_res_layout_c, false);
        }
    }
}
