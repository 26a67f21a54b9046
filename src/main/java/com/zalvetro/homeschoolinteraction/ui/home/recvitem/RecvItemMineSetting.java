/*
 * Describes one row of a settings list: a title, an optional value text, an optional right icon
 * with its own click listener, an optional bottom divider and a background drawable. The static
 * factories fix where the row sits in a grouped card (top, center, bottom or standalone). Each one
 * picks the background with the matching rounded corners and decides whether the divider shows.
 * bindView then copies these public fields onto the views, so a caller who changes a field after
 * construction sees it on the next bind.
 */
package com.zalvetro.homeschoolinteraction.ui.home.recvitem;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.AppApplication;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemMineSettingBinding;
import com.zalvetro.rv.impl.IOnClickListener;

public class RecvItemMineSetting extends BaseRecvHolderData<RecvItemMineSettingBinding> {

    /**
     * Controls visibility of the iv image view, which can show a custom icon and not only the
     * arrow.
     */
    public boolean showRightArrow;
    public boolean showBottomLine;
    public Drawable backgroundDrawable;
    /**
     * Drawn in iv when non-zero; with 0 bindView sets no image, while iv visibility is still
     * decided by showRightArrow.
     */
    public int rightIconResId = R.mipmap.ic_arrow_right; //如果0不显示
    /**
     * Null or empty hides tvValue entirely.
     */
    public String value;

    /**
     * Separate from the row's item click listener; called only for taps on iv.
     */
    public IOnClickListener<RecvItemMineSetting> rightIconClickListener;

    public String text;

    public RecvItemMineSetting(IOnClickListener<RecvItemMineSetting> mItemClickListener, String text) {
        // mItemClickListener is an inherited field. Direct construction leaves both flags false
        // and the background null, while rightIconResId keeps the arrow, so such a row has no
        // visible arrow and no divider.
        this.mItemClickListener = mItemClickListener;
        this.text = text;
    }

