/*
 * Lists warning entries for students with their scores, an optional selection checkbox and a
 * study-detail action. setCheckStatus switches checkbox mode and redraws the list. In that mode
 * each checkbox writes its state straight back to its entity, and setAllChooseStatus changes the
 * same flags in bulk. The host reads the entities through getNeedHandleData and handles
 * study-detail taps through its listener, which finds the entity in the view's tag.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.WarningListEntity;

import java.util.ArrayList;
import java.util.List;

public class StudentManagerAdapter extends QuickAdapter<WarningListEntity> {

    private boolean isCheckStatus = false;//是否显示选择框
    private View.OnClickListener studyStatusListener;

    public StudentManagerAdapter(Context context) {
        super(context, R.layout.item_warning_list);
    }

    public StudentManagerAdapter setStudyStatusListener(View.OnClickListener studyStatusListener) {
        this.studyStatusListener = studyStatusListener;
        return this;
    }

    public void setCheckStatus(boolean checkStatus) {
        isCheckStatus = checkStatus;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseAdapterHelper helper, final WarningListEntity item) {
        final CheckBox viewCb = helper.getView(R.id.warning_item_cb);
        // The sign icon is hidden on every row.
        helper.setVisible(R.id.warning_item_sign_iv, false);
        helper.setOnClickListener(R.id.warning_item_study_detail_tv, studyStatusListener);
        // The entity is stored as the tag so the shared study-detail listener can tell which row
        // was tapped.
        helper.setTag(R.id.warning_item_study_detail_tv, item);
        if (!isCheckStatus) {
            viewCb.setVisibility(View.GONE);
        } else {
            viewCb.setVisibility(View.VISIBLE);
            // The checkbox shows the entity's stored flag. Its listener is replaced on each bind,
            // so a reused row updates the entity now bound to it.
            if (item.getIscheck()) {
                viewCb.setChecked(true);
            } else {
                viewCb.setChecked(false);
            }
            //点击后把选中状态同步到数据
            viewCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = viewCb.isChecked();
                    item.setIscheck(isChecked);
                }
            });
        }

        helper.setText(R.id.warning_item_stu_name_tv, item.getStuName());
        helper.setText(R.id.warning_item_say_name_tv, item.getSayName());
        helper.setText(R.id.warning_item_avarge_tv, item.getAverageScore());
        helper.setText(R.id.warning_item_last_score_tv, item.getLastScore());
        helper.setText(R.id.warning_item_current_score_tv, item.getCurrentScore());
    }

    /**
     * 遍历所有数据，返回包含全部数据的新列表
     */
    public List<WarningListEntity> getNeedHandleData() {
        // Builds a new list holding the same entity objects. Changing the returned list leaves the
        // adapter's data alone, but changes to the entities show in both.
        List<WarningListEntity> entities = new ArrayList<>();
        for (WarningListEntity warningListEntity : data) {
            entities.add(warningListEntity);
        }
        return entities;
    }

    public void setAllChooseStatus(boolean allChooseStatus) {
        for (WarningListEntity item : data) {
            // Only entries whose done flag is 0 are changed; the rest keep their current check
            // state.
            if (item.getIsDone() == 0) {//已经处理的不再恢复
                item.setIscheck(allChooseStatus);
            }
        }
        this.notifyDataSetChanged();
    }
}
