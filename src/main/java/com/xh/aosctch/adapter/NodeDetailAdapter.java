/*
 * Renders TNodeDetail rows with a one-based sequence number and a time, and wires each row's
 * listen and look-at-work labels to listeners supplied by the owner. Each row does not get its own
 * closure. Instead, the node's URL and id are stored as keyed tags on the labels, so one shared
 * listener can read back from the clicked view which node it belongs to.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.view.View;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.TNodeDetail;

import java.util.ArrayList;
import java.util.List;

public class NodeDetailAdapter extends QuickAdapter<TNodeDetail> {

    /**
     * Shared by the listen label of every row. The clicked view carries both the
     * tag_node_cwp_url_id and tag_node_in_work_id tags.
     */
    private View.OnClickListener listenCwpClickListener;

    public void setListenCwpClickListener(View.OnClickListener listenCwpClickListener) {
        this.listenCwpClickListener = listenCwpClickListener;
    }

    public void setLookWorkClickListener(View.OnClickListener lookWorkClickListener) {
        this.lookWorkClickListener = lookWorkClickListener;
    }

    /**
     * Shared by the work label of every row. Only the tag_node_in_work_id tag is set on that view.
     */
    private View.OnClickListener lookWorkClickListener;



    public NodeDetailAdapter(Context context) {
        this(context,null);
    }

    public NodeDetailAdapter(Context context, List<TNodeDetail> data) {
        super(context, R.layout.item_say_details,data);
    }

    @Override
    public void replaceAll(List<TNodeDetail> list) {
        // A null list becomes an empty one, so the adapter shows zero rows instead of handing null
        // to QuickAdapter.
        super.replaceAll(list==null? new ArrayList<TNodeDetail>():list);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, TNodeDetail item) {
        // The position is zero-based, so the first row shows "1", the second "2", and so on.
        helper.setText(R.id.item_say_details_sort_tv,String.valueOf(helper.getPosition()+1));
        helper.setText(R.id.item_say_details_time_tv,item.getNd_cwp_time());

        // Tags are reset on every bind because a row view is recycled and must reflect the item it
        // now shows.
        helper.setTag(R.id.item_say_details_listen_tv,R.id.tag_node_cwp_url_id,item.getNd_cwp_url());
        helper.setTag(R.id.item_say_details_listen_tv,R.id.tag_node_in_work_id,item.getNd_node_id());
        helper.setOnClickListener(R.id.item_say_details_listen_tv,listenCwpClickListener);
        helper.setTag(R.id.item_say_details_work_tv,R.id.tag_node_in_work_id,item.getNd_node_id());
        helper.setOnClickListener(R.id.item_say_details_work_tv,lookWorkClickListener);

    }
}
