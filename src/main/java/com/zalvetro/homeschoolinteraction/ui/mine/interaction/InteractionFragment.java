/*
 * Lists, edits and deletes call-whitelist numbers for each child in the cached login result, using
 * form posts to the device platform. On every resume it sends one list request per child and
 * stores each reply under that child's imei. It rebuilds the whole list after each reply, so rows
 * fill in as the answers arrive. The static helpers are shared with InteractionAddFragment: params
 * checks the input, and post submits it and runs a callback only when returnData sees a success
 * reply. Edit and delete both reload every list after success.
 */
package com.zalvetro.homeschoolinteraction.ui.mine.interaction;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentInteractionBinding;
import com.zalvetro.homeschoolinteraction.databinding.LayoutDialogInteractionEditBinding;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.mine.interaction.recvitem.RecvItemInteractionTitle;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通话白名单: 按孩子列出其设备可拨打的号码，点号码编辑或删除，底部按钮添加.
 * 号码存在设备平台: whitelist/list(imei)、whitelist/save(imei, id, name, phone; id 为空即新增)、whitelist/delete(imei, id).
 */
public class InteractionFragment extends BaseSimpleTitleHttpFragment<FragmentInteractionBinding> {
    /**
     * Base path for the list, save and delete calls; post and requestData append the action name
     * to it.
     */
    private static final String URL = "https://203.0.113.10:5003/api/whitelist/";
    private SimpleRecyclerAdapter mAdapter;
    /**
     * Latest number array per imei, kept across resumes. If a child's request fails, that child
     * keeps its previous array; if no reply has ever arrived, it shows as having no numbers.
     */
    private final Map<String, JSONArray> lists = new HashMap<>();

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_interaction);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("通话白名单");
        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(mAdapter);
        dataBinding.tvAdd.setOnClickListener(v -> UiUtils.showFragmentPage(getActivity(), InteractionAddFragment.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initView refreshes the lists each time the fragment
        // resumes, not just when it is first built.
        requestData();
    }

    private void requestData() {
        // One request per child. Replies may come back in any order, but each reply rebuilds the
        // list from children() order, so the final list does not depend on arrival order.
        for (LoginResult.ClassInfo child : children()) {
            OkHttpUtils.post(URL + "list")
                    .params("imei", child.getImei())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            JSONObject data = returnData(s);
                            // The reply arrives asynchronously, so isAdded keeps a detached
                            // fragment from touching the adapter. A null data means returnData has
                            // already shown a toast.
                            if (data != null && isAdded()) {
                                // optJSONArray gives null when data is missing or is not an array,
                                // and refreshList shows that child as having no numbers.
                                lists.put(child.getImei(), data.optJSONArray("data"));
                                refreshList();
                            }
                        }
                    });
        }
    }

    /**
     * Never returns null: with no cached login, or no class info, it returns a new empty list, so
     * callers can loop without checks.
     */
    static List<LoginResult.ClassInfo> children() {
        return Cache.loginResult == null || Cache.loginResult.getClass_info() == null
                ? new ArrayList<>() : Cache.loginResult.getClass_info();
    }

    /**
     * 设备平台的回复成功时返回其 ReturnData，否则提示并返回 null.
     */
    private static JSONObject returnData(String s) {
        try {
            JSONObject object = new JSONObject(s);
            // getString throws when ReturnMsg is missing, which lands in the catch with the
            // generic toast. Any value other than "success" counts as failure.
            if ("success".equals(object.getString("ReturnMsg"))) {
                return object.getJSONObject("ReturnData");
            }
            // Shows the platform's message when ReturnData is an object, otherwise the generic
            // text. optString gives an empty string when message is absent.
            ToastUtils.show(object.optJSONObject("ReturnData") != null ? object.getJSONObject("ReturnData").optString("message") : "请求失败");
        } catch (Exception e) {
            ToastUtils.show("请求失败");
        }
        return null;
    }

    /**
     * 提交到设备平台，成功后执行 done.
     */
    static void post(String path, Map<String, String> params, Runnable done) {
        OkHttpUtils.post(URL + path)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // done runs only on a success reply; a failure reply has already shown its
                        // toast inside returnData.
                        if (returnData(s) != null) {
                            done.run();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Transport failures get the generic toast after the base callback's own
                        // handling.
                        super.onError(call, response, e);
                        ToastUtils.show("请求失败");
                    }
                });
    }

    /**
     * 名称和号码都不能为空; 通过时返回要提交的参数，否则提示并返回 null.
     */
    static Map<String, String> params(String imei, String id, String name, String phone) {
        // TextUtils.isEmpty does not trim. Both callers trim first, so a blank-only entry also
        // fails here.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入名称");
            return null;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入号码");
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("imei", imei);
        // An empty id asks the platform for a new entry, which is what the add page sends; edits
        // pass the id of the row being edited.
        params.put("id", id);
        params.put("name", name);
        params.put("phone", phone);
        return params;
    }

    /**
     * Builds rows in children() order. Example: child A with two numbers and child B with none
     * gives three rows. The first is A's first number titled with A's name, the second is A's
     * second number with no title, and the third is a title-only row for B.
     */
    private void refreshList() {
        List<BaseRecvHolderData> holderDataList = new ArrayList<>();
        for (LoginResult.ClassInfo child : children()) {
            JSONArray array = lists.get(child.getImei());
            if (array == null || array.length() == 0) {
                // This row has a null id and no click listener, so it cannot be opened for
                // editing.
                holderDataList.add(new RecvItemInteractionTitle(child.getUser_name(), child.getImei(), null, null, null));
                continue;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                // Only each child's first number carries the name, so the name works as a group
                // header above that child's numbers.
                RecvItemInteractionTitle item = new RecvItemInteractionTitle(i == 0 ? child.getUser_name() : null,
                        child.getImei(), o.optString("id"), o.optString("name"), o.optString("phone"));
                // The listener captures this item, so the dialog edits the row that was tapped
                // whatever its position.
                item.mItemClickListener = (view, data, position) -> showEditDialog(item);
                holderDataList.add(item);
            }
        }
        mAdapter.updateDataAndNotify(holderDataList);
    }

    private void showEditDialog(RecvItemInteractionTitle item) {
        LayoutDialogInteractionEditBinding binding = LayoutDialogInteractionEditBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(binding.getRoot());
        binding.etName.setText(item.name);
        binding.etPhone.setText(item.phone);
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvDelete.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("imei", item.imei);
            params.put("id", item.id);
            // The dialog closes before the reply arrives, so a failed delete is reported only by
            // the toast.
            dialog.dismiss();
            post("delete", params, () -> {
                showToast("删除成功");
                requestData();
            });
        });
        binding.tvSave.setOnClickListener(v -> {
            Map<String, String> params = params(item.imei, item.id, binding.etName.getText().toString().trim(), binding.etPhone.getText().toString().trim());
            if (params != null) {
                // When validation fails the dialog stays open so the input can be corrected; it
                // closes only once params has passed.
                dialog.dismiss();
                post("save", params, () -> {
                    showToast("修改成功");
                    requestData();
                });
            }
        });
        dialog.show();
    }
}
