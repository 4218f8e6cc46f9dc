/*
 * Carries two counts that Gson maps to and from JSON.
 */
package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <p>学习反馈数，警告消息数实体类</p>
 */
public class DisposeMsgBean
{
	/**
	 * The annotation fixes the JSON key, so renaming the field keeps the wire name. A missing key
	 * leaves the count at 0.
	 */
	@SerializedName(value="iStudyMsg")
	private int iStudyMsg;//学习反馈数
	@SerializedName(value="iWarningMsg")
	private int iWarningMsg;//警告消息数
	public int getiStudyMsg()
	{
		return iStudyMsg;
	}
	public void setiStudyMsg(int iStudyMsg)
	{
		this.iStudyMsg = iStudyMsg;
	}
	public int getiWarningMsg()
	{
		return iWarningMsg;
	}
	public void setiWarningMsg(int iWarningMsg)
	{
		this.iWarningMsg = iWarningMsg;
	}
	
	

	
	
}
