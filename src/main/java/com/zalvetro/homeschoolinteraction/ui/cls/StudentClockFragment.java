/*
 * Shows the alarm entries of one class as a pull-to-refresh list, built from the result of HttpApi
 * getClassMode(classCode). onResume and both pull gestures go through requestData, which stores
 * the response in classModeResultList and then calls refreshList to rebuild one RecvItemClassMode
 * row per entry. Tapping a row opens ClassModeAddFragment with that entry, and the title-bar key
 * opens it with null. Long-pressing a row passes the entry id to a confirmation dialog. Toggling a
 * row resends the entry through addClassMode. initsetAlarm separately asks a remote endpoint for
 * an alarm state and writes the outcome into Cache.loginResult.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.dialog.CommonDialog;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.ClassModeResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemClassMode;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.rv.impl.IOnLongClickListener;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.wj.refresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 闹钟列表界面
 **/
public class StudentClockFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> implements CommonDialog.OnConfirmClickListener{

    /**
     * One adapter serves the whole fragment, and refreshList feeds it the rebuilt mHolderDataList
     * each time.
     */
    private SimpleRecyclerAdapter mAdapter;
    private String classCode;
    /**
     * This list is reused on every refresh. refreshList clears it before filling it, so rows never
     * pile up across refreshes.
     */
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    /**
     * This is true only until the first onResume finishes. It decides whether that resume draws
     * the list early and shows the loading dialog.
     */
    private boolean isFirstOnResume = true;
    /**
     * This stays null until the first successful response. After that, each successful response
     * replaces the whole list, and refreshList reads it.
     */
    private List<ClassModeResult> classModeResultList;
    /**
     * The dialog is created once in initView, and each long-press reuses it with a new id.
     */
    private CommonDialog commonDialog = null;

    /**
     * Stores the class code under "class_code", the key that initExtraData reads back with
     * getString.
     */
    public static Bundle bundle(String classCode){
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_code", classCode);
        return bundle;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.layout_pull_recycler_view);
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        // Every request and every ClassModeAddFragment page opened from here uses this class code.
        classCode = mExtras.getString("class_code");
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("闹铃");

