/*
 * Binds a device number, typed or scanned from a code, to a student in a chosen class, then closes
 * the host activity once the server accepts the binding. The user picks an area from a three-level
 * picker built from a server list, then a school in that area, a grade and a class, each loaded
 * from the server into one shared list that the picker callback indexes into. The student is
 * either typed in or picked from the class's student list, and typed names are checked against
 * that list for duplicates. The order matters: the area sets areaid for the school query, school
 * and grade ids feed the class query, and bjId must be set before any student lookup.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.AreaBean;
import com.zalvetro.homeschoolinteraction.bean.EquipListBean;
import com.zalvetro.homeschoolinteraction.bean.StudentInfoBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentEquipBinding;
import com.zalvetro.homeschoolinteraction.dialog.CommonDialog;
import com.zalvetro.homeschoolinteraction.http.result.BaseCallBack;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.homeschoolinteraction.utils.Utils;
import com.zalvetro.ui.utils.ui.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the confirm listener of the duplicate-name dialog, so confirming there switches the
 * form to picking an existing student.
 */
public class EquipBindingFragment extends BaseSimpleTitleHttpFragment<FragmentEquipBinding> implements CommonDialog.OnConfirmClickListener {
    /**
     * Matched in onActivityResult so that only the scanner's result fills the device number field.
     */
    private static final int REQUEST_CODE_SCAN = 6859;
    private RxPermissions rxPermissions;

    //省市区相关
    private final List<AreaBean.DataBean> options1Items = new ArrayList<>();
    /**
     * These lists run parallel to options1Items: index i holds the city names of province i and,
     * one level down, the district names of each of those cities, in the nested shape the
     * three-level picker expects.
     */
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    //性别
    private final List<String> xbList = new ArrayList<>();
    //学生信息
    private final List<String> xsxxList = new ArrayList<>();

    //本人信息相关
    private final List<String> xsNameList = new ArrayList<>();
    /**
     * Its labels are turned into pxId codes in baseOnClickListener, so the text here must match
     * the switch cases there.
     */
    private final List<String> xsPxList = new ArrayList<>();
    /**
     * The value sent as vcXh. It starts as a random number from initView, is replaced by the typed
     * number in manual mode on every click, and is replaced by the picked student's number when an
     * existing student is chosen.
     */
    private String studentId;
    /**
     * studentSex is "0" or "1" and pxId is "1" for boarding or "2" for the other label. Both are
     * read from the text views on every click. Each stays null until its label matches a case, and
     * studentSex is also copied from a picked student.
     */
    private String studentSex, pxId;
    /**
     * The chosen school's id. The value 0 means no school has been picked, and the class button
     * refuses to load classes while it is 0.
     */
    private int id = 0;
    private String njId;
    /**
     * Replaced by each school, grade or class load. The picker callback reads the entry at the
     * picked index, so the list must still be the one the open picker's names were built from.
     */
    private List<EquipListBean> equipListBeans = new ArrayList<>();
    /**
     * Cleared whenever the school or grade is picked again, so a class from an earlier choice is
     * never sent. Both student-list requests need it.
     */
    private String bjId;//班级ID
    //已有学生信息
    private final List<StudentInfoBean> studentInfoBeans = new ArrayList<>();


    /**
     * Used only to post the delayed finish in showMsg. onDestroy clears its callbacks.
     */
    private final Handler handler = new Handler();
    private String studentName = "";//学生姓名
    private String xsxxSelect = "0"; //学生信息选择（默认0，1为手动输入 ,2为选择已有学生）
    private String xsId = ""; //学生信息id
    //省市区相关-行政区ID
    private int areaid = 0; //行政区ID默认为0
    private String areaType = "0"; //type

