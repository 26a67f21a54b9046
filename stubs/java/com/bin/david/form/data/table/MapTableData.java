// Stand-in for the table library's table built from maps: one column per map key.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapTableData extends TableData<Object> {

    private MapTableData(String tableName, List<Object> rows, List<Column> columns) {
        super(tableName, rows, columns);
    }

    public static MapTableData create(String tableName, List<?> mapList) {
        Set<String> keys = new LinkedHashSet<>();
        for (Object row : mapList) {
            if (row instanceof Map) {
                for (Object key : ((Map<?, ?>) row).keySet()) {
                    keys.add(String.valueOf(key));
                }
            }
        }
        List<Column> columns = new ArrayList<>();
        for (String key : keys) {
            columns.add(new Column<Object>(key, key));
        }
        return new MapTableData(tableName, new ArrayList<Object>(mapList), columns);
    }
}
