/*
 * Shows one class's list of homework notices for the signed-in teacher. The list comes from a POST
 * request that carries the class id and the token as headers. Gson parses the response into
 * homeworkBean, which feeds the adapter. The list reloads on a swipe and on every onResume. Taps
 * on parts of a row open a detail page, show an image in a full-width dialog, or download the
 * attachment while a loading dialog shows its progress, then open the file. The class id comes
 * from the arguments built by bundle() and goes out with every fetch.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.HomeworkAdapter;
import com.zalvetro.homeschoolinteraction.bean.HomeworkBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.utils.Utils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 老师：发布通知列表
 */

public class HomeworkTeacherFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private HomeworkAdapter adapter;
    private TextView tvSend;
    private HomeworkBean homeworkBean;
    private String bjId;

    private final String path = "";

    /**
     * Builds the arguments that initExtraData reads back. The key "bjId" must match in both
     * places, and getString can read the value because what is stored is a String.
     */
    public static Bundle bundle(String bjId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bjId", bjId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        bjId = mExtras.getString("bjId");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.class_leave_fragment);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("学习通知");

        recyclerView = findSubViewById(R.id.rc_leave_list);
        tvSend = findSubViewById(R.id.leave_send);
        refreshLayout = findSubViewById(R.id.leave_refrseh);

        tvSend.setText("发布通知");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data. Rows appear only once initNewData calls setNewData with
        // the parsed list.
        adapter = new HomeworkAdapter(R.layout.homework_item, null);
        // The footer is inflated against the recycler's parent with attachToRoot false, so it
        // takes that parent's layout params but is only added through the adapter.
        View footerView = getLayoutInflater().inflate(R.layout.class_leave_food_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recyclerView.getParent());


        // This is the first fetch. onResume also calls refresh, so the list reloads whenever the
        // fragment comes back to the front, for example after HomeworkSendFragment closes.
        initNewData();
        initChildListener();

        // Load-more is switched off because one request returns the whole list, with no page
        // parameter.
        adapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(() -> refresh());

        tvSend.setOnClickListener(v -> {
            UiUtils.showFragmentPage((Activity) getContext(), HomeworkSendFragment.class);
        });
    }

    /**
     * Shows the spinner before the request. Every outcome of initNewData clears it: success, a
     * non-200 code, bad JSON or a network error.
     */
    private void refresh() {
        refreshLayout.setRefreshing(true);
        adapter.setEnableLoadMore(false);
        initNewData();
    }


    private void initChildListener() {

        // The row position indexes both the adapter's data and homeworkBean's data. These are the
        // same list, since the bean's list is what was passed to setNewData.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<HomeworkBean.DataBean> adapterData = adapter.getData();
            switch (view.getId()) {
                case R.id.tv_result:
                    UiUtils.showFragmentPage(requireActivity(), HomeworkTeacherDetails.bundle(adapterData.get(position).getLongId()), HomeworkTeacherDetails.class);
                    break;
                case R.id.img_homework1_details:
                case R.id.img_homework1:
                    // Both img_homework1 and its details variant open the first image of the row.
                    // Slots 2 and 3 open indexes 1 and 2.
                    showScreenDialog(homeworkBean.getData().get(position).getImgList().get(0).getImage());
                    break;
                case R.id.img_homework2:
                    showScreenDialog(homeworkBean.getData().get(position).getImgList().get(1).getImage());
                    break;
                case R.id.img_homework3:
                    showScreenDialog(homeworkBean.getData().get(position).getImgList().get(2).getImage());
                    break;
                case R.id.tv_wd_jz:
                    // The loading dialog opens before the download starts. The success and error
                    // callbacks in downloadFile close it.
                    httpUtils.showLoadingDialog("正在加载。。。");
                    downloadFile(homeworkBean.getData().get(position).getFile());
                    break;
            }
        });
    }


    /**
     * GETs the url and lets FileCallback write the body to a file, then hands that file to
     * Utils.openFile.
     */
    public void downloadFile(String url) {
        OkHttpUtils.get(url)//
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        Utils.openFile(file, getContext());
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // Turns the progress fraction into a whole percent for the dialog text, so
                        // 0.456 is shown as 46%. Three integer digits are enough for 100%.
                        NumberFormat instance = NumberFormat.getPercentInstance();
                        instance.setMaximumFractionDigits(0);
                        instance.setMaximumIntegerDigits(3);
                        httpUtils.updateLoadingDialogText("正在加载。。。" + instance.format(progress));
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("数据加载失败");
                    }
                });
    }


    @Override
    public void onResume() {
        // refresh runs before super.onResume, so every resume starts a new fetch with the spinner
        // showing.
        refresh();
        super.onResume();
    }


    private void initNewData() {
        // The teacher's user id goes out as the ls_id form field, next to the class-id and token
        // headers.
        PostRequest post = OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Ls/SearchLsZy.shtml");
        post.headers("bjId", bjId);
        post.headers("token", Cache.getUserToke());
        post.params("ls_id", Cache.loginResult.getUser_id());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    // getString turns a numeric code into text as well, so 200 and "200" both
                    // pass. A response with no code field throws JSONException, which ends in the
                    // failure toast.
                    if ("200".equals(object.getString("code"))) {
                        //解析的数据
                        Gson gson = new Gson();
                        // The full response is parsed a second time, into the bean. This replaces
                        // the homeworkBean that the click handlers read from.
                        homeworkBean = gson.fromJson(s, HomeworkBean.class);
                        adapter.setNewData(homeworkBean.getData());
                    } else {
                        ToastUtils.show("数据加载失败");
                    }
                } catch (JSONException e) {
                    ToastUtils.show("数据加载失败");
                    e.printStackTrace();
                }
                // Runs after both the success branch and the caught-exception branch, so the
                // spinner stops either way.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.show("数据加载失败");
                refreshLayout.setRefreshing(false);
            }
        });
    }


    //显示dialog
    private void showScreenDialog(String url) {
        // The layout is inflated with no parent. Its size comes from the window attributes set
        // below.
        View view2 = LayoutInflater.from(getContext()).inflate(R.layout.image_show_layout, null);
        final Dialog dialog_tab = new Dialog(getContext(), R.style.ShareDialog);

        // The dialog sits at the bottom of the screen with a transparent window background, so
        // only the image layout shows.
        dialog_tab.getWindow().setGravity(Gravity.BOTTOM);
        dialog_tab.getWindow().setContentView(view2);
        dialog_tab.getWindow().setBackgroundDrawableResource(R.color.transparent);

        ImageView imageView = view2.findViewById(R.id.image_show);
        RequestOptions options = new RequestOptions();
        // The launcher icon shows while the image loads, and none_img shows if the load fails.
        options.placeholder(R.mipmap.ic_launcher).error(R.mipmap.none_img);
        Glide.with(view2).load(url).apply(options).into(imageView);

        WindowManager.LayoutParams params = dialog_tab.getWindow().getAttributes();
        // Width and height are set after the content view, so the dialog fills the screen width
        // and the full height. Tapping the image closes it.
        params.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog_tab.getWindow().setAttributes(params);
        dialog_tab.show();
        imageView.setOnClickListener(v -> dialog_tab.dismiss());
    }


}
