/*
 * Drives a countdown label for a resend-code button. Each tick disables the TextView and shows the
 * remaining whole seconds, with the leading two characters in red. Finishing restores a clickable
 * resend prompt, and stopCountDownTimer cancels early and restores a clickable send label. The
 * caller must call the inherited start() to begin ticking.
 */
package com.xh.common.util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.xh.aosctch.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private Context context;

    /**
     * 参数 millisInFuture:剩余时间， countDownInterval:倒计时的时间间隔，即onTick方法调用的时间间隔
     */
    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture,
                               long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.context = context;
    }

    /**
     * 剩余时间
     */
    private long millisInFuture;
    /**
     * 时间间隔
     */
    private long countDownInterval;

    /**
     * 方法onFinish()在时间到的时候调用
     */
    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.color.white_90);
        mTextView.setTextColor(context.getResources().getColor(R.color.light_blue));
    }

    /**
     * countDownInterval：倒计时的时间间隔在onTick方法被调用
     */
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59500 ms remaining shows '59s'.
        mTextView.setText(  millisUntilFinished / 1000 + "s");
        mTextView.setBackgroundResource(R.color.bg_color_gray);
        mTextView.setTextColor(context.getResources().getColor(R.color.black));
        // The plain text just set is read back so the span is laid over exactly that string.
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        //创建一个 ForegroundColorSpan 对象，并且设置它的文字颜色为红色
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        //将创建的 ForegroundColorSpan 对象添加到该 spannableString（第一个参数是字符串开始位置，第二个参数是字符串结束位置，第三个参数是标志）
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The red span covers characters 0 to 2: both digits of '59s', all of '5s', but only '12'
        // of '120s'. The text needs at least two characters, which the 's' suffix guarantees.
        mTextView.setText(spannableString);
    }

    /**
     * 中途停止
     */
    public void stopCountDownTimer() {
        // Cancels the timer so no further onTick runs, then resets the view.
        cancel();
        mTextView.setText("发送");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.color.white_90);
        mTextView.setTextColor(context.getResources().getColor(R.color.light_blue));
    }
}
