/*
 * Shows the recharge amount options, each with a title and a price, and marks the chosen one
 * through the row background. It registers no clicks, so taps on a row are left to the host.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.RechargeCzjeBean;

import java.util.List;

public class RechargeJeAdapter extends BaseQuickAdapter<RechargeCzjeBean,BaseViewHolder>{
    public RechargeJeAdapter(int layoutResId, @Nullable List<RechargeCzjeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeCzjeBean item) {
        helper.setText(R.id.tv_bnb,item.getTitle());
        helper.setText(R.id.tv_czje,item.getPrice());
        ConstraintLayout cl_je = helper.getView(R.id.cl_je);
        // A choose flag of 0 gets credit_money_background, and any other value gets
        // un_credit_money_background.
        if(item.getIsChoose()==0){
            cl_je.setBackgroundResource(R.drawable.credit_money_background);
        }else{
            cl_je.setBackgroundResource(R.drawable.un_credit_money_background);

        }
    }
}
