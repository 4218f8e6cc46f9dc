/*
 * Renders course resource entities as list rows with title, lesson count, discipline and grade,
 * usage counts, the current price, a struck-through market price and a cover image loaded with
 * Glide. Every value comes from the bound entity in convert. The only adapter state is the flag
 * set by setShowOwnStuLearnNum, which controls whether the own-students count and its trailing
 * label are shown.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.common.base.XHApplication;
import com.xh.common.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @desc {课程适配器}
 */
public class StuCourseResourceAdapter extends QuickAdapter<CourseResourceItemEntity> {
    /**
     * Read in convert, so a change applies to rows bound afterwards. The own-students count text
     * is set either way; only its visibility follows this flag.
     */
    private boolean isShowOwnStuLearnNum = false;

    public StuCourseResourceAdapter(Context context) {
        super(context, R.layout.list_item_course_choice);
    }

    public StuCourseResourceAdapter(Context context, List<CourseResourceItemEntity> data) {
        super(context, R.layout.list_item_course_choice, data);
    }

    public void setShowOwnStuLearnNum(boolean showOwnStuLearnNum) {
        isShowOwnStuLearnNum = showOwnStuLearnNum;
    }

    @Override
    public void replaceAll(List<CourseResourceItemEntity> list) {
        // A null list is swapped for an empty one, so the adapter clears its rows instead of
        // failing.
        super.replaceAll(list == null ? new ArrayList<CourseResourceItemEntity>() : list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CourseResourceItemEntity item) {

        helper.setText(R.id.course_book_title_tv, item.getCl_name());//标题
        helper.setText(R.id.course_book_times_tv, String.format(Locale.getDefault(), "%s讲", item.getCl_speak_num()));//课程数
        // A missing grade, including the literal text "null" in any letter case, shows the
        // discipline alone. Otherwise both are joined, so "Math" and "Grade 3" give "Math-Grade
        // 3".
        if (TextUtils.isEmpty(item.getCl_grade_name()) || "null".equalsIgnoreCase(item.getCl_grade_name())) {
            helper.setText(R.id.course_book_grade_tv, String.format(Locale.getDefault(), "%s", item.getCl_discipline()));//适用年级
        } else {
            helper.setText(R.id.course_book_grade_tv, String.format(Locale.getDefault(), "%s-%s", item.getCl_discipline(), item.getCl_grade_name()));//适用年级
        }
        helper.setText(R.id.course_book_use_number_tv, String.valueOf(item.getCl_learn_num()));// 平台领用
        helper.setVisible(R.id.course_book_end_txt, isShowOwnStuLearnNum);
        helper.setVisible(R.id.course_book_own_student_learn_number, isShowOwnStuLearnNum);
        helper.setText(R.id.course_book_own_student_learn_number, String.valueOf(item.getCl_own_learn()));// 我的学生学习人数
        // Both prices pass through NumberUtil.toYuan, and the resulting float is formatted by the
        // price and market_price string resources.
        float price = NumberUtil.toYuan(item.getPrice());
        helper.setText(R.id.price_tv, context.getString(R.string.price, price));// 平台价格- 不需要打折
        //重点：添加删除线帮助方法
        TextView marketPriceTv = helper.getView(R.id.market_price_tv);
        TextPaint paint = marketPriceTv.getPaint();
        paint.setAntiAlias(true);
        // setFlags replaces every flag on the view's paint, so this row's market price always
        // shows struck through.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
        float marketPrice = NumberUtil.toYuan(item.getMarket_price());
        helper.setText(R.id.market_price_tv, context.getString(R.string.market_price, marketPrice));// 市场价格
        String url = item.getCl_cover_img();
        ImageView imageView = helper.getView(R.id.course_book_iv);
        // An empty URL clears the image, so a reused ImageView does not keep another course's
        // cover. Loading through the application context ties the request to the app's lifetime
        // rather than the row's.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(XHApplication.mContext).load(url).asBitmap().centerCrop().into(imageView);
        } else {
            Glide.clear(imageView);
            imageView.setImageDrawable(null);
        }
    }

}
