/*
 * Shows one course timetable item passed in through the intent: its title, lesson count, subject
 * and grade, learner count, cover, price and struck-through market price, and a list of its
 * lessons. initView reads the item through the presenter, builds the adapter, fills the views and
 * asks the presenter for the lessons, which arrive later through refreshPage. A toggle switches
 * into single-lesson selection, where rows show checkboxes and the enroll button submits the
 * chosen lessons. When the presenter reports isShowSingle, the page starts in that mode, which
 * cannot be left, and lessons already applied cannot be unselected unless their bean is marked
 * changed. Every exit path returns changeFlag as the result code.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.CourseSayBean;
import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.aosctch.enroll.adapter.CourseApplyAdapter;
import com.xh.aosctch.enroll.presenter.impl.CourseInfoPresenter;
import com.xh.aosctch.enroll.ui.ICourseInfoView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description:课表详情页面
 */
public class CourseInfoActivity extends BaseActivity<ICourseInfoView, CourseInfoPresenter> implements ICourseInfoView,
		AdapterView.OnItemClickListener {

	@Bind(R.id.info_title)
	TextView infoTitle;
	@Bind(R.id.info_course_number)
	TextView infoCourseNumber;
	@Bind(R.id.info_choice_single_layout)
	FrameLayout infoChoiceSingleLayout;
	@Bind(R.id.info_course_iv)
	ImageView infoCourseIv;
	@Bind(R.id.info_grade_tv)
	TextView infoGradeTv;
	@Bind(R.id.info_intro_tv)
	TextView infoIntroTv;
	@Bind(R.id.info_use_number_tv)
	TextView infoUseNumberTv;
	@Bind(R.id.info_tv)
	TextView InfoTv;
	@Bind(R.id.info_course_lv)
	ListView infoCourseLv;
	@Bind(R.id.info_enroll_ll)
	LinearLayout infoEnrollLl;
	@Bind(R.id.info_enroll_btn)
	Button infoEnrollBtn;
	@Bind(R.id.select_single_tv)
	TextView selectSingleTv;
	@Bind(R.id.info_selected_number_layout)
	LinearLayout infoSelectedNumberLayout;
	@Bind(R.id.price_tv)
	TextView mPriceTv;
	@Bind(R.id.market_price_tv)
	TextView mMarketPriceTv;

    /**
     * 数据源
     */
	private CourseResourceItemEntity mCourseItem;
    /**
     * The adapter is built with the empty list created in initView, and refreshPage adds the
     * fetched lessons to it through addAll.
     */
    private List<CourseSayBean> mCourseSayList;
    private CourseApplyAdapter adapter;
    /**
     * Toggled by info_choice_single_layout and forced true by selectSinglenode. It is passed to
     * adapter.setShowCheck to show or hide the row checkboxes.
     */
    private boolean isShowSingle = false; // 是否显示单选
    /**
     * Stays 0 unless finishView sets it to 101. It is the result for the back key, the toolbar
     * back button and finishView alike.
     */
    private int changeFlag = 0;   // 修改标识,作为页面返回结果

	//报名标识 1表示单选报名
    private byte singUpType = 0;


    /**
     * Returning false tells the base activity that no head view is needed; this layout has its own
     * toolbar_back.
     */
    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs CourseInfoActivity$$ViewBinder, which fills the @Bind fields and wires the @OnClick
		// ids.
		ButterKnife.bind(this);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_resource_course_info;
	}

    @Override
    public void initView() {
	    //获取上一页的数据
        presenter.getIntentFromSuper(getIntent());
        // The presenter must parse the intent before getCourseItem can return the item, and
        // initData dereferences mCourseItem without a null check.
        mCourseItem = presenter.getCourseItem();
        mCourseSayList = new ArrayList<>();

        // The adapter must exist before initData hands it to the ListView and before
        // selectSinglenode changes its check mode.
        initAdapter();
        initData();

        // 查询课表讲数据
        presenter.getNetCourseSayList();

        // 我的课表页面
	    if (presenter.isShowSingle()) {
		    selectSinglenode();
		    // In the isShowSingle case the enroll layout is shown, so changes to an existing
		    // selection can be submitted.
		    changeCourseType(true);
		    adapter.setFromMyCourse(presenter.isShowSingle());
		    adapter.notifyDataSetChanged();
	    }
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
	    adapter = new CourseApplyAdapter(this, mCourseSayList);
	    adapter.setShowCheck(isShowSingle);
	    adapter.setOnCheckClickListener(onCheckClickListener);
    }

    /**
     * 初始化页面数据
     */
    private void initData() {
        infoTitle.setText(mCourseItem.getCl_name());
        // For example, a lesson count of 12 gives "12讲".
        infoCourseNumber.setText(String.format(Locale.getDefault(),"%s讲",mCourseItem.getCl_speak_num()));

	    // 设置年级和科目信息
	    if (!TextUtils.isEmpty(mCourseItem.getCl_grade_name()) && !"null".equalsIgnoreCase(mCourseItem.getCl_grade_name())) {
		    // Used only when the grade name is non-empty and is not the text "null" in any case;
		    // this gives "discipline-grade", otherwise the subject is shown alone.
		    infoGradeTv.setText(String.format(Locale.getDefault(),"%s-%s",mCourseItem.getCl_discipline(),mCourseItem.getCl_grade_name()));
	    } else {
		    infoGradeTv.setText(String.format(Locale.getDefault(),"%s",mCourseItem.getCl_discipline()));
	    }

        // 设置使用人数
        int useNumber = mCourseItem.getCl_learn_num();
        if (useNumber == 0) {
            // INVISIBLE, not GONE, so the hidden count and its label keep their space in the
            // layout.
            infoUseNumberTv.setVisibility(View.INVISIBLE);
            InfoTv.setVisibility(View.INVISIBLE);
        } else {
            InfoTv.setVisibility(View.VISIBLE);
            infoUseNumberTv.setVisibility(View.VISIBLE);
            infoUseNumberTv.setText(String.valueOf(useNumber));
        }
        // 加载图片
        String coverUrl = mCourseItem.getCl_cover_img();
        if (!TextUtils.isEmpty(coverUrl)) {
            // The cover loads only when the URL is non-empty, centre-cropped into the image view.
            Glide.with(this).load(coverUrl).asBitmap().centerCrop().into(infoCourseIv);
        }

	    // 展示价格信息
		mPriceTv.setText(getString(R.string.price, NumberUtil.toYuan(mCourseItem.getPrice())));
	    TextPaint paint = mMarketPriceTv.getPaint();
	    paint.setAntiAlias(true); // 抗锯齿
	    // setFlags replaces every paint flag, so anti-aliasing is set again here together with the
	    // strike-through for the market price.
	    paint.setFlags (Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		mMarketPriceTv.setText(getString(R.string.market_price, NumberUtil.toYuan(mCourseItem.getMarket_price())));
        // 显示listview
        infoCourseLv.setAdapter(adapter);
        // Row taps go to onItemClick, which picks the behaviour by mode.
        infoCourseLv.setOnItemClickListener(this);
    }

	@Override
	public CourseInfoPresenter initPresenter() {
		return new CourseInfoPresenter();
	}

	@Override
	public void refreshPage(List<CourseSayBean> courseList,String itemInfo) {
		// A null list view means the views were already unbound, so a presenter callback that
		// arrives after teardown is ignored.
		if (infoCourseLv == null) {
			return;
		}
		mCourseSayList = courseList;
		infoIntroTv.setText(itemInfo);
		adapter.addAll(mCourseSayList);
		adapter.notifyDataSetChanged();

		// 重新调整课表类型
		if (presenter.checkAllSayApply() && !presenter.isShowSingle()) {
			// When the presenter reports every lesson as applied and the page is not in the
			// isShowSingle case, the enroll layout is hidden because there is nothing left to
			// apply for.
			changeCourseType(false);
		}
	}

	@Override
	public void finishView() {
        // 101 tells the calling screen that something changed; the result is set before finish so
        // the caller receives it.
        changeFlag = 101;
		setResult(changeFlag);
		finish();
	}

    @Override
    public void onBackPressed() {
        // The result is set before the default handling finishes the activity.
        setResult(changeFlag);
        super.onBackPressed();
    }

    /**
	 * 显示或隐藏报名布局
     * @param isShowApplyBtn
     */
	private void changeCourseType(boolean isShowApplyBtn) {
		if (isShowApplyBtn) {
			infoEnrollLl.setVisibility(View.VISIBLE);
		} else {
			infoEnrollLl.setVisibility(View.GONE);
 		}
	}

    @OnClick({R.id.toolbar_back, R.id.info_select_tv, R.id.info_choice_single_layout, R.id.info_enroll_btn})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.toolbar_back:
                setResult(changeFlag);
				finish();
				break;
			case R.id.info_choice_single_layout:
				// Turning the mode on goes through selectSinglenode. Turning it off goes through
				// showOrHideSelectLesson, which clears selections and resets singUpType to 0.
				isShowSingle = !isShowSingle;
				if (isShowSingle) {
                    singUpType = 1;
                    selectSinglenode();
				} else {
					showOrHideSelectLesson();
				}
				adapter.setShowCheck(isShowSingle);
				adapter.notifyDataSetChanged();
				break;
			case R.id.info_enroll_btn:
				if (adapter != null) {
					// The adapter builds the submission from the selected lessons according to
					// singUpType, and the presenter sends it.
					presenter.clickApplySubmit(adapter.getCourseApplyList(singUpType));
				}
				break;
		}
	}

    /**
     * 切换至单独选课
     */
    private void selectSinglenode() {
        // The flags are set first because showOrHideSelectLesson reads isShowSingle to decide
        // which state to show.
        singUpType = 1;
        isShowSingle = true;
        showOrHideSelectLesson();
        adapter.setShowCheck(isShowSingle);
        adapter.notifyDataSetChanged();
    }

	/**
	 * 显示或隐藏专题课选择
	 */
	private void showOrHideSelectLesson() {
		if (isShowSingle) {
			infoCourseNumber.setVisibility(View.INVISIBLE);
			infoTitle.setText(getString(R.string.select_single_lesson));
			selectSingleTv.setText(getResources().getString(R.string.cancel));
			// In the isShowSingle case the cancel label is hidden, so the user cannot leave
			// selection mode.
			if (presenter.isShowSingle()) {
				selectSingleTv.setVisibility(View.GONE);
			}
            singUpType = 1;
		} else {
			infoCourseNumber.setVisibility(View.VISIBLE);
			infoTitle.setText(mCourseItem.getCl_name());
			selectSingleTv.setText(getResources().getString(R.string.course_info_select_single));
            // Leaving the mode drops any checked lessons, so reopening it starts with nothing
            // selected.
            adapter.removeSelected();
            singUpType = 0;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// This handler takes one of three branches. In the isShowSingle case a tap toggles
		// selection unless the lesson is already applied and unchanged. When checkboxes are shown,
		// only unapplied lessons toggle. Otherwise the lesson's info opens in a dialog.
		CourseSayBean sayBean = adapter.getItem(position);
		if (presenter.isShowSingle()) {
			CourseSayEntity sayEntity = sayBean.getCourseSay();
			// For example, cs_already_apply 1 with isChange false shows the can't-cancel toast,
			// while cs_already_apply 0 or isChange true toggles the selection.
			if (!sayBean.isChange() && sayEntity.getCs_already_apply() == 1) {
				CustomToastUtil.showInfoToast(getString(R.string.can_not_cancel_apply));
			} else {
				sayBean.setSelect(!sayBean.isSelect());
				adapter.notifyDataSetChanged();
			}
		} else if (adapter.isShowCheck()) {
			if (sayBean.getCourseSay().getCs_already_apply() == 0) {
				sayBean.setSelect(!sayBean.isSelect());
				adapter.notifyDataSetChanged();
			} else {
				CustomToastUtil.showInfoToast(getString(R.string.can_not_apply_again));
			}
		} else {
			// A bean without a lesson entity opens no dialog.
			if (sayBean.getCourseSay() != null) {
				//展示讲信息
				DialogUtil.showNoBtnDialog(this,sayBean.getCourseSay().getCs_info());
			}
		}
	}

	/**
	 * 章节点击报名/取消报名
	 */
	private View.OnClickListener onCheckClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each row's checkbox carries its bean as its tag. The rules match onItemClick's first
			// two branches, but checkbox taps skip the isShowCheck test.
			CourseSayBean bean = (CourseSayBean)v.getTag();
			if (presenter.isShowSingle()) {
				CourseSayEntity courseSayEntity = bean.getCourseSay();
				if (!bean.isChange() && courseSayEntity.getCs_already_apply() == 1) {
					CustomToastUtil.showInfoToast(getString(R.string.can_not_cancel_apply));
				} else {
					bean.setSelect(!bean.isSelect());
					adapter.notifyDataSetChanged();
				}
			} else if (bean.getCourseSay().getCs_already_apply() == 0) {
				bean.setSelect(!bean.isSelect());
				adapter.notifyDataSetChanged();
			} else {
				CustomToastUtil.showInfoToast(getString(R.string.can_not_apply_again));
			}
		}
	};

}
