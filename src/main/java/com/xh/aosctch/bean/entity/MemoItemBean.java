/*
 * Wraps a MemoItem and turns its two dates into display strings through TimeUtil.
 */
package com.xh.aosctch.bean.entity;

import com.xh.common.util.TimeUtil;

public class MemoItemBean
{

	/**
	 * Each date getter calls a method on this, so it must be non-null.
	 */
	private MemoItem item;
	private String createMonth;
	private String createDate;
	private String remindDate;

	public MemoItemBean(MemoItem item)
	{
		this.item = item;
	}

	public MemoItem getItem()
	{
		return item;
	}

	
	/**
	 * The string is formatted afresh on each call, and the field only keeps the last result.
	 */
	public String getCreateMonth()
	{
		createMonth = TimeUtil.getYea2DayFromDate(item.getMi_create_time());
		return createMonth;
	}

	public String getCreateDate()
	{
		createDate = TimeUtil.getHour2MinuFromDate(item.getMi_create_time());
		return createDate;
	}

	public String getRemindDate()
	{
		remindDate = TimeUtil.getYea2DayFromDate(item.getMi_date());
		return remindDate;
	}

}
