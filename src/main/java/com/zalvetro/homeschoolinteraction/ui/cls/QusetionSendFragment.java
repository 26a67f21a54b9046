/*
 * Lets a user send a question to one teacher of a class, with text, one photo from the picker and
 * an optional voice recording. initView binds the views, loads the class's teachers over HTTP into
 * a single-choice list and wires the click handlers. Shared fields carry state between the steps:
 * teacherId is set by tapping a list item, files is filled by the picker result, and fileVoice is
 * filled once recording stops. filePath links the recorder, the player and the cleanup after
 * sending, so a recording must finish before it can be played back. The send button checks that
 * text, a photo and a teacher are present, then posts everything as a multipart request.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.QuestionSendAdapter;
import com.zalvetro.homeschoolinteraction.bean.QuestionTeacherBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentQuestionSendBinding;
import com.zalvetro.homeschoolinteraction.utils.PictureUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses mExtras, mActionBarHelper, httpUtils, findSubViewById and finish, which this class does not
 * declare, so they come from the base fragment.
 */
public class QusetionSendFragment extends BaseSimpleTitleHttpFragment<FragmentQuestionSendBinding> {
    private String classId;
    private EditText editLeave;
    private RecyclerView recyclerView;
    private QuestionSendAdapter adapter;
    private List<QuestionTeacherBean> list = new ArrayList<>();
    private TextView tvSendLeave;
    /**
     * Absolute path of the current recording, set by initMediaRecorder and read by playback, by
     * stopRecord's cleanup and by the deletion after a successful send; null until a recording is
     * set up.
     */
    private String filePath;
    /**
     * Index order matters: selectImg checks and requests entries 0 to 2 (camera, write, read),
     * while Request passes the whole array, including audio.
     */
    private String[] permission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private ImageView imgSelect, imgSelect1;
    private ImageView imgPlayVoice;

    private int themeId;
    private List<LocalMedia> selectList;
    private RxPermissions rxPermissions;
    /**
     * 0 while no photo is attached and 1 once the picker result adds one; at 1 the picker button
     * does nothing, so files holds at most one photo.
     */
    private int SELETIMG = 0;
    private int chooseMode = PictureMimeType.ofImage();
    private QuestionTeacherBean teacherBean;
    /**
     * Sent as the "file" multipart parts; sendLeave refuses to send while this is empty.
     */
    private List<File> files;//照片文件
    /**
     * Sent as the "mp3" parts and may stay empty, since a voice note is optional.
     */
    private List<File> fileVoice;//语音
    /**
     * The empty string means no teacher is chosen, and sendLeave blocks on it; otherwise it holds
     * the chosen item's long id as text.
     */
    private String teacherId = "";

    private MediaRecorder mMediaRecorder;
    private MediaPlayer mMediaPlayer;
    private ImageView imgAddVoice;

    private String fileName;


    private boolean isPlay = false;//是否播放
    /**
     * Set only after a successful prepare and never cleared here, so the player is prepared once
     * and then only toggled.
     */
    private boolean isInitPlayer = false;//是否初始化mediaplayer

