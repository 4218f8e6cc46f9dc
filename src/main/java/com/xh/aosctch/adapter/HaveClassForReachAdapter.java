/*
 * List adapter with sticky headers for course lessons. Each row shows the lesson name, attendance
 * count and the non-zero A/B/C difficulty counts. It also tags a button with the whole bean for an
 * externally supplied click listener. Rows are grouped under headers by course id, and each header
 * shows the course name and its absent count.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.SyllabusSubEntity;
import com.xh.aosctch.bean.responsebean.SyllabusSubBean;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.dao.TFileDownloadDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 课程详情的课时adapter
 */
public class HaveClassForReachAdapter extends QuickAdapter<SyllabusSubBean> implements StickyListHeadersAdapter {

    private TFileDownloadDao mTFileDownloadDao;
    private View.OnClickListener onDownloadClickListener;

    public HaveClassForReachAdapter(Context context, List<SyllabusSubBean> data) {
        super(context, R.layout.list_item_have_class_detail, data);
        mTFileDownloadDao = DBUtil.getTFileDownloadDao();
    }

    public void setOnDownloadClickListener(View.OnClickListener onClickListener){
        this.onDownloadClickListener = onClickListener;
    }

    public HaveClassForReachAdapter(Context context) {
        this(context, null);
    }

    /**
     * A null list is replaced with an empty one, so passing null clears all rows.
     */
    @Override
    public void replaceAll(List<SyllabusSubBean> list) {
        if(list == null){
            list = new ArrayList<>();
        }
        super.replaceAll(list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, SyllabusSubBean bean) {
        SyllabusSubEntity item = bean.getSyllabusSub();
        helper.setText(R.id.item_class_detail_name, item.getSsu_say_name());
        helper.setText(R.id.item_class_detail_study_num, item.getSsu_attend_num() + "人");

        showDifficultNum(helper, item);
        showDownloadStartClassBtn(helper, bean);
    }

    private void showDifficultNum(BaseAdapterHelper helper, SyllabusSubEntity item) {
        LinearLayout numberLayout = helper.getView(R.id.item_class_detail_num_layout);
        // When all three counts are zero, the whole layout becomes INVISIBLE but still keeps its
        // space.
        if (item.getSsu_a_diff_num() == 0 && item.getSsu_b_diff_num() == 0
                && item.getSsu_c_diff_num() == 0) {
            numberLayout.setVisibility(View.INVISIBLE);
        } else {
            numberLayout.setVisibility(View.VISIBLE);
        }

        // Each count is hidden on its own when zero: A=2, B=0, C=1 shows "A：2人" and "C：1人" only.
        if (item.getSsu_a_diff_num() == 0) {
            helper.setVisible(R.id.item_class_detail_a_num, false);
        } else {
            helper.setVisible(R.id.item_class_detail_a_num, true);
            helper.setText(R.id.item_class_detail_a_num, String.format(Locale.getDefault(), "A：%s人", String.valueOf(item.getSsu_a_diff_num())));
        }

        if (item.getSsu_b_diff_num() == 0) {
            helper.setVisible(R.id.item_class_detail_b_num, false);
        } else {
            helper.setVisible(R.id.item_class_detail_b_num, true);
            helper.setText(R.id.item_class_detail_b_num, String.format(Locale.getDefault(), "B：%s人", String.valueOf(item.getSsu_b_diff_num())));
        }

        if (item.getSsu_c_diff_num() == 0) {
            helper.setVisible(R.id.item_class_detail_c_num, false);
        } else {
            helper.setVisible(R.id.item_class_detail_c_num, true);
            helper.setText(R.id.item_class_detail_c_num, String.format(Locale.getDefault(), "C：%s人", String.valueOf(item.getSsu_c_diff_num())));
        }
    }

    private void showDownloadStartClassBtn(BaseAdapterHelper helper, SyllabusSubBean item) {
        // The tag_first tag carries the whole bean for the click listener to read.
        helper.setTag(R.id.item_class_detail_correct, R.id.tag_first, item);
        helper.setOnClickListener(R.id.item_class_detail_correct, onDownloadClickListener);
    }

    /**
     * The header view is inflated once and then reused through the holder stored in its tag.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeadViewHolder headViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_white_headview, null);
            headViewHolder = new HeadViewHolder(convertView);
            convertView.setTag(headViewHolder);
        } else {
            headViewHolder = (HeadViewHolder)convertView.getTag();
        }
        SyllabusSubBean bean = getItem(position);
        SyllabusSubEntity sub = bean.getSyllabusSub();
        // Course name and absent count are separated by six spaces, for example "Math      3人未到".
        String name = String.format(Locale.getDefault(), "%s      %s人未到",  sub.getSsu_course_name(), sub.getSsu_course_absent_num());
        headViewHolder.setHeadTime(name);
        return convertView;
    }

    /**
     * Rows that share a course id share one header, so rows of a course must be adjacent to form a
     * single group.
     */
    @Override
    public long getHeaderId(int position) {
        return getItem(position).getSyllabusSub().getSsu_course_id();
    }

    /**
     * Caches the header's text view. setHeadTime skips the update when the layout has no item_head
     * view.
     */
    static private class HeadViewHolder{
        TextView txtHeadTime;

        HeadViewHolder(View convertView) {
            txtHeadTime = (TextView) ButterKnife.findById(convertView, R.id.item_head);
        }

        void setHeadTime(String headTime) {
            if (txtHeadTime != null) {
                txtHeadTime.setText(headTime);
            }
        }
    }
}
