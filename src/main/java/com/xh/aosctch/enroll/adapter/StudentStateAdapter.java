/*
 * Shows each enrolled student's avatar, name and a colored status label. convert takes the student
 * and detail objects from each StudentEnrollDetail and passes the detail to showClassifyTv.
 * showClassifyTv maps the numeric classify value to a color and a string resource.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;
import com.xh.common.util.AvatarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StudentStateAdapter extends QuickAdapter<StudentEnrollDetail> {

    private Context context;

    public StudentStateAdapter(Context context) {
        // Delegates with null data, so the adapter starts with no rows until a list is supplied.
        this(context, null);
    }

    public StudentStateAdapter(Context context, List<StudentEnrollDetail> data) {
        super(context, R.layout.list_item_student_state, data);

        this.context = context;
    }

    @Override
    public void replaceAll(List<StudentEnrollDetail> list) {
        // A null list is replaced by an empty one, which clears the rows.
        super.replaceAll(list == null ? new ArrayList<StudentEnrollDetail>() : list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, StudentEnrollDetail item) {
        // The student and detail objects are used without null checks, so every item must carry
        // both.
        TStudentEntity student = item.getStudent();

        CircleImageView circleImageView = helper.getView(R.id.item_student_profile_civ);
        AvatarUtil.showAvatar(context, student.getSt_portrait(), circleImageView);
        helper.setText(R.id.item_student_name_tv, item.getStudent().getSt_name());

        TextView classifyTv = helper.getView(R.id.item_student_classify_tv);
        StudentDetailInfo studentDetailInfo = item.getStudentDetailInfo();

        showClassifyTv(studentDetailInfo, classifyTv);
    }

    /**
     * 学生学习状态
     */
    private void showClassifyTv(StudentDetailInfo item, TextView classifyTv) {
        // Values 0 to 4 each set both color and text, so 2 gives light blue with the
        // need-select-course string. Any other value leaves the label's previous color and text in
        // place.
        if (item.getClassify() == 0) {   //=0 未激活
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.red));
            classifyTv.setText(R.string.stu_info_not_classify);
        } else if (item.getClassify() == 1) {//=1 已激活 未支付
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.yellow_brown));
            classifyTv.setText(R.string.stu_info_need_pay);
        } else if (item.getClassify() == 2) { //=2 已支付 未选课程
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.light_blue));
            classifyTv.setText(R.string.stu_info_need_select_course);
        } else if (item.getClassify() == 3) { //=3 已激活 已支付 已选课程
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.green_dark));
            classifyTv.setText(R.string.stu_info_student_learning);
        } else if (item.getClassify() == 4) {//=4 已删除
            classifyTv.setTextColor(ContextCompat.getColor(context, R.color.black));
            classifyTv.setText(R.string.stu_info_delete);
        }
    }
}
