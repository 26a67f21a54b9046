/*
 * Fills each row of a post list with a picture loaded by URL, plus a title and an add time.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.CampusBean;

import java.util.List;

public class CampusAdapter extends BaseQuickAdapter<CampusBean.DataBean, BaseViewHolder> {

    public CampusAdapter(int layoutResId, List<CampusBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CampusBean.DataBean item) {
        // The load is tied to the adapter's mContext. Because the image view is reused when rows
        // recycle, into() replaces any request still pending for it.
        Glide.with(mContext).load(item.getVcPicUrl()).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.getVcTitle());
        helper.setText(R.id.tv_time, item.getDtAddTime());
    }
}
