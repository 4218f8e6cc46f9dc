/*
 * Plain holder shaped like the single-upload reply: status, message, nested fileId.
 */
package com.xh.common.http;

/**
 * 图片文件服务器 返回
 * 
 */
public class UploadResBean {

	public int status;
	public String message;

	public UploadFileDTOBean uploadFileDTO;

	public static class UploadFileDTOBean {

		public String fileId;

	}

}
