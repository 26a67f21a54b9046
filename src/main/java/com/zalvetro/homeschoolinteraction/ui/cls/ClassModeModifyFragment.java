/*
 * Shows the class modes of one class in a pull-to-refresh list and sends each change or delete
 * back to the server. The class code arrives through the bundle built by bundle() and is read in
 * initExtraData; every request carries it. onResume, both pull gestures and a successful delete
 * all go through requestData, which picks the parent or the teacher endpoint from
 * Cache.isStudentParent(). The reply is stored in classModeResultList, and refreshList rebuilds
 * the adapter rows from it. Each row's check listener posts that row's mode fields to the endpoint
 * for the same role, and onConfirm, called from the dialog, deletes a mode by id.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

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
import com.zalvetro.homeschoolinteraction.http.result.BaseResult;
import com.zalvetro.homeschoolinteraction.http.result.ClassModeResult;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemAttendClassMode;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.wj.refresh.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改上课模式
 */

public class ClassModeModifyFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> implements CommonDialog.OnConfirmClickListener
{
    /**
     * Row data handed to the adapter; refreshList clears and refills it on every call, so it
     * always mirrors classModeResultList.
     */
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();

    private SimpleRecyclerAdapter mAdapter;
    /**
     * Last list received from the server; null until the first successful fetch, and refreshList
     * then shows an empty list.
     */
    private List<ClassModeResult> classModeResultList;
    /**
     * True only until the end of the first onResume, so only the first load shows the loading
     * dialog.
     */
    private boolean isFirstOnResume = true;
    private String classCode;

    private CommonDialog commonDialog=null;

