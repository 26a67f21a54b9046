/*
 * Binds one row of the unbind list for each class-info item. The row shows a round Glide avatar,
 * with the default head image as placeholder and on error, the name, the class name, the IMEI and
 * a check mark drawn from the item's choose flag. The selection lives in each item, so whoever
 * owns the list toggles it and refreshes the row.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;

import java.util.List;

/**
 * @content:  解绑设备的适配器
 */

public class EquipUnbindAdpter extends BaseQuickAdapter<LoginResult.ClassInfo, BaseViewHolder> {

    public EquipUnbindAdpter(int layoutResId, List<LoginResult.ClassInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginResult.ClassInfo item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        Glide.with(mContext)
                .load(item.getClass_pic())
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                ).into(imageView);
        helper.setText(R.id.tv_name,item.getUser_name());
        helper.setText(R.id.tv_class,"班级名称："+item.getClass_bjname());
        helper.setText(R.id.tv_imei,"IMEI："+item.getImei());
        ImageView img_choose = helper.getView(R.id.img_choose);
        // Both branches set the image on every bind, so a recycled view never shows another item's
        // selection mark.
        if(!item.isChoose()){
            img_choose.setImageResource(R.mipmap.ic_unxuanzhong);
        }else {
            img_choose.setImageResource(R.mipmap.ic_xuanzhong);
        }
    }
}
