/*
 * Binds the home-page card for each class-info entry in one of two layouts, chosen by
 * Cache.isStudentParent. Student/parent rows show name, class, school, temperature, steps, battery
 * and device state; teacher rows show school, grade, head teacher, class and head count. Values
 * that HomeClassFragmentNew supplies later through the setters are kept in fields and in lists
 * indexed by position, which convert reads on the next bind. Taps open class info, temperature
 * history, walk or head-teacher pages from the entry at the row's position in Cache.loginResult's
 * class list, and an avatar tap checks storage permission before opening the picture picker.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.HomeTeacherBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassInfoFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.TemperatureHistoryFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.WalkFragment;
import com.zalvetro.homeschoolinteraction.ui.home.HomeClassFragmentNew;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.homeschoolinteraction.utils.PictureUtils;
import com.zalvetro.ui.view.image.FreeCornerImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description:  代表：学生，老师，家长，的首页列表
 */

public class HomeClassAdapter extends BaseQuickAdapter<LoginResult.ClassInfo , BaseViewHolder> {

    /**
     * Data from outside arrives through the setMyData* methods, which put each value at its row's
     * index in these lists; row N reads index N.
     */
    HomeClassFragmentNew fragmentNew;
    /**
     * Theme for the picture picker. The avatar click sets it to the default picture style just
     * before enterCamera uses it.
     */
    private int themeId;
    private String walk,teacher = "",dl,state;
    private String nianji = "";
    private String banji = "";
    private String number = "";
    /**
     * convert also writes nianji_list and teacher_list itself, so in the teacher layout both
     * always hold an entry at the bound position before the grade and head-teacher texts read
     * them.
     */
    List<String> nianji_list = new ArrayList<>();
    List<String> teacher_list = new ArrayList<>();
    List<String> dl_list = new ArrayList<>();
    List<String> state_list = new ArrayList<>();
    List<String> school_list = new ArrayList<>();
    /**
     * walk_list pads unanswered rows with "0" instead of the empty string. For example,
     * setMyDatawalk("1200", 2) on an empty list gives ["0", "0", "1200"], so rows 0 and 1 read 0步.
     */
    List<String> walk_list = new ArrayList<>();
    String school = "学校";
    /**
     * Restricts the picker to images; enterCamera passes it through unchanged.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private HomeTeacherBean bean;
    private String Image_url = "";
    private int imagepos = 0;
    /**
     * Only setImage_url sets this flag and nothing sets it back to false, so once an override is
     * given it lasts for the adapter's lifetime.
     */
    private boolean imagechange = false;

    public HomeClassAdapter(int layoutResId, List<LoginResult.ClassInfo> data, HomeClassFragmentNew fragmentNew) {
        super(layoutResId, data);
        this.fragmentNew = fragmentNew;
        walk="";
    }

    /**
     * Static, so every instance of this adapter shares it. The avatar click replaces it with a new
     * empty list right before the picker opens.
     */
    private static List<LocalMedia> selectList;

