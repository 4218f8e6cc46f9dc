package com.xh.aosctch.bean.event;

/**
 * Carries the response count for a tab's point indicator; it cannot change after construction.
 */
public class TabShowPointEvent {

	private int responseCount;
	
	
	public TabShowPointEvent(int responseCount) {
		this.responseCount = responseCount;
	}
	
	/** 
	 * @Title: getResponseCount 
	 * @Description: 响应个数
	 * @return int    返回类型 
	 */
	public int getResponseCount() {
		return responseCount;
	}
}
