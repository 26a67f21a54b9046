/*
 * Lists users with a selection icon for the recharge screen. The choose flag on each item decides
 * the icon, and taps on the icon are passed on as child clicks.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.RechargeBean;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean,BaseViewHolder>{
    public RechargeAdapter(int layoutResId, @Nullable List<RechargeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {
        helper.setText(R.id.tv_name,item.getUser_name());
        ImageView img_choose = helper.getView(R.id.img_choose);
        // 0 shows the unselected icon and 1 the selected one. Any other value sets no image, so
        // the view keeps whatever it last showed.
        switch (item.getIsChoose()){
            case 0:
                img_choose.setImageResource(R.mipmap.ic_unxuanzhong);
                break;
            case 1:
                img_choose.setImageResource(R.mipmap.ic_xuanzhong);
                break;
                default:
                    break;
        }
        helper.addOnClickListener(R.id.img_choose);

    }
}
