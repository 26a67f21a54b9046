/*
 * Shows the student card status of each student in one class and opens a student's details when a
 * row is tapped. The class code arrives through bundle() and initExtraData and selects the
 * students. The list is fetched on the first onResume and again on any pull; each reply replaces
 * studentStatusResultList, and refreshList rebuilds all rows from it. Tapping a row opens
 * StudentDetailsFragment with that student's user id.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.BaseResult;
import com.zalvetro.homeschoolinteraction.http.result.StudentStatusResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemStudentStatus;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.rv.impl.IOnClickListener;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.wj.refresh.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生卡状态
 */

public class ClassStudentStatusFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding>
{

    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();

    private SimpleRecyclerAdapter mAdapter;
    /**
     * Last list received; null until the first reply, and refreshList then shows no rows.
     */
    private List<StudentStatusResult> studentStatusResultList;
    private boolean isFirstOnResume = true;
    private String classCode;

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

    }

    @Override
    public void initView()
    {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("学生卡状态");

        // Paints the container behind the list an opaque light grey.
        dataBinding.llContainer.setBackgroundColor(0xFFF2F2F2);

        // Both pull directions reload the whole list; no page number is kept.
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
        // Only the first resume loads: it shows an empty list, then requests with the loading
        // dialog; later resumes keep the current rows, and new data comes only from a pull.
        if(isFirstOnResume)
        {
            refreshList();
            requestData(true);
        }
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
        if (showProgress && isAdded())
        {
            httpUtils.showLoadingDialog();
        }

        //查询学生卡状态
        httpUtils.request(HttpApi.api().getStudentStatus1(classCode), null, new Consumer<BaseResult<List<StudentStatusResult>>>()
        {
            @Override
            public void accept(BaseResult<List<StudentStatusResult>> result) throws Exception
            {
                // Every reply that reaches this consumer replaces the list with its data, ends the
                // dialog and the pull indicator and redraws.
                studentStatusResultList = result.getData();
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
                ToastUtils.show("请求失败"+e.getMessage());
                httpUtils.dismissLoadingDialog();
                dataBinding.pullRefreshLayout.onRefreshComplete();
            }

        });

    }

    /**
     * Clears and rebuilds every row from studentStatusResultList, then updates the adapter even
     * when the list is null, which leaves it empty.
     */
    private void refreshList()
    {
        mHolderDataList.clear();
        if (studentStatusResultList != null)
        {
            for (StudentStatusResult studentStatusResult : studentStatusResultList)
            {
                RecvItemStudentStatus item = new RecvItemStudentStatus(studentStatusResult);
                // item2 is the tapped row, so the user id passed to StudentDetailsFragment.bundle
                // is that row's student.
                item.mItemClickListener = (IOnClickListener<RecvItemStudentStatus>) (view, item2, position) ->
                {
                    UiUtils.showFragmentPage(getActivity(), StudentDetailsFragment.bundle(item2.studentStatusResult.getUser_id()), StudentDetailsFragment.class);
                };
                mHolderDataList.add(item);
            }
        }
        mAdapter.updateDataAndNotify(mHolderDataList);
    }
}
