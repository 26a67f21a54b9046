/*
 * Shows the results of one published survey: its title, answered and unanswered counts, the
 * question list and a four-column grid of students. initRv sets up both adapters empty, then
 * initNewData fetches the survey by the id from the arguments and fills both from one response.
 * Tapping a student in the grid opens that student's answers.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.SurveyResultDetailsAdapter;
import com.zalvetro.homeschoolinteraction.adapter.SurveyResultXsDetailsAdapter;
import com.zalvetro.homeschoolinteraction.bean.SurveyResultBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentSurveyResultDetailsBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description 问卷详情
 */
public class SurveyResultDetailsFragment extends BaseSimpleTitleHttpFragment<FragmentSurveyResultDetailsBinding> {
    public static Bundle bundle(String dcId){
        Bundle bundle=new Bundle();
        bundle.putSerializable("dcId",dcId);
        return bundle;
    }

    private SurveyResultDetailsAdapter mAdapter;
    private String dcId;
    /**
     * Stored before the code check, so it holds the last response whatever its code.
     */
    private SurveyResultBean mSurveyDetailsBean;
    private String bjId="";
    private SurveyResultXsDetailsAdapter mXsDetailsAdapter;

    @Override
    public void initExtraData() {
        super.initExtraData();
        // Reads the key written by bundle(). Here the value is a published survey's id, which
        // initNewData sends as longResearchId.
        dcId= mExtras.getString("dcId");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_survey_result_details);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("问卷调查");
        initRv();
        // initRv runs first so that both adapters exist when the response callback fills them.
        initNewData();
    }

    private void initRv() {
        mAdapter=new SurveyResultDetailsAdapter(R.layout.item_survey_answer,null);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dataBinding.rv.setAdapter(mAdapter);

        mXsDetailsAdapter=new SurveyResultXsDetailsAdapter(R.layout.item_survey_result_xs,null);
        // Lays out four students per row in the result grid.
        dataBinding.rvResult.setLayoutManager(new GridLayoutManager(requireActivity(),4));
        dataBinding.rvResult.setAdapter(mXsDetailsAdapter);


        mXsDetailsAdapter.setOnItemClickListener((adapter, view, i) -> {
            List<SurveyResultBean.DataBean.XsListBean> data=adapter.getData();
            // Only students whose intState is 1 open a page; a tap on any other student does
            // nothing. The page receives that student's research record id and name.
            if (data.get(i).getIntState()==1){
                UiUtils.showFragmentPage(requireActivity(),StudentAnswerFragment.bundle(""+data.get(i).getLongJzResearchId(),data.get(i).getVcName()), StudentAnswerFragment.class);
            }
        });
    }


    private void initNewData() {
        OkHttpUtils.get("https://api.homeschool.example/App/Xsk/Research/searchLsResearchInfo.shtml")
                .params("longResearchId",dcId).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SurveyResultBean bean= GsonUtils.getGson().fromJson(s,SurveyResultBean.class);
                mSurveyDetailsBean=bean;
                if (StringUtils.equals(bean.getCode(),"200")){
                    dataBinding.tvTitle.setText(bean.getData().getVcTitle());
                    // For example, 12 answered and 3 unanswered gives "（已答 12/未答 3）".
                    dataBinding.tvResult.setText("（已答 "+bean.getData().getCommitCount()+"/未答 "+bean.getData().getUncommitCount()+"）");
                    // Both lists come from the same response and are replaced together in this
                    // branch.
                    mAdapter.setNewData(bean.getData().getSonList());
                    mXsDetailsAdapter.setNewData(bean.getData().getXsList());
                }else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

}
