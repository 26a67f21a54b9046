/*
 * Shows the survey list, one row per survey, with its title and the time it was added as given by
 * the item. It keeps no state and registers no clicks, so taps on a row are left to the host's
 * item-click listener.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.SurveyBean;

import java.util.List;

public class SurveyAdapter extends BaseQuickAdapter<SurveyBean.DataBean, BaseViewHolder> {
    public SurveyAdapter(int layoutResId, @Nullable List<SurveyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getVcTitle());
        helper.setText(R.id.tv_time, item.getDtAddTime());
    }
}
