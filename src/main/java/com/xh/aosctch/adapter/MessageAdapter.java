/*
 * Feeds a sticky-header message list from a list of T that the caller passes to setDatas. The
 * adapter inflates and recycles the row and header layouts, caching their views in holders.
 * Subclasses put content into those holders through the three abstract hooks. getView calls
 * getMyView for each row, getHeaderView calls getMyHeaderView for each header, and getHeaderId
 * hands the grouping key to the sticky-header list through getMyHeaderId.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xh.aosctch.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Message list with sticky time headers. Subclasses fill the header and the row (time and text).
 */
public abstract class MessageAdapter<T> extends BaseAdapter implements StickyListHeadersAdapter {
    private LayoutInflater layoutInflater;
    /**
     * Kept by reference, not copied; null stands for an empty list (count 0, getItem null).
     */
    private List<T> datas;

    public MessageAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        // Makes the list ask for getCount and getView again, so the new data shows at once.
        notifyDataSetChanged();
    }

    /**
     * Called on every header bind, including recycled header views, so it must set the header text
     * each time.
     */
    public abstract void getMyHeaderView(HeadViewHolder headViewHolder, int position);

    /**
     * Rows that return the same id share one sticky header; for example, two messages sent on the
     * same day can return the same day key.
     */
    public abstract long getMyHeaderId(int position);

    public abstract void getMyView(ViewHolder viewHolder, int position);

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        // With data present, an out-of-range position throws from List.get rather than returning
        // null.
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids are not stable across setDatas calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is nothing to recycle. The layout is inflated against
        // parent without attaching, so the parent's layout params apply, and the holder is stored
        // in the tag so reuse skips findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_message, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The holder may still hold the text of an earlier row, so the subclass must overwrite
        // both text fields.
        getMyView(viewHolder, position);
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeadViewHolder headViewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_headview, parent, false);
            headViewHolder = new HeadViewHolder(convertView);
            convertView.setTag(headViewHolder);
        } else {
            headViewHolder = (HeadViewHolder) convertView.getTag();
        }
        getMyHeaderView(headViewHolder, position);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        return getMyHeaderId(position);
    }

    /**
     * Holds only the header's time view; subclasses reach it only through setHeadTime.
     */
    public static class HeadViewHolder {
        private TextView txtHeadTime;

        HeadViewHolder(View convertView) {
            txtHeadTime = (TextView) convertView.findViewById(R.id.item_head);
        }

        public void setHeadTime(String headTime) {
            txtHeadTime.setText(headTime);
        }
    }

    /**
     * The fields are public so that subclasses set the time and message text directly in
     * getMyView.
     */
    public static class ViewHolder {
        public TextView txtTime;
        public TextView txtMessage;

        ViewHolder(View convertView) {
            txtTime = (TextView) convertView.findViewById(R.id.item_message_time);
            txtMessage = (TextView) convertView.findViewById(R.id.item_message_content);
        }
    }
}
