/*
 * Runs splash-screen startup for an ISplashView. parseIntent reads the current user from
 * CPVDUserData and copies its id, school, token and account into XHSPUtil, AppConfig and
 * XHApplication. It then asks XHMicroServer for service addresses. Whatever that returns, four
 * CommonHttpUtils calls run strictly one after another: classes, course classify, personal info,
 * then parents. Each call starts from the previous success callback, and the last one opens
 * MainActivity. A failure stops the chain, and mIsFirstDialog, once set, suppresses every later
 * failure message for this presenter's lifetime.
 */
package com.xh.aosctch.other.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.xh.aosctch.R;
import com.xh.aosctch.other.presenter.ISplashPresenter;
import com.xh.aosctch.other.ui.ISplashView;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.common.base.AppConfig;
import com.xh.common.base.XHApplication;
import com.xh.common.constants.UrlConstants;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.NumberUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.http.XHMicroServer;
import com.xh.xhcore.common.http.XHMicroServiceReqBean;
import com.xh.xhcore.common.http.XHRequestCallBack;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHAppUtil;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;
import com.xuehai.provider.core.db.CPVDUserData;
import com.xuehai.provider.core.dto.CPVDUser;

public class SplashPresenter extends XhBasePresenter<ISplashView> implements ISplashPresenter {

    /**
     * Set by the first failed step of the data chain. While it is true, failures neither hide
     * progress nor show a message. Nothing in this class resets it.
     */
    private boolean mIsFirstDialog;

    public SplashPresenter() {
    }

    @Override
    public void parseIntent(Intent intent) {
        // The intent is not read. mView is used without a null check and is cast to both Context
        // and Activity, so it must be attached and must be an Activity.
        mView.showLoadingInfoAndVersionName("加载数据", XHAppUtil.getVersionName());
        CPVDUser user = CPVDUserData.getUser((Context) mView);
        // With no stored user, a dialog is shown and its button finishes the activity; nothing is
        // saved and no request starts.
        if (user == null) {
            DialogUtil.showCallBackDialog((Activity) mView, ((Activity) mView).getResources().getString(R.string.login_from_platform), "确定", new DialogUtil.CallBack() {
                @Override
                public void back(int pos, Object obj) {
                    if (mView != null) {
                        mView.finishActivity();
                    }
                }
            });
        } else {
            // loginPlatform shows its own dialog and returns false when ids or token are invalid,
            // so progress and the micro-service request start only for a usable user.
            boolean isLoginFromPlatform = loginPlatform();
            if (isLoginFromPlatform) {
                mView.showProgress();
                startMicroService(user);
            }
        }
    }

