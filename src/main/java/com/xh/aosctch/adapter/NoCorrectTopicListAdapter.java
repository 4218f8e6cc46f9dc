/*
 * Binds each NoCorrectTopicEntity into a row showing its lecture order and name, its course name
 * and its unreviewed count, and passes taps on the count label to a CallBack supplied by the
 * owner. setCallBack has to be called before any count label is tapped, because the click handler
 * reads the field directly.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.view.View;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.NoCorrectTopicEntity;
import com.xh.common.http.CallBack;

import java.util.Locale;

public class NoCorrectTopicListAdapter extends QuickAdapter<NoCorrectTopicEntity> {

    private CallBack callBack;

    public NoCorrectTopicListAdapter(Context context) {
        super(context, R.layout.list_item_no_correct_topic);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final NoCorrectTopicEntity item) {
        String unitSortAndName ="第%d讲 %s";
        // The order number and say name fill the pattern in turn. For example, order 3 and say
        // name "Intro" give "第3讲 Intro".
        unitSortAndName = String.format(Locale.getDefault(),unitSortAndName,item.getOrder(),item.getSayName());
        helper.setText(R.id.tv_unit_sort_and_name,unitSortAndName);
        helper.setText(R.id.tv_unit_course_name,item.getCourseName());
        helper.setText(R.id.tv_no_correct_topic, String.format(Locale.getDefault(),"未批%d",item.getNoRatifyNumber()));
        helper.setOnClickListener(R.id.tv_no_correct_topic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the owner code 0 together with the entity bound to this row, so the
                // receiver knows which topic was tapped.
                callBack.back(0,item);
            }
        });
    }
}
