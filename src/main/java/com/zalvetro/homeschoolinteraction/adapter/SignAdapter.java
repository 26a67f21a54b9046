/*
 * Shows the sign-in records, one row per item, with its type, date and value written to the row as
 * text. The adapter has no click handling and no state of its own.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.SignBean;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SignBean.DataBean, BaseViewHolder> {


    public SignAdapter(int layoutResId, @Nullable List<SignBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean.DataBean item) {
       helper.setText(R.id.tv_sign_nr,item.getType());  //类型
       helper.setText(R.id.tv_sign_sj,item.getDate());  //日期
       helper.setText(R.id.tv_sign_jia,item.getValue());
    }
}
