/*
 * Shows a pull-to-refresh list of alarms for one device, keyed by the Imei string passed in the
 * arguments, using a Retrofit ApiService built here with its own OkHttp client. Every fetch goes
 * through requestData: on each resume, on pull-down, on pull-up and on each broadcast to
 * LocatiopnBroadcast. A successful fetch stores the parsed list in alarmbean and a failed one sets
 * it to null; both then call refreshList, which rebuilds the adapter rows from that field. The
 * receiver is registered in initView and unregistered in onDestroyView, so those two calls must
 * stay paired. The title button opens AlarmAddFragment with the current list.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.AlarmBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.http.ApiService;
import com.zalvetro.homeschoolinteraction.http.result.AlarmModeResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemAlarmMode;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.libretrofit2okhttp3.HttpUtils;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.wj.refresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 闹钟页面
 */
public class AlarmFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    private SimpleRecyclerAdapter mAdapter;
    /**
     * Device key read from the arguments in initExtraData. It is sent to getAlarm and handed to
     * each list row.
     */
    private String Imei;
    private LocatiopnBroadcast locatiopnBroadcast;
    /**
     * True only until the end of the first onResume. That first pass is the only one that shows
     * the loading dialog.
     */
    private boolean isFirstOnResume = true;
    /**
     * Static, so it is shared by all instances of this fragment and replaced by each initView
     * call.
     */
    private static ApiService mApiService;
    /**
     * Last alarm list from the server. It is null before the first response and after a failed
     * request, and refreshList renders an empty list in both cases.
     */
    private List<AlarmBean.ReturnDataBean> alarmbean;
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    private AlarmModeResult alarmlist;

    /**
     * Stores imei under the key "Imei", which initExtraData reads back.
     */
    public static Bundle bundle(String imei) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Imei", imei);
        return bundle;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.layout_pull_recycler_view);
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        Imei = mExtras.getString("Imei");
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("闹铃");
        // A new Retrofit and OkHttpClient are built each time the view is created.
        mApiService = getRetrofit().create(ApiService.class);

        mActionBarHelper.addTitleRightKey("添加", -20455, v -> {
            UiUtils.showFragmentPage(getActivity(), AlarmAddFragment.bundle(Imei, alarmbean), AlarmAddFragment.class);
        });

        dataBinding.llContainer.setBackgroundColor(-855310);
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
        LinearLayoutManager mgr = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(mgr);
        locatiopnBroadcast = new LocatiopnBroadcast();
        // Any broadcast with this action makes LocatiopnBroadcast refetch. The receiver is also
        // passed to every row.
        getContext().registerReceiver(locatiopnBroadcast, new IntentFilter("homeschool.alarmfragment"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getContext().unregisterReceiver(locatiopnBroadcast);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstOnResume) {
            // On the first resume alarmbean is still null, so this clears the adapter before the
            // request is sent.
            refreshList();
        }
        requestData(isFirstOnResume);
        isFirstOnResume = false;
    }


    private Retrofit getRetrofit() {
        // Converters are tried in the order they are added. The scalars converter handles plain
        // String types before Gson is consulted.
        return new Retrofit.Builder()
                .baseUrl("https://203.0.113.10:5003/api/")
                .client(getOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private OkHttpClient getOkHttpClient() {
        // Interceptors run in the order they are added, so RetrofitLogInterceptor comes before
        // BaseParamInterceptor in the chain.
        return new OkHttpClient.Builder()
                .connectTimeout(HttpUtils.TIMEOUT_SECONDS_CONNECT, TimeUnit.SECONDS)
                .writeTimeout(HttpUtils.TIMEOUT_SECONDS_WRITE, TimeUnit.SECONDS)
                .readTimeout(HttpUtils.TIMEOUT_SECONDS_READ, TimeUnit.SECONDS)
                .addInterceptor(new EquipMsgFragment.RetrofitLogInterceptor())
                .addInterceptor(new EquipMsgFragment.BaseParamInterceptor())
                .build();
    }

    //下拉刷新数据
    private void pullDownRefreshData() {
        requestData(false);
    }

    //上拉加载更多数据
    private void pullUpRefreshData() {
        // Pull-up has no paging and refetches the whole list, the same as pull-down.
        requestData(false);
    }


    private void requestData(boolean isFirst) {
        // The dialog is shown only on the first load, and only while the fragment is attached.
        // Refreshes rely on the pull indicator instead.
        if (isFirst && isAdded()) {
            httpUtils.showLoadingDialog();
        }
        httpUtils.request(mApiService.getAlarm(Imei), null,
                (response) -> {//完成回调
                    final Gson mGson = new Gson();
                    AlarmBean mAlarmBean = mGson.fromJson(response, AlarmBean.class);
                    // Replaces the whole list, so rows for alarms that are gone from the server
                    // disappear on the next refreshList.
                    alarmbean = mAlarmBean.getReturnData();
                    httpUtils.dismissLoadingDialog();
                    dataBinding.pullRefreshLayout.onRefreshComplete();
                    refreshList();
                }, e -> {
                    Logger.e("523", "闹铃接口请求失败" + e.getMessage());
                    // Clearing the list on failure means the screen shows no alarms instead of
                    // stale ones.
                    alarmbean = null;
                    refreshList();
                    httpUtils.dismissLoadingDialog();
                    dataBinding.pullRefreshLayout.onRefreshComplete();
                });
    }

    public void refreshList() {
        // The holder list is cleared and refilled on each call and not appended. Both branches
        // push it to the adapter, so a null list shows an empty screen.
        mHolderDataList.clear();
        if (alarmbean != null) {
            Logger.d("523", "闹铃列表不为空");
            for (int j = 0; j < alarmbean.size(); j++) {
                // One row is added per alarm, and each row gets the full list. For example, 3
                // alarms give 3 RecvItemAlarmMode rows.
                RecvItemAlarmMode recvItemAlarmMode = new RecvItemAlarmMode(alarmbean, this, Imei, locatiopnBroadcast);
                mHolderDataList.add(recvItemAlarmMode);
            }
            mAdapter.updateDataAndNotify(mHolderDataList);
        } else {
            mAdapter.updateDataAndNotify(mHolderDataList);
            Logger.d("523", "闹铃列表为空");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void deleteClassModel(String classModelId) {
        Map<String, String> params = new HashMap<>();
        params.put("class_mode_id", classModelId);
        // Sends class_mode_id with the cached user token in the "token" header.
        OkHttpUtils.post("https://api.school.example/App/Xsk/Ls/DelSkms.shtml").headers("token", Cache.getUserToke())
                .params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String msg = jsonObject.getString("msg");
                        // The server message is shown whether or not the call succeeded.
                        ToastUtils.show(msg);
                        if (jsonObject.getString("code").equals("200")) {
                            // Only code "200" refetches from the server. Any other code keeps the
                            // current list.
                            requestData(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }
                    // Runs after a parse failure too, redrawing whatever alarmbean holds at that
                    // point.
                    refreshList();
                }
            }
        });
    }


    /**
     * Refetches the list on each broadcast. The "list" extra is only logged and is not used as
     * data.
     */
    public class LocatiopnBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            requestData(false);
            Logger.e("523", "接收广播" + intent.getStringExtra("list"));
        }
    }

}
