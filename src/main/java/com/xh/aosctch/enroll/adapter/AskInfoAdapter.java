/*
 * Renders a question-and-answer thread as chat rows. A student entry shows on the left with the
 * student's name from StudentManager. Any other entry shows on the right with the current user's
 * name. A null list given to replaceAll clears the rows.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.AskInfoEntity;
import com.xh.aosctch.manager.PersonalInfoHelper;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class AskInfoAdapter extends QuickAdapter<AskInfoEntity> {

    /**
     * Read once in the constructor, so a later change of the user's name does not reach rows drawn
     * by this adapter.
     */
    private String tea_name;
    private PersonalInfoHelper personalInfoHelper = new PersonalInfoHelper();

    public AskInfoAdapter(Context context) {
        this(context, null);
    }

    public AskInfoAdapter(Context context, List<AskInfoEntity> data) {
        super(context, R.layout.list_item_ask_info, data);
        tea_name = personalInfoHelper.getUserName();
    }

    @Override
    public void replaceAll(List<AskInfoEntity> list) {
        if (null == list) {
            // A null list becomes an empty one, so the adapter shows nothing and never holds null.
            list = new ArrayList<>();
        }
        super.replaceAll(list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, AskInfoEntity item) {

        // Only the value 1 counts as a student message, and any other value takes the right-hand
        // branch. Both layouts' visibility is set every time because a reused row may still show
        // the other side.
        if (item.getAi_is_student() == 1) {
            String student_name = StudentManager.getInstance().getStudent(item.getAi_student_id()).getSt_name();
            helper.setVisible(R.id.item_ask_info_right_layout, false).setVisible(R.id.item_ask_info_left_layout, true)
                    .setText(R.id.item_ask_info_left_content, item.getAi_text()).setText(R.id.item_ask_info_left_user_name, student_name);
        } else {
            helper.setVisible(R.id.item_ask_info_left_layout, false).setVisible(R.id.item_ask_info_right_layout, true)
                    .setText(R.id.item_ask_info_right_content, item.getAi_text()).setText(R.id.item_ask_info_right_user_name, tea_name);

        }
        helper.setText(R.id.item_ask_info_timestamp, TimeUtil.getYear2SecondFromDate(item.getAi_add_time()));
    }
}
