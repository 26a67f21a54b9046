/*
 * Binds each MessageResult to a row: it shows the content, bolds the text when blRead is 0, and
 * drives the msg_del icon from two flags on the item. isSelectedShow picks the selected or
 * unselected icon, and isDeleteShow decides whether the icon is shown at all. Taps on the icon
 * reach the item-child click listener.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.http.result.MessageResult;

import java.util.List;

public class HomeMessageAdapter extends BaseQuickAdapter<MessageResult, BaseViewHolder> {

    public HomeMessageAdapter(int layoutResId, List<MessageResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageResult item) {

        //列表
        helper.setText(R.id.tv_content, item.getContent());

        TextView textView = helper.getView(R.id.tv_content);
        ImageView mImageView = helper.getView(R.id.msg_del);
        // Both branches set a typeface because rows are recycled; without the NORMAL branch, a
        // bold row reused for another message would stay bold.
        if (item.getBlRead() == 0) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (item.isSelectedShow()) {
            helper.setImageResource(R.id.msg_del, R.mipmap.ic_xuanzhong);
        } else {
            helper.setImageResource(R.id.msg_del, R.mipmap.ic_unxuanzhong);
        }

        // The icon image is set before this visibility check, so a hidden icon still holds the
        // image its item's selection calls for.
        if (item.isDeleteShow()) {
            helper.setVisible(R.id.msg_del, true);
        } else {
            helper.setVisible(R.id.msg_del, false);
        }

        // Clicks on msg_del go to the item-child click listener instead of the whole-row listener.
        helper.addOnClickListener(R.id.msg_del);
    }
}
