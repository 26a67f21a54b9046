/*
 * Shows one list row for each FkyjListBean.DataBean item and fills only its title text. No clicks
 * or other views are bound here.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.FkyjListBean;

import java.util.List;

public class FkyjAdapter extends BaseQuickAdapter<FkyjListBean.DataBean , BaseViewHolder> {

    public FkyjAdapter(int layoutResId, List<FkyjListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FkyjListBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getVcTitle ());

    }
}
