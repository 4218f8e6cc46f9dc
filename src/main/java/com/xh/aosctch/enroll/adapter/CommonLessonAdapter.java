/*
 * Fills each row of a lesson list from a StuCourseDetail, showing one of three sub-layouts of the
 * same item layout based on the lesson's mcd status: 3 shows a finished-lesson summary with
 * scores, 2 shows a live view with attendance points, and any other value shows an upcoming-lesson
 * view. Clicks go to listeners that the host supplies; before a listener is attached, the item is
 * stored as a view tag so the listener can read it back. In select mode, toggling a row flips the
 * item's schedule-checked flag, and fliterScheduleList keeps the unchecked items in a list the
 * host reads. Every field is read when a row is bound, so setter changes only show on rows bound
 * afterwards.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.enroll.model.impl.StudentCourseListModel;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommonLessonAdapter extends QuickAdapter<StuCourseDetail> {
    /**
     * Host-supplied click handlers; each may be null and is passed straight to the views, so a
     * null one leaves that view without a click action.
     */
    private View.OnClickListener keyControlCallBack;
    private ActivityJumpCallBack activityJumpCallBack;
    private View.OnClickListener switchSpeakDateCallBack;
    private View.OnClickListener showIntroClickListener, studyStatusClickListener;
    //支付状态标识
    private int payStateFlag = -1;
    //调整难度监听回调
    private View.OnClickListener adjustDifficultClickListener;
    /**
     * When true, upcoming rows show a checkbox and row clicks toggle the item's schedule-checked
     * flag.
     */
    private boolean selectShow;
    //记录未安排的课时
    private List<StuCourseDetail> removeArrangeScheduleClassList = new ArrayList<>();

    /**
     * Rows that are already bound keep their old control visibility until they are bound again.
     */
    public void setPayStateFlag(int payStateFlag) {
        this.payStateFlag = payStateFlag;
    }

    /**
     * Every row inflates the same layout, which holds all three sub-layouts; convert shows exactly
     * one of them.
     */
    public CommonLessonAdapter(Context context, List<StuCourseDetail> data) {
        super(context, R.layout.list_item_common_lesson, data);
    }

    public void setSelectShow(boolean selectShow) {
        this.selectShow = selectShow;
    }

    public boolean isSelectShow() {
        return selectShow;
    }

    public void setStudyStatusClickListener(View.OnClickListener studyStatusClickListener) {
        this.studyStatusClickListener = studyStatusClickListener;
    }

    public void setShowIntroClickListener(View.OnClickListener showIntroClickListener) {
        this.showIntroClickListener = showIntroClickListener;
    }

    public void setAdjustDifficultClickListener(View.OnClickListener adjustDifficultClickListener) {
        this.adjustDifficultClickListener = adjustDifficultClickListener;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public CommonLessonAdapter setActivityJumpCallBack(ActivityJumpCallBack activityJumpCallBack) {
        this.activityJumpCallBack = activityJumpCallBack;
        return this;
    }

    public CommonLessonAdapter setSwitchSpeakDateCallBack(View.OnClickListener switchSpeakDateCallBack) {
        this.switchSpeakDateCallBack = switchSpeakDateCallBack;
        return this;
    }

    public CommonLessonAdapter setKeyControlCallBack(View.OnClickListener keyControlCallBack) {
        this.keyControlCallBack = keyControlCallBack;
        return this;
    }

    public List<StuCourseDetail> getRemoveArrangeScheduleClassList() {
        return removeArrangeScheduleClassList;
    }

    @Override
    protected void convert(final BaseAdapterHelper helper, final StuCourseDetail item) {
        if (item != null) {
            // Status 3: finished lesson with difficulty ratings, counts and scores.
            if (isHaveClass(item)) {
                helper.setVisible(R.id.list_item_common_history, true);
                helper.setVisible(R.id.list_item_common_lesson, false);
                helper.setVisible(R.id.list_item_study_status, false);
                // Title built from order and name, e.g. order 5 and name "A" give "第5讲 A".
                helper.setText(R.id.list_his_lesson_title_tv, String.format(Locale.getDefault(), "第%d讲 %s", item.getMcd_say_orders(), item.getMcd_say_name()));
                // The difficulty flags go through getDifficultStr, while the lesson difficulty is
                // shown as it stands.
                helper.setText(R.id.list_his_listen_difficult_tv, getDifficultStr(item.getMcd_listener_difficult()));
                helper.setText(R.id.list_his_work_difficult_tv, getDifficultStr(item.getMcd_homework_difficult()));
                helper.setText(R.id.list_his_lesson_difficult_tv, item.getMcd_say_difficult());
                //设置上课报听数量
                helper.setText(R.id.list_his_lesson_hear_explain_tv, String.valueOf(item.getMcd_listen_explain_num()));
                //设置上课纠错数量
                if (item.getMcd_rectify_num() != 0) {
                    // A non-zero rectify count is shown in the primary color; zero shows the
                    // stu_info_right string in light blue-green instead of a number.
                    helper.setTextColorRes(R.id.list_his_lesson_rectify_tv, R.color.text_color_primary);
                    helper.setText(R.id.list_his_lesson_rectify_tv, String.valueOf(item.getMcd_rectify_num()));
                } else {
                    helper.setTextColorRes(R.id.list_his_lesson_rectify_tv, R.color.light_blue_green);
                    helper.setText(R.id.list_his_lesson_rectify_tv, context.getString(R.string.stu_info_right));
                }
                helper.setText(R.id.list_his_lesson_total_score_tv, item.getMcd_total_score());
                helper.setText(R.id.list_his_lesson_report_score_tv, item.getMcd_sign_in_score());
                helper.setText(R.id.list_his_lesson_listen_score_tv, item.getMcd_attend_score());
                helper.setText(R.id.list_his_lesson_work_score_tv, item.getMcd_work_score());
                // The tag is set before the listener so that showIntroClickListener can read the
                // item from the view under tag_intro.
                helper.setTag(R.id.list_his_lesson_intro_tv, R.id.tag_intro, item);
                helper.setOnClickListener(R.id.list_his_lesson_intro_tv, showIntroClickListener);
                // Tapping anywhere on the finished row hands the item to activityJumpCallBack;
                // with no callback set, the tap does nothing.
                helper.setOnClickListener(R.id.list_item_common_history, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activityJumpCallBack != null)
                            activityJumpCallBack.jump(item);
                    }
                });
                //显示学情
                if (item.getICorrectStatus() == 1) {
                    helper.setText(R.id.study_status_tv, "学情");
                    helper.setTag(R.id.study_status_tv, R.id.tag_study_status, item);
                    helper.setOnClickListener(R.id.study_status_tv, studyStatusClickListener);
                } else {
                    // Clears the text and listener so a reused row does not keep the label or
                    // click from an earlier item.
                    helper.setText(R.id.study_status_tv, "");
                    helper.setOnClickListener(R.id.study_status_tv, null);
                }
            } else if (isHavingClass(item)) {
                helper.setVisible(R.id.list_item_common_history, false);
                helper.setVisible(R.id.list_item_common_lesson, false);
                helper.setVisible(R.id.list_item_study_status, true);
                ImageView keyControlIv = helper.getView(R.id.key_status_control_iv);
                keyControlIv.setOnClickListener(keyControlCallBack);
                // The key listener reads the item from this view under tag_close_key.
                helper.setTag(R.id.key_status_control_iv, R.id.tag_close_key, item);
                // Close-key 0 shows the open icon; any other value shows the closed icon.
                if (item.getMcd_close_key() == 0) { //关键
                    keyControlIv.setBackgroundResource(R.mipmap.key_open);
                } else {
                    keyControlIv.setBackgroundResource(R.mipmap.key_close);
                }
                helper.setText(R.id.list_his_status_title_tv, String.format(Locale.getDefault(), "第%d讲 %s", item.getMcd_say_orders(), item.getMcd_say_name()));
                // The offline badge shows only when IOffline equals 1.
                helper.setVisible(R.id.list_his_off_line, item.getIOffline() == 1);
                helper.setText(R.id.list_his_status_difficult_tv, item.getMcd_say_difficult());
                helper.setTag(R.id.list_his_status_intro_tv, R.id.tag_intro, item);
                helper.setOnClickListener(R.id.list_his_status_intro_tv, showIntroClickListener);
                String total_score = item.getMcd_total_score();
                // An empty or null total score hides the score view instead of showing a blank.
                if (TextUtils.isEmpty(total_score)) {
                    helper.setVisible(R.id.list_his_status_total_score_tv, false);
                } else {
                    helper.setVisible(R.id.list_his_status_total_score_tv, true);
                    helper.setText(R.id.list_his_status_total_score_tv, total_score);
                }
                helper.setText(R.id.list_his_status_report_score_tv, item.getMcd_sign_in_score());
                //上课状态
                String oStatus = item.getOAttendStatus();
                if (!TextUtils.isEmpty(oStatus)) {
                    // Drops the first and last characters, e.g. "[1,2,0]" becomes "1,2,0" before
                    // it is split on commas.
                    oStatus = oStatus.substring(1, oStatus.length() - 1);
                }
                List<String> courseStatusList = getAttendStatus(oStatus);
                // Only lists of 1 to 3 entries update the points. An empty or longer list hides
                // all three.
                helper.setVisible(R.id.item_class_student_detail_listen_point1, false);
                helper.setVisible(R.id.item_class_student_detail_listen_point2, false);
                helper.setVisible(R.id.item_class_student_detail_listen_point3, false);
                if (!Utils.isListEmpty(courseStatusList)) {
                    if (courseStatusList.size() == 1) {
                        setListenCourseStatus(helper, R.id.item_class_student_detail_listen_point1, courseStatusList.get(0));
                    } else if (courseStatusList.size() == 2) {
                        setListenCourseStatus(helper, R.id.item_class_student_detail_listen_point1, courseStatusList.get(0));
                        setListenCourseStatus(helper, R.id.item_class_student_detail_listen_point2, courseStatusList.get(1));
                    } else if (courseStatusList.size() == 3) {
                        setListenCourseStatus(helper, R.id.item_class_student_detail_listen_point1, courseStatusList.get(0));
                        setListenCourseStatus(helper, R.id.item_class_student_detail_listen_point2, courseStatusList.get(1));
                        setListenCourseStatus(helper, R.id.item_class_student_detail_listen_point3, courseStatusList.get(2));
                    }
                }
                //切讲
                helper.setTag(R.id.list_lesson_switch_class, R.id.adjust_level_id, item);
                helper.setOnClickListener(R.id.list_lesson_switch_class, switchSpeakDateCallBack);
            } else {
                // Any other status: an upcoming lesson with switch, difficulty and key controls.
                helper.setVisible(R.id.list_item_common_history, false);
                helper.setVisible(R.id.list_item_common_lesson, true);
                helper.setVisible(R.id.list_item_study_status, false);
                // This is a different key view id from the live branch; its item tag is set
                // further down, under tag_close_key.
                ImageView keyControlIv = helper.getView(R.id.key_control_iv);
                keyControlIv.setOnClickListener(keyControlCallBack);
                if (item.getMcd_close_key() == 0) { //关键
                    keyControlIv.setBackgroundResource(R.mipmap.key_open);
                } else {
                    keyControlIv.setBackgroundResource(R.mipmap.key_close);
                }
                helper.setText(R.id.list_not_lesson_title_tv, String.format(Locale.getDefault(), "第%d讲 %s", item.getMcd_say_orders(), item.getMcd_say_name()));
                helper.setText(R.id.list_not_lesson_intro_tv, item.getMcd_intro());
                // Paid shows the switch, difficulty and key controls; unpaid hides all four.
                switch (payStateFlag) {
                    case StudentCourseListModel.STATUS_PAYED://支付状态的课程 的处理
                        helper.setVisible(R.id.list_not_lesson_switch_class, true);
                        helper.setVisible(R.id.list_not_lesson_switch_difficult, true);
                        helper.setVisible(R.id.key_control_iv, true);
                        helper.setVisible(R.id.key_text_tv, true);
                        break;
                    case StudentCourseListModel.STATUS_UN_PAY://未支付状态的课程
                        helper.setVisible(R.id.list_not_lesson_switch_class, false);
                        helper.setVisible(R.id.list_not_lesson_switch_difficult, false);
                        helper.setVisible(R.id.key_control_iv, false);
                        helper.setVisible(R.id.key_text_tv, false);
                        break;
                }
                helper.setText(R.id.list_not_lesson_file_time_tv, item.getMcd_file_time());
                // The file size is always hidden, though its text is still set.
                helper.setVisible(R.id.list_not_lesson_file_size_tv, false);
                helper.setText(R.id.list_not_lesson_file_size_tv, item.getMcd_file_size());
                helper.setText(R.id.list_not_lesson_switch_difficult, item.getMcd_say_difficult());
                // The schedule time is formatted by TimeUtil.getMonth2MinuteFromDate.
                helper.setText(R.id.list_time, TimeUtil.getMonth2MinuteFromDate(item.getMcd_school_time()));
                // The difficulty and switch listeners both read the item under adjust_level_id,
                // each from its own view.
                helper.setTag(R.id.list_not_lesson_switch_difficult, R.id.adjust_level_id, item);
                helper.setOnClickListener(R.id.list_not_lesson_switch_difficult, adjustDifficultClickListener);
                helper.setTag(R.id.list_not_lesson_switch_class, R.id.adjust_level_id, item);
                helper.setOnClickListener(R.id.list_not_lesson_switch_class, switchSpeakDateCallBack);
                helper.setTag(R.id.key_control_iv, R.id.tag_close_key, item);
                // In select mode the checkbox shows the item's current schedule-checked state.
                if (selectShow) {
                    helper.setVisible(R.id.lesson_schedule_select_cb, true);
                    helper.setChecked(R.id.lesson_schedule_select_cb, item.getScheduleChecked());
                    helper.setOnClickListener(R.id.list_item_common_lesson, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on the row flips the flag and pushes it to the checkbox by
                            // hand, because the checkbox itself was not clicked.
                            item.setScheduleChecked(!item.getScheduleChecked());
                            helper.setChecked(R.id.lesson_schedule_select_cb, item.getScheduleChecked());
                            fliterScheduleList(item);
                        }
                    });
                    helper.setOnClickListener(R.id.lesson_schedule_select_cb, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A CheckBox toggles its own checked state when clicked, so this only
                            // flips the flag to match and updates the removal list.
                            item.setScheduleChecked(!item.getScheduleChecked());
                            fliterScheduleList(item);
                        }
                    });
                } else {
                    // An empty listener replaces any select-mode listener left on a reused row, so
                    // row taps do nothing here.
                    helper.setVisible(R.id.lesson_schedule_select_cb, false);
                    helper.setChecked(R.id.lesson_schedule_select_cb, item.getScheduleChecked());
                    helper.setOnClickListener(R.id.list_item_common_lesson, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }
        }
    }

    /**
     * 判断是否有课
     */
    private boolean isHaveClass(StuCourseDetail item) {
        // True only for status 3, which picks the finished-lesson branch.
        return item.getMcd_status() == 3;
    }

    /**
     * 是否当前有课
     */
    private boolean isHavingClass(StuCourseDetail item) {
        // True only for status 2, which picks the live branch.
        return item.getMcd_status() == 2;
    }

    /**
     * "1" maps to the first label, "2" to the second, and any other value, null included, to the
     * third.
     */
    private String getDifficultStr(String flag) {
        String difficultStr;
        if ("1".equals(flag)) {
            difficultStr = "容易";
        } else if ("2".equals(flag)) {
            difficultStr = "适中";
        } else {
            difficultStr = "较难";
        }
        return difficultStr;
    }

    /**
     * 设置听课评价状态显示
     */
    private void setListenCourseStatus(BaseAdapterHelper helper, int pointView, String item) {
        // "0" hides the point; "1" uses the red-outer yellow-inner icon, "2" the yellow icon, and
        // any other value the green icon.
        if ("0".equals(item)) {
            helper.setVisible(pointView, false);
        } else {
            helper.setVisible(pointView, true);
            if ("1".equals(item)) {
                helper.setBackgroundRes(pointView, R.mipmap.ic_red_out_yllow_in_point);
            } else if ("2".equals(item)) {
                helper.setBackgroundRes(pointView, R.mipmap.ic_yellow_point);
            } else {
                helper.setBackgroundRes(pointView, R.mipmap.ic_green_point);
            }
        }
    }

    /**
     * 获取状态集合
     */
    private static List<String> getAttendStatus(String oAttendStatus) {
        // Null or empty input gives an empty list, which hides all the points; otherwise the input
        // is split on commas without trimming, e.g. "1,2,0" gives ["1","2","0"], and String.split
        // drops trailing empty pieces, so "1,2," gives ["1","2"].
        List<String> origin;
        if (TextUtils.isEmpty(oAttendStatus)) {
            origin = new ArrayList<>();
        } else {
            String[] levelIds = oAttendStatus.split(",");
            origin = new ArrayList<>(levelIds.length);
            for (int i = 0; i < levelIds.length; i++) {
                origin.add(levelIds[i]);
            }
        }
        return origin;
    }

    /**
     * Gets the finished row's item when that row is tapped.
     */
    public interface ActivityJumpCallBack {

        void jump(Object item);

    }

    /**
     * The contains checks keep the list free of duplicates, comparing by StuCourseDetail equality:
     * an unchecked item is added once and a checked item is taken out; e.g. unchecking an item
     * adds it, and checking it again removes it.
     */
    public void fliterScheduleList(StuCourseDetail stuCourseDetail) {
        if (removeArrangeScheduleClassList.contains(stuCourseDetail) && stuCourseDetail.getScheduleChecked()) {
            removeArrangeScheduleClassList.remove(stuCourseDetail);
        } else if (!removeArrangeScheduleClassList.contains(stuCourseDetail) && !stuCourseDetail.getScheduleChecked()) {
            removeArrangeScheduleClassList.add(stuCourseDetail);
        }
    }

}
