/*
 * Shows a points detail list. The bundle() factory stores a points total under the key "jifen",
 * and initExtraData reads it back into a field. initView shows that total, sets up an empty list
 * adapter, and then starts a token-authenticated POST. When the reply's code is "200", its data
 * list fills the adapter; otherwise a load-failure toast is shown.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.SignAdapter;
import com.zalvetro.homeschoolinteraction.bean.SignBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentSignDetailsBinding;
import com.zalvetro.ui.utils.ui.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSignDetails extends BaseSimpleTitleHttpFragment<FragmentSignDetailsBinding> {

    /**
     * The key "jifen" must match the one read in initExtraData; a missing key makes getInt fall
     * back to 0.
     */
    public static Bundle bundle(int jifen) {
        Bundle bundle = new Bundle();
        bundle.putInt("jifen", jifen);
        return bundle;
    }

    private SignAdapter adapter;
    private int jifen = 0;
    private SignBean signBean;

    @Override
    public void initExtraData() {
        super.initExtraData();
        jifen = mExtras.getInt("jifen");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_sign_details);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("积分明细");
        // Concatenating with an empty string turns the int into text; passing the int straight to
        // setText would treat it as a string resource id.
        dataBinding.tvSignJf.setText(""+jifen);
        // The adapter starts with no rows and must exist before initNewData runs, because the
        // success callback writes into it.
        adapter = new SignAdapter(R.layout.sign_details_item, null);
        dataBinding.recSign.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recSign.setAdapter(adapter);
        initNewData();
    }

    private void initNewData() {
        // Every path through the callback dismisses this dialog: success, a non-200 code, a JSON
        // error, and onError.
        httpUtils.showLoadingDialog();
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/jifen/Details.shtml").headers("token", Cache.getUserToke()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                httpUtils.dismissLoadingDialog();
                try {
                    JSONObject object = new JSONObject(s);
                    // Any code other than "200" only shows the toast. A reply without a "code" key
                    // throws JSONException, which the catch below handles the same way.
                    if (object.getString("code").equals("200")) {
                        Gson gson = new Gson();
                        // The same response text is parsed a second time, this time by Gson into
                        // SignBean, and only its data list reaches the adapter.
                        signBean = gson.fromJson(s, SignBean.class);
                        adapter.setNewData(signBean.getData());
                    } else {
                        ToastUtils.show("加载失败");
                    }
                } catch (JSONException e) {
                    ToastUtils.show("加载失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpUtils.dismissLoadingDialog();
                ToastUtils.show("加载失败");
            }
        });
    }
}
