/*
 * Binds each entry of a question thread into a list row: the poster's name, time and text, a
 * pinned label, a play button, a round avatar and an attached picture. BaseQuickAdapter calls
 * convert once for each row it shows, with the item at that position. Rows are recycled, so each
 * branch sets both the shown and the hidden state. Taps on the play button are registered as child
 * clicks, so the hosting screen's child-click listener decides what happens on play.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.easydev.glide.GlideOptions;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.QuestionDetailBean;

import java.util.List;

public class QuestionDetailAdapter extends BaseQuickAdapter<QuestionDetailBean.DataBean, BaseViewHolder> {
    public QuestionDetailAdapter(int layoutResId, @Nullable List<QuestionDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionDetailBean.DataBean item) {
        TextView tv_qd_top = helper.getView(R.id.tv_qd_top);
        helper.setText(R.id.tv_qd_name,item.getVcName());//姓名
        helper.setText(R.id.tv_qd_time,item.getDtAddTime());//时间
        helper.setText(R.id.tv_qd_content,item.getVcContent());//内容
        // A long type of 0 hides the pinned label, and any other value, e.g. 1, shows it.
        if(item.getLongType()==0){
            tv_qd_top.setVisibility(View.GONE);//置顶
        }else{
            tv_qd_top.setVisibility(View.VISIBLE);//置顶

        }
        // An empty audio address hides the play button and any other address shows it. equals is
        // called on the value itself, so the address must not be null here.
        if(item.getVcYpdz().equals("")){
            helper.getView(R.id.img_play).setVisibility(View.GONE);  //播放按钮
        }else{
            helper.getView(R.id.img_play).setVisibility(View.VISIBLE);  //播放按钮

        }
        // The avatar shows the default head image while it loads and if loading fails, and
        // CircleCrop makes it round.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_default_head).centerCrop().error(R.mipmap.ic_default_head);
        Glide.with(mContext)
                .load(item.getVcHeadImg())
                .apply(options)
                .apply(GlideOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.img_qd_head));//图像

        // The content picture shows none_img while it loads and if loading fails, and it is not
        // cropped to a circle.
        RequestOptions pictureOptions = new RequestOptions();
        pictureOptions.placeholder(R.mipmap.none_img).centerCrop().error(R.mipmap.none_img);
        Glide.with(mContext)
                .load(item.getVcTpdz())
                .apply(pictureOptions)
                .into((ImageView) helper.getView(R.id.img_qd_content));//图像


        // The click is only registered here; the host's child-click listener gets the row
        // position.
        helper.addOnClickListener(R.id.img_play);
    }
}
