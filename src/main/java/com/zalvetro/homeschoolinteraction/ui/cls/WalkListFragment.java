/*
 * Shows one class's per-student step counts for a chosen date, and fetches them again when the
 * date changes or the list is pulled down. The bundle() arguments supply the class id, which
 * initExtraData reads. initView wires the pull-to-refresh layout and calls mytime, which sets
 * mydate to today and fills dataList with the last seven dates. onResume calls requestData, which
 * posts classId and mydate; a response with code "200" replaces classModeResultList, and
 * refreshList rebuilds one row per entry, each given mydate. The "筛选" title key opens a bottom
 * dialog listing dataList, and picking a date stores it in mydate and fetches again.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.StudentWalkListDialogAdapter;
import com.zalvetro.homeschoolinteraction.bean.StudentListBean;
import com.zalvetro.homeschoolinteraction.bean.WalkListBean;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.dialog.CommonDialog;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemStepStudentList;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.wj.refresh.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 学生步数列表
 */

public class WalkListFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> implements CommonDialog.OnConfirmClickListener {
    /**
     * Rows handed to the adapter; the same list instance is cleared and refilled on every
     * refreshList.
     */
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    private SimpleRecyclerAdapter mAdapter;
    /**
     * True only until the first onResume finishes; it decides whether the loading dialog shows and
     * whether an initial empty render happens.
     */
    private boolean isFirstOnResume = true;
    /**
     * Last successful server payload; it stays null until the first "200" response, and any other
     * response leaves the previous rows on screen.
     */
    private List<WalkListBean.DataBean> classModeResultList;
    private String class_id;
    private StudentWalkListDialogAdapter dialogAdapter;
    /**
     * Seven date choices built by mytime, with index 0 being today; also used as the filter dialog
     * adapter's data, so dialog positions index into it.
     */
    private List<StudentListBean> dataList;
    /**
     * Selected date in yyyy-MM-dd form; it is both the request parameter and the date given to
     * each row, so it must be set before a response is rendered.
     */
    private String mydate;

    /**
     * initExtraData reads the same "class_id" key back, so the key has to match in both places.
     */
    public static Bundle bundle(String class_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_id", class_id);
        return bundle;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.layout_pull_recycler_view);
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        class_id = mExtras.getString("class_id");
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("学生步数列表");
        // The right-hand title key opens the date filter dialog.
        mActionBarHelper.addTitleRightKey("筛选", Color.BLACK, view -> showScreenDialog());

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
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(manager);

        // Sets mydate to today and fills dataList; requestData sends mydate, so this must run
        // before the first request.
        mytime();
    }

    @Override
    public void onConfirm(String value) {

    }

    /**
     * Builds a bottom-anchored dialog over the dates in dataList; each tap creates a new Dialog
     * and a new adapter.
     */
    private void showScreenDialog() {
        View screenView = LayoutInflater.from(getContext()).inflate(R.layout.walk_title_dialog, null);
        final Dialog screenDialog = new Dialog(getContext(), R.style.ShareDialog);
        screenDialog.getWindow().setGravity(Gravity.BOTTOM);
        screenDialog.getWindow().setContentView(screenView);
        screenDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        RecyclerView dialogRecycler;
        dialogRecycler = screenView.findViewById(R.id.walklist_dialog_recycler);
        dialogAdapter = new StudentWalkListDialogAdapter(R.layout.report_card_screen_dialog_item, dataList);
        dialogRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogRecycler.setAdapter(dialogAdapter);
        httpUtils.dismissLoadingDialog();

        WindowManager.LayoutParams dialog_param = screenDialog.getWindow().getAttributes();
        // Width is the screen width in pixels, so the sheet spans edge to edge, and the height
        // wraps its rows.
        dialog_param.width = getActivity().getResources().getDisplayMetrics().widthPixels;//x轴的宽度
        dialog_param.height = WindowManager.LayoutParams.WRAP_CONTENT;  //y轴的高度
        screenDialog.getWindow().setAttributes(dialog_param);//写入属性
        screenDialog.show();


        //子item的点击事件
        dialogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The date is stored in mydate before the fetch, so refreshList hands the newly chosen
            // date to the new rows.
            mydate = "" + dataList.get(position).getStr();
            studentlist("" + dataList.get(position).getStr());
            screenDialog.dismiss();
        });
    }

    //定义相关时间
    private List<StudentListBean> mytime() {
        // Each call replaces dataList with a new list rather than appending to it.
        dataList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date day = new Date(System.currentTimeMillis());
         mydate = sdf.format(day);

        // Builds seven entries for i from 0 to 6: today first, then one day earlier per step, so i
        // = 6 is six days ago; Calendar.add carries across month and year boundaries.
        for (int i=0; i<7;i++){
            // A fresh calendar set to now on each pass, so the offset -i is applied to the current
            // time instead of accumulating.
            Calendar c = GregorianCalendar.getInstance();
            Date date = new Date();
            c.setTime(date);
            c.add(Calendar.DAY_OF_MONTH, -i);
            String dateText = "" + sdf.format(c.getTime());

            StudentListBean task = new StudentListBean();
            task.setStr(dateText);
            dataList.add(task);
        }
        return dataList;
    }


    @Override
    public void onResume() {
        super.onResume();
        // On the first resume classModeResultList is still null, so this renders an empty list
        // before the request; later resumes keep the current rows while reloading.
        if (isFirstOnResume) {
            refreshList();
        }
        // The loading dialog is requested only on the first resume.
        requestData(isFirstOnResume);
        isFirstOnResume = false;
    }

    private void requestData(boolean isShowLoading) {
        // isAdded keeps the dialog from being shown while the fragment is not attached.
        if (isShowLoading && isAdded()) {
            httpUtils.showLoadingDialog();
        }
        studentlist(mydate);
    }

    /**
     * Posts classId and the date; the callback parses the body with GsonUtils, and only code "200"
     * updates the list, while any other code leaves it untouched.
     */
    private void studentlist(String date){
        Logger.d("523","日期选择为"+date);
        httpUtils.dismissLoadingDialog();
        dataBinding.pullRefreshLayout.onRefreshComplete();
        PostRequest request = OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Ls/getStepForClass.shtml")
                .params("classId", class_id)
                .params("date","" + date);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                WalkListBean walkListBean = GsonUtils.fromJson(s, WalkListBean.class);
                // StringUtils.equals compares without throwing on null, so a missing code simply
                // counts as not "200".
                if (StringUtils.equals("200", walkListBean.getCode())){
                    classModeResultList = walkListBean.getData();
                    httpUtils.dismissLoadingDialog();
                    dataBinding.pullRefreshLayout.onRefreshComplete();
                    refreshList();
                }
            }
        });

    }

    /**
     * Rebuilds every row from classModeResultList; when that is null, the adapter receives an
     * empty list.
     */
    private void refreshList() {
        mHolderDataList.clear();
        if (classModeResultList != null){
            for (WalkListBean.DataBean item : classModeResultList){
                RecvItemStepStudentList recvItemStepStudentList1 = new RecvItemStepStudentList(item,mydate);
                mHolderDataList.add(recvItemStepStudentList1);
            }
        }
        mAdapter.updateDataAndNotify(mHolderDataList);
    }

    private void pullDownRefreshData() {
        studentlist(mydate);
    }

    private void pullUpRefreshData() {
    }
}
