/*
 * Shows a class's detail page: a header card whose fields depend on whether the user is a
 * student's parent, and a four-column grid listing class operations and the class's teachers.
 * initExtraData fills fields from the launch bundle, initView wires the header, pull-to-refresh
 * and grid, and onResume starts the first network load and redraws the header on every return.
 * requestData fetches the class detail, stores it in classDetatilResult and rebuilds the grid
 * through refreshList. A separate chain replaces the header picture: onActivityResult shows the
 * picked image, subImage uploads the file, and saveJzImg saves the returned path.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.BaseResult;
import com.zalvetro.homeschoolinteraction.http.result.ClassDetatilResult;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemClassOperate;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemClassPeople;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemClassTitle;
import com.zalvetro.homeschoolinteraction.utils.PictureUtils;
import com.zalvetro.rv.SimpleGridSpan;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.wj.refresh.OnRefreshListener;

import io.reactivex.functions.Consumer;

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
 * 班级详情
 */
public class ClassInfoFragment extends
        BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    /**
     * Column count of the grid, also handed to SimpleGridSpan and to the operation and title
     * items; teacher items are built without a span argument.
     */
    private static final int GRID_SPAN_ITEM = 4;
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    private SimpleRecyclerAdapter mAdapter;
    private LoginResult.ClassInfo classInfo;
    private ClassDetatilResult classDetatilResult;
    /**
     * Lets onResume do the full load with a loading dialog only once; later resumes just redraw
     * the header.
     */
    private boolean isFirstOnResume = true;
    int pos = 0;
    String school = "";
    String nianji = "";
    String teacher = "";
    String banji = "";
    String number = "";

    @Override
    public void setContent() {
        setContentView(R.layout.layout_pull_recycler_view);
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        // Keys read here must match those written by bundle below; the parent branch of getMessage
        // checks classInfo for null, but requestData and the header click use it unchecked.
        classInfo = (LoginResult.ClassInfo) mExtras.getSerializable("LoginResult.ClassInfo");
        pos = mExtras.getInt("pos");
        school = mExtras.getString("school");
        nianji = mExtras.getString("nianji");
        teacher = mExtras.getString("teacher");
        banji = mExtras.getString("banji");
        number = mExtras.getString("number");
        userId = Cache.getUserId();
    }

    /**
     * Packs everything the page needs at launch; school, nianji and teacher are display strings
     * used by the non-parent header text.
     */
    public static Bundle bundle(LoginResult.ClassInfo classInfo, int pos, String school, String nianji, String teacher, String banji, String number) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LoginResult.ClassInfo", classInfo);
        bundle.putInt("pos", pos);
        bundle.putString("school", school);
        bundle.putString("nianji", nianji);
        bundle.putString("teacher", teacher);
        bundle.putString("banji", banji);
        bundle.putString("number", number);
        return bundle;
    }

    @Override
    public void initView() {
        // Must be set before the picker opens, because enterCamera passes themeId on as the picker
        // style.
        themeId = R.style.picture_default_style;
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("班级详情");
        dataBinding.llClassHead.setVisibility(View.VISIBLE);
        // Both pull directions reload the same class detail without a dialog; nothing is paged, so
        // pulling up simply refreshes.
        dataBinding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                pullDownRefreshData();
            }

            @Override
            public void onPullUpRefresh() {
                pullUpRefreshData();
            }
        });
        // Runs before any detail has loaded, so the parent's school line stays unchanged until a
        // later getMessage call after requestData succeeds.
        getMessage();
        // Parents open body data keyed by the student's user id, other roles by the class id.
        dataBinding.llClassHead.setOnClickListener(v -> {
            UiUtils.showFragmentPage((Activity) getContext(), BodyFragment.bundle(Cache.isStudentParent() ? classInfo.getUser_id() : classInfo.getClass_id()), BodyFragment.class);
        });
        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setAdapter(mAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), GRID_SPAN_ITEM);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Span sizes are looked up from the adapter's items, so the lookup must wrap the same
        // adapter the RecyclerView uses.
        final SimpleGridSpan spanSizeLookup = new SimpleGridSpan(mAdapter, GRID_SPAN_ITEM);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        dataBinding.recyclerView.setLayoutManager(gridLayoutManager);
    }

    String userId;

    public void getMessage() {
        // Parents see layout2 with grade, class and student name from classInfo; other roles see
        // layout with school, grade and head teacher from the launch extras, plus class name and
        // headcount from classInfo.
        if (Cache.isStudentParent()) {
            dataBinding.layout2.setVisibility(View.VISIBLE);
            dataBinding.layout.setVisibility(View.GONE);
            if (classInfo != null) {
                // Loads the class picture cropped to the view, sized to 400x400 and cached on disk
                // as the transformed resource, with the logo shown while loading.
                GlideApp.with(getContext()).load(classInfo.getClass_pic()).centerCrop().placeholder(R.mipmap.logo)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(400, 400).into(dataBinding.classHead);
                // The school comes only from the fetched detail, so this line waits for the first
                // successful requestData; onResume calls getMessage again each time, which fills
                // it in.
                if (classDetatilResult != null) {
                    dataBinding.tvSchool.setText("学校：" + (classDetatilResult != null ? classDetatilResult.getSchool() : ""));
                }
                dataBinding.tvClassCode.setText("年级：" + classInfo.getClass_njname());
                dataBinding.tvClassName.setText("班级：" + classInfo.getClass_bjname());
                dataBinding.tvStxx.setText("学生：" + classInfo.getUser_name());
            }
        } else {
            dataBinding.layout2.setVisibility(View.GONE);
            dataBinding.layout.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(classInfo.getClass_pic()).centerCrop().placeholder(R.mipmap.logo)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(400, 400).into(dataBinding.classHead);
            dataBinding.tvHomeClassName.setText("学校：" + school);
            dataBinding.tvHomeClassName2.setText("年级：" + (nianji));
            dataBinding.tvHomeClassName4.setText("班主任：" + (teacher));
            if (classInfo != null) {
                dataBinding.tvHomeClassName3.setText("班级：" + classInfo.getClass_name());
                dataBinding.tvHomeClassRs.setText("人数：" + (classInfo.getStudent_count()));
            }
        }
    }

    private int themeId;
    private int chooseMode = PictureMimeType.ofImage();
    private List<LocalMedia> selectList;

    private void enterCamera() {
        PictureUtils.createPicture(getActivity(), selectList, chooseMode, themeId, 1, 1, 4, PictureConfig.MULTIPLE, PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For each chosen item the cropped file is decoded and shown in the header at once, then
        // uploaded; with several items the last one stays visible and each one triggers its own
        // upload.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (selectList != null) {
                if (resultCode == Activity.RESULT_OK) {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path = media.getCutPath();
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        dataBinding.classHead.setImageBitmap(bitmap);
                        subImage(new File(path));
                    }
                }
            }
        }
    }

    String url;
    String filePath;

    /**
     * Uploads the file as the multipart field "file"; on success the response's url and filePath
     * are kept in fields and saveJzImg is called. A body that is not JSON or lacks either key is
     * only logged, so no save follows.
     */
    private void subImage(File file) {// 图片上传
        String requestUrl = "https://api.school.example/App/Xsk/FileUpload.shtml";
        PostRequest postRequest = OkHttpUtils
                .post(requestUrl)
                .params("file", file);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        url = jsonObject.getString("url");
                        filePath = jsonObject.getString("filePath");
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

    /**
     * Sends filePath as headImg with the user token as a header and shows the server's msg as a
     * toast; it relies on subImage having set filePath first.
     */
    private void saveJzImg() {
        String requestUrl = "https://api.school.example/App/Xsk/Jz/SaveLs.shtml";
        Map<String, String> params = new HashMap<>();
        params.put("headImg", filePath);
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .headers("token", Cache.getUserToke())
                .params(params);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        com.zalvetro.ui.utils.ui.ToastUtils.show(jsonObject.getString("msg"));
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
        // The first resume shows a loading dialog and draws the grid with just the operation item
        // before the detail arrives; the header is redrawn on every resume.
        if (isFirstOnResume) {
            refreshList();
            requestData(true);
        }
        getMessage();
        isFirstOnResume = false;
    }

    /**
     * 下拉刷新
     */
    private void pullDownRefreshData() {
        requestData(false);
    }

    /**
     * 上拉刷新
     */
    private void pullUpRefreshData() {
        requestData(false);
    }

    private void requestData(boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) {
            httpUtils.showLoadingDialog();
        }
        // On success the dialog is dismissed, the refresh spinner stopped and the grid rebuilt
        // with teachers; tvSchool gets the bare school name, without the prefix getMessage adds.
        httpUtils.request(HttpApi.api().getClassInfo(classInfo.getClass_id()),
                null, new Consumer<BaseResult<ClassDetatilResult>>() {
                    @Override
                    public void accept(BaseResult<ClassDetatilResult> classInfoBaseResult) throws Exception {
                        if (classInfoBaseResult.isSuccess()) {
                            classDetatilResult = classInfoBaseResult.getData();
                            dataBinding.tvSchool.setText("" + (classDetatilResult != null ? classDetatilResult.getSchool() : ""));
                            httpUtils.dismissLoadingDialog();
                            dataBinding.pullRefreshLayout.onRefreshComplete();
                            refreshList();
                        } else {
                            // A non-success result stops the spinner and reports the message,
                            // keeping any detail loaded earlier.
                            ToastUtils.show("请求失败" + classInfoBaseResult.getMessage());
                            LogUtils.d("请求失败" + classInfoBaseResult.getMessage());
                            dataBinding.pullRefreshLayout.onRefreshComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors end both the dialog and the spinner so the
                        // page does not stay busy.
                        LogUtils.e(throwable.toString());
                        ToastUtils.show("请求失败" + throwable.getMessage());
                        httpUtils.dismissLoadingDialog();
                        dataBinding.pullRefreshLayout.onRefreshComplete();
                    }
                });
    }

    private void refreshList() {
        // Rebuilds the whole list each time: the operation item first, then a teacher title and
        // one item per teacher only when the detail has a non-empty teacher list. Three teachers,
        // for example, give 1 + 1 + 3 = 5 items; before the detail loads the grid holds just the
        // operation item.
        mHolderDataList.clear();
        mHolderDataList.add(new RecvItemClassOperate(GRID_SPAN_ITEM, classInfo));
        if (classDetatilResult != null) {
            List<ClassDetatilResult.UserInfo> teacherList = classDetatilResult.getTeacher();
            if (teacherList != null && !teacherList.isEmpty()) {
                mHolderDataList.add(new RecvItemClassTitle(GRID_SPAN_ITEM, "教师"));
                for (ClassDetatilResult.UserInfo teacher : teacherList) {
                    RecvItemClassPeople teacherItem = new RecvItemClassPeople(teacher);
                    mHolderDataList.add(teacherItem);
                }
            }
        }
        mAdapter.updateDataAndNotify(mHolderDataList);
    }

}
