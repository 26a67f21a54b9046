/*
 * Runs the personal-center screen. initView fills a header from Cache.loginResult (name, points,
 * avatar, sign-in button) and builds a grouped settings list whose row clicks are routed by label
 * text. Tapping the avatar opens a picker, and onActivityResult shows and uploads the chosen
 * image. The upload response fills filePath, which saveJzImg then posts as the new head image. The
 * points value jifen is shared between the header text, the sign-in callback and the sign-details
 * page, so whichever of these last wrote it decides what the others show.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.easydev.glide.GlideApp;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.ChangePasswordFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.FragmentChangeUser;
import com.zalvetro.homeschoolinteraction.ui.cls.FragmentSignDetails;
import com.zalvetro.homeschoolinteraction.ui.cls.HelpFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.PowerEquFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.RechargeFragment;
import com.zalvetro.homeschoolinteraction.ui.home.recvitem.RecvItemMineSetting;
import com.zalvetro.homeschoolinteraction.ui.home.recvitem.RecvItemMineSpace;
import com.zalvetro.homeschoolinteraction.ui.mine.interaction.InteractionFragment;
import com.zalvetro.homeschoolinteraction.utils.PictureUtils;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.rv.impl.IOnClickListener;
import com.zalvetro.ui.utils.ActivityUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeMineFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {

    /**
     * Created once in initView; refreshList pushes the rebuilt row list into it.
     */
    private SimpleRecyclerAdapter      mAdapter;
    /**
     * Reused across rebuilds: refreshList clears it before adding rows, so repeated calls never
     * duplicate entries.
     */
    private List<BaseRecvHolderData>   mHolderDataList = new ArrayList<>();
    //图片选择界面的样式
    private int                        themeId;
    //图片的选择模式
    private int                        chooseMode      = PictureMimeType.ofImage();
    /**
     * Stays null until an avatar tap with permission granted, and onActivityResult only handles a
     * pick when it is non-null.
     */
    private List<LocalMedia>           selectList;
    /**
     * Points shown in the header, seeded from the cache in initView and raised locally after a
     * successful sign-in.
     */
    private int                        jifen           = 0;

    @Override
    public void setContent() {
        setContentView(R.layout.layout_pull_recycler_view);
    }

    @Override
    public void initView() {
        // Set before any picker can open, because enterCamera passes it as the picker style.
        themeId = R.style.picture_default_style;
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitleBackKeyVisible(false);
        mActionBarHelper.setTitle("个人中心");
        // Must run before getUser, which prints jifen; in the other order the header would show
        // the initial 0.
        jifen = Cache.loginResult.getJifen();
        getUser();
        dataBinding.myLl.setVisibility(View.VISIBLE);
        dataBinding.llContainer.setBackgroundColor(0xfff2f2f2);
        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(manager);
        dataBinding.ivHead.setOnClickListener(view -> {
            // With storage permission, a fresh empty selection list is made and the picker opens;
            // otherwise only the permission request is made.
            if (PictureUtils.isHasPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectList = new ArrayList<>();
                enterCamera();
            } else {
                PictureUtils.requestPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        refreshList();
    }

    private void getUser() {
        if (Cache.loginResult != null) {
            dataBinding.tvUserName.setText(Cache.loginResult.getUser_name());
            dataBinding.tvIntegral.setText("积分：" + jifen);
            GlideApp
                    .with(getContext())
                    .load(Cache.loginResult.getHead_pic())
                    .fitCenter()
                    .placeholder(R.mipmap.logo)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(400, 400)
                    .into(dataBinding.ivHead);
            // isIs_signing true means sign-in is still available: the button reads "签到" with the
            // orange selector. False gives "已签到" with the grey shape, and the click handler then
            // does nothing.
            dataBinding.btSingIn.setText(Cache.loginResult.isIs_signing() == false ? "已签到" : "签到");
            dataBinding.btSingIn.setOnClickListener(view -> {
                if (Cache.loginResult.isIs_signing()) {
                    initSingIn();
                }
            });
            // The lambda reads jifen when tapped, so after a sign-in the details page gets the
            // raised value.
            dataBinding.tvIntegral.setOnClickListener(view -> UiUtils.showFragmentPage(getActivity(), FragmentSignDetails.bundle(jifen), FragmentSignDetails.class));
            // Uses the same isIs_signing test as the label, so text and background always agree on
            // the initial state.
            dataBinding.btSingIn.setBackgroundDrawable(
                    Cache.loginResult.isIs_signing() == false ?
                            getContext().getResources().getDrawable(R.drawable.shape_rect_sol_black20_cor50) :
                            getContext().getResources().getDrawable(R.drawable.selector_rect_nor_ffa800_pre_88ffa800_cor20)
            );
        }
    }

    private void initSingIn() {
        // The request carries the user token in a header; the body is empty.
        PostRequest post = OkHttpUtils
                .post("https://api.service.example/App/Xsk/jifen/Sign.shtml")
                .headers("token", Cache.getUserToke());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String str, Call call, Response response) {
                // A null body is ignored silently. A body without code or msg throws
                // JSONException, which is only logged, so no toast appears.
                if (str != null) {
                    try {
                        JSONObject object = new JSONObject(str);
                        String code = object.getString("code");
                        String msg = object.getString("msg");
                        // Success needs both code "200" and the exact msg "提交成功"; any other pair
                        // shows the failure toast.
                        if (code.equals("200") && msg.equals("提交成功")) {
                            ToastUtils.show("签到成功");
                            dataBinding.btSingIn.setText("已签到");
                            dataBinding.btSingIn.setBackgroundDrawable(
                                    getContext().getResources().getDrawable(R.drawable.shape_rect_sol_black20_cor50)
                            );
                            // Computed from the cached points, not from jifen: cached 50 gives 60
                            // and the header shows "积分：60".
                            jifen = Cache.loginResult.getJifen() + 10;
                            dataBinding.tvIntegral.setText("积分：" + jifen);
                        } else {
                            ToastUtils.show("签到失败");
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

    /**
     * Builds rows as groups of top, center and bottom items, with a RecvItemMineSpace between
     * groups. Which items open or close a group depends on two flags. For example, a user who is
     * not a student parent and has is_switch 0 gets a first group holding only "充值" as a bottom
     * row.
     */
    private void refreshList() {
        mHolderDataList.clear();
        // Only an is_switch of exactly 1 adds the identity-switch row.
        if (Cache.loginResult.getIs_switch() == 1) {
            mHolderDataList.add(RecvItemMineSetting.top(itemClickListener, "切换身份"));
        }
        if (Cache.isStudentParent()) {
            mHolderDataList.add(RecvItemMineSetting.center(itemClickListener, "通话白名单"));
        }
        mHolderDataList.add(RecvItemMineSetting.bottom(itemClickListener, "充值"));
        mHolderDataList.add(new RecvItemMineSpace());
        if (Cache.isStudentParent()) {
            mHolderDataList.add(RecvItemMineSetting.top(itemClickListener, "设备电量"));
            mHolderDataList.add(new RecvItemMineSpace());
        }
        mHolderDataList.add(RecvItemMineSetting.top(itemClickListener, "反馈意见"));
        mHolderDataList.add(RecvItemMineSetting.center(itemClickListener, "设置"));
        mHolderDataList.add(RecvItemMineSetting.bottom(itemClickListener, "关于我们"));
        mHolderDataList.add(new RecvItemMineSpace());
        mHolderDataList.add(RecvItemMineSetting.top(itemClickListener, "帮助"));
        mHolderDataList.add(RecvItemMineSetting.center(itemClickListener, "修改密码"));
        mHolderDataList.add(RecvItemMineSetting.bottom(itemClickListener, "退出登录"));
        mAdapter.updateDataAndNotify(mHolderDataList);
    }

    /**
     * Routing matches the row label text, so every label added in refreshList must equal a string
     * tested here character for character. An unmatched label does nothing.
     */
    private IOnClickListener<RecvItemMineSetting> itemClickListener = (view, setting, position) -> {
        if ("通话白名单".equals(setting.text)) {
            UiUtils.showFragmentPage(getActivity(), InteractionFragment.class);
        } else if ("充值".equals(setting.text)) {
            UiUtils.showFragmentPage(getActivity(), RechargeFragment.class);
        } else if ("反馈意见".equals(setting.text)) {
            ToastUtils.show("开发中！");
        } else if ("关于我们".equals(setting.text)) {
            ToastUtils.show("开发中！");
        } else if ("帮助".equals(setting.text)) {
            UiUtils.showFragmentPage(getActivity(),HelpFragment.class);
        } else if ("设置".equals(setting.text)) {
            ToastUtils.show("开发中！");
        } else if ("退出登录".equals(setting.text)) {
            // The cache is released before the login page opens, so the new page starts without
            // the old login data. ActivityUtils then exits the tracked activities.
            Cache.releaseAll();
            UiUtils.showLoginPage(getActivity(), "other");
            ActivityUtils.getInstance().exit();
        } else if ("切换身份".equals(setting.text)) {
            UiUtils.showFragmentPage(getActivity(), FragmentChangeUser.class);
        } else if ("修改密码".equals(setting.text)) {
            UiUtils.showFragmentPage(getActivity(), ChangePasswordFragment.class);
        }else if ("设备电量".equals(setting.text)){
            UiUtils.showFragmentPage(getActivity(), PowerEquFragment.class);
        }
    };

    private void enterCamera() {
        // Passes the empty selectList as the prior selection and PictureConfig.CHOOSE_REQUEST as
        // the request code, which onActivityResult checks for.
        PictureUtils.createPicture(getActivity(), selectList, chooseMode, themeId, 1, 1, 4, PictureConfig.MULTIPLE, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * url and filePath are filled from the upload response in subImage. filePath is then read by
     * saveJzImg, so it must be set before that call.
     */
    String url;
    String filePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the picker's request code with RESULT_OK; cancelled picks leave the
        // avatar unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (selectList != null) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // Each returned item uses its crop path: it is decoded, shown in the avatar view
                // and uploaded separately. With several items, the last decoded bitmap stays on
                // screen.
                for (LocalMedia media : selectList) {
                    String path = media.getCutPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    dataBinding.ivHead.setImageBitmap(bitmap);
                    subImage(new File(path));
                }
            }
        }
    }

    /**
     * Starts at "0" and is replaced by the blJf value from getCz.
     */
    private String czkg = "0";

    private void subImage(File file) {
        PostRequest post = OkHttpUtils
                .post("https://api.service.example/App/Xsk/FileUpload.shtml")
                .params("file", file);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String str, Call call, Response response) {
                if (str != null) {
                    try {
                        JSONObject object = new JSONObject(str);
                        url = object.getString("url");
                        filePath = object.getString("filePath");
                        // Called only after url and filePath are assigned, so saveJzImg posts this
                        // upload's path. A JSON error skips the save entirely.
                        saveJzImg();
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

    private void getCz() {
        PostRequest post = OkHttpUtils
                .post("https://api.service.example/App/Xsk/getJf.shtml")
                .headers("token", Cache.getUserToke());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    // On code "200" it stores data.blJf and rebuilds the list; any other code
                    // toasts the server's msg.
                    if (object.getString("code").equals("200")){
                        JSONObject data = object.getJSONObject("data");
                        czkg = data.getString("blJf");
                        refreshList();
                    }else {
                        ToastUtils.show(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Network or HTTP failures show a fixed load-failure toast after the base
                // handling.
                ToastUtils.show("加载失败");
            }
        });
    }

    private void saveJzImg() {
        // Cache.isStudentParent() picks which of the two save endpoints receives the head image.
        String urlSub = Cache.isStudentParent() ?
                "https://api.service.example/App/Xsk/Jz/SaveJz.shtml" :
                "https://api.service.example/App/Xsk/Ls/SaveLs.shtml";
        Map<String, String> map = new HashMap<>();
        // Sends the server-side filePath from the upload response, not the local file path.
        map.put("headImg", filePath);
        PostRequest post = OkHttpUtils
                .post(urlSub)
                .headers("token", Cache.getUserToke())
                .params(map);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String str, Call call, Response response) {
                if (str != null) {
                    try {
                        JSONObject object = new JSONObject(str);
                        String msg = object.getString("msg");
                        String code = object.getString("code");
                        // Both branches toast the server's msg, so success and failure differ only
                        // in the text the server returns.
                        if (code.equals("200")) {
                            ToastUtils.show(msg);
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

    /**
     * Only calls the base class. Nothing is reloaded on resume, so the header and list keep the
     * state set by initView and later callbacks.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
