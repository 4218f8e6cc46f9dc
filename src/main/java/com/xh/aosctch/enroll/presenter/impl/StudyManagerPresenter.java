/*
 * Presenter for the study manager screen. Two list methods build 20 generated WarningListEntity
 * rows each and hand them to the view; a boolean flag marks the full student list. For WeChat
 * login, getWeiXinLoginUrl requests a login QR code, and checkScan then polls a scan-check
 * endpoint on a timer, closing the dialog when the response body is "200". Network callbacks hop
 * to the UI thread before touching the view, and detach stops the polling timer.
 */
package com.xh.aosctch.enroll.presenter.impl;

import com.xh.aosctch.bean.entity.WarningListEntity;
import com.xh.aosctch.enroll.presenter.IStudyManagerPresenter;
import com.xh.aosctch.enroll.ui.IStudyManagerView;
import com.xh.common.util.CommonUtil;
import com.xh.networkclient.HttpRequest;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.http.HttpReq;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class StudyManagerPresenter extends XhBasePresenter<IStudyManagerView> implements IStudyManagerPresenter {
	private Timer mTimer;
	private TimerTask mTimerTask;

	@Override
	public void getNetWarningList() {
		List<WarningListEntity> listEntities = new ArrayList<>();

		// Values come from string concatenation. For i = 3 this gives student id 103, "第3讲",
		// average "53", current "33", last "23" and isDone 1 (odd i gives 1, even gives 0); for i
		// = 12 the average becomes "512".
		for (int i = 0; i < 20; i++) {
			WarningListEntity entity = new WarningListEntity();
			entity.setStudentId(i + 100);
			entity.setStuName("小二" + i);
			entity.setSayName("第" + i + "讲");
			entity.setAverageScore("5" + i);
			entity.setCurrentScore("3" + i);
			entity.setIsDone(i % 2 == 0 ? 0 : 1);
			entity.setLastScore("2" + i);
			listEntities.add(entity);
		}
		if (mView != null) {
			// false here marks the warning list; getAllStudentList passes true.
			mView.refreshData(listEntities, false);
		}
	}

	@Override
	public void getAllStudentList() {

		List<WarningListEntity> listEntities = new ArrayList<>();

		for (int i = 0; i < 20; i++) {
			WarningListEntity entity = new WarningListEntity();
			entity.setStudentId(i + 100);
			entity.setStuName("小二" + i);
			entity.setSayName("第" + i + "讲");
			entity.setAverageScore("5" + i);
			entity.setCurrentScore("3" + i);
			entity.setIsDone(i % 2 == 0 ? 0 : 1);
			entity.setLastScore("2" + i);
			listEntities.add(entity);
		}
		if (mView != null) {
			mView.refreshData(listEntities, true);
		}
	}

	@Override
	public void getWeiXinLoginUrl() {
		// The user id is read from shared preferences under "us_id" and becomes part of the
		// request path.
		int userId = XHSPUtil.getInt("us_id");
		mView.showProgress();
		String url = "http://192.168.5.29:7076//api/v1/users/" + userId + "/wechat/login/qrcode";
		HttpReq.requestWithRESTFul(url, HttpRequest.RequestMethod.GET, "", "", new HttpReq.IRequestCallBack() {
			@Override
			public void onEvent(final int id, final int code, final String description, final String jsonParam) {
				// The callback may arrive off the main thread, so all view work is posted to the
				// UI thread.
				CommonUtil.runOnUIThread(new Runnable() {
					@Override
					public void run() {
						if (mView != null) {
							mView.hideProgress();
						}
						// Progress is hidden first in every case; only result code 107000000
						// passes jsonParam on to jumpWeiXinLoginView, and any other code calls
						// getWeiXinUrlFailed.
						if (code == 107000000) {
							if (mView != null) {
								mView.jumpWeiXinLoginView(jsonParam);
							}
						} else {
							if (mView != null) {
								mView.getWeiXinUrlFailed();
							}
						}

						System.out.println("thread ：" + Thread.currentThread().getName());
						XHLog.e("jsonParam", "getWeiXinLoginUrl id: " + id + "  code: " + code + "   jsonParam: " + jsonParam + "  description: " + description);
					}
				});
			}

			@Override
			public void onRecvDate(int id, byte[] data, int dataLen, String jsonParam) {

			}

			@Override
			public void onProgress(int id, double total, double now, String jsonParam) {

			}
		});

	}

	@Override
	public void checkScan() {
		if (mTimer == null) {
			// A daemon Timer, created once and reused across calls.
			mTimer = new Timer(true);
		}

		if (mTimerTask != null) {
			// Cancelling the previous task keeps a single poll running when checkScan is called
			// repeatedly.
			mTimerTask.cancel();
		}

		mTimerTask = new MyTimerTask();

		if (mTimer != null) {
			// The first check runs after 2 seconds, then one runs every 5 seconds until detach.
			mTimer.schedule(mTimerTask, 2000, 5000);
		}
	}

	@Override
	public void detach() {
		// Both fields are nulled after cancelling because a cancelled Timer cannot schedule again;
		// a later checkScan then builds a new one.
		super.detach();
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
	}

	private void getCheckScan() {
		int userId = XHSPUtil.getInt("us_id");
		String url = "http://192.168.5.29:7076//api/v1/users/" + userId + "/wechat/check/scan";
		HttpReq.requestWithRESTFul(url, HttpRequest.RequestMethod.GET, "", "", new HttpReq.IRequestCallBack() {
			@Override
			public void onEvent(final int id, final int code, final String description, final String jsonParam) {
				CommonUtil.runOnUIThread(new Runnable() {
					@Override
					public void run() {
						// The dialog closes only when the code is 107000000 and the body is
						// exactly "200"; otherwise nothing happens and the next timer tick checks
						// again.
						if (code == 107000000) {
							if ("200".equals(jsonParam)) {
								if (mView != null) {
									mView.closeWeiXinDialog();
								}
							}
						}
						System.out.println("thread ：" + Thread.currentThread().getName());
						XHLog.e("jsonParam", "getCheckScan id： " + id + "code: " + code + "   jsonParam: " + jsonParam + "  description: " + description);
					}
				});
			}

			@Override
			public void onRecvDate(int id, byte[] data, int dataLen, String jsonParam) {

			}

			@Override
			public void onProgress(int id, double total, double now, String jsonParam) {

			}
		});
	}

	private class MyTimerTask extends TimerTask {//定时检查扫码状态

		@Override
		public void run() {
			System.out.println("timerThread:" + Thread.currentThread().getName());
			// Runs on the timer thread, so the request is issued from there and the response
			// reaches the view through runOnUIThread.
			getCheckScan();
		}
	}
}
