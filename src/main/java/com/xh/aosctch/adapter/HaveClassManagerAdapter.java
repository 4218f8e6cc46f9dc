/*
 * Binds each class-session entity to a list row. Each row shows its time range, an adjust badge,
 * course and attendee counts, a new-upload dot and a status line worked out from the start and end
 * times. While rows are bound, the status logic records in isExistTimer whether any row shows a
 * countdown, and callers can read this afterwards. replaceAll clears that flag, so it only
 * reflects the current data. setShowRedPoint and each entity's upload count together decide
 * whether the dot shows.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 上课管理列表页面适配器
 */
public class HaveClassManagerAdapter extends QuickAdapter<SyllabusStaDetailEntity> {

    /**
     * 判断是否已经开启计时器
     */
    private boolean isExistTimer = false;

    /**
     * True once convert has bound at least one row whose start falls today and whose end has not
     * passed, since only those rows show a running countdown.
     */
    public boolean isExistTimer(){
        return isExistTimer;
    }

    /**
     * Master switch for the new-upload dot: when false, the dot stays hidden even on rows that
     * have uploads.
     */
    private boolean isShowRedPoint;
    public void setShowRedPoint(boolean show){
        isShowRedPoint=show;
    }

    public HaveClassManagerAdapter(Context context) {
        this(context, null);
    }

    public HaveClassManagerAdapter(Context context, List<SyllabusStaDetailEntity> data) {
        super(context, R.layout.list_item_have_class, data);
    }

    /**
     * 替换数据之前，先将已经开启计时器标志重置
     *
     * @param data
     */
    @Override
    public void replaceAll(List<SyllabusStaDetailEntity> data) {
        // Cleared here because convert only ever sets it to true; without the reset, a countdown
        // row from the old list would keep the flag on.
        isExistTimer = false;
        if (data == null) {
            data = new ArrayList<>();
        }
        super.replaceAll(data);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, SyllabusStaDetailEntity item) {
        helper.setText(R.id.item_class_name, item.getSsd_time_cycle());

        helper.setVisible(R.id.item_class_adjust, item.getSsd_adjust_num() > 0);
        helper.setText(R.id.item_class_study_num, String.format(Locale.getDefault(), "%d门课", item.getSsd_course_count()));
        helper.setText(R.id.item_class_people_num, String.format(Locale.getDefault(), "%d人", item.getSsd_attend_num()));
        ImageView imageView = helper.getView(R.id.item_class_new_work_iv);

        //有新上传内容时才显示红点
        if (isShowRedPoint) {
            if (item.getSsd_new_upload_num() == 0) {
                // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not
                // shift between rows with and without uploads.
                imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

        // Whole-day checks come first. A start before today means ended, and a start after today
        // shows its start clock time, so only sessions starting today reach the countdown branches
        // below.
        if (TimeUtil.isBeforeToday(item.getSsd_start_time())) {
            helper.setTextColor(R.id.item_class_info, Utils.getColor(context, R.color.black));
            helper.setText(R.id.item_class_info, "已结束");
        } else if (TimeUtil.isAfterToday(item.getSsd_start_time())) {
            helper.setTextColor(R.id.item_class_info, Utils.getColor(context, R.color.black));
            helper.setText(R.id.item_class_info, String.format(Locale.getDefault(), "%s开始", TimeUtil.getHour2MinuFromDate(item.getSsd_start_time())));
        } else { // 开始时间在今天
            String startDiff = TimeUtil.getRemainTimeWithTimeStamp(item.getSsd_start_time());
            String endDiff = TimeUtil.getRemainTimeWithTimeStamp(item.getSsd_end_time());

            // The remaining-time helper is compared against 已结束 for a passed timestamp, so the end
            // time is tested first. A session whose end has passed reads ended even though its
            // start has passed too. Example: start already passed and end in 20 minutes takes the
            // next branch and shows the end countdown in the primary colour.
            if (endDiff.equals("已结束")) {
                helper.setTextColor(R.id.item_class_info, Utils.getColor(context, R.color.black));
                helper.setText(R.id.item_class_info, "已结束");
            } else if (startDiff.equals("已结束")) {// 已开始，显示距结束时间
                isExistTimer = true;
                helper.setTextColor(R.id.item_class_info, Utils.getColor(context, R.color.app_primary));
                helper.setText(R.id.item_class_info, String.format(Locale.getDefault(), "%s结束", endDiff));
            } else if (TimeUtil.isInFiveMinute(item.getSsd_start_time())) { // 距开始5分钟内
                isExistTimer = true;
                helper.setTextColor(R.id.item_class_info, Utils.getColor(context, R.color.app_primary));
                helper.setText(R.id.item_class_info, String.format(Locale.getDefault(), "%s开始", startDiff));
            } else { // 距开始超过5分钟
                isExistTimer = true;
                helper.setTextColor(R.id.item_class_info, Utils.getColor(context, R.color.black));
                helper.setText(R.id.item_class_info, String.format(Locale.getDefault(), "%s开始", startDiff));
            }
        }
    }


}
