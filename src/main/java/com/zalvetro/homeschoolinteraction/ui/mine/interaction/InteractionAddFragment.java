/*
 * Adds a whitelist number for one of the logged-in user's children. The child list comes from
 * InteractionFragment.children() and the first child is preselected. Tapping the user field opens
 * a dialog with one row per child. Saving sends the name and phone through
 * InteractionFragment.params with an empty id, so the platform creates a new entry. The request
 * goes to the save path, and the page closes only after a success reply.
 */
package com.zalvetro.homeschoolinteraction.ui.mine.interaction;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.FragmentInteractionAddBinding;
import com.zalvetro.homeschoolinteraction.databinding.LayoutInteractionAddSelectUserBinding;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;

import java.util.List;
import java.util.Map;

/**
 * 添加白名单号码: 选孩子(默认第一个)，填名称和号码后保存.
 */
public class InteractionAddFragment extends BaseSimpleTitleHttpFragment<FragmentInteractionAddBinding> {
    /**
     * Selected child. It stays null when the login has no children, which is why the save handler
     * checks it before building params.
     */
    private LoginResult.ClassInfo child;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_interaction_add);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("添加号码");
        List<LoginResult.ClassInfo> children = InteractionFragment.children();
        // With an empty list nothing is selected and the user field keeps its layout text.
        if (!children.isEmpty()) {
            select(children.get(0));
        }
        dataBinding.tvUser.setOnClickListener(v -> {
            // Each tap inflates a new dialog and new rows, so no earlier dialog is reused.
            LayoutInteractionAddSelectUserBinding binding = LayoutInteractionAddSelectUserBinding.inflate(getLayoutInflater());
            Dialog dialog = new Dialog(getContext());
            for (LoginResult.ClassInfo info : children) {
                TextView tv = new TextView(getContext());
                tv.setText(info.getUser_name());
                tv.setTextSize(15);
                tv.setPadding(0, 24, 0, 24);
                tv.setOnClickListener(view -> {
                    select(info);
                    dialog.dismiss();
                });
                binding.llUsers.addView(tv);
            }
            dialog.setContentView(binding.getRoot());
            dialog.show();
        });
        dataBinding.tvSave.setOnClickListener(v -> {
            if (child == null) {
                showToast("请选择孩子");
                return;
            }
            Map<String, String> params = InteractionFragment.params(child.getImei(), "",
                    dataBinding.etName.getText().toString().trim(), dataBinding.etPhone.getText().toString().trim());
            // params has already shown its own toast when the name or phone is empty, so nothing
            // is posted and the page stays open.
            if (params != null) {
                InteractionFragment.post("save", params, () -> {
                    showToast("添加成功");
                    finish();
                });
            }
        });
    }

    private void select(LoginResult.ClassInfo info) {
        child = info;
        dataBinding.tvUser.setText(info.getUser_name());
    }
}
