// Questions and answers: topics a parent asks a teacher, their comment threads with pictures and
// voice notes (kept by Routes.keep), and the class's teachers to ask.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.code;
import static schoolserver.Routes.school;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import schoolserver.SchoolServer.Request;

class QuestionRoutes {

    static void register() {
        school("Topic/TopicList", auth((d, r, u) -> {
            List<JsonObject> topics = d.all("topics", "1".equals(r.param("type")) ? "to" : "sponsor", str(u, "id"));
            topics.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
            JsonArray rows = new JsonArray();
            for (JsonObject topic : topics) {
                if (str(topic, "isRe").equals(r.param("isRe"))) {
                    JsonObject teacher = d.find("users", "id", str(topic, "to"));
                    JsonObject row = new JsonObject();
                    row.add("longTopicId", topic.get("id"));
                    row.add("topicPK", topic.get("id"));
                    row.add("longIsRe", topic.get("isRe"));
                    row.addProperty("longSponsor", str(topic, "sponsor"));
                    row.addProperty("vcContent", str(topic, "content"));
                    row.addProperty("vcCreateTime", str(topic, "time"));
                    row.addProperty("dtAddTime", str(topic, "time"));
                    row.addProperty("vcTpdz", str(topic, "img"));
                    row.addProperty("vcName", str(teacher, "name"));
                    row.addProperty("vcHeadImg", str(teacher, "head_pic"));
                    String reply = "";
                    for (JsonObject comment : d.all("comments", "topic_id", str(topic, "id"))) {
                        reply = str(comment, "from").equals(str(topic, "to")) ? str(comment, "content") : reply;
                    }
                    row.addProperty("vcReContent", reply);
                    rows.add(row);
                }
            }
            return code("200", "成功", rows);
        }));
        school("Comment/CommentList", (d, r) -> {
            if (d.find("topics", "id", r.param("topicId")) == null) {
                return code("201", "问题不存在", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject comment : d.all("comments", "topic_id", r.param("topicId"))) {
                JsonObject from = d.find("users", "id", str(comment, "from"));
                JsonObject row = new JsonObject();
                row.add("commentPK", comment.get("id"));
                row.add("longCommentId", comment.get("id"));
                row.add("longTopicId", comment.get("topic_id"));
                row.addProperty("longFromId", Integer.parseInt(str(comment, "from")));
                row.addProperty("longToId", Integer.parseInt(str(comment, "to")));
                row.add("longType", comment.get("type"));
                row.addProperty("vcContent", str(comment, "content"));
                row.addProperty("vcCreateTime", str(comment, "time"));
                row.addProperty("dtAddTime", str(comment, "time"));
                row.addProperty("vcName", str(from, "name"));
                row.addProperty("vcHeadImg", str(from, "head_pic"));
                row.addProperty("vcTpdz", str(comment, "img"));
                row.addProperty("vcYpdz", str(comment, "voice"));
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
        school("Comment/Save", (d, r) -> {
            JsonObject topic = d.find("topics", "id", r.param("longTopicId"));
            String from = r.param("longFromId");
            String[] sides = {str(topic, "sponsor"), str(topic, "to")};
            if (topic == null) {
                return code("201", "问题不存在", null);
            }
            if (!(from.equals(sides[0]) && r.param("longToId").equals(sides[1])
                    || from.equals(sides[1]) && r.param("longToId").equals(sides[0]))) {
                return code("201", "无权回复该问题", null);
            }
            if (r.param("vcContent").trim().isEmpty()) {
                return code("201", "内容不能为空", null);
            }
            comment(d, r, topic, from, r.param("longToId"), r.param("longType"));
            boolean answer = from.equals(sides[1]);
            topic.addProperty("isRe", answer ? 0 : 1);
            notify(d, r.param("longToId"), topic, answer ? name(d, from) + "回答了您的问题。" : name(d, from) + "向您提问：" + r.param("vcContent"));
            return code("200", "提交成功", null);
        });
        school("Topic/Save", (d, r) -> {
            JsonObject sponsor = d.find("users", "id", r.param("longSponsor"));
            JsonObject teacher = d.find("users", "id", r.param("longToId"));
            if (sponsor == null || sponsor.get("type").getAsInt() != 2) {
                return code("201", "家长不存在", null);
            }
            if (teacher == null || teacher.get("type").getAsInt() != 1) {
                return code("201", "老师不存在", null);
            }
            if (r.param("vcContent").trim().isEmpty()) {
                return code("201", "内容不能为空", null);
            }
            JsonObject topic = new JsonObject();
            topic.addProperty("id", d.nextId("topics"));
            topic.addProperty("sponsor", str(sponsor, "id"));
            topic.addProperty("to", str(teacher, "id"));
            topic.addProperty("content", r.param("vcContent"));
            topic.addProperty("time", Routes.now());
            topic.addProperty("isRe", 1);
            topic.addProperty("img", str(comment(d, r, topic, str(sponsor, "id"), str(teacher, "id"), "0"), "img"));
            d.list("topics").add(topic);
            notify(d, str(teacher, "id"), topic, str(sponsor, "name") + "向您提问：" + r.param("vcContent"));
            return code("200", "提交成功", null);
        });
        school("Ls/SearchbjLs", (d, r) -> {
            JsonObject cls = d.find("classes", "id", r.param("longBjglId"));
            if (cls == null) {
                return code("201", "班级不存在", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement id : cls.getAsJsonArray("teachers")) {
                JsonObject teacher = d.find("users", "id", id.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("longId", Integer.parseInt(str(teacher, "id")));
                row.addProperty("name", str(teacher, "name"));
                row.addProperty("vcHeadImgpath", str(teacher, "head_pic"));
                rows.add(row);
            }
            return code("200", "成功", rows);
        });
    }

    /** Adds a comment to the topic's thread with the request's text, picture and voice note. */
    static JsonObject comment(Data d, Request r, JsonObject topic, String from, String to, String type) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", d.nextId("comments"));
        comment.add("topic_id", topic.get("id"));
        comment.addProperty("from", from);
        comment.addProperty("to", to);
        comment.addProperty("type", type.isEmpty() ? 0 : Integer.parseInt(type));
        comment.addProperty("content", r.param("vcContent"));
        comment.addProperty("img", store(d, r, "file"));
        comment.addProperty("voice", store(d, r, "mp3"));
        comment.addProperty("time", Routes.now());
        d.list("comments").add(comment);
        return comment;
    }

    /** Keeps an uploaded file; answers its URL, or "" when the request has none under that name. */
    static String store(Data d, Request r, String name) {
        return r.files.containsKey(name) ? Routes.keep(d, r.fileNames.get(name), r.files.get(name)) : "";
    }

    /** A Q&A message (type 2) about the topic for the user. */
    static void notify(Data d, String userId, JsonObject topic, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("id", d.nextId("messages"));
        message.addProperty("user_id", userId);
        message.addProperty("type", 2);
        message.add("tagId", topic.get("id"));
        message.addProperty("content", content);
        message.addProperty("time", Routes.now());
        message.addProperty("blRead", 0);
        d.list("messages").add(message);
    }

    static String name(Data d, String userId) {
        return str(d.find("users", "id", userId), "name");
    }
}
