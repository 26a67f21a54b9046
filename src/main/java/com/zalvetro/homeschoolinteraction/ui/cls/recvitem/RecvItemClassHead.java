/*
 * Header row for a class: it shows the picture, name and code from classInfo and the school from
 * classDetatilResult; either object may be null, and a null one leaves its views unset.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.easydev.glide.GlideApp;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemClassHeadBinding;
import com.zalvetro.homeschoolinteraction.http.result.ClassDetatilResult;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;

public class RecvItemClassHead extends BaseRecvHolderData<RecvItemClassHeadBinding> {
    public LoginResult.ClassInfo classInfo;
    public ClassDetatilResult classDetatilResult;

    /**
     * The span size is stored on the inherited mItemSpanSize field.
     */
    public RecvItemClassHead(int mItemSpanSize, LoginResult.ClassInfo classInfo,ClassDetatilResult classDetatilResult) {
        this.mItemSpanSize = mItemSpanSize;
        this.classInfo = classInfo;
        this.classDetatilResult = classDetatilResult;
    }

    @Override
    public void bindView(RecvItemClassHeadBinding dataBinding, int position) {
        if (classInfo != null) {
            // Loads the class picture center-cropped at 400 by 400 pixels, shows the logo as a
            // placeholder, and caches only the transformed resource on disk.
            GlideApp.with(getContext()).load(classInfo.getClass_pic())
                    .centerCrop()
                    .placeholder(R.mipmap.logo)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(400, 400)
                    .into(dataBinding.ivHead);
            dataBinding.tvClassName.setText(classInfo.getClass_name());
            // The code is shown after the "班级号：" label; the school line below uses the "所属学校："
            // label.
            dataBinding.tvClassCode.setText("班级号：" + classInfo.getClass_code());
        }

        if (classDetatilResult != null) {
            dataBinding.tvSchool.setText("所属学校：" + (classDetatilResult != null ? classDetatilResult.getSchool() : ""));
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_class_head;
    }
}
