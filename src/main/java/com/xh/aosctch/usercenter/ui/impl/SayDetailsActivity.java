/*
 * Shows one say's details: a title and intro line, a list of nodes and a homework count, all taken
 * from SayDetailsPresenter. initView hands the intent to the presenter first, then builds the
 * adapter, draws what the presenter already holds and asks it to load the say and its node list.
 * The presenter later calls refreshPage to redraw. Clicks on list rows and on the homework text
 * are sent back to the presenter along with a node id.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.NodeDetailAdapter;
import com.xh.aosctch.usercenter.presenter.impl.SayDetailsPresenter;
import com.xh.aosctch.usercenter.ui.ISayDetailsView;
import com.xh.common.base.BaseActivity;

import java.util.Locale;

public class SayDetailsActivity extends BaseActivity<ISayDetailsView, SayDetailsPresenter> implements ISayDetailsView {
    @Bind(R.id.say_details_base_info_tv)
    TextView sayDetailsBaseInfoTv;
    @Bind(R.id.say_details_lv)
    ListView sayDetailsLv;
    @Bind(R.id.say_details_homework_tv)
    TextView sayDetailsHomeworkTv;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_say_details;
    }

    @Override
    public void initView() {
        // The intent must reach the presenter before getSayTitle and the later calls read from it.
        presenter.getIntentFromSuper(getIntent());
        mHeadWidget.setTitleText(presenter.getSayTitle());
        // The adapter must exist before refreshPage, which fills it.
        initAdapter();
        refreshPage();
        presenter.getSayAndNodeDetailList();
    }

    private void initAdapter() {
        mNodeDetailAdapter = new NodeDetailAdapter(this);
        sayDetailsLv.setAdapter(mNodeDetailAdapter);

        mNodeDetailAdapter.setListenCwpClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) v.getTag(R.id.tag_node_cwp_url_id);
                // The node id comes from a tag the adapter puts on the row view. The int cast
                // unboxes it, so a row without that tag throws.
                int nodeId = (int) v.getTag(R.id.tag_node_in_work_id);
                presenter.playExplainFile(nodeId);
            }
        });

        mNodeDetailAdapter.setLookWorkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nodeId = (int) v.getTag(R.id.tag_node_in_work_id);
                // Opens homework of kind HW_KIND_IN for the tapped node.
                presenter.jumpToHomework(nodeId, SayDetailsPresenter.HW_KIND_IN);
            }
        });

    }

    private NodeDetailAdapter mNodeDetailAdapter;

    @OnClick(R.id.say_details_homework_tv)
    public void onClick() {
        // No row is involved here, so 0 is passed as the node id, with kind HW_KIND_AFTER.
        presenter.jumpToHomework(0, SayDetailsPresenter.HW_KIND_AFTER);
    }

    @Override
    public SayDetailsPresenter initPresenter() {
        return new SayDetailsPresenter();
    }

    @Override
    public void refreshPage() {
        // This field is null after unbind, so a presenter callback that arrives after the views
        // are released does nothing.
        if (sayDetailsBaseInfoTv != null) {
            presenter.initSayDetail();
            setSayInfo();
            mNodeDetailAdapter.replaceAll(presenter.getNodeDetails());
        }
    }

    private void setSayInfo() {
        sayDetailsBaseInfoTv.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.my_center_say_intro), presenter.getSayImportantContent()));
        // Example: a count of 3 shows as "3题". The intro line above is the resource text followed
        // directly by the content, with no separator.
        sayDetailsHomeworkTv.setText(String.format(Locale.getDefault(), "%d题", presenter.getLastWorkCount()));
    }
}
