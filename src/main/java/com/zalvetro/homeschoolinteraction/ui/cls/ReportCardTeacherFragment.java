/*
 * Shows a teacher a class's exam scores in a SmartTable, filterable by exam period. initView loads
 * the unfiltered scores through initNewData(null). The "筛选" title button calls getScreeningList,
 * which fetches the exam periods and hands them to showScreenDialog as a bottom list. Tapping an
 * entry calls initNewData again with that entry's id. Each successful score response goes to
 * initRowDataListS, which swaps between the empty layout and the table and builds the table's
 * columns from the keys of the returned rows. Both requests use classCode from the fragment extras
 * and share the loading dialog from httpUtils.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.MapTableData;
import com.bin.david.form.utils.DensityUtils;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.ReportCardScreenDialogAdapter;
import com.zalvetro.homeschoolinteraction.bean.ExamScreeningList;
import com.zalvetro.homeschoolinteraction.bean.ReportCardTBean;
import com.zalvetro.homeschoolinteraction.bean.ReportCardTeacherBean;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.utils.JsonHelper;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportCardTeacherFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
   private String classCode;
   private final Context context = this.getContext();
   private ReportCardScreenDialogAdapter dialogAdapter;
   private LinearLayout emptyLayout;
   private SmartTable smartTable;
   private List<ReportCardTeacherBean.DataBean> timeList;

   /**
    * Stores the class code under "class_code", the same key initExtraData reads back, so the
    * fragment should be created with this bundle as its arguments.
    */
   public static Bundle bundle(String classcode) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("class_code", classcode);
      return bundle;
   }

   public void initExtraData() {
      super.initExtraData();
      // getString returns null when the key is absent, and classCode is then sent as the
      // class_code parameter of both requests.
      this.classCode = this.mExtras.getString("class_code");
   }

   public void setContent() {
      this.setContentView(R.layout.fragment_timetable);
   }

   public void initView() {
      this.smartTable = this.findSubViewById(R.id.table);
      this.emptyLayout = this.findSubViewById(R.id.llt_empty);
      this.timeList = new ArrayList();
      this.mActionBarHelper.setBackgroundColor(Color.WHITE);
      this.mActionBarHelper.setTitle("成绩");
      // The right-hand title key is the only entry point to the period filter.
      this.mActionBarHelper.addTitleRightKey("筛选", Color.BLACK, (v) -> {
         this.getScreeningList();
      });
      // Passing null omits kssjd_code, so the first load is the unfiltered list.
      this.initNewData(null);
   }

   private void getScreeningList() {
      // On success with code "200", showScreenDialog closes this loading dialog once the list is
      // built. The failure branches below close it themselves.
      this.httpUtils.showLoadingDialog();
      OkHttpUtils.post("https://api.schoolapp.example/App/Xsk/Ls/SearchKssjd.shtml").params("class_code", this.classCode).execute(new StringCallback() {
         public void onSuccess(String s, Call call, Response response) {
            Gson gson = new Gson();
            ExamScreeningList examScreeningList = gson.fromJson(s, ExamScreeningList.class);
            if ("200".equals(examScreeningList.getCode())) {
               // showScreenDialog needs getContext and getActivity, so the dialog is built only
               // while the fragment is still attached.
               if (ReportCardTeacherFragment.this.isAdded()) {
                  ReportCardTeacherFragment.this.showScreenDialog(examScreeningList);
               }
            } else {
               ToastUtils.show("数据加载失败");
               ReportCardTeacherFragment.this.httpUtils.dismissLoadingDialog();
            }

         }

         public void onError(Call call, Response response, Exception e1) {
            super.onError(call, response, e1);
            ToastUtils.show("数据加载失败");
            LogUtils.e("教师端请假列表error-----------------------：    " + e1.toString());
            ReportCardTeacherFragment.this.httpUtils.dismissLoadingDialog();
         }
      });
   }

   // kssjdCode filters the scores by exam period; null loads the default list
   private void initNewData(final String kssjdCode) {
      Map<String, String> params = new HashMap();
      params.put("class_code", this.classCode);
      // Without a period code, only class_code is sent.
      if (kssjdCode != null) {
         params.put("kssjd_code", kssjdCode);
      }

      this.httpUtils.showLoadingDialog();
      OkHttpUtils.post("https://api.schoolapp.example/App/Xsk/Ls/SearchLsCj.shtml").params(params).execute(new StringCallback() {
         public void onSuccess(String s, Call call, Response response) {
            Gson gson = new Gson();

            try {
               JSONObject json = new JSONObject(s);
               String code = json.getString("code");
               // getJSONArray throws if "data" is missing or is not an array. That happens before
               // the code check, so such a response lands in the catch and shows one failure
               // toast.
               String data = json.getJSONArray("data").toString();
               if (code.equals("200")) {
                  // The isAdded guard keeps a late response from touching views after the fragment
                  // has been detached.
                  if (ReportCardTeacherFragment.this.isAdded()) {
                     ReportCardTeacherFragment.this.initRowDataListS(data);
                  }
               } else {
                  ToastUtils.show("数据加载失败");
               }
            } catch (JSONException e) {
               e.printStackTrace();
               ToastUtils.show("数据加载失败");
            }

            // Runs after the success branch, the non-200 branch and the caught JSONException
            // alike, so each of these paths closes the loading dialog.
            ReportCardTeacherFragment.this.httpUtils.dismissLoadingDialog();
         }

         public void onError(Call call, Response response, Exception e1) {
            super.onError(call, response, e1);
            ToastUtils.show("数据加载失败");
            ReportCardTeacherFragment.this.httpUtils.dismissLoadingDialog();
         }
      });
   }

   /**
    * Builds the column set from the response's course list. Name and total are always included,
    * and each subject column is added only if its key appears among the course names. Subjects
    * follow the order of the if-chain below, not the list order: courses ["eng", "maths"] give
    * name, total, maths, eng.
    */
   private void initRowDataList(ReportCardTBean reportCardTBean) {
      List<String> tags = new ArrayList();

      for(int i = 0; i < reportCardTBean.getData().getCourseList().size(); ++i) {
         tags.add(reportCardTBean.getData().getCourseList().get(i).getCourse());
      }

      List<Column> columns = new ArrayList();
      Column<String> nameColumn = new Column("姓名", "name");
      Column<Integer> sumColumn = new Column("总分", "total");
      Column<Integer> mathsColumn = new Column("数学", "maths");
      Column<Integer> chineseColumn = new Column("语文", "cl");
      Column<Integer> englishColumn = new Column("英语", "eng");
      Column<Integer> physicsColumn = new Column("物理", "phy");
      Column<Integer> chemistryColumn = new Column("化学", "che");
      Column<Integer> biologyColumn = new Column("生物", "bio");
      Column<Integer> geographyColumn = new Column("地理", "geo");
      Column<Integer> historyColumn = new Column("历史", "his");
      Column<Integer> politicsColumn = new Column("政治", "pol");
      Column<Integer> sportColumn = new Column("体育", "sport");
      Column<Integer> musicColumn = new Column("音乐", "music");
      columns.add(nameColumn);
      columns.add(sumColumn);
      sumColumn.setAutoCount(true);
      if (tags.contains("maths")) {
         columns.add(mathsColumn);
      }

      if (tags.contains("cl")) {
         columns.add(chineseColumn);
      }

      if (tags.contains("eng")) {
         columns.add(englishColumn);
      }

      if (tags.contains("phy")) {
         columns.add(physicsColumn);
      }

      if (tags.contains("che")) {
         columns.add(chemistryColumn);
      }

      if (tags.contains("bio")) {
         columns.add(biologyColumn);
      }

      if (tags.contains("geo")) {
         columns.add(geographyColumn);
      }

      if (tags.contains("his")) {
         columns.add(historyColumn);
      }

      if (tags.contains("pol")) {
         columns.add(politicsColumn);
      }

      if (tags.contains("sport")) {
         columns.add(sportColumn);
      }

      if (tags.contains("music")) {
         columns.add(musicColumn);
      }

      // A fixed name column stays visible while the other columns scroll sideways.
      nameColumn.setFixed(true);
      List<Map<String, String>> data = new ArrayList();
      Map<String, String> st = new HashMap();
      st.put("maths", "数学");
      data.add(st);
      this.smartTable.getConfig().setColumnTitleStyle(new FontStyle(this.getContext(), 18, -13421773));
      this.smartTable.getConfig().setColumnTitleBackground((c, f, tr) -> {
         tr.setColor(-920328);
         c.drawRect(f, tr);
      });
      this.smartTable.setOnColumnClickListener((v) -> {
         // Each click sorts by the clicked column and flips its reverse flag, so repeated clicks
         // alternate the sort direction.
         this.smartTable.setSortColumn(v.column, !v.column.isReverseSort());
      });
      this.smartTable.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
         public void drawBackground(Canvas c, Rect rect, CellInfo cellInfo, Paint paint) {
            // Odd column indexes get the shaded fill and even ones white. This stripes columns,
            // not rows, and leaves column 0 (the first, fixed column) white.
            if (cellInfo.col % 2 == 1) {
               paint.setColor(-920328);
               c.drawRect(rect, paint);
            } else {
               paint.setColor(ReportCardTeacherFragment.this.getResources().getColor(R.color.white));
               c.drawRect(rect, paint);
            }
         }

         public int getTextColor(CellInfo cellInfo) {
            // Column 0 and column 1 each get their own text colour; every other column returns 0.
            if (cellInfo.col == 0) {
               return -13684945;
            } else {
               return cellInfo.col == 1 ? -1222038 : 0;
            }
         }
      });
      this.smartTable.getConfig().setHorizontalPadding(DensityUtils.dp2px(this.getContext(), 26.0F)).setVerticalPadding(DensityUtils.dp2px(this.getContext(), 15.0F)).setColumnTitleHorizontalPadding(DensityUtils.dp2px(this.getContext(), 26.0F)).setColumnTitleVerticalPadding(DensityUtils.dp2px(this.getContext(), 15.0F)).setShowTableTitle(false).setShowXSequence(false).setShowYSequence(false).setContentGridStyle(new LineStyle(1.0F, -1118482)).setContentStyle(new FontStyle(this.getContext(), 17, -13421773));
   }

   /**
    * Takes the "data" array as a JSON string. An empty array shows emptyLayout and hides the
    * table, so earlier scores are not left on screen after a filter that matches nothing.
    */
   private void initRowDataListS(String data) throws JSONException {
      JSONArray jsonArray = new JSONArray(data);
      if (jsonArray.length() == 0) {
         this.emptyLayout.setVisibility(View.VISIBLE);
         this.smartTable.setVisibility(View.GONE);
      } else {
         this.emptyLayout.setVisibility(View.GONE);
         this.smartTable.setVisibility(View.VISIBLE);

         // JsonHelper.jsonToMapList turns each row object into a map. MapTableData then makes one
         // column per map key, so the headers come from whatever field names the server returns.
         MapTableData tableData = MapTableData.create("表格", JsonHelper.jsonToMapList(data));
         this.smartTable.setTableData(tableData);
         // Title and content fonts and paddings here (16, 18dp/12dp) are smaller than in
         // initRowDataList (18 or 17, 26dp/15dp). Only this method runs on a server response.
         this.smartTable.getConfig().setColumnTitleStyle(new FontStyle(this.getContext(), 16, -13421773));
         this.smartTable.getConfig().setColumnTitleBackground((c, rect, paint) -> {
            paint.setColor(-920328);
            c.drawRect(rect, paint);
         });
         // This click listener only reads the column name, so clicking a header here does not
         // sort.
         this.smartTable.setOnColumnClickListener((info) -> {
            info.column.getColumnName();
         });
         this.smartTable.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
            public void drawBackground(Canvas c, Rect rect, CellInfo cellInfo, Paint paint) {
               if (cellInfo.col % 2 == 1) {
                  paint.setColor(-920328);
                  c.drawRect(rect, paint);
               } else {
                  paint.setColor(ReportCardTeacherFragment.this.getResources().getColor(R.color.white));
                  c.drawRect(rect, paint);
               }

            }

            public int getTextColor(CellInfo cellInfo) {
               if (cellInfo.col == 0) {
                  return -13684945;
               } else {
                  return cellInfo.col == 1 ? -1222038 : 0;
               }
            }
         });
         this.smartTable.getConfig().setHorizontalPadding(DensityUtils.dp2px(this.getContext(), 18.0F)).setVerticalPadding(DensityUtils.dp2px(this.getContext(), 12.0F)).setColumnTitleHorizontalPadding(DensityUtils.dp2px(this.getContext(), 18.0F)).setColumnTitleVerticalPadding(DensityUtils.dp2px(this.getContext(), 12.0F)).setShowTableTitle(false).setShowXSequence(false).setShowYSequence(false).setContentGridStyle(new LineStyle(1.0F, -1118482)).setContentStyle(new FontStyle(this.getContext(), 16, -13421773));
         // Looks up the column whose field name is "姓名" and pins it. The null check covers
         // responses whose rows lack that key.
         Column nameColumn = tableData.getColumnByFieldName("姓名");
         if (nameColumn != null) {
            nameColumn.setFixed(true);
         }
      }

   }

   /**
    * Builds a new bottom dialog on every call, listing the exam periods in bean.getData() through
    * dialogAdapter.
    */
   private void showScreenDialog(final ExamScreeningList bean) {
      View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.report_card_screen_dialog, null);
      final Dialog dialogs = new Dialog(this.getContext(), R.style.ShareDialog);
      dialogs.getWindow().setGravity(Gravity.BOTTOM);
      dialogs.getWindow().setContentView(inflate);
      dialogs.getWindow().setBackgroundDrawableResource(R.color.transparent);
      RecyclerView recyclerView = inflate.findViewById(R.id.rec_screen_dialog);
      this.dialogAdapter = new ReportCardScreenDialogAdapter(R.layout.report_card_screen_dialog_item, bean.getData());
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      recyclerView.setAdapter(this.dialogAdapter);
      // The adapter shows the empty layout inside the RecyclerView's parent when the period list
      // has no entries.
      this.dialogAdapter.setEmptyView(R.layout.empty_layout, (ViewGroup)recyclerView.getParent());
      // Closes the loading dialog opened in getScreeningList before this dialog is shown.
      this.httpUtils.dismissLoadingDialog();
      WindowManager.LayoutParams attrs = dialogs.getWindow().getAttributes();
      // Full screen width, content height and bottom gravity make the dialog a full-width sheet at
      // the bottom of the screen.
      attrs.width = this.getActivity().getResources().getDisplayMetrics().widthPixels;
      attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
      dialogs.getWindow().setAttributes(attrs);
      dialogs.show();
      this.dialogAdapter.setOnItemChildClickListener((adapters, view, position) -> {
         // Uses the tapped position to index into the same bean list the adapter was given, and
         // turns the id into a string by concatenation. The scores are reloaded before the dialog
         // is dismissed.
         String id = bean.getData().get(position).getId() + "";
         this.initNewData(id);
         dialogs.dismiss();
      });
   }
}
