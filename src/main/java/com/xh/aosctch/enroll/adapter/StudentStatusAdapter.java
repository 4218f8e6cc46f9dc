/*
 * A sectioned list adapter for StudentEnrollDetail entries. Entries without a student or without
 * detail info act as letter headers; all others become student rows showing an avatar, a name and
 * a classify label. The entries live in a single list that replaceAll swaps out or refills, and
 * getView, getItemViewType and the SectionIndexer methods all index into that list by position.
 * Section lookups compare the first character of each entry's firstLetter with the requested
 * section index, so the list is expected to be grouped by that letter, with header entries
 * carrying it.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;
import com.xh.common.util.AvatarUtil;
import com.xh.common.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StudentStatusAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Used for inflation, color lookups and avatar loading.
     */
    private Context context;
    private LayoutInflater inflater;
    //标题数据为null
    List<StudentEnrollDetail> data;

    /**
     * Starts with no data, so getCount reports 0 until replaceAll supplies a list.
     */
    public StudentStatusAdapter(Context context) {
        this(context, null);
    }

    /**
     * Keeps the given list reference without copying it, so changes the caller makes appear at the
     * next refresh.
     */
    public StudentStatusAdapter(Context context, List<StudentEnrollDetail> datas) {
        this.context = context;
        this.data = datas;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument drops the list. If no list is held yet, the entries are copied into a new
     * ArrayList. If a list is already held, it is cleared and refilled in place. The adapter then
     * refreshes in every case.
     */
    public void replaceAll(List<StudentEnrollDetail> datas) {
        if (datas == null) {
            this.data = null;
        } else if (this.data == null) {
            this.data = new ArrayList<>(datas);
        } else {
            this.data.clear();
            this.data.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws nothing instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across replaceAll.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first inflation the three child views are looked up once and cached in a ViewHolder
        // stored as the view's tag. Recycled views read the holder back from that tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item_student_state, parent, false);
            holder.mStudentNameTv = (TextView) convertView.findViewById(R.id.item_student_name_tv);
            holder.mClassifyTv = (TextView) convertView.findViewById(R.id.item_student_classify_tv);
            holder.mImageView = (CircleImageView) convertView.findViewById(R.id.item_student_profile_civ);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StudentEnrollDetail bean = data.get(position);
        // A header entry hides the avatar and the label, shows firstLetter in the name view, and
        // paints the row with the app background color.
        if (bean.getStudent() == null || bean.getStudentDetailInfo() == null) {
//            title
            holder.mImageView.setVisibility(View.GONE);
            holder.mClassifyTv.setVisibility(View.GONE);
            holder.mStudentNameTv.setText(bean.getFirstLetter());
            convertView.setBackgroundColor(context.getResources().getColor(R.color.app_background));
        } else {
//            item
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mClassifyTv.setVisibility(View.VISIBLE);
            TStudentEntity student = bean.getStudent();
            StudentDetailInfo studentDetailInfo = bean.getStudentDetailInfo();
            AvatarUtil.showAvatar(context, student.getSt_portrait(), holder.mImageView);
            holder.mStudentNameTv.setText(student.getSt_name());
            showClassifyTv(studentDetailInfo, holder.mClassifyTv);
        }
        return convertView;
    }


    @Override
    public int getItemViewType(int position) {
        StudentEnrollDetail bean = data.get(position);
        if (bean != null && bean.getStudent() != null && bean.getStudentDetailInfo() != null && !TextUtils.isEmpty(bean.getStudent().getSt_name())) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, matching the 0 and 1 returned above, so the ListView keeps separate
        // recycle pools for them.
        return 2;
    }

    @Override
    public Object[] getSections() {
        // Returns no section objects; only the position and section mappings below carry
        // information.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getFirstLetter().charAt(0) == sectionIndex) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    @Override
    public int getSectionForPosition(int position) {
//        注意避空
        return Utils.isListEmpty(data) ? 0 : data.get(position).getFirstLetter().charAt(0);
    }

    //    更改分类
    private void showClassifyTv(StudentDetailInfo item, TextView classifyTv) {
        // Uses the same code-to-color and code-to-string mapping as the row label in
        // StudentStateAdapterV1. Codes outside 0 to 4 leave the recycled label unchanged.
        if (item.getClassify() == 0) {
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.red));
            classifyTv.setText(R.string.stu_info_not_classify);
        } else if (item.getClassify() == 1) {
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.yellow_brown));
            classifyTv.setText(R.string.stu_info_need_pay);
        } else if (item.getClassify() == 2) {
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.light_blue));
            classifyTv.setText(R.string.stu_info_need_select_course);
        } else if (item.getClassify() == 3) {
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.green_dark));
            classifyTv.setText(R.string.stu_info_student_learning);
        } else if (item.getClassify() == 4) {
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.black));
            classifyTv.setText(R.string.stu_info_delete);
        }
    }


    /**
     * Caches the name view, the label view and the avatar found at inflation, so recycled rows
     * skip findViewById.
     */
    private class ViewHolder {
        TextView mStudentNameTv;
        TextView mClassifyTv;
        CircleImageView mImageView;
    }
}