    /**
     * Top of a card: rounded top corners, arrow shown, and a divider below to separate it from the
     * next row.
     */
    public static RecvItemMineSetting top(IOnClickListener<RecvItemMineSetting> itemClickListener, String title) {
        RecvItemMineSetting object = new RecvItemMineSetting(itemClickListener, title);
        object.showRightArrow = true;
        object.showBottomLine = true;
        object.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10_topright_cor5_topleft_cor5);
        return object;
    }

    /**
     * Value variant without the arrow: rightIconResId stays at the default arrow, but iv is hidden
     * because showRightArrow is false.
     */
    public static RecvItemMineSetting topValue(IOnClickListener<RecvItemMineSetting> itemClickListener, String title, String value) {
        RecvItemMineSetting object = new RecvItemMineSetting(itemClickListener, title);
        object.value = value;
        object.showRightArrow = false;
        object.showBottomLine = true;
        object.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10_topright_cor5_topleft_cor5);
        return object;
    }

    public static RecvItemMineSetting topValue(IOnClickListener<RecvItemMineSetting> itemClickListener, String title, String value, int rightIconResId, IOnClickListener<RecvItemMineSetting> rightIconClickListener) {
        RecvItemMineSetting object = new RecvItemMineSetting(itemClickListener, title);
        object.value = value;
        // The icon decides visibility: passing 0 hides iv, while passing R.mipmap.ic_sub shows it
        // without tint.
        object.showRightArrow = rightIconResId != 0;
        object.showBottomLine = true;
        object.rightIconResId = rightIconResId;
        object.rightIconClickListener = rightIconClickListener;
        object.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10_topright_cor5_topleft_cor5);
        return object;
    }

    /**
     * Middle rows use square corners and keep the divider.
     */
    public static RecvItemMineSetting center(IOnClickListener<RecvItemMineSetting> itemClickListener, String title) {
        RecvItemMineSetting object = new RecvItemMineSetting(itemClickListener, title);
        object.showRightArrow = true;
        object.showBottomLine = true;
        object.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10);
        return object;
    }

    public static RecvItemMineSetting centerValue(IOnClickListener<RecvItemMineSetting> itemClickListener, String title, String value) {
        RecvItemMineSetting object = new RecvItemMineSetting(itemClickListener, title);
        object.value = value;
        object.showRightArrow = false;
        object.showBottomLine = true;
        object.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10);
        return object;
    }

    public static RecvItemMineSetting centerValue(IOnClickListener<RecvItemMineSetting> itemClickListener, String title, String value, int rightIconResId, IOnClickListener<RecvItemMineSetting> rightIconClickListener) {
        RecvItemMineSetting object = new RecvItemMineSetting(itemClickListener, title);
        object.value = value;
        object.showRightArrow = rightIconResId != 0;
        object.showBottomLine = true;
        object.rightIconResId = rightIconResId;
        object.rightIconClickListener = rightIconClickListener;
        object.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10);
        return object;
    }

    /**
     * Last row of a card: bottom corners rounded and no divider, since nothing follows inside the
     * card.
     */
    public static RecvItemMineSetting bottom(IOnClickListener<RecvItemMineSetting> itemClickListener, String title) {
        RecvItemMineSetting object = new RecvItemMineSetting(itemClickListener, title);
        object.showRightArrow = true;
        object.showBottomLine = false;
        object.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10_bottomright_cor5_bottomleft_cor5);
        return object;
    }

    public static RecvItemMineSetting bottomValue(IOnClickListener<RecvItemMineSetting> itemClickListener, String title, String value) {
        RecvItemMineSetting object = new RecvItemMineSetting(itemClickListener, title);
        object.value = value;
        object.showRightArrow = false;
        object.showBottomLine = false;
        object.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10_bottomright_cor5_bottomleft_cor5);
        return object;
    }

    public static RecvItemMineSetting bottomValue(IOnClickListener<RecvItemMineSetting> itemClickListener, String title, String value, int rightIconResId, IOnClickListener<RecvItemMineSetting> rightIconClickListener) {
        RecvItemMineSetting object = new RecvItemMineSetting(itemClickListener, title);
        object.value = value;
        object.showRightArrow = rightIconResId != 0;
        object.showBottomLine = false;
        object.rightIconResId = rightIconResId;
        object.rightIconClickListener = rightIconClickListener;
        object.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10_bottomright_cor5_bottomleft_cor5);
        return object;
    }

    /**
     * Standalone row with all four corners rounded and no divider.
     */
    public static RecvItemMineSetting value(IOnClickListener<RecvItemMineSetting> itemClickListener, String title, String value, int rightIconResId, IOnClickListener<RecvItemMineSetting> rightIconClickListener) {
        RecvItemMineSetting object = new RecvItemMineSetting(itemClickListener, title);
        object.value = value;
        object.showRightArrow = rightIconResId != 0;
        object.showBottomLine = false;
        object.rightIconResId = rightIconResId;
        object.rightIconClickListener = rightIconClickListener;
        object.backgroundDrawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_rect_nor_white_pre_black10_cor5);
        return object;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recv_item_mine_setting;
    }

    @Override
    public void bindView(RecvItemMineSettingBinding dataBinding, int position) {

        dataBinding.tv.setText(text);
        dataBinding.tvValue.setText(value);
        // TextUtils.isEmpty treats null and "" alike, so top() rows, which never set value, hide
        // tvValue.
        dataBinding.tvValue.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        dataBinding.iv.setVisibility(showRightArrow ? View.VISIBLE : View.GONE);
        dataBinding.vBottomLine.setVisibility(showBottomLine ? View.VISIBLE : View.GONE);
        dataBinding.llContent.setBackgroundDrawable(backgroundDrawable);
        // Skipped when 0, so iv keeps whatever image and filter it already has.
        if (rightIconResId != 0) {
            dataBinding.iv.setImageResource(rightIconResId);
            // ic_sub keeps its own colors; every other icon, including the default arrow, is
            // tinted 0xff666666.
            if (rightIconResId == R.mipmap.ic_sub) {
                dataBinding.iv.clearColorFilter();
            } else {
                dataBinding.iv.setColorFilter(0xff666666);
            }
        }
        // The listener is set again on every bind so it reports this item; taps do nothing while
        // rightIconClickListener is null.
        dataBinding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightIconClickListener != null) {
                    rightIconClickListener.onClick(v, RecvItemMineSetting.this, getBindPosition());
                }
            }
        });
    }
}
