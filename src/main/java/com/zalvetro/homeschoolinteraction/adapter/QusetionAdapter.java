/*
 * Fills each row of the question list with the question text, the asker's name, a status line, the
 * creation time, the reply text and a round avatar. The avatar uses the default head image as both
 * placeholder and error image. The row itself has no click handling.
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
import com.zalvetro.homeschoolinteraction.bean.QuestionListBean;

import java.util.List;

public class QusetionAdapter extends BaseQuickAdapter<QuestionListBean.DataBean, BaseViewHolder> {


    public QusetionAdapter(int layoutResId, @Nullable List<QuestionListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean.DataBean item) {
        helper.setText(R.id.tv_q_title,item.getVcContent());//问题
        helper.setText(R.id.tv_qt_name,item.getVcName());
        // A re flag of 1 shows "收到了问题" (received the question). Every other value, 0 included,
        // shows "回答了问题" (answered the question).
        if(item.getLongIsRe()==1){
            helper.setText(R.id.tv_isq,"收到了问题");
        }else {
            helper.setText(R.id.tv_isq,"回答了问题");
        }

        helper.setText(R.id.tv_q_time,item.getVcCreateTime());

        helper.setText(R.id.tv_q_content,item.getVcReContent());//回复
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_default_head).centerCrop().error(R.mipmap.ic_default_head);
        Glide.with(mContext)
                .load(item.getVcHeadImg())
                .apply(options)
                .apply(GlideOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.img_q_head));//图像
    }
}
