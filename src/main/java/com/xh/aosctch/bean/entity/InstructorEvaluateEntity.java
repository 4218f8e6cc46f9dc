/*
 * Holds one evaluation record as a Long id plus four String fields, with a full constructor, a
 * no-argument constructor, and direct getters and setters.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

public class InstructorEvaluateEntity implements Serializable
{

	/**
	 * Changing this value breaks loading of previously serialized instances.
	 */
	private static final long serialVersionUID = 6582499058055824502L;
	/**
	 * This is separate from the String ie_id below; both identifiers are stored side by side, and
	 * the class never checks or links them.
	 */
	private Long	id;
	private String	ie_id;//表ID
	private String	ie_stu_id;//所对应的学生id
	private String	ie_evaluate_content;//评价内容
	/**
	 * This is kept as a String, so the class neither parses nor validates the time format.
	 */
	private String	ie_create_time;//创建时间
	public InstructorEvaluateEntity(Long id, String ie_id, String ie_stu_id, String ie_evaluate_content, String ie_create_time)
	{
		super();
		this.id = id;
		this.ie_id = ie_id;
		this.ie_stu_id = ie_stu_id;
		this.ie_evaluate_content = ie_evaluate_content;
		this.ie_create_time = ie_create_time;
	}
	public InstructorEvaluateEntity() {}
	public Long getId()
	{
		return id;
	}
	public void setId(Long id)
	{
		this.id = id;
	}
	public String getIe_id()
	{
		return ie_id;
	}
	public void setIe_id(String ie_id)
	{
		this.ie_id = ie_id;
	}
	public String getIe_stu_id()
	{
		return ie_stu_id;
	}
	public void setIe_stu_id(String ie_stu_id)
	{
		this.ie_stu_id = ie_stu_id;
	}
	public String getIe_evaluate_content()
	{
		return ie_evaluate_content;
	}
	public void setIe_evaluate_content(String ie_evaluate_content)
	{
		this.ie_evaluate_content = ie_evaluate_content;
	}
	public String getIe_create_time()
	{
		return ie_create_time;
	}
	public void setIe_create_time(String ie_create_time)
	{
		this.ie_create_time = ie_create_time;
	}

	
	
	
}
