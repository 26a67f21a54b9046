/*
 * Shows the students in a survey result as name tags, and the frame around each tag shows that
 * student's state.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.SurveyResultBean;

import java.util.List;

public class SurveyResultXsDetailsAdapter extends BaseQuickAdapter<SurveyResultBean.DataBean.XsListBean, BaseViewHolder> {
    public SurveyResultXsDetailsAdapter(int layoutResId, @Nullable List<SurveyResultBean.DataBean.XsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyResultBean.DataBean.XsListBean item) {
        helper.setText(R.id.tv_name, item.getVcName());
        // State 0 gets the red frame and any other state gets the green shadow frame. Setting the
        // frame on every bind keeps a recycled tag from showing an old state.
        if (item.getIntState() == 0) {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.frame_red);
        } else {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.frame_shadow_green);
        }
    }
}
