/*
 * Home tab that shows an image banner above a list with one row per class taken from the cached
 * login result. initView shows the banner, hides myLl, starts the banner request in getData and
 * creates the adapter and layout manager. getData turns each URL in the reply's data array into a
 * full-size ImageView and passes them to homeBanner with looping on. onResume schedules
 * refreshList after half a second; refreshList rebuilds the rows from Cache.loginResult without a
 * network call, and tapping a row opens ClassInfoFragment. The title text depends on
 * Cache.isStudentParent.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassInfoFragment;
import com.zalvetro.homeschoolinteraction.ui.home.recvitem.RecvItemClass;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeClassFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {

    private SimpleRecyclerAdapter mAdapter;
    /**
     * The same list is reused across refreshes, and refreshList clears it before refilling, so
     * rows from earlier refreshes never pile up.
     */
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    /**
     * This list is recreated on each banner reply that parses as JSON, before being handed to
     * homeBanner.
     */
    private List<View> viewList;
    private int[] imgs = new int[]{R.mipmap.img1, R.mipmap.img2, R.mipmap.img3};


    @Override
    public void setContent() {
        setContentView(R.layout.layout_pull_recycler_view);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitleBackKeyVisible(false);
        if (Cache.isStudentParent()) {
            mActionBarHelper.setTitle("我的孩子");
        } else {
            mActionBarHelper.setTitle("班级");
        }

        dataBinding.homeBanner.setVisibility(View.VISIBLE);

        dataBinding.pullRefreshLayout.setBackground(getResources().getDrawable(R.color.white));

        dataBinding.myLl.setVisibility(View.GONE);

        // getData only starts the request. Its callback uses viewList and homeBanner but not
        // mAdapter, so setting up the adapter after this call does not affect the banner.
        getData();
        // 设置列表容器背景色
        dataBinding.llContainer.setBackgroundColor(0xfff2f2f2);
        // RecyclerView基础配置
        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void getData() {
        // The request sends the user token as a header and has no body parameters.
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/GetLbt.shtml")
                .headers("token", Cache.getUserToke())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // A null body skips all handling and leaves the banner unchanged.
                        if (body != null) {
                            try {
                                viewList = new ArrayList<>();
                                JSONObject jsonObject = new JSONObject(body);
                                // getString throws JSONException when msg or code is missing. The
                                // catch below only prints it, so the banner then stays as it was.
                                String msg = jsonObject.getString("msg");
                                // 获取到body中的code
                                String code = jsonObject.getString("code");
                                if (code.equals("200")) {

                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < jsonArray.length(); i++) {//通过循环得到每一个url
                                        // Each element is used as an image URL, so a data array of
                                        // three strings gives three ImageViews in the same order.
                                        String value = (String) jsonArray.get(i);
                                        // 创建一个ImageView
                                        ImageView imageView = new ImageView(getActivity());
                                        // 设置ImageView的LayoutParams
                                        imageView.setLayoutParams(
                                                new ViewGroup.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.MATCH_PARENT));
                                        // 设置ImageView的ScaleType
                                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        // 设置ImageView的图片资源
                                        Glide.with(getActivity()).load(value).into(imageView);
                                        // 将控件加入集合中
                                        viewList.add(imageView);
                                    }


                                    dataBinding.homeBanner.startLoop(true);
                                    dataBinding.homeBanner.setViewList(viewList);

                                } else {
                                    ToastUtils.show(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing false skips the loading dialog, but refreshList still runs after the 500 ms
        // delay.
        pullDownRefreshData(false);
    }

    /**
     * Schedules the rebuild 500 ms later on handler. The dialog, when one is shown, is closed in
     * the same callback, and dismissLoadingDialog is called even when no dialog was shown.
     */
    private void pullDownRefreshData(boolean showLoaddingDialog) {
        if (showLoaddingDialog) {
            httpUtils.showLoadingDialog();
        }
        handler.postDelayed(() -> {
            httpUtils.dismissLoadingDialog();
            refreshList();
        }, 500);
    }

    /**
     * Same delayed rebuild, with no dialog handling at all.
     */
    private void pullUpRefreshData() {
        handler.postDelayed(() -> refreshList(), 500);
    }

    private void refreshList() {
        // With no login result or no class list, the current rows are left as they are rather than
        // cleared.
        if (Cache.loginResult == null || Cache.loginResult.getClass_info() == null) {
            return;
        }
        List<LoginResult.ClassInfo> classInfos = Cache.loginResult.getClass_info();

        mHolderDataList.clear();
        for (LoginResult.ClassInfo classInfo : classInfos) {
            RecvItemClass recVClass = new RecvItemClass(classInfo);
            // The listener reads the class from the tapped item rather than the loop variable.
            // ClassInfoFragment receives that class, the bind position and an empty string, then
            // the grade name, master user name, class name and student count, with the count
            // turned into a String by concatenation.
            recVClass.mItemClickListener = (com.zalvetro.rv.impl.IOnClickListener<RecvItemClass>) (view, item, bindPosition) -> {

                LoginResult.ClassInfo info = item.classInfo;
                UiUtils.showFragmentPage(HomeClassFragment.this.getActivity(), ClassInfoFragment.bundle(info, bindPosition, "",
                        info.getClass_njname(), info.getMaster_user_name(), info.getClass_name(), info.getStudent_count() + ""), ClassInfoFragment.class);
            };

            mHolderDataList.add(recVClass);
        }

        // The adapter is notified once, after every class has its row, with the complete rebuilt
        // list.
        mAdapter.updateDataAndNotify(mHolderDataList);
    }

}
