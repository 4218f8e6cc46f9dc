/*
 * For each course in a session, shows the course name and how many students did not arrive, as the
 * count followed by 人未到.
 */
package com.xh.aosctch.adapter;

import android.content.Context;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.SyllabusSubEntity;
import com.xh.aosctch.bean.responsebean.SyllabusSubBean;

import java.util.List;

/**
 * 各课程未到人数列表
 */
public class HaveClassUnReachAdapter extends QuickAdapter<SyllabusSubBean>
{

	public HaveClassUnReachAdapter(Context context)
	{
		this(context, null);
	}

	public HaveClassUnReachAdapter(Context context, List<SyllabusSubBean> data)
	{
		super(context, R.layout.list_item_have_class_detail_for_un_reach, data);
	}

	@Override
	protected void convert(BaseAdapterHelper helper, SyllabusSubBean item)
	{
		SyllabusSubEntity sub_item = item.getSyllabusSub();
		// The entity inside each wrapper supplies both values; an absent count of 3 makes the row
		// read 3人未到.
		helper.setText(R.id.item_class_detail_name, sub_item.getSsu_course_name());
		helper.setText(R.id.item_class_detail_info, sub_item.getSsu_course_absent_num() + "人未到");
	}

}
