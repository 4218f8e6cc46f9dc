package com.xh.common.db.homework.enmu;

/**
 * Five constants naming database kinds; MainDBHelper exposes main as its type.
 */
public enum DBType {

	main, exam,
	test,
	hwcontent,
	stuHwContent;
	
	

}
