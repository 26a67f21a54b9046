// Leave requests: a parent asks leave for a child with photos, the class's teachers list them and
// the head teacher answers.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.code;
import static schoolserver.Routes.school;

import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import schoolserver.SchoolServer.Reply;
import schoolserver.SchoolServer.Request;

class LeaveRoutes {
    static void register() {
        school("Jz/SaveJzQj", LeaveRoutes::save);
        school("Jz/SearchQj", auth((d, r, u) -> {
            List<JsonObject> mine = newest(d.all("leaves", "parent_id", str(u, "id")));
            mine.removeIf(leave -> !r.param("xs_id").isEmpty() && !str(leave, "student_id").equals(r.param("xs_id")));
            int size = Integer.parseInt(r.param("pageSize").isEmpty() ? "10" : r.param("pageSize"));
            int from = Math.max(0, Integer.parseInt(r.param("page").isEmpty() ? "1" : r.param("page")) - 1) * size;
            JsonArray results = new JsonArray();
            for (JsonObject leave : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
                JsonObject row = row(leave);
                row.addProperty("parentName", str(u, "name"));
                results.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("recordCount", mine.size());
            data.add("results", results);
            return code("200", "成功", data);
        }));
        school("Ls/SearchQj", (d, r) -> {
            JsonObject cls = d.find("classes", "code", r.param("class_code"));
            if (cls == null) {
                return code("201", "班级不存在", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject leave : newest(d.all("leaves", "class_id", str(cls, "id")))) {
                JsonObject row = row(leave);
                row.add("longId", leave.get("id"));
                row.addProperty("xsName", str(d.find("students", "id", str(leave, "student_id")), "name"));
                row.addProperty("njName", str(d.find("grades", "id", str(cls, "grade_id")), "name"));
                row.addProperty("bjName", str(cls, "name"));
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
        school("Ls/UpdateLsQj", (d, r) -> {
            JsonObject leave = d.find("leaves", "id", r.param("longId"));
            String answer = r.param("teacherReply");
            if (leave == null || !"1".equals(answer) && !"2".equals(answer)) {
                return code("201", "请假记录不存在", null);
            }
            if ("2".equals(answer) && r.param("Reply").trim().isEmpty()) {
                return code("201", "请输入驳回理由", null);
            }
            leave.addProperty("replyCode", "1");
            leave.addProperty("teacherReply", answer);
            leave.addProperty("reply", "2".equals(answer) ? r.param("Reply") : "");
            return code("200", "审批成功", null);
        });
    }

    static Reply save(Data d, Request r) {
        JsonObject student = d.find("students", "id", r.param("xs_id"));
        String start = r.param("vcQjsjKs"), end = r.param("vcQjsjJs");
        if (student == null || !str(student, "parent_id").equals(r.param("longJzglId"))) {
            return code("201", "学生不存在", null);
        }
        if (start.isEmpty() || end.isEmpty() || end.compareTo(start) < 0) {
            return code("201", "请假时间不正确", null);
        }
        if (r.param("textQjsj").trim().isEmpty() || r.files.isEmpty() || r.files.size() > 3) {
            return code("201", "请填写请假理由并上传1至3张图片", null);
        }
        JsonObject leave = new JsonObject();
        leave.addProperty("id", d.nextId("leaves"));
        leave.addProperty("student_id", str(student, "id"));
        leave.addProperty("parent_id", str(student, "parent_id"));
        leave.addProperty("class_id", str(student, "class_id"));
        leave.addProperty("start", start);
        leave.addProperty("end", end);
        leave.addProperty("reason", r.param("textQjsj"));
        leave.addProperty("time", Routes.now());
        leave.add("images", store(d, r));
        leave.addProperty("replyCode", "2");
        leave.addProperty("teacherReply", "");
        leave.addProperty("reply", "");
        d.list("leaves").add(leave);
        return code("200", "提交成功", null);
    }

    /** Keeps every file of the request; answers their URLs in the order they came. */
    static JsonArray store(Data d, Request r) {
        JsonArray urls = new JsonArray();
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            urls.add(Routes.keep(d, r.fileNames.get(file.getKey()), file.getValue()));
        }
        return urls;
    }

    static List<JsonObject> newest(List<JsonObject> leaves) {
        leaves.sort((a, b) -> (str(b, "time") + String.format("%09d", b.get("id").getAsLong()))
                .compareTo(str(a, "time") + String.format("%09d", a.get("id").getAsLong())));
        return leaves;
    }

    /** The fields both leave lists show. */
    static JsonObject row(JsonObject leave) {
        JsonObject row = new JsonObject();
        row.addProperty("applyTime", str(leave, "time"));
        row.addProperty("leaveReason", str(leave, "reason"));
        row.addProperty("leaveTime", str(leave, "start") + " 至 " + str(leave, "end"));
        for (String key : new String[]{"replyCode", "teacherReply", "reply"}) {
            row.addProperty(key, str(leave, key));
        }
        JsonArray images = new JsonArray();
        for (JsonElement url : leave.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.add("leaveImg", url);
            images.add(image);
        }
        row.add("leaveImgList", images);
        return row;
    }
}
