/*
 * Shows the user's messages in a pull-to-refresh list backed by HomeMessageAdapter, with an edit
 * mode for deleting several messages at once. requestData fetches page currentPage, then either
 * replaces the shared list (page 1) or appends to it, and gives the adapter a copy. Edit mode sets
 * deleteShow on the loaded messages. The 删除 key gathers the ids marked selectedShow into one
 * comma-separated delete request. Tapping a row marks it read and, on success, opens a detail page
 * by type. onResume leaves edit mode and reloads from page 1.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.HomeMessageAdapter;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentHomeMessageNewBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.MessageResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.MessageDetailFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.QuestionDetailFragment;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.wj.refresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeMessageFragmentNew extends BaseSimpleTitleHttpFragment<FragmentHomeMessageNewBinding> {

    private static final int REQUEST_CODE = 88990;
    private SimpleRecyclerAdapter mAdapter;
    private HomeMessageAdapter adapter;
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    /**
     * Messages gathered across the loaded pages. Page 1 clears it and later pages append to it.
     * Item clicks index into it by adapter position.
     */
    private List<MessageResult> list = new ArrayList<>();
    /**
     * 当前为删除。
     */
    private boolean deleteStyle = false;
    /**
     * Next page to request. Pull-down resets it to 1, and pull-up adds 1 before requesting.
     */
    private int currentPage = 1;
    private int pageCount = 1;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_home_message_new);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitleBackKeyVisible(false);
        mActionBarHelper.setTitle("消息");
        addRightButton();
        // The adapter starts with no data and is filled by requestData.
        adapter = new HomeMessageAdapter(R.layout.recv_item_system_message, null);
        dataBinding.rvHomeMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvHomeMessage.setAdapter(adapter);
        // The first load shows the loading dialog. Later refreshes rely on the pull animation
        // instead.
        requestData(true);

        dataBinding.refreshMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                currentPage = 1;
                requestData(false);
            }

            @Override
            public void onPullUpRefresh() {
                // Example: with pages 1 and 2 loaded, pull-up sets currentPage to 3, and that
                // response is appended to list.
                currentPage += 1;
                requestData(false);
            }
        });

        //删除操作
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<MessageResult> data = adapter.getData();
            switch (view.getId()) {
                case R.id.msg_del:
                    // The msg_del child toggles selectedShow on that message only, marking or
                    // unmarking it for the next batch delete. setNewData then redraws from the
                    // same data list.
                    if (data.get(position).isSelectedShow()) {
                        data.get(position).setSelectedShow(false);
                    } else {
                        data.get(position).setSelectedShow(true);
                    }
                    adapter.setNewData(data);
                    break;
                default:
                    break;
            }
        });

        //条目点击操作
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes list directly. This relies on the adapter's rows being in
            // list's order.
            httpUtils.request(HttpApi.api().updateMsg(list.get(position).getId()), null, result -> {
                if (result.isSuccess()) {
                    // The item is set to blRead 1 and its row redrawn only after the server
                    // confirms the read. Navigation also waits for that success.
                    list.get(position).setBlRead(1);
                    adapter.refreshNotifyItemChanged(position);
                    // Type 0 opens nothing. Type 2 opens the question page keyed by tagId. Type 1
                    // and all other types open the message detail with content, time and id.
                    if (list.get(position).getType() != 0) {
                        if (list.get(position).getType() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("content", list.get(position).getContent());
                            bundle.putString("time", list.get(position).getTime());
                            bundle.putLong("id", list.get(position).getId());
                            UiUtils.showFragmentPage(getActivity(), bundle, MessageDetailFragment.class);
                        } else if (list.get(position).getType() == 2) {
                            UiUtils.showFragmentPage((Activity) getContext(), QuestionDetailFragment.bundle(list.get(position).getTagId() + ""), QuestionDetailFragment.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("content", list.get(position).getContent());
                            bundle.putString("time", list.get(position).getTime());
                            bundle.putLong("id", list.get(position).getId());
                            UiUtils.showFragmentPage(getActivity(), bundle, MessageDetailFragment.class);
                        }
                    }
                } else {
                    showToast(result.getMessage());
                }
            }, throwable -> {
                LogUtils.e(throwable.toString());
                showToast("请求失败");
            });
        });
    }

    private void requestData(boolean showLoading) {
        if (showLoading) {
            httpUtils.showLoadingDialog();
        }
        OkHttpUtils
                .post("https://api.homeschool.example/App/Xsk/GetMsgPage.shtml")
                .headers("token", Cache.getUserToke())
                .params("page", currentPage + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The pull animation is ended before the body is checked, so it stops
                        // whatever the response holds.
                        dataBinding.refreshMessage.onRefreshComplete();
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String msg = jsonObject.getString("msg");
                                pageCount = jsonObject.getInt("pageCount");
                                String code = jsonObject.getString("code");
                                if ("200".equals(code)) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    Gson gson = new Gson();
                                    List<MessageResult> messageResultList = gson.fromJson(jsonArray.toString(), new TypeToken<List<MessageResult>>() {
                                    }.getType());
                                    // Page 1 replaces the whole list, as after a pull-down or
                                    // onResume. Any other page is appended after the items already
                                    // loaded.
                                    if (currentPage == 1) {
                                        list.clear();
                                    }
                                    list.addAll(messageResultList);
                                    // The adapter gets a new ArrayList, so changes to its own list
                                    // leave list as it is. The MessageResult objects inside are
                                    // still shared, so a selectedShow toggle changes both.
                                    adapter.setNewData(new ArrayList<>(list));
                                } else {
                                    ToastUtils.show(msg);
                                }
                                httpUtils.dismissLoadingDialog();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.show("请求失败");
                                LogUtils.d("请求失败" + e.getMessage());
                                httpUtils.dismissLoadingDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Failures also end the pull animation and close the dialog, so neither is
                        // left showing.
                        dataBinding.refreshMessage.onRefreshComplete();
                        ToastUtils.show("请求失败");
                        httpUtils.dismissLoadingDialog();
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Builds a comma-separated id string from every adapter item whose selectedShow is true, and
     * sends it as one delete request with the longId parameter.
     */
    private void setDeleteData(int position) {
        List<MessageResult> data = adapter.getData();
        StringBuilder stringBuilder = new StringBuilder();
        for (MessageResult datum : data) {
            if (datum.isSelectedShow()) {
                stringBuilder.append(datum.getId());
                stringBuilder.append(",");
            }
        }
        String deletedIds = stringBuilder.toString();
        // When nothing is marked, no request is made. The method leaves edit mode and restores the
        // 编辑 key.
        if (deletedIds.isEmpty()){
            deleteStyle = false;
            addRightButton();
            return;
        }
        // Drops the trailing comma. For example, ids 12 and 15 build "12,15," and become "12,15".
        String deleteIds = deletedIds.substring(0, deletedIds.length() - 1);

        httpUtils.showLoadingDialog();
        OkHttpUtils
                .post("https://api.homeschool.example/App/Xsk/Msg/DeleteMsg.shtml")
                .params("longId", deleteIds)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            // On success the current page is requested again and the title key is
                            // rebuilt. The 删除 handler has already cleared deleteStyle, so 编辑
                            // appears.
                            if ("200".equals(code)) {
                                showToast("删除成功");
                                requestData(false);
                                addRightButton();
                            } else {
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("数据加载失败");
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        showToast("数据加载失败");
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to this page leaves edit mode and reloads from page 1, which drops pages
        // appended earlier.
        deleteStyle = false;
        addRightButton();
        currentPage = 1;
        requestData(false);
    }

    private void addLeftButton() {
        mActionBarHelper.clearTitleLeftKey();
        // The 筛选 key only shows a toast.
        mActionBarHelper.addTitleLeftKey("筛选", Color.rgb(255, 176, 25), view -> {
            ToastUtils.show("筛选接口对接中......");
        });
    }

    private void addRightButton() {
        mActionBarHelper.clearTitleRightKey();
        if (deleteStyle) {
            mActionBarHelper.addTitleRightKey("删除", Color.rgb(255, 176, 25), view -> {
                // Clears deleteStyle and hides the delete controls, reloads page 1, then sends the
                // delete for the items still marked selectedShow in the adapter's data.
                deleteStyle = false;
                List<MessageResult> messageResults = setDeleteShow(list,false);
                adapter.setNewData(messageResults);
                currentPage = 1;
                requestData(false);
                setDeleteData(0);
            });
        } else {
            mActionBarHelper.addTitleRightKey("编辑", Color.rgb(255, 176, 25), view -> {
                // Turns on deleteShow for each loaded message and passes list itself to the
                // adapter.
                deleteStyle = true;
                List<MessageResult> messageResults = setDeleteShow(list,true);
                adapter.setNewData(messageResults);
                addRightButton();
            });
        }

    }

    /**
     * Sets deleteShow on each item in place and returns the same list, or returns null when the
     * list is null or empty.
     */
    private List<MessageResult> setDeleteShow(List<MessageResult> list,boolean isShow){
        if (list==null||list.size()==0){
            return null;
        }
        for (MessageResult messageResult : list) {
            messageResult.setDeleteShow(isShow);
        }
        return list;
    }
}
