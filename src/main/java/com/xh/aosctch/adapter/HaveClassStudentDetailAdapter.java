/*
 * Renders one row per student after a class: a checkbox, a difficulty letter, the name with an
 * adjust marker, attendance text, three in-class status dots, a homework dot or score, and a phone
 * icon. Selection is held as a list of student ids. convert restores each checkbox from that list;
 * addSelectStu, removeSelectStu, selectAll and selectNull change it; and getSelectStudents hands
 * out a copy. The name, phone and checkbox views are tagged with the student id, so the listeners
 * set by the caller can tell which student was tapped.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.responsebean.HaveClassStudentDetailBean;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程结束之后，点击教师端学生列表
 */
public class HaveClassStudentDetailAdapter extends QuickAdapter<HaveClassStudentDetailBean> {

    /**
     * 点击电话图标监听
     */
    private View.OnClickListener onPhoneClickListener;

    /**
     * 点击学生名称监听
     */
    private View.OnClickListener onStudentInfoClickListener;


    /**
     * The caller's listener for the row checkboxes; each checkbox carries its student id as its
     * tag when this fires.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    /**
     * 存储选中学生的ID
     */
    private ArrayList<Integer> selectStudentList = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes made through it alter what convert shows.
     */
    public ArrayList<Integer> getSelectStudentList() {
        return selectStudentList;
    }

    /**
     * Does not look for an existing entry, so adding the same id twice stores it twice.
     */
    public void addSelectStu(Integer id) {
        selectStudentList.add(id);
    }

    /**
     * The parameter is an Integer, so this calls remove(Object) and drops the first matching id
     * rather than treating the value as an index; an absent id leaves the list unchanged.
     */
    public void removeSelectStu(Integer id) {
        selectStudentList.remove(id);
    }

    /**
     * Compares counts only: with 5 rows and 5 stored ids it reports true.
     */
    public boolean isSelectAll() {
        return selectStudentList != null && data != null && selectStudentList.size() == data.size();
    }

    public HaveClassStudentDetailAdapter setOnPhoneClickListener(View.OnClickListener onPhoneClickListener) {
        this.onPhoneClickListener = onPhoneClickListener;
        return this;
    }

    public HaveClassStudentDetailAdapter setOnStudentInfoClickListener(View.OnClickListener onStudentInfoClickListener) {
        this.onStudentInfoClickListener = onStudentInfoClickListener;
        return this;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void replaceAll(List<HaveClassStudentDetailBean> data) {
        // A null list becomes an empty one before it reaches the base adapter.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (selectStudentList == null) {
            selectStudentList = new ArrayList<>(this.data.size());
        }
        super.replaceAll(data);
    }

    public HaveClassStudentDetailAdapter(Context context) {
        this(context, null);
    }

    public HaveClassStudentDetailAdapter(Context context, List<HaveClassStudentDetailBean> data) {
        super(context, R.layout.list_item_myclass_student_detail, data);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, HaveClassStudentDetailBean item) {
        // Boxed to Integer so that contains and remove on the selection list compare by value with
        // the stored ids.
        Integer id = item.getStudent().getId().intValue();
        // 选中
        CheckBox cb = helper.getView(R.id.item_class_student_detail_check);
        // The listener is detached while the recycled checkbox is set from the selection list, so
        // restoring its state does not fire the caller's listener and change the selection. It is
        // reattached right after.
        cb.setOnCheckedChangeListener(null);
        if (selectStudentList.contains(id)) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        cb.setOnCheckedChangeListener(onCheckedChangeListener);
        cb.setTag(id);

        //难度
        helper.setText(R.id.item_class_student_detail_difficult, getDifficultStr(item.getDetail().getHcd_difficult_id()));
        //名字
        helper.setText(R.id.item_class_student_detail_name, item.getStudent().getSt_name());
        // For adjusted students, this overwrites the plain name set just above with the same name
        // plus the (调) marker.
        if (item.getDetail().getHcd_is_adjust() == 1) {
            helper.setText(R.id.item_class_student_detail_name, item.getStudent().getSt_name() + "(调)");
        }
        helper.setTag(R.id.item_class_student_detail_name, id);
        helper.setOnClickListener(R.id.item_class_student_detail_name, onStudentInfoClickListener);
        //课中出勤 (its colour is set with the others below)
        helper.setText(R.id.item_class_student_detail_attend, item.getDetail().getHcd_sign_in_text());
        //学习状态的三个点
        setListenCourseStatus(helper, R.id.item_class_student_detail_listen_point1, item.getDetail().getHcd_node1());
        setListenCourseStatus(helper, R.id.item_class_student_detail_listen_point2, item.getDetail().getHcd_node2());
        setListenCourseStatus(helper, R.id.item_class_student_detail_listen_point3, item.getDetail().getHcd_node3());
        //课后作业
        setOutWorkStatus(helper, R.id.item_class_student_detail_homework_point, item.getDetail().getHcd_after_node(), R.id.item_class_student_detail_homework_score, item.getDetail().getHcd_after_text());
        //电话
        helper.setTag(R.id.item_class_student_detail_phone, id);
        helper.setOnClickListener(R.id.item_class_student_detail_phone, onPhoneClickListener);

        // Offline students get the tab_text colour on name, difficulty and attendance, and
        // everyone else gets black. Sign-in state 2 keeps the attendance text red.
        if (item.getDetail().getHcd_is_offline() == 1) {
            //线下班显示
            helper.setTextColor(R.id.item_class_student_detail_name, Utils.getColor(context, R.color.tab_text));
            helper.setTextColor(R.id.item_class_student_detail_difficult, Utils.getColor(context, R.color.tab_text));
            helper.setTextColor(R.id.item_class_student_detail_attend, Utils.getColor(context, R.color.tab_text));
        } else {
            helper.setTextColor(R.id.item_class_student_detail_name, Utils.getColor(context, R.color.black));
            helper.setTextColor(R.id.item_class_student_detail_difficult, Utils.getColor(context, R.color.black));
            helper.setTextColor(R.id.item_class_student_detail_attend, Utils.getColor(context, R.color.black));
        }
        // Runs after the colour branch above so that red replaces the black or tab_text colour
        // that branch just set.
        if (item.getDetail().getHcd_sign_in_state() == 2) {
            helper.setTextColor(R.id.item_class_student_detail_attend, Utils.getColor(context, R.color.red));
        }
    }


