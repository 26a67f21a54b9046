// "Mine" endpoints: sign-in points and their details, avatar upload and saving, help topics,
// feedback, and the devices of a parent's children.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.code;
import static schoolserver.Routes.school;
import static schoolserver.Routes.status;
import static schoolserver.Routes.today;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


class MineRoutes {
    static final int SIGN_POINTS = 10;

    static void register() {
        school("jifen/Sign", auth((d, r, u) -> {
            if (today().equals(str(u, "signDate"))) {
                return code("201", "今日已签到", null);
            }
            u.addProperty("signDate", today());
            u.addProperty("jifen", u.get("jifen").getAsInt() + SIGN_POINTS);
            JsonObject record = new JsonObject();
            record.addProperty("user_id", str(u, "id"));
            record.addProperty("type", "签到");
            record.addProperty("date", today());
            record.addProperty("value", "+" + SIGN_POINTS);
            d.list("jifenRecords").add(record);
            return code("200", "提交成功", null);
        }));
        school("jifen/Details", auth((d, r, u) -> {
            List<JsonObject> records = d.all("jifenRecords", "user_id", str(u, "id"));
            JsonArray rows = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject row = records.get(i).deepCopy();
                row.remove("user_id");
                rows.add(row);
            }
            return code("200", "成功", rows);
        }));

        Routes.UserHandler saveHead = (d, r, u) -> {
            if (Routes.kept(d, r.param("headImg")) == null) {
                return code("201", "图片不存在，请重新上传", null);
            }
            u.addProperty("head_pic", Routes.FILES + r.param("headImg"));
            return code("200", "保存成功", null);
        };
        school("Jz/SaveJz", auth(saveHead));
        school("Ls/SaveLs", auth(saveHead));

        school("Bzgl/List", (d, r) -> {
            JsonArray topics = new JsonArray();
            for (JsonElement element : d.list("helpTopics")) {
                JsonObject topic = element.getAsJsonObject(), row = new JsonObject();
                row.add("longId", topic.get("longId"));
                row.add("vcGkbdbt", topic.get("vcGkbdbt"));
                topics.add(row);
            }
            return code("200", "成功", topics);
        });
        school("Bzgl/Detail", (d, r) -> {
            JsonObject topic = d.find("helpTopics", "longId", r.param("vcUuid"));
            return topic == null ? code("201", "该帮助不存在", null) : code("200", "成功", topic);
        });

        school("Message/SearchMessage", (d, r) -> {
            JsonObject parent = d.find("users", "id", r.param("jz_id"));
            List<JsonObject> mine = d.all("feedbacks", "user_id", r.param("jz_id"));
            JsonArray rows = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject row = mine.get(i).deepCopy();
                row.remove("user_id");
                row.addProperty("vcJzName", str(parent, "name"));
                row.addProperty("vcJzLoginName", str(parent, "phone"));
                row.addProperty("vcJzHeadImgpath", str(parent, "head_pic"));
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
        school("Message/addMessage", (d, r) -> {
            if (d.find("users", "id", r.param("jz_id")) == null) {
                return code("201", "用户不存在", null);
            }
            if (r.param("vcTitle").trim().isEmpty() || r.param("textContent").trim().isEmpty()) {
                return code("201", "标题和内容不能为空", null);
            }
            JsonObject feedback = new JsonObject();
            long id = 0;
            for (JsonElement other : d.list("feedbacks")) {
                id = Math.max(id, other.getAsJsonObject().get("longId").getAsLong());
            }
            feedback.addProperty("longId", String.valueOf(id + 1));
            feedback.addProperty("user_id", r.param("jz_id"));
            feedback.addProperty("vcTitle", r.param("vcTitle"));
            feedback.addProperty("textContent", r.param("textContent"));
            feedback.addProperty("intStruts", "0");
            feedback.addProperty("vcReply", "");
            d.list("feedbacks").add(feedback);
            return code("200", "提交成功", null);
        });

        school("GetDeviceInfo", auth((d, r, u) -> {
            JsonArray devices = new JsonArray();
            for (JsonObject student : d.all("students", "parent_id", str(u, "id"))) {
                if (!str(student, "imei").isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("child_name", str(student, "name"));
                    row.addProperty("child_phone", str(d.find("simCards", "imei", str(student, "imei")), "phone"));
                    row.addProperty("imei", str(student, "imei"));
                    row.addProperty("bind_phone", str(u, "phone"));
                    devices.add(row);
                }
            }
            return status("200", "成功", devices);
        }));
    }
}
