/*
 * Binds a leave request to a teacher-side row: student name, grade and class labels, reason,
 * times, approval state and up to three Glide images. The constructor's class info is compared
 * with Cache.getUserId(), so only that class's master sees the approve and reject controls on a
 * pending request; other users see a pending text. Tapping reject opens a reject panel inside the
 * row. The approve, reject and image views are also reported through the item-child click
 * listener.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.LeaveTeacherListBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;

import java.util.List;

public class LeaveListTeacherAdapter extends BaseQuickAdapter<LeaveTeacherListBean.DataBean, BaseViewHolder> {


    /**
     * Its master_user_id is read for every pending row, so it needs to be non-null whenever such
     * rows are bound; it is fixed for the adapter's lifetime.
     */
    private LoginResult.ClassInfo classInfo;


    public LeaveListTeacherAdapter(int layoutResId, List<LeaveTeacherListBean.DataBean> data, LoginResult.ClassInfo classInfo) {
        super(layoutResId, data);
        this.classInfo = classInfo;
    }

    @Override
    protected void convert(BaseViewHolder holder, LeaveTeacherListBean.DataBean data) {
        // These resets run on every bind: a reject panel opened on a recycled row starts closed
        // again, and the row container is forced visible.
        holder.getView(R.id.llt_reject).setVisibility(View.GONE);
        RelativeLayout relativeLayout = holder.getView(R.id.layout);
        relativeLayout.setVisibility(View.VISIBLE);
        switch (data.getReplyCode()) {
            case "2":
                // Only the class master may approve or reject a pending request
                if (Cache.getUserId().equals(classInfo.getMaster_user_id())) {
                    holder.getView(R.id.llt_no_replay).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_reply).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.llt_no_replay).setVisibility(View.GONE);
                    holder.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_reply, Html.fromHtml("<font color=\"#333333\">审批结果：</font>" + "待审批"));
                }
                break;
            case "1":
                holder.getView(R.id.llt_no_replay).setVisibility(View.GONE);
                holder.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
                // teacherReply is matched exactly: "1" shows approved, and "2" shows not approved
                // with getReply() as the refusal reason.
                switch (data.getTeacherReply()) {
                    case "1":
                        holder.setText(R.id.tv_reply, Html.fromHtml("<font color=\"#333333\">审批结果：</font>" + "批准"));
                        break;
                    case "2":
                        holder.setText(R.id.tv_reply, Html.fromHtml("<font color=\"#333333\">审批结果：</font>" + "未批准，<font color=\"#333333\">拒绝理由：</font>" + data.getReply()));
                        break;
                }
                break;
        }

        // tv_parent is filled from getXsName here. The grade and class lines get fixed prefixes
        // before njName and bjName.
        holder.setText(R.id.tv_parent, data.getXsName());
        holder.setText(R.id.tv_apply_time, data.getApplyTime());
        holder.setText(R.id.tv_reason, "请假理由：" + data.getLeaveReason());
        holder.setText(R.id.tv_leave_time, data.getLeaveTime());
        holder.setText(R.id.nj_name, "年级：" + data.getNjName());
        holder.setText(R.id.bj_name, "班级：" + data.getBjName());
        // These options are shared by every load below: none_img is shown while loading and after
        // a failed load.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.none_img)
                .error(R.mipmap.none_img);
        //图片加载
        int size = data.getLeaveImgList().size();
        // At most three images are shown; with zero images the image views are hidden.
        switch (size) {
            // With no images, all three views are hidden. Every case sets all three, so a recycled
            // row never shows stale images.
            case 0:
                holder.getView(R.id.img_leave1).setVisibility(View.GONE);
                holder.getView(R.id.img_leave2).setVisibility(View.GONE);
                holder.getView(R.id.img_leave3).setVisibility(View.GONE);
                break;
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
            // Three or more images land here. For example, five images fill views 1 to 3 from
            // indexes 0 to 2, and indexes 3 and 4 are not displayed.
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
        // This lambda opens the reject panel only within this row. Because llt_reject is hidden at
        // the start of each bind, the panel closes again whenever the row is rebound.
        holder.getView(R.id.tv_reject).setOnClickListener(v -> {
            holder.getView(R.id.llt_reject).setVisibility(View.VISIBLE);
        });

        // Registering these ids reports their clicks, with the row position, to the item-child
        // click listener.
        holder.addOnClickListener(R.id.tv_reject);
        holder.addOnClickListener(R.id.tv_approval);
        holder.addOnClickListener(R.id.img_leave1);
        holder.addOnClickListener(R.id.img_leave2);
        holder.addOnClickListener(R.id.img_leave3);

    }
}
