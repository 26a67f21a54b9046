/*
 * Converts a JSON array of objects into a list of maps, with one map per element.
 */
package com.zalvetro.homeschoolinteraction.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonHelper {

    /**
     * JSON 数组转为每行一个 Map 的列表，键保持原顺序(即表格的列顺序).
     */
    public static List<Object> jsonToMapList(String json) throws JSONException {
        // Throws JSONException if the text is not an array or if any element is not an object.
        JSONArray array = new JSONArray(json);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values are stored exactly as org.json returns them, so nested data stays
                // JSONObject or JSONArray, and a JSON null stays JSONObject.NULL.
                map.put(key, object.get(key));
            }
            list.add(map);
        }
        return list;
    }
}
