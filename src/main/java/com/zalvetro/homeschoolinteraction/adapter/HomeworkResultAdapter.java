/*
 * Shows each student's name with a frame that reflects their state: intState 0 gets a red frame,
 * and any other value gets a green shadow frame. Both branches set a background, so recycled rows
 * never keep the previous student's frame.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.HomeworkResultBean;

import java.util.List;

public class HomeworkResultAdapter extends BaseQuickAdapter<HomeworkResultBean.DataBean.XsListBean, BaseViewHolder> {
    public HomeworkResultAdapter(int layoutResId, List<HomeworkResultBean.DataBean.XsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkResultBean.DataBean.XsListBean item) {
        helper.setText(R.id.tv_name, item.getVcName());
        if (item.getIntState() == 0) {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.frame_red);
        } else {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.frame_shadow_green);
        }
    }
}
