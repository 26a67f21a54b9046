// Study notices and homework: a teacher sends a notice with images and a document to classes; the
// parents of those classes list it; each student's done state is kept per notice.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.code;
import static schoolserver.Routes.school;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import schoolserver.SchoolServer.Reply;
import schoolserver.SchoolServer.Request;

class HomeworkRoutes {
    static void register() {
        school("Jz/SearchJzZy", (d, r) -> {
            JsonObject student = d.find("students", "id", r.param("longXsglId"));
            if (student == null) {
                return code("201", "学生不存在", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject notice : newest(d)) {
                if (notice.getAsJsonArray("classes").contains(new JsonPrimitive(str(student, "class_id")))) {
                    JsonObject row = row(d, notice);
                    row.addProperty("longId", str(notice, "id") + "_" + str(student, "id")); // the task putJzZy marks done
                    row.addProperty("intState", str(notice.getAsJsonObject("states"), str(student, "id")));
                    rows.add(row);
                }
            }
            return code("200", "成功", rows);
        });
        school("Jz/putJzZy", (d, r) -> {
            String[] task = r.param("task_id").split("_");
            JsonObject notice = d.find("homework", "id", task[0]);
            if (notice == null || task.length < 2 || !notice.getAsJsonObject("states").has(task[1])) {
                return code("201", "作业不存在", null);
            }
            notice.getAsJsonObject("states").addProperty(task[1], 1);
            return code("200", "成功", null);
        });
        school("Ls/SearchLsZy", auth((d, r, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject notice : newest(d)) {
                if (str(notice, "teacher_id").equals(str(u, "id"))) {
                    rows.add(row(d, notice));
                }
            }
            return code("200", "成功", rows);
        }));
        school("Ls/SearchBjlb", (d, r) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject cls : classesOf(d, r.param("longLsId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(cls, "id"));
                row.addProperty("cla", str(d.find("grades", "id", str(cls, "grade_id")), "name") + str(cls, "name"));
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
        school("Ls/SaveLsZy", HomeworkRoutes::save);
        school("Ls/getSearchLsZyInfo", (d, r) -> {
            JsonObject notice = d.find("homework", "id", r.param("zy_id"));
            if (notice == null) {
                return code("201", "通知不存在", null);
            }
            JsonArray students = new JsonArray();
            int done = 0;
            for (Map.Entry<String, JsonElement> state : notice.getAsJsonObject("states").entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("longId", Long.parseLong(state.getKey()));
                row.addProperty("vcName", str(d.find("students", "id", state.getKey()), "name"));
                row.add("intState", state.getValue());
                students.add(row);
                done += state.getValue().getAsInt();
            }
            JsonObject data = new JsonObject();
            data.add("longId", notice.get("id"));
            data.addProperty("vcZyxq", str(notice, "text"));
            data.addProperty("lsName", str(d.find("users", "id", str(notice, "teacher_id")), "name"));
            data.addProperty("commitCount", done);
            data.addProperty("uncommitCount", students.size() - done);
            data.add("xsList", students);
            data.addProperty("vcZyFileName", str(notice, "fileName"));
            data.addProperty("vcZyFiledz", str(notice, "file"));
            return code("200", "成功", data);
        });
    }

    static Reply save(Data d, Request r) {
        List<String> ids = Arrays.asList(r.param("longBjId").split(","));
        JsonArray classes = new JsonArray();
        JsonObject states = new JsonObject();
        for (JsonObject cls : classesOf(d, r.param("longLsId"))) {
            if (ids.contains(str(cls, "id"))) {
                classes.add(str(cls, "id"));
                for (JsonObject student : d.all("students", "class_id", str(cls, "id"))) {
                    states.addProperty(str(student, "id"), 0);
                }
            }
        }
        if (classes.size() == 0 || classes.size() < ids.size()) {
            return code("201", "请选择班级", null);
        }
        if (r.param("vcZyxq").trim().isEmpty()) {
            return code("201", "请输入作业内容", null);
        }
        if (r.fileNames.values().stream().filter(HomeworkRoutes::image).count() > 3) {
            return code("201", "最多能选择三张！", null);
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("id", String.valueOf(d.nextId("homework")));
        notice.addProperty("teacher_id", r.param("longLsId"));
        notice.add("classes", classes);
        notice.addProperty("text", r.param("vcZyxq"));
        notice.addProperty("time", Routes.now());
        JsonArray images = new JsonArray();
        notice.add("images", images);
        for (JsonElement url : LeaveRoutes.store(d, r)) {
            String name = url.getAsString().substring(url.getAsString().lastIndexOf('/') + 1);
            if (image(name)) {
                images.add(url);
            } else {
                notice.add("file", url);
                notice.addProperty("fileName", name);
            }
        }
        notice.add("states", states);
        d.list("homework").add(notice);
        return code("200", "发布成功", null);
    }

    static boolean image(String name) {
        return name.toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp)");
    }

    static List<JsonObject> classesOf(Data d, String teacherId) {
        List<JsonObject> classes = new ArrayList<>();
        for (JsonElement cls : d.list("classes")) {
            if (cls.getAsJsonObject().getAsJsonArray("teachers").contains(new JsonPrimitive(teacherId))) {
                classes.add(cls.getAsJsonObject());
            }
        }
        return classes;
    }

    static List<JsonObject> newest(Data d) {
        List<JsonObject> notices = new ArrayList<>();
        d.list("homework").forEach(notice -> notices.add(notice.getAsJsonObject()));
        return LeaveRoutes.newest(notices);
    }

    /** HomeworkBean's row: the teacher's name, time, text, images and the document. */
    static JsonObject row(Data d, JsonObject notice) {
        JsonObject row = new JsonObject();
        row.addProperty("longId", str(notice, "id"));
        row.addProperty("name", str(d.find("users", "id", str(notice, "teacher_id")), "name"));
        row.addProperty("time", str(notice, "time"));
        row.addProperty("details", str(notice, "text"));
        row.addProperty("file", str(notice, "file"));
        row.addProperty("fileName", str(notice, "fileName"));
        JsonArray images = new JsonArray();
        for (JsonElement url : notice.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.add("image", url);
            images.add(image);
        }
        row.add("imgList", images);
        return row;
    }
}
