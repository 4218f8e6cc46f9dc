/*
 * Shows one course resource: its header values, price and struck-through market price, cover image
 * and a list of rows read as CourseSayBean. The presenter owns the data. initView gives it the
 * launching Intent, builds the adapter, fills the header from presenter.getCourseItem() and then
 * calls getNetCourseSayList. Results arrive through refreshPage, which replaces the intro text and
 * all adapter rows. Tapping a row passes that row's getCourseSay() to presenter.downloadSingleSay.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.CourseSayBean;
import com.xh.aosctch.enroll.adapter.LessonNewAdapter;
import com.xh.aosctch.usercenter.presenter.impl.CourseResDetailPresenter;
import com.xh.aosctch.usercenter.ui.ICourseResDetailView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.NumberUtil;
import com.xh.common.util.Utils;

import java.util.List;
import java.util.Locale;

public class CourseResDetailActivity extends BaseActivity<ICourseResDetailView, CourseResDetailPresenter> implements ICourseResDetailView, AdapterView.OnItemClickListener {

    @Bind(R.id.toolbar_back)
    ImageButton toolbarBack;
    @Bind(R.id.info_title)
    TextView infoTitle;
    @Bind(R.id.info_course_number)
    TextView infoCourseNumber;
    @Bind(R.id.info_course_iv)
    ImageView infoCourseIv;
    @Bind(R.id.info_grade_tv)
    TextView infoGradeTv;
    @Bind(R.id.info_intro_tv)
    TextView infoIntroTv;
    @Bind(R.id.info_use_number_tv)
    TextView infoUseNumberTv;
    @Bind(R.id.info_tv)
    TextView infoTv;
    @Bind(R.id.info_own_learn_num)
    TextView infoOwnLearnNum;
    @Bind(R.id.info_course_lv)
    ListView infoCourseLv;
    @Bind(R.id.price_tv)
    TextView mPriceTv;
    @Bind(R.id.market_price_tv)
    TextView mMarketPriceTv;

    /**
     * Created in initAdapter and filled by refreshPage with replaceAll. onItemClick reads its rows
     * back as CourseSayBean.
     */
    private LessonNewAdapter mAdapter;

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_res_detail;
    }

    @Override
    public void initView() {
        // This must come first. initData calls presenter.getCourseItem() and uses the result's
        // getters with no null check.
        presenter.getSuperIntent(getIntent());
        // The adapter is set on infoCourseLv before the list request starts, so refreshPage always
        // has an adapter to fill.
        initAdapter();
        initData();
        presenter.getNetCourseSayList();
    }


    private void initData() {
        CourseResourceItemEntity courseItem = presenter.getCourseItem();
        infoTitle.setText(courseItem.getCl_name());
        // %s formats whatever type getCl_speak_num returns; a null prints as "null".
        infoCourseNumber.setText(String.format(Locale.getDefault(),"%s讲", courseItem.getCl_speak_num()));
        // Joins subject and grade name with a hyphen, so "Math" and "Grade 3" give "Math-Grade 3".
        infoGradeTv.setText(String.format(Locale.getDefault(), "%s-%s", courseItem.getCl_discipline(), courseItem.getCl_grade_name()));
        infoUseNumberTv.setText(String.valueOf(courseItem.getCl_learn_num()));
        infoOwnLearnNum.setText(String.valueOf(courseItem.getCl_own_learn()));
        // This is only a first value. refreshPage later overwrites it with the course_info it
        // receives.
        infoIntroTv.setText(presenter.getCourseInfo(courseItem.getId()));
        mPriceTv.setText(getString(R.string.price, NumberUtil.toYuan(courseItem.getPrice())));
        // getPaint returns this TextView's own paint, so the flags affect only the market price
        // text. setFlags replaces the whole flag set, which is why ANTI_ALIAS_FLAG is included
        // again; without it the anti-alias set on the previous line would be lost.
        TextPaint textPaint=mMarketPriceTv.getPaint();
        textPaint.setAntiAlias(true);
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        mMarketPriceTv.setText(getString(R.string.market_price, NumberUtil.toYuan(courseItem.getMarket_price())));
        String url = courseItem.getCl_cover_img();
        // The cover is loaded only for a non-null, non-empty URL. Otherwise the ImageView keeps
        // whatever the layout gives it.
        if (!TextUtils.isEmpty(url)) {
            // Glide.with(this) ties the request to this activity's lifecycle. asBitmap loads a
            // still image, and centerCrop fills the view by cropping any overflow.
            Glide.with(this).load(url).asBitmap().centerCrop().into(infoCourseIv);
        }
        infoCourseLv.setOnItemClickListener(this);
    }

    private void initAdapter() {
        mAdapter = new LessonNewAdapter(this, R.layout.layout_list_item_lesson);
        infoCourseLv.setAdapter(mAdapter);
    }


    @Override
    public CourseResDetailPresenter initPresenter() {
        return new CourseResDetailPresenter();
    }


    @OnClick(R.id.toolbar_back)
    public void onClick() {
        finish();
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A quick repeated tap returns early, so it does not start a second download.
        if (Utils.isFastDoubleClick())
            return;

        // The cast assumes every adapter row is a CourseSayBean. A null row is skipped.
        CourseSayBean courseSayBean = (CourseSayBean) parent.getItemAtPosition(position);
        if (courseSayBean != null) {
            presenter.downloadSingleSay(courseSayBean.getCourseSay());
        }
    }

    @Override
    public void refreshPage(List<CourseSayBean> courseSayBeen, String course_info) {
        // infoCourseIv serves as a check that the views are still bound. unbind nulls all fields
        // together, so after it this update is skipped instead of failing on infoIntroTv.
        if (infoCourseIv != null) {

            infoIntroTv.setText(course_info);
            // replaceAll swaps in the whole new row set rather than appending to it.
            mAdapter.replaceAll(courseSayBeen);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up this class's view binder, which assigns every @Bind field and wires the back
        // button to onClick.
        ButterKnife.bind(this);

    }
}
