/*
 * Lists StudyRealizeEntity items, looking up each item's student through the StudentManager
 * singleton to show name, grade and portrait beside the content, with a red dot on unread items.
 */
package com.xh.aosctch.adapter;

import android.content.Context;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StudyRealizeEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.util.AvatarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StudyRealizeAdapter extends QuickAdapter<StudyRealizeEntity> {


    /**
     * Starts with null data, passed on to the QuickAdapter constructor.
     */
    public StudyRealizeAdapter(Context context) {
        this(context, null);
    }


    public StudyRealizeAdapter(Context context, List<StudyRealizeEntity> data) {
        super(context, R.layout.list_item_study_realize, data);

    }

    /**
     * A null list is replaced by an empty one, so passing null clears the adapter.
     */
    @Override
    public void replaceAll(List<StudyRealizeEntity> list) {
        super.replaceAll(null == list ? new ArrayList<StudyRealizeEntity>() : list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final StudyRealizeEntity item) {

        // Runs on every bind; the row relies on StudentManager already holding a student for
        // sr_stu_id.
        TStudentEntity student = StudentManager.getInstance().getStudent(item.getSr_stu_id());
        String use_name = student.getSt_name();
        String grade = student.getSt_grade();

        helper.setText(R.id.item_study_name, use_name);
        helper.setText(R.id.item_study_grade, grade);
        helper.setText(R.id.item_study_content, item.getSr_content());
        CircleImageView circleImageView = helper.getView(R.id.item_study_profile);
        AvatarUtil.showAvatar(context,
                student.getSt_portrait(), circleImageView);
        //判断是否已读
        if (item.getSr_read() == 0) {  //未读
            // Only sr_read equal to 0 shows the dot; any other value hides it, which also resets
            // reused rows.
            helper.setVisible(R.id.item_study_red_point, true);
        } else {  //已读
            helper.setVisible(R.id.item_study_red_point, false);
        }

    }
}
