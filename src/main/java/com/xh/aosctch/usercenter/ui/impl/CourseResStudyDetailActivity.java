/*
 * Shows the same course header as the detail screen, but lists the course's contents through a
 * CourseResDetailAdapter whose rows carry CourseSayEntity view tags. initView gives the presenter
 * the Intent, builds the adapter with two row listeners, fills the header and then asks the
 * presenter for the study list. refreshPage runs once from initData and again through the view
 * interface. Each time it fetches the rows for the course id from presenter.getCourseResList. A
 * row tap either opens a dialog with the entity's name and info, or hands the entity to
 * presenter.downloadSingleSay.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.CourseResDetailAdapter;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.aosctch.usercenter.presenter.impl.CourseResStudyDetailPresenter;
import com.xh.aosctch.usercenter.ui.ICourseResStudyDetailView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.NumberUtil;
import com.xh.common.util.Utils;

import java.util.Locale;

public class CourseResStudyDetailActivity extends BaseActivity<ICourseResStudyDetailView, CourseResStudyDetailPresenter> implements ICourseResStudyDetailView {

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
     * Created in initAdapter and attached to infoCourseLv in initData. Its rows are replaced in
     * refreshPage.
     */
    private CourseResDetailAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_res_study_detail;
    }

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

    @Override
    public void initView() {
        // This must run first, because initData and refreshPage both use presenter.getCourseItem()
        // with no null check.
        presenter.getIntentFromSuper(getIntent());
        // initAdapter must come before initData. initData sets mAdapter on the list and calls
        // refreshPage, which calls mAdapter.replaceAll.
        initAdapter();
        initData();
        presenter.getStudyCourseList();
    }

    @OnClick(R.id.toolbar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void refreshPage(String course_info) {
        // courseItem.getId().intValue() below throws NullPointerException if the id is null.
        CourseResourceItemEntity courseItem=presenter.getCourseItem();
        // infoCourseIv is null only after unbind, which clears every bound field, so this skips
        // updates once the views are released.
        if (infoCourseIv != null) {
            infoIntroTv.setText(course_info);
            // The rows come from the presenter by course id, not from a parameter. Every call
            // replaces the full list.
            mAdapter.replaceAll(presenter.getCourseResList(courseItem.getId().intValue()));
        }
    }

    private void initData() {
        CourseResourceItemEntity courseItem=presenter.getCourseItem();
        infoTitle.setText(courseItem.getCl_name());
        infoCourseNumber.setText(String.format(Locale.getDefault(), "%s讲", courseItem.getCl_speak_num()));
        infoGradeTv.setText(String.format(Locale.getDefault(), "%s-%s", courseItem.getCl_discipline(), courseItem.getCl_grade_name()));
        infoUseNumberTv.setText(String.valueOf(courseItem.getCl_learn_num()));
        infoOwnLearnNum.setText(String.valueOf(courseItem.getCl_own_learn()));
        // A starting intro that later refreshPage calls overwrite with the course_info they
        // receive.
        infoIntroTv.setText(presenter.getCourseInfo(courseItem.getId()));
        mPriceTv.setText(getString(R.string.price, NumberUtil.toYuan(courseItem.getPrice())));
        TextPaint textPaint=mMarketPriceTv.getPaint();
        textPaint.setAntiAlias(true);
        // setFlags overwrites all paint flags, so anti-alias is set again together with the
        // strike-through. Otherwise the setAntiAlias call above would be undone.
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mMarketPriceTv.setText(getString(R.string.market_price, NumberUtil.toYuan(courseItem.getMarket_price())));
        String url = courseItem.getCl_cover_img();
        // An empty or null cover URL skips the Glide load entirely.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).asBitmap().centerCrop().into(infoCourseIv);
        }
        //设置Adapter
        infoCourseLv.setAdapter(mAdapter);
        // Passes back the intro just shown, so this first call changes only the list rows, using
        // whatever presenter.getCourseResList already holds.
        refreshPage(infoIntroTv.getText().toString());
    }


    private void initAdapter() {
        mAdapter = new CourseResDetailAdapter(this);
        mAdapter.setShowSayInfoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intro tag is stored under R.id.topic_show_intro_id. instanceof is false for
                // a missing (null) tag or any other type, so such clicks do nothing.
                if (v.getTag(R.id.topic_show_intro_id) instanceof CourseSayEntity) {
                    CourseSayEntity entity = (CourseSayEntity) v.getTag(R.id.topic_show_intro_id);
                    // The dialog title is the entity's cs_name and its message is the entity's
                    // cs_info.
                    DialogUtil.returnTitleAndMessageDialog(CourseResStudyDetailActivity.this, entity.getCs_name(), entity.getCs_info());
                }
            }
        });
        mAdapter.setJumpToSpeakDetailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this listener guards against fast double taps; the intro listener above has
                // no guard.
                if (Utils.isFastDoubleClick())
                    return;
                // This listener reads a different tag key than the intro listener,
                // R.id.topic_say_detail_id.
                if (v.getTag(R.id.topic_say_detail_id) instanceof CourseSayEntity) {
                    CourseSayEntity item = (CourseSayEntity) v.getTag(R.id.topic_say_detail_id);
                    presenter.downloadSingleSay(item);
                }
            }
        });
    }


    @Override
    public CourseResStudyDetailPresenter initPresenter() {
        return new CourseResStudyDetailPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @Bind field through this class's view binder and wires toolbar_back to
        // onClick.
        ButterKnife.bind(this);

    }
}