    /**
     * Builds the arguments this fragment expects; the class code goes under "class_code", the same
     * key initExtraData reads back with getString.
     */
    public static Bundle bundle(String class_code)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_code", class_code);
        return bundle;
    }

    @Override
    public void setContent()
    {
        setContentView(R.layout.layout_pull_recycler_view);
    }

    @Override
    public void initExtraData()
    {
        super.initExtraData();
        classCode = mExtras.getString("class_code");
        Logger.d("523", "学生id第一次获取"+classCode);
    }

    @Override
    public void initView()
    {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("学生列表");

        // Both pull directions reload the whole list; no page is kept, so a pull-up fetches the
        // same data as a pull-down.
        dataBinding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onPullDownRefresh()
            {
                pullDownRefreshData();
            }

            @Override
            public void onPullUpRefresh()
            {
                pullUpRefreshData();
            }
        });
        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(layoutManager);

    }


    @Override
    public void onResume()
    {
        super.onResume();
        // On the first resume classModeResultList is still null, so this clears the adapter to an
        // empty list before the request goes out.
        if(isFirstOnResume)
        {
            refreshList();
        }
        // Every resume reloads, but only the first passes true: the first resume shows the loading
        // dialog, and a return from another screen reloads without it.
        requestData(isFirstOnResume);
        isFirstOnResume = false;
    }


    private void pullDownRefreshData()
    {
        requestData(false);
    }

    private void pullUpRefreshData()
    {
        requestData(false);
    }

    private void requestData(boolean showProgress)
    {
        // isAdded keeps the dialog from being shown while the fragment is not attached to its
        // activity.
        if (showProgress && isAdded())
        {
            httpUtils.showLoadingDialog();
        }
        // Parents use type 0 and every other user uses type 1; fetchClassModeList maps these
        // numbers to the two endpoints.
        if(Cache.isStudentParent()){
            fetchClassModeList(classCode,0);
        }else {
            fetchClassModeList(classCode,1);
        }

    }

    private void fetchClassModeList(String classCode,int type)
    {
        Observable<BaseResult<List<ClassModeResult>>> observable = null;

        // Type 1 selects the teacher endpoint; any other value, including the parent's 0, selects
        // the parent endpoint.
        if(type==1){//老师
            observable = HttpApi.api().getClassMode(classCode);
        }else {//家长
            observable = HttpApi.api().JzgetClassMode(classCode);
        }

        httpUtils.request(observable, null, new Consumer<BaseResult<List<ClassModeResult>>>()
        {
            @Override
            public void accept(BaseResult<List<ClassModeResult>> result) throws Exception
            {
                // When the server marks the reply as failed, the old list stays on screen and only
                // the pull indicator is stopped.
                if (!result.isSuccess())
                {
                    ToastUtils.show("请求失败"+result.getMessage());
                    LogUtils.d("请求失败"+result.getMessage());
                    dataBinding.pullRefreshLayout.onRefreshComplete();
                    return;
                }

                // The stored list is replaced before refreshList runs, so the rows show exactly
                // this reply.
                classModeResultList = result.getData();
                httpUtils.dismissLoadingDialog();
                dataBinding.pullRefreshLayout.onRefreshComplete();
                refreshList();
            }

        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable e) throws Exception
            {
                LogUtils.e(e.toString());
                ToastUtils.show("请求失败"+ e.getMessage());
                httpUtils.dismissLoadingDialog();
                dataBinding.pullRefreshLayout.onRefreshComplete();
            }

        });
    }

    /**
     * Rebuilds every row from classModeResultList and pushes them to the adapter in one update; it
     * makes no request of its own.
     */
    private void refreshList()
    {
        mHolderDataList.clear();
        if (classModeResultList != null)
        {
            //提交更改过的数据   修改接口
            for (final ClassModeResult classModeResult : classModeResultList)
            {
                RecvItemAttendClassMode item = new RecvItemAttendClassMode(classModeResult);
                if(Cache.isStudentParent()){
                    //家长修改接口  0
                    item.onCheckListener = (view, item2, position) ->{
                        httpUtils.request(HttpApi.api().JZaddClassMode(classCode,
                                item2.classModeResult.getClass_mode_id(),
                                item2.classModeResult.getStart_time(),
                                item2.classModeResult.getEnd_time(),
                                item2.classModeResult.isEnabled(),
                                item2.classModeResult.getWeek_days()), new Consumer<BaseResult>()
                        {
                            @Override
                            public void accept(BaseResult result) throws Exception
                            {
                                if (!result.isSuccess())
                                {
                                    ToastUtils.show("请求失败"+result.getMessage());
                                    LogUtils.d("请求失败"+result.getMessage());
                                    return;
                                }
                                // Success only shows a toast; the list is not reloaded, so the row
                                // keeps the state the user set.
                                showToast("修改成功");
                            }

                        }, new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable e) throws Exception
                            {
                                LogUtils.e(e.toString());
                                ToastUtils.show("请求失败"+e.getMessage());
                            }

                        });
                    };
                }else {
                    //调修改上课模式接口   1
                    item.onCheckListener = (view, item2, position) ->{
                        httpUtils.request(HttpApi.api().addClassMode(classCode,
                                item2.classModeResult.getClass_mode_id(),
                                item2.classModeResult.getStart_time(),
                                item2.classModeResult.getEnd_time(),
                                item2.classModeResult.isEnabled(),
                                item2.classModeResult.getWeek_days()), new Consumer<BaseResult>()
                        {
                            @Override
                            public void accept(BaseResult result) throws Exception
                            {
                                if (!result.isSuccess())
                                {
                                    ToastUtils.show("请求失败"+result.getMessage());
                                    LogUtils.d("请求失败"+result.getMessage());
                                    return;
                                }
                                showToast("修改成功");
                            }

                        }, new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable e) throws Exception
                            {
                                LogUtils.e(e.toString());
                                ToastUtils.show("请求失败"+e.getMessage());
                            }

                        });
                    };
                }

                mHolderDataList.add(item);
            }
        }
        // Runs even when classModeResultList is null, and then the adapter is left with no rows.
        mAdapter.updateDataAndNotify(mHolderDataList);

    }

    /**
     * Called by the CommonDialog confirm button with the id of the mode to delete.
     */
    @Override
    public void onConfirm(String id) {
        deleteClassModel(id);
    }
    //删除上课模式
    private void deleteClassModel(String id){

        Map<String,String> params = new HashMap<>();
        // The server receives the id as the class_mode_id form field.
        params.put("class_mode_id",id);

        // Parents and teachers delete through different endpoints, chosen by the same
        // Cache.isStudentParent() test as in requestData.
        String url = Cache.isStudentParent()
                ? "https://api.homeschool.example/App/Xsk/Jz/deleteShmsJz.shtml"
                : "https://api.homeschool.example/App/Xsk/Ls/DelSkms.shtml";
        // Posts the form parameters with the user token in a "token" header.
        OkHttpUtils.post(url)
                .headers("token", Cache.getUserToke())
                .params(params)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        // A null body skips everything below, including the redraw.
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The server's msg is shown whatever the outcome, and only code
                                // "200" triggers a reload; a missing msg or code makes getString
                                // throw, which lands in the catch below.
                                String msg = jsonObject.getString("msg");
                                ToastUtils.show(msg);
                                if(jsonObject.getString("code").equals("200")){
                                    requestData(false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.show(e.getMessage());
                            }
                            // Redraws from the list held now, before the reload started above has
                            // replied; when that reply arrives it redraws again.
                            refreshList();
                        }
                    }
                });
    }

}
