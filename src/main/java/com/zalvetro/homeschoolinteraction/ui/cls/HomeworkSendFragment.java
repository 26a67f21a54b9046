/*
 * Teacher screen for assigning homework: it lists the teacher's classes, lets them tick classes,
 * attach up to three compressed photos and one office/PDF document, then posts everything as one
 * multipart request. initView wires every listener and starts the class-list request; taps later
 * drive the picker and upload paths, whose results come back through onActivityResult. The
 * ticked-class lists (labels, labelsId) and the attachment list (files) are shared state that the
 * send handler reads when it builds the upload. The loading dialog is shown just before the upload
 * and dismissed in its callbacks.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.ClassListAdapter;
import com.zalvetro.homeschoolinteraction.bean.ClassListBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.utils.FileUtils;
import com.zalvetro.homeschoolinteraction.utils.PictureUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened with arguments built by bundle(String); the "user_id" value is read in initExtraData.
 */
public class HomeworkSendFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    private String userId;
    private String startTime = "";
    private String endTime = "";
    private RxPermissions mRxPermissions;
    /**
     * Once a document has been attached this stays true, so later taps on the document label do
     * nothing and at most one document is uploaded.
     */
    private boolean isSelectWd = false;//是否选择微单
    private TextView tvSendLeave, tvWd;
    private EditText editLeave;
    private int themeId;
    /**
     * Next image slot to fill: 0, 1 and 2 map to the first, second and third preview, and 3 means
     * all slots are full. It persists across picker sessions and is never lowered, so the cap of
     * three holds across several picks.
     */
    private int SELETIMG = 0;
    private List<LocalMedia> selectList;
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Holds both the picked images and the chosen document; sendLeaveMsg uploads the whole list
     * under the "file" key.
     */
    private List<File> files;
    private List<File> wjList;
    private File fileWd;
    private ImageView imgSelect, imgSelect1, imgSelect2, imgSelect3;
    private LabelsView labelsView;
    private List<String> labels;
    private List<String> labelsId;
    private RecyclerView recyclerView;
    private ClassListAdapter classListAdapter;
    private ClassListBean classListBean;
    /**
     * Permissions requested together before opening the image picker.
     */
    private static final String[] NEEDPREMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * The id is stored under "user_id", the same key initExtraData reads back.
     */
    public static Bundle bundle(String userId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_id", userId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        userId = mExtras.getString("user_id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_homework_send);
    }

    @Override
    public void initView() {
        // themeId and the list fields must be created here, before any listener below can fire and
        // touch them.
        mRxPermissions = new RxPermissions(requireActivity());
        themeId = R.style.picture_default_style;
        files = new ArrayList<>();
        wjList = new ArrayList<>();
        labels = new ArrayList<>();
        labelsId = new ArrayList<>();
        tvSendLeave = findSubViewById(R.id.tv_send_leave);
        tvWd = findSubViewById(R.id.tv_wd);
        labelsView = findSubViewById(R.id.homework_labels);
        recyclerView = findSubViewById(R.id.rec_class);
        editLeave = findSubViewById(R.id.edt_leave);
        imgSelect = findSubViewById(R.id.img_leave_send4);
        imgSelect1 = findSubViewById(R.id.img_leave_send1);
        imgSelect2 = findSubViewById(R.id.img_leave_send2);
        imgSelect3 = findSubViewById(R.id.img_leave_send3);
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        classListAdapter = new ClassListAdapter(R.layout.class_list_item, null);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(classListAdapter);
        mActionBarHelper.setTitle("作业");
        selectList = new ArrayList<LocalMedia>();
        // Ticking adds the class name and id at the same time, and unticking removes them, so
        // labels and labelsId stay in step. Positions index into classListBean, which is only set
        // once the class list has loaded; before that the adapter has no rows to click.
        classListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.check_class:
                    boolean isChecked = ((CheckBox) view).isChecked();
                    if (isChecked) {
                        labels.add((classListBean.getData()).get(position).getCla());
                        labelsId.add((classListBean.getData()).get(position).getId());
                    } else {
                        // remove(Object) drops the first equal entry, so if two classes share a
                        // name, the chip removed may belong to the other class.
                        labels.remove((classListBean.getData()).get(position).getCla());
                        labelsId.remove((classListBean.getData()).get(position).getId());
                    }
                    labelsView.setLabels(labels);
                    break;
                default:
                    break;
            }
        });
        // These calls only register listeners or start the async load; nothing is picked or sent
        // yet.
        initClassList();
        sendLeave();
        selectImg();
        // If write permission is already granted, the document picker opens straight away.
        // Otherwise permission is requested and the picker is not opened, so a later tap runs this
        // check again.
        tvWd.setOnClickListener(v -> {
            if (!isSelectWd) {
                if (PictureUtils.isHasPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    pickFile2();
                } else {
                    // On API 23 and above, runtime permissions are requested through Request();
                    // older versions go through PictureUtils.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Request();
                    } else
                        PictureUtils.requestPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }
            } else
                return;

        });
    }

    /**
     * 获取加入班级列表
     */
    private void initClassList() {
        // The response is checked for code "200" with JSONObject first, and only then mapped with
        // Gson into classListBean, which the checkbox listener relies on.
        OkHttpUtils.post("https://api.school-backend.example/App/Xsk/Ls/SearchBjlb.shtml?")
                .params("longLsId", Cache.getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            if (code.equals("200")) {
                                Gson gson = new Gson();
                                classListBean = gson.fromJson(s, ClassListBean.class);
                                // Replaces the adapter's rows; positions in later checkbox clicks
                                // refer to this same list.
                                classListAdapter.setNewData(classListBean.getData());
                            } else {
                                ToastUtils.show("数据加载失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show("数据加载失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show("数据加载失败");
                    }
                });
    }

    private void selectImg() {
        // RxPermissions emits true only when all three permissions are granted; otherwise a toast
        // is shown and the gallery stays closed.
        imgSelect.setOnClickListener(v -> mRxPermissions.request(NEEDPREMISSIONS)
                .subscribe(granted -> {
                    if (granted) {
                        enterCamera();
                    } else {
                        showToast("缺少权限");
                    }
                }));
    }

    /**
     * Only asks for the permissions, with request code 1; it does not open any picker itself.
     */
    void Request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 1);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // CHOOSE_REQUEST is the code enterCamera passes to the picture selector, and 3038 is the
        // code both document pickers use.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // selectList is created in initView, so it is non-null here; the new picks replace
                // its contents.
                if (selectList != null) {
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    LogUtils.d(list.size());
                    selectList = list;
                    for (LocalMedia media : selectList) {
                        String path = media.getCompressPath();
                        LogUtils.d(path);
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        File file = new File(path);
                        // Each picked image fills the next free slot. For example, with one image
                        // already shown (SELETIMG 1), picking three more fills slots two and three
                        // and then shows the limit toast for the third image, which is not added
                        // to files.
                        switch (SELETIMG) {
                            case 0:
                                imgSelect1.setImageBitmap(bitmap);
                                imgSelect1.setVisibility(View.VISIBLE);
                                files.add(file);
                                SELETIMG = 1;
                                break;
                            case 1:
                                imgSelect2.setImageBitmap(bitmap);
                                imgSelect2.setVisibility(View.VISIBLE);
                                files.add(file);
                                SELETIMG = 2;
                                break;
                            case 2:
                                imgSelect3.setImageBitmap(bitmap);
                                imgSelect3.setVisibility(View.VISIBLE);
                                files.add(file);
                                SELETIMG = 3;
                                break;
                            // A full slot state only shows a toast, so the image is neither
                            // previewed nor uploaded.
                            case 3:
                                ToastUtils.show("最多能选择三张！");
                                break;
                        }
                    }
                }
            }
        } else if (requestCode == 3038) {
//            微单
            if (data == null) {
                // A cancelled document pick returns null data; leaving here keeps isSelectWd false
                // so the user can try again.
                return;
            }
            final Uri uri = data.getData();
            // The label shows the text after the last '/' of the URI path, e.g.
            // "/document/report.pdf" shows "report.pdf".
            tvWd.setText(uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1));

            String path = FileUtils.getFilePathByUri(getContext(), uri);
            fileWd = new File(path);
            // The document goes into the same list as the images and is uploaded with them.
            files.add(fileWd);
            isSelectWd = true;
        }
    }

    //作业
    private void sendLeave() {
        // Validation runs in order: at least one class must be ticked, then the content must be
        // non-empty. Whitespace-only text passes because it is not trimmed.
        tvSendLeave.setOnClickListener(v -> {
            final String content = editLeave.getText().toString();
            if (labelsId.size() == 0) {
                ToastUtils.show("请选择班级");
                return;
            } else if (content.equals("")) {
                ToastUtils.show("请输入作业内容");
                return;
            }

            // Joins the ticked ids with commas and no trailing comma, e.g. ids 12 and 7 give
            // "12,7".
            StringBuilder classIds = new StringBuilder();
            for (int i = 0; i < labelsId.size(); i++) {
                if (classIds.length() > 0) {
                    classIds.append(",");
                }
                classIds.append(labelsId.get(i));
            }
            // The dialog opened here is closed in every sendLeaveMsg callback.
            httpUtils.showLoadingDialog();
            sendLeaveMsg(classIds.toString(), content);
        });
    }

    /**
     * 选择文档文件
     */
    public void pickFile() {
        String[] mimeTypes = {"application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",// .docx
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",// .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",};// .xlsx

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // 3038 routes the chosen document to the document branch of onActivityResult.
        startActivityForResult(intent, 3038);
    }

    public void pickFile2() {
        String[] mimeTypes = {"application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",// .docx
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",// .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",};// .xlsx

        // ACTION_OPEN_DOCUMENT is the variant the document label's tap handler calls.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
            if (mimeTypes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (String mimeType : mimeTypes) {
                stringBuilder.append(mimeType).append("|");
            }
            // Below KitKat the types are joined with '|' and the last bar is cut off, giving
            // "application/msword|…|…sheet".
            intent.setType(stringBuilder.substring(0, stringBuilder.length() - 1));
        }
        startActivityForResult(intent, 3038);
    }

    private void sendLeaveMsg(String classIds, String content) {
        // Posts the teacher id, the comma-joined class ids, the homework text and every file in
        // files as one multipart request.
        OkHttpUtils.post("https://api.school-backend.example/App/Xsk/Ls/SaveLsZy.shtml")
                .params("longLsId", Cache.getUserId())
                .params("longBjId", classIds)
                .params("vcZyxq", content)
                .addFileParams("file", files)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog is dismissed before parsing, so a malformed response cannot
                        // leave it on screen.
                        httpUtils.dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");//200
                            if (code.equals("200")) {
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(getContext(), "申请已提交", Toast.LENGTH_SHORT).show();
                                httpUtils.dismissLoadingDialog();
                                // Closes this screen only when the server answers code "200"; on
                                // any other code the user stays here with their input.
                                finish();
                            } else {
                                httpUtils.dismissLoadingDialog();
                                Toast.makeText(getContext(), "申请提交失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.upProgress(currentSize, totalSize, progress, networkSpeed);
                        //回调上传进度
                        NumberFormat numberFormat = NumberFormat.getPercentInstance();
                        // Progress is a fraction; the percent format with no decimals shows 0.456
                        // as "46%", and 1.0 as "100%".
                        numberFormat.setMaximumFractionDigits(0);
                        numberFormat.setMaximumIntegerDigits(3);
                        httpUtils.updateLoadingDialogText("正在上传。。。" + numberFormat.format(progress));
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        Toast.makeText(getContext(), "申请提交失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //比较两个日期的先后
    public static int timeCompare(String dateStartStr, String dateEndStr) {
        // Returns 1 when the end date is before the start date, 2 when it is the same or later,
        // and 0 when either string does not parse as yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int ret = 0;
        try {
            Date dateStatr = sdf.parse(dateStartStr);
            Date dateEnd = sdf.parse(dateEndStr);
            if (dateEnd.getTime() < dateStatr.getTime()) {
                ret = 1;//结束日期小于开始日期
            } else if (dateEnd.getTime() == dateStatr.getTime()) {
                ret = 2;//结束日期等于开始日期
            } else if (dateEnd.getTime() > dateStatr.getTime()) {
                ret = 2;//结束日期大于开始日期
            }
        } catch (Exception e) {
            // A parse failure gives 0 rather than throwing.
            ret = 0;
        }
        return ret;
    }

    //进入相册
    private void enterCamera() {
        // Opens the gallery for images only, with compression on, so onActivityResult reads
        // getCompressPath for each pick.
        PictureSelector.create(requireActivity())
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .compress(true)// 是否压缩
                .theme(themeId)// 主题样式设置
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
