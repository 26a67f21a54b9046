// Class and campus style (articles per class and per school), the timetable per class and the
// week's menu.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.code;
import static schoolserver.Routes.school;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class StyleRoutes {
    static void register() {
        // CampusBean: a class's articles of one type (通知, 作品), newest first, paged
        school("Mien/findMienBj", (d, r) -> page(articles(d, "class_id", r.param("longBjId"), r.param("typeName")), r));
        // CampusHead: the latest notice of the student's school and its banner pictures
        school("Mien/findMienXyTzlb", (d, r) -> {
            String school = schoolOf(d, r.param("longXsId"));
            if (school == null) {
                return code("201", "学生不存在", null);
            }
            List<JsonObject> notices = articles(d, "school_id", school, "通知");
            JsonObject notice = new JsonObject();
            if (!notices.isEmpty()) {
                notice.add("longId", notices.get(0).get("id"));
                notice.add("vcTitle", notices.get(0).get("title"));
            }
            JsonArray banner = new JsonArray();
            for (JsonObject article : articles(d, "school_id", school, "轮播")) {
                banner.add(Routes.field("vcPicUrl", str(article, "pic")));
            }
            JsonObject data = new JsonObject();
            data.add("notice", notice);
            data.add("banner", banner);
            return code("200", "成功", data);
        });
        // CampusBean: the articles of the student's school, newest first, paged
        school("Mien/findMienXy", (d, r) -> {
            String school = schoolOf(d, r.param("longXsId"));
            return school == null ? code("201", "学生不存在", null) : page(articles(d, "school_id", school, "风采"), r);
        });
        // StyleDetailsBean: an article's HTML and the link to its original
        school("Mien/findMienFcXq", (d, r) -> {
            JsonObject article = d.find("styles", "id", r.param("longId"));
            if (article == null) {
                return code("201", "文章不存在", null);
            }
            JsonObject data = new JsonObject();
            data.add("vcContent", article.get("content"));
            data.add("vcLinkUrl", article.get("link"));
            return code("200", "成功", data);
        });
        // TimetableSmartBean: the class's lessons, a row per period, Monday to Friday
        school("Kcp/SearchKcp", (d, r) -> {
            JsonObject cls = d.find("classes", "code", r.param("class_code"));
            if (cls == null) {
                return code("201", "班级不存在", null);
            }
            List<JsonObject> periods = d.all("timetable", "class_id", str(cls, "id"));
            periods.sort((a, b) -> a.get("period").getAsInt() - b.get("period").getAsInt());
            JsonArray rows = new JsonArray();
            for (JsonObject period : periods) {
                JsonObject row = period.deepCopy();
                row.remove("class_id");
                row.remove("period");
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
        // CookMenuBean: Monday to Friday, each day's breakfast, lunch and dinner dishes
        school("Cp/SearchCp", (d, r) -> {
            JsonArray week = new JsonArray();
            for (int day = 1; day <= 5; day++) {
                JsonObject menu = d.find("menu", "day", String.valueOf(day));
                JsonArray meals = new JsonArray();
                for (String meal : new String[]{"breakfast", "lunch", "dinner"}) {
                    JsonArray dishes = new JsonArray();
                    if (menu != null) {
                        for (JsonElement dish : menu.getAsJsonArray(meal)) {
                            JsonObject item = Routes.field("vcName", dish.getAsString());
                            item.addProperty("vcPicUrl", "");
                            dishes.add(item);
                        }
                    }
                    meals.add(dishes);
                }
                week.add(meals);
            }
            return code("200", "成功", week);
        });
    }

    /** The school of a student's class, or null for no such student. */
    static String schoolOf(Data d, String studentId) {
        JsonObject student = d.find("students", "id", studentId);
        JsonObject cls = student == null ? null : d.find("classes", "id", str(student, "class_id"));
        return cls == null ? null : str(d.find("grades", "id", str(cls, "grade_id")), "school_id");
    }

    /** The articles of a class or school (key class_id or school_id) of one type, newest first. */
    static List<JsonObject> articles(Data d, String key, String owner, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : d.all("styles", key, owner)) {
            if (str(article, "type").equals(type)) {
                found.add(article);
            }
        }
        found.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        return found;
    }

    /** One page (page, pageSize from 1) of the articles as CampusBean rows, with hasNextPage. */
    static SchoolServer.Reply page(List<JsonObject> articles, SchoolServer.Request r) {
        int size = Integer.parseInt(r.param("pageSize"));
        int from = (Integer.parseInt(r.param("page")) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(from + size, articles.size()); i++) {
            JsonObject row = new JsonObject();
            row.add("longId", articles.get(i).get("id"));
            row.add("vcTitle", articles.get(i).get("title"));
            row.add("vcPicUrl", articles.get(i).get("pic"));
            row.add("dtAddTime", articles.get(i).get("time"));
            rows.add(row);
        }
        JsonObject reply = Routes.body("200", "成功", rows);
        reply.addProperty("hasNextPage", from + size < articles.size());
        return Routes.json(200, reply);
    }
}
