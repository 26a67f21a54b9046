/*
 * Every row shows one string held by the adapter, never text read from its ProtocolBean items; an
 * item only decides between that string and a fixed test text.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.ProtocolBean;

public class ProtocolAdapter extends BaseQuickAdapter<ProtocolBean, BaseViewHolder> {

    private String data;

    /**
     * The string given here is shown in every row whose item is non-null.
     */
    public ProtocolAdapter(int layoutResId, String data) {
        super(layoutResId);
        this.data=data;
    }

    /**
     * This constructor leaves data null, so non-null items get setText(null), which a TextView
     * shows as empty.
     */
    public ProtocolAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProtocolBean item) {
        TextView mTextView = helper.getView(R.id.tv_content);
        // A null item gets the fixed test text instead of the adapter's string.
        if (item != null) {
            mTextView.setText(data);
        } else {
            mTextView.setText("这是测试内容");
        }
    }
}
