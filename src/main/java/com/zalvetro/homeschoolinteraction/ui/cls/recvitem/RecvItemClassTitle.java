/*
 * A header row that shows one text string and carries its own span size in the inherited
 * mItemSpanSize field.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemClassTitleBinding;

public class RecvItemClassTitle extends BaseRecvHolderData<RecvItemClassTitleBinding> {

    public String text;

    public RecvItemClassTitle(int itemSpanSize, String text) {
        mItemSpanSize = itemSpanSize;
        this.text = text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_class_title;
    }

    @Override
    public void bindView(RecvItemClassTitleBinding binding, int position) {
        // The text is read from the public field on each bind, so changing it takes effect when
        // the item is next bound.
        binding.tv.setText(text);
    }
}
