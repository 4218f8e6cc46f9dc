/*
 * Lists the courses a student has bought, with the title, the start time formatted by TimeUtil,
 * and a state label. The label's text and color are chosen from the allotment state and the course
 * state. The constructor keeps the context so getStateString can resolve string resources.
 */
package com.xh.aosctch.adapter;

import android.content.Context;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生信息里面已经买过的课程列表。
 */

public class PayedCourseAdapter extends QuickAdapter<StuCourse> {
    private Context context;
    public PayedCourseAdapter(Context context) {
        this(context,null);
    }

    public PayedCourseAdapter(Context context, List<StuCourse> data) {
        super(context, R.layout.list_item_payed_course,data);
        this.context = context;
    }

    @Override
    public void replaceAll(List<StuCourse> list) {
        // A null list is swapped for an empty one, so the list simply shows no rows.
        super.replaceAll(list==null?new ArrayList<StuCourse>():list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, StuCourse item) {
        helper.setText(R.id.payed_name_tv,item.getMc_title());
        helper.setText(R.id.payed_time_tv, TimeUtil.getYea2DayFromDate(item.getMc_co_start_time()));

        //分班未完成
        if(item.getMc_co_allot_state()==0){
            // With allotment state 0, the label defaults to stu_info_not_arrange in
            // hw_download_color. Course state 0 or 2 then overrides it in black. For example,
            // allot 0 with state 1 keeps "not arranged", while allot 0 with state 2 shows the
            // stu_info_class_end text.
            helper.setTextColorRes(R.id.payed_state_tv,R.color.hw_download_color);
            helper.setText(R.id.payed_state_tv,context.getString(R.string.stu_info_not_arrange));
            if(item.getMc_state()==0||item.getMc_state()==2){
                helper.setTextColorRes(R.id.payed_state_tv,R.color.black);
                helper.setText(R.id.payed_state_tv,getStateString(item.getMc_state()));
            }
        }else {
            // Once allotted, state 1 is drawn in green_dark_light and every other state in black.
            // The text always comes from getStateString.
            if(item.getMc_state()==1){
                helper.setTextColorRes(R.id.payed_state_tv,R.color.green_dark_light);
                helper.setText(R.id.payed_state_tv,getStateString(item.getMc_state()));
            }else {
                helper.setTextColorRes(R.id.payed_state_tv,R.color.black);
                helper.setText(R.id.payed_state_tv,getStateString(item.getMc_state()));
            }
        }


    }

    /**
     * Maps 1 to stu_info_class_ing and 2 to stu_info_class_end. Any other value, including 0, maps
     * to stu_info_class_close.
     */
    private String getStateString(int mc_state) {
        String stateStr ;
        if(mc_state==1){
            stateStr = context.getString(R.string.stu_info_class_ing);
        }else if(mc_state==2){
            stateStr = context.getString(R.string.stu_info_class_end);
        }else {
            stateStr = context.getString(R.string.stu_info_class_close);
        }
        return stateStr;
    }
}
