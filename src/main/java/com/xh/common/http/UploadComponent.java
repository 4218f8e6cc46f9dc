/*
 * A lazily created singleton that uploads one or several local files to a file server through
 * HttpReq.upload and relays progress, success and failure to an UploadListener through
 * CommonUtil.runOnUIThread. An empty jsonParams string is replaced by getNetJsonParam, while null
 * is passed through unchanged. A single upload reads httpResponse as an object holding status,
 * message and uploadFileDTO.fileId. A batch upload reads httpResponse as an array of objects
 * holding url. The list overload reports bad input through listener.onFailed; the single and array
 * overloads throw IllegalArgumentException instead.
 */
package com.xh.common.http;

import android.text.TextUtils;

import com.xh.common.constants.Constants;
import com.xh.common.util.CommonUtil;
import com.xh.xhcore.common.http.HttpReq;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件上传到文件服务器组件
 * 
 */
public class UploadComponent {

	private static UploadComponent sInstance;
	/**
	 * These are the JSON keys read from the file server's reply inside onEvent.
	 */
	private final String HTTP_RESPONSE = "httpResponse";
	private final String STATUS = "status";
	private final String MESSAGE = "message";
	private final String UPLOAD_FILE_DTO = "uploadFileDTO";
	private final String FILE_ID = "fileId";
	private final String URL = "url";
	private final String MD5 = "md5";

	private UploadComponent() {

	}

	public static UploadComponent getInstance() {
		// The outer check avoids locking once the instance exists; the inner check stops two
		// threads that both saw null from each creating one.
		if (sInstance == null) {
			synchronized (UploadComponent.class) {
				if (sInstance == null) {
					sInstance = new UploadComponent();
				}
			}
		}
		return sInstance;
	}

