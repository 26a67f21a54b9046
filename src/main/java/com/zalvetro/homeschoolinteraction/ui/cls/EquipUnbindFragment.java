/*
 * Lists the entries of the user-info reply, lets the user pick at most one, and posts an unbind
 * request for the chosen entry's user_id. initUserInfo runs on open, on pull-to-refresh and after
 * a successful unbind. Each run replaces both the local loginResult and Cache.loginResult with the
 * newly parsed reply.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.EquipUnbindAdpter;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentEquipUnbindBinding;
import com.zalvetro.homeschoolinteraction.http.result.BaseCallBack;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.ui.utils.ui.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EquipUnbindFragment extends BaseSimpleTitleHttpFragment<FragmentEquipUnbindBinding>{

    private EquipUnbindAdpter adpter;
    private LoginResult loginResult;
    /**
     * user_id of the selected entry. It is null before any pick and empty after deselecting, and
     * both states make the unbind button show a toast instead of sending.
     */
    private String userId;



    @Override
    public void setContent() {
        setContentView(R.layout.fragment_equip_unbind);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("设备解绑");
        adpter = new EquipUnbindAdpter(R.layout.item_equip_unbind,null);
       dataBinding.rvUnbind.setLayoutManager(new LinearLayoutManager(getContext()));
       dataBinding.rvUnbind.setAdapter(adpter);
       // Inflated against the list's parent for layout params but not attached, because
       // addFooterView adds it.
       View linearLayout = getLayoutInflater().inflate(R.layout.class_leave_food_view, (ViewGroup) dataBinding.rvUnbind.getParent(), false);
        adpter.addFooterView(linearLayout);
        // Keeps a single selection. Tapping an unselected row clears every flag and selects that
        // row, and tapping the selected row deselects it. Example: with rows A and B and A
        // selected, tapping B leaves A false, B true, and userId set to B's user_id.
        adpter.setOnItemClickListener((adapter, view, i) -> {
            if (!loginResult.getClass_info().get(i).isChoose()) {
                for (int i1 = 0; i1 < loginResult.getClass_info().size(); i1++) {
                    loginResult.getClass_info().get(i1).setChoose(false);
                }
                loginResult.getClass_info().get(i).setChoose(true);
                adapter.setNewData(loginResult.getClass_info());
                userId = loginResult.getClass_info().get(i).getUser_id();
            }else {
                loginResult.getClass_info().get(i).setChoose(false);
                adapter.setNewData(loginResult.getClass_info());
                userId = "";
            }
        });
        dataBinding.tvEquipUnbind.setOnClickListener(v->{
            if (userId == null || userId.isEmpty()) {
                ToastUtils.show("选择学生");
            }else {
                unBind();
            }
        });
        dataBinding.refreshUnbind.setOnRefreshListener(()->initUserInfo());
        initUserInfo();
    }

    //解绑
    private void unBind(){
        httpUtils.showLoadingDialog("正在解绑");
        // Sends the selected user_id together with the cached user id, the login result's userId
        // and the cached token.
        PostRequest request = OkHttpUtils.post("https://api.school.example/App/Xsk/unbind.shtml");
        request.params("user_id",userId)
                .params("jzId", Cache.getUserId())
                .params("userId",Cache.loginResult.getUserId())
                .params("authToken", Cache.getUserToke())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        // Dismissed before parsing, so the dialog closes even when the JSON is
                        // malformed.
                        httpUtils.dismissLoadingDialog();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Success is the code string 200. Any other code shows the server's
                            // msg.
                            if (code.equals("200")) {
                                ToastUtils.show("解绑成功");
                                initUserInfo();
                            }else {
                                ToastUtils.show(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show("加载失败");
                        }
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        httpUtils.dismissLoadingDialog();
                        super.onError(call, response, e);
                        ToastUtils.show("加载失败");
                    }
                });

    }

    private void initUserInfo() {
        // The token goes as a header, and the reply is parsed with Gson into a LoginResult.
        OkHttpUtils.post("https://api.school.example/App/Xsk/UserInfo.shtml")
                .headers("token", Cache.getUserToke())
                .execute(new BaseCallBack() {

                    @Override
                    public void onSuccess(String result) {
                        dataBinding.refreshUnbind.setRefreshing(false);
                        Gson gson = new Gson();
                        loginResult = gson.fromJson(result, LoginResult.class);
                        // Other screens read Cache.loginResult, so they see this reloaded list.
                        Cache.loginResult = loginResult;
                        adpter.setNewData(loginResult.getClass_info());
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // The spinner is stopped on both paths, so pull-to-refresh never stays
                        // spinning.
                        dataBinding.refreshUnbind.setRefreshing(false);
                        ToastUtils.show(message);
                    }
                });
    }

}