        // 加号
        mActionBarHelper.addTitleRightKey("添加", 0xffffb019, view -> UiUtils.showFragmentPage(getActivity(), ClassModeAddFragment.bundle(classCode,null), ClassModeAddFragment.class));
        dataBinding.llContainer.setBackgroundColor(0xfff2f2f2);
        // Both directions call requestData(false). A pull-up therefore reloads the full list
        // instead of appending a page, and neither direction shows the loading dialog.
        dataBinding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                pullDownRefreshData();
            }

            @Override
            public void onPullUpRefresh() {
                // 上拉加载
                pullUpRefreshData();
            }
        });
        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(layoutManager);

        // 初始化 dialog ，回调
        commonDialog = new CommonDialog(getContext(), "是否删除闹铃?", "确认", "取消", this);

    }

    // dialog 确认回调
    @Override
    public void onConfirm(String text) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, the list is drawn from whatever classModeResultList holds before
        // the request returns. In a new fragment that field is null, so the adapter starts out
        // empty.
        if (isFirstOnResume) {
            //有缓存马上展示 再请求数据
            refreshList();
        }
        // The loading dialog appears only on the first resume. Later resumes, such as coming back
        // from ClassModeAddFragment, reload quietly so that added or edited entries show up.
        requestData(isFirstOnResume);
        isFirstOnResume = false;
    }

    private void pullDownRefreshData() {
        requestData(false);
    }

    private void pullUpRefreshData() {
        requestData(false);
    }

    /**
     * All three outcomes (success, failed result, exception) dismiss the loading dialog and call
     * onRefreshComplete, so no outcome leaves a spinner running.
     */
    private void requestData(boolean isShow) {
        // The isAdded check keeps the dialog from being shown while the fragment is not attached.
        if (isShow && isAdded()) {
            httpUtils.showLoadingDialog();
        }
        httpUtils.request(HttpApi.api().getClassMode(classCode), null,
                result -> {
                    // If the result is not a success, the method returns before assigning
                    // anything, so the rows already on screen stay as they were.
                    if (!result.isSuccess()) {
                        ToastUtils.show("请求失败" + result.getMessage());
                        LogUtils.d("请求失败" + result.getMessage());
                        httpUtils.dismissLoadingDialog();
                        dataBinding.pullRefreshLayout.onRefreshComplete();
                        return;
                    }
                    classModeResultList = result.getData();
                    // 加载
                    httpUtils.dismissLoadingDialog();
                    dataBinding.pullRefreshLayout.onRefreshComplete();
                    //展示
                    refreshList();
                }, e -> {
                    LogUtils.e(e.toString());
                    ToastUtils.show("请求失败" + e.getMessage());
                    httpUtils.dismissLoadingDialog();
                    dataBinding.pullRefreshLayout.onRefreshComplete();
                });
    }

    /**
     * Rebuilds every row from classModeResultList. If that field is null, the adapter receives an
     * empty list.
     */
    private void refreshList() {
        mHolderDataList.clear();
        if (classModeResultList != null) {
            for (ClassModeResult result : classModeResultList) {
                RecvItemClassMode recvItemClassMode = new RecvItemClassMode(result);
                // The click opens the edit page with this row's result. The title-bar key passes
                // null instead, which marks a new entry.
                recvItemClassMode.mItemClickListener = (view, data, i) -> UiUtils.showFragmentPage((Activity) getContext(), ClassModeAddFragment.bundle(classCode, result), ClassModeAddFragment.class);

                // Records the entry's class_mode_id in the dialog before showing it. Returning
                // true consumes the long-press so it does not also count as a click.
                recvItemClassMode.mItemLongClickListener = (IOnLongClickListener<RecvItemClassMode>) (view, item, position) -> {
                    // 弹出 确认删除 dialog
                    if (commonDialog != null){
                        commonDialog.setClass_model_id(item.classModeResult.getClass_mode_id());
                        commonDialog.show();
                    }
                    return true;
                };
                // Sends every field of the entry, including its existing id, week_days and
                // whatever isEnabled currently holds. The list is not reloaded afterwards.
                recvItemClassMode.onCheckListener = (view, item, position) -> {
                    httpUtils.request(HttpApi.api().addClassMode(classCode, item.classModeResult.getClass_mode_id()
                            , item.classModeResult.getStart_time(), item.classModeResult.getEnd_time()
                            , item.classModeResult.isEnabled(), item.classModeResult.getWeek_days()), baseResult -> {
                        // A failed result only shows a toast and a log line, and the row keeps its
                        // current state.
                        if (!baseResult.isSuccess()) {
                            ToastUtils.show("请求失败" + baseResult.getMessage());
                            LogUtils.d("请求失败" + baseResult.getMessage());
                            return;
                        }
                        showToast("修改成功");

                    }, e -> {
                        LogUtils.e(e.toString());
                        ToastUtils.show("请求失败" + e.getMessage());
                    });
                };
                mHolderDataList.add(recvItemClassMode);
            }
        }
        mAdapter.updateDataAndNotify(mHolderDataList);
    }


    /**
     * Posts the imei to the readalarm endpoint and updates the status of entry index in
     * Cache.loginResult's class info. ALARMCZ selects the status written on success.
     */
    private void initsetAlarm(String imei, String ALARMCZ, int index) {


        OkHttpUtils.post("https://203.0.113.10:5003/api//task/readalarm")
                .params("imei", imei)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        try {
                            JSONObject data = new JSONObject(result);  //字符串转json取字段
                            // Expects a body shaped like {"ReturnData":{"ReturnMsg":...}}. A
                            // missing key throws JSONException, which the catch below handles.
                            JSONObject info = data.getJSONObject("ReturnData");
                            String flag = info.getString("ReturnMsg");

                            // With ReturnMsg "success", ALARMCZ "on" sets ONLINE and "off" sets
                            // OFFLINE. Any other ALARMCZ value leaves the status untouched.
                            if ("success".equals(flag)) {
                                if ("on".equals(ALARMCZ)) {
                                    Cache.loginResult.getClass_info().get(index).setSbZt("ONLINE");

                                } else if ("off".equals(ALARMCZ)) {
                                    Cache.loginResult.getClass_info().get(index).setSbZt("OFFLINE");

                                }
                            } else {
                                // Any ReturnMsg other than "success" marks the status as unknown.
                                Cache.loginResult.getClass_info().get(index).setSbZt("未知");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                            // A body that cannot be parsed also marks the status as unknown, the
                            // same as a non-success reply.
                            Cache.loginResult.getClass_info().get(index).setSbZt("未知");

                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A network or HTTP error marks the status as unknown too.
                        Cache.loginResult.getClass_info().get(index).setSbZt("未知");
                    }
                });

    }

}
