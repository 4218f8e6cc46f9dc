/*
 * Draws each course classification name in a popup list. The entry whose name equals the current
 * classify string is highlighted with app_primary text on white, and all others are white on
 * app_primary. Each label is tagged with its entity, so a click handler can read which
 * classification was picked.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;

import java.util.List;
import java.util.Locale;

public class PopupClassifyAdapter extends QuickAdapter<CourseClassifyEntity> {
    /**
     * convert calls equals on this value, so it has to be set before rows are drawn. setClassify
     * only stores it and does not redraw the list.
     */
    private String classify;
    private Context context;

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public PopupClassifyAdapter(Context context, List<CourseClassifyEntity> data) {
        super(context, R.layout.list_item_popup_classify, data);

    }

    @Override
    protected void convert(BaseAdapterHelper helper, CourseClassifyEntity item) {
        helper.setTag(R.id.popup_item_classify_tv,item);
        TextView textView = (TextView) helper.getView(R.id.popup_item_classify_tv);
        // Both branches set the text and both colors, so a recycled row never keeps the other
        // state's look.
        if(classify.equals(item.getCc_name())){
            textView.setText(String.format(Locale.getDefault(),"%s",item.getCc_name()));
            textView.setTextColor(textView.getResources().getColor(R.color.app_primary));
            textView.setBackgroundColor(textView.getResources().getColor(R.color.color_ffffff));
        }else {
            helper.setText(R.id.popup_item_classify_tv, item.getCc_name());
            textView.setTextColor(textView.getResources().getColor(R.color.color_ffffff));
            textView.setBackgroundColor(textView.getResources().getColor(R.color.app_primary));
        }
    }

}
