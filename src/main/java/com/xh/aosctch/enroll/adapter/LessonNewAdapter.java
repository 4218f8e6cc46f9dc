/*
 * Binds course lesson beans into list rows, showing a numbered title, duration, size and intro,
 * plus a selection checkbox in multi-select mode. The host switches that mode with setShowCheck
 * and supplies the checkbox listener. Each checkbox carries its bean as its tag, so the listener
 * can find and update the item. setSelectFlag changes the beans' select flags directly, and
 * convert reads them back the next time rows are drawn.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseSayBean;
import com.xh.aosctch.bean.entity.CourseSayEntity;

import java.util.List;
import java.util.Locale;

/**
 * @desc {课程详情适配器}
 */
public class LessonNewAdapter extends QuickAdapter<CourseSayBean> {

    private Context context;
    /**
     * Attached to every visible checkbox in multi-select mode; the clicked view's tag is that
     * row's CourseSayBean.
     */
    private View.OnClickListener onCheckClickListener;// 该监听针对选择按钮的点击事件

    private boolean isShowDownload = false;// 是否显示播放按钮
    private boolean isFromMyCourse = false;// 是否来源于我的课程
    private boolean isShowCheck = false;//  多选状态(true)  文本状态(false)

    public LessonNewAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
    }

    final private int UN_APPLY = 0;

    public LessonNewAdapter(Context context, int layoutResId, List<CourseSayBean> data) {
        super(context, layoutResId, data);
        this.context = context;
    }

    @Override
    public void replaceAll(List<CourseSayBean> lists) {
        // A null list is ignored, so the current rows stay in place instead of being cleared.
        if (lists != null) {
            super.replaceAll(lists);
        }
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CourseSayBean item) {
        TextView txtTitle = helper.getView(R.id.lesson_title_tv);
        CheckBox cbSelect = helper.getView(R.id.lesson_select_cb);
        TextView txtTimes = helper.getView(R.id.lesson_time_tv);
        TextView txtSize = helper.getView(R.id.lesson_size_tv);
        TextView txtIntro = helper.getView(R.id.lesson_intro_tv);
        FrameLayout downloadLayout = helper.getView(R.id.lesson_arranged_download_layout);
        TextView startClassTv = helper.getView(R.id.lesson_start_class_tv);
        ImageButton downloadBtn = helper.getView(R.id.lesson_download_ibtn);

        CourseSayEntity courseSay = item.getCourseSay();
        // Rows are filled only when the bean holds a CourseSay. The title joins its order and
        // name, so order 3 and name "Fractions" give "第3讲 Fractions".
        if (courseSay != null) {
            // 课题标题
            txtTitle.setText(String.format(Locale.getDefault(), "第%d讲 %s", courseSay.getCs_orders(), courseSay.getCs_name()));
            txtTimes.setText(courseSay.getCs_file_time());// 时长
            txtSize.setText(courseSay.getCs_file_size());// 大小
            txtIntro.setText(courseSay.getCs_info());// 简介
            // Tagging the checkbox with its bean tells the shared click listener which lesson was
            // toggled.
            cbSelect.setTag(item);

            if (!isFromMyCourse) {
            }

            // 弹出选择按钮
            if (isShowCheck) {
                cbSelect.setVisibility(View.VISIBLE);// 显示选择按钮
                boolean isSelect = item.isSelect();
                cbSelect.setChecked(isSelect);// 选择课程
                cbSelect.setOnClickListener(onCheckClickListener);
            } else {
                cbSelect.setVisibility(View.GONE);// 隐藏选择按钮
            }

            // The download area is hidden on every row, whatever the flags are.
            downloadLayout.setVisibility(View.GONE);

        }

    }

    /**
     * 该监听针对选择按钮的点击事件
     */
    public void setOnCheckClickListener(View.OnClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    /**
     * 设置是否弹出选择框
     */
    public void setShowCheck(boolean showCheck) {
        // The value is only stored here; rows pick it up the next time convert runs, so the caller
        // refreshes the list after changing it.
        isShowCheck = showCheck;
    }

    /**
     * 返回是否弹出选择框的boolean值
     */
    public boolean isShowCheck() {
        return isShowCheck;
    }

    /**
     * 设置是否来源于“我的课程”
     *
     * @param fromMyCourse true：来源于我的课程
     */
    public void setFromMyCourse(boolean fromMyCourse) {
        isFromMyCourse = fromMyCourse;
    }

    /**
     * 设置选择状态全选或反选
     *
     * @param selectFlag 1：全选 其他：反选
     */
    public void setSelectFlag(int selectFlag) {
        // Flag 1 selects every lesson. Any other value flips each one, so items [selected,
        // unselected] become [unselected, selected]. The adapter is not notified here, so the
        // caller refreshes the list to redraw the checkboxes.
        for (CourseSayBean bean : data) {
            if (selectFlag == 1) {
                if (!bean.isSelect()) {
                    bean.setSelect(true);
                }
            } else
                bean.setSelect(!bean.isSelect());
        }
    }
}