    /**
     * 获取听课状态信息
     *
     * @param helper
     * @param pointId
     * @param status
     */
    private void setListenCourseStatus(BaseAdapterHelper helper, int pointId,
                                       int status) {
        //0  未到没有评价
        if (status == 0) {
            helper.setVisible(pointId, false);
        }
        //1 课中没有评价 -- 红点
        else {
            helper.setVisible(pointId, true);
            // Any non-zero status shows the dot. Values 1 and 2 pick their own images, and every
            // other value, 3 or an unexpected 5 alike, falls through to green.
            if (status == 1) {
                helper.setBackgroundRes(pointId, R.mipmap.ic_red_out_yllow_in_point);
            }
            //2 课中评价不合格 -- 黄点
            else if (status == 2) {
                helper.setBackgroundRes(pointId, R.mipmap.ic_yellow_point);
            }
            //3 课中评价合格 -- 绿点
            else {
                helper.setBackgroundRes(pointId, R.mipmap.ic_green_point);
            }
        }
    }

    /**
     * 设置课后作业状态
     *
     * @param helper
     */
    private void setOutWorkStatus(BaseAdapterHelper helper, int pointId,
                                  int status, int scoreId, String score) {
        // 0 hides both views, 1 shows the dot only, and any other value hides the dot and shows
        // the score text, so the dot and score are never visible together.
        if (status == 0) {
            helper.setVisible(pointId, false);
            helper.setVisible(scoreId, false);
        } else if (status == 1) {
            helper.setVisible(pointId, true);
            helper.setVisible(scoreId, false);
            helper.setBackgroundRes(pointId, R.mipmap.ic_red_out_yllow_in_point);
        } else {//有分数
            helper.setVisible(pointId, false);
            helper.setVisible(scoreId, true);
            helper.setText(scoreId, score);
        }
    }


    /**
     * 全选
     */
    public void selectAll() {

        // Rebuilds the list from the current rows, one id per row, then redraws so every checkbox
        // shows checked.
        selectStudentList.clear();
        for (HaveClassStudentDetailBean item : data) {
            Integer id = item.getStudent().getId().intValue();
            selectStudentList.add(id);
        }
        this.notifyDataSetChanged();
    }

    /**
     * 取消全选
     */
    public void selectNull() {
        // Clears every id and redraws so all checkboxes show unchecked.
        selectStudentList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * 获取选中学生
     *
     * @return
     */
    public ArrayList<Integer> getSelectStudents() {
        // Builds a new list with the same ids in selection order, so the caller can keep it
        // without it changing with later selections.
        ArrayList<Integer> list = new ArrayList<>(data.size());
        for (int i = 0; i < selectStudentList.size(); i++) {
            list.add(selectStudentList.get(i));
        }
        return list;
    }

    /**
     * Maps 1 to A, 2 to B and any other value to C; 0 and 3 both give C.
     */
    private String getDifficultStr(int diffInt) {
        String diffStr;
        if (diffInt == 1) {
            diffStr = "A";
        } else if (diffInt == 2) {
            diffStr = "B";
        } else {
            diffStr = "C";
        }
        return diffStr;
    }

}
