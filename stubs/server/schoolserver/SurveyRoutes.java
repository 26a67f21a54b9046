// Surveys: templates, the surveys teachers publish to a class, and each student's answer
// (SurveyBean, SurveyDetailsBean and SurveyResultBean shapes).
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.code;
import static schoolserver.Routes.school;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import schoolserver.SchoolServer.Request;

class SurveyRoutes {
    static void register() {
        school("Research/searchResearch", (d, r) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement template : d.list("researchTemplates")) {
                rows.add(row(template.getAsJsonObject(), str(template.getAsJsonObject(), "id")));
            }
            return code("200", "成功", rows);
        });
        school("Research/SearchResearchTemplateInfo", (d, r) -> {
            JsonObject template = d.find("researchTemplates", "id", r.param("longTemplateId"));
            return template == null ? code("201", "问卷模板不存在", null) : code("200", "成功", template);
        });
        school("Research/addLsResearch", SurveyRoutes::publish);
        school("Research/searchLsResearch", (d, r) -> {
            List<JsonObject> mine = d.all("researches", "ls_id", r.param("ls_id"));
            mine.sort((a, b) -> str(b, "dtAddTime").compareTo(str(a, "dtAddTime")));
            JsonArray rows = new JsonArray();
            for (JsonObject research : mine) {
                JsonObject row = row(template(d, research), str(research, "id"));
                row.addProperty("dtAddTime", str(research, "dtAddTime"));
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
        school("Research/searchLsResearchInfo", (d, r) -> {
            JsonObject research = d.find("researches", "id", r.param("longResearchId"));
            if (research == null) {
                return code("201", "问卷不存在", null);
            }
            JsonObject data = template(d, research).deepCopy();
            data.addProperty("id", str(research, "id"));
            JsonArray students = new JsonArray();
            int committed = 0;
            for (JsonObject answer : d.all("researchAnswers", "research_id", str(research, "id"))) {
                JsonObject student = new JsonObject();
                student.addProperty("longJzResearchId", str(answer, "id"));
                student.addProperty("id", str(answer, "student_id"));
                student.addProperty("vcName", str(d.find("students", "id", str(answer, "student_id")), "name"));
                student.add("intState", answer.get("intState"));
                committed += answer.get("intState").getAsInt();
                students.add(student);
            }
            data.addProperty("commitCount", String.valueOf(committed));
            data.addProperty("uncommitCount", String.valueOf(students.size() - committed));
            data.add("xsList", students);
            return code("200", "成功", data);
        });
        school("Research/searchXsResearch", (d, r) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject answer : d.all("researchAnswers", "student_id", r.param("xs_id"))) {
                JsonObject research = d.find("researches", "id", str(answer, "research_id"));
                JsonObject row = row(template(d, research), str(answer, "id"));
                row.addProperty("dtAddTime", str(research, "dtAddTime"));
                row.add("intStatus", answer.get("intState"));
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
        school("Research/searchXsResearchInfo", (d, r) -> {
            JsonObject answer = d.find("researchAnswers", "id", r.param("longJzResearchId"));
            if (answer == null) {
                return code("201", "问卷不存在", null);
            }
            JsonObject data = template(d, d.find("researches", "id", str(answer, "research_id"))).deepCopy();
            data.addProperty("id", str(answer, "id"));
            data.addProperty("textAnswer", shown(data, str(answer, "textAnswer")));
            return code("200", "成功", data);
        });
        school("Research/putJzResearch", SurveyRoutes::answer);
    }

    static JsonObject template(Data d, JsonObject research) {
        return d.find("researchTemplates", "id", str(research, "template_id"));
    }

    /** A SurveyBean row: the template's title and type under the given id. */
    static JsonObject row(JsonObject template, String id) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        for (String key : new String[]{"vcTitle", "intType", "dtAddTime"}) {
            row.add(key, template.get(key));
        }
        return row;
    }

    /** A choice answer (option ids) as the options' texts; a text answer as it is. */
    static String shown(JsonObject template, String answer) {
        if (template.get("intType").getAsInt() == 2 || answer.isEmpty()) {
            return answer;
        }
        List<String> texts = new ArrayList<>();
        for (JsonElement option : template.getAsJsonArray("sonList")) {
            if (Arrays.asList(answer.split(",")).contains(str(option.getAsJsonObject(), "id"))) {
                texts.add(str(option.getAsJsonObject(), "vcTitle") + "：" + str(option.getAsJsonObject(), "textContent"));
            }
        }
        return String.join("；", texts);
    }

    static SchoolServer.Reply publish(Data d, Request r) {
        JsonObject cls = d.find("classes", "id", r.param("longBjglId"));
        JsonObject template = d.find("researchTemplates", "id", r.param("longTemplateId"));
        String start = r.param("startTime"), end = r.param("endTime");
        if (cls == null || template == null) {
            return code("201", cls == null ? "班级不存在" : "问卷模板不存在", null);
        }
        if (!cls.getAsJsonArray("teachers").contains(new JsonPrimitive(r.param("longLsglId")))) {
            return code("201", "您不是该班级的老师", null);
        }
        if (end.compareTo(start) <= 0) {
            return code("201", "结束时间必须晚于开始时间", null);
        }
        JsonObject research = new JsonObject();
        research.addProperty("id", d.nextId("researches"));
        research.add("template_id", template.get("id"));
        research.addProperty("ls_id", r.param("longLsglId"));
        research.addProperty("class_id", str(cls, "id"));
        research.addProperty("startTime", start);
        research.addProperty("endTime", end);
        research.addProperty("dtAddTime", Routes.now());
        d.list("researches").add(research);
        for (JsonObject student : d.all("students", "class_id", str(cls, "id"))) {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", d.nextId("researchAnswers"));
            answer.add("research_id", research.get("id"));
            answer.addProperty("student_id", str(student, "id"));
            answer.addProperty("intState", 0);
            answer.addProperty("textAnswer", "");
            d.list("researchAnswers").add(answer);
        }
        return code("200", "发布成功", null);
    }

    static SchoolServer.Reply answer(Data d, Request r) {
        JsonObject answer = d.find("researchAnswers", "id", r.param("longJzResearchId"));
        JsonObject student = answer == null ? null : d.find("students", "id", str(answer, "student_id"));
        if (student == null || !str(student, "parent_id").equals(r.param("longJzglId"))) {
            return code("201", "问卷不存在", null);
        }
        JsonObject research = d.find("researches", "id", str(answer, "research_id"));
        JsonObject template = template(d, research);
        String text = r.param("textAnswer").trim(), now = Routes.now();
        if (answer.get("intState").getAsInt() == 1) {
            return code("201", "您已提交过该问卷", null);
        }
        if (now.compareTo(str(research, "startTime")) < 0 || now.compareTo(str(research, "endTime")) > 0) {
            return code("201", "不在问卷答题时间内", null);
        }
        int type = template.get("intType").getAsInt(), chosen = text.split(",").length;
        if (text.isEmpty() || type != 2 && (shown(template, text).split("；").length != chosen || type == 0 && chosen > 1)) {
            return code("201", "答案无效", null);
        }
        answer.addProperty("intState", 1);
        answer.addProperty("textAnswer", text);
        answer.addProperty("dtAnswerTime", now);
        return code("200", "提交成功", null);
    }
}
