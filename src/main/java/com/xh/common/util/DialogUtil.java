/*
 * Builds and shows the app's standard dialogs: confirm/cancel and single-button prompts that
 * report clicks through CallBack, a button-less message box, spinner and horizontal progress
 * dialogs, a title-editing dialog, and fixed-layout info dialogs. The sized dialogs share
 * setDialogParams, which turns screen fractions into window width and height before show(). The
 * confirm, single-button and button-less builders set texts only when non-empty and otherwise keep
 * the layout's defaults. Some methods show the dialog themselves while others return it unshown,
 * so callers must check which.
 */
package com.xh.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xh.aosctch.R;
import com.xh.common.base.XHApplication;

/**
 * 一般dialog
 */
public class DialogUtil {

    /**
     * Default width fraction: on a 1080-pixel-wide display the dialog gets (int)(1080*0.6) = 648
     * px.
     */
    private static float DEFAULT_WIDTH_PERCENT = 0.6f;
    /**
     * Default height fraction: on a 1920-pixel-tall display the dialog gets (int)(1920*0.2) = 384
     * px.
     */
    private static float DEFAULT_HEIGHT_PERCENT = 0.2f;

    /**
     * Click types passed as CallBack's first argument; the two-button dialog sends CLICK_POSITIVE
     * for the confirm button and CLICK_NEGATIVE for the cancel button.
     */
    public static final int CLICK_POSITIVE = 1;
    public static final int CLICK_NEGATIVE = 2;
    public static final int CLICK_NEUTRAL = 3;

    /**
     * Click listener for these dialogs. The builders here always pass null as object, and
     * returnScheduleClassAgainDialog passes 0 as type rather than a CLICK_ constant.
     */
    public interface CallBack {
        void back(int type, Object object);
    }


    /**
     * 显示取消对话框
     *
     * @param activity
     * @param message  信息
     * @param callBack 回调
     */
    public static void showCancelDialog(Activity activity, String message, final CallBack callBack) {
        // The cancel button reads '取消' and the confirm button '确定', at the default 60% by 20%
        // screen size.
        showCustomBtnNameDialog(activity, message, "取消", "确定", callBack);
    }


    /**
     * 自定义对话框, 可设置btn名称, 及对话框的宽高
     *
     * @param activity
     * @param message
     * @param cancelStr
     * @param confirmStr
     * @param callBack
     */
    public static void showCustomBtnNameDialog(Activity activity, String message, String cancelStr, String confirmStr, final CallBack callBack) {
        // Delegates with DEFAULT_WIDTH_PERCENT and DEFAULT_HEIGHT_PERCENT.
        showCustomBtnNameDialog(activity, message, cancelStr, confirmStr,
                DEFAULT_WIDTH_PERCENT, DEFAULT_HEIGHT_PERCENT, callBack);
    }

