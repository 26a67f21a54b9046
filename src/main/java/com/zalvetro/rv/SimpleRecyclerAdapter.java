/*
 * Backs a RecyclerView with a list of holder data items that each choose their own layout and bind
 * themselves. updateDataAndNotify replaces the whole list and redraws it. getItemViewType returns
 * an item's layout resource, and onCreateViewHolder inflates that same resource through data
 * binding. onBindViewHolder then hands the binding and the position back to the item.
 */
package com.zalvetro.rv;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of holder data items; each item names its own layout, which is also its view type.
 */
public class SimpleRecyclerAdapter extends RecyclerView.Adapter<SimpleRecyclerAdapter.Holder> {

    private final List<BaseRecvHolderData> mData = new ArrayList<>();

    public void updateDataAndNotify(List<? extends BaseRecvHolderData> data) {
        // A null list empties the adapter rather than failing.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public BaseRecvHolderData getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items that share a layout also share a view type, so their holders are recycled for one
        // another.
        return mData.get(position).getLayoutRes();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource returned by getItemViewType; the RecyclerView attaches
        // the view itself, so attachToParent is false.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        mData.get(position).bind(holder.binding, position);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
