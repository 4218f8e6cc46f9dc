/*
 * Binds course resource entries to list_item_check_detail rows through QuickAdapter's convert.
 * Each row shows a Glide-loaded cover, the course name, the lecture count, a subject and grade
 * line, and a styled count of learners.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.common.base.XHApplication;

import java.util.Locale;

public class CheckDetailListAdapter extends QuickAdapter<CourseResourceItemEntity> {

    public CheckDetailListAdapter(Context context) {
        super(context, R.layout.list_item_check_detail);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CourseResourceItemEntity item) {
        String url = item.getCl_cover_img();
        ImageView imageIv = (ImageView) helper.getView(R.id.iv_course_img);
        if (!TextUtils.isEmpty(url)) {
            // Glide is given the application context, so the load is not tied to an activity's
            // lifecycle. An empty URL clears the image, so a reused row does not keep another
            // course's cover.
            Glide.with(XHApplication.mContext)
                    .load(url)
                    .asBitmap()
                    .centerCrop()
                    .into(imageIv);

        } else {
            // Clearing cancels any Glide request still pending on this view, so a load started for
            // an earlier item cannot land after the drawable is cleared.
            Glide.clear(imageIv);
            imageIv.setImageDrawable(null);
        }
        helper.setText(R.id.tv_course_name, item.getCl_name());
        // Formats with the device's default locale.
        helper.setText(R.id.tv_course_unit_count, String.format(Locale.getDefault(),
                "共%d讲", item.getCl_speak_num()));
        helper.setText(R.id.tv_course_subject_and_grade, String.format(Locale.getDefault(),
                "%s-%s",
                item.getCl_discipline(),item.getCl_grade_name()));
        //设置已学人数显示样式
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(String.valueOf(item.getCl_learn_num()));
        // For a learn count of 125, "125" covers 0..3 and gets orange at 18dip, where true means
        // dip units. With an inclusive end, the append below stretches these spans over "人学" as
        // well.
        stringBuilder.setSpan(new ForegroundColorSpan(
                        Color.parseColor("#f39800")), 0,
                stringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, stringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.append("人学");
        // length - 2 picks the two characters just appended, 3..5 in "125人学". These grey 16dip
        // spans are set after the orange ones and apply over them for the suffix.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                stringBuilder.length() - 2,
                stringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(16, true),
                stringBuilder.length() - 2,
                stringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView textView = helper.getView(R.id.tv_course_learned_count);
        textView.setText(stringBuilder);

    }
}
