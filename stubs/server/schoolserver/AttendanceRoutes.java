// Attendance and student status: clock records per student and day, each student's status,
// details, family numbers and last position (seed keys "clocks" and "student_status").
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.body;
import static schoolserver.Routes.code;
import static schoolserver.Routes.field;
import static schoolserver.Routes.json;
import static schoolserver.Routes.school;
import static schoolserver.Routes.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class AttendanceRoutes {
    static void register() {
        // ClockResult rows of one student and month (date "yyyy-MM")
        school("GetClockInfo", auth((d, r, u) -> {
            JsonArray days = new JsonArray();
            for (JsonObject clock : d.all("clocks", "student_id", r.param("user_id"))) {
                if (str(clock, "date").startsWith(r.param("date") + "-")) {
                    JsonObject day = clock.deepCopy();
                    day.remove("student_id");
                    days.add(day);
                }
            }
            return status("200", "成功", days);
        }));
        // StudentNumberBean: the class's students without (is_false) and with (is_true) a clock time
        school("GetStudentNumber", auth((d, r, u) -> {
            if (d.find("classes", "id", r.param("user_id")) == null) {
                return code("201", "班级不存在", null);
            }
            JsonArray absent = new JsonArray();
            JsonArray present = new JsonArray();
            for (JsonObject student : d.all("students", "class_id", r.param("user_id"))) {
                boolean clocked = false;
                for (JsonObject clock : d.all("clocks", "student_id", str(student, "id"))) {
                    clocked |= str(clock, "date").equals(r.param("startTime")) && clock.getAsJsonArray("clock_time").size() > 0;
                }
                JsonObject row = field("vcName", str(student, "name"));
                row.addProperty("longId", str(student, "id"));
                row.addProperty("vcXh", str(student, "student_no"));
                (clocked ? present : absent).add(row);
            }
            JsonObject reply = body("200", "成功", null);
            reply.add("is_false", absent);
            reply.add("is_true", present);
            return json(200, reply);
        }));
        // StudentStatusResult rows of a class code
        school("Ls/GetStudentStatus", auth((d, r, u) -> {
            JsonObject cls = d.find("classes", "code", r.param("class_code"));
            if (cls == null) {
                return status("201", "班级不存在", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject student : d.all("students", "class_id", str(cls, "id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", str(student, "id"));
                row.addProperty("user_name", str(student, "name"));
                row.addProperty("head_pic", str(student, "img"));
                row.add("status", state(d, student).get("status"));
                row.addProperty("temperature", str(d.find("devices", "imei", str(student, "imei")), "temperature"));
                rows.add(row);
            }
            return status("200", "成功", rows);
        }));
        // StudentDetailsBean of a student
        school("GetStudentInfo", auth((d, r, u) -> {
            JsonObject student = d.find("students", "id", r.param("user_id"));
            if (student == null) {
                return status("201", "学生不存在", null);
            }
            JsonObject cls = d.find("classes", "id", str(student, "class_id"));
            JsonObject grade = d.find("grades", "id", str(cls, "grade_id"));
            JsonObject info = new JsonObject();
            info.addProperty("longId", str(student, "id"));
            info.addProperty("vcName", str(student, "name"));
            info.addProperty("vcHeadImgpath", str(student, "img"));
            info.addProperty("vcXxname", str(d.find("schools", "id", str(grade, "school_id")), "name"));
            info.addProperty("vcBjmc", str(grade, "name") + str(cls, "name"));
            info.addProperty("vcSex", "女".equals(str(student, "sex")) ? "1" : "0");
            info.addProperty("vcXh", str(student, "student_no"));
            JsonArray family = state(d, student).getAsJsonArray("family");
            for (int i = 0; i < 4; i++) {
                info.addProperty("vcKey" + (i + 1), family != null && i < family.size() ? family.get(i).getAsString() : "");
            }
            info.addProperty("vcSbkh", str(student, "imei"));
            info.addProperty("vcLxdh", str(d.find("users", "id", str(student, "parent_id")), "phone"));
            return status("200", "成功", info);
        }));
        // a teacher may see a student's position only where the parent's switch allows it
        school("Ls/SearchLsZbQx", (d, r) -> {
            JsonObject student = d.find("students", "id", r.param("xs_id"));
            if (student == null) {
                return code("201", "学生不存在", null);
            }
            return "1".equals(str(LocationRoutes.locationSwitch(d, str(student, "id")), "state")) ? code("200", "成功", null) : code("201", "家长未开启定位权限", null);
        });
        // LocationResult: the student's last position; "400" when none is known
        school("Ls/GetLocation", auth((d, r, u) -> {
            JsonObject state = state(d, d.find("students", "id", r.param("user_id")));
            if (!state.has("latitude")) {
                return status("400", "暂无定位信息", null);
            }
            JsonObject position = new JsonObject();
            position.add("latitude", state.get("latitude"));
            position.add("longitude", state.get("longitude"));
            JsonArray positions = new JsonArray();
            positions.add(position);
            return status("200", "成功", positions);
        }));
        // StudentParentInfoResult: a student's parent (or the parent given) in a class
        school("GetStudentParentInfo", auth((d, r, u) -> {
            JsonObject student = d.find("students", "id", r.param("user_id"));
            JsonObject parent = d.find("users", "id", student == null ? r.param("user_id") : str(student, "parent_id"));
            if (parent == null || d.find("classes", "code", r.param("class_code")) == null) {
                return status("201", "家长不存在", null);
            }
            JsonObject info = new JsonObject();
            info.addProperty("head_pic", str(parent, "head_pic"));
            info.addProperty("user_name", str(parent, "name"));
            info.addProperty("class_code", r.param("class_code"));
            return status("200", "成功", info);
        }));
    }

    /** The student's entry in "student_status" (an empty one when it has none). */
    static JsonObject state(Data d, JsonObject student) {
        JsonObject state = d.find("student_status", "student_id", str(student, "id"));
        return state == null ? new JsonObject() : state;
    }
}
