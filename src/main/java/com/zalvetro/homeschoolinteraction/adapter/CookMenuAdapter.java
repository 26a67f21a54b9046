/*
 * Builds a sectioned menu list from CookMenuDataBean entries. Header entries show their header
 * text, and the other entries show a dish name and picture.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.CookMenuDataBean;

import java.util.List;

/**
 * 食谱分段列表: 标题行(早餐/午餐/晚餐)用 sectionHeadResId，菜品行用 layoutResId.
 */
public class CookMenuAdapter extends BaseSectionQuickAdapter<CookMenuDataBean, BaseViewHolder> {

    public CookMenuAdapter(int layoutResId, int sectionHeadResId, List<CookMenuDataBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CookMenuDataBean item) {
        // Header rows display only the header string.
        helper.setText(R.id.tv_cook_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CookMenuDataBean item) {
        // item.t holds the dish for a non-header row. Header rows go to convertHead instead.
        helper.setText(R.id.tv_cook_name, item.t.getVcName());
        Glide.with(mContext).load(item.t.getVcPicUrl()).into((ImageView) helper.getView(R.id.iv_cook));
    }
}
