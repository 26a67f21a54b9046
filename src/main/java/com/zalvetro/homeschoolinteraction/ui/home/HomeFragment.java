/*
 * Main tab screen with three tabs: messages, class and mine. It opens on the class tab with
 * swiping between pages turned off. Incoming messages update the badge on the messages tab, and
 * two back presses within two seconds exit the app.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.content.res.ColorStateList;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.rv.pull.PullRefreshLayout;
import com.zalvetro.ui.base.BaseTabFragment;
import com.zalvetro.ui.msg.Message;
import com.zalvetro.ui.utils.ActivityUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.zalvetro.ui.view.tab.CustomTabItemLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面Fragment
 */
public class HomeFragment extends BaseTabFragment {

    private PullRefreshLayout refreshLayout;
    // 上次按返回键的时间
    private long mLastBackClickTime = 0;


    /**
     * The list order sets the tab indices used elsewhere: 0 is messages, 1 is class and 2 is mine.
     * Each array repeats the same icon.
     */
    @Override
    public List<TabItemData> getTabItemData() {
        List<TabItemData> data = new ArrayList<>();
        data.add(new TabItemData(HomeMessageFragmentNew.class.getName(), new int[]{R.mipmap.ic_tab_msg, R.mipmap.ic_tab_msg}, "消息"));
        data.add(new TabItemData(HomeClassFragmentNew.class.getName(), new int[]{R.mipmap.ic_tab_cls, R.mipmap.ic_tab_cls}, "班级"));
        data.add(new TabItemData(HomeMineFragmentNew.class.getName(), new int[]{R.mipmap.ic_tab_mine, R.mipmap.ic_tab_mine}, "我的"));
        return data;
    }

    @Override
    public boolean handleMessage(Message message) {
        // `message.obj` must be an `Integer`, since it is cast and unboxed to set the badge on tab
        // 0.
        setNewFlag(0, (int) message.obj);
        return super.handleMessage(message);
    }

    @Override
    public void initView() {
        // Tab 1 (class) is shown first, and the messages badge starts at 0.
        super.initView();
        setPagerScrollable(false);
        setCurrentTab(1);
        setNewFlag(0, 0);
    }

    void Request() {
        // Asks for storage read and write access with request code 1, only on API 23 and up, where
        // runtime permissions exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            }, 1);
        }
    }

    @Override
    public ColorStateList getTabStateColorList() {
        return getResources().getColorStateList(R.color.color_nor_999999_sel_themecolor);
    }

    @Override
    public boolean onBackPressed() {
        // 两次返回键 退出应用
        if (System.currentTimeMillis() - mLastBackClickTime <= 2000) {
            ActivityUtils.getInstance().exit();
        } else {
            mLastBackClickTime = System.currentTimeMillis();
            ToastUtils.show("再按一次退出应用");
        }
        return true;
    }

    @Override
    public boolean initData() {
        return true;
    }

    @Override
    public void onTabChanged(CustomTabItemLayout tabItem) {

    }

}
