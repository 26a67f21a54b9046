// The class tab and class page: class details, temperature records, the banner, file uploads
// (kept by Routes.keep) and the children's avatars.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.code;
import static schoolserver.Routes.json;
import static schoolserver.Routes.school;
import static schoolserver.Routes.status;

import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import schoolserver.SchoolServer.Reply;

class ClassRoutes {

    static void register() {
        school("GetClassInfo", auth((d, r, u) -> {
            JsonObject cls = d.find("classes", "id", r.param("class_id"));
            if (cls == null) {
                return status("201", "班级不存在", null);
            }
            JsonArray teachers = new JsonArray();
            for (JsonElement id : cls.getAsJsonArray("teachers")) {
                JsonObject teacher = d.find("users", "id", id.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("user_name", str(teacher, "name"));
                item.addProperty("head_pic", str(teacher, "head_pic"));
                teachers.add(item);
            }
            JsonObject data = new JsonObject();
            JsonObject grade = d.find("grades", "id", str(cls, "grade_id"));
            data.addProperty("school", str(d.find("schools", "id", str(grade, "school_id")), "name"));
            data.add("teacher", teachers);
            return status("200", "成功", data);
        }));
        school("TemperatureList", (d, r) -> {
            List<JsonObject> records = d.all("temperatures", "student_id", r.param("xsglId"));
            records.sort((a, b) -> str(b, "lastupdate").compareTo(str(a, "lastupdate")));
            JsonArray list = new JsonArray();
            for (JsonObject record : records) {
                JsonObject item = record.deepCopy();
                item.remove("student_id");
                list.add(item);
            }
            return Reply.json(list.toString());
        });
        school("GetLbt", auth((d, r, u) -> d.list("banners").size() > 0
                ? code("200", "成功", d.list("banners")) : code("201", "暂无轮播图", null)));
        school("FileUpload", (d, r) -> {
            if (r.files.isEmpty()) {
                return code("201", "请选择文件", null);
            }
            Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
            String url = Routes.keep(d, r.fileNames.get(file.getKey()), file.getValue());
            JsonObject reply = Routes.body("200", "上传文件成功", null);
            reply.addProperty("filePath", url.substring(Routes.FILES.length()));
            reply.addProperty("url", url);
            return json(200, reply);
        });
        school("SaveStudentHd", auth((d, r, u) -> {
            JsonObject student = d.find("students", "id", r.param("xsId"));
            if (student == null || !str(student, "parent_id").equals(str(u, "id"))) {
                return code("201", "只能修改自己孩子的头像", null);
            }
            if (Routes.kept(d, r.param("headImg")) == null) {
                return code("201", "图片不存在，请重新上传", null);
            }
            student.addProperty("img", Routes.FILES + r.param("headImg"));
            return code("200", "头像已保存", null);
        }));
    }
}
