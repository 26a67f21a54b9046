/*
 * Lists surveys for one user at a time, with one tab per class entry in the cached login result.
 * The list reloads whenever that user changes through a tab, on pull-to-refresh, and on every
 * resume. Tapping a survey opens StudentSurveyDetailsFragment with that survey's id. userId is the
 * shared state that every reload reads.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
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
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentStudentSurveyBinding;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class StudentSurveyListFragment extends BaseSimpleTitleHttpFragment<FragmentStudentSurveyBinding> {

    /**
     * The user id of the selected tab's class entry. It starts as the first entry's id and stays
     * null when the login result has no class entries.
     */
    private String userId;
    private SurveyAdapter mAdapter;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_student_survey);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("问卷调查");
        // Tabs and the starting user are set up only when at least one class entry exists.
        // Otherwise the page shows just the empty list.
        if (Cache.loginResult.getClass_info() != null && Cache.loginResult.getClass_info().size() != 0) {
            initTab();
            userId = Cache.loginResult.getClass_info().get(0).getUser_id();
        }
        initRv();
    }

    private void initTab() {
        for (LoginResult.ClassInfo classInfo : Cache.loginResult.getClass_info()) {
            dataBinding.tabSurvey.addTab(dataBinding.tabSurvey.newTab().setText(classInfo.getUser_name()));
        }
        // The listener is attached after the tabs are added, so the initial data load comes from
        // onResume rather than from a tab selection.
        dataBinding.tabSurvey.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions follow the same order as the class entries they were built from,
                // so the position indexes straight into that list.
                userId = Cache.loginResult.getClass_info().get(tab.getPosition()).getUser_id();
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRv() {
        mAdapter = new SurveyAdapter(R.layout.item_survey, null);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dataBinding.rv.setAdapter(mAdapter);
        // Pull-to-refresh reloads the same user's list. The spinner is stopped only inside
        // onSuccess.
        dataBinding.refresh.setOnRefreshListener(this::refreshData);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            List<SurveyBean.DataBean> data = baseQuickAdapter.getData();
            // The id is turned into a string because the details fragment's bundle takes a String.
            UiUtils.showFragmentPage(requireActivity(), StudentSurveyDetailsFragment.bundle(data.get(i).getId() + ""),
                    StudentSurveyDetailsFragment.class);

        });
    }

    private void refreshData() {
        OkHttpUtils.get("https://api.school.example/App/Xsk/Research/searchXsResearch.shtml")
                .params("xs_id", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The spinner is stopped before parsing, so it ends whatever the response
                        // code.
                        dataBinding.refresh.setRefreshing(false);
                        SurveyBean surveyBean = GsonUtils.getGson().fromJson(s, SurveyBean.class);
                        // Only code "200" replaces the list. Other codes toast the server's
                        // message and keep the current rows.
                        if (StringUtils.equals(surveyBean.getCode(), "200")) {
                            mAdapter.setNewData(surveyBean.getData());
                        } else {
                            ToastUtils.showShort(surveyBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from the details screen shows the list as
        // the server now has it.
        refreshData();
    }
}
