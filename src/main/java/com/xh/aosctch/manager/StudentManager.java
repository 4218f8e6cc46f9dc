/*
 * A lazily created singleton that loads every TStudentEntity from the database and indexes them by
 * id in a SparseArray, alongside the loaded list. getStudent reloads from the database on every
 * call before looking up an id, so its lookups reflect the current table.
 */
package com.xh.aosctch.manager;

import android.util.SparseArray;

import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.common.db.dao.DBUtil;

import java.util.List;

public class StudentManager {
	private static StudentManager instance;
	private SparseArray<TStudentEntity> studentHashMap = new SparseArray<TStudentEntity>();
	private List<TStudentEntity> students;

	private StudentManager() {
		List<TStudentEntity> students = DBUtil.getTStudentDao().queryAll();
		loadData(students);
	}

	public static StudentManager getInstance() {
		if (instance == null) {
			instance = new StudentManager();
		}
		return instance;
	}

	public void loadData(List<TStudentEntity> students) {
		if (students != null) {
			this.students = students;
			for (TStudentEntity student : students) {
				// The id is narrowed to int for the SparseArray key; the map is not cleared here,
				// so entries from earlier loads stay unless the caller resets it.
				studentHashMap.put(student.getId().intValue(), student);
			}
		}
	}
	
	public TStudentEntity getStudent(int stu_id) {
		// Starts from an empty index and reloads, so entries added through updateStudent are
		// replaced by database rows or dropped.
		studentHashMap = new SparseArray<TStudentEntity>();
		List<TStudentEntity> students = DBUtil.getTStudentDao().queryAll();
		loadData(students);
		
		TStudentEntity result = studentHashMap.get(stu_id);
		if (result == null) {
			// A missing id yields a placeholder with id 0 and empty fields instead of null.
			result = new TStudentEntity(0L, "", "", "", "", "", 0, "", "", "", "", 0, "");
		}
		return result;
	}

	public void updateStudent(TStudentEntity student) {
		if (student != null) {
			studentHashMap.put(student.getId().intValue(), student);
		}
	}

	public List<TStudentEntity> getStudents() {
		return students;
	}
	
	/**
	 * Joins the ids with commas, so ids 3 and 7 give "3,7"; students must first have been loaded
	 * from a non-null list.
	 */
	public String getStudentIds() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < students.size(); i++) {
			if (i == 0)
				sb.append(students.get(i).getId());
			else {
				sb.append(",");
				sb.append(students.get(i).getId().toString());
			}
		}
		return sb.toString();
	}
}
