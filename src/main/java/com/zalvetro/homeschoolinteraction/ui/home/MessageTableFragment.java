/*
 * Shows a two-tab list screen titled 消息 whose rows come from an HTTP GET. The selected tab index
 * picks which endpoint getUrl points to. refreshData sends ls_id, read from the fragment's extras,
 * and feeds the parsed SurveyBean list into the SurveyAdapter. initView builds the title bar,
 * paints the tabs, creates the list, runs the first request and then wires tab clicks; tab taps
 * and pull-to-refresh lead back into refreshData. These paths share the selected index, the
 * current getUrl, lsId and the deleteStyle flag that decides which right-hand title button is
 * shown.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.SurveyAdapter;
import com.zalvetro.homeschoolinteraction.bean.SurveyBean;
import com.zalvetro.homeschoolinteraction.databinding.FragmentSurveyBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class MessageTableFragment extends BaseSimpleTitleHttpFragment<FragmentSurveyBinding> {
    private SurveyAdapter mAdapter;
    // 0 消息  1 代收通知
    private int selected = 0;
    /**
     * Starts at the endpoint for tab 0 so it agrees with selected before initTab first runs;
     * initTab overwrites it on every tab switch.
     */
    private String getUrl = "https://api.homeschool.example/App/Xsk/Research/searchResearch.shtml";
    private String lsId = "";


    /**
     * Builds the arguments this fragment expects; the value goes under ls_id, the same key
     * initExtraData reads back with getString, so both places must use the same key.
     */
    public static Bundle bundle(String param1) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ls_id", param1);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        // Bundle.getString gives null when ls_id is absent, which replaces the empty-string
        // default.
        lsId = mExtras.getString("ls_id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_survey);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitleBackKeyVisible(false);
        mActionBarHelper.setTitle("消息");
        // Order matters: initTab must set getUrl and initRv must create mAdapter before
        // refreshData, whose success callback writes into mAdapter.
        initTab();
        initRv();
        refreshData();
        initTabClick();
        addRightButton();
        addLeftButton();
    }

    /**
     * When true the right title key reads 完成, otherwise 编辑; it is flipped only by those two keys'
     * click handlers.
     */
    private boolean deleteStyle = false;

    private void addRightButton() {
        // Clearing first keeps a single right key: each click flips deleteStyle and calls
        // addRightButton again, which rebuilds the key with the opposite label, e.g. 编辑 then 完成
        // then 编辑.
        mActionBarHelper.clearTitleRightKey();
        //添加右边Menu
        if (deleteStyle) {
            mActionBarHelper.addTitleRightKey("完成", 0xFFFFB019, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteStyle = false;
                    addRightButton();
                }
            });
        } else {
            mActionBarHelper.addTitleRightKey("编辑", 0xFFFFB019, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteStyle = true;
                    addRightButton();
                }
            });
        }
    }

    private void addLeftButton() {
        mActionBarHelper.clearTitleLeftKey();
        mActionBarHelper.addTitleLeftKey("筛选", 0xFFFFB019, view -> ToastUtils.show("筛选接口对接中......"));
    }

    private void initTabClick() {
        dataBinding.tvSe.setText("消息");
        dataBinding.tvMy.setText("代收通知");
        dataBinding.tvSe.setOnClickListener(v -> {
            // Acts only on an actual tab change, so tapping the tab already selected sends no
            // request; pull-to-refresh reloads the same tab.
            if (selected == 1) {
                selected = 0;
                initTab();
                refreshData();
            }
        });
        dataBinding.tvMy.setOnClickListener(v -> {
            if (selected == 0) {
                selected = 1;
                initTab();
                refreshData();
            }
        });
    }

    /**
     * A selected value other than 0 or 1 matches no case and leaves both tab styles and getUrl as
     * they were.
     */
    private void initTab() {
        switch (selected) {
            case 0:
                dataBinding.tvSe.setBackgroundResource(R.drawable.tab_selected);
                dataBinding.tvSe.setTextColor(Color.WHITE);
                dataBinding.tvMy.setBackgroundResource(R.drawable.tab_unselected);
                dataBinding.tvMy.setTextColor(0xFF333333);
                getUrl = "https://api.homeschool.example/App/Xsk/Research/searchResearch.shtml";
                break;
            case 1:
                dataBinding.tvSe.setBackgroundResource(R.drawable.tab_unselected);
                dataBinding.tvSe.setTextColor(0xFF333333);
                dataBinding.tvMy.setBackgroundResource(R.drawable.tab_selected);
                dataBinding.tvMy.setTextColor(Color.WHITE);
                getUrl = "https://api.homeschool.example/App/Xsk/Research/searchLsResearch.shtml";
                break;
        }
    }

    private void refreshData() {
        // getUrl is read at call time, so the request follows whichever tab initTab last set.
        OkHttpUtils.get(getUrl)
                .params("ls_id", lsId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The spinner is stopped before parsing, so it also stops when the server
                        // answers with a non-200 code.
                        dataBinding.refresh.setRefreshing(false);
                        SurveyBean bean = GsonUtils.getGson().fromJson(s, SurveyBean.class);
                        // code is compared as a string: only exactly "200" replaces the list; any
                        // other value keeps the old rows and shows the server's msg in a short
                        // toast.
                        if (StringUtils.equals(bean.getCode(), "200")) {
                            mAdapter.setNewData(bean.getData());
                        } else {
                            com.blankj.utilcode.util.ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        dataBinding.refresh.setRefreshing(false);
                        ToastUtils.show("请求失败");
                    }
                });
    }

    private void initRv() {
        // Starts with null data; rows appear only after a successful refreshData replaces them
        // through setNewData.
        mAdapter = new SurveyAdapter(R.layout.item_survey, null);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dataBinding.rv.setAdapter(mAdapter);
        dataBinding.refresh.setOnRefreshListener(this::refreshData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Both branches open HomeMessageFragmentNew, so the tab in use does not change the
            // target page.
            if (selected == 0) {
                UiUtils.showFragmentPage(requireActivity(), HomeMessageFragmentNew.class);
            } else {
                UiUtils.showFragmentPage(requireActivity(), HomeMessageFragmentNew.class);
            }
        });
    }
}
