/*
 * Shows the personal-centre screen: a role-dependent grid of menu buttons, a header with name,
 * points, avatar and sign-in button, and entry tiles, all read from `Cache.loginResult`.
 * `initView` builds the grid and header, fetches the recharge switch with `getCz`, and wires
 * pull-to-refresh to `initUserInfo`, which replaces the cached login result and reruns `getUser`.
 * Changing the avatar runs in this order: picker, then `onActivityResult`, then `subImage` uploads
 * the file, then `saveHeadImg` stores the returned path and shows the local bitmap. Deleting the
 * account passes through two confirmation dialogs that share `onConfirm`, with the `destory` field
 * recording which stage is active; the second confirm calls `destoryPhone`.
 */
package com.zalvetro.homeschoolinteraction.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.MineAdapter;
import com.zalvetro.homeschoolinteraction.bean.MineButton;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentHomeMineNewBinding;
import com.zalvetro.homeschoolinteraction.dialog.CommonDialog;
import com.zalvetro.homeschoolinteraction.http.result.BaseCallBack;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.AboutUsFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.EquipBindingFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.EquipMsgFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.EquipUnbindFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.FragmentChangeUser;
import com.zalvetro.homeschoolinteraction.ui.cls.FragmentSignDetails;
import com.zalvetro.homeschoolinteraction.ui.cls.HelpFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.LocationSwitchFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.RechargeFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.StudentSurveyListFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.SurveyFragment;
import com.zalvetro.homeschoolinteraction.ui.login.ForgetPasswordFragment;
import com.zalvetro.homeschoolinteraction.ui.login.YsxyFragment;
import com.zalvetro.homeschoolinteraction.ui.mine.interaction.InteractionFragment;
import com.zalvetro.homeschoolinteraction.utils.PictureUtils;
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

/**
 * Implements the dialog confirm listener so that both account-deletion dialogs report to the
 * single `onConfirm` method.
 */
public class HomeMineFragmentNew extends BaseSimpleTitleHttpFragment<FragmentHomeMineNewBinding> implements CommonDialog.OnConfirmClickListener {
    private MineAdapter adapter;
    /**
     * Picker style resource, set in `initView` and handed to `PictureUtils.createPicture`.
     */
    private int themeId;
    /**
     * Server-side path returned by the last successful avatar upload; it is passed on to
     * `saveHeadImg`.
     */
    String filePath;
    /**
     * Restricts the picker to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Stays null until the avatar is tapped with permission granted; `onActivityResult` only
     * handles a pick result when this is non-null.
     */
    private List<LocalMedia> selectList;

