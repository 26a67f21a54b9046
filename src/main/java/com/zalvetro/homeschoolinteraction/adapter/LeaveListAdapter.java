/*
 * Binds a leave request to a read-only row: parent name, apply time, reason, leave period,
 * approval result and up to three images. The approval controls and reject panel in the layout are
 * hidden on every bind, and the result line is always shown. The result is built with
 * Html.fromHtml so its label renders in a fixed dark color. Images load with Glide into three
 * fixed views, chosen by how many the request carries.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.LeaveListBean;

import java.util.List;

public class LeaveListAdapter extends BaseQuickAdapter<LeaveListBean.DataBean.ResultsBean, BaseViewHolder> {

    public LeaveListAdapter(int layoutResId, List<LeaveListBean.DataBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeaveListBean.DataBean.ResultsBean data) {
        // These resets come first on each bind, so a recycled row never shows controls or a hidden
        // result line left over from earlier use.
        holder.getView(R.id.llt_no_replay).setVisibility(View.GONE);
        holder.getView(R.id.llt_reject).setVisibility(View.GONE);
        holder.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_parent, data.getParentName());
        holder.setText(R.id.tv_apply_time, data.getApplyTime());
        holder.setText(R.id.tv_reason, "请假原因：" + data.getLeaveReason());
        holder.setText(R.id.tv_leave_time, data.getLeaveTime());

        //审批结果
        switch (data.getReplyCode()) {
            // "2" is shown as pending. For "1" the reply exists, and teacherReply decides which
            // result is shown.
            case "2":
                holder.setText(R.id.tv_reply, Html.fromHtml("<font color=\"#333333\">审批结果：</font>" + "待审批"));
                break;
            case "1":
                // Only teacherReply "1" counts as approved. Any other value is shown as not
                // approved, with getReply() appended after the refusal-reason label.
                if (data.getTeacherReply().equals("1")) {
                    holder.setText(R.id.tv_reply, Html.fromHtml("<font color=\"#333333\">审批结果：</font>" + "批准"));
                } else {
                    holder.setText(R.id.tv_reply, Html.fromHtml("<font color=\"#333333\">审批结果：</font>" + "未批准，<font color=\"#333333\">拒绝理由：</font>" + data.getReply()));
                }
                break;
        }
        // These options are shared by every load below: none_img is shown while loading and after
        // a failed load.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.none_img)
                .error(R.mipmap.none_img);
        //图片加载
        int size = data.getLeaveImgList().size();
        // At most three images are shown; with zero images the image views are hidden.
        switch (size) {
            // With no images, all three views are hidden so the row takes no image space.
            case 0:
                holder.getView(R.id.img_leave1).setVisibility(View.GONE);
                holder.getView(R.id.img_leave2).setVisibility(View.GONE);
                holder.getView(R.id.img_leave3).setVisibility(View.GONE);
                break;
            // Each case sets all three views, so a recycled row that showed more images does not
            // keep stale ones.
            case 1:
                holder.getView(R.id.img_leave1).setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(data.getLeaveImgList().get(0).getLeaveImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_leave1));

                holder.getView(R.id.img_leave2).setVisibility(View.GONE);
                holder.getView(R.id.img_leave3).setVisibility(View.GONE);
                break;
            // Two images fill views 1 and 2 from indexes 0 and 1, and view 3 is hidden.
            case 2:
                holder.getView(R.id.img_leave1).setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(data.getLeaveImgList().get(0).getLeaveImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_leave1));

                holder.getView(R.id.img_leave2).setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(data.getLeaveImgList().get(1).getLeaveImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_leave2));

                holder.getView(R.id.img_leave3).setVisibility(View.GONE);
                break;
            // Three or more images land here. For example, a list of four fills views 1 to 3 from
            // indexes 0 to 2, and the fourth image is never displayed.
            default:
                holder.getView(R.id.img_leave1).setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(data.getLeaveImgList().get(0).getLeaveImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_leave1));

                holder.getView(R.id.img_leave2).setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(data.getLeaveImgList().get(1).getLeaveImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_leave2));

                holder.getView(R.id.img_leave3).setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(data.getLeaveImgList().get(2).getLeaveImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.img_leave3));
                break;
        }


    }

}
