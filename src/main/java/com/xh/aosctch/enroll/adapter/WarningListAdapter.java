/*
 * Binds early-warning entries to item_warning_list rows and runs a batch-select mode over them.
 * Outside that mode each row shows a sign icon; for an unhandled warning, tapping it goes to
 * handleListener with the item as tag. Inside the mode, unhandled rows show a checkbox whose state
 * is written into the item and then reported through checkBoxListener. getData is overridden to
 * return only unhandled entries, so setAllChooseStatus and getNeedHandleData see only those. The
 * student's name is looked up by id through StudentManager on every bind.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class WarningListAdapter extends QuickAdapter<GetEarlyWarningBean> {

    private Context mContext;
    /**
     * When true, each bound row hides the view with id ff.
     */
    private boolean isHandleWarning = false;  // 处理预警
    private boolean isChooseStatus = false; // 批量状态

    private StudentManager mStudentManager;

    private View.OnClickListener checkBoxListener;//批量按钮
    private View.OnClickListener handleListener;//处理按钮
    private View.OnClickListener studyStatusListener;//学情汇报

    /**
     * Each setter returns the adapter so the three listeners can be chained. All three are read at
     * bind time.
     */
    public WarningListAdapter setCheckBoxListener(View.OnClickListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
        return this;
    }
    public WarningListAdapter setHandleListener(View.OnClickListener handleListener) {
        this.handleListener = handleListener;
        return this;
    }
    public WarningListAdapter setStudyStatusListener(View.OnClickListener studyStatusListener) {
        this.studyStatusListener = studyStatusListener;
        return this;
    }

    public WarningListAdapter(Context context) {
        super(context, R.layout.item_warning_list);
        mContext = context;
        // The StudentManager instance is fetched once and then used on every bind for name
        // lookups.
        mStudentManager = StudentManager.getInstance();
    }

    @Override
    public void replaceAll(List<GetEarlyWarningBean> elem) {
        // A null list is replaced by an empty one, so the base class never receives null.
        super.replaceAll(elem == null ? new ArrayList<>() : elem);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final GetEarlyWarningBean item) {
        // Declared final because the anonymous checkbox listener below reads it.
        final CheckBox viewCb = (CheckBox)helper.getView(R.id.warning_item_cb);
        final ImageView signStatusIv = (ImageView)helper.getView(R.id.warning_item_sign_iv);

        // 详情
        helper.setText(R.id.warning_item_study_detail_tv, mContext.getString(R.string.study_status_text));
        helper.setOnClickListener(R.id.warning_item_study_detail_tv, studyStatusListener);
        helper.setTag(R.id.warning_item_study_detail_tv, item);

        // 处理/签字/选择 状态
        if (!isChooseStatus) {
            // Normal mode: the checkbox is hidden and the sign icon is shown.
            viewCb.setVisibility(View.GONE);
            signStatusIv.setVisibility(View.VISIBLE);
            // isDone 0 shows the empty sign shape; any other value shows the signed icon.
            signStatusIv.setImageResource(item.getIsDone() == 0 ? R.drawable.bg_sign_shape : R.mipmap.ic_sign);
            if(item.getIsDone() == 0) {
                signStatusIv.setTag(item);
                signStatusIv.setOnClickListener(handleListener);
            } else {
                // The listener is cleared so that a recycled view from an unhandled row stops
                // reacting to taps.
                signStatusIv.setOnClickListener(null);
            }
        }else {
            // In batch mode the sign icon never takes taps.
            signStatusIv.setOnClickListener(null);

            // Handled warnings show the signed icon and offer no checkbox.
            if (item.getIsDone() == 1) {
                viewCb.setVisibility(View.GONE);
                signStatusIv.setVisibility(View.VISIBLE);
                signStatusIv.setImageResource(R.mipmap.ic_sign);
            }else{
                viewCb.setVisibility(View.VISIBLE);
                signStatusIv.setVisibility(View.GONE);
                // The checked state is restored from the item, because the recycled checkbox may
                // still show another row's state.
                if (item.ischeck()) {
                    viewCb.setChecked(true);
                }else {
                    viewCb.setChecked(false);
                }
                // A new listener is made on each bind. It reads the state after the toggle, stores
                // it in the item so it survives recycling, and then calls checkBoxListener if one
                // is set.
                viewCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isCheck = viewCb.isChecked();
                        item.setIscheck(isCheck);
                        if (null != checkBoxListener) {
                            checkBoxListener.onClick(v);
                        }
                    }
                });
            }
        }

        // 是否在处理预警界面
        if (isHandleWarning) {
            // In the handle-warning screen the view with id ff is hidden on every bind.
            helper.setVisible(R.id.ff, false);
        }

        // 学生和题目
        helper.setText(R.id.warning_item_stu_name_tv, mStudentManager.getStudent(item.getiStudentId()).getSt_name());
        helper.setText(R.id.warning_item_say_name_tv, item.getsSayName());

        // 分数
        if (item.getiEarlyType() == 2) {
            helper.setVisible(R.id.warning_item_score_ll, false);
            helper.setVisible(R.id.warning_item_absent_tv, true);
            TextView textView = (TextView)helper.getView(R.id.warning_item_absent_tv);
            String content =  String.format(mContext.getString(R.string.missing_num), item.getiMissingNum());
            boolean isSingleNumber = item.getiMissingNum() < 10;
            SpannableStringBuilder spannableStringBuilder = Utils.getSpannableStringBuilder(mContext, content,
                    true, R.color.color_ff3b30, true,
                    content.length() - (isSingleNumber ? 4 : 5), content.length() - 3);
            textView.setText(spannableStringBuilder);
        }else {
            // Every other type shows the average, previous and current scores and hides the
            // missing-count text.
            helper.setVisible(R.id.warning_item_score_ll, true);
            helper.setVisible(R.id.warning_item_absent_tv, false);
            helper.setText(R.id.warning_item_avarge_tv, item.getiAverageScore());
            helper.setText(R.id.warning_item_last_score_tv, item.getiShiftScore());
            helper.setText(R.id.warning_item_current_score_tv, item.getiStudyScore());
        }
    }

    /**
     * This does not refresh the list; the new mode appears only when rows are next bound.
     */
    public void setChooseStatus(boolean chooseStatus) {
        isChooseStatus = chooseStatus;
    }

    /**
     * Like setChooseStatus, this takes effect only on the next bind.
     */
    public void setHandleWarning(boolean handleWarning) {
        isHandleWarning = handleWarning;
    }

    // 设置全选
    public void setAllChooseStatus(boolean isAll) {
        // Sets the check flag only on unhandled entries, then rebinds so the checkboxes show it.
        for (GetEarlyWarningBean entity : getData()) {
            if (entity.getIsDone() == 0) {
                entity.setIscheck(isAll);
            }
        }
        notifyDataSetChanged();
    }

    // 获取需要处理的数据
    public List<GetEarlyWarningBean> getNeedHandleData() {
        // Collects the entries that are unhandled and checked, in list order; the result is empty
        // when none are checked.
        List<GetEarlyWarningBean> handleList = new ArrayList<>();
        for (GetEarlyWarningBean entity : getData()) {
            if (entity.getIsDone() == 0 && entity.ischeck()) {
                handleList.add(entity);
            }
        }
        return handleList;
    }

    // 获取未处理的数据
    public List<GetEarlyWarningBean> getData() {
        // Builds a new list on every call, holding only entries with isDone 0 from the inherited
        // data list.
        List<GetEarlyWarningBean> handleList = new ArrayList<>();
        for (GetEarlyWarningBean entity : data) {
            if (entity.getIsDone() == 0) {
                handleList.add(entity);
            }
        }
        return handleList;
    }
}
