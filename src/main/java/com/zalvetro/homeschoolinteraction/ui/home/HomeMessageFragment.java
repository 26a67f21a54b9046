/*
 * Shows the user's messages in a pull-to-refresh list, fetching one page over HTTP and rebuilding
 * every row from the shared list field each time. requestData stores the parsed page in list and
 * calls refreshList. refreshList wraps each MessageResult in a RecvItemMessage carrying the
 * current deleteStyle flag and the shared delete listener, so switching edit mode only takes
 * another refreshList call. onResume reloads the page and requests the unread count, which is
 * broadcast as an OverallLevelMessage rather than shown here. Tapping a row marks it read and
 * opens a detail page chosen by the message type.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.wj.refresh.OnRefreshListener;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentHomeMessageBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.MessageResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.MessageDetailFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.QuestionDetailFragment;
import com.zalvetro.homeschoolinteraction.ui.home.recvitem.RecvItemMessage;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.rv.impl.IOnClickListener;
import com.zalvetro.ui.msg.OverallLevelMessage;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeMessageFragment extends BaseSimpleTitleHttpFragment<FragmentHomeMessageBinding> {

    private SimpleRecyclerAdapter mAdapter;
    /**
     * Row wrappers handed to mAdapter. refreshList clears and refills it, so it always mirrors
     * list plus the current deleteStyle.
     */
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    /**
     * Messages of the last loaded page. Each successful page request replaces it wholesale rather
     * than appending to it.
     */
    private List<MessageResult> list = new ArrayList<>();
    private MessageResult messageResult;
    private boolean isFirstOnResume = true;
    /**
     * 当前为删除。
     */
    private boolean deleteStyle = false;
    /**
     * Page number sent by requestData. It starts at 0, and pullDownRefreshData sets it to 1.
     */
    private int currentPage;
    /**
     * Overwritten from the pageCount field of each page response.
     */
    private int pageCount = 1;


    @Override
    public void setContent() {
        setContentView(R.layout.fragment_home_message);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitleBackKeyVisible(false);
        mActionBarHelper.setTitle("消息");
        // A single adapter instance is kept. refreshList and the delete callback push new row
        // lists into it through updateDataAndNotify.
        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        // Pull-down reloads page 1 from the server. Pull-up only ends the refresh animation and
        // redraws the rows already held in list.
        dataBinding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                pullDownRefreshData(false);
            }

            @Override
            public void onPullUpRefresh() {
                pullUpRefreshData();
            }
        });
        // Shows the 编辑 key first, because deleteStyle starts false.
        addRightButton();
    }

    /**
     * Asks the server for the unread message count, sending the cached user token as a header. The
     * int is put in the obj of an OverallLevelMessage and passed to sendMessage.
     */
    private void getMessageCount() {
        OkHttpUtils
                .post("https://api.homeschool.example/App/Xsk/GetMsgCount.shtml")
                .headers("token", Cache.getUserToke())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null body is ignored, so nothing is sent and the badge text stays as
                        // it was.
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String msg = jsonObject.getString("msg");
                                // A missing msg or data field, or a non-numeric data value, throws
                                // JSONException. The catch then sets the system-message badge text
                                // to 0 instead of broadcasting.
                                int messageNum = jsonObject.getInt("data");
                                // 发送未读消息数量
                                OverallLevelMessage unreadMessage = new OverallLevelMessage();
                                unreadMessage.obj = messageNum;
                                sendMessage(unreadMessage);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dataBinding.tvSystemMessageNum.setText("0");
                            }

                        }
                    }
                });
    }

    /**
     * 下拉刷新数据
     */
    private void pullDownRefreshData(boolean showLoadingDialog) {
        // Reset before the delayed task runs, so the requestData call inside it asks for page 1.
        currentPage = 1;
        if (showLoadingDialog) {
            httpUtils.showLoadingDialog();
        }
        // After 500 ms the dialog is closed and the request is started. The refreshList call here
        // redraws the old list at once, and the new page is drawn later, when requestData's
        // callback calls refreshList again.
        handler.postDelayed(() -> {
            httpUtils.dismissLoadingDialog();
            requestData(false);
            dataBinding.pullRefreshLayout.stopRefreshAndLoad();
            refreshList();
        },500);
    }

    /**
     * 上拉刷新数据
     */
    private void pullUpRefreshData() {
        // No request is made here. After 500 ms the animation stops and the current list is
        // redrawn.
        handler.postDelayed(() -> {
            dataBinding.pullRefreshLayout.stopRefreshAndLoad();
            refreshList();
        }, 500);

    }


    private void refreshList() {
        // The rows are rebuilt from scratch on every call, so refreshes never duplicate rows. A
        // null or empty list gives an empty adapter.
        mHolderDataList.clear();
        if (list != null && list.size() > 0) {
            for (MessageResult msg : list) {
                // Each row is built with the current deleteStyle. Changing edit mode therefore
                // needs another rebuild to show.
                RecvItemMessage recvItemMessage = new RecvItemMessage(msg, deleteStyle, itemDeleteClickListener);
                recvItemMessage.mItemClickListener = new IOnClickListener<RecvItemMessage>() {
                    @Override
                    public void onClick(View view, RecvItemMessage data, int position) {
                        // Marks the message read on the server. The result is ignored and errors
                        // are only logged, so the navigation below does not wait for the request.
                        httpUtils.request(HttpApi.api().updateMsg(data.messageResult.getId()), null, baseResult -> {
                        }, throwable -> LogUtils.e(throwable.toString()));
                        // Type 0 opens nothing. Type 2 opens the question page keyed by tagId.
                        // Type 1 and every other non-zero type open the message detail with its
                        // content, time and id.
                        if (data.messageResult.getType() != 0) {
                            if (data.messageResult.getType() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("content", data.messageResult.getContent());
                                bundle.putString("time", data.messageResult.getTime());
                                bundle.putLong("id", data.messageResult.getId());
                                UiUtils.showFragmentPage(getActivity(), bundle, MessageDetailFragment.class);
                            } else if (data.messageResult.getType() == 2) {
                                UiUtils.showFragmentPage((Activity) getContext(), QuestionDetailFragment.bundle(data.messageResult.getTagId() + ""), QuestionDetailFragment.class);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("content", data.messageResult.getContent());
                                bundle.putString("time", data.messageResult.getTime());
                                bundle.putLong("id", data.messageResult.getId());
                                UiUtils.showFragmentPage(getActivity(), bundle, MessageDetailFragment.class);
                            }
                        }

                    }
                };
                mHolderDataList.add(recvItemMessage);
            }
        }
        mAdapter.updateDataAndNotify(mHolderDataList);
    }

    /**
     * Fetches page currentPage with the token header. On code "200" it replaces list with the
     * parsed data array, stops the refresh animation and redraws. For a non-null body, every
     * outcome closes the loading dialog.
     */
    private void requestData(boolean showLoading) {
        if (showLoading) {
            httpUtils.showLoadingDialog();
        }
        Map<String, String> mapPrams = new HashMap<>();
        mapPrams.put("page", currentPage + "");
        OkHttpUtils
                .post("https://api.homeschool.example/App/Xsk/GetMsgPage.shtml")
                .headers("token", Cache.getUserToke())
                .params(mapPrams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String msg = jsonObject.getString("msg");
                                // Read before the code check, so a body without pageCount goes to
                                // the catch even if data is present.
                                pageCount = jsonObject.getInt("pageCount");
                                String code = jsonObject.getString("code");
                                if ("200".equals(code)) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    Gson gson = new Gson();
                                    // Gson maps the data array to MessageResult objects through
                                    // the TypeToken. The array is turned back into a string first,
                                    // because Gson parses text here.
                                    List<MessageResult> messageResultList = gson.fromJson(jsonArray.toString(), new TypeToken<List<MessageResult>>() {
                                    }.getType());

                                    list = messageResultList;
                                    httpUtils.dismissLoadingDialog();
                                    dataBinding.pullRefreshLayout.stopRefreshAndLoad();
                                    refreshList();
                                } else {
                                    // The server message and a fixed no-data toast are both shown.
                                    // list and the rows keep their previous contents.
                                    ToastUtils.show(msg);
                                    ToastUtils.show("当前没有数据！");
                                    httpUtils.dismissLoadingDialog();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.show("请求失败" + e.getMessage());
                                LogUtils.d("请求失败" + e.getMessage());
                                httpUtils.dismissLoadingDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Every row built by refreshList gets this listener. It deletes one message by id on the
     * server and, on success, removes the tapped row and requests the page again.
     */
    private IOnClickListener<RecvItemMessage> itemDeleteClickListener = new IOnClickListener<RecvItemMessage>() {
        @Override
        public void onClick(View view, final RecvItemMessage data, int position) {
            // The dialog is closed in both onSuccess and onError, so it does not stay open after a
            // failed request.
            httpUtils.showLoadingDialog();
            // The id is looked up in list by adapter position. This relies on the rows having been
            // built from the current list in the same order.
            MessageResult msgResult = list.get(position);
            OkHttpUtils
                    .post("https://api.homeschool.example/App/Xsk/Msg/DeleteMsg.shtml")
                    .params("longId", msgResult.getId())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            httpUtils.dismissLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String msg = jsonObject.getString("msg");
                                String code = jsonObject.getString("code");
                                if ("200".equals(code)) {
                                    showToast("删除成功");
                                    // requestData later replaces list and rebuilds every row from
                                    // the server's copy. Removing the row here updates the screen
                                    // before that response arrives.
                                    requestData(false);
                                    mHolderDataList.remove(data);
                                    mAdapter.updateDataAndNotify(mHolderDataList);
                                } else {
                                    showToast("删除失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.show("数据加载失败");
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            httpUtils.dismissLoadingDialog();
                            ToastUtils.show("数据加载失败");
                        }
                    });
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each time the page becomes visible, the cached rows are redrawn first, then the page and
        // the unread count are fetched again.
        refreshList();
        requestData(false);
        getMessageCount();
    }

    /**
     * Clears the right title key and adds the one matching deleteStyle. Each handler flips the
     * flag and calls this method again, which swaps the key.
     */
    private void addRightButton() {
        mActionBarHelper.clearTitleRightKey();
        if (deleteStyle) {
            mActionBarHelper.addTitleRightKey("完成", Color.rgb(255, 176, 25), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaving edit mode fetches the page again and redraws the rows without delete
                    // controls.
                    deleteStyle = false;
                    requestData(false);
                    refreshList();
                    addRightButton();
                }
            });
        } else {
            mActionBarHelper.addTitleRightKey("编辑", Color.rgb(255, 176, 25), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entering edit mode only rebuilds the rows from the current list, and no
                    // request is made.
                    deleteStyle = true;
                    refreshList();
                    addRightButton();
                }
            });
        }

    }
}
