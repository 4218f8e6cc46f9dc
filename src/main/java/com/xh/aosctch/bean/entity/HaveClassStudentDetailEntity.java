/*
 * Holds one per-student record as fifteen fields, filled either all at once by the full
 * constructor or one by one through setters after the no-argument constructor. The getters and
 * setters read and write the fields directly, so the object does no checks, conversions or derived
 * values. It is Serializable, and its field set together with the version number decides whether
 * stored instances load back.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

public class HaveClassStudentDetailEntity implements Serializable
{

	/**
	 * Changing this number makes instances serialized under the old value fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long	serialVersionUID	= 8875322153511018074L;

	/**
	 * This is the only boxed field, so it is null on a new object, while every int field starts at
	 * 0 and both String fields start null.
	 */
	private Long	id;
	private int	hcd_course_id;
	private int	hcd_say_id;
	private int	hcd_stu_id;
	private int	hcd_my_course_id;
	/**
	 * Neither this field nor any other int field is range-checked in the class, so any int value,
	 * negatives included, is stored and returned unchanged.
	 */
	private int	hcd_sign_in_state;
	private String	hcd_sign_in_text;
	/**
	 * The three numbered ints are separate fields rather than an array, so code handling them must
	 * name each one.
	 */
	private int	hcd_node1;
	private int	hcd_node2;
	private int	hcd_node3;
	private int	hcd_after_node;
	private String	hcd_after_text;
	private int	hcd_difficult_id;
	private int	hcd_is_adjust;
	private int	hcd_is_offline;

	/**
	 * Assigns each argument to the field of the same name, in declaration order. Twelve of the
	 * parameters are int, so swapping two of them still compiles and silently stores wrong values.
	 */
	public HaveClassStudentDetailEntity(Long id, int hcd_course_id, int hcd_say_id, int hcd_stu_id, int hcd_my_course_id, int hcd_sign_in_state, String hcd_sign_in_text, int hcd_node1, int hcd_node2, int hcd_node3, int hcd_after_node, String hcd_after_text, int hcd_difficult_id,
			int hcd_is_adjust, int hcd_is_offline)
	{
		super();
		this.id = id;
		this.hcd_course_id = hcd_course_id;
		this.hcd_say_id = hcd_say_id;
		this.hcd_stu_id = hcd_stu_id;
		this.hcd_my_course_id = hcd_my_course_id;
		this.hcd_sign_in_state = hcd_sign_in_state;
		this.hcd_sign_in_text = hcd_sign_in_text;
		this.hcd_node1 = hcd_node1;
		this.hcd_node2 = hcd_node2;
		this.hcd_node3 = hcd_node3;
		this.hcd_after_node = hcd_after_node;
		this.hcd_after_text = hcd_after_text;
		this.hcd_difficult_id = hcd_difficult_id;
		this.hcd_is_adjust = hcd_is_adjust;
		this.hcd_is_offline = hcd_is_offline;
	}

	public HaveClassStudentDetailEntity()
	{
	}

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public int getHcd_course_id()
	{
		return hcd_course_id;
	}

	public void setHcd_course_id(int hcd_course_id)
	{
		this.hcd_course_id = hcd_course_id;
	}

	public int getHcd_say_id()
	{
		return hcd_say_id;
	}

	public void setHcd_say_id(int hcd_say_id)
	{
		this.hcd_say_id = hcd_say_id;
	}

	public int getHcd_stu_id()
	{
		return hcd_stu_id;
	}

	public void setHcd_stu_id(int hcd_stu_id)
	{
		this.hcd_stu_id = hcd_stu_id;
	}

	public int getHcd_my_course_id()
	{
		return hcd_my_course_id;
	}

	public void setHcd_my_course_id(int hcd_my_course_id)
	{
		this.hcd_my_course_id = hcd_my_course_id;
	}

	public int getHcd_sign_in_state()
	{
		return hcd_sign_in_state;
	}

	public void setHcd_sign_in_state(int hcd_sign_in_state)
	{
		this.hcd_sign_in_state = hcd_sign_in_state;
	}

	public String getHcd_sign_in_text()
	{
		return hcd_sign_in_text;
	}

	public void setHcd_sign_in_text(String hcd_sign_in_text)
	{
		this.hcd_sign_in_text = hcd_sign_in_text;
	}

	public int getHcd_node1()
	{
		return hcd_node1;
	}

	public void setHcd_node1(int hcd_node1)
	{
		this.hcd_node1 = hcd_node1;
	}

	public int getHcd_node2()
	{
		return hcd_node2;
	}

	public void setHcd_node2(int hcd_node2)
	{
		this.hcd_node2 = hcd_node2;
	}

	public int getHcd_node3()
	{
		return hcd_node3;
	}

	public void setHcd_node3(int hcd_node3)
	{
		this.hcd_node3 = hcd_node3;
	}

	public int getHcd_after_node()
	{
		return hcd_after_node;
	}

	public void setHcd_after_node(int hcd_after_node)
	{
		this.hcd_after_node = hcd_after_node;
	}

	public String getHcd_after_text()
	{
		return hcd_after_text;
	}

	public void setHcd_after_text(String hcd_after_text)
	{
		this.hcd_after_text = hcd_after_text;
	}

	public int getHcd_difficult_id()
	{
		return hcd_difficult_id;
	}

	public void setHcd_difficult_id(int hcd_difficult_id)
	{
		this.hcd_difficult_id = hcd_difficult_id;
	}

	public int getHcd_is_adjust()
	{
		return hcd_is_adjust;
	}

	public void setHcd_is_adjust(int hcd_is_adjust)
	{
		this.hcd_is_adjust = hcd_is_adjust;
	}

	public int getHcd_is_offline()
	{
		return hcd_is_offline;
	}

	public void setHcd_is_offline(int hcd_is_offline)
	{
		this.hcd_is_offline = hcd_is_offline;
	}

}
