/*
 * Shows a paged list of leave requests for the student id passed in its arguments, fetched by POST
 * and rendered through LeaveListAdapter inside a pull-to-refresh RecyclerView. Every fetch goes
 * through initNewData, which reads the shared page and size counters. Pull-to-refresh and onResume
 * reset them to the first page, and loadMore advances them before asking for the next one. The
 * response callback replaces the list for page 1, appends for later pages, and on failure rolls
 * the counters back so the same page is asked for again. A button opens ClassLeaveSendFragment for
 * the same student.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.LeaveListAdapter;
import com.zalvetro.homeschoolinteraction.bean.LeaveListBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class ClassLeaveFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {

    private RecyclerView recLeave;
    private TextView tvSendLeave;
    private LeaveListAdapter leaveListAdapter;
    private SwipeRefreshLayout refreshLayout;
    private String userId;
    /**
     * Replaced by the parsed response in onSuccess before any field of it is read.
     */
    private LeaveListBean leaveListBean = new LeaveListBean();
    private Context mContext = getContext();
    /**
     * page is the 1-based page sent to the server; size is the running count of records requested
     * so far (10 per page); recordCount is the server's total, and the load-more listener compares
     * it with size.
     */
    private int page = 1;
    private int size = 10;
    private int recordCount = 1;

    /**
     * Builds the arguments that initExtraData reads back under the key user_id.
     */
    public static Bundle bundle(String userId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_id", userId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        // Sent as xs_id on every list request and passed on to the send page.
        userId = mExtras.getString("user_id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.class_leave_fragment);
    }

    @Override
    public void initView() {
        refreshLayout = findSubViewById(R.id.leave_refrseh);
        recLeave = findSubViewById(R.id.rc_leave_list);
        tvSendLeave = findSubViewById(R.id.leave_send);
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("请假");
        tvSendLeave.setOnClickListener((view) -> {
            UiUtils.showFragmentPage((Activity) getContext(), ClassLeaveSendFragment.bundle(userId), ClassLeaveSendFragment.class);
        });
        // Starts with no data; rows arrive only through setNewData or addData in the request
        // callback.
        leaveListAdapter = new LeaveListAdapter(R.layout.leave_list_item, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false);
        recLeave.setLayoutManager(linearLayoutManager);
        // The parent supplies layout params only; attach is false because addFooterView does the
        // attaching.
        View view = getLayoutInflater().inflate(R.layout.class_leave_food_view,(ViewGroup) recLeave.getParent(),false);
        leaveListAdapter.addFooterView(view);
        recLeave.setAdapter(leaveListAdapter);
       leaveListAdapter.setEmptyView(R.layout.empty_layout,(ViewGroup) recLeave.getParent());
        // A first-page request is made here, and onResume makes one as well.
        initNewData();
        refreshLayout.setColorSchemeColors(Color.rgb(9, 9, 9));
        refreshLayout.setRefreshing(false);
        // Going back to page 1 makes the callback replace the list instead of appending to it.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            size = 10;
            refresh();
        });
        // Load-more stays off until a response turns it on, so reaching the end of the list cannot
        // start paging before the first page is shown.
        leaveListAdapter.setEnableLoadMore(false);
        leaveListAdapter.setOnLoadMoreListener(() -> {
            // Example with recordCount 25: size 10 < 25 loads page 2 (size 20), 20 < 25 loads page
            // 3 (size 30), then 30 < 25 fails and the adapter shows its end state.
            if (size < recordCount) {
                loadMore();
            } else {
                leaveListAdapter.loadMoreEnd(true);
            }
            leaveListAdapter.setEnableLoadMore(true);
        }, recLeave);

    }

    /**
     * Counters move before the request; both error paths in initNewData undo this when the page
     * fails.
     */
    private void loadMore() {
        page += 1;
        size += 10;
        initNewData();
    }

    private void refresh() {
        // Load-more is turned off so a scroll cannot start a second request during the refresh;
        // the callback turns it back on.
        refreshLayout.setRefreshing(true);
        leaveListAdapter.setEnableLoadMore(false);
        initNewData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Resetting here means that coming back from the send page reloads the list from the first
        // page.
        page = 1;
        size = 10;
        initNewData();
        super.onResume();
    }

    private void initNewData() {
        httpUtils.showLoadingDialog();
        // pageSize is always 10, the same step that loadMore adds to size.
        PostRequest postRequest = OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Jz/SearchQj.shtml")
                .headers("token", Cache.getUserToke())
                .params("xs_id", userId)
                .params("page", page)
                .params("pageSize", 10);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                leaveListBean = gson.fromJson(s, LeaveListBean.class);
                // Any code other than "200" counts as failure. For a later page the counters are
                // rolled back and the adapter shows its retry state; a failed first page leaves
                // the current rows in place.
                if (!leaveListBean.getCode().equals("200")) {
                    ToastUtils.show("数据加载失败");
                    if (page > 1) {
                        page -= 1;
                        size -= 10;
                        leaveListAdapter.loadMoreFail();
                    }
                } else {
                    recordCount = leaveListBean.getData().getRecordCount();
                    if (page == 1) {
                        leaveListAdapter.setNewData(leaveListBean.getData().getResults());
                    } else {
                        leaveListAdapter.addData(leaveListBean.getData().getResults());
                        leaveListAdapter.loadMoreComplete();
                    }
                }
                // These three steps run on both branches, so the spinner, the refresh indicator
                // and load-more are reset whatever the result.
                httpUtils.dismissLoadingDialog();
                refreshLayout.setRefreshing(false);
                leaveListAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.show("数据加载失败");
                // Same rollback as the non-200 branch: a failed later page is asked for again on
                // the next load-more.
                if (page > 1) {
                    page -= 1;
                    size -= 10;
                    leaveListAdapter.loadMoreFail();
                }
                httpUtils.dismissLoadingDialog();
                refreshLayout.setRefreshing(false);
                leaveListAdapter.setEnableLoadMore(true);
            }
        });

    }
}
