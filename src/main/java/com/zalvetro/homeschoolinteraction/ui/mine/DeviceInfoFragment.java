/*
 * Lists the devices returned by getDeviceInfo, each as a spacer followed by four label-value rows:
 * child name, child phone, IMEI and main bound phone. The first onResume clears the list and
 * fetches it with a loading dialog, and pulling down or up refetches the whole list without the
 * dialog. A successful response replaces deviceResultList and rebuilds every row. A failed one
 * shows a toast and leaves the previous rows in place. The add button in the title bar only shows
 * a toast.
 */
package com.zalvetro.homeschoolinteraction.ui.mine;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.BaseResult;
import com.zalvetro.homeschoolinteraction.http.result.DeviceResult;
import com.zalvetro.homeschoolinteraction.ui.home.recvitem.RecvItemMineSetting;
import com.zalvetro.homeschoolinteraction.ui.home.recvitem.RecvItemMineSpace;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.rv.impl.IOnClickListener;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.wj.refresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息 -- 我的
 */
public class DeviceInfoFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {

    @Override
    public void setContent() {
        setContentView(R.layout.layout_pull_recycler_view);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("设备信息");
        mActionBarHelper.addTitleRightKey(R.mipmap.ic_add, 0xffffb019, v -> {
            ToastUtils.show("开发中！");
        });

        dataBinding.llContainer.setBackgroundColor(0xfff2f2f2);
        dataBinding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                pullDownRefreshData();
            }

            @Override
            public void onPullUpRefresh() {
                pullUpRefreshData();
            }
        });
        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setAdapter(mAdapter);
        // A grid with a span count of 1 lays the rows out as a single column.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        dataBinding.recyclerView.setLayoutManager(manager);
    }

    /**
     * Reused for every rebuild; refreshList clears it first, so rows are never doubled.
     */
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    private SimpleRecyclerAdapter mAdapter;

    private boolean isFirstOnResume = true;

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads; coming back to this screen later keeps the rows already
        // shown.
        if (isFirstOnResume) {
            // deviceResultList is still null here, so the adapter gets an empty list before the
            // request returns.
            refreshList();
            requestData(true);
        }
        isFirstOnResume = false;
    }


    private void pullDownRefreshData() {
        requestData(false);
    }

    /**
     * Both pull directions run the same full fetch, so pulling up reloads from scratch rather than
     * appending a page.
     */
    private void pullUpRefreshData() {
        requestData(false);
    }

    private void requestData(boolean needShowLoading) {
        if (needShowLoading) {
            httpUtils.showLoadingDialog();
        }

        httpUtils.<BaseResult<List<DeviceResult>>>request(HttpApi.api().getDeviceInfo(), null, result -> {
            deviceResultList = result.getData();
            // Both the success and error paths dismiss the dialog and stop the pull indicator, so
            // neither stays visible after a reply.
            httpUtils.dismissLoadingDialog();
            dataBinding.pullRefreshLayout.onRefreshComplete();
            refreshList();
        }, error -> {
            LogUtils.e(error.toString());
            ToastUtils.show("请求失败" + error.getMessage());
            httpUtils.dismissLoadingDialog();
            dataBinding.pullRefreshLayout.onRefreshComplete();
        });
    }

    /**
     * Holds the devices from the last successful fetch; it is null until then, or whenever getData
     * returns null.
     */
    private List<DeviceResult> deviceResultList;
    private void refreshList() {
        mHolderDataList.clear();
        // A null or empty device list leaves no rows, and the adapter is still updated so that old
        // rows disappear.
        if (deviceResultList != null && !deviceResultList.isEmpty()) {
            // Each device adds five rows, so two devices give ten.
            for (DeviceResult deviceResult : deviceResultList) {
                mHolderDataList.add(new RecvItemMineSpace());

                mHolderDataList.add(RecvItemMineSetting.topValue(itemClickListener, "孩子姓名：", deviceResult.getChild_name()));
                mHolderDataList.add(RecvItemMineSetting.centerValue(itemClickListener, "孩子手机号码：", deviceResult.getChild_phone()));
                mHolderDataList.add(RecvItemMineSetting.centerValue(itemClickListener, "IMEI：", deviceResult.getImei()));
                mHolderDataList.add(RecvItemMineSetting.bottomValue(itemClickListener, "主绑定手机号：", deviceResult.getBind_phone()));

            }
        }
        mAdapter.updateDataAndNotify(mHolderDataList);
    }



    private IOnClickListener<RecvItemMineSetting> itemClickListener = new IOnClickListener<RecvItemMineSetting>() {
        @Override
        public void onClick(View v, RecvItemMineSetting data, int position) {

        }
    };


}
