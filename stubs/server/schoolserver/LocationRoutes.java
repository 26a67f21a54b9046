// Location: the positions each device reported (seed "locations", daysAgo + time of day), the
// fences kept on the device platform (port 5003, api/geo/*) and the parents' location switches.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.code;
import static schoolserver.Routes.deviceRaw;
import static schoolserver.Routes.json;
import static schoolserver.Routes.school;
import static schoolserver.Routes.status;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import schoolserver.SchoolServer.Request;

class LocationRoutes {
    static void register() {
        school("Jz/GetLocation", auth((d, r, u) -> {
            JsonObject student = child(d, r, u);
            if (student == null || str(student, "imei").isEmpty()) {
                return status("400", student == null ? "学生不存在" : "该学生未绑定设备", null);
            }
            List<JsonObject> track = track(d, str(student, "imei"), "", "9");
            JsonArray latest = new JsonArray();
            if (track.isEmpty()) {
                return status("201", "暂无定位数据", latest);
            }
            latest.add(track.get(track.size() - 1));
            return status("200", "成功", latest);
        }));
        school("Jz/GetTrack", auth((d, r, u) -> {
            JsonObject student = child(d, r, u);
            if (student == null) {
                return status("400", "学生不存在", null);
            }
            JsonArray rows = new JsonArray();
            track(d, str(student, "imei"), r.param("start_time"), r.param("end_time")).forEach(rows::add);
            return status("200", "成功", rows);
        }));
        school("Jz/findXsYesNoDw", (d, r) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject student : d.all("students", "parent_id", r.param("jz_id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("longId", Long.parseLong(str(student, "id")));
                row.addProperty("vcName", str(student, "name"));
                row.addProperty("intState", locationSwitch(d, str(student, "id")).get("state").getAsInt());
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
        school("Jz/updJzQx", (d, r) -> {
            if (d.find("students", "id", r.param("xs_id")) == null) {
                return code("201", "学生不存在", null);
            }
            if (!r.param("type").matches("[01]")) {
                return code("201", "参数错误", null);
            }
            locationSwitch(d, r.param("xs_id")).addProperty("state", Integer.parseInt(r.param("type")));
            return code("200", "修改成功", null);
        });

        deviceRaw("geo/add", (d, r) -> {
            JsonObject fence = JsonParser.parseString(r.body).getAsJsonObject();
            JsonObject reply = new JsonObject();
            JsonObject result = new JsonObject();
            if (d.find("devices", "imei", str(fence, "serialNo")) == null) {
                result.addProperty("stateCode", 0);
                result.addProperty("message", "设备不存在");
            } else {
                fence.addProperty("id", String.valueOf(d.nextId("fences")));
                d.list("fences").add(fence);
                result.addProperty("stateCode", 1);
                result.addProperty("message", "添加成功");
                result.addProperty("data", true);
            }
            reply.addProperty("ReturnCode", 10002);
            reply.addProperty("ReturnMsg", "success");
            reply.add("ReturnData", result);
            return json(200, reply);
        });
        deviceRaw("geo/info", (d, r) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject fence : d.all("fences", "serialNo", r.param("imei"))) {
                JsonArray points = new JsonArray();
                List<JsonElement> sent = new ArrayList<>();
                fence.getAsJsonArray("fencePoints").forEach(sent::add);
                sent.sort((a, b) -> a.getAsJsonObject().get("index").getAsInt() - b.getAsJsonObject().get("index").getAsInt());
                for (JsonElement point : sent) {
                    JsonObject latLng = new JsonObject();
                    latLng.add("lat", point.getAsJsonObject().get("lat"));
                    latLng.add("lng", point.getAsJsonObject().get("lng"));
                    points.add(latLng);
                }
                JsonObject row = new JsonObject();
                row.addProperty("fenceId", str(fence, "id"));
                row.addProperty("fenceName", str(fence, "fenceName"));
                row.add("fencenPoints", points);
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("data", rows);
            data.addProperty("stateCode", rows.size() > 0 ? 1 : 0);
            data.addProperty("message", rows.size() > 0 ? "查询成功" : "暂无电子围栏");
            return status("200", "成功", data);
        });
        deviceRaw("geo/delete", (d, r) -> {
            JsonObject fence = d.find("fences", "id", r.param("fenceId"));
            JsonObject result = new JsonObject();
            result.addProperty("stateCode", fence == null ? 0 : 1);
            result.addProperty("message", fence == null ? "围栏不存在" : "删除成功");
            result.addProperty("data", fence != null);
            d.list("fences").remove(fence);
            return status("200", "成功", result);
        });
    }

    /** The student named by user_id, if it is a child of the logged-in parent. */
    private static JsonObject child(Data d, Request r, JsonObject user) {
        JsonObject student = d.find("students", "id", r.param("user_id"));
        return student != null && str(student, "parent_id").equals(str(user, "id")) ? student : null;
    }

    /** A device's positions ("yyyy-MM-dd HH:mm:ss") from day from to day to, oldest first. */
    static List<JsonObject> track(Data d, String imei, String from, String to) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject position : d.all("locations", "imei", imei)) {
            long day = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(position.get("daysAgo").getAsLong());
            String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(day)) + " " + str(position, "time");
            if (time.compareTo(from) >= 0 && time.substring(0, 10).compareTo(to) <= 0) {
                JsonObject row = new JsonObject();
                row.add("latitude", position.get("latitude"));
                row.add("longitude", position.get("longitude"));
                row.addProperty("address", str(position, "address"));
                row.addProperty("time", time);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> str(a, "time").compareTo(str(b, "time")));
        return rows;
    }

    /** A child's location switch, made (on) the first time it is asked for. */
    static JsonObject locationSwitch(Data d, String studentId) {
        JsonObject found = d.find("locationSwitches", "student_id", studentId);
        if (found == null) {
            found = new JsonObject();
            found.addProperty("student_id", studentId);
            found.addProperty("state", 1);
            d.list("locationSwitches").add(found);
        }
        return found;
    }
}
