/*
 * Fills the profile header row from the static Cache.loginResult: user name, 积分 points, avatar and
 * the sign-in button, whose label and background follow isIs_signing. When no login is cached,
 * nothing is bound.
 */
package com.zalvetro.homeschoolinteraction.ui.home.recvitem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.easydev.glide.GlideApp;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemMineHeadBinding;

public class RecvItemMineHead extends BaseRecvHolderData<RecvItemMineHeadBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_mine_head;
    }

    @Override
    public void bindView(RecvItemMineHeadBinding dataBinding, int position) {

        if (Cache.loginResult != null) {
            dataBinding.tvUserName.setText(Cache.loginResult.getUser_name());
            dataBinding.tvIntegral.setText("积分：" + Cache.loginResult.getIntegral());
            // fitCenter keeps the whole avatar inside the 400x400 request instead of cropping it.
            GlideApp.with(getContext())
                    .load(Cache.loginResult.getHead_pic())
                    .fitCenter()
                    .placeholder(R.mipmap.logo)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(400, 400)
                    .into(dataBinding.ivHead);
            // Signed in gives 已签到 on the dark rounded shape; otherwise 签到 on the orange
            // pressed-state selector.
            dataBinding.btSingIn.setText(Cache.loginResult.isIs_signing()?"已签到":"签到");
            dataBinding.btSingIn.setBackgroundDrawable(Cache.loginResult.isIs_signing()?getContext().getResources().getDrawable(R.drawable.shape_rect_sol_black20_cor50):getContext().getResources().getDrawable(R.drawable.selector_rect_nor_ffa800_pre_88ffa800_cor20));
        }

    }
}
