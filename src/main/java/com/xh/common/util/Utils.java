/*
 * Static Android helpers for an app that plays courseware, downloads exam files and renders
 * formulas. They cover resource lookups, click throttling, input checks, starting other apps
 * through intents, text spans, file writes and formula images. Two static timestamps hold the
 * throttling state, so every caller in the process shares them. Courseware playback runs from
 * `playExplainFile` through `getMd5FromPathUrl` and `FilePathUtil` to a local-file check. An
 * existing file goes to `goCWPPlayer`; a missing one is fetched by a `SingleFileDownload` that
 * drives a `ProgressDialog` and reports through a `CallBack`. `replaceFormulaToImg` swaps formula
 * elements in a jsoup document for cached PNG files under `PREFIX_MATH_IMG`.
 */
package com.xh.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xh.aosctch.R;
import com.xh.common.base.XHApplication;
import com.xh.common.http.CallBack;
import com.xh.common.http.SingleFileDownload;
import com.xh.shbmath.ShbMath;
import com.xh.xhcore.common.util.XHEncryptUtil;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Utils {
    /**
     * Time in milliseconds of the last click `isFastDoubleClick` accepted; it starts at 0, so the
     * first call always sees a large gap and is accepted.
     */
    private static long lastClickTime;
    /**
     * Separate timestamp for `isUpLoadFastDoubleClick`, so the 800 ms and 2000 ms throttles never
     * affect each other.
     */
    private static long lastUploadClickTime;//上传时间

    /**
     * Prints sample scores with one decimal; `printf` adds no newline, so the first four results
     * run together on one line.
     */
    public static void main(String[] args) throws Exception {
        // `%.1f` rounds half up, and 1.25f is exact in binary, so this prints 获1.3分.
        System.out.printf(String.format(Locale.getDefault(), "获%.1f分", 1.25f));
        System.out.printf(String.format(Locale.getDefault(), "获%.1f分", 0.05f));
        System.out.printf(String.format(Locale.getDefault(), "获%.1f分", 0.04f));
        System.out.printf(String.format(Locale.getDefault(), "获%.1f分", 0.02f));
        float score = 1.25f;
        // `%s` on a float uses `Float.toString`, giving ==1.25分.
        System.out.println(String.format(Locale.getDefault(), "==%s分", score));
        // Rounds to two decimals: 1.25f * 100 = 125.0, `Math.round` gives 125, and 125 / 100f
        // gives 1.25 again.
        score = Math.round(score * 100) / 100f;
        System.out.println(String.format(Locale.getDefault(), "==%s分", score));
        System.out.println(String.format(Locale.getDefault(), "==获%.1f分", score));
    }

    public static String getString(Context context, @StringRes int stringId) {
        return context.getString(stringId);
    }

    public static int getColor(Context context, @ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int drawable) {
        return ContextCompat.getDrawable(context, drawable);
    }

    /**
     * 设置TextView的样式
     *
     * @param txt     txt
     * @param styleId styleId
     */
    public static void setTextAppearance(Context context, TextView txt, int styleId) {
        // `setTextAppearance(int)` exists only from API 23; older devices need the overload that
        // takes a Context.
        if (Build.VERSION.SDK_INT >= 23) {
            txt.setTextAppearance(styleId);
        } else {
            txt.setTextAppearance(context, styleId);
        }
    }

    /**
     * 防止重复点击
     */
    public static boolean isFastDoubleClick() {
        // Returns true when called less than 800 ms after the last accepted click. A rejected call
        // does not move the timestamp, so the window counts from the last accepted click. Example:
        // accepted at 1000; a call at 1500 gives 500 and returns true; a call at 1900 gives 900,
        // returns false and stores 1900.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A gap of zero or less counts as not fast and resets the timestamp. That happens for two
        // calls in the same millisecond or a clock set back.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 防止重复点击(提交时用)
     */
    public static boolean isUpLoadFastDoubleClick() {
        // Same logic as `isFastDoubleClick`, but with a 2000 ms window and its own timestamp.
        long time = System.currentTimeMillis();
        long timeD = time - lastUploadClickTime;
        if (0 < timeD && timeD < 2000) {
            return true;
        }
        lastUploadClickTime = time;
        return false;
    }

    /**
     * 验证手机格式
     *
     * @param phone phone
     * @return [参数说明]
     */
    public static boolean isMobile(String phone) {
        // Matches exactly 11 digits whose first digit is 1. `matches()` tests the whole string, so
        // "13800138000" passes and "138001380001" fails; `phone` must be non-null.
        String regex = "^[1][0-9]{10}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * 验证list是否为空
     *
     * @param list list
     * @return true空的
     */
    public static boolean listIsEmpty(List list) {
        // Treats null and a zero-size list alike as empty.
        return list == null || list.size() == 0;
    }

    // 产生6位验证码
    public static String getStringCode() {
        // Each of the six positions is a separate digit 0–9 built into a string, so leading zeros
        // are kept, e.g. "047193".
        Random random = new SecureRandom();
        int size = 6;
        StringBuilder stringBuffer = new StringBuilder(size);

        for (int i = 0; i < size; ++i) {
            stringBuffer.append(String.valueOf(random.nextInt(10)));
        }

        return stringBuffer.toString();
    }

    /**
     * 得到名称
     * [功能描述]
     *
     * @param pathUrl pathUrl
     */
    public static String getMd5FromPathUrl(String pathUrl) {
        // Returns "" for null or empty input and for input with no slash.
        String tmp = "";
        if (TextUtils.isEmpty(pathUrl)) {
            return tmp;
        }

        int lastSlash = pathUrl.lastIndexOf("/");
        if (lastSlash < 0) {
            return tmp;
        }

        tmp = pathUrl.substring(lastSlash + 1);
        int firstPoint = tmp.indexOf(".");
        if (firstPoint >= 0) {
            tmp = tmp.substring(0, firstPoint);
        }
        return tmp;
    }

    /**
     * 得到名称
     * [功能描述]
     *
     * @param pathUrl pathUrl
     */
    public static String getMd5FromPathUrlWithHw(String pathUrl) {
        String tmp = "";
        if (TextUtils.isEmpty(pathUrl)) {
            return tmp;
        }

        int lastSlash = pathUrl.lastIndexOf("/");
        if (lastSlash < 0) {
            return tmp;
        }
        tmp = pathUrl.substring(lastSlash + 1);
        return tmp;
    }

    /**
     * [对话框为空或者不是正在显示的情况]
     *
     * @return boolean 如果返回true表示可以继续执行，如果返回false则不执行
     */
    public static boolean isProgressEmpty(ProgressDialog dialog) {
        // True when the dialog is null or not showing, i.e. the caller may go on.
        return !(dialog != null && dialog.isShowing());
    }

    /**
     * [对话框为空或者不是正在显示的情况]
     *
     * @return boolean 如果返回true表示可以继续执行，如果返回false则不执行
     */
    public static boolean isDialogEmpty(Dialog dialog) {
        return !(dialog != null && dialog.isShowing());
    }

    /**
     * 验证list是否为空
     *
     * @param list list
     * @return true空的
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * 先调用CWP
     *
     * @param url
     */
    public static void goCWPPlayer(Activity context, String url, int[] key) {
        // Starts the player by implicit action with path and keys; the other extras are sent
        // empty. The result comes back to the activity's `onActivityResult` with request code 1.
        // Any exception, such as no app handling the action, shows a dialog instead.
        try {
            Intent intent = new Intent("com.xuehai.cwpplayer");
            intent.putExtra("path", url);
            intent.putExtra("url", "");
            intent.putExtra("neturl", "");
            intent.putExtra("authcode", "");
            intent.putExtra("us_id", "");
            intent.putExtra("us_uid", "");
            intent.putExtra("us_session_id", "");
            intent.putExtra("parameter", "");
            intent.putExtra("type", "TKKJ");

            intent.putExtra("keys",key);

            context.startActivityForResult(intent, 1);

        } catch (Exception e) {
            DialogUtil.showNoCallBackDialog(context, "找不到播放器应用！");
        }
    }

    /**
     * Same intent as the keyed overload, without keys, and started with no result expected.
     */
    public static void goCWPPlayer(Activity context, String url) {
        try {
            Intent intent = new Intent("com.xuehai.cwpplayer");
            intent.putExtra("path", url);
            intent.putExtra("url", "");
            intent.putExtra("neturl", "");
            intent.putExtra("authcode", "");
            intent.putExtra("us_id", "");
            intent.putExtra("us_uid", "");
            intent.putExtra("us_session_id", "");
            intent.putExtra("parameter", "");
            intent.putExtra("type", "TKKJ");
            context.startActivity(intent);
        } catch (Exception e) {
            DialogUtil.showNoCallBackDialog(context, "找不到播放器应用！");
        }
    }

    /**
     * 跳转至哪增效app
     *
     * @param context
     */
    public static void toArespunc(@NonNull Context context) {
        try {
            // Any exception from the package lookup or the start is printed, logged and shown as a
            // short toast.
            Intent intent = XHApplication.getXHApplication().getPackageManager().getLaunchIntentForPackage("com.xh.arespunc");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            XHLog.e("响应", "响应未安装或启动失败");
            XHToast.showShort("响应未安装或启动失败");
        }
    }

    /**
     * 作用：隐藏软件盘
     *
     * @param activity activity
     * @param editview editview
     */
    public static void closeSoftInput(Activity activity, View editview) {
        // `HIDE_NOT_ALWAYS` hides the keyboard only if the user did not explicitly ask for it to
        // be shown. The view supplies the window token the keyboard is attached to.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editview.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void dismissDialog(Dialog dialog) {
        // Dismisses only a non-null dialog that is showing, so it can be called freely during
        // teardown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 改变 textview的颜色
     *
     * @param context     context
     * @param text        text
     * @param changeColor changeColor
     * @param color       color
     * @param changeSize  changeSize
     * @param start       开始位置
     * @param end         结束位置
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannableStringBuilder(Context context, String text, boolean changeColor, int color, boolean changeSize, int start, int end) {
        // Returns null for null or empty text. `start` and `end` must lie within the text, or
        // `setSpan` throws. Example: text "得分90" with start 2 and end 4 styles "90".
        SpannableStringBuilder ssb = null;
        if (!TextUtils.isEmpty(text)) {
            ssb = new SpannableStringBuilder(text);

            // Color only: one foreground span in the given color resource.
            if (changeColor && !changeSize) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, color));
                // 2 指定特殊位置改成红色
                ssb.setSpan(colorSpan, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!changeColor) {
                // 3 指定特殊位置改成小字号
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.sp_16));
                // Reached whenever `changeColor` is false, whatever `changeSize` says.
                // `getDimension` returns pixels, which `AbsoluteSizeSpan(int)` reads as px.
                ssb.setSpan(sizeSpan, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (changeColor) {
                // Both flags set: a color span and a `sp_17` size span on the same range.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, color));
                // 2 指定特殊位置改成红色
                ssb.setSpan(colorSpan, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 3 指定特殊位置改成特殊字号
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.sp_17));
                ssb.setSpan(sizeSpan, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * 播放课件文件
     *
     * @param activity
     * @param explainFileUrl
     */
    public static ProgressDialog playExplainFile(final Activity activity, String explainFileUrl, final int myCoId,
                                                 final int sayId, final int hoId, final CallBack callBack) {
        // The local path is found before the empty-name check, from the name taken from the URL.
        // Lookup order is: `explainFileUrl` as an existing local file, then the database-derived
        // path, then a download to `localPath`. Returns the progress dialog only when a download
        // starts, otherwise null.
        ProgressDialog progressBar = null;
        File file;
        File file2;
        file = new File(explainFileUrl);
        String md5 = Utils.getMd5FromPathUrl(explainFileUrl);
        String localPath = FilePathUtil.getExplainFilePath(md5);
        if (TextUtils.isEmpty(md5)) {
            DialogUtil.showNoCallBackDialog(activity, "课件有误：" + explainFileUrl);
        } else {
            String localPath2 = FilePathUtil.getExplainFilePathFromDB(myCoId, sayId, md5);
            file2 = new File(localPath2);
            if (file.exists()) {
                playCwp(activity, explainFileUrl, myCoId, sayId, hoId);
            } else if (file2.exists()) {
                playCwp(activity, localPath2, myCoId, sayId, hoId);
            } else {
                progressBar = initAndShowProgressDialog(activity);
                SingleFileDownload singleFileDownload = new SingleFileDownload(explainFileUrl, localPath);
                singleFileDownload.setProgressDialog(progressBar);
                // On tag 0, `obj` holds the downloaded file's path and is played right away. Every
                // tag is then forwarded to the caller's callback, which is never called when a
                // local file already existed.
                singleFileDownload.setCallBack(new CallBack() {
                    @Override
                    public void back(int tag, Object obj) {
                        if (tag == 0) {
                            String localPath = obj.toString();
                            playCwp(activity, localPath, myCoId, sayId, hoId);
                        }
                        if (callBack != null) {
                            callBack.back(tag, obj);
                        }
                    }
                });
                singleFileDownload.startDownload();
            }
        }
        return progressBar;
    }

    /**
     * Checks only `FilePathUtil.getExplainFilePath`. An existing file is passed straight to
     * `goCWPPlayer`, skipping `playCwp`. After a download, the caller's callback gets the result
     * and nothing plays automatically.
     */
    public static ProgressDialog playExplainFile(final Activity activity, String explainFileUrl, final CallBack callBack) {
        ProgressDialog progressBar = null;
        File file;
        String md5 = Utils.getMd5FromPathUrl(explainFileUrl);
        if (TextUtils.isEmpty(md5)) {
            DialogUtil.showNoCallBackDialog(activity, "课件有误：" + explainFileUrl);
        } else {
            String localPath = FilePathUtil.getExplainFilePath(md5);
            file = new File(localPath);
            if (file.exists()) {
                Utils.goCWPPlayer(activity, localPath);
            } else {
                progressBar = initAndShowProgressDialog(activity, "正在下载 ...");
                SingleFileDownload singleFileDownload = new SingleFileDownload(explainFileUrl, localPath);
                singleFileDownload.setProgressDialog(progressBar);
                singleFileDownload.setCallBack(callBack);
                singleFileDownload.startDownload();
            }

        }

        return progressBar;
    }

    /**
     * 调用cwp播放课件
     *
     * @param activity
     * @param explainFileUrl
     */
    private static void playCwp(Activity activity, String explainFileUrl, final int myCoId, final int sayId, final int hoId) {
        // The listening record runs before the player starts; its body is currently empty.
        exeListenExplainNet(myCoId, sayId, hoId);
        Utils.goCWPPlayer(activity, explainFileUrl);
    }

    /**
     * 初始化并显示progressdialog
     *
     * @param activity
     */
    private static ProgressDialog initAndShowProgressDialog(Activity activity) {
        // Uses the courseware download message as the default.
        return initAndShowProgressDialog(activity, "正在下载课件 ...");
    }

    /**
     * 初始化并显示progressdialog
     *
     * @param activity
     */
    public static ProgressDialog initAndShowProgressDialog(Activity activity, String msg) {
        // The dialog can be cancelled with Back but not by touching outside it. It shows a
        // horizontal bar from 0 to 100 and appears at once; the download code updates it
        // afterwards.
        ProgressDialog progressBar = new ProgressDialog(activity);
        progressBar.setCancelable(true);
        progressBar.setCanceledOnTouchOutside(false);
        progressBar.setMessage(msg);
        progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
        return progressBar;
    }

    /**
     * 听讲解记录（空实现）
     *
     * @param myCoId
     * @param sayId
     */
    private static void exeListenExplainNet(final int myCoId, final int sayId, final int hoId) {

    }

    /**
     * json串转化成list
     *
     * @param json
     * @param <T>
     * @return
     */
    public static <T> List<T> json2List(String json) {
        // Converts a JSON array string to a list through Gson, using an anonymous `TypeToken` for
        // the target type; malformed JSON throws Gson's syntax exception.
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<T>>() {
        }.getType());
    }

    /**
     * 检测是否有emoji表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        // Scans UTF-16 chars one by one and returns true at the first char outside the allowed
        // set. Surrogate halves fall outside it, so any character above U+FFFF is flagged, as are
        // control chars other than tab, LF and CR. `source` must be non-null.
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (!isNonEmojiCharacter(codePoint)) {
                //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是否是非Emoji字符(普通字符返回true)
     *
     * @param codePoint 比较的单个字符
     * @return
     */
    private static boolean isNonEmojiCharacter(char codePoint) {
        // Allowed: 0x0, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. The one value 0x263a is
        // rejected even though it lies inside the allowed range.
        return codePoint != 0x263a && ((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)));
    }

    public static void setBackground(View view, Resources resources, Bitmap bitmap) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        // `setBackground` exists only from JELLY_BEAN (API 16), so older devices use
        // `setBackgroundDrawable`.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(bitmapDrawable);
        } else {
            view.setBackground(bitmapDrawable);
        }
    }

    /**
     * 设置背景
     *
     * @param view        view
     * @param drawableRes drawableRes
     */
    public static void setBackgroundDrawble(Context context, View view, @DrawableRes int drawableRes) {
        // Older devices resolve the drawable through `ContextCompat`; newer ones let the view load
        // the resource itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackgroundResource(drawableRes);
        }
    }

    /**
     * 发短信
     *
     * @param context context
     * @param phone   phone
     * @param msg     msg
     * @return
     */
    public static boolean sendMSM(Context context, String phone, String msg) {
        boolean result = true;

        // Opens an SMS composer for `phone` with the body prefilled. It starts from the
        // application context, which is not an activity, so `FLAG_ACTIVITY_NEW_TASK` is required.
        // Returns false only when the start throws.
        Uri uri = Uri.parse(String.format(Locale.getDefault(), "smsto:%s", phone));
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", msg);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.getApplicationContext().startActivity(intent);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * 拨打电话
     *
     * @param context context
     * @param phone   phone
     */
    public static boolean callPhone(Context context, String phone) {
        // `ACTION_CALL` dials directly and needs the call permission. Without it, or with no
        // handler, the exception is swallowed. The result turns true only after the start
        // succeeds.
        boolean result = false;

        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.getApplicationContext().startActivity(intent);
            result = true;
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * 判断是否有sim卡
     *
     * @return true：可用 false：不可用
     */
    public static boolean hasSimCard() {
        // Only `SIM_STATE_READY` gives true. Every other state, including ones the switch does not
        // list, keeps the default false.
        TelephonyManager telMgr = (TelephonyManager) XHApplication.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telMgr.getSimState();
        boolean result = false;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                // 这里不能处理的点就是 无法区分 到底是真的 没有SIM卡 还是 权限被拒绝了，因为没有sim卡和权限被禁止，都会到这里
                result = false;
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_READY:
                result = true;
                break;

            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_NOT_READY:
                result = false;
                break;
        }

        return result;
    }

    /**
     * 下载 试卷
     *
     * @param activity
     * @param downloadUrl
     * @param callBack
     * @return
     */
    public static ProgressDialog downloadExam(Activity activity, String downloadUrl, CallBack callBack) {
        // Returns null unless a download starts. If the file already exists, the callback runs at
        // once with tag 0 and a null object. The download reuses the courseware progress message.
        ProgressDialog progressBar = null;
        File file;
        // The local path is derived before `downloadUrl` is checked for emptiness.
        String localPath = FilePathUtil.getExamPathFromUrl(downloadUrl);
        if (TextUtils.isEmpty(downloadUrl)) {
            CustomToastUtil.showErrorToast("题库有误!" + downloadUrl);
        } else {
            file = new File(localPath);
            if (file.exists()) {
                if (callBack != null) {
                    callBack.back(0, null);
                }
            } else {
                progressBar = initAndShowProgressDialog(activity);
                SingleFileDownload singleFileDownload = new SingleFileDownload(downloadUrl, localPath);
                singleFileDownload.setProgressDialog(progressBar);
                singleFileDownload.setCallBack(callBack);
                singleFileDownload.startDownload();
            }
        }
        return progressBar;
    }

    /**
     * 复制到粘贴板
     * @param content 复制内容
     * @param context 上下文
     */
    public static void copy(String content,Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is used both as the clip label and as its content.
        cmb.setPrimaryClip(ClipData.newPlainText(content,content));

    }

    /**
     * 作用：将批注字符串写到本地文件中，用于预览的图片
     *
     * @param reply
     */
    public static String writePostil2File(String reply) {
        // Names the file by the MD5 of its content, so the same reply always maps to the same path
        // and a rewrite holds identical bytes. Empty input returns "". `getBytes` uses the
        // platform default charset.
        String postilPath = "";
        if (TextUtils.isEmpty(reply)) {
            return postilPath;
        }
        String md5 = com.zhitongyun.util.SessionMD5.getMD5Str(reply);
        postilPath = FilePathUtil.getHandWritePath(md5);

        File file = new File(postilPath);
        FileUtil.write2SD(file, reply.getBytes());
        return postilPath;
    }

    /**
     * Writes to the caller's path and returns that same path after the write call; empty content
     * returns "" and writes nothing.
     */
    public static String writePostil2File(String postil, String path) {
        if (TextUtils.isEmpty(postil)) {
            return "";
        }

        File file = new File(path);
        FileUtil.write2SD(file, postil.getBytes());
        return path;
    }

    /**
     * Bitmap转Byte，规则是PNG，不压缩
     */
    public static byte[] bmpToByteArray(Bitmap bmp, final boolean needRecycle) {
        // PNG is lossless, so the quality value 100 is ignored. Recycling happens only after
        // `compress` has read the pixels. Closing a `ByteArrayOutputStream` has no effect, so the
        // bytes are taken first.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 图形文件存储在本地的目录
     */
    public static final String PREFIX_MATH_IMG = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + "math" + File.separator;

    /**
     * 通过替换style生成的数学公式，生成本地图片，并替换html的文本
     * @param isShowRedImg - 是否显示红色手写公式
     * @param document - 原始的文档对象
     * @return
     */
    public static String replaceFormulaToImg(boolean isShowRedImg, Document document) {
        // Changes `document` in place and returns the body's inner HTML. jsoup's `Elements` is a
        // separate list, so replacing nodes does not shift the index being looped over.
        Elements mathElements = document.getElementsByClass("mathquill-embedded-latex");
        for (int i = 0; i < mathElements.size(); i++) {
            Element mathElement = mathElements.get(i);
            String html = mathElement.html();
            String tempHtml;
            if (isShowRedImg) {//显示红色手写公式
                // The red wrapper becomes part of the hashed LaTeX, so red and plain forms of one
                // formula get separate cached images.
                tempHtml = "{\\color{red}{" + html + "}}";
            } else {//显示白色手写公式
                tempHtml = html;
            }
            String mathFileName = XHEncryptUtil.encryptMD5ToString(tempHtml);
            String mathPath = PREFIX_MATH_IMG + mathFileName + ".png";
            File file = new File(mathPath);
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                // If the folder cannot be created, this element is left as-is and the loop moves
                // to the next one.
                if (!parentFile.mkdirs()) {
                    continue;
                }
            }
            // Renders only when no image with that hash exists yet, so repeated formulas reuse the
            // file.
            if (!file.exists()) {
                ShbMath.CreateGifFromEq(tempHtml, mathPath);
            }

            Element imgElement = new Element("img");
            imgElement.attr("src", mathPath);
            mathElement.replaceWith(imgElement);
        }
        return document.body().html();
    }

    /**
     * @Description: 检查当前网络链接是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        // `getActiveNetworkInfo` returns null when there is no default network, which counts as
        // unavailable.
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isAvailable();
        }
        return false;
    }

}
