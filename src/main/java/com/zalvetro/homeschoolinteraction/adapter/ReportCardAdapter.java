/*
 * Renders a report card in which each row holds two subjects side by side; the second one comes
 * from the fields ending in s. For each subject it shows the name, class rank, own score and total
 * score. An empty string clears a cell instead of leaving a bare suffix, and the rows alternate
 * backgrounds by layout position.
 */
package com.zalvetro.homeschoolinteraction.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.ReportCardBean;

import java.util.List;

public class ReportCardAdapter extends BaseQuickAdapter<ReportCardBean, BaseViewHolder> {


    public ReportCardAdapter(int layoutResId, @Nullable List<ReportCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCardBean item) {
        helper.setText(R.id.tv_k,item.getSubName());//科目名称
        helper.setText(R.id.tv_k2,item.getSubNames());//科目名称
        //当前班级名次
        if(item.getRanking().equals("")){
            helper.setText(R.id.tv_m,"");
        }else {
            // A rank of "3" shows as "3名". An empty rank clears the cell so that a recycled row
            // keeps no old rank.
            helper.setText(R.id.tv_m, item.getRanking()+"名");
        }
        // The second rank follows the same rule.
        if("".equals(item.getRankings())){
            helper.setText(R.id.tv_m2,"");
        }else {
            helper.setText(R.id.tv_m2, item.getRankings()+"名");
        }
        // The score is written only when the subject name is non-empty. Otherwise this view is
        // cleared, so a recycled row keeps no score from before.
        if (!StringUtils.equals(item.getSubName(), "")) {
            helper.setText(R.id.tv_f, item.getMyScore() + "分");
        } else {
            helper.setText(R.id.tv_f, "");
        }       //我的分数
        // The second score follows the same rule, keyed on the second subject name.
        if (!StringUtils.equals(item.getSubNames(), "")) {
            helper.setText(R.id.tv_f2, item.getMyScores() + "分");
        } else {
            helper.setText(R.id.tv_f2, "");
        }       //我的分数
        // The total-score view is hidden on every bind, but its text is still set. A total of
        // "100" becomes "/100分", and an empty total clears the text.
        helper.setVisible(R.id.tv_fZ,false);
        if (item.gettScore().equals("")) {
            helper.setText(R.id.tv_fZ,"");
        }else {
            helper.setText(R.id.tv_fZ, "/" + item.gettScore() + "分");//总分

        }
        // The second total is handled the same way as the first.
        helper.setVisible(R.id.tv_fZ2,false);
        if (item.gettScores().equals("")) {
            helper.setText(R.id.tv_fZ2,"");
        }else {
            helper.setText(R.id.tv_fZ2, "/" + item.gettScores() + "分");//总分

        }
        View llt_background = helper.getView(R.id.llt_background);
        // Even layout positions (0, 2, 4) get report_card_back, and odd ones (1, 3, 5) get
        // report_card_noback, which gives alternating stripes.
        int position= helper.getLayoutPosition();
        String type=position%2==1?"奇数":"偶数";
        if(type.equals("偶数")){
            llt_background.setBackground(mContext.getResources().getDrawable(R.drawable.report_card_back));

        }else {
            llt_background.setBackground(mContext.getResources().getDrawable(R.drawable.report_card_noback));
        }


    }
}
