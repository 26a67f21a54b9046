// Health: height/weight and vision records per student, steps per device and day.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.code;
import static schoolserver.Routes.deviceRaw;
import static schoolserver.Routes.json;
import static schoolserver.Routes.school;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class HealthRoutes {
    static void register() {
        school("StudentBody/searchStudentByXsId", (d, r) ->
                records(d, d.all("students", "id", r.param("xs_id")), r.param("type")));
        school("StudentBody/searchStudent", (d, r) ->
                records(d, d.all("students", "class_id", r.param("bj_id")), r.param("type")));
        school("Ls/getStepForClass", (d, r) -> {
            if (d.find("classes", "id", r.param("classId")) == null) {
                return code("201", "班级不存在", null);
            }
            LocalDate day = LocalDate.parse(r.param("date"));
            JsonArray rows = new JsonArray();
            for (JsonObject student : d.all("students", "class_id", r.param("classId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("stuName", str(student, "name"));
                row.addProperty("steps", steps(d, str(student, "imei"), day));
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
        // the platform's history: one entry per day from startday to endday, steps under "ID"
        deviceRaw("sport/history", (d, r) -> {
            JsonObject reply = new JsonObject();
            if (d.find("devices", "imei", r.param("imei")) == null) {
                reply.addProperty("ReturnCode", 1);
                reply.addProperty("ReturnMsg", "设备不存在");
                return json(200, reply);
            }
            JsonArray days = new JsonArray();
            LocalDate end = LocalDate.parse(r.param("endday"));
            for (LocalDate day = LocalDate.parse(r.param("startday")); !day.isAfter(end); day = day.plusDays(1)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("ID", steps(d, r.param("imei"), day));
                entry.addProperty("OrderNo", days.size() + 1);
                entry.addProperty("Text", day.toString());
                days.add(entry);
            }
            return AlarmRoutes.deviceReply(0, "success", days);
        });
    }

    /** A device's steps on a day: today's from the device, earlier days from its step records. */
    static int steps(Data d, String imei, LocalDate day) {
        JsonObject device = d.find("devices", "imei", imei);
        long daysAgo = ChronoUnit.DAYS.between(day, LocalDate.now());
        if (device == null || daysAgo < 0) {
            return 0;
        }
        if (daysAgo == 0) {
            return device.get("steps").getAsInt();
        }
        for (JsonObject record : d.all("steps", "imei", imei)) {
            if (record.get("daysAgo").getAsLong() == daysAgo) {
                return record.get("steps").getAsInt();
            }
        }
        return 0;
    }

    /** BodyBean rows of these students (type 1 height and weight, 2 vision), vision marked 1 from 5.0 up. */
    static SchoolServer.Reply records(Data d, List<JsonObject> students, String type) {
        JsonArray rows = new JsonArray();
        for (JsonObject student : students) {
            List<JsonObject> mine = new ArrayList<>(d.all("bodies", "student_id", str(student, "id")));
            mine.removeIf(record -> !str(record, "type").equals(type));
            for (JsonObject record : mine) {
                JsonObject row = record.deepCopy();
                row.addProperty("vcName", str(student, "name"));
                if ("2".equals(type)) {
                    row.addProperty("intZysg", Double.parseDouble(str(row, "vcZuoyan")) >= 5.0 ? "1" : "0");
                    row.addProperty("intYysg", Double.parseDouble(str(row, "vcYouyan")) >= 5.0 ? "1" : "0");
                }
                rows.add(row);
            }
        }
        return rows.size() > 0 ? code("200", "成功", rows) : code("201", "暂无记录", rows);
    }
}
