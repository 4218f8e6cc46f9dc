/*
 * Shows per-student detail rows, keeping a SparseArray of student info keyed by list position in
 * step with the data list. refresh clears both and reloads, while loadMore appends entities and
 * stores each batch student at its shifted position. convert recovers the item's position to find
 * its student name. It then sets the status text and colour and four score strings, each blank
 * when empty.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StudySayDetailEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.common.util.Utils;

import java.util.List;

public class StudySayDetailAdapter extends QuickAdapter<StudySayDetailEntity> {

    /**
     * Keyed by absolute list position, not by student id, so it stays aligned only while data
     * changes through refresh and loadMore.
     */
    private SparseArray<TStudentEntity> mStudentInfoArray = new SparseArray<>();

    public StudySayDetailAdapter(Context context) {
        super(context, R.layout.list_item_study_say_detail);
    }

    public void refresh(List<StudySayDetailEntity> studySayDetailEntityList,
                        SparseArray<TStudentEntity> studentInfoArray) {
        // Both collections are cleared first, so positions restart at 0 for the new batch.
        this.data.clear();
        mStudentInfoArray.clear();
        loadMore(studySayDetailEntityList, studentInfoArray);
    }

    public void loadMore(List<StudySayDetailEntity> studySayDetailEntityList,
                         SparseArray<TStudentEntity> studentInfoArray) {
        if (studySayDetailEntityList != null) {
            // Example: with 10 items present and a batch of 5, start is 10, end is 15, and batch
            // student 0 is stored at key 10. A batch index with no entry stores null, which
            // convert shows as the placeholder.
            int start = data.size();
            int end = start + studySayDetailEntityList.size();
            data.addAll(studySayDetailEntityList);
            for (int i = start; i < end; i++) {
                mStudentInfoArray.append(i, studentInfoArray.get(i - start));
            }
        }
        // Runs even for a null list, so refresh with null still redraws the emptied list.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final StudySayDetailEntity item) {
        String stuName;
        // convert is not given a position, so it is recovered with indexOf, which returns the
        // first equal item.
        int index = data.indexOf(item);
        if (index != -1 && mStudentInfoArray.get(index) != null) {
            stuName = mStudentInfoArray.get(index).getSt_name();
        } else {
            // Fixed placeholder text used when no student is stored for the position.
            stuName = "学生名称";
        }
        // An empty or null name from the student record shows as a blank label.
        if (TextUtils.isEmpty(stuName)) {
            helper.setText(R.id.tv_stu_name, "");
        } else {
            helper.setText(R.id.tv_stu_name, stuName);
        }

        helper.setText(R.id.tv_status, item.getStatusName());
        // Black stays for any status other than 1, 2 or 3.
        int color = Color.BLACK;
        switch (item.getStatus()) {
            case 1:
                color = Utils.getColor(context, R.color.text_color_tertiary);
                break;
            case 2:
                color = Utils.getColor(context, R.color.color_ff0000);
                break;
            case 3:
                color = Utils.getColor(context, R.color.app_primary);
                break;
            default:
                break;
        }

        helper.setTextColor(R.id.tv_status, color);

        // Each score string is shown as given; null or empty becomes "", so a reused row does not
        // keep the previous value.
        if (!TextUtils.isEmpty(item.getTotalScore())) {
            helper.setText(R.id.tv_total_score, item.getTotalScore());
        } else {
            helper.setText(R.id.tv_total_score, "");
        }

        if (!TextUtils.isEmpty(item.getSignInScore())) {
            helper.setText(R.id.tv_sign_in_score, String.valueOf(item.getSignInScore()));
        } else {
            helper.setText(R.id.tv_sign_in_score, "");
        }

        if (!TextUtils.isEmpty(item.getAttendScore())) {
            helper.setText(R.id.tv_attend_score, item.getAttendScore());
        } else {
            helper.setText(R.id.tv_attend_score, "");
        }

        if (!TextUtils.isEmpty(item.getWorkScore())) {
            helper.setText(R.id.tv_work_score, item.getWorkScore());
        } else {
            helper.setText(R.id.tv_work_score, "");
        }
    }
}
