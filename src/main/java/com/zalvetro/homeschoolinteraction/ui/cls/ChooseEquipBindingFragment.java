/*
 * Shows a white-titled device-binding menu with two tappable rows, each opening its own page
 * through UiUtils.showFragmentPage in the host activity.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.FragmentChooseEquipBinding;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;

/**
 * 选择绑定设备
 */
public class ChooseEquipBindingFragment extends
        BaseSimpleTitleHttpFragment<FragmentChooseEquipBinding> {
    /**
     * Each row opens a separate page in the host activity: the first opens RechargeFragment and
     * the second opens EquipBindingFragment.
     */
    LinearLayout layout1;
    LinearLayout layout2;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_choose_equip);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("设备绑定");
        layout1 = findSubViewById(R.id.choose_equip1);
        layout2 = findSubViewById(R.id.choose_equip2);
        // The rows must be looked up by id before listeners can be attached; getActivity()
        // supplies the host in which the chosen page is opened.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.showFragmentPage(getActivity(), RechargeFragment.class);
            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.showFragmentPage(getActivity(), EquipBindingFragment.class);
            }
        });
    }

    /**
     * Only forwards to the base handler, since the two rows rely on their own listeners instead of
     * this hook.
     */
    @Override
    public void baseOnClickListener(View v) {
        super.baseOnClickListener(v);
    }
}
