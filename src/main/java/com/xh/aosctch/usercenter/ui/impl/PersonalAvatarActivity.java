/*
 * Lists five built-in avatars in a four-column grid; tapping one opens
 * PersonalAvatarSelectActivity with that avatar's drawable id and key. The activity listens on the
 * default EventBus for SelectAvatarFinishEvent, which ends it with result 101. It also records 101
 * in resCode when the select screen returns that code. The back arrow reports resCode, which stays
 * 0 unless that success code arrived. Registration with the bus happens in initView and is undone
 * in onDestroy.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.PersonalAvatarAdapter;
import com.xh.aosctch.bean.entity.Avatar;
import com.xh.aosctch.bean.event.SelectAvatarFinishEvent;
import com.xh.aosctch.usercenter.presenter.impl.PersonalAvatarPresenter;
import com.xh.aosctch.usercenter.ui.IPersonalAvatarView;
import com.xh.common.base.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalAvatarActivity extends BaseActivity<IPersonalAvatarView, PersonalAvatarPresenter> implements IPersonalAvatarView {

    @Bind(R.id.mycenter_personal_avatar_recyclerview)
    RecyclerView mycenterPersonalAvatarRecyclerview;

    /**
     * Fixed entries: keys 1 to 5 pair with drawables ic_avator1 to ic_avator5.
     */
    ArrayList<Avatar> datas;
    private PersonalAvatarAdapter mAdapter;
    /**
     * Passed to setResult on back or destroy; starts at 0 and changes only in onActivityResult.
     */
    private int resCode = 0;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_avatar;
    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);

        mHeadWidget.setTitleText(R.string.my_center_personal_avatar)
                .setLeftImgOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonalAvatarActivity.this.setResult(resCode);
                        finish();
                    }
                });

        initViews();


    }

    private void initViews() {
        // Four columns, so the five avatars fill one row of four and put the fifth alone on a
        // second row.
        mycenterPersonalAvatarRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        mycenterPersonalAvatarRecyclerview.setHasFixedSize(true);

        datas = new ArrayList<>();
        datas.add(new Avatar(1, R.drawable.ic_avator1));
        datas.add(new Avatar(2, R.drawable.ic_avator2));
        datas.add(new Avatar(3, R.drawable.ic_avator3));
        datas.add(new Avatar(4, R.drawable.ic_avator4));
        datas.add(new Avatar(5, R.drawable.ic_avator5));

        mAdapter = new PersonalAvatarAdapter(datas);
        mAdapter.setOnRecycleViewItemClickListener(new PersonalAvatarAdapter.OnRecycleViewItemClickListener<Avatar>() {
            @Override
            public void onItemClick(View view, Avatar s) {

                if (s != null) {
                    // 跳转设置选择页面

                    Intent intent = new Intent(PersonalAvatarActivity.this, PersonalAvatarSelectActivity.class);

                    // These extra names must match the ones PersonalAvatarSelectActivity reads in
                    // its initView.
                    intent.putExtra("KEY_AVATAR_RES_PATH", s.getLocal_res_path());
                    intent.putExtra("KEY_AVATAR_KEY", s.getKey());

                    // Request code 1 is the value onActivityResult checks before keeping a result.
                    startActivityForResult(intent, 1);
                }
            }
        });

        mycenterPersonalAvatarRecyclerview.setAdapter(mAdapter);
    }

    @Override
    public PersonalAvatarPresenter initPresenter() {
        return new PersonalAvatarPresenter();
    }

    @Subscribe
    public void onSelectAvatarFinishEvent(SelectAvatarFinishEvent event) {
        // 101 is the same success code that the select screen stores on a successful update.
        setResult(101);
        finish();
    }

    @Override
    protected void onDestroy() {

        setResult(resCode);
        // Matches the register call in initView so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the success code 101 for request 1 is kept; any other result leaves resCode as it
        // was.
        if (requestCode == 1 && resultCode == 101) {
            resCode = resultCode;
        }
    }
}
