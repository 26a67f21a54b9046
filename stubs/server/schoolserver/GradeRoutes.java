// Grades: a class's exams, each student's subject scores, and the totals and ranks made from them.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.code;
import static schoolserver.Routes.school;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class GradeRoutes {
    static void register() {
        // ExamScreeningList: the class's exams, newest first
        school("Ls/SearchKssjd", (d, r) -> {
            JsonObject cls = d.find("classes", "code", r.param("class_code"));
            if (cls == null) {
                return code("201", "班级不存在", null);
            }
            JsonArray exams = new JsonArray();
            for (JsonObject exam : exams(d, str(cls, "id"))) {
                JsonObject item = new JsonObject();
                item.add("id", exam.get("id"));
                item.add("name", exam.get("name"));
                exams.add(item);
            }
            return code("200", "成功", exams);
        });
        // MyScoreBean: one child's scores in the chosen (or latest) exam, with totals and ranks
        school("Jz/SearchJzCj", auth((d, r, u) -> {
            JsonObject student = d.find("students", "id", r.param("xsUserId"));
            if (student == null || !str(student, "parent_id").equals(str(u, "id"))) {
                return code("201", "学生不存在", null);
            }
            JsonObject exam = exam(d, str(student, "class_id"), r.param("kssjd_code"));
            JsonObject data = new JsonObject();
            JsonArray subjects = new JsonArray();
            data.add("subject", subjects);
            if (exam == null) {
                return code(r.param("kssjd_code").isEmpty() ? "200" : "201", "暂无成绩", data);
            }
            Map<String, Map<String, Integer>> table = scores(d, str(exam, "id"));
            Map<String, Integer> mine = table.get(str(student, "id"));
            data.addProperty("examName", str(exam, "name"));
            data.addProperty("examTime", str(exam, "time"));
            if (mine != null) {
                int full = 0;
                for (JsonObject score : d.all("scores", "exam_id", str(exam, "id"))) {
                    if (str(score, "student_id").equals(str(student, "id"))) {
                        JsonObject subject = new JsonObject();
                        subject.add("subName", score.get("subject"));
                        subject.add("subScore", score.get("score"));
                        subject.add("subTotalScore", score.get("full"));
                        subject.addProperty("subRanking", rank(table, str(student, "id"), str(score, "subject")));
                        subjects.add(subject);
                        full += score.get("full").getAsInt();
                    }
                }
                data.addProperty("myScore", mine.get("总分"));
                data.addProperty("totalScore", full);
                data.addProperty("myRanking", rank(table, str(student, "id"), "总分"));
                data.addProperty("totalNumber", table.size());
            }
            return code("200", "成功", data);
        }));
        // the class's score table: a row per student (姓名, 总分, each subject, 排名), best first
        school("Ls/SearchLsCj", (d, r) -> {
            JsonObject cls = d.find("classes", "code", r.param("class_code"));
            if (cls == null) {
                return code("201", "班级不存在", null);
            }
            JsonObject exam = exam(d, str(cls, "id"), r.param("kssjd_code"));
            JsonArray rows = new JsonArray();
            Map<String, Map<String, Integer>> table = exam == null ? new LinkedHashMap<>() : scores(d, str(exam, "id"));
            List<String> order = new ArrayList<>(table.keySet());
            order.sort((a, b) -> table.get(b).get("总分") - table.get(a).get("总分"));
            for (String id : order) {
                JsonObject row = new JsonObject();
                row.addProperty("姓名", str(d.find("students", "id", id), "name"));
                row.addProperty("总分", table.get(id).get("总分"));
                for (Map.Entry<String, Integer> subject : table.get(id).entrySet()) {
                    if (!subject.getKey().equals("总分")) {
                        row.addProperty(subject.getKey(), subject.getValue());
                    }
                }
                row.addProperty("排名", rank(table, id, "总分"));
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
    }

    /** The class's exams, newest first. */
    static List<JsonObject> exams(Data d, String classId) {
        List<JsonObject> exams = d.all("exams", "class_id", classId);
        exams.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        return exams;
    }

    /** The exam of that id if it is the class's, the latest one when no id is given, else null. */
    static JsonObject exam(Data d, String classId, String id) {
        List<JsonObject> exams = exams(d, classId);
        if (id.isEmpty()) {
            return exams.isEmpty() ? null : exams.get(0);
        }
        for (JsonObject exam : exams) {
            if (str(exam, "id").equals(id)) {
                return exam;
            }
        }
        return null;
    }

    /** Student id to subject to score, plus the student's 总分, for the students scored in an exam. */
    static Map<String, Map<String, Integer>> scores(Data d, String examId) {
        Map<String, Map<String, Integer>> table = new LinkedHashMap<>();
        for (JsonObject score : d.all("scores", "exam_id", examId)) {
            Map<String, Integer> row = table.computeIfAbsent(str(score, "student_id"), k -> new LinkedHashMap<>());
            row.put(str(score, "subject"), score.get("score").getAsInt());
            row.merge("总分", score.get("score").getAsInt(), Integer::sum);
        }
        return table;
    }

    /** 1 + the number of students scored higher in that column (equal scores share a rank). */
    static int rank(Map<String, Map<String, Integer>> table, String studentId, String column) {
        int mine = table.get(studentId).get(column);
        int rank = 1;
        for (Map<String, Integer> row : table.values()) {
            rank += row.containsKey(column) && row.get(column) > mine ? 1 : 0;
        }
        return rank;
    }
}
