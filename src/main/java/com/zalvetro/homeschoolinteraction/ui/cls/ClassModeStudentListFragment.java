/*
 * Lists the students of one class page by page and lets the user switch a student's status from
 * each row. Class id, class code and date come in through bundle() and initExtraData; the id
 * selects the students, while code and date are only handed to each row. onResume and pull-down
 * clear the rows and reset to page 1, then studentlist fetches currentpage, updates currentpage
 * and totalpage from the reply and appends that page's rows through refreshList. Pull-up asks for
 * the next page until currentpage passes totalpage. Each row's check listener posts that student's
 * status to the server on its own.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.ClassModeStudentListBean;
import com.zalvetro.homeschoolinteraction.databinding.LayoutClassmodeModifyBinding;
import com.zalvetro.homeschoolinteraction.dialog.CommonDialog;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemClassModeStudentList;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.wj.refresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassModeStudentListFragment extends BaseSimpleTitleHttpFragment<LayoutClassmodeModifyBinding> implements CommonDialog.OnConfirmClickListener
{
    /**
     * Rows shown by the adapter; refreshList appends to it without clearing, so pages build up
     * until onResume or a pull-down clears it.
     */
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();

    private SimpleRecyclerAdapter mAdapter;
    /**
     * Results of the most recent page only, not of the whole list; null until the first successful
     * reply.
     */
    private List<ClassModeStudentListBean.DataBean.ResultsBean> classModeResultList;
    private boolean isFirstOnResume = true;
    /**
     * class_id selects the students in each request; classCode and mydate are only passed to each
     * row item.
     */
    private String classCode,class_id,mydate;

    private CommonDialog commonDialog=null;
    /**
     * totalpage starts at 2 so the first pull-up passes the currentpage <= totalpage check before
     * any response has set the real page count.
     */
    private int  currentpage=1,totalpage=2;

    /**
     * Stores the three values under "class_id", "class_code" and "mydate", the keys initExtraData
     * reads back.
     */
    public static Bundle bundle(String class_id,String class_code,String mydate)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_code", class_code);
        bundle.putSerializable("class_id", class_id);
        bundle.putSerializable("mydate", mydate);
        return bundle;
    }

    @Override
    public void setContent()
    {
        setContentView(R.layout.layout_classmode_modify);
    }

    @Override
    public void initExtraData()
    {
        super.initExtraData();
        classCode = mExtras.getString("class_code");
        class_id = mExtras.getString("class_id");
        mydate = mExtras.getString("mydate");
    }

    @Override
    public void initView()
    {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("学生列表");

        // Pull-down restarts from page 1, while pull-up continues from currentpage.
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
        // On the first resume classModeResultList is null, so this only pushes an empty row list
        // to the adapter.
        if(isFirstOnResume)
        {
            refreshList();
        }
        // Every resume starts over: the rows are cleared and the page reset to 1 before the
        // request, and only the first resume shows the loading dialog.
        mHolderDataList.clear();
        currentpage = 1;
        requestData(isFirstOnResume);
        isFirstOnResume = false;
    }


    private void pullDownRefreshData()
    {
        // Clearing the rows first means the list comes back holding page 1 alone instead of page 1
        // appended to the old rows.
        mHolderDataList.clear();
        currentpage = 1;
        requestData(false);
    }

    /**
     * Loads the next page only while currentpage is not past totalpage. Otherwise it ends the pull
     * indicator here, since no response will arrive to do it.
     */
    private void pullUpRefreshData()
    {

        if(currentpage<=totalpage){
            requestData(true);
        }else {
            ToastUtils.show("没有更多数据了");
            httpUtils.dismissLoadingDialog();
            dataBinding.pullRefreshLayout.onRefreshComplete();
        }

    }

    private void requestData(boolean showProgress)
    {
        if (showProgress && isAdded())
        {
            httpUtils.showLoadingDialog();
        }
        studentlist(currentpage);
    }

    /**
     * currPage is sent as a string. Only a response whose code equals "200" updates the paging and
     * the list; any other code, or a failed request, shows a toast and ends the dialog and the pull.
     */
    private void studentlist(int page){
        // Sends classId and the page number as form parameters.
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Ls/getStudentList.shtml")
                .params("classId", class_id)
                .params("currPage", "" + page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        // Gson maps the whole reply onto ClassModeStudentListBean; the code field
                        // decides which branch runs.
                        ClassModeStudentListBean studentListBean = GsonUtils.fromJson(s,ClassModeStudentListBean.class);
                        if(StringUtils.equals("200", studentListBean.getCode())){
                            // Worked case: a reply with curPage 1 and pageCount 3 sets totalpage
                            // to 3 and currentpage to 2; once page 3 arrives currentpage becomes
                            // 4, and the next pull-up fails the check and shows the no-more-data
                            // toast.
                            totalpage   = studentListBean.getData().getPageCount();   //总页数
                            currentpage = studentListBean.getData().getCurPage()+1;//下一页页码

                            // Holds only this page's results; refreshList appends them after the
                            // rows already shown.
                            classModeResultList = studentListBean.getData().getResults();

                            httpUtils.dismissLoadingDialog();
                            dataBinding.pullRefreshLayout.onRefreshComplete();
                            refreshList();
                        }else {
                            ToastUtils.show("请求失败"+studentListBean.getMsg());
                            httpUtils.dismissLoadingDialog();
                            dataBinding.pullRefreshLayout.onRefreshComplete();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e)
                    {
                        super.onError(call, response, e);
                        LogUtils.e(e.toString());
                        ToastUtils.show("请求失败"+e.getMessage());
                        httpUtils.dismissLoadingDialog();
                        dataBinding.pullRefreshLayout.onRefreshComplete();
                    }
                });

    }


    /**
     * Appends one row per result of the latest page to mHolderDataList and hands the whole list to
     * the adapter; it never clears, so callers that start over clear the rows first.
     */
    private void refreshList()
    {
        if (classModeResultList != null)
        {
            //提交更改过的数据   修改接口
            new ClassModeStudentListBean();
            for (final ClassModeStudentListBean.DataBean.ResultsBean classModeResult : classModeResultList)
            {
                // Each row gets the student data together with the class code and date from the
                // arguments.
                RecvItemClassModeStudentList item = new RecvItemClassModeStudentList(classModeResult,classCode,mydate);

                //调修改上课模式接口   学生状态
                item.onCheckListener = (view, item2, position) ->{
                    Logger.d("523", "修改某个学生的上课模式状态"+classModeResult.getStatus()+"-------------实际为"+classModeResult.isEnabled());
                    OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Ls/setStuStruts.shtml")
                            .params("studentId", classModeResult.getLongId())
                            .params("classId", classModeResult.getLongBjId())
                            .params("blStruts", classModeResult.getStatus())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response)
                                {
                                    try {
                                        JSONObject object = new JSONObject(s);
                                        String code = object.getString("code");
                                        String msg = object.getString("msg");
                                        // Only code "200" counts as success; any other code shows
                                        // the server's msg, and a body that is not JSON with code
                                        // and msg shows the parse exception.
                                        if(code.equals("200")){
                                            showToast("修改成功");
                                        }else {
                                            ToastUtils.show(msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        ToastUtils.show("请求失败"+e);
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e)
                                {
                                    super.onError(call, response, e);
                                    LogUtils.e(e.toString());
                                    ToastUtils.show("请求失败"+e.getMessage());
                                }
                            });

                };
                mHolderDataList.add(item);
            }
        }
        // Runs even when classModeResultList is null, so the adapter then keeps showing the rows
        // already collected.
        mAdapter.updateDataAndNotify(mHolderDataList);

    }

    /**
     * The dialog callback does nothing in this fragment.
     */
    @Override
    public void onConfirm(String id) {

    }
}
