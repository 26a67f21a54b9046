/*
 * Describes one row of a recycler list that shows an image loaded from a URL, a line of text, an
 * optional bottom divider and a background. The static factories top, center and bottom each build
 * a row with its own background drawable, and only bottom hides the divider, so they are meant to
 * be stacked as the first, middle and last rows of one group. bindView copies these fields onto
 * the binding each time the row is bound and routes taps on the iv view to rightIconClickListener,
 * passing the current bind position.
 */
package com.zalvetro.homeschoolinteraction.ui.cls.recvitem;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.easydev.glide.GlideApp;
import com.zalvetro.homeschoolinteraction.AppApplication;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemTextHeadBinding;
import com.zalvetro.rv.impl.IOnClickListener;

public class RecvItemTextHead extends BaseRecvHolderData<RecvItemTextHeadBinding> {
    public String picUrl;
    public String text;
    public boolean showBottomLine;
    public Drawable backgroundDrawable;
    public IOnClickListener<RecvItemTextHead> rightIconClickListener;

    public static RecvItemTextHead top(String picUrl, String text, IOnClickListener<RecvItemTextHead> rightIconClickListener) {
        RecvItemTextHead recvItemTextHead = new RecvItemTextHead(picUrl, text);
        recvItemTextHead.showBottomLine = true;
        recvItemTextHead.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10_topright_cor5_topleft_cor5);
        recvItemTextHead.rightIconClickListener = rightIconClickListener;
        return recvItemTextHead;
    }

    public static RecvItemTextHead center(String picUrl, String text, IOnClickListener<RecvItemTextHead> rightIconClickListener) {
        RecvItemTextHead recvItemTextHead = new RecvItemTextHead(picUrl, text);
        recvItemTextHead.showBottomLine = true;
        recvItemTextHead.rightIconClickListener = rightIconClickListener;
        recvItemTextHead.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10);
        return recvItemTextHead;
    }

    public static RecvItemTextHead bottom(String picUrl, String text, IOnClickListener<RecvItemTextHead> rightIconClickListener) {
        RecvItemTextHead recvItemTextHead = new RecvItemTextHead(picUrl, text);
        // This is the only factory that hides the divider, so the last row of a group ends without
        // a line under it.
        recvItemTextHead.showBottomLine = false;
        recvItemTextHead.rightIconClickListener = rightIconClickListener;
        recvItemTextHead.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10_bottomright_cor5_bottomleft_cor5);
        return recvItemTextHead;
    }

    /**
     * A row built directly leaves showBottomLine false and backgroundDrawable and
     * rightIconClickListener null, so it has no divider, bindView clears the content background,
     * and tapping the image does nothing.
     */
    public RecvItemTextHead(String urlPic, String text) {
        this.picUrl = urlPic;
        this.text = text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_text_head;
    }

    @Override
    public void bindView(RecvItemTextHeadBinding dataBinding, int bindPosition) {

        // Loads picUrl and shows the logo while loading or when nothing loads. fitCenter with
        // override(400, 400) scales the image to fit within 400 by 400 pixels.
        // DiskCacheStrategy.RESOURCE caches that transformed result on disk rather than the
        // original download.
        GlideApp.with(getContext())
                .load(picUrl)
                .fitCenter()
                .placeholder(R.mipmap.logo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(400, 400)
                .into(dataBinding.iv);

        dataBinding.tv.setText(text);
        dataBinding.vBottomLine.setVisibility(showBottomLine ? View.VISIBLE : View.GONE);
        dataBinding.llContent.setBackgroundDrawable(backgroundDrawable);

        // A fresh listener is set on every bind, so a recycled view always reports the item it
        // currently shows. getBindPosition is read at tap time rather than taken from the
        // bindPosition argument.
        dataBinding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and when it is null the tap has no effect.
                if (rightIconClickListener != null) {
                    rightIconClickListener.onClick(view, RecvItemTextHead.this, getBindPosition());
                }
            }
        });
    }
}
