/*
 * Maps integer codes to question types, each with a Chinese description returned by toString.
 * toContentType searches all values in order and returns UNKNOWN for any code without a match.
 */
package com.xh.common.constants;

public enum ContentType {
	UNKNOWN(-1, "未知类型"),
	AUTO_CHOICE(1, "选择题"),
	AUTO_COMPLETION(2, "客观填空"),
	STU_COMPLETION(3, "主观填空"),
	STU_SUBJECT(4, "简答题"),
	READING(5, "阅读题"),
	LISTEN_READ(6, "口语训练题"),
	STU_SUBJECT2(7, "解答题"),
	AUTO_COMPLETION2(8, "选择性填空题"),;

	private int code = 0;
	private String description;

	ContentType(int code, String description) {
		this.code = code;
		this.description = description;
	}

	public int getCode() {
		return code;
	}

	/**
	 * For example, code 9, or -1 itself, gives UNKNOWN.
	 */
	public static ContentType toContentType(int code) {
		for (ContentType type : ContentType.values()) {
			if (type.getCode() == code) {
				return type;
			}
		}
		return UNKNOWN;
	}

	@Override
	public String toString() {
		return description;
	}
}
