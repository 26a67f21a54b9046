/*
 * Binds a MineButton to a row by setting its title text and an image from the resource id the item
 * carries; no views are registered for child clicks.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.MineButton;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineButton, BaseViewHolder> {

    public MineAdapter(int layoutResId, List<MineButton> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineButton item) {
        helper.setText(R.id.tv_home_mine, item.getTitle());
        helper.setImageResource(R.id.img_home_mine, item.getImgId());
    }
}