    @Override
    protected void convert(BaseViewHolder helper, LoginResult.ClassInfo item) {
        // Every listener below captures this value. A tap therefore indexes Cache.loginResult's
        // class list and the position lists at the position the row had when it was bound, not
        // where it sits at tap time.
        int layoutPosition = helper.getLayoutPosition();
        // The same check decides, inside the class-card click, whether teacher and nianji are
        // re-read from the lists before the page opens.
        if (Cache.isStudentParent()){
            //学生，家长
            helper.setText(R.id.tv_home_class_name,"姓名："+item.getUser_name ());
            //1.设置年级
            if(item.getClass_name()!=null) {
                helper.setText(R.id.tv_home_class_name2,"年级："+item.getClass_njname());
                //2.设置班级名称
                helper.setText(R.id.tv_home_class_name3,"班级："+item.getClass_bjname());
            }
            //3.设置学校
            try {
                // The school text needs both a bean from setMyDataBean and a school_list entry at
                // this position; otherwise it is not set here. Any exception while reading is
                // caught and only logged.
                if (bean != null) {
                    if (layoutPosition < school_list.size()) {
                        helper.setText(R.id.tv_home_class_rs, "学校："+school_list.get(layoutPosition));
                    }
                }
            } catch (Exception e) {
                Logger.d("523","发生错误，请求数据失败");
            }
            //4.设置班主任
            if(item.getMaster_user_name()!=null) {
                helper.setText(R.id.tv_home_class_name4,"班主任："+item.getMaster_user_name());
                // Storing the head teacher and grade at this position keeps the lists lined up
                // with the rows that the head-teacher click reads.
                put(teacher_list, layoutPosition, item.getMaster_user_name(), "");
                put(nianji_list, layoutPosition, item.getClass_njname(), "");
            }
            //5.设置温度
            if (item.getTemperature()==null ){
                helper.setText(R.id.tv_home_class_bjxq,"温度："+"无");
            }else {
                if(item.getTemperature().isEmpty()){
                    helper.setText(R.id.tv_home_class_bjxq,"温度："+"无");
                }else {
                    helper.setText(R.id.tv_home_class_bjxq,item.getTemperature()+"℃");
                }
            }
            //如果获取计步信息为空
            if(walk_list.size()==0){
                helper.setText(R.id.tv_home_class_bjxq2,"0步");
            }else {
                if(walk_list.size()>layoutPosition){
                    helper.setText(R.id.tv_home_class_bjxq2,walk_list.get(layoutPosition)+"步");
                }
            }
            // Battery and state texts are set only once their list reaches this position; an empty
            // list sets nothing.
            if(dl_list.size()==0){

            }else {
                if(dl_list.size()>layoutPosition){
                    helper.setText(R.id.tv_home_class_bjh,""+ dl_list.get(layoutPosition));
                }
            }
            if(state_list.size()==0){
            }else {
                if(state_list.size()>layoutPosition){
                    // An empty padding entry left by put matches neither string, so a row whose
                    // state has not arrived while a later row's has shows 设备状态：未知.
                    if(state_list.get(layoutPosition).equals("ONLINE")){
                        helper.setText(R.id.tv_home_class_bjh2,"设备状态：在线");
                    }else if(state_list.get(layoutPosition).equals("OFFLINE")){
                        helper.setText(R.id.tv_home_class_bjh2,"设备状态：关机");
                    }else {
                        helper.setText(R.id.tv_home_class_bjh2,"设备状态：未知");
                    }
                }
            }

            //设置学生头像
            FreeCornerImageView imageView = helper.getView(R.id.img_home_class_head);
            // Once setImage_url has run, the row at imagepos is drawn from Image_url and other rows
            // load their own StImg below.
            if(imagechange && layoutPosition==imagepos){
                if(Image_url!=null){
                    if(layoutPosition==imagepos){
                        Glide.with(mContext)
                                .load(Image_url)
                                .apply(RequestOptions
                                        .bitmapTransform(new CircleCrop())
                                        .placeholder(R.mipmap.ic_login_bg)
                                        .error(R.mipmap.logo)
                                ).into(imageView);
                        Logger.d("523","图片地址地址更改"+Image_url);
                    }
                }
            }else {
                // Until setImage_url has run, Image_url is overwritten with each bound row's image.
                if(item.getStImg()!=null){
                    if (!imagechange) {
                        Image_url = item.getStImg();
                    }
                    Glide.with(mContext)
                            .load(item.getStImg())
                            .apply(RequestOptions
                                    .bitmapTransform(new CircleCrop())
                                    .placeholder(R.mipmap.ic_login_bg)
                                    .error(R.mipmap.logo)
                            ).into(imageView);
                    Logger.d("523","图片地址地址展示"+Image_url);
                }

            }
            imageView.setOnClickListener(new View.OnClickListener() {//头像改变
                @Override
                public void onClick(View v) {
                    themeId = R.style.picture_default_style;
                    // Without write-storage permission the tap only requests it and the picker
                    // does not open, so the user has to tap the avatar again after granting.
                    boolean isHas_per = PictureUtils.isHasPer(fragmentNew.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (isHas_per) {
                        selectList = new ArrayList<>();
                        //传递给fragment一个id参数,用于对指定学生或者家长设置头像
                        HomeClassFragmentNew.newList(item.getUser_id()+"",layoutPosition);
                        enterCamera();
                    } else {
                        PictureUtils.requestPer(fragmentNew.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            });
        }else {
            //老师
            helper.setVisible(R.id.tv_home_class_bjh,false);
            // BaseViewHolder.setVisible(false) makes these views INVISIBLE, so they still take up
            // their space in the card.
            helper.setVisible(R.id.tv_home_class_bjh2,false);
            helper.setVisible(R.id.layout2,false);
            //设置面板学校
            try {
                if(bean !=null){
                    if(layoutPosition<bean.getData ().getTeacher ().size()){
                        // The school comes from the bean and is the same for every row. It is also
                        // kept in the shared school field for the class-card click.
                        helper.setText(R.id.tv_home_class_name,"学校："+bean.getData().getSchool());
                        school=bean.getData().getSchool();
                    } else {
                        helper.setText(R.id.tv_home_class_name,"学校："+bean.getData().getSchool());
                        school=bean.getData().getSchool();
                    }
                }else {
                    Logger.d("523","适配器学校传递失败");
                }
            } catch (Exception e) {
                Logger.d("523","发生错误，请求数据失败");
            }
            //设置面板年级
            put(nianji_list, layoutPosition, "", "");
            put(teacher_list, layoutPosition, "", "");
            // The grade and head teacher are stored at this row's position only when both the
            // class name and the grade are non-null and the grade text is not empty. For example,
            // row 3 with grade 七年级 shows 年级：七年级.
            if (item.getClass_name()!=null && !(item.getClass_njname () + "").equals("") && item.getClass_njname () != null) {
                Logger.d("523","年级为"+item.getClass_njname ());
                nianji = item.getClass_njname () + "";
                if (!nianji.equals("")) {
                    if (nianji != null) {
                        put(nianji_list, layoutPosition, nianji, "");
                    }
                }
                item.getMaster_user_name();//返回老师名称
                teacher = item.getMaster_user_name()+"";
                if (!teacher.equals("")) {
                    if (teacher != null) {
                        put(teacher_list, layoutPosition, teacher, "");
                    }
                }
            }
            helper.setText(R.id.tv_home_class_name2,"年级："+nianji_list.get(layoutPosition));

            //设置班主任
            helper.setText(R.id.tv_home_class_name4,"班主任："+teacher_list.get(layoutPosition));

            //设置班级
            if (item.getClass_name() != null) {
                helper.setText(R.id.tv_home_class_name3, "班级：" +item.getClass_name());
                banji = item.getClass_name();
            }
            //设置班级人数
            helper.setText(R.id.tv_home_class_rs,"人数："+item.getStudent_count());
            number = item.getStudent_count()+"";
        }
        ImageView imageView = helper.getView(R.id.img_class_wd);
        ImageView imageView1 = helper.getView(R.id.img_home_class_item_bj);
        TextView textView1 = helper.getView(R.id.tv_home_class_bjxq);
        TextView textView2 = helper.getView(R.id.tv_home_class_bjxq2);
        // Odd positions use the second background set and even positions the first: rows 0, 2 and
        // 4 get item_one, rows 1 and 3 get item_two. Both branches set all three views, so a
        // recycled row never keeps the other colouring.
        if(layoutPosition%2==1){
            //交替设置背景
            imageView1.setImageResource(R.mipmap.ic_home_class_item_two);
            textView1.setBackgroundResource(R.drawable.home_class_bjxq_bj_two);
            textView2.setBackgroundResource(R.drawable.home_class_bjxq_bj_two);
        }else {
            imageView1.setImageResource(R.mipmap.ic_home_class_item_one);
            textView1.setBackgroundResource(R.drawable.home_class_bjxq_bj_one);
            textView2.setBackgroundResource(R.drawable.home_class_bjxq_bj_one);
        }
        //监听班级点击
        helper.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                //数据
                bundle.putSerializable("LoginResult.ClassInfo", (Serializable) Cache.loginResult.getClass_info().get(layoutPosition));
                //下标
                bundle.putInt("pos",layoutPosition);
                // school is a shared field, so it holds the value from the most recently bound row
                // when the tap happens; teacher and nianji are re-read for this position, and only
                // for teachers.
                bundle.putString("school",school);
                if (!Cache.isStudentParent ()) {
                    Logger.d("523", "传递数据" + teacher);
                    teacher = teacher_list.get(layoutPosition);
                    nianji = nianji_list.get(layoutPosition);
                }
                // Cache.loginResult's class list is indexed with the adapter position, so it must
                // hold the same entries in the same order as this adapter's data for the page to
                // open the tapped class.
                UiUtils.showFragmentPage((Activity) mContext, ClassInfoFragment.bundle(Cache.loginResult.getClass_info().get(layoutPosition),layoutPosition
                        ,school,nianji,teacher,item.getClass_name(),item.getStudent_count()+""), ClassInfoFragment.class);
            }
        });

        //温度点击展示
        helper.setOnClickListener(R.id.home_item_layout1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看温度记录
                UiUtils.showFragmentPage((Activity) mContext, TemperatureHistoryFragment.bundle(Cache.loginResult.getClass_info().get(layoutPosition).getUser_id()),
                        TemperatureHistoryFragment.class);

            }
        });
        //点击计步
        helper.setOnClickListener(R.id.home_item_layout2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The walk page gets both the user id and the device IMEI from the cached entry at
                // this row's position.
                UiUtils.showFragmentPage((Activity) mContext, WalkFragment.bundle(Cache.loginResult.getClass_info().get(layoutPosition).getUser_id(),
                        Cache.loginResult.getClass_info().get(layoutPosition).getImei()),
                        WalkFragment.class);
            }
        });
        //点击班主任
        helper.setOnClickListener(R.id.layout2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens while school is empty or teacher_list has no entries. school
                // starts as 学校, so the first check only blocks after a setter or a teacher bind
                // has stored an empty school.
                if (school.equals("") || teacher_list == null || teacher_list.size() == 0) {
                } else {
                    // Unlike the class-card click, this click reads the grade and head teacher
                    // from the position lists in both layouts.
                    UiUtils.showFragmentPage((Activity) mContext, ClassInfoFragment.bundle(Cache.loginResult.getClass_info().get(layoutPosition),layoutPosition
                            ,school,nianji_list.get(layoutPosition),teacher_list.get(layoutPosition),item.getClass_name(),item.getStudent_count()+""), ClassInfoFragment.class);
                }
            }
        });

    }

    /**
     * 打开Camera
     */
    private void enterCamera(){
        // Opens the picker with the shared selectList, the image-only mode and the theme chosen in
        // the avatar click, passing PictureConfig.CHOOSE_REQUEST along with the other fixed
        // arguments.
        PictureUtils.createPicture(fragmentNew.getActivity(),selectList,chooseMode, themeId, 1, 1, 4, PictureConfig.MULTIPLE, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * These setters put the value at the index of the row it belongs to, whatever order the
     * replies arrive in; rows not yet answered hold the empty value.
     */
    public void setMyDatadl(String datadl, int position) {
        dl=datadl;
        put(dl_list, position, dl, "");
    }

    public void setMyDatastate(String datastate, int position) {
        state=datastate;
        put(state_list, position, state, "");
    }

    public void setMyDatawalk(String datawalk, int position) {
        walk=datawalk;
        put(walk_list, position, walk, "0");
    }

    /**
     * Pads the list with the given empty value until the index exists, then overwrites that index.
     * For example, put on a list of size 1 at position 3 with "A" adds three entries and sets
     * index 3 to "A", giving size 4. A negative position makes set throw.
     */
    private static void put(List<String> list, int position, String value, String empty) {
        while (list.size() <= position) {
            list.add(empty);
        }
        list.set(position, value);
    }

    /**
     * Appends at the next free index instead of at a row position, and overwrites the shared
     * teacher value that the class-card click may send.
     */
    public void setMyDatateacher(String datateacher){
        teacher = datateacher;
        teacher_list.add(teacher);
    }

    /**
     * Also replaces the shared school value that the class-card and head-teacher clicks send to
     * the class info page.
     */
    public void setMyDataschool(String dataschool, int position) {
        school = dataschool;
        put(school_list, position, school, "");
    }
    /**
     * Only the shared nianji field changes. nianji_list is untouched, so the grade texts read by
     * position stay as they were.
     */
    public void setMyDataNianji(String datanianji){
        nianji = datanianji;
    }

    public void setMyDataBanji(String databanji){
        banji = databanji;
    }

    /**
     * convert reads the bean on each bind, so school texts appear only after the list is rebound
     * following this call.
     */
    public void setMyDataBean(HomeTeacherBean databean){
        bean = databean;
    }

    /**
     * Calling it again moves the override to the new position. The previous row goes back to
     * loading its own StImg on its next bind, because only the row at imagepos takes the override
     * branch.
     */
    public void setImage_url(String image_url,int dtaposition) {
        Image_url = image_url;
        this.imagepos=dtaposition;
        imagechange=true;
        Logger.d("523","图片地址传入"+image_url);
    }
}
