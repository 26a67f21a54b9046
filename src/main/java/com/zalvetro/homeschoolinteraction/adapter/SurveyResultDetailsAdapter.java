/*
 * Lists the answer options of a survey result as the title and content joined by a full-width
 * colon, e.g. "A：Yes". It has no selection mark and no click handling.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.SurveyResultBean;

import java.util.List;

public class SurveyResultDetailsAdapter extends BaseQuickAdapter<SurveyResultBean.DataBean.SonListBean, BaseViewHolder> {
    public SurveyResultDetailsAdapter(int layoutResId, @Nullable List<SurveyResultBean.DataBean.SonListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyResultBean.DataBean.SonListBean item) {
        helper.setText(R.id.tv_answer, item.getVcTitle() + "：" + item.getTextContent());
    }
}