    /**
     * Puts classId under "class_id", the key initExtraData reads back into the field.
     */
    public static Bundle bundle(String classId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_id", classId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        // Used by initTeacher as the class filter for the teacher list.
        classId = mExtras.getString("class_id");

    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_question_send);

    }

    @Override
    public void initView() {
        themeId = R.style.picture_default_style;
        files = new ArrayList<>();
        fileVoice = new ArrayList<>();
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("提问");
        selectList = new ArrayList<>();
        // Bound to the host activity, so getActivity() must be non-null when initView runs.
        rxPermissions = new RxPermissions(getActivity());
        // findView must come first because every later step uses the views it assigns, and
        // initAdapter must come before initTeacher and initClick because both use adapter.
        findView();
        initAdapter();
        initTeacher();
        sendLeave();
        selectImg();
        initClick();
    }

    private void initClick() {
        // Single choice: clears every item's flag, marks the tapped one and pushes the whole list
        // back to the adapter so the old tick disappears.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.img_set_select) {
                int size = teacherBean.getData().size();
                for (int i = 0; i < size; i++) {
                    teacherBean.getData().get(i).setSelect(false);
                }
                teacherBean.getData().get(position).setSelect(true);
                adapter.setNewData(teacherBean.getData());
                // A long id of 42 becomes "42", which gets past the empty check in sendLeave.
                teacherId = teacherBean.getData().get(position).getLongId() + "";
            }
        });
        imgAddVoice.setOnClickListener(v -> {
            // RxPermissions emits one boolean, which is true only if every requested permission is
            // granted.
            rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO ,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            //创建录音文件
                            initMediaRecorder();
                            // initMediaRecorder sets the recorder back to null when setup fails,
                            // so this check skips both the start and the stop dialog.
                            if (mMediaRecorder != null) {
                                //开始录音
                                startRecord();
                                //弹出停止录音框
                                showScreenDialog();
                            }
                        } else {
                            ToastUtils.show("权限被拒绝，请手动开启");
                        }
                    });

        });

        imgPlayVoice.setOnClickListener(v -> {
            //是否初始化
            if (!isInitPlayer) {
                // initPlayer sets isInitPlayer only on a successful prepare, so the second check
                // catches a failure and ends this click.
                initPlayer();
                if (!isInitPlayer) {
                    return;//准备失败
                }
            }
            //是否正在播放
            if (!isPlay) {
                //开始播放
                if (PictureUtils.isHasPer(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // The icon changes to pause only after start is actually called, so icon and
                    // isPlay stay in step.
                    play();
                    imgPlayVoice.setImageResource(R.mipmap.ic_pause_voice);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Request();
                    } else {
                        PictureUtils.requestPer(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                    }

                }

            } else {
                //暂停播放
                pause();
                // The completion listener set in initPlayer also resets the icon and isPlay when
                // playback reaches the end.
                imgPlayVoice.setImageResource(R.mipmap.ic_play_voice);
            }


        });
    }

    private void initTeacher() {
        // Posts the class id and fills the adapter with that class's teachers. Only a JSON "code"
        // of "200" counts as success; a body that is not JSON or lacks "code" goes to the catch
        // and shows nothing.
        OkHttpUtils.post("https://api.school.example/App/Xsk/Ls/SearchbjLs.shtml")
                .params("longBjglId", classId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(s);
                            String status = jsonObject.getString("code");
                            if (status.equals("200")) {
                                teacherBean = gson.fromJson(s, QuestionTeacherBean.class);
                                // All flags start false, which matches the empty teacherId, so no
                                // teacher is preselected.
                                for (int i = 0; i < teacherBean.getData().size(); i++) {
                                    teacherBean.getData().get(i).setSelect(false);
                                }
                                adapter.setNewData(teacherBean.getData());
                            } else {
                                ToastUtils.show("加载失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("申请提交失败");

                    }
                });
    }


    /**
     * 停止录音
     */
    private void stopRecord() {
        if (mMediaRecorder != null) {
            // MediaRecorder.stop throws RuntimeException when no valid audio was captured, for
            // example when it is stopped right after start. The catch releases the recorder and
            // deletes the partial file, so showScreenDialog finds no file and reports the failure.
            try {
                mMediaRecorder.stop();
                mMediaRecorder.release();
                // Nulling the field makes later calls, such as the one in onDestroy, do nothing.
                mMediaRecorder = null;
            } catch (RuntimeException e) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 开始录音
     */
    private void startRecord() {
        if (mMediaRecorder != null) {
            // start is only valid after the prepare done in initMediaRecorder.
            mMediaRecorder.start();
        }
    }

    /**
     * 录音初始化
     */
    private void initMediaRecorder() {
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        // MediaRecorder requires this order: source, format, encoder, output file, then prepare.
        // Calling them out of order throws IllegalStateException, which the catch below handles.
        try {
            // 指定音频来源（MIC表示麦克风）
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 输出格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // 音频编码
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            //文件名称
            fileName = DateFormat.format("yyyyMMddHHmmss", Calendar.getInstance(Locale.CHINA)) + ".mp3";
            // The name is a timestamp in whole seconds, 14 digits, so each recording made in a
            // different second gets its own file.
            String packageName = getActivity().getPackageName();
            String secdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();//获取sd卡路径
            // The voice folder sits under external storage in a directory named after the package,
            // and mkdirs creates any missing parents before setOutputFile needs them.
            File file1 = new File(secdcardPath + "/" + packageName + "/voice/");// 创建一个新的File文件夹
            if (!file1.exists()) {
                file1.mkdirs();
            }
            filePath = secdcardPath + "/" + packageName + "/voice/" + fileName;
            // 指定输出文件
            mMediaRecorder.setOutputFile(filePath);
            // 准备
            mMediaRecorder.prepare();
        } catch (IllegalStateException | IOException e) {
            // Releasing and nulling lets the caller's null check skip starting a recorder that
            // failed.
            mMediaRecorder.release();
            mMediaRecorder = null;
            ToastUtils.show("录音失败");
        }
    }

    /**
     * 音频播放初始化
     */
    private void initPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        // When playback reaches the end, this resets the icon and flag so the next tap plays again
        // instead of pausing.
        mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
            imgPlayVoice.setImageResource(R.mipmap.ic_play_voice);
            isPlay = false;
        });

        try {
            // 1.设置datasource（文件路径）
            mMediaPlayer.setDataSource(filePath);
            // 2.prepare()
            mMediaPlayer.prepare();
            isInitPlayer = true;
        } catch (IOException e) {
            e.printStackTrace();
            // reset returns the player to idle, so a later tap can set the data source again.
            mMediaPlayer.reset();
            ToastUtils.show("播放失败");
        }
    }

    /**
     * 开始播放
     */
    private void play() {
        if (mMediaPlayer != null) {
            // After a pause, start resumes from the paused position rather than from the
            // beginning.
            mMediaPlayer.start();//播放
            isPlay = true;
        }
    }

    /**
     * 暂停播放
     */
    private void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            isPlay = false;
        }
    }

    private void initAdapter() {
        // Starts with no data; initTeacher supplies the list once the request returns.
        adapter = new QuestionSendAdapter(R.layout.question_send_item, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    private void findView() {
        tvSendLeave = findSubViewById(R.id.tv_send_q);
        editLeave = findSubViewById(R.id.edt_q);
        recyclerView = findSubViewById(R.id.recycler_q_send);
        imgSelect = findSubViewById(R.id.img_q_send4);
        imgSelect1 = findSubViewById(R.id.img_q_send1);
        imgAddVoice = findSubViewById(R.id.img_q_send6);
        imgPlayVoice = findSubViewById(R.id.img_q_send5);
    }

    private void selectImg() {
        imgSelect.setOnClickListener(view -> {
            // Once a photo is attached, the button is hidden and this guard ignores any further
            // clicks.
            if (SELETIMG == 0) {
                //判断是否有权限
                if (PictureUtils.isHasPer(getActivity(), permission[0], permission[1], permission[2])) {
                    // A fresh list means the picker opens with nothing preselected.
                    selectList = new ArrayList<>();
                    enterCamera();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Request();
                    } else {
                        PictureUtils.requestPer(getActivity(), permission[0], permission[1], permission[2]);
                    }

                }
            }


        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    void Request() {
        // On API 23 and up, asks for all four permissions at once under request code 1023 when the
        // checked permission is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), permission, 1023);
            }
        }
    }

    //接下来覆写onRequestPermissionsResult方法处理请求返回的结果。
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1023:
                int isPermission = grantResults[0];
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled; other results fall through.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片、视频、音频选择结果回调
                if (resultCode == Activity.RESULT_OK) {
                    if (selectList == null) {
                        return;
                    }
                    // Replaces the list with the items the user picked.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectList) {
                        // Decodes the cropped-image path. The bitmap only feeds the preview, and a
                        // File for the same path is what gets uploaded.
                        String path = media.getCutPath();
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        File file = new File(path);
                        // After the first item sets SELETIMG to 1, later items in the same result
                        // are skipped, so only one photo is kept.
                        if (SELETIMG == 0) {
                            imgSelect1.setImageBitmap(bitmap);
                            imgSelect1.setVisibility(View.VISIBLE);
                            // Hiding the picker button here, together with the SELETIMG guard,
                            // keeps the photo count at one.
                            imgSelect.setVisibility(View.GONE);
                            files.add(file);
                            SELETIMG = 1;

                        }
                    }
                    break;
                }
                break;
        }
    }


    private void sendLeave() {
        tvSendLeave.setOnClickListener(v -> {
            // Checks run in order and the first failure wins: with empty text and no photo, only
            // the text prompt appears.
            String content = editLeave.getText().toString();
            if (content.equals("")) {
                ToastUtils.show("请输入内容");
            } else if (files.size() == 0) {
                ToastUtils.show("请选择照片");
            } else if (teacherId.equals("")) {
                ToastUtils.show("请选择老师");
            } else {
                // The loading dialog is dismissed in both callbacks of sendLeaveMsg.
                httpUtils.showLoadingDialog();
                sendLeaveMsg(content);
            }


        });
    }

    private void sendLeaveMsg(String content) {
        // Sends the user id, the teacher id and the text, with the photo and voice lists as
        // multipart file parts; the voice list may be empty.
        OkHttpUtils.post("https://api.school.example/App/Xsk/Topic/Save.shtml")
                .params("longSponsor", Cache.getUserId())
                .params("longToId", teacherId)
                .params("vcContent", content)
                .addFileParams("file", files)
                .addFileParams("mp3", fileVoice)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Dismissing first closes the dialog whether or not the body parses.
                        httpUtils.dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String status = jsonObject.getString("code");
                            if (status.equals("200")) {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.show("申请已提交");
                                // After a successful upload, the local recording is deleted;
                                // filePath stays null if no recording was ever set up.
                                if (filePath != null) {
                                    File file = new File(filePath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                                // Result code 2345 tells the host activity that a question was
                                // sent; the null check covers a fragment that is already detached.
                                if (getActivity() != null) {
                                    getActivity().setResult(2345);
                                }
                                finish();
                            } else {
                                ToastUtils.show("申请提交失败");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtils.dismissLoadingDialog();
                        ToastUtils.show("申请提交失败");

                    }
                });


    }

    private void enterCamera() {
        // Opens the picker with selectList as the preselection and CHOOSE_REQUEST as the request
        // code, which onActivityResult matches.
        PictureUtils.createPicture(getActivity(), selectList, chooseMode, themeId, 1, 1, 4, PictureConfig.MULTIPLE, PictureConfig.CHOOSE_REQUEST);
    }

    private void showScreenDialog() {
        // The stop dialog is the only place that ends a recording started from the add-voice
        // button.
        View screenView = LayoutInflater.from(getContext()).inflate(R.layout.add_voice_dialog, null);
        ImageView stopVoiceView = screenView.findViewById(R.id.img_stop_voice);
        Dialog screenDialog = new Dialog(getContext(), R.style.ShareDialog);
        screenDialog.getWindow().setGravity(Gravity.CENTER);

        screenDialog.getWindow().setContentView(screenView);
        // Touches outside the dialog don't dismiss it, so the recording keeps running until the
        // stop button is pressed.
        screenDialog.setCanceledOnTouchOutside(false);
        screenDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        //获取弹出框的属性
        WindowManager.LayoutParams params = screenDialog.getWindow().getAttributes();
        //宽全屏
        params.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        //高              根据XML文件中线性布局的高设置
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        screenDialog.getWindow().setAttributes(params);
        screenDialog.show();
        stopVoiceView.setOnClickListener(view -> {
            // stopRecord deletes the file if stop fails, so whether the file exists tells success
            // from failure.
            stopRecord();
            File file = new File(filePath);
            if (file.exists()) {//停止失败时录音文件已删除
                // Hiding the add button allows only one recording and shows the play button in its
                // place.
                imgAddVoice.setVisibility(View.GONE);
                imgPlayVoice.setVisibility(View.VISIBLE);
                fileVoice.add(file);
            } else {
                ToastUtils.show("录音失败");
            }
            screenDialog.dismiss();
        });

    }

    /**
     * 关闭mediaplayer
     */
    public void closeMedia(MediaPlayer mediaPlayer) {
        // Stops playback if it is running and then always releases the player, which cannot be
        // used again after release.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();//停止播放音频
            }
            mediaPlayer.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player and the recorder when the fragment is destroyed; stopRecord does
        // nothing if no recorder is active.
        if (mMediaPlayer != null) {
            closeMedia(mMediaPlayer);

        }
        stopRecord();


    }


}
