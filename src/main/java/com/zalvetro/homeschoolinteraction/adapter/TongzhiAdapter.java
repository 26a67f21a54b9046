/*
 * Puts each notice item's content into a row's text view. A tap on that text copies a fixed
 * plain-text clip to the system clipboard, then starts the launch intent for the WeChat package.
 * BaseQuickAdapter calls convert once for each bound row, so the click listener is attached again
 * on every rebind.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.ui.home.TongzhiBean;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.List;

public class TongzhiAdapter extends BaseQuickAdapter<TongzhiBean.DataBean, BaseViewHolder> {
    public TongzhiAdapter(int layoutResId, List<TongzhiBean.DataBean> data) {
        super(layoutResId, data);
    }

    public TongzhiAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, TongzhiBean.DataBean item) {
        // A null item shows a fixed placeholder text instead of failing on getVcContent.
        TextView tv_content = helper.getView(R.id.tv_content);
        if (item!=null){
            tv_content.setText(item.getVcContent());
        }else {
            tv_content.setText("这是测试内容");
        }
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Copy a marker to the clipboard, then open WeChat
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("微信公众号", "跳转");
                    cmb.setPrimaryClip(mClipData);
                    PackageManager packageManager = mContext.getPackageManager();
                    // The launch intent is looked up by package name on each tap, so it depends on
                    // which apps are installed at that moment.
                    Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                    ActivityUtils.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("未检测到微信");
                }
            }
        });
    }


}
