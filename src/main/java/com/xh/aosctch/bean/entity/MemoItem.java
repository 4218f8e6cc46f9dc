/*
 * Holds one memo record with a student id, a month string, two Date values, text content, a second
 * identifier string and a status int. Fields are filled by the full constructor or by setters
 * after the no-argument constructor, and every getter returns its field as stored.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;
import java.util.Date;

public class MemoItem implements Serializable
{

	/**
	 * Changing this value makes previously serialized instances fail to load.
	 */
	private static final long serialVersionUID = -8739312730518195411L;

	private Long id;
	private int	mi_stu_id;
	/**
	 * This is stored separately from mi_date, so nothing keeps this month string matching that
	 * date.
	 */
	private String mi_month;
	private Date mi_date;
	private Date mi_create_time;
	private String mi_content;
	private String mi_mongo_id;
	private int  mi_status;
	public MemoItem(Long id, int mi_stu_id, String mi_month, Date mi_date, Date mi_create_time, String mi_content, String mi_mongo_id, int mi_status)
	{
		super();
		this.id = id;
		this.mi_stu_id = mi_stu_id;
		this.mi_month = mi_month;
		this.mi_date = mi_date;
		this.mi_create_time = mi_create_time;
		this.mi_content = mi_content;
		this.mi_mongo_id = mi_mongo_id;
		this.mi_status = mi_status;
	}
	public MemoItem() {}

	
	
	public Long getId()
	{
		return id;
	}
	public void setId(Long id)
	{
		this.id = id;
	}
	public int getMi_stu_id()
	{
		return mi_stu_id;
	}
	public void setMi_stu_id(int mi_stu_id)
	{
		this.mi_stu_id = mi_stu_id;
	}
	public String getMi_month()
	{
		return mi_month;
	}
	public void setMi_month(String mi_month)
	{
		this.mi_month = mi_month;
	}
	public Date getMi_date()
	{
		return mi_date;
	}
	/**
	 * Stores the caller's Date object itself, so later changes made to that object through another
	 * reference also show through getMi_date.
	 */
	public void setMi_date(Date mi_date)
	{
		this.mi_date = mi_date;
	}
	public Date getMi_create_time()
	{
		return mi_create_time;
	}
	public void setMi_create_time(Date mi_create_time)
	{
		this.mi_create_time = mi_create_time;
	}
	public String getMi_content()
	{
		return mi_content;
	}
	public void setMi_content(String mi_content)
	{
		this.mi_content = mi_content;
	}
	public String getMi_mongo_id()
	{
		return mi_mongo_id;
	}
	public void setMi_mongo_id(String mi_mongo_id)
	{
		this.mi_mongo_id = mi_mongo_id;
	}
	public int getMi_status()
	{
		return mi_status;
	}
	public void setMi_status(int mi_status)
	{
		this.mi_status = mi_status;
	}

	
	
	
	
}
