/*
 * Loads a class's timetable by class code and draws it as a SmartTable grid with a row-number
 * column and five weekday columns. initView finds the table and starts initNewDatas, whose success
 * handler passes the parsed response to initRowDataList. That method turns each response row into
 * a TimetableBean, binds the columns to its fields, and sets cell colours, fonts and paddings.
 * dip2px reads dimension resources as bare numbers, which the table helpers then scale.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.bean.TimetableBean;
import com.zalvetro.homeschoolinteraction.bean.TimetableSmartBean;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ClassTimetableFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {
    /**
     * Rows shown by the table; created in initView and filled in initRowDataList after a
     * successful response.
     */
    private List<TimetableBean> timeList;
    private List<String> columnDataList = new ArrayList<>();
    private Context context = getContext();
    private SmartTable<TimetableBean> smartTable;
    private String classCode;

    /**
     * The code is stored under "class_code", the key initExtraData reads back with getString.
     */
    public static Bundle bundle(String classCode) {
        Bundle b = new Bundle();
        b.putSerializable("class_code", classCode);
        return b;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classCode = mExtras.getString("class_code");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_timetable);
    }


    @Override
    public void initView() {
        // The table must be found before the request starts, since the success callback writes to
        // it.
        smartTable = findSubViewById(R.id.table);
        timeList = new ArrayList<TimetableBean>();
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("课程表");
        initNewDatas();
    }


    private void initNewDatas() {
        httpUtils.showLoadingDialog();
        OkHttpUtils
                .post("https://api.school.example/App/Xsk/Kcp/SearchKcp.shtml")
                .params("class_code", classCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        TimetableSmartBean timetableSmartBean = gson.fromJson(s, TimetableSmartBean.class);
                        // Only code "200" builds the table; any other code leaves it empty and
                        // shows a toast.
                        if (timetableSmartBean.getCode().equals("200")) {
                            initRowDataList(timetableSmartBean);
                        } else {
                            ToastUtils.show("数据加载失败 ");
                        }
                        // The dialog is dismissed on both branches, so a non-"200" reply does not
                        // leave it showing.
                        httpUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show("数据加载失败");
                        LogUtils.e("课程表error-----------------------：    " + e.toString());
                        httpUtils.dismissLoadingDialog();
                    }
                });
    }

    private void initRowDataList(TimetableSmartBean timetableSmartBean) {
        List<Column> columnList = new ArrayList<>();
        // The second Column argument names the TimetableBean field the column reads, so these
        // names must match that bean; the blank title leaves the number column's header empty.
        Column columnNumber = new Column<>(" ", "number");
        Column columnMon = new Column<>("周一", "mon");
        Column columnTues = new Column<>("周二", "tues");
        Column columnWed = new Column<>("周三", "wed");
        Column columnThur = new Column<>("周四", "thur");
        Column columnFri = new Column<>("周五", "fri");

        // Row numbers are one-based: the first response entry becomes row 1, the second row 2, and
        // so on.
        for (int m = 0; m < timetableSmartBean.getData().size(); m++) {
            TimetableSmartBean.DataBean dataBean = timetableSmartBean.getData().get(m);
            TimetableBean newDatas = new TimetableBean(m + 1, dataBean.getMon(), dataBean.getTues(), dataBean.getWed(), dataBean.getThur(), dataBean.getFri());
            timeList.add(newDatas);
        }

        // The order of adding sets the display order: the number column first, then Monday to
        // Friday.
        columnList.add(columnNumber);
        columnList.add(columnMon);
        columnList.add(columnTues);
        columnList.add(columnWed);
        columnList.add(columnThur);
        columnList.add(columnFri);
        // The "测试" title is never drawn, because the config below turns the table title off.
        TableData<TimetableBean> tableData = new TableData<>("测试", timeList, columnList);
        smartTable.setTableData(tableData);

        //单元格样式
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(getContext(), dip2px(getContext(), R.dimen.sp_9), 0xff999999));
        // Paints each column header cell with a near-white fill before its text is drawn.
        smartTable.getConfig().setColumnTitleBackground((c, rect, paint) -> {
            paint.setColor(0xfffefefe);
            c.drawRect(rect, paint);
        });
        smartTable.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {
                // Even column indexes get the timetable colour and odd ones white, so column 0
                // (row numbers), Tuesday and Thursday are shaded while Monday, Wednesday and
                // Friday stay white.
                if (cellInfo.col % 2 == 0) {
                    paint.setColor(getResources().getColor(R.color.timeTableColor));
                    canvas.drawRect(rect, paint);
                } else {
                    paint.setColor(getResources().getColor(R.color.white));
                    canvas.drawRect(rect, paint);
                }

            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                // The row-number column gets grey text; every other column returns 0.
                if (cellInfo.col == 0) {
                    return 0xff999999;
                }
                return 0;
            }

        });
        // Each padding goes through two steps: dip2px reads the dp resource as a plain number,
        // e.g. 7 for a 7dp value, and DensityUtils.dp2px then scales it to pixels, e.g. 21 at a
        // density of 3.0. Grid lines are 1 wide, grey for content and near-white for headers, and
        // the table title and both sequence bars are hidden.
        smartTable.getConfig().setHorizontalPadding(DensityUtils.dp2px(getContext(), dip2px(getContext(), R.dimen.dp_7))).
                setVerticalPadding(DensityUtils.dp2px(getContext(), dip2px(getContext(), R.dimen.dp_9)))
                .setColumnTitleHorizontalPadding(DensityUtils.dp2px(getContext(), dip2px(getContext(), R.dimen.dp_7)))
                .setColumnTitleVerticalPadding(DensityUtils.dp2px(getContext(), dip2px(getContext(), R.dimen.dp_9)))
                .setColumnTitleGridStyle(new LineStyle(1, 0xfffefefe)).setShowTableTitle(false).setShowXSequence(false).setShowYSequence(false).setContentGridStyle(new LineStyle(1, 0xff999999)).
                setContentStyle(new FontStyle(getContext(), dip2px(getContext(), R.dimen.sp_9), 0xff333333));

    }

    /**
     * The dimension as written, in its dp or sp (7dp gives 7): DensityUtils.dp2px and FontStyle turn
     * it into pixels.
     */
    public static int dip2px(Context mContext, int dimenId) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, a dimension that points to another resource is followed to
        // its final value before it is read.
        mContext.getResources().getValue(dimenId, value, true);
        // complexToFloat keeps only the number and drops the unit, so no density scaling happens
        // here, unlike getDimension.
        return (int) TypedValue.complexToFloat(value.data);
    }
}