    /**
     * Backs the adapter's data; the click handler reads a title from this list by position, so its
     * order must match what the adapter shows.
     */
    private List<MineButton> mineButtons = new ArrayList<>();
    /**
     * Points shown in the header, seeded from the login result, raised by 10 after a successful
     * sign-in and reloaded on refresh.
     */
    private int jifen = 0;
    /**
     * Recharge switch taken from the `blJf` field of `getJf`; only "1" shows the recharge tile, so
     * the default "0" keeps it hidden until the request succeeds.
     */
    private String czkg = "0";

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_home_mine_new);
    }

    @Override
    public void initView() {
        themeId = R.style.picture_default_style;
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitleBackKeyVisible(false);
        mActionBarHelper.setTitle("个人中心");
        // Read before `getUser` so that the points label has a value on first display.
        jifen = Cache.loginResult.getJifen();
        // The adapter is created before `setAdapter`, which fills it through `setNewData`.
        adapter = new MineAdapter(R.layout.mine_item_layout, null);
        // Four columns; for example, a student parent with identity switching gets 12 buttons,
        // laid out as three full rows.
        dataBinding.rvHomeMine.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        dataBinding.rvHomeMine.setAdapter(adapter);
        setAdapter();
        getUser();
        getCz();
        // Pull-to-refresh reloads the user; `initUserInfo` stops the spinner in both its success
        // and failure callbacks.
        dataBinding.srlHomeMine.setOnRefreshListener(() -> {
            initUserInfo();
        });
        // Both dialogs use this fragment as their listener, so `onConfirm` tells them apart
        // through `destory` rather than through its argument.
        commonDialog = new CommonDialog(getContext(), "注销后您的账户将丢失所有信息，\n需要您确认进行下一步。", "下一步", "取消", this);
        commonDialog2 = new CommonDialog(getContext(), "确定注销您的账户", "确定", "取消", this);
    }

    /**
     * Appends the fixed entries, then role-specific ones: identity switching only when `is_switch`
     * is 1, and the three device entries only for student parents. The list always ends with the
     * survey and account-deletion buttons.
     */
    private void setAdapter() {
        mineButtons.add(new MineButton("反馈意见", R.mipmap.ic_home_mine_fkyj));
        mineButtons.add(new MineButton("关于我们", R.mipmap.ic_home_mine_gywm));
        mineButtons.add(new MineButton("修改密码", R.mipmap.ic_home_mine_xgmm));
        mineButtons.add(new MineButton("帮助", R.mipmap.ic_home_mine_bz));
        mineButtons.add(new MineButton("隐私协议", R.mipmap.ic_checked));
        mineButtons.add(new MineButton("退出登录", R.mipmap.ic_home_mine_tcdl));
        if (Cache.loginResult.getIs_switch() == 1) {
            mineButtons.add(new MineButton("切换身份", R.mipmap.ic_home_mine_qhsf));
        }
        if (Cache.isStudentParent()) {
            mineButtons.add(new MineButton("设备解绑", R.mipmap.ic_home_mine_sbdl));
            mineButtons.add(new MineButton("设备信息", R.mipmap.ic_home_mine_sbxx));
            mineButtons.add(new MineButton("定位开关", R.mipmap.ic_home_mine_location));
        }
        mineButtons.add(new MineButton("问卷调查", R.mipmap.ic_diaocha));
        mineButtons.add(new MineButton("注销账号", R.mipmap.ic_home_mine_destroy));
        adapter.setNewData(mineButtons);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // Dispatch is by title text rather than position, so the optional entries do not shift
            // the meaning of the others. A renamed title needs its case renamed too.
            switch (mineButtons.get(i).getTitle()) {
                case "反馈意见":
                    UiUtils.showFragmentPage(getActivity(), FkyjListFragment.class);
                    break;
                // This label has no button in the list and falls through to the same page as
                // "关于我们".
                case "设置":
                case "关于我们":
                    UiUtils.showFragmentPage(getActivity(), AboutUsFragment.class);
                    break;
                case "修改密码":
                    UiUtils.showFragmentPage(getActivity(), ForgetPasswordFragment.bundle(1), ForgetPasswordFragment.class);
                    break;
                case "帮助":
                    UiUtils.showFragmentPage(getActivity(), HelpFragment.class);
                    break;
                case "隐私协议":
                    UiUtils.showFragmentPage(getActivity(), YsxyFragment.class);
                    break;
                case "退出登录":
                    // Logout clears the cache first, then opens the login page and closes the
                    // activities tracked by `ActivityUtils`.
                    Cache.releaseAll();
                    UiUtils.showLoginPage(getActivity(), "other");
                    ActivityUtils.getInstance().exit();
                    break;
                case "设备解绑":
                    UiUtils.showFragmentPage(getActivity(), EquipUnbindFragment.class);
                    break;
                case "切换身份":
                    UiUtils.showFragmentPage(getActivity(), FragmentChangeUser.class);
                    break;
                case "设备信息":
                    UiUtils.showFragmentPage(getActivity(), EquipMsgFragment.class);
                    break;
                case "问卷调查":
                    // Student parents get a list of surveys; other users open a single survey for
                    // their own user id.
                    if (Cache.isStudentParent()) {
                        UiUtils.showFragmentPage(getActivity(), StudentSurveyListFragment.class);
                    } else {
                        UiUtils.showFragmentPage(getActivity(), SurveyFragment.bundle(Cache.loginResult.getUser_id()), SurveyFragment.class);
                    }
                    break;
                case "定位开关":
                    UiUtils.showFragmentPage(requireActivity(), LocationSwitchFragment.class);
                    break;

                case "注销账号":
                    // Resets the stage so that each deletion request starts at the first dialog,
                    // even if an earlier attempt stopped after the second dialog appeared.
                    destory = "0";
                    if (commonDialog != null) {
                        commonDialog.show();
                    }
                    break;
            }
        });
    }

    /**
     * Rebinds the header and its listeners from `Cache.loginResult` and does nothing when that is
     * null. It runs from `initView` and after each refresh, and each run replaces the earlier
     * listeners.
     */
    private void getUser() {
        if (Cache.loginResult != null) {
            // Student parents see the bmd and sbdl tiles with the wfw text hidden; other users get
            // the reverse.
            if (Cache.isStudentParent()) {
                dataBinding.lltHomeMineBmd.setVisibility(View.VISIBLE);
                dataBinding.lltHomeMineSbdl.setVisibility(View.VISIBLE);
                dataBinding.tvHomeMineWfw.setVisibility(View.GONE);
            } else {
                dataBinding.tvHomeMineWfw.setVisibility(View.VISIBLE);
                dataBinding.lltHomeMineBmd.setVisibility(View.GONE);
                dataBinding.lltHomeMineSbdl.setVisibility(View.GONE);
            }
            dataBinding.imgHomeHead.setOnClickListener(view -> {
                // Without storage permission this only requests it and does not open the picker,
                // so the user must tap again after granting it.
                if (PictureUtils.isHasPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // A fresh list marks a pick in progress for `onActivityResult`.
                    selectList = new ArrayList<>();
                    enterCamera();
                } else {
                    PictureUtils.requestPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
            dataBinding.tvHomeMineSign.setText((!Cache.loginResult.isIs_signing()) ? "已签到" : "签到");
            dataBinding.tvHomeMineSign.setOnClickListener(view -> {
                if (Cache.loginResult.isIs_signing()) {
                    initSingIn();
                }
            });
            // An empty user name falls back to "用户" plus the id, so id 42 shows as "用户42".
            dataBinding.tvHomeMineName.setText(Cache.loginResult.getUser_name().isEmpty() ? "用户" + Cache.loginResult.getUser_id() : Cache.loginResult.getUser_name());
            dataBinding.tvHomeMineJf.setText("积分：" + jifen);
            Glide.with(getContext()).load(Cache.loginResult.getHead_pic()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.logo).error(R.mipmap.logo)).into(dataBinding.imgHomeHead);
            // `is_signing` true means sign-in is still available: the label reads "签到" with the
            // orange selector, and the click handler only calls `initSingIn` in that state.
            dataBinding.tvHomeMineSign.setText(Cache.loginResult.isIs_signing() ? "签到" : "已签到");
            dataBinding.tvHomeMineSign.setOnClickListener(view -> {
                if (Cache.loginResult.isIs_signing()) {
                    initSingIn();
                }
            });
            // Opens the points detail page with the currently shown `jifen`, which may include a
            // local +10 from sign-in.
            dataBinding.tvHomeMineJf.setOnClickListener(view -> {
                UiUtils.showFragmentPage(getActivity(), FragmentSignDetails.bundle(jifen), FragmentSignDetails.class);
            });
            // A grey background marks a finished sign-in; the orange selector marks one that is
            // still available.
            dataBinding.tvHomeMineSign.setBackgroundDrawable(!Cache.loginResult.isIs_signing() ? getContext().getResources().getDrawable(R.drawable.shape_rect_sol_black20_cor50) : getContext().getResources().getDrawable(R.drawable.selector_rect_nor_ffa800_pre_88ffa800_cor20));
            // The three tiles share one listener that dispatches on view id.
            dataBinding.lltHomeMineCz.setOnClickListener(onClickListener);
            dataBinding.lltHomeMineBmd.setOnClickListener(onClickListener);
            dataBinding.lltHomeMineSbdl.setOnClickListener(onClickListener);
        }
    }

    /**
     * A field initializer, so the listener exists before `getUser` assigns it to the tiles.
     */
    View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.llt_home_mine_cz:
                UiUtils.showFragmentPage(getActivity(), RechargeFragment.class);
                break;
            case R.id.llt_home_mine_bmd:
                UiUtils.showFragmentPage(getActivity(), InteractionFragment.class);
                break;
            case R.id.llt_home_mine_sbdl:
                UiUtils.showFragmentPage(getActivity(), EquipBindingFragment.class);
                break;
        }
    };

    /**
     * The recharge tile is visible only when both conditions hold, a student parent and `czkg`
     * equal to "1"; a teacher with "1" still sees it hidden.
     */
    private void refreshCz() {
        if (Cache.isStudentParent()) {
            if ("1".equals(czkg)) {
                dataBinding.lltHomeMineCz.setVisibility(View.VISIBLE);
            } else {
                dataBinding.lltHomeMineCz.setVisibility(View.GONE);
            }
        } else {
            dataBinding.lltHomeMineCz.setVisibility(View.GONE);
        }
    }

    /**
     * Sign-in counts as successful only when `code` is "200" and `msg` is exactly "提交成功"; any
     * other pair shows the failure toast, and a parse error is only logged. On success the label
     * turns grey. Points become the cached login value plus 10 (cached 50 gives 60), while
     * `Cache.loginResult` itself is left unchanged.
     */
    private void initSingIn() {
        // request数据请求
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/jifen/Sign.shtml").headers("token", Cache.getUserToke()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // An empty body leaves the screen untouched.
                if (s != null) {
                    try {
                        //得到JSONObject
                        JSONObject jsonObject = new JSONObject(s);
                        //获取Code
                        String code = jsonObject.getString("code");
                        //获取Msg
                        String result = jsonObject.getString("msg");
                        //判断code是否等于200且提交成功，如果是则签到成功
                        if ("200".equals(code) && "提交成功".equals(result)) {
                            ToastUtils.show("签到成功");
                            dataBinding.tvHomeMineSign.setText("已签到");
                            dataBinding.tvHomeMineSign.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_rect_sol_black20_cor50));
                            jifen = Cache.loginResult.getJifen() + 10;
                            dataBinding.tvHomeMineJf.setText("积分：" + jifen);
                        }else {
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


    private void enterCamera() {
        // The result comes back through `onActivityResult` with `PictureConfig.CHOOSE_REQUEST` as
        // the request code.
        PictureUtils.createPicture(getActivity(), selectList, chooseMode, themeId, 1, 1, 4, PictureConfig.MULTIPLE, PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Fetches the recharge switch with the user token, then calls `refreshCz`. It runs from
     * `initView` and every `onResume`, and it also stops the refresh spinner. A non-200 code shows
     * the server's `msg`.
     */
    private void getCz() {
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/getJf.shtml").headers("token", Cache.getUserToke()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                dataBinding.srlHomeMine.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        czkg = data.getString("blJf");
                        refreshCz();
                    } else {
                        ToastUtils.show(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                dataBinding.srlHomeMine.setRefreshing(false);
                ToastUtils.show("加载失败");
            }
        });
    }

    /**
     * Parses the whole response into a new `LoginResult`, replaces the cached one, resets `jifen`
     * from it, and redraws the header through `getUser`.
     */
    private void initUserInfo() {
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/UserInfo.shtml").headers("token", Cache.getUserToke()).execute(new BaseCallBack() {
            @Override
            public void onSuccess(String s) {
                dataBinding.srlHomeMine.setRefreshing(false);
                Cache.loginResult = new Gson().fromJson(s, LoginResult.class);
                jifen = Cache.loginResult.getJifen();
                getUser();
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                dataBinding.srlHomeMine.setRefreshing(false);
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Acts only on the picker's request code, a RESULT_OK and a pick that was started from the
     * avatar tap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (selectList != null) {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    // 使用裁剪后的图片路径
                    for (LocalMedia media : selectList) {
                        // Uses the cropped image path. The decoded bitmap is kept for local
                        // display, and the file is uploaded; each selected item starts its own
                        // upload and save.
                        String imgPath = media.getCutPath();
                        Bitmap bm = BitmapFactory.decodeFile(imgPath);
                        File file = new File(imgPath);
                        subImage(file, bm);
                    }
                }
            }
        }
    }

    /**
     * Uploads the file as multipart field "file". Success is recognised by the `msg` text "上传文件成功"
     * rather than by a code, and the returned `filePath` is then saved to the profile together
     * with the bitmap.
     */
    private void subImage(File file, Bitmap bm) {
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/FileUpload.shtml").params("file", file).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    if (s != null) {
                        JSONObject jsonObject = new JSONObject(s);
                        String msg = jsonObject.getString("msg");
                        if ("上传文件成功".equals(msg)) {
                            filePath = jsonObject.getString("filePath");
                            // The bitmap travels along so that the new avatar can be shown from
                            // the local decode without reloading it from the server.
                            saveHeadImg(filePath, bm);
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }


    /**
     * Deletes the account by posting the token and the cached account name. A non-200 code shows
     * `msg` and stops, and a parse error also stops. Otherwise the same teardown as logout runs.
     */
    private void destoryPhone() {
        OkHttpUtils.post("https://api.homeschool.example/App/Xsk/logout.shtml").headers("token", Cache.getUserToke()).params("vcLoginUserName", Cache.getAccount()).execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (!"200".equals(jsonObject.getString("code"))) {
                        ToastUtils.show(jsonObject.getString("msg"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                ToastUtils.show("注销成功");
                Cache.releaseAll();
                UiUtils.showLoginPage(getActivity(), "other");
                ActivityUtils.getInstance().exit();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }


    /**
     * Chooses the save endpoint by role, the Jz endpoint for student parents and the Ls endpoint
     * otherwise, and sends the uploaded path as `headImg`. On code 200 it shows `msg` and draws
     * the local bitmap, circle-cropped, into the header.
     */
    private void saveHeadImg(String filePath, Bitmap bm) {
        String url = Cache.isStudentParent() ? "https://api.homeschool.example/App/Xsk/Jz/SaveJz.shtml" : "https://api.homeschool.example/App/Xsk/Ls/SaveLs.shtml";
        Map<String, String> map = new HashMap<>();
        map.put("headImg", filePath);
        OkHttpUtils.post(url).headers("token", Cache.getUserToke()).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String msg = jsonObject.getString("msg");
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            ToastUtils.show(msg);
                            Glide.with(getContext()).load(bm).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dataBinding.imgHomeHead);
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

    private CommonDialog commonDialog = null;
    private CommonDialog commonDialog2 = null;
    /**
     * "0" means the next confirm comes from the first dialog; "1" means it comes from the second.
     */
    private String destory = "0";

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the recharge switch on every return to this screen, so a change made on the
        // server shows after visiting another page.
        getCz();
    }

    @Override
    public void onConfirm(String string) {
        if (destory.equals("0")) {
            if (commonDialog2 != null) {
                commonDialog2.show();
                destory = "1";
            }
        } else {
            destoryPhone();
        }
    }
}
