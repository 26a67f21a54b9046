/*
 * Lists help entries in a pull-to-refresh RecyclerView. initView builds the adapter with an empty
 * view and load-more turned off, starts the first load, and wires pull-to-refresh to refresh. Each
 * load posts to the list endpoint. A "200" response replaces the adapter rows with its data; any
 * other result shows a failure toast. The parsed response is kept in helpListBean so that
 * initClick can map a tapped position to that entry's longId and open HelpDetailsFragment with it.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.HelpAdater;
import com.zalvetro.homeschoolinteraction.bean.HelpListBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentHelpBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 帮助
 */
public class HelpFragment extends BaseSimpleTitleHttpFragment<FragmentHelpBinding> {
    private List<String> list = new ArrayList<>();
    private HelpAdater adapter;
    /**
     * Holds the most recent parsed list response. Item clicks index into its data by adapter
     * position, which lines up with the rows because setNewData is given this same list.
     */
    private HelpListBean helpListBean;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_help);
    }

    @Override
    public void initView() {

        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("帮助");

        // Starts with no data; rows arrive only from initNewData.
        adapter = new HelpAdater(this, R.layout.help_item, null);
        dataBinding.rcHelpList.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rcHelpList.setAdapter(adapter);
        // empty_layout is attached to the RecyclerView's parent and shown while the adapter has no
        // items.
        adapter.setEmptyView(R.layout.empty_layout, (ViewGroup) dataBinding.rcHelpList.getParent());
        // The endpoint returns the whole list in one response, so paging is never triggered.
        adapter.setEnableLoadMore(false);
        initNewData();
        dataBinding.helpRefrseh.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Both callbacks in initNewData turn the spinner off again.
        dataBinding.helpRefrseh.setRefreshing(true);
        adapter.setEnableLoadMore(false);
        initNewData();
    }

    private void initClick() {
        // Example: tapping row 2 opens the detail page for data[2].getLongId(), which is passed
        // through bundle(int) as the "id" argument.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                UiUtils.showFragmentPage(getActivity(), HelpDetailsFragment.bundle(helpListBean.getData().get(position).getLongId()), HelpDetailsFragment.class)
        );
    }

    private void initNewData() {
        httpUtils.showLoadingDialog();
        OkHttpUtils
                .post("https://api.homeschool.example/App/Xsk/Bzgl/List.shtml")
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 Gson gson = new Gson();
                                 // Stored even when the code is not "200". In that case the
                                 // adapter is not updated and keeps its previous rows.
                                 helpListBean = gson.fromJson(s, HelpListBean.class);
                                 if (helpListBean.getCode().equals("200")) {
                                     adapter.setNewData(helpListBean.getData());

                                 } else {
                                     ToastUtils.show("加载失败");
                                 }
                                 httpUtils.dismissLoadingDialog();
                                 // Stops the pull-to-refresh spinner. On the first load it was
                                 // never started, and the call has no visible effect.
                                 dataBinding.helpRefrseh.setRefreshing(false);
                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                                 ToastUtils.show("加载失败");
                                 httpUtils.dismissLoadingDialog();
                                 dataBinding.helpRefrseh.setRefreshing(false);
                             }
                         }

                );
    }

}
