/*
 * Shows one system message's text and time on a white, titled page, using the values that bundle()
 * packs into the fragment's arguments.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.FragmentSystemMessageDetailBinding;

/**
 * [系统消息详情界面]
 */
public class MessageDetailFragment extends BaseSimpleTitleHttpFragment<FragmentSystemMessageDetailBinding> {

    private String time = null;


    private long id=0;

    private String content;
    @Override
    public void setContent() {
        setContentView(R.layout.fragment_system_message_detail);
    }

    /**
     * initExtraData reads back the same keys written here. If a key changes on only one side, the
     * string field stays null and id stays 0.
     */
    public static Bundle bundle(String content, String time, long id) {
        Bundle bundle = new Bundle();
        bundle.putString("content",content);
        bundle.putString("time",time);
        bundle.putLong("id",id);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        content = mExtras.getString("content");
        time = mExtras.getString("time");
        id=mExtras.getLong("id");
    }

    @Override
    public void initView() {

        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("消息详情");
        // Shows the values read in initExtraData; a missing key leaves the view with null text.
        dataBinding.tvContent.setText(content);
        dataBinding.tvTime.setText(time);
    }


}
