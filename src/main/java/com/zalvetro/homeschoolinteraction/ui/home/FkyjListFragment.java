/*
 * Lists the logged-in user's submitted messages and leads to either the submit form or a detail
 * page. initView builds the adapter with no data, sends the add key to FkyjFragment and sends row
 * taps to FkyjDetailsFragment. onResume calls initNewData, which posts the user id and hands the
 * returned list to the adapter when the code is 200. Because the fetch runs on every resume,
 * coming back from the form or a detail page requests the list again.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.FkyjAdapter;
import com.zalvetro.homeschoolinteraction.bean.FkyjListBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentFkyjListBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FkyjListFragment extends BaseSimpleTitleHttpFragment<FragmentFkyjListBinding> {
    private FkyjAdapter mAdapter;
    @Override
    public void setContent() {
        setContentView(R.layout.fragment_fkyj_list);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("反馈意见");
        mActionBarHelper.addTitleRightKey("添加", Color.BLACK, view -> {
            UiUtils.showFragmentPage(requireActivity(),FkyjFragment.class);
        });

        // The adapter starts with null data, and rows appear only after initNewData succeeds.
        mAdapter = new FkyjAdapter(R.layout.item_fkyj, null);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        dataBinding.rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so the detail page receives the item
            // shown in the tapped row.
            List<FkyjListBean.DataBean> data = adapter.getData();
            FkyjListBean.DataBean dataBean = data.get(position);
            UiUtils.showFragmentPage(requireActivity(), FkyjDetailsFragment.bundle(dataBean),FkyjDetailsFragment.class);
        });
    }

    private void initNewData() {
        httpUtils.showLoadingDialog();
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Message/SearchMessage.shtml")
                .params("jz_id", Cache.loginResult.getUser_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        httpUtils.dismissLoadingDialog();
                        FkyjListBean fkyjListBean = GsonUtils.fromJson(s, FkyjListBean.class);
                        if ("200".equals(fkyjListBean.getCode())) {
                            // A successful reply supplies the list for the adapter. On a non-200
                            // code the previous rows stay and the server's msg is shown instead.
                            mAdapter.setNewData(fkyjListBean.getData());
                        } else {
                            ToastUtils.showShort(fkyjListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.showShort("请求失败");
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        initNewData();
    }
}
