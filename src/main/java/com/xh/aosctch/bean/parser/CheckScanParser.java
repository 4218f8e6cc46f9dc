/*
 * Reads the integer under result inside the data object of a response into one field when
 * constructed.
 */
package com.xh.aosctch.bean.parser;

import com.xh.common.parse.ObjectParse;

public class CheckScanParser {
	public static final String DATA = "data";
	public static final String REUSLT = "result";
	private int result;
	
	/**
	 * The input must contain a data object.
	 */
	public CheckScanParser(ObjectParse data) {
		ObjectParse dataContent = data.optJSONObject(DATA); 
		result = dataContent.optInt(REUSLT);
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
