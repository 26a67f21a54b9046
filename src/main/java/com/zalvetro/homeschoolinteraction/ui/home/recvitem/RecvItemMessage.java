/*
 * Binds one MessageResult to a system-message row: the content is bold while blRead is 0 and
 * normal otherwise. A delete icon is shown only when the row was built with shouRight true.
 * Tapping that icon hands this item and its bound position to the caller's listener, which does
 * any removal.
 */
package com.zalvetro.homeschoolinteraction.ui.home.recvitem;

import android.graphics.Typeface;
import android.view.View;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemSystemMessageBinding;
import com.zalvetro.homeschoolinteraction.http.result.MessageResult;
import com.zalvetro.rv.impl.IOnClickListener;

public class RecvItemMessage extends BaseRecvHolderData<RecvItemSystemMessageBinding> {

    public MessageResult messageResult;
    private boolean shouRight;
    public IOnClickListener<RecvItemMessage> rightIconClickListener;

    public RecvItemMessage(MessageResult messageResult, boolean shouRight, IOnClickListener<RecvItemMessage> rightIconClickListener) {
        this.messageResult = messageResult;
        this.shouRight = shouRight;
        this.rightIconClickListener = rightIconClickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_system_message;
    }

    @Override
    public void bindView(RecvItemSystemMessageBinding dataBinding, int position) {

        // A null messageResult shows 无 and skips the typeface, icon visibility and click listener,
        // so those stay as the view already had them.
        if (messageResult != null) {
            dataBinding.tvContent.setText(messageResult.getContent());
            if (messageResult.getBlRead() == 0) {
                dataBinding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                dataBinding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (shouRight) {
                dataBinding.msgDel.setVisibility(View.VISIBLE);
            } else {
                dataBinding.msgDel.setVisibility(View.GONE);
            }
            dataBinding.msgDel.setOnClickListener(v -> {
                if (rightIconClickListener != null) {
                    // The position comes from getBindPosition when the tap happens, not from the
                    // position argument of bindView.
                    rightIconClickListener.onClick(v, this, getBindPosition());
                }
            });
        } else {
            dataBinding.tvContent.setText("无");
        }
    }
}