    /**
     * Set to true when a class is picked. The next name edit then fetches the class's students
     * from the server instead of using the cached names, and the flag goes back to false.
     */
    private boolean bjIdcheck = false; //班级id检测
    /**
     * Replaced by the server's checkNameMsg when initStudentData2 succeeds.
     */
    private String checkNameMessage = "本班级已存在此名字信息，请您进行核对确认"; //后台数据
    /**
     * Built once in initView and reused by mydialog for each duplicate-name warning.
     */
    private CommonDialog commonDialog = null;  //弹出框

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_equip);
    }

    /**
     * Fills the label lists and sets up the action bar, the click routing, the name watcher and
     * the dialog. The default student number comes from nextInt(99999), which gives a value from 0
     * to 99998, for example "4521".
     */
    @Override
    public void initView() {
        //生成随机的ID
        studentId = "" + new Random().nextInt(99999);
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("设备绑定");

        // These labels also act as values: baseOnClickListener and initBinding compare the text
        // views against the same strings, so renaming one here breaks the mapping to codes.
        xbList.add("男");
        xbList.add("女");

        xsPxList.add("跑校");
        xsPxList.add("住校");

        xsxxList.add("手动输入学生信息");
        xsxxList.add("选择已有学生信息");

        // Each listed view routes its clicks to baseOnClickListener, which dispatches by comparing
        // the clicked view.
        setBaseOnClickListener(dataBinding.imgBindingScan, dataBinding.tvBindingXb, dataBinding.tvBindingQy, dataBinding.tvBindingSchool, dataBinding.tvBindingNj
                , dataBinding.tvBindingBj, dataBinding.tvBindingBd, dataBinding.tvBindingXsxx, dataBinding.tvBindingXzxs, dataBinding.tvBindingPx);
        // Bound to the host activity and used by openScan for the camera request.
        rxPermissions = new RxPermissions(requireActivity());
        //实时获取姓名数据
        dataBinding.etBindingName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, so each keystroke re-reads the name and runs the duplicate
            // check. Before a class is chosen, each keystroke instead shows the "choose a class"
            // toast.
            @Override
            public void afterTextChanged(Editable s) {
                //始终取值实时修改
                studentName = dataBinding.etBindingName.getText().toString();
                //实时检查
                firstcheck(studentName);
            }
        });

        //弹出框
        commonDialog = new CommonDialog(getContext(), checkNameMessage + "", "查看已有学生", "取消", this);
    }

    /**
     * Every click first hides the keyboard and refreshes the sex and boarding codes from their
     * labels, then acts on the clicked view. The bind button therefore always sees codes that
     * match the labels at that moment.
     */
    @Override
    public void baseOnClickListener(View view) {
        super.baseOnClickListener(view);

        List<View> views = new ArrayList<>();
        views.add(dataBinding.etBindingName);
        views.add(dataBinding.etBindingSbbh);
        views.add(dataBinding.etBindingXh);
        Utils.hideSoftKeyboard(getContext(), views);
        // A label that matches no case, such as the placeholder, leaves the previous code
        // unchanged.
        switch (dataBinding.tvBindingXb.getText().toString()) {
            case "男":
                studentSex = "0";
                break;
            case "女":
                studentSex = "1";
                break;
        }

        switch (dataBinding.tvBindingPx.getText().toString()) {
            case "住校":
                pxId = "1";
                break;
            case "跑校":
                pxId = "2";
                break;
        }
        // In manual mode the typed name and student number are read again so studentName and
        // studentId match the fields at click time.
        if (xsxxSelect.endsWith("1")) {
            //手动输入学生姓名
            studentName = dataBinding.etBindingName.getText().toString();
            //手动输入学号
            studentId = dataBinding.etBindingXh.getText().toString();
        }
        // The area view is checked on its own, outside the if-else chain below. No branch of that
        // chain matches it, so a tap on the area only reloads the area tree.
        if (dataBinding.tvBindingQy == view) {
            getFrist();
        }
        if (dataBinding.imgBindingScan == view) {
            //扫码
            openScan();
        } else if (dataBinding.tvBindingXb == view) {
            //性别
            initPicker(xbList, dataBinding.tvBindingXb, "性别");
        } else if (dataBinding.tvBindingSchool == view) {
            //学校,在地区获取了行政区代码才能使用
            if (areaid == 0) {
                // areaid stays 0 until the area picker callback sets it, so the school query never
                // runs without an area.
                showToast("请选择区域");
            } else {
                initSchool(dataBinding.tvBindingSchool);
            }
        } else if (dataBinding.tvBindingNj == view) {
            //年级
            init("2", null, null, dataBinding.tvBindingNj, "年级");
        } else if (dataBinding.tvBindingBj == view) {
            //班级
            if (id == 0 || "点击选择学校".equals(dataBinding.tvBindingSchool.getText().toString())) {
                // The school is treated as unset when id is 0 or its label was reset to the
                // placeholder after a new area was picked. Classes are loaded with both the school
                // id and the grade id.
                ToastUtils.show("请选择学校");
            } else {
                if (StringUtils.isEmpty(njId)) {
                    ToastUtils.show("请选择年级");
                } else {
                    //拿到班级id
                    init("3", id + "", njId, dataBinding.tvBindingBj, "班级");
                }
            }
        } else if (dataBinding.tvBindingBd == view) {
            //开始绑定
            initBinding();
        } else if (dataBinding.tvBindingXsxx == view) {
            //学生信息
            initPicker(xsxxList, dataBinding.tvBindingXsxx, "选择方式");
        } else if (view == dataBinding.tvBindingXzxs) {
            //选择已有学生信息
            if (bjId == null || bjId.isEmpty()) {
                // The existing-student list is fetched per class, so a class is required first.
                showToast("请先选择班级");
            } else {
                initStudentData(0, "");
            }
        } else if (view == dataBinding.tvBindingPx) {
            //跑校还是住校
            initPicker(xsPxList, dataBinding.tvBindingPx, "跑校");
        }
    }

    //学生信息第一次检测
    private void firstcheck(String inputNAme) {
        // On the first edit after a class is picked, two requests start: one refreshes the warning
        // text, and one loads the class list and then compares the name. Later edits compare only
        // against the cached xsNameList and make no request.
        if (bjId == null || bjId.isEmpty()) {
            showToast("请先选择班级");
        } else {
            //首次加载，且选了班级
            if (bjIdcheck) {
                initStudentData2(1); //班级内学生信息检测
                initStudentData(1, inputNAme); //第一次判断
                bjIdcheck = false; //后续不初始化学生信息
            } else {
                //不是第一次判断
                mydialog(inputNAme); //判断输入名字是否重
            }
        }
    }

    /**
     * 输入的名字与已有学生重名时弹窗
     */
    private void mydialog(String inputNAme) {
        // Compares the whole name with equals, so "张三" matches only an entry that is exactly "张三".
        // The dialog is shown for each matching entry in the cached list.
        Logger.d("523", "第一次输入姓名不判断的原因");
        for (int i = 0; i < xsNameList.size(); i++) {
            if (inputNAme.equals(xsNameList.get(i))) {
                //判断校验
                Logger.d("523", "进入判断");
                if (commonDialog != null) {
                    Logger.d("523", "相同名字");
                    commonDialog.setClass_model_id("");
                    commonDialog.show();
                }
            }
        }

    }

    /**
     * Confirming the duplicate dialog switches to existing-student mode. It shows the picker row
     * and sets the mode label so it matches xsxxSelect.
     */
    @Override
    public void onConfirm(String class_model_id) {
        //再次选择已有学生信息
        xsxxSelect = "2";
        //确认按钮
        initXsxx();
        dataBinding.tvBindingXsxx.setText("选择已有学生信息");
    }

    /**
     * 初始化学生信息选择
     * 本人信息数据
     */
    private void initXsxx() {
        // Mode "1" shows the manual-input panel and mode "2" shows the existing-student row. Any
        // other value leaves the visibility as it is.
        switch (xsxxSelect) {
            case "1":
                //手动
                dataBinding.clSdsr.setVisibility(View.VISIBLE);
                dataBinding.clDjxzxs.setVisibility(View.GONE);
                break;
            case "2":
                //选择学生信息
                dataBinding.clSdsr.setVisibility(View.GONE);
                dataBinding.clDjxzxs.setVisibility(View.VISIBLE);
                break;
        }
    }

    //初始化省市区
    private void getFrist() {
        // 解析数据
        options1Items.clear();
        // The lists are cleared before the request, so repeated taps on the area rebuild the tree
        // instead of appending to it.
        options2Items.clear();
        options3Items.clear();

        // Sent without parameters. A city with no districts gets its own name as its only
        // district, and a province with no cities gets its own name as its only city and district.
        // The three lists therefore always have the same shape. For example, province P with city
        // C1 (districts D1, D2) and city C2 (no districts) gives cities [C1, C2] and districts
        // [[D1, D2], [C2]].
        OkHttpUtils.post("https://api.school.example/App/Xsk/Jz/SearchSFXX.shtml").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                AreaBean areaBean = gson.fromJson(s, AreaBean.class);
                options1Items.addAll(areaBean.getData());

                for (int i = 0; i < options1Items.size(); i++) {/*遍历省份*/
                    ArrayList<String> shStr = new ArrayList<>();/*该省的市的列表（第二级）*/
                    ArrayList<ArrayList<String>> shAreaStr = new ArrayList<>();/*该省的所有地区的列表（第三极）*/
                    //判断shi是否有值

                    if (options1Items.get(i).getSlist() != null && options1Items.get(i).getSlist().size() != 0) {
                        for (int j = 0; j < options1Items.get(i).getSlist().size(); j++) {
                            shStr.add(options1Items.get(i).getSlist().get(j).getVcName());

                            ArrayList<String> diStr = new ArrayList<>();

                            if (options1Items.get(i).getSlist().get(j).getQlist() != null && options1Items.get(i).getSlist().get(j).getQlist().size() != 0) {
                                for (int k = 0; k < options1Items.get(i).getSlist().get(j).getQlist().size(); k++) {
                                    diStr.add(options1Items.get(i).getSlist().get(j).getQlist().get(k).getVcName());
                                }
                            } else {
                                diStr.add(options1Items.get(i).getSlist().get(j).getVcName());
                                //市第一级无区级添加市功能
                                //添加市名字
                            }
                            /*该城市的所有地区列表*/
                            shAreaStr.add(diStr);
                        }
                    } else {
                        //市一级添加市功能
                        //添加市名字
                        shStr.add(options1Items.get(i).getVcName());

                        /*该城市的所有地区列表*/
                        ArrayList<String> diStr = new ArrayList<>();
                        diStr.add(options1Items.get(i).getVcName());
                        shAreaStr.add(diStr);

                    }
                    options2Items.add(shStr);
                    options3Items.add(shAreaStr);
                }
                //二次生成区域
                showFristPicker();
            }
        });
    }

    /**
     * The depth of the real selection is worked out from repeated names, since the filler entries
     * repeat their parent's name. If the province equals the city, the province's id and type are
     * used. If the city equals the district, the city's are used. Otherwise the district's are
     * used. For example, P/P/P gives the label "P" with the province id, and P/C2/C2 gives "PC2"
     * with C2's id.
     */
    private void showFristPicker() {
        /**二次选择**/
        // 条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(requireActivity(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String proText;
            if (options1Items.size() > 0) proText = options1Items.get(options1).getPickerViewText();
            else proText = "";

            String cityText;
            if (options2Items.size() > 0 && options2Items.get(options1).size() > 0)
                cityText = options2Items.get(options1).get(option2);
            else cityText = "";

            String areaText;
            if (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0)
                areaText = options3Items.get(options1).get(option2).get(options3);
            else areaText = "";

            String ShowAreaName;
            if (StringUtils.equals(proText, cityText)) {
                //如果省等于市的名字
                ShowAreaName = proText;
                areaid = options1Items.get(options1).getLongId();
                areaType = options1Items.get(options1).getType();
            } else {
                //市都有值
                if (StringUtils.equals(cityText, areaText)) {
                    //区等于市
                    ShowAreaName = proText + cityText;
                    areaid = options1Items.get(options1).getSlist().get(option2).getLongId();
                    areaType = options1Items.get(options1).getSlist().get(option2).getType();
                } else {
                    //三个都有值
                    ShowAreaName = proText + cityText + areaText;
                    areaid = options1Items.get(options1).getSlist().get(option2).getQlist().get(options3).getLongId();
                    areaType = options1Items.get(options1).getSlist().get(option2).getQlist().get(options3).getType();
                }
            }
            // The school label is reset to the placeholder, so the class button and initBinding
            // both treat the school as not chosen after an area change.
            dataBinding.tvBindingQy.setText(ShowAreaName);
            //清除之前学校
            dataBinding.tvBindingSchool.setText("点击选择学校");
        }).setTitleText("地区选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /*
     * 打开扫一扫
     */
    private void openScan() {
        // The subscriber receives true only when both permissions are granted. Otherwise it shows
        // a denial toast and the scanner is not opened.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(false);//是否播放扫描声音
                        config.setShake(false);//是否震动
                        config.setDecodeBarCode(true);//是否扫描条形码
                        config.setFullScreenScan(true);//是否全屏扫描
                        // The scanner reads its settings under this key, and onActivityResult
                        // reads the result back under "codedContent".
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    } else {
                        ToastUtils.show("权限被拒绝");
                    }
                });
    }

    /**
     * 弹出选择框
     */
    private void initPicker(List<String> items, TextView textView, String labels) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            textView.setText(items.get(options1));
            // The callback tells which field was picked by its text view and takes ids from
            // equipListBeans or studentInfoBeans at the same index as items. This works because
            // init, initSchool and initStudentData build the name lists in the same order as those
            // lists. Picking a school or grade clears the class so that it must be chosen again.
            if (textView == dataBinding.tvBindingSchool) {
                //学校
                id = equipListBeans.get(options1).getId();
                //清除之前班级
                bjId = null;
                dataBinding.tvBindingBj.setText("点击选择班级");
            } else if (textView == dataBinding.tvBindingNj) {
                //年级
                njId = equipListBeans.get(options1).getId() + "";
                //清除之前班级
                bjId = null;
                dataBinding.tvBindingBj.setText("点击选择班级");
            } else if (textView == dataBinding.tvBindingBj) {
                //班级
                bjId = equipListBeans.get(options1).getId() + "";

                //点击选择完班级后，给个标志，首次获取名字
                bjIdcheck = true;
            } else if (textView == dataBinding.tvBindingXzxs) {
                // Picking an existing student overwrites the name, sex, student number and student
                // id with that student's values, and the sex is taken as the server sends it.
                studentName = studentInfoBeans.get(options1).getVcName();
                studentSex = studentInfoBeans.get(options1).getVcSex();
                studentId = studentInfoBeans.get(options1).getVcXh();
                xsId = studentInfoBeans.get(options1).getLongId();
            } else if (textView == dataBinding.tvBindingXsxx) {
                // Turns the picked label back into the mode code, then updates which input panel
                // is visible.
                switch (xsxxList.get(options1)) {
                    case "手动输入学生信息":
                        xsxxSelect = "1";
                        break;
                    case "选择已有学生信息":
                        xsxxSelect = "2";
                        break;
                }
                //学生信息变更
                initXsxx();
            }
        }).setTitleText(labels).setContentTextSize(20).setDividerColor(Color.rgb(240, 240, 240))
                .setSelectOptions(0, 1).setBgColor(Color.WHITE).setTitleBgColor(Color.rgb(245, 245, 245))
                .setTitleColor(Color.BLACK).setCancelColor(Color.rgb(28, 134, 238)).setSubmitColor(Color.rgb(28, 134, 238))
                .setTextColorCenter(Color.BLACK).isRestoreItem(true).isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "").setOptionsSelectChangeListener((options1, option2, options3) -> {/*选中事件回调*/
                    String tx = "options1: " + options1;
                }).build();

        // A single-column picker. Only options1, the picked index, is read in the callback.
        pvOptions.setPicker(items);
        pvOptions.show();
    }

    /**
     * 学校选择
     */
    private void initSchool(TextView textView) {
        // Sends the area id and type chosen in the area picker. On code "200" the data array
        // replaces equipListBeans and its names go to the picker. An empty array shows a toast,
        // and any other code shows the server's msg.
        OkHttpUtils.post("https://api.school.example/App/Xsk/Jz/SearchByQuXx.shtml").params("longAreaId", areaid).params("type", areaType).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                httpUtils.dismissLoadingDialog();
                try {
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if ("200".equals(code)) {
                        String data = jsonObject.getString("data");

                        // Replaces the shared list, which the school branch of the picker callback
                        // reads by index.
                        equipListBeans = gson.fromJson(data, new TypeToken<List<EquipListBean>>() {
                        }.getType());
                        List<String> names = new ArrayList<>();
                        for (int i = 0; i < equipListBeans.size(); i++) {
                            names.add(equipListBeans.get(i).getName());
                        }
                        if (equipListBeans.size() == 0) {
                            ToastUtils.show("未找到学校");
                        } else {
                            initPicker(names, textView, "学校");
                        }
                    } else {
                        ToastUtils.show(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpUtils.dismissLoadingDialog();
            }
        });
    }

    /**
     * leave picks the level: "1" school, "2" grade, "3" class, as the toast switch below shows.
     * The school id and grade id are added only when they are not null. The grade button passes
     * neither, so grades are not filtered by school, while the class button passes both.
     */
    private void init(String leave, String id, String nj, TextView textView, String labels) {
        httpUtils.showLoadingDialog("加载中。。。");
        // The shared list is emptied before the request, so until the response arrives it holds no
        // stale entries from a different level.
        equipListBeans.clear();
        Map<String, String> map = new HashMap<>();
        map.put("leave", leave);
        if (id != null)
            map.put("longXxglId", id);
        if (nj != null)
            map.put("longNjId", nj);
        OkHttpUtils.post("https://api.school.example/App/Xsk/XxAndNjAndBj.shtml").params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                httpUtils.dismissLoadingDialog();
                try {
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if ("200".equals(code)) {

                        String data = jsonObject.getString("data");
                        equipListBeans = gson.fromJson(data, new TypeToken<List<EquipListBean>>() {
                        }.getType());
                        List<String> names = new ArrayList<>();
                        for (int i = 0; i < equipListBeans.size(); i++) {
                            names.add(equipListBeans.get(i).getName());
                        }
                        if (equipListBeans.size() == 0) {
                            // An empty result shows a level-specific toast and opens no picker.
                            switch (leave) {
                                case "1":
                                    ToastUtils.show("未找到学校");
                                    break;
                                case "2":
                                    ToastUtils.show("未找到年级");
                                    break;
                                case "3":
                                    ToastUtils.show("未找到班级");
                                    break;
                            }
                        } else {
                            initPicker(names, textView, labels);
                        }
                    } else {
                        ToastUtils.show(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                httpUtils.dismissLoadingDialog();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a single toast. School and grade are
     * checked by their placeholder text, and the class by njId plus its placeholder text. The
     * 跑校 choice is required only in manual mode.
     */
    private void initBinding() {
        String school = dataBinding.tvBindingSchool.getText().toString();
        String nj = dataBinding.tvBindingNj.getText().toString();
        String sbbh = dataBinding.etBindingSbbh.getText().toString();
        String bj = dataBinding.tvBindingBj.getText().toString();
        String pxString = dataBinding.tvBindingPx.getText().toString();
        String phone = dataBinding.etBindingPhone.getText().toString();
        if ("点击选择学校".equals(school)) {
            ToastUtils.show("请选择学校");
        } else if ("点击选择年级".equals(nj)) {
            ToastUtils.show("请选择年级");
        } else if ("1".equals(xsxxSelect) && "点击选择是否跑校".equals(pxString)) {
            ToastUtils.show("请选择住校还是跑校");
        } else if (njId != null && !"点击选择班级".equals(bj)) {
            if (studentName == null || studentName.isEmpty()) {
                ToastUtils.show("请输入学生姓名或选择已有学生");
            } else if (sbbh.isEmpty()) {
                ToastUtils.show("请输入设备编号");
            } else {
                //验证手机
                if (phone.isEmpty()) {
                    ToastUtils.show("请输入学生手机号");
                } else

                    //验证学号
                    if (studentId == null || studentId.isEmpty()) {
                        ToastUtils.show("请输入学号");
                    } else //验证性别
                        if (studentSex == null || studentSex.isEmpty()) {
                            ToastUtils.show("请选择性别");
                        } else {
                            // The request carries the device number as IMEI, the logged-in user's
                            // id and token from Cache, and the school, grade and class ids. pxId
                            // is whatever the last click derived from the boarding label.
                            httpUtils.showLoadingDialog("正在绑定。。。");
                            Map<String, String> map = new HashMap<>();
                            map.put("IMEI", sbbh);
                            map.put("userId", Cache.loginResult.getUserId());
                            map.put("authToken", Cache.getUserToke());
                            map.put("longXxglId", id + "");
                            map.put("longNjId", njId);
                            map.put("longBjId", bjId);
                            // xsId is set only by picking an existing student and is sent only
                            // while that choice is made, so a typed student is sent without it.
                            if ("2".equals(xsxxSelect) && !xsId.isEmpty()) {
                                map.put("xsId", xsId);
                            }
                            map.put("vcLxdh", phone);
                            map.put("vcName", studentName);
                            map.put("vcXh", studentId);
                            map.put("vcSex", studentSex);
                            map.put("intType", pxId);
                            // On code "200" the loading dialog stays open and shows the server's
                            // message until the activity finishes. Any other code or an unparsable
                            // body dismisses the dialog with a toast or a logged error.
                            OkHttpUtils.post("https://api.school.example/App/Xsk/Bind.shtml").params(map).execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String code = jsonObject.getString("code");
                                        String msg = jsonObject.getString("msg");

                                        if ("200".equals(code)) {
                                            showMsg(msg);
                                        } else {
                                            ToastUtils.show(msg);
                                            httpUtils.dismissLoadingDialog();
                                        }
                                    } catch (
                                            JSONException e) {
                                        e.printStackTrace();
                                        httpUtils.dismissLoadingDialog();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    httpUtils.dismissLoadingDialog();
                                }
                            });
                        }

            }
        } else {
            ToastUtils.show("请选择班级");
        }
    }


    /**
     * With mode 0 the names open a student picker. With mode 1 they are checked against inputNAame. An
     * empty list shows a toast in both cases. The body is parsed as a bare JSON array.
     */
    private void initStudentData(int mode, String inputNAame) {
        // Sends the class id as bj_code and parses the body as a bare JSON array. Both the student
        // list and the name list are rebuilt together, so picker indexes match studentInfoBeans.
        // The local list has the same name as the field, which is why the field is reached through
        // the outer this.
        OkHttpUtils.post("https://api.school.example/App/Xsk/GetXsList.shtml").params("bj_code", bjId).execute(new BaseCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                List<StudentInfoBean> studentInfoBeans = gson.fromJson(s, new TypeToken<List<StudentInfoBean>>() {
                }.getType());
                xsNameList.clear();
                EquipBindingFragment.this.studentInfoBeans.clear();

                EquipBindingFragment.this.studentInfoBeans.addAll(studentInfoBeans);
                for (StudentInfoBean studentInfoBean : EquipBindingFragment.this.studentInfoBeans) {
                    //获取学生姓名
                    xsNameList.add(studentInfoBean.getVcName());
                }
                if (xsNameList.size() == 0) {
                    // An empty list ends here: no picker opens and no duplicate check runs.
                    showToast("暂无未绑定学生,请手动录入");
                } else {
                    //接收学生信息 --- 后台名字检索比较
                    if (mode == 0) {
                        //如果有选择框
                        initPicker(xsNameList, dataBinding.tvBindingXzxs, "选择学生");
                    } else {
                        mydialog(inputNAame); //判断输入名字是否重
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                showToast(strMsg);
            }
        });

    }


    private void initStudentData2(int mode) {
        // Calls the same endpoint but reads the body as a JSON object and takes only checkNameMsg.
        // If parsing fails, the earlier message is kept and the error is logged.
        OkHttpUtils.post("https://api.school.example/App/Xsk/GetXsList.shtml").params("bj_code", bjId).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                Logger.d("523", "result检测" + s);

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    checkNameMessage = jsonObject.getString("checkNameMsg");
                    Logger.d("523", "学生信息检测" + checkNameMessage);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.d("523", "学生信息检测报错" + e);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner request with RESULT_OK is handled, and a null intent is ignored. The
        // decoded text replaces the device number field.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                dataBinding.etBindingSbbh.setText(content);
            }
        }
    }

    private void showMsg(String msg) {
        // Reuses the open loading dialog to show the server's success message instead of a toast.
        httpUtils.updateLoadingDialogText(msg);
        // The activity closes 3000 ms after the message is shown, unless the page is destroyed
        // first (onDestroy removes the callback).
        handler.postDelayed(() -> requireActivity().finish(), 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, including the delayed finish, so it cannot
        // run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