	/**
	 * 单个文件上传到服务器 --- 网络请求完成之后的返回都是发在UI线程中
	 * 
	 * @param url
	 *            服务器地址
	 * @param localPath
	 *            要上传的文件的本地全路径
	 * @param reqFlag
	 * @param jsonParams
	 *            json参数，一般用于传递网络超时时长和来源系统标识,(可为空，有默认值处理)
	 * @param listener
	 */
	public void upload(String url, final String localPath, final String reqFlag, String jsonParams,
			final UploadListener listener) {
		// The caller must handle IllegalArgumentException here, unlike the list batch overload,
		// which reports through the listener.
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(localPath)) {
			throw new IllegalArgumentException("文件服务器url或者本地文件路径不能为空!");
		}
		// 这里将netJsonParam处理了,在网络请求线程中不再处理
		HttpReq.upload(url, localPath, jsonParams != null && jsonParams.length() == 0 ? getNetJsonParam() : jsonParams,
				new HttpReq.IRequestCallBack() {

					@Override
					public void onProgress(int id, final double total, final double now, String netJsonParam) {
						// A zero total is skipped to avoid dividing by zero; for example, now 512
						// and total 2048 give 25.0 percent.
						CommonUtil.runOnUIThread(new Runnable() {
							@Override
							public void run() {
								if (listener != null && total != 0) {
									final double progress = now * 100.00 / total;// 进度，百分比
									CommonUtil.runOnUIThread(new Runnable() {
										@Override
										public void run() {
											listener.onProgress(progress);
										}

									});
								}
							}
						});
					}

					@Override
					public void onRecvDate(int id, byte[] data, int len, String netJsonParam) {
					}

					@Override
					public void onEvent(int id, final int code, final String description, final String jsonParam) {
						CommonUtil.runOnUIThread(new Runnable() {
							@Override
							public void run() {
								if (listener != null) {
									// Only NETWORK_SUCCESS leads to body parsing; any other code
									// passes the transport description straight to onFailed.
									if (code == Constants.NETWORK_SUCCESS) {
										try {
											JSONObject jsonObject = new JSONObject(jsonParam);
											// httpResponse is read as a string and parsed again; a
											// missing key yields an empty string, which fails
											// parsing and ends in "数据解析错误!".
											JSONObject httpResponse = new JSONObject(jsonObject.optString(HTTP_RESPONSE));
											int fileStatus = httpResponse.optInt(STATUS);
											String message = httpResponse.optString(MESSAGE);
											JSONObject uploadFileDTO = httpResponse.optJSONObject(UPLOAD_FILE_DTO);
											// A missing uploadFileDTO makes this line throw, and
											// the catch below reports it as a parse error.
											String fileNetUrl = uploadFileDTO.optString(FILE_ID);// 得到了文件在服务器的url

											// 处理服务器返回错误的处理
											if (fileStatus == Constants.FILE_UPLOAD_SUCCESS) {
												listener.onSuccess(reqFlag, message, fileNetUrl);
											} else {
												listener.onFailed(reqFlag, code, "上传文件失败!");
											}
										} catch (Exception e) {
											e.printStackTrace();
											listener.onFailed(reqFlag, code, "数据解析错误!");
										}
									} else {
										listener.onFailed(reqFlag, code, description);
									}
								}
							}

						});
					}
				});
	}

	/**
	 * 批量文件上传到服务器 --- 网络请求完成之后的返回都是发在UI线程中
	 * 
	 * @param url
	 *            服务器地址
	 * @param localPathList
	 *            要批量上传的本地文件全路径
	 * @param reqFlag
	 * @param jsonParams
	 *            json参数，一般用于传递网络超时时长和来源系统标识,(可为空，有默认值处理)
	 * @param listener
	 */
	public void batchUpload(String url, List<String> localPathList, final String reqFlag, String jsonParams,
			final UploadListener listener) {
		// A null url or a null list gets onFailed with code -1 rather than an exception, matching
		// the empty-list case below.
		if (TextUtils.isEmpty(url) || null == localPathList) {
			if (listener != null) {
				listener.onFailed(reqFlag, -1, "文件服务器url或者本地文件路径不能为空!");
			}
		} else {
			int size = localPathList.size();
			if (size == 0) {
				if (listener != null) {
					listener.onFailed(reqFlag, -1, "文件服务器url或者本地文件路径不能为空!");
				}
			} else {
				// The array is sized exactly, then handed to the array overload, which repeats the
				// input checks.
				batchUpload(url, localPathList.toArray(new String[size]), reqFlag, jsonParams, listener);
			}
		}
	}

	/**
	 * 批量文件上传到服务器 --- 网络请求完成之后的返回都是发在UI线程中
	 * 
	 * @param url
	 *            服务器地址
	 * @param localPaths
	 *            要批量上传的本地文件全路径
	 * @param reqFlag
	 * @param jsonParams
	 *            json参数，一般用于传递网络超时时长和来源系统标识,(可为空，有默认值处理)
	 * @param listener
	 */
	public void batchUpload(String url, String[] localPaths, final String reqFlag, String jsonParams,
			final UploadListener listener) {
		if (TextUtils.isEmpty(url) || null == localPaths || localPaths.length == 0) {
			throw new IllegalArgumentException("文件服务器url或者本地文件路径不能为空!");
		}

		// 这里将netJsonParam处理了,在网络请求线程中不再处理
		HttpReq.upload(url, localPaths,
				jsonParams != null && jsonParams.length() == 0 ? getNetJsonParam() : jsonParams,
				new HttpReq.IRequestCallBack() {
					@Override
					public void onProgress(int id, final double total, final double now, String netJsonParam) {
						CommonUtil.runOnUIThread(new Runnable() {
							@Override
							public void run() {
								if (listener != null && total != 0) {
									final double progress = now * 100.00 / total;// 进度，百分比
									CommonUtil.runOnUIThread(new Runnable() {
										@Override
										public void run() {
											listener.onProgress(progress);
										}
									});
								}
							}
						});
					}

					@Override
					public void onRecvDate(int id, byte[] data, int len, String netJsonParam) {
						// 此处返回的是 jsonarray格式的数据，所以不用这方法
					}

					@Override
					public void onEvent(int id, final int code, final String description, final String netJsonParam) {
						// Unlike the single upload, parsing runs on the callback's own thread;
						// only the final listener calls are posted to the UI thread.
						if (code == Constants.NETWORK_SUCCESS) {
							final String[] fileNetUrls;// 文件在服务器的url

							try {
								JSONObject jsonObject = new JSONObject(netJsonParam);
								// A batch reply must be an array; an object or a missing key
								// throws JSONException, which is caught below.
								JSONArray jsonArray = new JSONArray(jsonObject.optString(HTTP_RESPONSE));
								int length = jsonArray.length();
								// An empty array leaves fileNetUrls null, which is later reported
								// as "文件服务器返回json数据异常!".
								if (length > 0) {
									fileNetUrls = new String[length];
									for (int i = 0; i < length; i++) {
										JSONObject fileUrlJsonObj = jsonArray.optJSONObject(i);
										String md5 = fileUrlJsonObj.optString(MD5);
										String fileNetUrl = fileUrlJsonObj.optString(URL);
										// URLs keep the server's array order, so index i matches
										// the i-th entry of the reply.
										fileNetUrls[i] = fileNetUrl;
									}
								} else {
									fileNetUrls = null;
								}

							} catch (JSONException e) {
								e.printStackTrace();
								CommonUtil.runOnUIThread(new Runnable() {
									@Override
									public void run() {
										if (listener != null) {
											listener.onFailed(reqFlag, code, "json数据解析错误!");
										}
									}
								});
								// Returning here stops the success runnable from being posted
								// after a failure was reported.
								return;
							}

							// 向主线程回调
							CommonUtil.runOnUIThread(new Runnable() {
								@Override
								public void run() {
									if (listener != null) {
										if (fileNetUrls == null) {
											listener.onFailed(reqFlag, code, "文件服务器返回json数据异常!");
										} else {
											// fileNetUrl is null for batches; the URLs arrive
											// through the varargs parameter.
											listener.onSuccess(reqFlag, "上传成功!", null, fileNetUrls);
										}
									}
								}
							});

						} else {
							CommonUtil.runOnUIThread(new Runnable() {
								@Override
								public void run() {
									if (listener != null) {
										listener.onFailed(reqFlag, code, description);
									}
								}
							});
						}// end else
					}
				});
	}

	/**
	 * 工具方法，网络请求发出额外json参数
	 * 
	 * @return
	 */
	public static String getNetJsonParam() {
		// This always returns {"timeout":60}, the default used when the caller passes an empty
		// string.
		return "{\"timeout\":" + 60 + "}";
	}

}
