/*
 * Row data built by InteractionFragment.refreshList. The fields are public and final, so the edit
 * dialog reads imei, id, name and phone straight from the row that was tapped.
 */
package com.zalvetro.homeschoolinteraction.ui.mine.interaction.recvitem;

import android.view.View;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemInteractionTitleBinding;

/**
 * 白名单的一行: title 不为空时先显示孩子名称; id 为空表示该孩子还没有号码.
 */
public class RecvItemInteractionTitle extends BaseRecvHolderData<RecvItemInteractionTitleBinding> {
    public final String title;
    public final String imei;
    public final String id;
    public final String name;
    public final String phone;

    public RecvItemInteractionTitle(String title, String imei, String id, String name, String phone) {
        this.title = title;
        this.imei = imei;
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_interaction_title;
    }

    @Override
    public void bindView(RecvItemInteractionTitleBinding binding, int position) {
        // GONE rather than INVISIBLE, so untitled rows use no space for the title.
        binding.tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.tvName.setText(id == null ? "暂无号码" : name);
        // On a row with a null id, phone is null as well, and the TextView shows it as empty.
        binding.tvPhone.setText(phone);
    }
}
