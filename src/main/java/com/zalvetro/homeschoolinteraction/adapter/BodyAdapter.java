/*
 * Fills each row of a list from one BodyBean.DataBean, setting six text views in the row layout.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.BodyBean;

import java.util.List;

/**
 * The layout passed to the constructor must contain all six ids used in convert.
 */
public class BodyAdapter extends BaseQuickAdapter<BodyBean.DataBean, BaseViewHolder> {

    public BodyAdapter(int layoutResId, List<BodyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BodyBean.DataBean item) {
        helper.setText(R.id.tv_xm, item.getVcName());
        helper.setText(R.id.tv_sg, item.getVcHeight());
        helper.setText(R.id.tv_tz, item.getVcWeight());
        helper.setText(R.id.tv_sl, item.getVcEyeight());
        helper.setText(R.id.tv_sj, item.getVcHealth());
        // tv_yysg shows the record's dtAddTime.
        helper.setText(R.id.tv_yysg, item.getDtAddTime());
    }
}
