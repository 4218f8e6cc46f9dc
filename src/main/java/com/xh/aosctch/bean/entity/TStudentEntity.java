package com.xh.aosctch.bean.entity;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TStudentEntity implements Serializable {
	private static final long serialVersionUID = 5911649577835447395L;
	@Id
	private Long id;

	private String st_grade;
	private String st_name;
	private String st_sex;
	private String st_portrait;
	private String st_phone;
	private int st_school_id;
	private String st_school_name;
	private String st_fa_number;
	private String st_mun_number;
	private String st_other_number;
	private int st_first_phone;// 标识学生首要联系人
	private String st_student_ClsName;

	@Generated(hash = 38880938)
	public TStudentEntity(Long id, String st_grade, String st_name, String st_sex, String st_portrait, String st_phone, int st_school_id, String st_school_name, String st_fa_number, String st_mun_number, String st_other_number, int st_first_phone, String st_student_ClsName) {
		this.id = id;
		this.st_grade = st_grade;
		this.st_name = st_name;
		this.st_sex = st_sex;
		this.st_portrait = st_portrait;
		this.st_phone = st_phone;
		this.st_school_id = st_school_id;
		this.st_school_name = st_school_name;
		this.st_fa_number = st_fa_number;
		this.st_mun_number = st_mun_number;
		this.st_other_number = st_other_number;
		this.st_first_phone = st_first_phone;
		this.st_student_ClsName = st_student_ClsName;
	}

	@Generated(hash = 638742162)
	public TStudentEntity() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSt_grade() {
		return this.st_grade;
	}

	public void setSt_grade(String st_grade) {
		this.st_grade = st_grade;
	}

	public String getSt_name() {
		return this.st_name;
	}

	public void setSt_name(String st_name) {
		this.st_name = st_name;
	}

	public String getSt_sex() {
		return this.st_sex;
	}

	public void setSt_sex(String st_sex) {
		this.st_sex = st_sex;
	}

	public String getSt_portrait() {
		return this.st_portrait;
	}

	public void setSt_portrait(String st_portrait) {
		this.st_portrait = st_portrait;
	}

	public String getSt_phone() {
		return this.st_phone;
	}

	public void setSt_phone(String st_phone) {
		this.st_phone = st_phone;
	}

	public int getSt_school_id() {
		return this.st_school_id;
	}

	public void setSt_school_id(int st_school_id) {
		this.st_school_id = st_school_id;
	}

	public String getSt_school_name() {
		return this.st_school_name;
	}

	public void setSt_school_name(String st_school_name) {
		this.st_school_name = st_school_name;
	}

	public String getSt_fa_number() {
		return this.st_fa_number;
	}

	public void setSt_fa_number(String st_fa_number) {
		this.st_fa_number = st_fa_number;
	}

	public String getSt_mun_number() {
		return this.st_mun_number;
	}

	public void setSt_mun_number(String st_mun_number) {
		this.st_mun_number = st_mun_number;
	}

	public String getSt_other_number() {
		return this.st_other_number;
	}

	public void setSt_other_number(String st_other_number) {
		this.st_other_number = st_other_number;
	}

	public int getSt_first_phone() {
		return this.st_first_phone;
	}

	public void setSt_first_phone(int st_first_phone) {
		this.st_first_phone = st_first_phone;
	}

	public String getSt_student_ClsName() {
		return this.st_student_ClsName;
	}

	public void setSt_student_ClsName(String st_student_ClsName) {
		this.st_student_ClsName = st_student_ClsName;
	}

}
