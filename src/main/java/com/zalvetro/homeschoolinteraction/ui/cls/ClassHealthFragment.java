/*
 * Presents a health menu for one class by reusing the class-operation item layout, keeping its
 * first row visible and filling three of its four cells as height/weight, vision and steps. bundle
 * packs the class id and device Imei, initExtraData unpacks them into fields, and initView wires
 * each cell to open a page with those values. Only the steps cell depends on the role from
 * Cache.isStudentParent: a parent gets a per-device step page keyed by Imei, other roles a
 * class-wide list.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.RecvItemClassOperateBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.VisionFragment;

/**
 * 健康
 */
public class ClassHealthFragment extends
        BaseSimpleTitleHttpFragment<RecvItemClassOperateBinding> {
    private String classId;
    private String Imei;
    LinearLayout ll1_op;
    LinearLayout ll2_op;
    LinearLayout ll3_op;

    /**
     * Values are stored with putSerializable yet read back with getString in initExtraData; this
     * works because a String is Serializable and getString returns the stored object when it is a
     * String. The keys must match exactly in both methods.
     */
    public static Bundle bundle(String classId, String Imei) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_id", classId);
        bundle.putSerializable("Imei", Imei);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classId = mExtras.getString("class_id");
        Imei = mExtras.getString("Imei");

    }

    @Override
    public void setContent() {
        setContentView(R.layout.recv_item_class_operate);
    }

    LinearLayout ll_op1;
    LinearLayout ll_op2;
    LinearLayout ll_op3;
    LinearLayout ll_op4;
    ImageView iv_op1;
    ImageView iv_op2;
    ImageView iv_op3;
    TextView tv_op1;
    TextView tv_op2;
    TextView tv_op3;

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("健康功能");
        ll1_op = findSubViewById(R.id.ll1_op);
        ll2_op = findSubViewById(R.id.ll2_op);
        ll3_op = findSubViewById(R.id.ll3_op);
        // Rows two and three and the fourth cell of row one belong to the shared layout but have
        // no use on this page, so they are hidden rather than shown empty.
        ll1_op.setVisibility(View.VISIBLE);
        ll2_op.setVisibility(View.GONE);
        ll3_op.setVisibility(View.GONE);
        ll_op1 = findSubViewById(R.id.ll_op1);
        ll_op2 = findSubViewById(R.id.ll_op2);
        ll_op3 = findSubViewById(R.id.ll_op3);
        ll_op4 = findSubViewById(R.id.ll_op4);
        ll_op4.setVisibility(View.GONE);
        iv_op1 = findSubViewById(R.id.iv_op1);
        iv_op2 = findSubViewById(R.id.iv_op2);
        iv_op3 = findSubViewById(R.id.iv_op3);
        tv_op1 = findSubViewById(R.id.tv_op1);
        tv_op2 = findSubViewById(R.id.tv_op2);
        tv_op3 = findSubViewById(R.id.tv_op3);
        iv_op1.setImageResource(R.mipmap.ic_class_height);
        iv_op2.setImageResource(R.mipmap.ic_class_vision);
        iv_op3.setImageResource(R.mipmap.ic_class_walk);
        tv_op1.setText("身高体重");
        tv_op2.setText("视力信息");
        tv_op3.setText("步数");
        ll_op1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parents and other roles take the same path here, so BodyFragment always receives
                // the class id; the cast assumes the fragment's context is an Activity.
                if (Cache.isStudentParent()) {
                    UiUtils.showFragmentPage((Activity) getContext(), BodyFragment.bundle(classId), BodyFragment.class);
                } else {
                    UiUtils.showFragmentPage((Activity) getContext(), BodyFragment.bundle(classId), BodyFragment.class);
                }
            }
        });
        ll_op2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // As with height and weight, both roles open VisionFragment with the class id.
                if (Cache.isStudentParent() ) {
                    UiUtils.showFragmentPage((Activity) getContext(), VisionFragment.bundle(classId), VisionFragment.class);
                } else {
                    UiUtils.showFragmentPage((Activity) getContext(), VisionFragment.bundle(classId), VisionFragment.class);
                }
            }
        });
        ll_op3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the role matters: a parent sees steps for one device, identified by Imei
                // alongside the class id, while any other role gets WalkListFragment for the whole
                // class, which needs only the class id.
                if (Cache.isStudentParent()) {
                    UiUtils.showFragmentPage((Activity) getContext(), WalkFragment.bundle(classId, Imei), WalkFragment.class);
                } else {
                    UiUtils.showFragmentPage((Activity) getContext(), WalkListFragment.bundle(classId), WalkListFragment.class);
                }
            }
        });
    }
}
