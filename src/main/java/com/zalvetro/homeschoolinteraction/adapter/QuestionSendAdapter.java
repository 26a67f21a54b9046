/*
 * Shows a list of recipients, each with a round avatar, a name and a selection mark. convert reads
 * the selected flag from each item, so the screen toggles a selection by changing the item and
 * refreshing the row. Taps on the mark reach the screen through the child-click listener that this
 * adapter registers.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.easydev.glide.GlideOptions;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.QuestionTeacherBean;

import java.util.List;

public class QuestionSendAdapter extends BaseQuickAdapter<QuestionTeacherBean.DataBean, BaseViewHolder> {
    public QuestionSendAdapter(int layoutResId, @Nullable List<QuestionTeacherBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionTeacherBean.DataBean item) {

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_default_head).centerCrop().error(R.mipmap.ic_default_head);
        Glide.with(mContext)
                .load(item.getVcHeadImgpath())
                .apply(options)
                .apply(GlideOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.img_q_heads));

        helper.setText(R.id.tv_q_names,item.getName());
        ImageView img_selects = helper.getView(R.id.img_set_select);
        // The flag picks one of two icons. Both branches set an image, so a recycled row never
        // keeps the mark of the item it showed before.
        if(item.isSelect()==true){
            img_selects.setImageResource(R.mipmap.ic_xuanzhong);
        }else {
            img_selects.setImageResource(R.mipmap.ic_unxuanzhong);
        }

        // The host's child-click handler is expected to flip isSelect and then refresh the row.
        helper.addOnClickListener(R.id.img_set_select);
    }
}
