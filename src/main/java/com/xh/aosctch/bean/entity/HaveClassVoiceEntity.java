/*
 * Holds one record made of an id, two int ids, a time string, three numbered local path and length
 * pairs, and a server URL with its own local path and length. Fields are set either all at once by
 * the full constructor or one at a time through setters, and the getters return them unchanged.
 * Nothing in the class ties a path to its length, so the code that fills the object must keep each
 * pair consistent. It is Serializable, so its fields and version number decide whether stored
 * instances load back.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

public class HaveClassVoiceEntity implements Serializable
{

	/**
	 * Changing this number makes instances serialized with the old value fail to load with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6711005986492585814L;
	
	/**
	 * This is boxed, so it is null on a new object; the String fields also start null and the int
	 * fields start at 0.
	 */
	private Long id;
	private	int hcv_course_id;
	private	int hcv_say_id;
	/**
	 * This is kept as a String, so no date parsing or validation happens here and any text is
	 * accepted.
	 */
	private	String hcv_school_time;
	
	/**
	 * Each numbered path has its own length field, and setting one leaves the other unchanged, so
	 * a caller that replaces a path must also set its length.
	 */
	private	String hcv_local_voice_path1;
	private	int hcv_local_voice_length1;
	private	String hcv_local_voice_path2;
	private	int hcv_local_voice_length2;
	private	String hcv_local_voice_path3;
	private	int hcv_local_voice_length3;
	
	/**
	 * These three fields are stored independently, so setting the URL leaves the local path and
	 * length below as they were.
	 */
	private String hcv_server_voice_url;
	private String hcv_server_voice_local_path;
	private int hcv_server_voice_local_length;
	/**
	 * Copies each argument into the field of the same name, in declaration order. Paths and
	 * lengths alternate, so swapping a path with a length fails to compile, but swapping two paths
	 * or two lengths compiles and fills the wrong slots.
	 */
	public HaveClassVoiceEntity(Long id, int hcv_course_id, int hcv_say_id, String hcv_school_time, String hcv_local_voice_path1, int hcv_local_voice_length1, String hcv_local_voice_path2, int hcv_local_voice_length2, String hcv_local_voice_path3,
			int hcv_local_voice_length3, String hcv_server_voice_url, String hcv_server_voice_local_path, int hcv_server_voice_local_length)
	{
		super();
		this.id = id;
		this.hcv_course_id = hcv_course_id;
		this.hcv_say_id = hcv_say_id;
		this.hcv_school_time = hcv_school_time;
		this.hcv_local_voice_path1 = hcv_local_voice_path1;
		this.hcv_local_voice_length1 = hcv_local_voice_length1;
		this.hcv_local_voice_path2 = hcv_local_voice_path2;
		this.hcv_local_voice_length2 = hcv_local_voice_length2;
		this.hcv_local_voice_path3 = hcv_local_voice_path3;
		this.hcv_local_voice_length3 = hcv_local_voice_length3;
		this.hcv_server_voice_url = hcv_server_voice_url;
		this.hcv_server_voice_local_path = hcv_server_voice_local_path;
		this.hcv_server_voice_local_length = hcv_server_voice_local_length;
	}
	public HaveClassVoiceEntity() {}
	public Long getId()
	{
		return id;
	}
	public void setId(Long id)
	{
		this.id = id;
	}
	public int getHcv_course_id()
	{
		return hcv_course_id;
	}
	public void setHcv_course_id(int hcv_course_id)
	{
		this.hcv_course_id = hcv_course_id;
	}
	public int getHcv_say_id()
	{
		return hcv_say_id;
	}
	public void setHcv_say_id(int hcv_say_id)
	{
		this.hcv_say_id = hcv_say_id;
	}
	public String getHcv_school_time()
	{
		return hcv_school_time;
	}
	public void setHcv_school_time(String hcv_school_time)
	{
		this.hcv_school_time = hcv_school_time;
	}
	public String getHcv_local_voice_path1()
	{
		return hcv_local_voice_path1;
	}
	public void setHcv_local_voice_path1(String hcv_local_voice_path1)
	{
		this.hcv_local_voice_path1 = hcv_local_voice_path1;
	}
	public int getHcv_local_voice_length1()
	{
		return hcv_local_voice_length1;
	}
	public void setHcv_local_voice_length1(int hcv_local_voice_length1)
	{
		this.hcv_local_voice_length1 = hcv_local_voice_length1;
	}
	public String getHcv_local_voice_path2()
	{
		return hcv_local_voice_path2;
	}
	public void setHcv_local_voice_path2(String hcv_local_voice_path2)
	{
		this.hcv_local_voice_path2 = hcv_local_voice_path2;
	}
	public int getHcv_local_voice_length2()
	{
		return hcv_local_voice_length2;
	}
	public void setHcv_local_voice_length2(int hcv_local_voice_length2)
	{
		this.hcv_local_voice_length2 = hcv_local_voice_length2;
	}
	public String getHcv_local_voice_path3()
	{
		return hcv_local_voice_path3;
	}
	public void setHcv_local_voice_path3(String hcv_local_voice_path3)
	{
		this.hcv_local_voice_path3 = hcv_local_voice_path3;
	}
	public int getHcv_local_voice_length3()
	{
		return hcv_local_voice_length3;
	}
	public void setHcv_local_voice_length3(int hcv_local_voice_length3)
	{
		this.hcv_local_voice_length3 = hcv_local_voice_length3;
	}
	public String getHcv_server_voice_url()
	{
		return hcv_server_voice_url;
	}
	public void setHcv_server_voice_url(String hcv_server_voice_url)
	{
		this.hcv_server_voice_url = hcv_server_voice_url;
	}
	public String getHcv_server_voice_local_path()
	{
		return hcv_server_voice_local_path;
	}
	public void setHcv_server_voice_local_path(String hcv_server_voice_local_path)
	{
		this.hcv_server_voice_local_path = hcv_server_voice_local_path;
	}
	public int getHcv_server_voice_local_length()
	{
		return hcv_server_voice_local_length;
	}
	public void setHcv_server_voice_local_length(int hcv_server_voice_local_length)
	{
		this.hcv_server_voice_local_length = hcv_server_voice_local_length;
	}

	
	


}