    /**
     * Reads the user again instead of taking it as a parameter. There is no null check, so it
     * relies on parseIntent having just seen a non-null user.
     */
    private boolean loginPlatform() {
        CPVDUser user = CPVDUserData.getUser((Context) mView);
        // UrlConstants.environment is a static field shared with other code, and it is overwritten
        // here from the user's environment.
        UrlConstants.environment = user.getEnvironment();
        // The narrowing cast keeps only the low 32 bits of the id returned by getUserId.
        int userId = (int) user.getUserId();
        int schoolId = user.getSchoolId();
        String password = user.getPassword();
        String accessToken = user.getAccessToken();
        String accountName = user.getAccountName();
        boolean isSuccess;
        // A zero user id, a zero school id or an empty token counts as not logged in; the password
        // and account name are not checked.
        if (userId == 0 || schoolId == 0 || TextUtils.isEmpty(accessToken)) {
            DialogUtil.showCallBackDialog((Activity) mView, ((Activity) mView).getResources().getString(R.string.login_from_platform), "确定", new DialogUtil.CallBack() {
                @Override
                public void back(int pos, Object obj) {
                    if (mView != null) {
                        mView.finishActivity();
                    }
                }
            });
            isSuccess = false;
        } else {
            // The same values go to three stores, XHSPUtil, AppConfig and the XHApplication
            // singleton, so code reading any of them sees this user.
            XHSPUtil.put("pwd", password);
            XHSPUtil.put("us_id", userId);
            XHSPUtil.put("KEY_SESSION", accessToken);
            XHSPUtil.put("school_id", schoolId);
            XHSPUtil.put("account", accountName);
            AppConfig.setUsSchoolId(userId, schoolId);
            AppConfig.put("account", accountName);
            AppConfig.put("KEY_SESSION", accessToken);
            // co_id and tr_id are written as the fixed values 10 and 100 on every call, not taken
            // from the user.
            AppConfig.put("co_id", 10);
            AppConfig.put("tr_id", 100);
            XHApplication.getXHApplication().setUserId(String.valueOf(userId));
            XHApplication.getXHApplication().setSession(accessToken);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * Takes the login fields from Intent extras instead of CPVDUserData and writes them to the
     * same stores as loginPlatform.
     */
    @Deprecated
    private boolean loginFromPlatform(Intent intent) {
        Bundle extras = intent.getExtras();
        String usid = extras.getString("usid");
        int school_id = extras.getInt("school_id");
        String usuid = extras.getString("usuid");
        String usSessionId = extras.getString("ussessionid");
        String pwd = extras.getString("password");

        boolean isSuccess;
        // A missing or empty usid, usuid or session id, or a school_id of 0 (the value
        // Bundle.getInt returns for an absent key), shows the data_wrong dialog and returns false.
        if (TextUtils.isEmpty(usid) || school_id == 0 || TextUtils.isEmpty(usuid) || TextUtils.isEmpty(usSessionId)) {
            DialogUtil.showCallBackDialog((Activity) mView, ((Activity) mView).getResources().getString(R.string.data_wrong), "确定", new DialogUtil.CallBack() {
                @Override
                public void back(int pos, Object obj) {
                    if (mView != null) {
                        mView.finishActivity();
                    }
                }
            });
            isSuccess = false;
        } else {
            try {
                XHSPUtil.put("pwd", pwd);
                // usid is trimmed before parsing. If any call in this block throws, the catch
                // returns false and shows the same data_wrong dialog.
                XHSPUtil.put("us_id", NumberUtil.toInt(usid.trim()));
                XHSPUtil.put("KEY_SESSION", usSessionId);
                XHSPUtil.put("school_id", school_id);
                XHSPUtil.put("account", usuid);
                AppConfig.setUsSchoolId(NumberUtil.toInt(usid.trim()), school_id);
                AppConfig.put("account", usuid);
                AppConfig.put("KEY_SESSION", usSessionId);
                AppConfig.put("co_id", 10);
                AppConfig.put("tr_id", 100);
                // The application user id takes the trimmed string, not the parsed int.
                XHApplication.getXHApplication().setUserId(usid.trim());
                XHApplication.getXHApplication().setSession(usSessionId);
                isSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
                isSuccess = false;
                DialogUtil.showCallBackDialog((Activity) mView, ((Activity) mView).getResources().getString(R.string.data_wrong), "确定", new DialogUtil.CallBack() {
                    @Override
                    public void back(int pos, Object obj) {
                        if (mView != null) {
                            mView.finishActivity();
                        }
                    }
                });
            }
        }
        return isSuccess;
    }

    /**
     * 请求微服务地址
     */
    private boolean startMicroService(CPVDUser user) {
        // Returns false only in the null-user branch; parseIntent ignores the result and only
        // calls this with a non-null user.
        boolean success = true;
        if (user == null) {
            // This branch also hides progress before finishing, because parseIntent shows progress
            // right before calling in.
            DialogUtil.showCallBackDialog((Activity) mView, ((Activity) mView).getResources().getString(R.string.login_again),
                    "确定", new DialogUtil.CallBack() {
                        @Override
                        public void back(int pos, Object obj) {
                            if (mView != null) {
                                mView.hideProgress();
                                mView.finishActivity();
                            }
                        }
                    });
            success = false;
        } else {
            int schoolId = user.getSchoolId();
            String[] microServiceArray = user.getMicroServerArray();
            // When the array is null or empty it is replaced by a one-element array of
            // getMicroService(); for example, an empty array becomes {getMicroService()}.
            if (microServiceArray == null || microServiceArray.length == 0) {
                String microServiceString = user.getMicroService();
                microServiceArray = new String[]{microServiceString};
            }
            requestMicroService(schoolId, microServiceArray);
        }
        return success;
    }

    private void requestMicroService(final int schoolId, String[] microServiceUrl) {
        XHMicroServiceReqBean microServiceReqBean = new XHMicroServiceReqBean();
        microServiceReqBean.setiSchoolId(schoolId);
        StringBuilder stringBuilder = new StringBuilder();
        // The service type is the two codes joined by a comma: "SA102002,SA102004".
        stringBuilder.append("SA102002").append(",").append("SA102004");
        microServiceReqBean.setsServiceType(stringBuilder.toString());
        microServiceReqBean.setMicroServiceUrls(microServiceUrl);
        XHMicroServer.getInstance().getMicroServiceIPList(microServiceReqBean, new XHRequestCallBack.HttpCallBack<String>() {
            @Override
            public void success(String parse) {
                // Only success sets the static isUseService flag and the application's
                // micro-service flag. The failure path leaves both as they were but still loads
                // data, so startup goes on either way.
                UrlConstants.isUseService = true;
                XHApplication.getXHApplication().setUseMicroService(true);
                initData();
                XHLog.d("requestMicroService", "requestMicroService success");
            }

            @Override
            public void failed(int code, String msg) {
                initData();
                XHLog.d("requestMicroService", "requestMicroService failed");
            }
        });
    }

    private void initData() {

        // If the view is already gone, no request of the data chain is sent.
        if (mView != null) {
            exeAllNets();
        }
    }

    private void exeAllNets() {
        // Starts the first of four requests. Each later request is issued from the previous
        // success callback, so they never overlap and their order is fixed.
        getClassByTeacher();
    }

    /**
     * 获取班级信息
     */
    private void getClassByTeacher() {
        CommonHttpUtils.doGetClassByTeacher(new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String response) {
                getCourseClassify();
            }

            @Override
            public void netFailed(String errorMsg) {
                // Only the first failure in this presenter's lifetime hides progress and shows a
                // message. The flag is set even when mView is null, so that failure is then
                // silent.
                if (!mIsFirstDialog) {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.showNetFailed("取班级信息失败！" + errorMsg);
                    }
                    mIsFirstDialog = true;
                }
            }
        });
    }

    /**
     * 获取课程信息
     */
    private void getCourseClassify() {
        // Same failure rule as the class step; its success moves on to the personal-info request.
        CommonHttpUtils.doGetCourseClassify(new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String response) {
                getPersonalInfo();
            }

            @Override
            public void netFailed(String errorMsg) {
                if (!mIsFirstDialog) {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.showNetFailed("取课程信息失败！" + errorMsg);
                    }
                    mIsFirstDialog = true;
                }
            }
        });
    }

    /**
     * 获取个人信息
     */
    private void getPersonalInfo() {
        // Same failure rule; its success moves on to the final parent request.
        CommonHttpUtils.doGetPersonalInfo(new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String response) {
                getParentByTeacher();
            }

            @Override
            public void netFailed(String errorMsg) {
                if (!mIsFirstDialog) {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.showNetFailed("取个人信息失败！" + errorMsg);
                    }
                    mIsFirstDialog = true;
                }
            }
        });
    }

    /**
     * 获取家长信息
     */
    private void getParentByTeacher() {
        CommonHttpUtils.doGetParentByTeacher(new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String response) {
                // This is the chain's only success exit: it hides progress and opens MainActivity
                // with true, as LoginPresenter does after login. If the view is gone, nothing
                // happens.
                if (mView != null) {
                    mView.hideProgress();
                    XHActivityUtil.startActivity((Activity) mView, MainActivity.class, true);
                }
            }

            @Override
            public void netFailed(String errorMsg) {
                if (!mIsFirstDialog) {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.showNetFailed("取家长信息失败！" + errorMsg);
                    }
                    mIsFirstDialog = true;
                }
            }
        });
    }

}
