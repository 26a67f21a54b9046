/*
 * Wraps one LoginResult.ClassInfo as a list row. bindView loads the class picture through Glide
 * and fills the name, code, head-teacher and member-count labels. It then shows only one of the
 * last two, depending on whether the cached login is a student parent.
 */
package com.zalvetro.homeschoolinteraction.ui.home.recvitem;

import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.easydev.glide.GlideApp;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemClassBinding;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;

public class RecvItemClass extends BaseRecvHolderData<RecvItemClassBinding> {

    public LoginResult.ClassInfo classInfo;

    public RecvItemClass(LoginResult.ClassInfo classInfo) {
        this.classInfo = classInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_class;
    }

    @Override
    public void bindView(RecvItemClassBinding dataBinding, int position) {

        // The picture is center-cropped into a 400x400 request and cached on disk as the
        // transformed resource; the logo placeholder shows while it loads.
        GlideApp.with(getContext())
                .load(classInfo.getClass_pic())
                .centerCrop()
                .placeholder(R.mipmap.logo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(400, 400)
                .into(dataBinding.ivHead);

        dataBinding.tvClassName.setText(classInfo.getClass_name());
        dataBinding.tvClassCode.setText("班级号：" + classInfo.getClass_code());
        dataBinding.tvClassMaster.setText("班主任：" + classInfo.getMaster_user_name());
        dataBinding.tvClassMemberCount.setText("人数：" + classInfo.getStudent_count());

        // Parents see the 班主任 line and not the count; every other role sees the 人数 count instead,
        // so exactly one of the two is visible per row.
        if(Cache.isStudentParent()){
            //家长端
            dataBinding.tvClassMaster.setVisibility(View.VISIBLE);
            dataBinding.tvClassMemberCount.setVisibility(View.GONE);
        }else {
            dataBinding.tvClassMaster.setVisibility(View.GONE);
            dataBinding.tvClassMemberCount.setVisibility(View.VISIBLE);
        }

    }
}
