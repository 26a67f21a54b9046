// The message pages' lists beside the messages themselves (Routes): survey templates of a
// teacher's school and the surveys the teacher published, as SurveyBean rows.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.code;
import static schoolserver.Routes.school;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class MessageRoutes {
    static void register() {
        school("Research/searchResearch", (d, r) -> {
            JsonObject teacher = d.find("users", "id", r.param("ls_id"));
            if (teacher == null || teacher.get("type").getAsInt() != 1) {
                return code("201", "教师不存在", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement element : d.list("surveyTemplates")) {
                JsonObject template = element.getAsJsonObject();
                if (schoolsOf(d, str(teacher, "id")).contains(str(template, "school_id"))) {
                    JsonObject row = row(template, teacher);
                    row.addProperty("longXxglId", template.get("school_id").getAsInt());
                    rows.add(row);
                }
            }
            return code("200", "成功", rows);
        });
        school("Research/searchLsResearch", (d, r) -> {
            JsonObject teacher = d.find("users", "id", r.param("ls_id"));
            if (teacher == null || teacher.get("type").getAsInt() != 1) {
                return code("201", "教师不存在", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject survey : d.all("surveys", "teacher_id", str(teacher, "id"))) {
                rows.add(row(survey, teacher));
            }
            return code("200", "成功", rows);
        });
    }

    /** The schools whose classes the teacher teaches. */
    static List<String> schoolsOf(Data d, String teacherId) {
        List<String> schools = new ArrayList<>();
        for (JsonElement element : d.list("classes")) {
            JsonObject cls = element.getAsJsonObject();
            if (cls.getAsJsonArray("teachers").contains(new JsonPrimitive(teacherId))) {
                schools.add(str(d.find("grades", "id", str(cls, "grade_id")), "school_id"));
            }
        }
        return schools;
    }

    static JsonObject row(JsonObject item, JsonObject teacher) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "vcTitle", "intType", "intGenre", "intStatus", "dtAddTime"}) {
            if (item.has(key)) {
                row.add(key, item.get(key));
            }
        }
        row.addProperty("longLsglId", teacher.get("id").getAsInt());
        return row;
    }
}
