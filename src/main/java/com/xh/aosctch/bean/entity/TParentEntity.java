package com.xh.aosctch.bean.entity;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TParentEntity implements Serializable {
	private static final long serialVersionUID = 8451300676312130251L;
	@Id
	private Long id;
	private int pa_us_id;
	private int pa_st_id;
	private String pa_name;
	private int pa_relation;
	private String pa_phone;
	private String pa_portrait;

	@Generated(hash = 1435439710)
	public TParentEntity(Long id, int pa_us_id, int pa_st_id, String pa_name, int pa_relation, String pa_phone,
			String pa_portrait) {
		this.id = id;
		this.pa_us_id = pa_us_id;
		this.pa_st_id = pa_st_id;
		this.pa_name = pa_name;
		this.pa_relation = pa_relation;
		this.pa_phone = pa_phone;
		this.pa_portrait = pa_portrait;
	}

	@Generated(hash = 1564723179)
	public TParentEntity() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getPa_us_id() {
		return this.pa_us_id;
	}

	public void setPa_us_id(int pa_us_id) {
		this.pa_us_id = pa_us_id;
	}

	public int getPa_st_id() {
		return this.pa_st_id;
	}

	public void setPa_st_id(int pa_st_id) {
		this.pa_st_id = pa_st_id;
	}

	public String getPa_name() {
		return this.pa_name;
	}

	public void setPa_name(String pa_name) {
		this.pa_name = pa_name;
	}

	public int getPa_relation() {
		return this.pa_relation;
	}

	public void setPa_relation(int pa_relation) {
		this.pa_relation = pa_relation;
	}

	public String getPa_phone() {
		return this.pa_phone;
	}

	public void setPa_phone(String pa_phone) {
		this.pa_phone = pa_phone;
	}

	public String getPa_portrait() {
		return this.pa_portrait;
	}

	public void setPa_portrait(String pa_portrait) {
		this.pa_portrait = pa_portrait;
	}
}
