/*
 * Fills each row with a fence name and a delete button whose visibility follows the item's delete
 * flag.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.SearchDzwlBean;

import java.util.List;

/**
 * 围栏名称列表. "清除" 把每项设为 delete 后才显示删除按钮.
 */
public class DzwlAdapter extends BaseQuickAdapter<SearchDzwlBean.DataBean, BaseViewHolder> {

    public DzwlAdapter(int layoutResId, List<SearchDzwlBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDzwlBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getFenceName());
        // Each bind reapplies the flag, so refreshing the adapter after toggling delete updates
        // every row's button.
        helper.setVisible(R.id.msg_del, item.isDelete());
        // Taps on the button reach the child-click listener with the item position.
        helper.addOnClickListener(R.id.msg_del);
    }
}
