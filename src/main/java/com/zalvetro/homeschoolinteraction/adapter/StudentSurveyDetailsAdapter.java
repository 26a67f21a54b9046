/*
 * Lists the answer options of a survey as "title：content", each with a selection mark. The type
 * field, set through setType, decides for every row whether the mark shows. setType refreshes the
 * whole list, so a change applies at once.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.SurveyDetailsBean;

import java.util.List;

public class StudentSurveyDetailsAdapter extends BaseQuickAdapter<SurveyDetailsBean.DataBean.SonListBean, BaseViewHolder> {

    /**
     * Stays 0 until setType is called, and 0 means the marks are shown.
     */
    private int type = 0;

    public StudentSurveyDetailsAdapter(int layoutResId, @Nullable List<SurveyDetailsBean.DataBean.SonListBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyDetailsBean.DataBean.SonListBean item) {
        helper.setText(R.id.tv_answer, item.getVcTitle() + "：" + item.getTextContent());
        // Only type 2 hides the mark. The icon below is still set, so it is correct if the type
        // changes later.
        if(type==2){
            helper.setVisible(R.id.img_selected,false);
        }else {
            helper.setVisible(R.id.img_selected,true);
        }
        if(item.isSelected()){
            helper.setImageResource(R.id.img_selected,R.mipmap.ic_xuanzhong);

        }else {
            helper.setImageResource(R.id.img_selected,R.mipmap.ic_unxuanzhong);
        }

    }
}
