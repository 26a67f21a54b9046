/*
 * Binds one device row for each class-info item. Each row shows a round Glide avatar, the user
 * name, the phone number, the battery text and the IMEI, plus a power button whose label,
 * background and companion button follow the device state string. Both buttons are registered as
 * child clicks, so their taps go to the item-child click listener that the owning list sets, and
 * are not handled here.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;

import java.util.List;

/**
 * @content:  单个设备信息的适配器
 */

public class EquipMsgAdpter extends BaseQuickAdapter<LoginResult.ClassInfo, BaseViewHolder> {

    public EquipMsgAdpter(int layoutResId, List<LoginResult.ClassInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginResult.ClassInfo item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        Logger.d("523", "获取信息"+item);
        Glide.with(mContext)
                .load(item.getClass_pic())
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                ).into(imageView);
        helper.setText(R.id.tv_name,item.getUser_name());
        helper.setText(R.id.tv_sb_phone,"学生手机号："+item.getlxdh());
        // A null battery value shows the fixed unknown text, so a recycled view never keeps the
        // previous row's value.
        if(item.getDl ()==null){
            helper.setText(R.id.tv_sb_dl,"未知");
        }else {
            helper.setText(R.id.tv_sb_dl,item.getDl ());
        }
        // Only the exact strings ONLINE and OFFLINE are matched. Null and any other value, for
        // example "online" in lower case, get the unknown label with the grey background.
        if (item.getSbZt ()==null) {
            helper.setText(R.id.tv_home_sb_kgj,"未知状态");
            helper.setBackgroundRes(R.id.tv_home_sb_kgj,R.drawable.shape_rect_sol_black20_cor50);
        }else if(item.getSbZt ().equals("ONLINE")){
            helper.setText(R.id.tv_home_sb_kgj,"关机");
            helper.setBackgroundRes(R.id.tv_home_sb_kgj,R.drawable.selector_rect_nor_ffa800_pre_88ffa800_cor50);
            helper.setVisible(R.id.tv_home_sb_cq,true);
        } else if(item.getSbZt ().equals("OFFLINE")){
            helper.setText(R.id.tv_home_sb_kgj,"已关机");
            helper.setBackgroundRes(R.id.tv_home_sb_kgj,R.drawable.shape_rect_sol_black20_cor50);
            helper.getView(R.id.tv_home_sb_cq).setVisibility(View.GONE);
        }else {
            helper.setText(R.id.tv_home_sb_kgj,"未知状态");
            helper.setBackgroundRes(R.id.tv_home_sb_kgj,R.drawable.shape_rect_sol_black20_cor50);
        }
        helper.setText(R.id.tv_sb_imei,"设备IMEI号："+item.getImei());

        ImageView img_choose = helper.getView(R.id.img_choose);

        // Registering these ids sends taps on the power button and the second button to the
        // adapter's item-child click listener; the caller's listener decides what each tap does.
        helper.addOnClickListener(R.id.tv_home_sb_kgj);
        helper.addOnClickListener(R.id.tv_home_sb_cq);
    }
}
