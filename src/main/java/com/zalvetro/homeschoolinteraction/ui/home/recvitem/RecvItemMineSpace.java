/*
 * Spacer row for the settings list: bindView writes 10dp, converted to pixels by
 * ScreenUtils.dip2px for the current context, into the height of the container's existing layout
 * params.
 */
package com.zalvetro.homeschoolinteraction.ui.home.recvitem;

import android.view.ViewGroup;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemMineSpaceBinding;
import com.zalvetro.ui.utils.ui.ScreenUtils;

public class RecvItemMineSpace extends BaseRecvHolderData<RecvItemMineSpaceBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_mine_space;
    }

    @Override
    public void bindView(RecvItemMineSpaceBinding dataBinding, int position) {

        ViewGroup.LayoutParams params = dataBinding.llContainer.getLayoutParams();
        params.height = ScreenUtils.dip2px(getContext(), 10);
    }
}
