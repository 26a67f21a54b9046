/*
 * Shows a class's "班级风采" page: a header line with the newest "通知" entry and a two-column grid of
 * "作品" entries. Both come from the same findMienBj endpoint for the class passed in through
 * bundle. initExtraData must run before initView, because both requests read classInfo. getHead
 * and getData run together on open and on pull-to-refresh, while load-more advances page and calls
 * only getData. Tapping the header or a grid item opens StyleDetailsFragment with that entry's id.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.ClassStyleAdapter;
import com.zalvetro.homeschoolinteraction.bean.CampusBean;
import com.zalvetro.homeschoolinteraction.databinding.CampusHeadBinding;
import com.zalvetro.homeschoolinteraction.databinding.FragmentCampusElegantDemeanourBinding;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 班级风采
 */

public class ClassStyleFragment extends BaseSimpleTitleHttpFragment<FragmentCampusElegantDemeanourBinding> {
    /**
     * Holds the "作品" entries; the header view is added to the adapter as a header, not to its data
     * list.
     */
    private ClassStyleAdapter adapter;
    /**
     * One-based page of "作品" that getData requests; reset to 1 on refresh and stepped back after a
     * failed load-more.
     */
    private int page = 1;
    private static final int PAGESIZE = 20;
    private LoginResult.ClassInfo classInfo;
    /**
     * Last header response, kept so the header click can read the id of its first entry.
     */
    private CampusBean campusHead;
    private CampusHeadBinding headBinding;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_campus_elegant_demeanour);
    }

    /**
     * Packs the class into the arguments under "class_info", the key initExtraData reads back.
     */
    public static Bundle bundle(LoginResult.ClassInfo info) {
        Bundle b = new Bundle();
        b.putSerializable("class_info", info);
        return b;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classInfo = (LoginResult.ClassInfo) mExtras.getSerializable("class_info");
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("班级风采");
        initAdapter();
        getHead();
        getData();
        // Refresh resets page before calling getData so its success path replaces the grid instead
        // of appending to it.
        dataBinding.refreshCampus.setOnRefreshListener(() -> {
            page = 1;
            getHead();
            getData();
        });
        adapter.setEnableLoadMore(true);
        // Each load-more asks for the next page; e.g. after the first page of 20 entries, page
        // becomes 2 and the results are appended.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, dataBinding.rvCampus);
    }

    private void initAdapter() {
        // The header is inflated without a parent so the adapter can own it as a header view; its
        // banner is hidden on this page.
        headBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.campus_head, null, false));
        headBinding.banner.setVisibility(View.GONE);
        adapter = new ClassStyleAdapter(R.layout.item_class_style, null);
        adapter.addHeaderView(headBinding.getRoot());
        dataBinding.rvCampus.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        dataBinding.rvCampus.setAdapter(adapter);
        headBinding.tvTz.setOnClickListener(v -> {
            // Only getHead's success path sets this text, so a tap before it is ignored, as is the
            // "暂无通知" placeholder written when the list came back empty; any other text means
            // campusHead holds at least one entry.
            if (headBinding.tvTz.getText().toString().isEmpty()) {
                return;
            }
            if (StringUtils.equals(headBinding.tvTz.getText().toString(), "暂无通知")) {
                return;
            }
            UiUtils.showFragmentPage(requireActivity(), StyleDetailsFragment.bundle(campusHead.getData().get(0).getLongId()), StyleDetailsFragment.class);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the tapped entry in the adapter's data list by position and opens its
            // details by id.
            List<CampusBean.DataBean> data = adapter.getData();
            UiUtils.showFragmentPage(requireActivity(), StyleDetailsFragment.bundle(data.get(position).getLongId()), StyleDetailsFragment.class);
        });
    }

    private void getHead() {
        // Callbacks of both requests dismiss this dialog, so it closes once a response arrives.
        httpUtils.showLoadingDialog();
        OkHttpUtils
                .post("https://api.school.example/App/Xsk/Mien/findMienBj.shtml")
                .params("longBjId", classInfo.getClass_id())
                .params("typeName", "通知")
                .params("page", "1")
                .params("pageSize", PAGESIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        campusHead = gson.fromJson(s, CampusBean.class);
                        // An empty list writes the "暂无通知" placeholder, which the header click
                        // checks for.
                        if (campusHead.getData().size() != 0) {
                            headBinding.tvTz.setText(campusHead.getData().get(0).getVcTitle());
                        } else {
                            headBinding.tvTz.setText("暂无通知");
                        }
                        httpUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        dataBinding.refreshCampus.setRefreshing(false);
                    }
                });
    }

    private void getData() {
        OkHttpUtils
                .post("https://api.school.example/App/Xsk/Mien/findMienBj.shtml")
                .params("longBjId", classInfo.getClass_id())
                .params("typeName", "作品")
                .params("page", page)
                .params("pageSize", PAGESIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        CampusBean campusBean = gson.fromJson(s, CampusBean.class);
                        // Page 1 replaces the grid, on first load or refresh; later pages append.
                        if (page == 1) {
                            adapter.setNewData(campusBean.getData());
                        } else {
                            adapter.addData(campusBean.getData());
                        }

                        // hasNextPage decides whether load-more stays active or ends, so after the
                        // last page no further page increments happen.
                        if (campusBean.isHasNextPage()) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd(false);
                        }
                        dataBinding.refreshCampus.setRefreshing(false);
                        httpUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showToast("加载失败");
                        // Stepping back keeps page on the last loaded page, so the next load-more
                        // retries the failed one; e.g. a failure on page 3 leaves page 2, and the
                        // retry asks for 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Marks the load-more as failed so it can be triggered again.
                        adapter.loadMoreFail();
                        dataBinding.refreshCampus.setRefreshing(false);
                        httpUtils.dismissLoadingDialog();
                    }
                });

    }
}
