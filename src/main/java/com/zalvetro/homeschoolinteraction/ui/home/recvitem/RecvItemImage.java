/*
 * Supplies only the recv_item_image layout for a list row; bindView sets no data, so the row shows
 * whatever that layout defines.
 */
package com.zalvetro.homeschoolinteraction.ui.home.recvitem;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemImageBinding;

/**
 * Recycler的数据项
 */
public class RecvItemImage extends BaseRecvHolderData<RecvItemImageBinding> {


    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_image;
    }

    @Override
    public void bindView(RecvItemImageBinding dataBinding, int position) {

    }
}
