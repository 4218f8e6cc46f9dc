/*
 * Wraps HttpBaseDownload.httpDownload so that a download shows the caller's network and progress
 * dialogs, feeds progress into the progress dialog, and reports the outcome to a CallBack as
 * SUCCESS or FAILURE, with 0 as the second argument. Callers build a manager, attach dialogs with
 * the chained setters, then call one of the download methods. That method starts the request and
 * then shows the dialogs. On success or failure the dialogs are dismissed and their fields
 * cleared, so a manager must be given dialogs again before another download can show any.
 */
package com.xh.aosctch.manager;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.xh.common.http.HttpBaseDownload;
import com.xh.common.http.RequestCallBack;
import com.xh.common.util.CallBack;
import com.xh.common.util.Utils;

public class PostilDownloadManager {

	/**
	 * Result codes handed to CallBack.back; only SUCCESS and FAILURE are sent by this class.
	 */
	public final static int UN_KNOW = 1;
	public final static int SUCCESS = 2;
	public final static int FAILURE = 3;

	private Dialog networkDialog;
	private ProgressDialog progressDialog;

	/**
	 * Thread the first download variant delivers its callbacks on; the constructor chosen decides
	 * which looper it uses.
	 */
	private Handler mHandler;
	
	/**
	 * Builds a new manager on every call rather than a shared one; its Handler binds to the
	 * calling thread's Looper, so this must be called on a thread that has one.
	 */
	public static PostilDownloadManager getInstance() {
		return new PostilDownloadManager();
	}

	private PostilDownloadManager() {
		mHandler = new Handler();
	}

	/**
	 * Binds the handler to the main looper, so the first download variant's callbacks reach the UI
	 * thread whichever thread builds the manager.
	 */
	public PostilDownloadManager(int avrg) {
		mHandler = new Handler(Looper.getMainLooper());
	}

	public PostilDownloadManager setNetDialog(Dialog dialog) {
		networkDialog = dialog;
		return this;
	}

	public PostilDownloadManager setHorizontalDialog(ProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
		return this;
	}

	public void showDialog() {
		if (!Utils.isDialogEmpty(networkDialog) && !networkDialog.isShowing()) {
			networkDialog.show();
		}
		if (!Utils.isDialogEmpty(progressDialog) && !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	/**
	 * Dismisses and forgets both dialogs; after this, onProgress finds progressDialog null and
	 * skips its updates.
	 */
	public void closeDialog() {
		if (!Utils.isDialogEmpty(networkDialog)) {
			networkDialog.dismiss();
			networkDialog = null;
		}
		if (!Utils.isDialogEmpty(progressDialog)) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	public boolean downloadByCurlHttpDownload(String downUrl, String destPathTmp, CallBack callBack) {
		HttpBaseDownload.httpDownload(downUrl, destPathTmp, null, new RequestCallBack.HttpBaseDownloadCallBack() {
			@Override
			public void onDownloadSuccess(String savePath) {
				closeDialog();
				// Posting moves the CallBack onto the handler's thread instead of the thread the
				// download reports on.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						if (callBack != null) {
							callBack.back(SUCCESS, 0);
						}
					}
				});
			}
			
			@Override
			public void onDownloadFailed(String errorMsg) {
				closeDialog();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						if (callBack != null) {
							callBack.back(FAILURE, 0);
						}
					}
				});
			}
			
			@Override
			public void onProgress(double progress) {
				// The fractional part is dropped, so a progress of 42.9 sets the bar to 42.
				int progress_int = (int) progress;
				if (progressDialog != null) {
					progressDialog.setProgress(progress_int);
				}
			}
		});
		showDialog();
		return true;
	}

	/**
	 * Same flow as downloadByCurlHttpDownload, but the CallBack runs directly on whatever thread
	 * HttpBaseDownload calls back on.
	 */
	public boolean downloadByCurlHttpDownload2(String downUrl, String destPathTmp, CallBack callBack) {
			HttpBaseDownload.httpDownload(downUrl, destPathTmp, null, new RequestCallBack.HttpBaseDownloadCallBack() {
				@Override
				public void onDownloadSuccess(String savePath) {
					closeDialog();
					if (callBack != null) {
						callBack.back(SUCCESS, 0);
					}
				}

				@Override
				public void onDownloadFailed(String errorMsg) {
					closeDialog();
					if (callBack != null) {
						callBack.back(FAILURE, 0);
					}
				}

				@Override
				public void onProgress(double progress) {
					int progress_int = (int) progress;
					if (progressDialog != null) {
						progressDialog.setProgress(progress_int);
					}
				}
			});
			showDialog();
			return true;
		}
}
