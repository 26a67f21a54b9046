// Devices: the region, school, grade and class choices for binding, binding and unbinding a
// child's device, the battery list, and the device platform's power commands.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.code;
import static schoolserver.Routes.deviceRaw;
import static schoolserver.Routes.json;
import static schoolserver.Routes.school;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import schoolserver.SchoolServer.Reply;
import schoolserver.SchoolServer.Request;

class DeviceRoutes {
    static void register() {
        school("Jz/SearchSFXX", (d, r) -> code("200", "成功", areas(d, "")));
        school("Jz/SearchByQuXx", (d, r) -> {
            JsonArray schools = new JsonArray();
            for (String area : within(d, r.param("longAreaId"))) {
                JsonArray ids = d.find("areas", "id", area).getAsJsonArray("schools");
                for (JsonElement id : ids == null ? new JsonArray() : ids) {
                    schools.add(choice(d.find("schools", "id", id.getAsString())));
                }
            }
            return code("200", "成功", schools);
        });
        school("XxAndNjAndBj", (d, r) -> {
            JsonArray choices = new JsonArray();
            if ("2".equals(r.param("leave"))) {
                d.list("grades").forEach(grade -> choices.add(choice(grade.getAsJsonObject())));
            } else if ("3".equals(r.param("leave"))) {
                for (JsonObject cls : d.all("classes", "grade_id", r.param("longNjId"))) {
                    if (str(d.find("grades", "id", r.param("longNjId")), "school_id").equals(r.param("longXxglId"))) {
                        choices.add(choice(cls));
                    }
                }
            } else {
                return code("201", "参数错误", null);
            }
            return code("200", "成功", choices);
        });
        school("GetXsList", (d, r) -> {
            JsonArray students = new JsonArray();
            for (JsonObject student : d.all("students", "class_id", r.param("bj_code"))) {
                if (str(student, "imei").isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("longId", str(student, "id"));
                    row.addProperty("vcName", str(student, "name"));
                    row.addProperty("vcSex", "女".equals(str(student, "sex")) ? "1" : "0");
                    row.addProperty("vcXh", str(student, "student_no"));
                    students.add(row);
                }
            }
            return Reply.json(students.toString());
        });
        school("Bind", DeviceRoutes::bind);
        school("unbind", (d, r) -> {
            JsonObject parent = d.userOf(r.param("authToken"));
            JsonObject student = d.find("students", "id", r.param("user_id"));
            if (parent == null || student == null || !str(student, "parent_id").equals(str(parent, "id"))) {
                return code("201", parent == null ? "登录已过期，请重新登录" : "该学生未绑定到您的账号", null);
            }
            student.addProperty("parent_id", "");
            student.addProperty("imei", "");
            return code("200", "解绑成功", null);
        });
        school("dlcxml", auth((d, r, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject student : d.all("students", "parent_id", str(u, "id"))) {
                JsonObject device = d.find("devices", "imei", str(student, "imei"));
                JsonObject row = new JsonObject();
                row.addProperty("headImg", str(student, "img"));
                row.addProperty("name", str(student, "name"));
                row.addProperty("dl", device == null ? null : device.get("battery").getAsInt() + "%");
                rows.add(row);
            }
            return Routes.status("200", "成功", rows);
        }));

        deviceRaw("device/onoroff", (d, r) -> {
            JsonObject device = d.find("devices", "imei", r.param("deviceId"));
            String type = r.param("type");
            boolean done = device != null && "ONLINE".equals(str(device, "status")) && ("2".equals(type) || "3".equals(type));
            if (done) {
                device.addProperty("status", "2".equals(type) ? "OFFLINE" : "ONLINE");
                device.addProperty("lastCommand", "2".equals(type) ? "关机" : "重启");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("ReturnCode", device == null ? 1 : 0);
            reply.addProperty("ReturnMsg", device == null ? "设备不存在" : done ? "success" : "设备不在线");
            reply.add("ReturnData", Routes.field("stateCode", done ? "1" : "0"));
            return json(200, reply);
        });
    }

    /** The AreaBean tree below a parent: provinces with Slist, cities with Qlist. */
    static JsonArray areas(Data d, String parent) {
        JsonArray nodes = new JsonArray();
        for (JsonObject area : d.all("areas", "parent_id", parent)) {
            JsonObject node = new JsonObject();
            node.addProperty("longId", str(area, "id"));
            node.addProperty("vcName", str(area, "name"));
            node.addProperty("type", str(area, "type"));
            node.addProperty("longParentId", parent.isEmpty() ? null : parent);
            node.addProperty("vcParentName", str(d.find("areas", "id", parent), "name"));
            JsonArray children = areas(d, str(area, "id"));
            if (children.size() > 0) {
                node.add("1".equals(str(area, "type")) ? "Slist" : "Qlist", children);
            }
            nodes.add(node);
        }
        return nodes;
    }

    /** An area and every area below it. */
    static List<String> within(Data d, String area) {
        List<String> ids = new ArrayList<>();
        if (d.find("areas", "id", area) != null) {
            ids.add(area);
            for (JsonObject child : d.all("areas", "parent_id", area)) {
                ids.addAll(within(d, str(child, "id")));
            }
        }
        return ids;
    }

    /** An EquipListBean: id and name. */
    static JsonObject choice(JsonObject item) {
        JsonObject choice = new JsonObject();
        choice.addProperty("id", str(item, "id"));
        choice.addProperty("name", str(item, "name"));
        return choice;
    }

    static Reply bind(Data d, Request r) {
        JsonObject parent = d.userOf(r.param("authToken"));
        String imei = r.param("IMEI").trim();
        JsonObject cls = d.find("classes", "id", r.param("longBjId"));
        JsonObject grade = d.find("grades", "id", str(cls, "grade_id"));
        if (parent == null || !str(parent, "id").equals(r.param("userId"))) {
            return code("201", "登录已过期，请重新登录", null);
        }
        if (d.find("devices", "imei", imei) == null) {
            return code("201", "设备编号不存在", null);
        }
        if (d.find("students", "imei", imei) != null) {
            return code("201", "该设备已被绑定", null);
        }
        if (cls == null || !str(grade, "id").equals(r.param("longNjId")) || !str(grade, "school_id").equals(r.param("longXxglId"))) {
            return code("201", "班级不存在", null);
        }
        JsonObject student = d.find("students", "id", r.param("xsId"));
        if (student == null) {
            student = new JsonObject();
            student.addProperty("id", String.valueOf(d.nextId("students")));
            student.addProperty("name", r.param("vcName"));
            student.addProperty("sex", "1".equals(r.param("vcSex")) ? "女" : "男");
            student.addProperty("student_no", r.param("vcXh"));
            student.addProperty("class_id", str(cls, "id"));
            student.addProperty("img", "");
            student.addProperty("boarding", "1".equals(r.param("intType")));
            d.list("students").add(student);
        } else if (!str(student, "class_id").equals(str(cls, "id")) || !str(student, "imei").isEmpty()) {
            return code("201", "该学生已绑定设备", null);
        }
        student.addProperty("parent_id", str(parent, "id"));
        student.addProperty("imei", imei);
        student.addProperty("phone", r.param("vcLxdh"));
        return code("200", "绑定成功", null);
    }
}
