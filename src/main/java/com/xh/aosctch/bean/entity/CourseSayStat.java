/*
 * Holds one statistics row as plain mutable fields, filled all at once by the full constructor or
 * one at a time through setters after the no-argument constructor. Each getter and setter reads or
 * writes its field directly, with no checks and no derived values. The class is Serializable, so
 * its fields and version number together decide whether stored instances can be read back.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

public class CourseSayStat implements Serializable
{

	/**
	 * Java serialization compares this number when reading an instance back, so changing it makes
	 * previously serialized instances fail to load with an InvalidClassException.
	 */
	private static final long	serialVersionUID	= 5391009878481495143L;
	/**
	 * This is boxed, unlike the numeric fields below, so it is null until set, while the int
	 * fields start at 0.
	 */
	private Long				id;
	private int					css_co_id;
	private int					css_instructor_id;
	private int					css_say_id;
	private String				css_difficulty;
	private int					css_learn_stu_num;

	/**
	 * The six counters below are separate ints and no total is kept, so any sum across them must
	 * be computed by the caller.
	 */
	private int					css_have_class_hard;
	private int					css_have_class_mid;
	private int					css_have_class_easy;
	private int					css_homework_hard;
	private int					css_homework_mid;
	private int					css_homework_easy;

	/**
	 * Copies every argument into the field of the same name without validation. Ten of the
	 * parameters are int, so passing two of them in swapped order still compiles and silently
	 * stores wrong values.
	 */
	public CourseSayStat(Long id, int css_co_id, int css_instructor_id, int css_say_id, String css_difficulty, int css_learn_stu_num, int css_have_class_hard, int css_have_class_mid, int css_have_class_easy, int css_homework_hard, int css_homework_mid, int css_homework_easy)
	{
		super();
		this.id = id;
		this.css_co_id = css_co_id;
		this.css_instructor_id = css_instructor_id;
		this.css_say_id = css_say_id;
		this.css_difficulty = css_difficulty;
		this.css_learn_stu_num = css_learn_stu_num;
		this.css_have_class_hard = css_have_class_hard;
		this.css_have_class_mid = css_have_class_mid;
		this.css_have_class_easy = css_have_class_easy;
		this.css_homework_hard = css_homework_hard;
		this.css_homework_mid = css_homework_mid;
		this.css_homework_easy = css_homework_easy;
	}
	/**
	 * Leaves id and css_difficulty null and every int field at 0 until the setters are called.
	 */
	public CourseSayStat() {}
	public Long getId()
	{
		return id;
	}
	public void setId(Long id)
	{
		this.id = id;
	}
	public int getCss_co_id()
	{
		return css_co_id;
	}
	public void setCss_co_id(int css_co_id)
	{
		this.css_co_id = css_co_id;
	}
	public int getCss_instructor_id()
	{
		return css_instructor_id;
	}
	public void setCss_instructor_id(int css_instructor_id)
	{
		this.css_instructor_id = css_instructor_id;
	}
	public int getCss_say_id()
	{
		return css_say_id;
	}
	public void setCss_say_id(int css_say_id)
	{
		this.css_say_id = css_say_id;
	}
	public String getCss_difficulty()
	{
		return css_difficulty;
	}
	public void setCss_difficulty(String css_difficulty)
	{
		this.css_difficulty = css_difficulty;
	}
	public int getCss_learn_stu_num()
	{
		return css_learn_stu_num;
	}
	public void setCss_learn_stu_num(int css_learn_stu_num)
	{
		this.css_learn_stu_num = css_learn_stu_num;
	}
	public int getCss_have_class_hard()
	{
		return css_have_class_hard;
	}
	public void setCss_have_class_hard(int css_have_class_hard)
	{
		this.css_have_class_hard = css_have_class_hard;
	}
	public int getCss_have_class_mid()
	{
		return css_have_class_mid;
	}
	public void setCss_have_class_mid(int css_have_class_mid)
	{
		this.css_have_class_mid = css_have_class_mid;
	}
	public int getCss_have_class_easy()
	{
		return css_have_class_easy;
	}
	public void setCss_have_class_easy(int css_have_class_easy)
	{
		this.css_have_class_easy = css_have_class_easy;
	}
	public int getCss_homework_hard()
	{
		return css_homework_hard;
	}
	public void setCss_homework_hard(int css_homework_hard)
	{
		this.css_homework_hard = css_homework_hard;
	}
	public int getCss_homework_mid()
	{
		return css_homework_mid;
	}
	public void setCss_homework_mid(int css_homework_mid)
	{
		this.css_homework_mid = css_homework_mid;
	}
	public int getCss_homework_easy()
	{
		return css_homework_easy;
	}
	public void setCss_homework_easy(int css_homework_easy)
	{
		this.css_homework_easy = css_homework_easy;
	}

}
