/*
 * Static helpers that inflate and show the course screens' pop-ups: a calendar drop-down for
 * picking a date, a list drop-down for choosing a course classification, an introduction dialog,
 * and a dialog for choosing a difficulty level. Each helper builds its view from a layout, wires
 * the caller's listeners to its widgets, shows it at once, and returns the window or dialog so the
 * caller can dismiss it. The difficulty dialog turns the course's enabled levels into letter
 * labels through getDifficultyLevel and getDifficultTxt. It passes the wheel to the confirm
 * listener through a view tag.
 */
package com.xh.aosctch.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.interfaces.OnDateSelectedListener;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.PopupClassifyAdapter;
import com.xh.aosctch.bean.entity.CourseBean;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.common.util.NumberUtil;
import com.xh.common.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SayManager {
	// 为弹出窗口popupwindow重新选择开始日期和结束日期
	public static PopupWindow showDateSelectPopupWindow(Context context, View parent, boolean isStart,
			OnDateSelectedListener listener) {
		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupContent = mLayoutInflater.inflate(R.layout.popupwindow_date_select, null);
		MaterialCalendarView calendarView = (MaterialCalendarView) ButterKnife.findById(popupContent,
				R.id.date_select_calendar_view);
		// The popup size is fixed in dp and converted to pixels, so the calendar keeps the same
		// physical size across screen densities.
		int width = NumberUtil.dip2px(context, 362);
		int height = NumberUtil.dip2px(context, 265);
		// b 创建PopupWindow
		final PopupWindow popupWindow = new PopupWindow(popupContent, width, height);
		// Being focusable and outside-touchable, with a background drawable set, lets a touch
		// outside the popup dismiss it.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		// c 开始展示
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int x = 0;
		// The popup is shown 2 dp below the anchor, with its left edge aligned to the anchor's
		// left edge.
		int y = NumberUtil.dip2px(context, 2);
		popupWindow.showAsDropDown(parent, x, y);
		// Today is preselected each time; the listener is attached only afterwards, so it cannot
		// be notified of this preselection.
		calendarView.setSelectedDate(CalendarDay.today());
		calendarView.setOnDateChangedListener(listener);
		return popupWindow;
	}

	// 课程筛选
	public static PopupWindow showClassifyFilterPopupWindow(Context context, View parent,
			List<CourseClassifyEntity> courseClassifies, String curClassify,
			AdapterView.OnItemClickListener onItemClickListener) {
		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupContent = mLayoutInflater.inflate(R.layout.popupwindow_classify, null);
		ListView classifyLv = (ListView) ButterKnife.findById(popupContent, R.id.popup_classify_lv);
		// 设置适配器
		PopupClassifyAdapter groupAdapter = new PopupClassifyAdapter(context, courseClassifies);
		groupAdapter.setClassify(curClassify);
		classifyLv.setAdapter(groupAdapter);

		NumberUtil.dip2px(context, 120);
		NumberUtil.dip2px(context, 250);

		// The popup wraps its content, so its size follows the list layout.
		final PopupWindow popupWindow = new PopupWindow(popupContent, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// 背景
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 位置
		int x = (-popupWindow.getWidth() / 2);
		int y = NumberUtil.dip2px(context, 2);
		// The x offset is the anchor's width, so the popup's left edge lines up with the anchor's
		// right edge and the popup opens beside it, 2 dp lower.
		popupWindow.showAsDropDown(parent, parent.getWidth(), y);
		// 设置点击事件
		classifyLv.setOnItemClickListener(onItemClickListener);
		return popupWindow;
	}
	
	// 课程筛选
	public static PopupWindow showClassifyFilterPopupWindow(View parent, Context context,
			List<CourseClassifyEntity> courseClassifies, String curClassify,
			AdapterView.OnItemClickListener onItemClickListener) {
		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupContent = mLayoutInflater.inflate(R.layout.popupwindow_classify, null);
		ListView classifyLv = (ListView) ButterKnife.findById(popupContent, R.id.popup_classify_lv);
		// 设置适配器
		PopupClassifyAdapter groupAdapter = new PopupClassifyAdapter(context, courseClassifies);
		groupAdapter.setClassify(curClassify);
		classifyLv.setAdapter(groupAdapter);
		
		NumberUtil.dip2px(context, 146);
		NumberUtil.dip2px(context, 210);
		
		final PopupWindow popupWindow = new PopupWindow(popupContent, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// 背景
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 位置
		int x = (-popupWindow.getWidth() / 2);
		int y = - NumberUtil.dip2px(context, 20);
		// The value named y is passed as the x offset, so the popup opens directly under the
		// anchor, shifted 20 dp to the left of its left edge.
		popupWindow.showAsDropDown(parent, y, 0);
		// 设置点击事件
		classifyLv.setOnItemClickListener(onItemClickListener);
		return popupWindow;
	}

	// 选择的课程简介
	public static Dialog showSayInfoDialog(Activity activity, String sayName, String sayInfo, View.OnClickListener cancelClickListener) {
		View view = View.inflate(activity, R.layout.dialog_speak_intro, null);
		// 对话框
		final Dialog sayIntroDialog = new Dialog(activity, R.style.TransparentDialog);
		sayIntroDialog.setContentView(view);
		sayIntroDialog.setCancelable(true);
		sayIntroDialog.setCanceledOnTouchOutside(true);
		// 取消按钮
		ImageView closeIv = (ImageView) ButterKnife.findById(view, R.id.dialog_close_iv);
		TextView sayNameTv = (TextView) ButterKnife.findById(view, R.id.dialog_say_name_tv);
		TextView introTv = (TextView) ButterKnife.findById(view, R.id.dialog_intro_tv);
		sayNameTv.setText(sayName);
		introTv.setText(sayInfo);
		// Closing through the icon is left to the caller's listener, which can use the dialog
		// returned below.
		closeIv.setOnClickListener(cancelClickListener);
		
		Window dialogWindow = sayIntroDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        
        WindowManager manager = activity.getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 屏幕宽度的60%
        lp.width = (int) (display.getWidth() * 0.6);
        // Applies the width set above, 60% of the display width, for example 768 px on a 1280 px
        // display.
        sayIntroDialog.onWindowAttributesChanged(lp);
        
        sayIntroDialog.show();
        
        return sayIntroDialog;
	}
	
	// 调整难度
	public static Dialog showSetDifficultyDialog(Context context, CourseBean course, View.OnClickListener cancelClickListener, View.OnClickListener sureClickListener) {
		Dialog dialog = null;
		// 难度
		if (course != null) {
			String enableDiff = course.getEnableDifficult();
			if (!TextUtils.isEmpty(enableDiff)) {
				// Drops the first and last characters, so a value such as "[1,3]" becomes "1,3"
				// before it is split on commas.
				enableDiff = enableDiff.substring(1, enableDiff.length() - 1);
			}
			View view = View.inflate(context, R.layout.dialog_adjust_difficult, null);
			// 对话框
			dialog = new Dialog(context, R.style.TransparentDialog);
			dialog.setContentView(view);
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			WheelView wv = (WheelView) view.findViewById(R.id.dialog_set_difficult_wv);
			// The wheel carries the course as its tag and the confirm button carries the wheel, so
			// the confirm listener can reach both the picked item and the course.
			wv.setTag(course);
			wv.setOffset(1);
			wv.setItems(getDifficultyLevel(enableDiff));
			int level = course.getLevel();
			// Selects the wheel position of the course level among the enabled levels; when it is
			// not listed, level 1 selects the first item.
			int selection = level - 1;
			if (!TextUtils.isEmpty(enableDiff)) {
				// For example, with enabled levels "2,3" and level 3, pos is 1, the wheel item
				// "C"; with level 1, which is not listed, selection stays 0.
				int pos = Arrays.asList(enableDiff.split(",")).indexOf(String.valueOf(level));
				if (pos >= 0) {
					selection = pos;
				}
			}
			wv.setSeletion(selection);

			Button cancelBtn = (Button) ButterKnife.findById(view, R.id.dialog_set_difficult_cancel_btn);
			Button sureBtn = (Button) ButterKnife.findById(view, R.id.dialog_set_difficult_sure_btn);
			
			cancelBtn.setOnClickListener(cancelClickListener);
			sureBtn.setTag(wv);
			sureBtn.setOnClickListener(sureClickListener);

			dialog.show();
		}
		return dialog;
	}

	/**
	 * Maps each comma-separated level to its letter, so "2,3" gives [B, C]; an empty or null
	 * string gives an empty list.
	 */
	private static List<String> getDifficultyLevel(String enableDiff) {
		List<String> items;
		if (TextUtils.isEmpty(enableDiff)) {
			items = new ArrayList<String>();
		} else {
			//1,2,3
			String[] levelIds = enableDiff.split(",");
			items = new ArrayList<String>(levelIds.length);
			for (int i = 0; i < levelIds.length; i++) {
				String levelStr = getDifficultTxt(levelIds[i]);//ABC
				items.add(levelStr);
			}
		}
		return items;
	}

	/**
	 * "1" gives A and "2" gives B; any other value, including "3" or null, gives C.
	 */
	public static String getDifficultTxt(String diffString) {
		String levelStr;
		if ("1".equals(diffString)) {
			levelStr = "A";
		} else if ("2".equals(diffString)) {
			levelStr = "B";
		} else {
			levelStr = "C";
		}
		return levelStr;
	}
}
