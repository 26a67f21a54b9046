/*
 * Lists surveys under two tabs and opens the matching detail page for a tapped row. The selected
 * field decides the tab. initTab styles the two tab views and stores that tab's endpoint in
 * getUrl, and refreshData then loads that endpoint with the teacher id from the arguments. Tab
 * taps and pull-to-refresh both go through refreshData, so initTab has to run first whenever
 * selected changes.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.SurveyAdapter;
import com.zalvetro.homeschoolinteraction.bean.SurveyBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentSurveyBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description 问卷调查
 */
public class SurveyFragment extends BaseSimpleTitleHttpFragment<FragmentSurveyBinding> {
    /**
     * The id is stored under "ls_id" and read back by initExtraData, then sent as the "ls_id"
     * parameter on every list request.
     */
    public static Bundle bundle(String id){
        Bundle bundle=new Bundle();
        bundle.putSerializable("ls_id",id);
        return bundle;
    }

    private SurveyAdapter mAdapter;
    /**
     * 0 means the tvSe tab and 1 means the tvMy tab. The value picks both the endpoint and the
     * detail page a row opens.
     */
    private int  selected=0;
    /**
     * Starts at the tab-0 endpoint to match the initial value of selected. initTab rewrites it on
     * each switch.
     */
    private String getUrl= "https://api.homeschool.example/App/Xsk/Research/searchResearch.shtml";
    private String lsId="";

    @Override
    public void initExtraData() {
        super.initExtraData();
        lsId= mExtras.getString("ls_id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_survey);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("问卷调查");
        initTab();
        initRv();
        refreshData();
        initTabClick();
    }

    private void initTabClick() {
        dataBinding.tvSe.setOnClickListener(view -> {
            // Acts only when the other tab was active, so tapping the current tab does not
            // refetch.
            if (selected==1){
                selected=0;
                initTab();
                refreshData();
            }
        });

        dataBinding.tvMy.setOnClickListener(view -> {
            if (selected==0){
                selected=1;
                initTab();
                refreshData();
            }
        });
    }

    private void initTab() {
        // Values other than 0 and 1 match no case and leave the tabs and URL unchanged.
        switch (selected) {
            case 0: {
                dataBinding.tvSe.setBackgroundResource(R.drawable.tab_selected);
                dataBinding.tvSe.setTextColor(Color.WHITE);
                dataBinding.tvMy.setBackgroundResource(R.drawable.tab_unselected);
                dataBinding.tvMy.setTextColor(Color.rgb(51, 51, 51));
                getUrl="https://api.homeschool.example/App/Xsk/Research/searchResearch.shtml";
            }
            break;
            case 1: {
                dataBinding.tvSe.setBackgroundResource(R.drawable.tab_unselected);
                dataBinding.tvSe.setTextColor(Color.rgb(51, 51, 51));
                dataBinding.tvMy.setBackgroundResource(R.drawable.tab_selected);
                dataBinding.tvMy.setTextColor(Color.WHITE);
                getUrl="https://api.homeschool.example/App/Xsk/Research/searchLsResearch.shtml";
            }
            break;
        }
    }

    private void refreshData() {
        OkHttpUtils.get(getUrl)
        .params("ls_id",lsId).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Stops the refresh spinner before parsing, so it also stops when the server
                // returns an error code.
                dataBinding.refresh.setRefreshing(false);
                SurveyBean bean= GsonUtils.getGson().fromJson(s,SurveyBean.class);
                if (StringUtils.equals(bean.getCode(),"200")){
                    mAdapter.setNewData(bean.getData());
                }else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    private void initRv() {
        mAdapter=new SurveyAdapter(R.layout.item_survey,null);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dataBinding.rv.setAdapter(mAdapter);
        dataBinding.refresh.setOnRefreshListener(this::refreshData);

        // Rows from tab 0 open the template page for publishing, and rows from tab 1 open the
        // results of that published survey. Both pass the row id converted to text.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            List<SurveyBean.DataBean> data=adapter.getData();
            if (selected==0){
                UiUtils.showFragmentPage(requireActivity(),SurveyDetailsFragment.bundle(""+data.get(i).getId()), SurveyDetailsFragment.class);
            }else {
                UiUtils.showFragmentPage(requireActivity(),SurveyResultDetailsFragment.bundle(""+data.get(i).getId()), SurveyResultDetailsFragment.class);
            }
        });
    }
}
