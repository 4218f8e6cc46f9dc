package com.xh.common.http;

/**
 * 文件上传监听
 * 
 */
public interface UploadListener {

	/**
	 * 文件上传成功，文件在服务器上的唯一标识{@link UploadComponent#upload(String, String, String, String, UploadListener)}
	 * 
	 * @param reqFlag
	 * @param message
	 *            服务器返回的数据
	 * @param fileNetUrl
	 *            上一个方法之所得到了文件在服务器的url
	 * @param fileNetUrls
	 *            上一个方法之所得到了文件在服务器的url
	 *            {@link UploadComponent#batchUpload(String, String[], String, String, UploadListener)}
	 */
	void onSuccess(String reqFlag, String message, String fileNetUrl, String... fileNetUrls);

	/**
	 * 上传文件失败
	 * 
	 * @param reqFlag
	 * @param code
	 * @param description
	 */
	void onFailed(String reqFlag, int code, String description);

	/**
	 * 上传文件进度
	 * 
	 * @param percentage
	 *            进度 0~100
	 */
	void onProgress(double percentage);
}
