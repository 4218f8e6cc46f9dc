/*
 * Hosts the main screen: four bottom tabs switch between four fragments in one content frame, a
 * badge on the third tab follows TabShowPointEvent posts, and back or home presses use a two-press
 * exit. initView fills the parallel image and label lists in tab order and selects tab 0. It then
 * registers a broadcast receiver and posts the stored unread count through EventBus, for which it
 * registered first. setTabSelection is the one switching path, used by tab clicks and by
 * onNewIntent. It recolors the tabs, hides every fragment created so far, and adds or shows the
 * chosen fragment in a single transaction. onDestroy undoes both registrations.
 */
package com.xh.aosctch.other.ui.impl;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.event.TabShowPointEvent;
import com.xh.aosctch.classmanager.ui.impl.HaveClassManagerFragment;
import com.xh.aosctch.enroll.ui.impl.EnrollFragment;
import com.xh.aosctch.other.presenter.impl.MainPresenter;
import com.xh.aosctch.other.ui.IMainView;
import com.xh.aosctch.response.ui.impl.ResponseFragment;
import com.xh.aosctch.usercenter.ui.impl.UserCenterFragment;
import com.xh.common.base.AppConfig;
import com.xh.common.base.BaseActivity;
import com.xh.common.receiver.PlatformExitReceiver;
import com.xh.common.util.CustomToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<IMainView, MainPresenter> implements IMainView {
    @Bind(R.id.tab_one_img)
    ImageView mTabOneImg;
    @Bind(R.id.tab_one_tv)
    TextView mTabOneTv;
    @Bind(R.id.tab_one_rl)
    RelativeLayout mTabOneRl;
    @Bind(R.id.tab_two_img)
    ImageView mTabTwoImg;
    @Bind(R.id.tab_two_tv)
    TextView mTabTwoTv;
    @Bind(R.id.tab_two_rl)
    RelativeLayout mTabTwoRl;
    @Bind(R.id.tab_three_img)
    ImageView mTabThreeImg;
    @Bind(R.id.tab_three_tv)
    TextView mTabThreeTv;
    @Bind(R.id.tab_three_rl)
    RelativeLayout mTabThreeRl;
    @Bind(R.id.tab_three_unread_point)
    ImageView mUnreadMsg;
    @Bind(R.id.tab_four_img)
    ImageView mTabFourImg;
    @Bind(R.id.tab_four_tv)
    TextView mTabFourTv;
    @Bind(R.id.tab_four_rl)
    RelativeLayout mTabFourRl;
    @Bind(R.id.content)
    FrameLayout mContent;
    /**
     * Tab images in tab order. Index x here and in mTextViews must name the same tab, since
     * switchBackground reads both lists with one index.
     */
    private List<ImageView> mImageViews = new ArrayList<>();
    private List<TextView> mTextViews = new ArrayList<>();
    /**
     * Set in initView; setTabSelection must not run before that, or beginTransaction is called on
     * null.
     */
    private FragmentManager mFragmentManager;
    /**
     * The four fragments are created lazily on the first visit to their tab and then reused, so
     * each is added to the content frame only once.
     */
    private HaveClassManagerFragment mHaveClassManagerFragment;
    private UserCenterFragment mUserCenterFragment;
    private EnrollFragment mEnrollFragment;
    private ResponseFragment mXYFragment;

    //退出双击事件
    private long mLastBackPressTime;
    /**
     * mLastBackPressTime holds the time of the latest back press; mBackNum counts presses inside the
     * one-second window.
     */
    private int mBackNum = 0;
    private PlatformExitReceiver mReceiver;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Registration has to come before the post at the end of this method, or refreshUnreadMsg
        // would not receive the initial count.
        EventBus.getDefault().register(this);
        mFragmentManager = getSupportFragmentManager();

        // The add order fixes tab indexes 0 to 3, matching the numbers used in onClick and
        // setTabSelection.
        mImageViews.add(mTabOneImg);
        mImageViews.add(mTabTwoImg);
        mImageViews.add(mTabThreeImg);
        mImageViews.add(mTabFourImg);
        mTextViews.add(mTabOneTv);
        mTextViews.add(mTabTwoTv);
        mTextViews.add(mTabThreeTv);
        mTextViews.add(mTabFourTv);
        // 第一次启动时选中第0个tab
        setTabSelection(0);

        registerBroadcastReceiver();

        // A missing value falls back to 0, which refreshUnreadMsg turns into a hidden badge; a
        // stored 3, for example, makes it visible.
        int count = AppConfig.get("new_xy_msg", 0);
        EventBus.getDefault().post(new TabShowPointEvent(count));

    }

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // One PlatformExitReceiver instance handles both actions; it is kept in mReceiver so
        // onDestroy can unregister it.
        intentFilter.addAction("com.xh.launcher.exit");
        intentFilter.addAction("com.xuehai.cpvd.session.reset.success"); //会话重置成功广播action
        mReceiver = new PlatformExitReceiver();
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }


    @OnClick({R.id.tab_one_rl, R.id.tab_two_rl, R.id.tab_three_rl, R.id.tab_four_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_one_rl:
                setTabSelection(0);
                break;
            case R.id.tab_two_rl:
                setTabSelection(1);
                break;
            case R.id.tab_three_rl:
                setTabSelection(2);
                break;
            case R.id.tab_four_rl:
                setTabSelection(3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when initView never ran; that case is ignored so the
            // teardown continues.
            unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        // Unregistering before the base teardown stops events from reaching this activity once it
        // is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * An index outside 0 to 3 still shows every tab as unselected and hides every fragment. It
     * then commits a transaction that shows nothing, which leaves the content frame blank.
     */
    public void setTabSelection(int index) {
        switchBackground(index);
        // 开启一个Fragment事务
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        switch (index) {
            case 0:
                // 如果HaveClassManagerFragment为空，则创建一个并添加到界面上
                if (mHaveClassManagerFragment == null) {
                    mHaveClassManagerFragment = new HaveClassManagerFragment();
                    // add, unlike replace, keeps the other fragments attached, which is why
                    // hideFragments runs first.
                    transaction.add(R.id.content, mHaveClassManagerFragment);
                } else {
                    // 如果HaveClassManagerFragment不为空，则直接将它显示出来
                    transaction.show(mHaveClassManagerFragment);
                }
                break;
            case 1:
                if (mEnrollFragment == null) {
                    mEnrollFragment = new EnrollFragment();
                    transaction.add(R.id.content, mEnrollFragment);
                } else {
                    transaction.show(mEnrollFragment);
                }
                break;
            case 2:
                if (mXYFragment == null) {
                    mXYFragment = new ResponseFragment();
                    transaction.add(R.id.content, mXYFragment);
                } else {
                    transaction.show(mXYFragment);
                }
                break;
            case 3:
                if (mUserCenterFragment == null) {
                    mUserCenterFragment = new UserCenterFragment();
                    transaction.add(R.id.content, mUserCenterFragment);
                } else {
                    transaction.show(mUserCenterFragment);
                }
                break;
            default:
                break;
        }
        // commit schedules the transaction instead of running it at once; the hides and the add or
        // show take effect together.
        transaction.commit();
    }

    private void switchBackground(int index) {
        // Example: index 2 enables only the third image and gives only the third label the
        // app_primary color, while the other three are disabled and black.
        for (int x = 0; x < mImageViews.size(); x++) {
            if (x == index) {
                mImageViews.get(x).setEnabled(true);
                mTextViews.get(x).setTextColor(getResources().getColor(R.color.app_primary));
            } else {
                mImageViews.get(x).setEnabled(false);
                mTextViews.get(x).setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mHaveClassManagerFragment != null) {
            transaction.hide(mHaveClassManagerFragment);
        }
        if (mEnrollFragment != null) {
            transaction.hide(mEnrollFragment);
        }
        if (mXYFragment != null) {
            transaction.hide(mXYFragment);
        }
        if (mUserCenterFragment != null) {
            transaction.hide(mUserCenterFragment);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without a TAB_ID extra selects tab 0.
        if (intent != null) {
            int tabId = intent.getIntExtra("TAB_ID", 0);
            setTabSelection(tabId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back and home never reach the base handler, and back
        // does not finish the activity through it.
        boolean intercept = true;
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            //exit double-pressed event
            doublePressedClickExist();
        } else {
            intercept = super.onKeyDown(keyCode, event);
        }
        return intercept;
    }


    private void doublePressedClickExist() {
        int exitStatus = 0;
        long mIntervalTime = 1000L;
        // Trace with the 1000 ms window: a press at 5000 ms after a last press at 3000 ms is 2000
        // ms apart, so mBackNum resets to 1 and the hint toast shows. A further press at 5600 ms
        // is 600 ms later, so mBackNum becomes 2 and the app exits. Had that press come 1500 ms
        // later instead, the count would reset to 1 again.
        mBackNum++;
        // 如果与第一次间隔大于mIntervalTime，则重置
        if (Math.abs(System.currentTimeMillis() - mLastBackPressTime) > mIntervalTime) {
            mBackNum = 1;
        }
        // 修改最后一次按键时间
        mLastBackPressTime = System.currentTimeMillis();
        if (mBackNum == 1) {
            CustomToastUtil.showInfoToast("再点一次返回按钮，退出应用！");
        } else if (mBackNum == 2) {
            // 退出
            closeAllActivity();
            // System.exit ends the whole process; the base class's closeAllActivity is called just
            // before it.
            System.exit(exitStatus);
            System.exit(1);
        }
    }

    /**
     * This runs on the main thread whatever thread posts the event, so it may change the badge
     * view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUnreadMsg(TabShowPointEvent tabShowPointEvent) {
        // mUnreadMsg is null after unbind, so an event that arrives then is ignored; a null event
        // or a count of 0 or less hides the badge.
        if (mUnreadMsg != null) {
            if (tabShowPointEvent != null && tabShowPointEvent.getResponseCount() > 0) {
                mUnreadMsg.setVisibility(View.VISIBLE);
            } else {
                mUnreadMsg.setVisibility(View.GONE);
            }
        }
    }
}
