/*
 * Binds CourseSayBean rows that show the lesson title and intro, a select checkbox and a signed-up
 * badge, styled by whether the lesson is already applied, whether the list is in my-course mode,
 * and each bean's select and change flags. getCourseApplyList then turns the current rows into
 * CourseApplyBean entries of course id and lesson id, filtered by sign-up type and by the same
 * flags and modes. The host sets the show-check mode, the my-course mode and the checkbox
 * listener, and these are read at each bind and each list build.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseApplyBean;
import com.xh.aosctch.bean.entity.CourseSayBean;
import com.xh.aosctch.bean.entity.CourseSayEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CourseApplyAdapter extends QuickAdapter<CourseSayBean> {

    /**
     * The cs_already_apply value that counts as not yet applied in the batch filter.
     */
    private final int UN_APPLY = 0;

    private boolean isShowCheck = false;

    private boolean isFromMyCourse = false;

    private View.OnClickListener onCheckClickListener;

    public CourseApplyAdapter(Context context, List<CourseSayBean> data) {
        super(context, R.layout.item_course_say, data);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CourseSayBean item) {
        LinearLayout itemSayLayout = helper.getView(R.id.item_say_layout);
        TextView txtTitle = helper.getView(R.id.lesson_title_tv); //课程标题
        CheckBox cbSelect = helper.getView(R.id.lesson_select_cb); //申请状态
        TextView txtIntro = helper.getView(R.id.lesson_intro_tv); //课程介绍
        ImageView ivSignupLogo = helper.getView(R.id.iv_signup_logo);
        CourseSayEntity courseSay = item.getCourseSay();
        // A row whose course-say is null is left unbound.
        if (courseSay != null) {
            txtTitle.setText(String.format(Locale.getDefault(), "第%d讲 %s", courseSay.getCs_orders(), courseSay.getCs_name()));
            txtIntro.setText(String.format(Locale.getDefault(), "本讲简介：%s", courseSay.getCs_info()));
            // The bean is stored on the checkbox so that onCheckClickListener can read it back.
            cbSelect.setTag(item);
            // Outside my-course mode, applied lessons get a grey background and a disabled-looking
            // checkbox.
            if (!isFromMyCourse) {
                if (courseSay.getCs_already_apply() == 1) {
                    itemSayLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
                    cbSelect.setBackgroundResource(R.mipmap.btn_check_disabled);
                } else {
                    itemSayLayout.setBackgroundResource(R.drawable.bg_item_click);
                    cbSelect.setBackgroundResource(R.drawable.bg_check_box_selector);
                }
            } else {
                // In my-course mode: selected and (changed or not applied) is active and checked;
                // selected otherwise is grey; unselected and changed is active; unselected and
                // unchanged is grey.
                if (item.isSelect()) {
                    if (item.isChange() || courseSay.getCs_already_apply() != 1) {
                        itemSayLayout.setBackgroundResource(R.drawable.bg_item_click);
                        cbSelect.setBackgroundResource(R.mipmap.bg_check_box_sel);
                    } else {
                        itemSayLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
                        cbSelect.setBackgroundResource(R.mipmap.btn_check_disabled);
                    }
                } else {
                    if (item.isChange()) {
                        itemSayLayout.setBackgroundResource(R.drawable.bg_item_click);
                        cbSelect.setBackgroundResource(R.drawable.bg_check_box_selector);
                    } else {
                        itemSayLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
                        cbSelect.setBackgroundResource(R.mipmap.btn_check_disabled);
                    }
                }
            }
            // The badge depends only on the applied flag, in either mode.
            if (courseSay.getCs_already_apply() == 1) {
                ivSignupLogo.setVisibility(View.VISIBLE);
            } else {
                ivSignupLogo.setVisibility(View.GONE);
            }
            if (isShowCheck) {
                cbSelect.setVisibility(View.VISIBLE);
                boolean isSelect = item.isSelect();
                cbSelect.setChecked(isSelect);
                // The check listener is attached only while the checkboxes are shown.
                cbSelect.setOnClickListener(onCheckClickListener);
            } else {
                cbSelect.setVisibility(View.GONE);
            }
        }
    }

    public void setOnCheckClickListener(View.OnClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    public void removeSelected() {
        for (CourseSayBean bean : data) {
            bean.setSelect(false);
            notifyDataSetChanged();
        }
    }

    /**
     * Type 0 (batch): with checks shown, only selected unapplied lessons; with checks hidden,
     * every unapplied lesson. Any other type: outside my-course, every selected lesson; in
     * my-course, only lessons that are both selected and changed. E.g. checks shown, A selected
     * and unapplied, B selected and applied, C unselected: batch gives [A].
     */
    public List<CourseApplyBean> getCourseApplyList(byte singUpType) {
        List<CourseApplyBean> applyBeanList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CourseSayBean courseSayBean = data.get(i);
            CourseSayEntity say = courseSayBean.getCourseSay();
            boolean isChange = courseSayBean.isChange();
            boolean isSelected = courseSayBean.isSelect();
            if (singUpType == 0) {//批量报名
                // && binds tighter than ||, so this reads as (isShowCheck && isSelected) ||
                // !isShowCheck.
                if ((isShowCheck && isSelected || !isShowCheck) && say.getCs_already_apply() == UN_APPLY) {
                    applyBeanList.add(new CourseApplyBean(say.getCs_course_id(), say.getId()));
                }
            } else {//单节报名/取消
                if (!isFromMyCourse) {//报名选择课时也是单节报名
                    if (isSelected) {
                        applyBeanList.add(new CourseApplyBean(say.getCs_course_id(), say.getId()));
                    }
                } else {//我的课程列表
                    if (isChange && isSelected) { //只有打开编辑后并且选中才会加入集合
                        applyBeanList.add(new CourseApplyBean(say.getCs_course_id(), say.getId()));
                    }
                }

            }
        }
        return applyBeanList;
    }

    public void setFromMyCourse(boolean fromMyCourse) {
        isFromMyCourse = fromMyCourse;
    }
}
