/*
 * Shows each Avatar's local drawable in a RecyclerView. A tap on a cell passes that cell's Avatar
 * to the listener, if one is set. Holders only cache the ImageView, and binding sets both the
 * image and a fresh click handler.
 */
package com.xh.aosctch.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.Avatar;

import java.util.ArrayList;

/**
 * The bundled avatars in a grid; a tap on one reports its Avatar to the listener.
 */
public class PersonalAvatarAdapter extends RecyclerView.Adapter<PersonalAvatarAdapter.ViewHolder> {

    /**
     * v is the tapped cell view, and item is the object bound to that cell.
     */
    public interface OnRecycleViewItemClickListener<T> {
        void onItemClick(View v, T item);
    }

    /**
     * Kept by reference; null gives an empty grid.
     */
    private ArrayList<Avatar> datas;
    private OnRecycleViewItemClickListener<Avatar> mListener;

    public PersonalAvatarAdapter(ArrayList<Avatar> datas) {
        this.datas = datas;
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener<Avatar> listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_personal_avatar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final, so the click handler keeps this row's Avatar; rebinding a recycled holder
        // replaces the handler with one for the new row.
        final Avatar avatar = datas.get(position);
        // getLocal_res_path is used as a drawable resource id, because setImageResource takes an
        // int.
        holder.img.setImageResource(avatar.getLocal_res_path());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still gets the taps.
                if (mListener != null) {
                    mListener.onItemClick(v, avatar);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_personal_avatar_img);
        }
    }
}
