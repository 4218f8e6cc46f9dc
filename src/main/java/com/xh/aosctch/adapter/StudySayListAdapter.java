/*
 * Lists StudySayEntity rows with a numbered title and a finished/total count. The row and the
 * topic-detail view report the tapped item through the CallBack. The count view opens
 * StudySayDetailActivity, passing the course id, say id and say name as extras. setCallBack must
 * be called before a row or the topic view is tapped, because that listener calls it without a
 * null check.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StudySayEntity;
import com.xh.aosctch.classmanager.ui.impl.StudySayDetailActivity;
import com.xh.common.http.CallBack;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.Locale;

public class StudySayListAdapter extends QuickAdapter<StudySayEntity> {

    /**
     * Receives code 0 and the tapped StudySayEntity.
     */
    private CallBack callBack;

    public StudySayListAdapter(Context context) {
        super(context, R.layout.list_item_study_say);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final StudySayEntity item) {
        // The order number and say name fill a fixed template, with the number formatted for the
        // default locale.
        helper.setText(R.id.tv_unit_name, String.format(Locale.getDefault(), "第%d讲 %s", item.getOrder(), item.getSayName()));

        TextView learnCount = helper.getView(R.id.tv_learn_count);
        int textSize = learnCount.getResources().getDimensionPixelSize(R.dimen.sp_24);
        // Builds a two-size label. For 7 finished and 3 unfinished, "7/" is drawn at sp_24 and
        // "10" at sp_18, giving "7/10".
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(String.valueOf(item.getFinishWork()));
        stringBuilder.append("/");
        stringBuilder.setSpan(new AbsoluteSizeSpan(textSize, false),
                0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The denominator is finished plus unfinished work, not a separate total field.
        int total = item.getFinishWork() + item.getNoFinishWork();
        // Marks where the total begins, so the second span covers only the total.
        int start = stringBuilder.length();
        stringBuilder.append(String.valueOf(total));
        textSize = learnCount.getResources().getDimensionPixelSize(R.dimen.sp_18);
        stringBuilder.setSpan(new AbsoluteSizeSpan(textSize, false),
                start, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        learnCount.setText(stringBuilder);

        // Created on each bind so that it captures this row's current item, even when the row view
        // is reused.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.back(0, item);
            }
        };

        helper.getView().setOnClickListener(onClickListener);
        helper.setOnClickListener(R.id.tv_topic_detail, onClickListener);
        // The count view has its own listener, so a tap on it opens the detail screen instead of
        // reporting through the CallBack.
        helper.setOnClickListener(R.id.tv_learn_count, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("KEY_COURSE_ID", item.getCourseId());
                intent.putExtra("KEY_SAY_ID", item.getSayId());
                intent.putExtra("KEY_SAY_NAME", item.getSayName());
                XHActivityUtil.startActivity(context, StudySayDetailActivity.class, intent);
            }
        });


    }
}