    /**
     * 自定义对话框, 可设置btn名称, 及对话框的宽高
     *
     * @param activity
     * @param message
     * @param cancelStr
     * @param confirmStr
     * @param widthPercent  屏幕截取宽度, 取值范围 0-1
     * @param heightPercent 屏幕截取高度, 取值范围 0-1
     * @param callBack
     */
    public static void showCustomBtnNameDialog(Activity activity, String message, String cancelStr,
                                               String confirmStr, float widthPercent,
                                               float heightPercent, final CallBack callBack) {

        // A null activity returns without showing anything and without calling back.
        if (activity == null) {
            return;
        }
        View layout = View.inflate(activity, R.layout.dialog_sure_cancle, null);
        final Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        dialog.setContentView(layout);
        // Not cancelable, so the back key does not close it; only the two buttons dismiss it.
        dialog.setCancelable(false);

        TextView dialogMessage = ButterKnife.findById(layout, R.id.dialog_message);
        Button dialogCancelBtn = ButterKnife.findById(layout, R.id.dialog_cancel_btn);
        Button dialogSureBtn = ButterKnife.findById(layout, R.id.dialog_sure_btn);
        if (!TextUtils.isEmpty(message)) {
            dialogMessage.setText(message);
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            dialogCancelBtn.setText(cancelStr);
        }
        if (!TextUtils.isEmpty(confirmStr)) {
            dialogSureBtn.setText(confirmStr);
        }
        dialogCancelBtn.setOnClickListener(
                new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The dialog is dismissed before the callback runs, so the callback sees
                        // it already closed.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (callBack != null) {
                            callBack.back(CLICK_NEGATIVE, null);
                        }

                    }
                }
        );
        dialogSureBtn.setOnClickListener(
                new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (callBack != null) {
                            callBack.back(CLICK_POSITIVE, null);
                        }

                    }
                }
        );
        // setDialogParams edits the window's attributes, and passing them to
        // onWindowAttributesChanged applies the new size before show().
        WindowManager.LayoutParams params = setDialogParams(activity, dialog, widthPercent, heightPercent);
        dialog.onWindowAttributesChanged(params);
        dialog.show();

    }

    /**
     * A single '确定' button with no callback: clicking it only dismisses the dialog.
     */
    public static Dialog showNoCallBackDialog(Activity context, String message) {
        return showCallBackDialog(context, message, "确定", null);
    }

    /**
     * 显示只有确定按钮的对话框,自定义button名称为'确定'
     *
     * @param activity
     * @param message    消息
     * @param sureStr
     * @param sureAction 动作
     */
    public static Dialog showCallBackDialog(Activity activity, String message, String sureStr, final CallBack sureAction) {

        return showCallBackDialog(activity, message, sureStr, DEFAULT_WIDTH_PERCENT, DEFAULT_HEIGHT_PERCENT, sureAction);
    }

    /**
     * 显示只有确定按钮的对话框,自定义button名称为'确定'
     *
     * @param activity
     * @param message       消息
     * @param sureStr
     * @param widthPercent  屏幕截取宽度, 取值范围 0-1
     * @param heightPercent 屏幕截取高度, 取值范围 0-1
     * @param sureAction    确定按钮点击事件回调
     */
    public static Dialog showCallBackDialog(Activity activity,
                                            final String message, final String sureStr,
                                            float widthPercent,
                                            float heightPercent, final CallBack sureAction) {
        // Returns null for a null activity, so callers keeping the result must null-check it.
        if (activity == null) {
            return null;
        }
        View layout = View.inflate(activity, R.layout.dialog_sure, null);
        final Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        dialog.setContentView(layout);
        // Not cancelable: the back key is ignored and only the button closes it.
        dialog.setCancelable(false);
        final TextView dialogMessage = ButterKnife.findById(layout, R.id.dialog_message);
        if (!TextUtils.isEmpty(message)) {
            dialogMessage.setText(message);
        }
        Button dialogSureBtn = ButterKnife.findById(layout, R.id.dialog_sure_btn);
        if (!TextUtils.isEmpty(sureStr)) {
            dialogSureBtn.setText(sureStr);
        }
        dialogSureBtn.setOnClickListener(
                new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (sureAction != null) {
                            sureAction.back(CLICK_POSITIVE, null);
                        }

                    }
                }
        );
        WindowManager.LayoutParams params = setDialogParams(activity, dialog, widthPercent, heightPercent);
        dialog.onWindowAttributesChanged(params);
        dialog.show();
        // Returned already showing, so the caller can dismiss it from code.
        return dialog;
    }

    /**
     * 显示无按钮提示框,
     * 点击外部的地方会取消
     */
    public static Dialog showNoBtnDialog(Activity activity, String message) {

        // Uses the default width and leaves the height to the layout.
        return showNoBtnDialog(activity, message, DEFAULT_WIDTH_PERCENT);

    }

    /**
     * Unlike the other sized builders, this one has no null-activity check. The height fraction of
     * 0 passed below leaves the window height as the layout gives it.
     */
    public static Dialog showNoBtnDialog(Activity activity, String message,
                                         float widthPercent) {
        View layout = View.inflate(activity, R.layout.dialog_no_btn, null);
        final Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        dialog.setContentView(layout);
        // The back key and a touch outside both close it, since there are no buttons.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView dialogMessage = ButterKnife.findById(layout, R.id.dialog_message);
        if (!TextUtils.isEmpty(message)) {
            dialogMessage.setText(message);
        }

        WindowManager.LayoutParams params = setDialogParams(activity, dialog, widthPercent, 0);
        dialog.onWindowAttributesChanged(params);
        dialog.show();
        return dialog;
    }

    /**
     * 设置弹出框的大小
     *
     * @param activity
     * @param dialog
     * @param widthPercent  屏幕截取宽度, 取值范围 0-1
     * @param heightPercent 屏幕截取高度, 取值范围 0-1
     * @return
     */
    private static WindowManager.LayoutParams setDialogParams(Activity activity,
                                                              Dialog dialog, float widthPercent,
                                                              float heightPercent) {

        // Without a window, a fresh default LayoutParams is returned and nothing is centred;
        // callers still pass it to onWindowAttributesChanged.
        WindowManager.LayoutParams params = null;
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            params = new WindowManager.LayoutParams();
            return params;
        }
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // These are the window's current attributes, so only the fields set below change and the
        // rest keep their values.
        params = dialogWindow.getAttributes();
        // Fractions outside (0, 1] are ignored: 0 or 1.5 leave that dimension unchanged, while 1
        // gives the full display size.
        if (widthPercent > 0 && widthPercent <= 1) {
            // 宽度为屏幕宽度的widthPercent
            params.width = (int) (display.getWidth() * widthPercent);
        }
        if (heightPercent > 0 && heightPercent <= 1) {
            // 高度为屏幕高度的heightPercent
            params.height = (int) (display.getHeight() * heightPercent);
        }
        return params;
    }

    /**
     * Shows at once and cannot be cancelled by the back key or an outside touch, so it stays until
     * closeProgressDialog or dismiss; a null activity returns null.
     */
    public static ProgressDialog showSpinnerPd(Activity activity, String message) {
        if (activity == null) {
            return null;
        }
        ProgressDialog pd = new ProgressDialog(activity);// 圆形进度条
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(message);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setIndeterminate(false);
        if (!pd.isShowing()) {
            pd.show();
        }
        return pd;
    }

    /**
     * Builds the spinner but does not show it, so the caller calls show(). Unlike showSpinnerPd,
     * the back key and an outside touch both cancel it.
     */
    public static ProgressDialog showSpinnerPdWithoutShow(Activity activity, String message) {
        if (activity == null) {
            return null;
        }
        ProgressDialog pd = new ProgressDialog(activity);// 圆形进度条
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(message);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(true);
        pd.setIndeterminate(false);
        return pd;
    }

    /**
     * Shown at once and not cancelable; the caller drives progress with setProgress against max.
     * There is no null-activity check.
     */
    public static ProgressDialog showHorizontalPd(Activity activity, String message, int max) {
        ProgressDialog pd = new ProgressDialog(activity);// 进度条
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage(message);
        pd.setMax(max);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setIndeterminate(false);
        if (!pd.isShowing()) {
            pd.show();
        }
        return pd;

    }

    /**
     * Same settings as the Activity version, but it takes any Context and has no null check.
     */
    public static ProgressDialog showSpinnerPd(Context context, String message) {

        ProgressDialog pd = new ProgressDialog(context);// 圆形进度条
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(message);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setIndeterminate(false);
        if (!pd.isShowing()) {
            pd.show();
        }
        return pd;
    }

    /**
     * 关闭spinner对话框
     *
     * @param pd
     */
    public static void closeProgressDialog(ProgressDialog pd) {
        // Accepts null and does nothing for a dialog that is no longer showing.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * 一个可以改变标题的dialog
     *
     * @param context          上下文
     * @param name             原标题
     * @param sureListener     确定点击事件
     * @return
     */
    public static Dialog returnChangeTitleDialog(Context context, String name,
                                                 View.OnClickListener sureListener) {
        // Returned unshown, so the caller calls show(). The EditText is pre-filled with name and
        // fully selected so typing replaces it.
        View layout = View.inflate(context, R.layout.dialog_change_title,
                null);
        final Dialog dialog = new Dialog(context, R.style.TransparentDialog);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        final EditText changeEt = ButterKnife.findById(layout, R.id.dialog_change_coname_et);
        Button cancelBtn = ButterKnife.findById(layout, R.id.dialog_change_cancel_btn);
        Button sureBtn = ButterKnife.findById(layout, R.id.dialog_change_sure_btn);
        changeEt.setText(name);
        changeEt.selectAll();
        cancelBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // The EditText is stored as the confirm button's tag so sureListener can read the new
        // title via v.getTag(). The confirm button does not dismiss the dialog, so sureListener
        // must.
        sureBtn.setTag(changeEt);
        sureBtn.setOnClickListener(sureListener);
        return dialog;
    }

    /**
     * 重新安排对话框
     *
     * @param activity
     * @param title
     * @param intro
     * @param sureListener
     * @return
     */
    public static Dialog returnScheduleClassAgainDialog(Activity activity, String title, String intro,
                                                        final CallBack sureListener) {
        // Shown at once; neither the back key nor an outside touch closes it, only the two
        // buttons.
        final Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        View layout = View.inflate(activity, R.layout.dialog_schedule_class_again, null);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtTitle = ButterKnife.findById(layout, R.id.dialog_title);
        txtTitle.setText(title);
        TextView txtIntro = ButterKnife.findById(layout, R.id.dialog_intro);
        txtIntro.setText(intro);
        Button btnSure = ButterKnife.findById(layout, R.id.dialog_btn_sure);
        btnSure.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                // Here the callback runs before dismissal, the reverse of the other button
                // dialogs, and it receives type 0.
                if (sureListener != null) {
                    sureListener.back(0, null);
                }
                // Dismissal is guarded by Utils.isDialogEmpty.
                if (!Utils.isDialogEmpty(dialog)) {
                    dialog.dismiss();
                }
            }
        });

        Button btnCancel = ButterKnife.findById(layout, R.id.dialog_btn_cancel);
        btnCancel.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                // Cancel closes without calling back.
                if (!Utils.isDialogEmpty(dialog)) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 通用的title和msg显示的dialog
     *
     * @param context
     * @param title
     * @param intro
     * @return
     */
    public static Dialog returnTitleAndMessageDialog(Activity context, String title, String intro) {
        // Shown at once with no buttons; the back key or an outside touch closes it.
        final Dialog dialog = new Dialog(context, R.style.TransparentDialog);
        View layout = View.inflate(context, R.layout.dialog_title_msg, null);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView txtTitle = ButterKnife.findById(layout, R.id.dialog_title);
        txtTitle.setText(title);
        TextView txtIntro = ButterKnife.findById(layout, R.id.dialog_intro);
        txtIntro.setText(intro);
        dialog.show();
        return dialog;
    }

    /**
     * 显示微信url
     *
     * @param activity
     * @param weixinUrl
     * @return
     */
    public static Dialog returnWeiXinUrlDialog(Activity activity, String weixinUrl) {
        // The image at the given address loads through Glide with the application context while
        // the dialog is showing. The back key closes the dialog, but an outside touch does not.
        final Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        View layout = View.inflate(activity, R.layout.wei_xin_url_dialog, null);
        ImageView imageView = (ImageView) layout.findViewById(R.id.wei_xin_iv);
        Glide.with(XHApplication.mContext).load(weixinUrl).asBitmap().centerCrop().into(imageView);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
