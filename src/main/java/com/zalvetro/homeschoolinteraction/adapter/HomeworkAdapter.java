/*
 * Binds a homework item to a row: name, time, details, an optional attachment label, up to three
 * Glide images and a state button. The image count picks the layout. One image goes to a large
 * view in llt_homework_img1, and two or more go to the small-image row llt_homework_img2.
 * Cache.isStudentParent decides whether tv_result or tv_wc is shown. The tv_wc text and background
 * follow intState. Every image view, the attachment label and both buttons are registered for
 * item-child clicks, so the listener tells them apart by view id.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.HomeworkBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;

import java.util.List;

public class HomeworkAdapter extends BaseQuickAdapter<HomeworkBean.DataBean, BaseViewHolder> {

    public HomeworkAdapter(int layoutResId, List<HomeworkBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeworkBean.DataBean data) {
        holder.setText(R.id.tv_homework_name, data.getName());
        holder.setText(R.id.tv_homework_time, data.getTime());
        holder.setText(R.id.tv_homework_details, data.getDetails());
        // These resets run on every bind. The third small image stays hidden unless the default
        // case below shows it, so a recycled three-image row does not keep a stale third image for
        // a two-image item.
        holder.getView(R.id.img_homework1).setVisibility(View.VISIBLE);
        holder.getView(R.id.img_homework2).setVisibility(View.VISIBLE);
        holder.getView(R.id.img_homework3).setVisibility(View.GONE);
        // A non-empty file value shows the attachment label, prefixed, with the file name;
        // otherwise the label is hidden.
        if (!data.getFile().isEmpty()) {
            holder.getView(R.id.tv_wd_jz).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_wd_jz, "附件：" + data.getFileName());
        } else {
            holder.getView(R.id.tv_wd_jz).setVisibility(View.GONE);
        }

        // These options are shared by every load in this row: none_img is shown while an image
        // loads and stays if the load fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.none_img)
                .error(R.mipmap.none_img);

        // The count picks the container: exactly 1 uses the large single view, 0 hides both
        // containers, and 2 or more use the small-image row.
        if (data.getImgList().size() == 1) {
            holder.getView(R.id.llt_homework_img1).setVisibility(View.VISIBLE);
            holder.getView(R.id.llt_homework_img2).setVisibility(View.GONE);
        } else if (data.getImgList().size() == 0) {
            holder.getView(R.id.llt_homework_img1).setVisibility(View.GONE);
            holder.getView(R.id.llt_homework_img2).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.llt_homework_img1).setVisibility(View.GONE);
            holder.getView(R.id.llt_homework_img2).setVisibility(View.VISIBLE);
        }
        int size = data.getImgList().size();
        // The same count picks which views get loaded. For example, five images fall to default,
        // which loads only indexes 0, 1 and 2, so the last two are never displayed.
        switch (size) {
            case 0:
                break;
            // A single image is loaded into img_homework1_details inside llt_homework_img1, not
            // into img_homework1.
            case 1:
                //图片加载
                Glide.with(mContext)
                        .load(data.getImgList().get(0).getImage())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_homework1_details));

                break;
            case 2:
                Glide.with(mContext)
                        .load(data.getImgList().get(0).getImage())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_homework1));
                Glide.with(mContext)
                        .load(data.getImgList().get(1).getImage())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_homework2));
                break;
            default:

                holder.getView(R.id.img_homework3).setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(data.getImgList().get(0).getImage())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_homework1));
                Glide.with(mContext)
                        .load(data.getImgList().get(1).getImage())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_homework2));
                Glide.with(mContext)
                        .load(data.getImgList().get(2).getImage())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_homework3));
                break;

        }

        // Teachers see the completion button, parents the button that marks the notice done.
        holder.setVisible(R.id.tv_result,!Cache.isStudentParent());

        holder.setVisible(R.id.tv_wc,Cache.isStudentParent());
        // StringUtils.equals compares without throwing on null. Only the exact string "0" gets the
        // submit text; any other value, null included, gets the completed text.
        if (StringUtils.equals(data.getIntState(),"0")) {
            holder.setText(R.id.tv_wc,"提交完成");
        } else {
            holder.setText(R.id.tv_wc,"已完成");
        }

        // The background uses the same test as the text: state "0" gets the orange pressable
        // selector, and any other value gets the grey rounded shape.
        holder.getView(R.id.tv_wc).setBackgroundDrawable(!StringUtils.equals(data.getIntState(),"0") ?mContext.getResources().getDrawable(R.drawable.shape_rect_sol_black20_cor50):mContext.getResources().getDrawable(R.drawable.selector_rect_nor_ffa800_pre_88ffa800_cor20));

        // Each id registered here is reported to the item-child click listener together with the
        // row position, so the single-image view, the three small images, the attachment and both
        // buttons can be handled separately.
        holder.addOnClickListener(R.id.img_homework1_details);
        holder.addOnClickListener(R.id.img_homework1);
        holder.addOnClickListener(R.id.img_homework2);
        holder.addOnClickListener(R.id.img_homework3);
        holder.addOnClickListener(R.id.tv_wd_jz);
        holder.addOnClickListener(R.id.tv_result);
        holder.addOnClickListener(R.id.tv_wc);
    }

}
