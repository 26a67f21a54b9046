/*
 * Lists the answer options of a survey as the title and content joined by a full-width colon, e.g.
 * "A：Yes". Unlike StudentSurveyDetailsAdapter, it shows no selection mark and has no type switch.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.SurveyDetailsBean;

import java.util.List;

public class SurveyDetailsAdapter extends BaseQuickAdapter<SurveyDetailsBean.DataBean.SonListBean, BaseViewHolder> {
    public SurveyDetailsAdapter(int layoutResId, @Nullable List<SurveyDetailsBean.DataBean.SonListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyDetailsBean.DataBean.SonListBean item) {
        helper.setText(R.id.tv_answer, item.getVcTitle() + "：" + item.getTextContent());
    }
}
