/*
 * Shows one class member as an avatar image and a name, both read from the UserInfo passed in.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.easydev.glide.GlideApp;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemClassPeopleBinding;
import com.zalvetro.homeschoolinteraction.http.result.ClassDetatilResult;

public class RecvItemClassPeople extends BaseRecvHolderData<RecvItemClassPeopleBinding> {

    public ClassDetatilResult.UserInfo userInfo;

    public RecvItemClassPeople(ClassDetatilResult.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void bindView(RecvItemClassPeopleBinding binding, int position) {
        // The logo placeholder shows while the image loads. override(400,400) loads the image at
        // that fixed size and fitCenter scales it into the view. RESOURCE disk caching stores the
        // decoded, transformed image instead of the original data.
        GlideApp.with(getContext())
                .load(userInfo.getHead_pic())
                .fitCenter()
                .placeholder(R.mipmap.logo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(400,400)
                .into(binding.iv);

        binding.tv.setText(userInfo.getUser_name());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_class_people;
    }
}
