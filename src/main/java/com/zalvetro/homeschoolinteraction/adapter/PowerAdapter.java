/*
 * Binds a person's head image, name and remaining power to a row. The head image loads with Glide
 * into a FreeCornerImageView, center-cropped, with the default head shown while loading and after
 * a failed load.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.PowerBean;
import com.zalvetro.ui.view.image.FreeCornerImageView;

import java.util.List;

public class PowerAdapter extends BaseQuickAdapter<PowerBean.DataBean, BaseViewHolder> {
    public PowerAdapter(int layoutResId, List<PowerBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PowerBean.DataBean item) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_default_head).centerCrop().error(R.mipmap.ic_default_head);

        Glide.with(mContext).load(item.getHeadImg()).apply(options).into((FreeCornerImageView)helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_name,item.getName());
        // A null getDl() shows the no-power text. Any non-null value, even an empty one, is
        // appended after the remaining-power label.
        if (item.getDl()!=null){
            helper.setText(R.id.tv_power,"剩余电量: "+item.getDl());
        }else {
            helper.setText(R.id.tv_power,"暂无电量");
        }
    }
}
