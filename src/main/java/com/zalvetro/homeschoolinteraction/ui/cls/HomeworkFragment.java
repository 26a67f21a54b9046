/*
 * Shows study notices for the student whose xsId arrives in the fragment arguments. initView looks
 * up its views by id, hides the send button, sets up the adapter, loads the list and wires the
 * child-click and pull-to-refresh listeners. initNewData posts xsId, checks the response code with
 * JSONObject, parses the full body with Gson into homeworkBean and hands its data to the adapter.
 * Child clicks read that data by position. An image view opens a full-width preview dialog; tv_wc
 * marks a task done when its state is "0" and then reloads; tv_wd_jz downloads the attachment,
 * shows the progress percentage, and opens the file. Each list request switches the refresh
 * spinner off when it finishes.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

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

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.HomeworkAdapter;
import com.zalvetro.homeschoolinteraction.bean.HomeworkBean;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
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
 * 学习通知
 */
public class HomeworkFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    /**
     * These views are found by id in initView inside the class_leave_fragment layout, not through
     * dataBinding.
     */
    private RecyclerView recyclerView;
    private TextView tvSend;
    private SwipeRefreshLayout refreshLayout;

    private HomeworkAdapter adapter;
    /**
     * Holds the last response parsed with code "200". Image and file clicks index its data list by
     * adapter position.
     */
    private HomeworkBean homeworkBean;

    private String classId;
    private String xsId;

    public static Bundle bundle(String xsId) {
        Bundle bundle = new Bundle();
        // Read back with getString under the "xsId" key and sent as longXsglId in initNewData.
        bundle.putSerializable("xsId", xsId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        xsId = mExtras.getString("xsId");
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

        // The layout's send button is not used on this screen.
        tvSend.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // No rows exist until the first successful response reaches setNewData.
        adapter = new HomeworkAdapter(R.layout.homework_item, null);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_layout, (ViewGroup) recyclerView.getParent());

        initNewData();

        initChildListener();
        // The whole list arrives in one response, so paging is switched off.
        adapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        refreshLayout.setRefreshing(true);
        adapter.setEnableLoadMore(false);
        initNewData();
    }

    private void initChildListener() {
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // This is the adapter's current list, used for the done-state check. Image and file
            // clicks read homeworkBean instead; both come from the same list after a successful
            // load.
            List<HomeworkBean.DataBean> beanList = baseQuickAdapter.getData();
            switch (view.getId()) {
                // Two views open image index 0, and img_homework2 and img_homework3 open indexes 1
                // and 2. Example: tapping img_homework3 on row 4 shows data[4].imgList[2].
                case R.id.img_homework1:
                case R.id.img_homework1_details:
                    showScreenDialog(homeworkBean.getData().get(i).getImgList().get(0).getImage());
                    break;
                case R.id.img_homework2:
                    showScreenDialog(homeworkBean.getData().get(i).getImgList().get(1).getImage());
                    break;
                case R.id.img_homework3:
                    showScreenDialog(homeworkBean.getData().get(i).getImgList().get(2).getImage());
                    break;
                case R.id.tv_wc:
                    // StringUtils.equals compares the state as strings and returns false for null.
                    // Only state "0" sends the done request; for example, a state of "1" makes the
                    // tap do nothing.
                    if (StringUtils.equals("0", beanList.get(i).getIntState())) {
                        initSendWc(beanList.get(i).getLongId());
                    }
                    break;
                case R.id.tv_wd_jz:
                    // This dialog is closed in downloadFile's success or error callback, and
                    // downloadProgress updates its text in between.
                    httpUtils.showLoadingDialog("正在加载。。。");
                    downloadFile(homeworkBean.getData().get(i).getFile());
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Posts the task's longId as task_id. On a "200" reply it reloads the whole list, so the row's
     * new state comes from the server.
     */
    private void initSendWc(String longId) {
        OkHttpUtils
                .post("https://api.homeschool.example/App/Xsk/Jz/putJzZy.shtml")
                .params("task_id", longId)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 try {
                                     JSONObject jsonObject = new JSONObject(s);

                                     if (jsonObject.getString("code").equals("200")) {
                                         initNewData();
                                     } else {
                                         ToastUtils.show("数据加载失败");
                                     }
                                 } catch (JSONException e) {
                                     e.printStackTrace();
                                     ToastUtils.show("数据加载失败");
                                 }
                                 // Switches the refresh spinner off after the JSON is handled,
                                 // whether or not the code was "200".
                                 refreshLayout.setRefreshing(false);
                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                                 ToastUtils.show("数据加载失败");
                             }
                         }

                );
    }

    private void initNewData() {
        OkHttpUtils
                .post("https://api.homeschool.example/App/Xsk/Jz/SearchJzZy.shtml")
                .params("longXsglId", xsId)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {

                                 try {
                                     // The first parse only reads "code". getString throws
                                     // JSONException when the key is missing, and the catch block
                                     // turns that into the same failure toast.
                                     JSONObject jsonObject = new JSONObject(s);
                                     if (jsonObject.getString("code").equals("200")) {
                                         Gson gson = new Gson();
                                         // The body is parsed a second time into the full bean,
                                         // only after the code check passes.
                                         homeworkBean = gson.fromJson(s, HomeworkBean.class);
                                         // Replaces all rows with the new list, so no earlier
                                         // entries are kept.
                                         adapter.setNewData(homeworkBean.getData());
                                     } else {
                                         ToastUtils.show("数据加载失败");
                                     }
                                 } catch (JSONException e) {
                                     e.printStackTrace();
                                     ToastUtils.show("数据加载失败");
                                 }
                                 // Runs after both the success branch and the caught-exception
                                 // branch.
                                 refreshLayout.setRefreshing(false);
                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 super.onError(call, response, e);
                                 ToastUtils.show("数据加载失败");
                                 // Every error also clears the spinner, so a failed
                                 // pull-to-refresh does not keep spinning.
                                 refreshLayout.setRefreshing(false);
                             }
                         }

                );
    }

    /**
     * Downloads the attachment with a GET request to the given URL and opens the saved file
     * through Utils.openFile with this fragment's context.
     */
    public void downloadFile(String url) {
        OkHttpUtils
                .get(url)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // The dialog is dismissed before the file is opened.
                        httpUtils.dismissLoadingDialog();
                        Utils.openFile(file, getContext());
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // The percent formatter multiplies by 100, so a progress value of 0.456
                        // shows as 46%.
                        NumberFormat numberFormat = NumberFormat.getPercentInstance();
                        numberFormat.setMaximumFractionDigits(0);//不显示小数位
                        // Three integer digits are enough for the largest value, 100%.
                        numberFormat.setMaximumIntegerDigits(3);
                        httpUtils.updateLoadingDialogText("正在加载。。。" + numberFormat.format(progress));
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("数据加载失败");
                    }
                });
    }

    /**
     * 显示点击图片后弹出的对话框
     */
    private void showScreenDialog(String url) {
        //获得dialog的view:
        View view = LayoutInflater.from(getContext()).inflate(R.layout.image_show_layout, null);
        //获得dialog:
        Dialog dialog = new Dialog(getContext(), R.style.ShareDialog);
        //让dialog从底部显示
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //把自定义的view放入dialog中
        dialog.getWindow().setContentView(view);
        //把dialog背景色设置为透明
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        //ImageView
        ImageView imageView = view.findViewById(R.id.image_show);

        // The launcher icon is shown while the image loads, and none_img is shown if the load
        // fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions.error(R.mipmap.none_img);

        // The request is tied to the dialog's view, and the result is loaded into the preview
        // ImageView.
        Glide.with(view).
                load(url).
                apply(requestOptions).
                into(imageView);
        //把dialog设置为宽度填充
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog width is set to the screen's pixel width and its height to match its parent,
        // so the preview fills the window.
        params.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);

        dialog.show();

        // Tapping the image closes the preview.
        imageView.setOnClickListener(v->{
            dialog.dismiss();
        });
    }
}
