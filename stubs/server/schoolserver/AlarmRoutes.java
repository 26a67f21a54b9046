// Alarms and class mode: each device's alarms on the device platform (seed key "alarms"), the
// class-mode periods of a class or a child ("class_modes") and each student's class-mode switch
// ("class_mode_status").
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.code;
import static schoolserver.Routes.deviceRaw;
import static schoolserver.Routes.json;
import static schoolserver.Routes.school;
import static schoolserver.Routes.status;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import schoolserver.SchoolServer.Reply;
import schoolserver.SchoolServer.Request;

class AlarmRoutes {
    private static final int PAGE_SIZE = 2;

    static void register() {
        // AlarmBean: the device's alarms; ReturnData is null when it has none
        deviceRaw("task/readalarm", (d, r) -> {
            if (d.find("devices", "imei", r.param("imei")) == null) {
                return deviceReply(1, "设备不存在", null);
            }
            JsonArray alarms = new JsonArray();
            for (JsonObject alarm : d.all("alarms", "imei", r.param("imei"))) {
                JsonObject row = alarm.deepCopy();
                row.remove("imei");
                alarms.add(row);
            }
            return deviceReply(0, "success", alarms.size() > 0 ? alarms : null);
        });
        // {"imei","item":{"alarmClock":[{"time","weekdays"}]}}: the device's whole alarm list
        deviceRaw("task/sendalarm", (d, r) -> {
            JsonObject body;
            try {
                body = JsonParser.parseString(r.body).getAsJsonObject();
                body.getAsJsonObject("item").getAsJsonArray("alarmClock");
            } catch (RuntimeException e) {
                return deviceReply(1, "参数错误", null);
            }
            String imei = str(body, "imei");
            if (d.find("devices", "imei", imei) == null) {
                return deviceReply(1, "设备不存在", null);
            }
            for (JsonObject old : d.all("alarms", "imei", imei)) {
                d.list("alarms").remove(old);
            }
            for (JsonElement clock : body.getAsJsonObject("item").getAsJsonArray("alarmClock")) {
                JsonObject alarm = new JsonObject();
                alarm.addProperty("imei", imei);
                alarm.addProperty("time", str(clock.getAsJsonObject(), "time"));
                alarm.addProperty("weekdays", str(clock.getAsJsonObject(), "weekdays"));
                d.list("alarms").add(alarm);
            }
            return deviceReply(0, "success", null);
        });

        school("Ls/GetSkms", auth((d, r, u) -> d.find("classes", "code", r.param("class_code")) == null
                ? status("201", "班级不存在", null) : status("200", "成功", modes(d, "class_code", r.param("class_code")))));
        school("Jz/GetSkms", auth((d, r, u) -> d.find("students", "id", r.param("class_code")) == null
                ? status("201", "学生不存在", null) : status("200", "成功", modes(d, "student_id", r.param("class_code")))));
        school("Ls/SaveSkms", auth((d, r, u) -> d.find("classes", "code", r.param("class_code")) == null
                ? status("201", "班级不存在", null) : save(d, r, "class_code")));
        school("Jz/SaveSkms", auth((d, r, u) -> d.find("students", "id", r.param("class_code")) == null
                ? status("201", "学生不存在", null) : save(d, r, "student_id")));

        // ClassModeStudentListBean: one page of a class's students with their class-mode switch
        school("Ls/getStudentList", (d, r) -> {
            if (d.find("classes", "id", r.param("classId")) == null) {
                return code("201", "班级不存在", null);
            }
            List<JsonObject> students = d.all("students", "class_id", r.param("classId"));
            int pages = Math.max(1, (students.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            int page = Math.min(Math.max(1, r.param("currPage").isEmpty() ? 1 : Integer.parseInt(r.param("currPage"))), pages);
            JsonArray results = new JsonArray();
            for (JsonObject student : students.subList((page - 1) * PAGE_SIZE, Math.min(students.size(), page * PAGE_SIZE))) {
                JsonObject cls = d.find("classes", "id", str(student, "class_id"));
                JsonObject row = new JsonObject();
                row.addProperty("longId", Long.parseLong(str(student, "id")));
                row.addProperty("longBjId", Long.parseLong(str(cls, "id")));
                row.addProperty("vcName", str(student, "name"));
                row.addProperty("vcXh", str(student, "student_no"));
                row.addProperty("vcSex", str(student, "sex"));
                row.addProperty("vcBjmc", str(cls, "name"));
                row.addProperty("vcNjmc", str(d.find("grades", "id", str(cls, "grade_id")), "name"));
                row.addProperty("vcSbkh", str(student, "imei"));
                row.addProperty("vcHeadImgpath", str(student, "img"));
                JsonObject state = d.find("class_mode_status", "student_id", str(student, "id"));
                row.addProperty("status", state == null ? "0" : str(state, "status"));
                results.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("curPage", page);
            data.addProperty("pageSize", PAGE_SIZE);
            data.addProperty("pageCount", pages);
            data.addProperty("recordCount", students.size());
            data.addProperty("firstPage", page == 1);
            data.addProperty("lastPage", page == pages);
            data.add("results", results);
            return code("200", "成功", data);
        });
        // a student's class-mode switch: blStruts "0" on, "1" off
        school("Ls/setStuStruts", (d, r) -> {
            JsonObject student = d.find("students", "id", r.param("studentId"));
            if (student == null || !str(student, "class_id").equals(r.param("classId"))) {
                return code("201", "学生不存在", null);
            }
            JsonObject state = d.find("class_mode_status", "student_id", r.param("studentId"));
            if (state == null) {
                state = new JsonObject();
                state.addProperty("student_id", r.param("studentId"));
                d.list("class_mode_status").add(state);
            }
            state.addProperty("status", "1".equals(r.param("blStruts")) ? "1" : "0");
            return code("200", "修改成功", null);
        });
    }

    static Reply deviceReply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ReturnCode", code);
        reply.addProperty("ReturnMsg", msg);
        reply.addProperty("DataCount", data instanceof JsonArray ? ((JsonArray) data).size() : 0);
        reply.add("ReturnData", data);
        return json(200, reply);
    }

    /** ClassModeResult rows of the periods whose key (class_code or student_id) is this value. */
    static JsonArray modes(Data d, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonObject mode : d.all("class_modes", key, value)) {
            JsonObject row = new JsonObject();
            row.addProperty("class_mode_id", str(mode, "id"));
            for (String field : new String[]{"start_time", "end_time", "week_days"}) {
                row.addProperty(field, str(mode, field));
            }
            row.add("enabled", mode.get("enabled"));
            rows.add(row);
        }
        return rows;
    }

    /** Adds a period (empty class_mode_id) or changes one of this owner's. */
    static Reply save(Data d, Request r, String key) {
        String start = r.param("start_time"), end = r.param("end_time"), days = r.param("week_days");
        if (!start.matches("\\d\\d:\\d\\d") || !end.matches("\\d\\d:\\d\\d") || days.isEmpty()) {
            return status("201", "请填写完整的上课时间和日期", null);
        }
        if (end.compareTo(start) <= 0) {
            return status("201", "结束时间须晚于开始时间", null);
        }
        JsonObject mode;
        if (r.param("class_mode_id").isEmpty()) {
            mode = new JsonObject();
            mode.addProperty("id", String.valueOf(d.nextId("class_modes")));
            mode.addProperty(key, r.param("class_code"));
            d.list("class_modes").add(mode);
        } else {
            mode = d.find("class_modes", "id", r.param("class_mode_id"));
            if (mode == null || !str(mode, key).equals(r.param("class_code"))) {
                return status("201", "上课模式不存在", null);
            }
        }
        mode.addProperty("start_time", start);
        mode.addProperty("end_time", end);
        mode.addProperty("week_days", days);
        mode.addProperty("enabled", Boolean.parseBoolean(r.param("enabled")));
        return status("200", "保存成功", null);
    }
}
