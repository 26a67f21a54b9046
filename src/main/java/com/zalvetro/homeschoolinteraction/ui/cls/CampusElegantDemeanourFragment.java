/*
 * Campus showcase page: a header holds a notice line and an image banner, and below it is a
 * paginated list of posts. The page field is shared state: refresh resets it to 1 and reloads both
 * the header and the list; load-more increments it; a failed list request rolls it back. getHead
 * shows the loading dialog, and both request callbacks dismiss it. Tapping the notice or a list
 * item opens StyleDetailsFragment with that entry's long id.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.CampusAdapter;
import com.zalvetro.homeschoolinteraction.bean.CampusBean;
import com.zalvetro.homeschoolinteraction.bean.CampusHead;
import com.zalvetro.homeschoolinteraction.databinding.CampusHeadBinding;
import com.zalvetro.homeschoolinteraction.databinding.FragmentCampusElegantDemeanourBinding;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CampusElegantDemeanourFragment extends BaseSimpleTitleHttpFragment<FragmentCampusElegantDemeanourBinding> {
    private CampusHeadBinding headBinding;
    private CampusAdapter adapter;
    /**
     * Null until the first header response arrives. The notice click handler depends on the notice
     * text staying empty until then.
     */
    private CampusHead campusHead;
    private LoginResult.ClassInfo classInfo;
    /**
     * One-based page number. getData's callback reads it again after the response arrives, to
     * decide whether to replace or append.
     */
    private int page = 1;
    /**
     * Sent as pageSize with every list request.
     */
    private static final int PAGESIZE = 20;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_campus_elegant_demeanour);
    }

    public static Bundle bundle(LoginResult.ClassInfo classInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_info", classInfo);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classInfo = (LoginResult.ClassInfo) mExtras.getSerializable("class_info");
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("校园风采");
        initAdapter();
        getHead();
        getData();
        dataBinding.refreshCampus.setOnRefreshListener(() -> {
            page = 1;
            getHead();
            getData();

        });//刷新
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getData();//加载
        }, dataBinding.rvCampus);
    }

    private void initAdapter() {
        // The header is inflated without a parent and added as an adapter header view, so it
        // scrolls with the list.
        headBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.campus_head, null, false));
        adapter = new CampusAdapter(R.layout.item_campus, null);
        adapter.addHeaderView(headBinding.getRoot());
        dataBinding.rvCampus.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dataBinding.rvCampus.setAdapter(adapter);

        headBinding.tvTz.setOnClickListener(view -> {//通知
            // The text is empty until getHead succeeds, when campusHead is still null, so the
            // click is ignored.
            if (headBinding.tvTz.getText().toString().isEmpty()) {
                return;
            }

            // The placeholder means there is no notice to open, so there is no id to pass on.
            if (StringUtils.equals(headBinding.tvTz.getText().toString(), "暂无通知")) {
                return;
            }
            UiUtils.showFragmentPage(requireActivity(), StyleDetailsFragment.bundle(campusHead.getData().getNotice().getLongId()), StyleDetailsFragment.class);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {//详情
            List<CampusBean.DataBean> data = adapter.getData();
            UiUtils.showFragmentPage(requireActivity(), StyleDetailsFragment.bundle(data.get(position).getLongId()), StyleDetailsFragment.class);
        });
    }

    private void getHead() {
        httpUtils.showLoadingDialog();
        OkHttpUtils.post("https://api.school.example/App/Xsk/Mien/findMienXyTzlb.shtml")
                .params("longXsId", classInfo.getUser_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // requireActivity, used below, throws if the fragment is detached, so a
                        // late response is dropped here.
                        if (!isAdded()) {
                            return;
                        }
                        Gson gson = new Gson();
                        campusHead = gson.fromJson(s, CampusHead.class);
                        // A null title shows the placeholder, which the click handler above treats
                        // as "no notice".
                        if(campusHead.getData().getNotice().getVcTitle() != null){
                            headBinding.tvTz.setText(campusHead.getData().getNotice().getVcTitle());
                        }else{
                            headBinding.tvTz.setText("暂无通知");
                        }

                        List<View> viewList = new ArrayList<>();
                        // One full-size ImageView is created per banner entry, with Glide loading
                        // its URL. An empty banner list gives an empty view list.
                        for (int i = 0; i < campusHead.getData().getBanner().size(); i++) {
                            String url = campusHead.getData().getBanner().get(i).getVcPicUrl();
                            ImageView imageView = new ImageView(requireActivity());
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(requireActivity())
                                    .load(url)
                                    .into(imageView);
                            viewList.add(imageView);
                        }
                        headBinding.banner.startLoop(true);
                        headBinding.banner.setViewList(viewList);
                        httpUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        dataBinding.refreshCampus.setRefreshing(false);
                    }
                });
    }

    private void getData() {
        OkHttpUtils.post("https://api.school.example/App/Xsk/Mien/findMienXy.shtml")
                .params("longXsId", classInfo.getUser_id())
                .params("page", page)
                .params("pageSize", PAGESIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        CampusBean campusBean = gson.fromJson(s, CampusBean.class);
                        // Page 1 replaces the data (first load or refresh); later pages append.
                        // For example, after two load-mores, page 3 is added under the first 40
                        // items.
                        if (page == 1) {
                            adapter.setNewData(campusBean.getData());
                        } else {
                            adapter.addData(campusBean.getData());
                        }
                        // With no next page, loadMoreEnd marks the list end, so the load-more
                        // listener stops firing.
                        if (campusBean.isHasNextPage()) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd(false);
                        }
                        dataBinding.refreshCampus.setRefreshing(false);
                        httpUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showToast("加载失败");
                        // The rollback lets the next load-more request the same page again. For
                        // example, if page 3 fails, page goes back to 2 and the next scroll
                        // requests 3. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        adapter.loadMoreFail();
                        dataBinding.refreshCampus.setRefreshing(false);
                        httpUtils.dismissLoadingDialog();
                    }
                });
    }

}
