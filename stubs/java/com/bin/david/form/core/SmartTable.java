// Stand-in for the table library's table view: a plain view that keeps its table data and settings.
package com.bin.david.form.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private OnColumnClickListener onColumnClickListener;
    private Column sortColumn;

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        invalidate();
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    /**
     * The listener is kept but never called, since this view handles no touches; the library calls
     * it when a column title is tapped.
     */
    public void setOnColumnClickListener(OnColumnClickListener listener) {
        onColumnClickListener = listener;
    }

    public void setSortColumn(Column column, boolean reverse) {
        sortColumn = column;
        column.setReverseSort(reverse);
    }

    public interface OnColumnClickListener {
        void onClick(ColumnInfo info);
    }

    public static class ColumnInfo {
        public Column column;
    }
}
