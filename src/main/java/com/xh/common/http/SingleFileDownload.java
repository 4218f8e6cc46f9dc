/*
 * Downloads one URL to a local path through HttpBaseDownload, optionally driving a ProgressDialog.
 * The outcome goes to CallBack.back with 0 for success or 1 for failure, always paired with the
 * destination path. Set the dialog and callback through the chained setters before startDownload,
 * because the download callbacks read those fields when events arrive.
 */
package com.xh.common.http;

import android.app.ProgressDialog;

import com.xh.common.util.Utils;

/**
 * @Description 单个文件下载
 *
 *
 */
public class SingleFileDownload {

	private ProgressDialog progressDialog;
	private CallBack callBack;
	private String mDownUrl;
	private String mDestPathTmp;

	public String getDestPathTmp() {
		return mDestPathTmp;
	}

	public SingleFileDownload(String downUrl, String destPathTmp) {
		this.mDownUrl = downUrl;
		this.mDestPathTmp = destPathTmp;
	}

	public SingleFileDownload setProgressDialog(ProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
		return this;
	}

	public SingleFileDownload setCallBack(CallBack callBack) {
		this.callBack = callBack;
		return this;
	}

	public boolean startDownload() {
		HttpBaseDownload.httpDownload(mDownUrl, mDestPathTmp, "", new RequestCallBack.HttpBaseDownloadCallBack() {

			@Override
			public void onDownloadSuccess(String filePath) {
				dismissDialog();
				if (callBack != null) {
					// This reports the path given to the constructor, not the filePath argument
					// from the downloader.
					callBack.back(0, mDestPathTmp);
				}
			}

			@Override
			public void onDownloadFailed(String e) {
				dismissDialog();
				if (callBack != null) {
					callBack.back(1, mDestPathTmp);
				}
			}

			@Override
			public void onProgress(double percent) {
				// The fraction is truncated toward zero, so 57.9 shows as 57.
				setProgress((int) percent);
			}
		});

		// The result is always true; real success or failure arrives only through the callback.
		return true;
	}

	private void setProgress(int percent) {
		if (!Utils.isProgressEmpty(progressDialog)) {
			progressDialog.setProgress(percent);
		}
	}

	private void dismissDialog() {
		if (!Utils.isProgressEmpty(progressDialog)) {
			// A dismiss exception is swallowed so the result callback still runs.
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
