/*
 * Shows a weekly meal menu in five day tabs, listing breakfast, lunch and dinner items for the
 * chosen day. initView finds the views, shows loading, attaches the adapter, requests the menu and
 * wires the tabs. The response is parsed with Gson into cookMenuBean, whose data is indexed by
 * day, then by meal (0 to 2), then by item. The entry for day WEEK is flattened into titleList
 * with a header before each meal. Tapping a tab rebuilds the list from the cached bean without a
 * request, while pull-to-refresh fetches again.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.CookMenuAdapter;
import com.zalvetro.homeschoolinteraction.bean.CookMenuBean;
import com.zalvetro.homeschoolinteraction.bean.CookMenuDataBean;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 校园风采
 */
public class CookMenuFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    private List<Integer> tPosition = new ArrayList<>();
    private CookMenuAdapter cookMenuAdapter;
    /**
     * Starts empty, so selectWeek's null check on getData() holds until the first successful
     * response replaces it.
     */
    private CookMenuBean cookMenuBean = new CookMenuBean();
    private Context mContext = getContext();
    private RecyclerView recRight;
    private LinearLayoutManager layoutManager;
    private int tHeight;
    private SwipeRefreshLayout refreshLayout;
    private int first = 0;
    private TextView tvMon, tvTues, tvWed, tvThur, tvFri;
    private View vDot1, vDot2, vDot3, vDot4, vDot5;
    private ConstraintLayout choose1, choose2, choose3, choose4, choose5;
    /**
     * Index of the selected tab, from 0 for the first to 4 for the fifth. It is used as the day
     * index into the menu data, so the data must hold an entry at this index.
     */
    private int WEEK = 0;
    /**
     * The same list instance is passed to the adapter through setNewData and is cleared and
     * refilled in place.
     */
    private List<CookMenuDataBean> titleList;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_cookmenu);
    }

    @Override
    public void initView() {
        // Must run first, because initAdapter and initNewData use recRight, refreshLayout and
        // titleList, which it assigns.
        initNewView();
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("校园风采");
        layoutManager = new LinearLayoutManager(getContext());
        // The dialog is dismissed in both onSuccess and onError.
        httpUtils.showLoadingDialog();
        initAdapter();
        initNewData();
        clickListener();
    }

    private void initNewView() {
        recRight = findSubViewById(R.id.rec_right);
        refreshLayout = findSubViewById(R.id.cookmenu_refrseh);
        tvMon = findSubViewById(R.id.tv_week_1);
        tvTues = findSubViewById(R.id.tv_week_2);
        tvWed = findSubViewById(R.id.tv_week_3);
        tvThur = findSubViewById(R.id.tv_week_4);
        tvFri = findSubViewById(R.id.tv_week_5);
        vDot1 = findSubViewById(R.id.v_dot1);
        vDot2 = findSubViewById(R.id.v_dot2);
        vDot3 = findSubViewById(R.id.v_dot3);
        vDot4 = findSubViewById(R.id.v_dot4);
        vDot5 = findSubViewById(R.id.v_dot5);
        choose1 = findSubViewById(R.id.choose1);
        choose2 = findSubViewById(R.id.choose2);
        choose3 = findSubViewById(R.id.choose3);
        choose4 = findSubViewById(R.id.choose4);
        choose5 = findSubViewById(R.id.choose5);
        titleList = new ArrayList<>();

        // The starting state matches WEEK 0: the first tab is selected and only the first dot is
        // visible.
        tvMon.setSelected(true);
        vDot1.setVisibility(View.VISIBLE);
        vDot2.setVisibility(View.GONE);
        vDot3.setVisibility(View.GONE);
        vDot4.setVisibility(View.GONE);
        vDot5.setVisibility(View.GONE);
        // Sets the color of the pull-to-refresh spinner.
        refreshLayout.setColorSchemeColors(Color.rgb(9, 9, 9));
        refreshLayout.setRefreshing(false);
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive later through setNewData.
        cookMenuAdapter = new CookMenuAdapter(R.layout.cookmenu_scroll_right, R.layout.cookmenu_left_list, null);
        recRight.setLayoutManager(layoutManager);
        recRight.setAdapter(cookMenuAdapter);
        refreshLayout.setOnRefreshListener(this::refresh);
    }

    /**
     * Pull-to-refresh path: keeps the spinner on, turns off the adapter's load-more and requests
     * again. The spinner stops in either callback.
     */
    private void refresh() {
        refreshLayout.setRefreshing(true);
        cookMenuAdapter.setEnableLoadMore(false);
        initNewData();
    }

    private void clickListener() {
        choose1.setOnClickListener(view -> {
            selectWeek(0);
        });
        choose2.setOnClickListener(view -> {
            selectWeek(1);
        });
        choose3.setOnClickListener(view -> {
            selectWeek(2);
        });
        choose4.setOnClickListener(view -> {
            selectWeek(3);
        });
        choose5.setOnClickListener(view -> {
            selectWeek(4);
        });

    }

    /**
     * Switches the shown day. For example, if that day has 2 breakfast, 3 lunch and 1 dinner
     * items, titleList ends with 3 headers plus 6 items, which is 9 rows. Before any data has
     * loaded, only the tab styling changes, and onSuccess later builds the list for whatever WEEK
     * holds at that time.
     */
    private void selectWeek(int position) {
        WEEK = position;
        // Jumps back to the top so the new day starts at its breakfast header.
        layoutManager.scrollToPositionWithOffset(0, 0);
        if (cookMenuBean.getData() != null) {
            titleList.clear();
            titleList.add(new CookMenuDataBean(true, "早餐"));
            for (int i = 0; i < cookMenuBean.getData().get(WEEK).get(0).size(); i++) {
                titleList.add(new CookMenuDataBean(cookMenuBean.getData().get(WEEK).get(0).get(i)));
            }
            titleList.add(new CookMenuDataBean(true, "午餐"));
            for (int i = 0; i < cookMenuBean.getData().get(WEEK).get(1).size(); i++) {
                titleList.add(new CookMenuDataBean(cookMenuBean.getData().get(WEEK).get(1).get(i)));
            }
            titleList.add(new CookMenuDataBean(true, "晚餐"));
            for (int i = 0; i < cookMenuBean.getData().get(WEEK).get(2).size(); i++) {
                titleList.add(new CookMenuDataBean(cookMenuBean.getData().get(WEEK).get(2).get(i)));
            }
            cookMenuAdapter.setNewData(titleList);
        }

        // Exactly one tab text is selected and one dot is visible, both at the given position.
        // Other values leave the styling unchanged.
        switch (position) {
            case 0: {
                tvMon.setSelected(true);
                tvTues.setSelected(false);
                tvWed.setSelected(false);
                tvThur.setSelected(false);
                tvFri.setSelected(false);
                vDot1.setVisibility(View.VISIBLE);
                vDot2.setVisibility(View.GONE);
                vDot3.setVisibility(View.GONE);
                vDot4.setVisibility(View.GONE);
                vDot5.setVisibility(View.GONE);
                break;
            }

            case 1:
                tvMon.setSelected(false);
                tvTues.setSelected(true);
                tvWed.setSelected(false);
                tvThur.setSelected(false);
                tvFri.setSelected(false);
                vDot1.setVisibility(View.GONE);
                vDot2.setVisibility(View.VISIBLE);
                vDot3.setVisibility(View.GONE);
                vDot4.setVisibility(View.GONE);
                vDot5.setVisibility(View.GONE);
                break;
            case 2: {
                tvMon.setSelected(false);
                tvTues.setSelected(false);
                tvWed.setSelected(true);
                tvThur.setSelected(false);
                tvFri.setSelected(false);
                vDot1.setVisibility(View.GONE);
                vDot2.setVisibility(View.GONE);
                vDot3.setVisibility(View.VISIBLE);
                vDot4.setVisibility(View.GONE);
                vDot5.setVisibility(View.GONE);
                break;
            }
            case 3: {
                tvMon.setSelected(false);
                tvTues.setSelected(false);
                tvWed.setSelected(false);
                tvThur.setSelected(true);
                tvFri.setSelected(false);
                vDot1.setVisibility(View.GONE);
                vDot2.setVisibility(View.GONE);
                vDot3.setVisibility(View.GONE);
                vDot4.setVisibility(View.VISIBLE);
                vDot5.setVisibility(View.GONE);
                break;
            }
            case 4: {
                tvMon.setSelected(false);
                tvTues.setSelected(false);
                tvWed.setSelected(false);
                tvThur.setSelected(false);
                tvFri.setSelected(true);
                vDot1.setVisibility(View.GONE);
                vDot2.setVisibility(View.GONE);
                vDot3.setVisibility(View.GONE);
                vDot4.setVisibility(View.GONE);
                vDot5.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Requests the full menu and, when the code is "200", rebuilds titleList for the current WEEK
     * the same way selectWeek does. It then attaches the empty layout to recRight's parent for the
     * case where the list has no rows.
     */
    private void initNewData() {
        // The list is emptied before the request, and again by a successful response before it
        // appends, as a tab tapped meanwhile refills it.
        if (titleList.size() != 0) {
            titleList.clear();
        }
        // Posts with no body parameters; the raw response text arrives in onSuccess.
        OkHttpUtils.post("https://api.school.example/App/Xsk/Cp/SearchCp.shtml")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.d(s);
                        Gson gson = new Gson();

                        cookMenuBean = gson.fromJson(s, CookMenuBean.class);
                        // Any other code builds no rows and only shows a toast. Both paths then
                        // stop the spinner and close the dialog.
                        if (cookMenuBean.getCode().equals("200")) {
                            titleList.clear();
                            titleList.add(new CookMenuDataBean(true, "早餐"));
                            // get(WEEK) picks the day, and get(0), get(1) and get(2) pick the
                            // three meals; each meal's items follow its header.
                            for (int i = 0; i < cookMenuBean.getData().get(WEEK).get(0).size(); i++) {
                                titleList.add(new CookMenuDataBean(cookMenuBean.getData().get(WEEK).get(0).get(i)));
                            }
                            titleList.add(new CookMenuDataBean(true, "午餐"));
                            for (int i = 0; i < cookMenuBean.getData().get(WEEK).get(1).size(); i++) {
                                titleList.add(new CookMenuDataBean(cookMenuBean.getData().get(WEEK).get(1).get(i)));
                            }
                            titleList.add(new CookMenuDataBean(true, "晚餐"));
                            for (int i = 0; i < cookMenuBean.getData().get(WEEK).get(2).size(); i++) {
                                titleList.add(new CookMenuDataBean(cookMenuBean.getData().get(WEEK).get(2).get(i)));
                            }

                            cookMenuAdapter.setNewData(titleList);
                            cookMenuAdapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recRight.getParent());
                        } else {
                            ToastUtils.show("数据加载失败");
                        }
                        refreshLayout.setRefreshing(false);
                        httpUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // An error only closes the dialog, shows a toast and stops the spinner;
                        // cookMenuBean keeps its previous contents.
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("数据获取失败");
                        refreshLayout.setRefreshing(false);
                    }
                });
    }
}
