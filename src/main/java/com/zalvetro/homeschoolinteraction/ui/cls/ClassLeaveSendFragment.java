/*
 * Collects a leave request for the student id in its arguments: a start date, an end date, reason
 * text and up to three images, then posts them as one multipart request and closes itself on
 * success. Both dates start as today, change only through date-only pickers, and are kept as
 * yyyy-MM-dd strings in startTime and endTime. Tapping the add-image view checks storage
 * permission and opens a picture picker. Its result returns through onActivityResult, which fills
 * the three preview slots and the files list. The send button checks those fields in a fixed order
 * before sendLeaveMsg uploads them.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.utils.PictureUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassLeaveSendFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {

    private TextView tvTimeStart, tvTimeEnd, tvSendLeave;
    private String startTime = "" ;
    private String endTime = "";
    private EditText editLeave;
    private ImageView imgSelect, imgSelect1,
            imgSelect2, imgSelect3;
    /**
     * Index of the next free preview slot, from 0 to 2. At 3 all slots are full and further images
     * are rejected. The same images go into files in the order the slots are filled.
     */
    private int SELETIMG = 0;
    //文件集合
    private List<File> files;
    private String userId;
    /**
     * Limits the picker to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Passed to the picker on launch and replaced by its result in onActivityResult.
     */
    private List<LocalMedia> selectList;
    //显示样式;
    private int themeId;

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
        setContentView(R.layout.fragment_leave_send);
    }

    @Override
    public void initView() {
        // files and selectList are created here, before any click listener that uses them is
        // wired.
        themeId = R.style.picture_default_style;
        files = new ArrayList<>();
        tvTimeStart = findSubViewById(R.id.tv_time_start);
        tvTimeEnd = findSubViewById(R.id.tv_time_end);
        tvSendLeave = findSubViewById(R.id.tv_send_leave);
        editLeave = findSubViewById(R.id.edt_leave);
        imgSelect = findSubViewById(R.id.img_leave_send4);
        imgSelect1 = findSubViewById(R.id.img_leave_send1);
        imgSelect2 = findSubViewById(R.id.img_leave_send2);
        imgSelect3 = findSubViewById(R.id.img_leave_send3);
        // Both dates start equal, which the ordering check in sendLeave accepts, because equal
        // dates compare as 2.
        tvTimeStart.setText(getDateTime());
        startTime = getDateTime();
        tvTimeEnd.setText(getDateTime());
        endTime = getDateTime();
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("请假");
        selectList = new ArrayList<>();
        setTvTime();
        sendLeave();
        selectImg();

    }

    private void selectImg() {
        imgSelect.setOnClickListener((view) -> {
            //校验权限,如果有执行读写这一步骤，如果没有则跳转到请求权限界面
            if (PictureUtils.isHasPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // A new empty list is passed to the picker on each launch.
                selectList = new ArrayList<>();
                enterCamera();
            } else {
                // 判断版本号
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and later, read, write and camera permissions are asked for
                    // together. Older versions go through PictureUtils for write permission only.
                    // In both cases the picker is not opened, so the user taps again once
                    // permission is granted.
                    Request();
                } else {
                    PictureUtils.requestPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
    }
    /**
     * Uses request code 1. The SDK check repeats the one made by the caller.
     */
    void Request(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //多个权限一起申请
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA},1);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker launch, which uses CHOOSE_REQUEST, is handled.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (selectList != null) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    //本地
                    String path = media.getCutPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    //将图片转换成文件
                    File file = new File(path);
                    // Example: with SELETIMG at 1 and three images picked, the first fills
                    // imgSelect2, the second fills imgSelect3, and the third only shows the limit
                    // toast and is not added to files.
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
                        case 3:
                            ToastUtils.show("最多能选择三张！");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Today's date in the same yyyy-MM-dd form that timeCompare parses.
     */
    private String getDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }

    /**
     * Used by both picker callbacks, so a picked date is stored in the same form as the default.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void setTvTime() {
        tvTimeStart.setOnClickListener((view) -> {
            // The callback updates both the label and the stored string, so the value sent always
            // matches the one shown.
            new TimePickerBuilder(getContext(), (date, v) -> {
                tvTimeStart.setText(getTime(date));
                startTime = getTime(date);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build().show();
        });
        tvTimeEnd.setOnClickListener((view) -> {
            new TimePickerBuilder(getContext(), (date, v) -> {
                tvTimeEnd.setText(getTime(date));
                endTime = getTime(date);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build().show();
        });
    }
    private void sendLeave(){
        tvSendLeave.setOnClickListener((view)->{
        String edtText = editLeave.getText().toString();
        // Checks run in this order, and only the first failing one shows its message: dates, date
        // order, reason text, at least one image.
        if(startTime.equals("")||endTime.equals("")){
            ToastUtils.show("请选择请假时间");
        }else if(timeCompare(startTime,endTime)==1){
            ToastUtils.show("结束时间不能早于开始时间");
        }else if(edtText.equals("")){
            ToastUtils.show("请输入请假理由");
        }else if(files.size()==0){
            ToastUtils.show("请选择请假图片");
        }else{
            // The loading dialog opened here is dismissed by sendLeaveMsg's success, failure and
            // error branches.
            httpUtils.showLoadingDialog();
            sendLeaveMsg(startTime,endTime,edtText);
        }
        });
    }
    private void sendLeaveMsg(String start,String end,String text){
        // Sends the parent id from Cache, the student id, both dates and the reason text as form
        // fields.
        PostRequest postRequest = OkHttpUtils.post("https://api.homeschool.example/App/Xsk/Jz/SaveJzQj.shtml")
                .params("longJzglId", Cache.getUserId())
                .params("xs_id", userId)
                .params("vcQjsjKs",start)
                .params("vcQjsjJs",end)
                .params("textQjsj",text);
        // Every queued image goes under the same field name, file.
        postRequest.addFileParams("file", files);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code "200" counts as success. finish() then closes the page, and the
                    // list fragment reloads in its onResume.
                    if(jsonObject.getString("code").equals("200")){
                        String msg = jsonObject.getString("msg");
                        Toast.makeText(getContext(),"申请已提交",Toast.LENGTH_SHORT).show();
                        httpUtils.dismissLoadingDialog();
                        finish();
                    }else{
                        httpUtils.dismissLoadingDialog();
                        Toast.makeText(getContext(),"申请提交失败",Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpUtils.dismissLoadingDialog();
                Toast.makeText(getContext(),"申请提交失败",Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Parses both strings as yyyy-MM-dd and returns 1 when the end is earlier, 2 when it is the
     * same day or later, and 0 when either string fails to parse. Example: start on day 5 and end
     * on day 4 of the same month gives 1.
     */
    public static int timeCompare(String startTime, String endTime) {
        int i = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = sdf.parse(startTime);
            Date dt2 = sdf.parse(endTime);
            if (dt2.getTime() < dt1.getTime()) {
                i = 1;
            } else if (dt2.getTime() == dt1.getTime() || dt2.getTime() > dt1.getTime()) {
                i = 2;
            }
        } catch (Exception e) {

        }
        return i;
    }
    /**
     * Launches the picker with selectList, the image-only mode, the theme and CHOOSE_REQUEST. The
     * chosen images therefore come back to onActivityResult under that request code.
     */
    private void enterCamera() {

        PictureUtils.createPicture(getActivity(), selectList, chooseMode, themeId, 1, 1, 4, PictureConfig.MULTIPLE, PictureConfig.CHOOSE_REQUEST);

    }
}
