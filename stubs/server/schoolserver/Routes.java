// The endpoints of the school platform (any host, /App/Xsk/...) and of the device platform (port
// 5003, /api/...), answering from Data in the JSON shapes the app's beans read.
package schoolserver;

import static schoolserver.Data.str;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import schoolserver.SchoolServer.Reply;
import schoolserver.SchoolServer.Request;

public class Routes {
    interface Handler {
        Reply handle(Data data, Request request);
    }

    interface UserHandler {
        Reply handle(Data data, Request request, JsonObject user);
    }

    private static final Map<String, Handler> SCHOOL = new HashMap<>();
    private static final Map<String, Handler> DEVICE = new HashMap<>();

    static {
        school("protocol", (d, r) -> code("200", "成功", new JsonPrimitive(str(d.config(), "protocol"))));
        school("CheckVersion", (d, r) -> {
            JsonObject version = new JsonObject();
            for (String key : new String[]{"versionCode", "versionName", "appUrl"}) {
                version.addProperty(key, str(d.config(), key));
            }
            return code("200", "成功", version);
        });
        school("Register", Routes::register);
        school("Login", Routes::login);
        school("UserInfo", auth((d, r, u) -> {
            JsonObject result = loginResult(d, u, r.headers.get("token"));
            result.addProperty("code", "200");
            result.addProperty("msg", "成功");
            return json(200, result);
        }));
        school("StudentBody/searchNotice", Routes::notices);
        school("WhetherPayCost", (d, r) -> {
            JsonArray due = new JsonArray();
            for (JsonObject fee : d.all("fees", "user_id", r.param("jz_id"))) {
                if (!fee.get("paid").getAsBoolean()) {
                    due.add(fee);
                }
            }
            return due.size() > 0 ? code("202", "请缴费", due) : code("200", "已缴费", due);
        });
        school("GetHomeTeacher", auth(Routes::homeTeacher));
        school("GetMsgPage", auth((d, r, u) -> {
            // ten a page; page 1 when none is asked
            JsonArray all = messages(d, u), rows = new JsonArray();
            int page = Math.max(1, r.param("page").isEmpty() ? 1 : Integer.parseInt(r.param("page")));
            for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
                rows.add(all.get(i));
            }
            JsonObject reply = body("200", "成功", rows);
            reply.addProperty("pageCount", (all.size() + 9) / 10);
            return json(200, reply);
        }));
        school("GetMsgCount", auth((d, r, u) -> {
            int unread = 0;
            for (JsonElement message : messages(d, u)) {
                unread += message.getAsJsonObject().get("blRead").getAsInt() == 0 ? 1 : 0;
            }
            return code("200", "成功", new JsonPrimitive(unread));
        }));
        school("Msg/UpdateMsg", auth((d, r, u) -> {
            JsonObject message = d.find("messages", "id", r.param("id"));
            if (message == null || !str(message, "user_id").equals(str(u, "id"))) {
                return status("201", "消息不存在", null);
            }
            message.addProperty("blRead", 1);
            return status("200", "成功", null);
        }));
        school("Msg/DeleteMsg", (d, r) -> {
            for (String id : r.param("longId").split(",")) {
                d.list("messages").remove(d.find("messages", "id", id));
            }
            return code("200", "删除成功", null);
        });
        school("getJf", auth((d, r, u) -> {
            JsonObject data = new JsonObject();
            data.addProperty("blJf", str(d.config(), "blJf"));
            return code("200", "成功", data);
        }));

        device("device/elec", "deviceId", device -> {
            JsonObject data = new JsonObject();
            data.addProperty("ReturnMsg", "ok");
            data.addProperty("message", device.get("battery").getAsInt() + "%");
            return data;
        });
        device("device/devicestatus", "serialno", device -> field("deviceStatus", str(device, "status")));
        device("sport/step", "imei", device -> field("Steps", str(device, "steps")));
        SCHOOL.put("/privacy/policy.html", (d, r) -> new Reply(200, "text/html; charset=utf-8",
                ("<html><body><p>" + str(d.config(), "privacy") + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        SCHOOL.put("/upload/", (d, r) -> {
            JsonObject file = kept(d, r.path);
            if (file == null) {
                return json(404, body("404", "文件不存在", null));
            }
            String type = URLConnection.guessContentTypeFromName(str(file, "name"));
            return new Reply(200, type == null ? "application/octet-stream" : type,
                    Base64.getDecoder().decode(str(file, "data")));
        });
        // each area's endpoints
        AccountRoutes.register();
        MineRoutes.register();
        ClassRoutes.register();
        HealthRoutes.register();
        QuestionRoutes.register();
        AttendanceRoutes.register();
        AlarmRoutes.register();
        LeaveRoutes.register();
        HomeworkRoutes.register();
        GradeRoutes.register();
        StyleRoutes.register();
        LocationRoutes.register();
        WhitelistRoutes.register();
        SurveyRoutes.register();
        DeviceRoutes.register();
        RechargeRoutes.register();
    }

    public static Reply handle(SchoolServer server, Request request) {
        String path = request.path.replaceAll("/+", "/");
        Handler handler = (request.port == 5003 ? DEVICE : SCHOOL).get(path.startsWith("/upload/") ? "/upload/" : path);
        if (handler == null) {
            return new Reply(404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
        }
        synchronized (server.data) {
            return handler.handle(server.data, request);
        }
    }

    static void school(String name, Handler handler) {
        SCHOOL.put("/App/Xsk/" + name + ".shtml", handler);
    }

    /** Where uploaded files are served back, as FILES + "upload/<id>/<name>". */
    static final String FILES = "http://api.school.example/";

    /** Keeps an uploaded file; answers the URL that serves it back, FILES + "upload/<id>/<name>". */
    static String keep(Data d, String name, byte[] bytes) {
        JsonObject upload = new JsonObject();
        upload.addProperty("id", String.valueOf(d.nextId("uploads")));
        upload.addProperty("name", name);
        upload.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        d.list("uploads").add(upload);
        return FILES + "upload/" + str(upload, "id") + "/" + name;
    }

    /** The kept file that a URL or path holding "upload/<id>/" names, or null. */
    static JsonObject kept(Data d, String url) {
        int at = url.indexOf("upload/");
        return at < 0 ? null : d.find("uploads", "id", url.substring(at + "upload/".length()).split("/")[0]);
    }

    /** A device-platform query: finds the device named by the parameter and answers its ReturnData. */
    static void device(String path, String param, Function<JsonObject, JsonObject> answer) {
        DEVICE.put("/api/" + path, (d, r) -> {
            JsonObject device = d.find("devices", "imei", r.param(param));
            JsonObject reply = new JsonObject();
            reply.addProperty("ReturnCode", device == null ? 1 : 0);
            reply.addProperty("ReturnMsg", device == null ? "设备不存在" : "success");
            reply.add("ReturnData", device == null ? null : answer.apply(device));
            return json(200, reply);
        });
    }

    static void deviceRaw(String path, Handler handler) {
        DEVICE.put("/api/" + path, handler);
    }

    /** Runs the handler for the user of the request's token; an unknown token gets HTTP 401. */
    static Handler auth(UserHandler handler) {
        return (d, r) -> {
            JsonObject user = d.userOf(r.headers.get("token"));
            if (user == null) {
                JsonObject reply = body("401", "登录已过期，请重新登录", null);
                reply.addProperty("status", "401");
                reply.addProperty("message", "登录已过期，请重新登录");
                return json(401, reply);
            }
            return handler.handle(d, r, user);
        };
    }

    static Reply register(Data d, Request r) {
        String phone = r.param("phone").trim();
        String password = r.param("password");
        if (phone.isEmpty() || password.isEmpty()) {
            return code("201", "手机号和密码不能为空", null);
        }
        if (d.find("users", "phone", phone) != null) {
            return code("201", "该手机号已注册", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(d.nextId("users")));
        user.addProperty("type", 2);
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("name", "");
        user.addProperty("head_pic", "");
        user.addProperty("jifen", 0);
        user.addProperty("isPay", 0);
        user.addProperty("signDate", "");
        d.list("users").add(user);
        return code("200", "注册成功", null);
    }

    static Reply login(Data d, Request r) {
        String type = r.param("userType");
        JsonObject user = AccountRoutes.account(d, r.param("account").trim(), type);
        user = user != null ? user : d.find("users", "phone", r.param("account").trim());
        if (user == null) {
            return status("201", "账号不存在", null);
        }
        if (!str(user, "password").equals(r.param("password"))) {
            return status("201", "密码错误", null);
        }
        if (!str(user, "type").equals(type)) {
            return status("201", "1".equals(type) ? "该账号不是教师账号" : "该账号不是家长账号", null);
        }
        user.addProperty("regId", r.param("regId"));
        return status("200", "登录成功", loginResult(d, user, d.issueToken(user)));
    }

    /** LoginResult: the user and, as class_info, a parent's children or a teacher's classes. */
    static JsonObject loginResult(Data d, JsonObject user, String token) {
        String id = str(user, "id");
        JsonObject result = new JsonObject();
        result.addProperty("user_id", id);
        result.addProperty("userId", id);
        result.addProperty("user_name", str(user, "name"));
        result.addProperty("head_pic", str(user, "head_pic"));
        result.addProperty("token", token);
        result.add("integral", user.get("jifen"));
        result.add("jifen", user.get("jifen"));
        result.add("isPay", user.get("isPay"));
        result.addProperty("is_switch", d.all("users", "phone", str(user, "phone")).size() > 1 ? 1 : 0);
        result.addProperty("is_signing", !today().equals(str(user, "signDate")));
        JsonArray classInfo = new JsonArray();
        if (user.get("type").getAsInt() == 2) {
            for (JsonObject student : d.all("students", "parent_id", id)) {
                JsonObject info = classInfo(d, d.find("classes", "id", str(student, "class_id")));
                JsonObject device = d.find("devices", "imei", str(student, "imei"));
                info.addProperty("user_id", str(student, "id"));
                info.addProperty("user_name", str(student, "name"));
                info.addProperty("temperature", str(device, "temperature"));
                info.addProperty("stImg", str(student, "img"));
                info.addProperty("imei", str(student, "imei"));
                info.addProperty("lxdh", str(student, "phone").isEmpty() ? str(user, "phone") : str(student, "phone"));
                classInfo.add(info);
            }
        } else {
            for (JsonElement element : d.list("classes")) {
                if (element.getAsJsonObject().getAsJsonArray("teachers").contains(new JsonPrimitive(id))) {
                    JsonObject info = classInfo(d, element.getAsJsonObject());
                    info.addProperty("user_id", id);
                    info.addProperty("user_name", str(user, "name"));
                    classInfo.add(info);
                }
            }
        }
        result.add("class_info", classInfo);
        return result;
    }

    static JsonObject classInfo(Data d, JsonObject cls) {
        JsonObject grade = d.find("grades", "id", str(cls, "grade_id"));
        JsonObject master = d.find("users", "id", str(cls, "master_id"));
        JsonObject info = new JsonObject();
        info.addProperty("class_id", str(cls, "id"));
        info.addProperty("class_code", str(cls, "code"));
        info.addProperty("class_name", str(grade, "name") + str(cls, "name"));
        info.addProperty("class_njname", str(grade, "name"));
        info.addProperty("class_bjname", str(cls, "name"));
        info.addProperty("class_pic", str(cls, "pic"));
        info.addProperty("master_user_id", str(master, "id"));
        info.addProperty("master_user_name", str(master, "name"));
        info.addProperty("student_count", d.all("students", "class_id", str(cls, "id")).size());
        return info;
    }

    /** HomeTeacherBean: the class's school and its teachers. */
    static Reply homeTeacher(Data d, Request r, JsonObject user) {
        JsonObject cls = d.find("classes", "id", r.param("class_id"));
        if (cls == null) {
            return code("201", "班级不存在", null);
        }
        JsonObject grade = d.find("grades", "id", str(cls, "grade_id"));
        JsonArray teachers = new JsonArray();
        for (JsonElement teacherId : cls.getAsJsonArray("teachers")) {
            JsonObject teacher = d.find("users", "id", teacherId.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("user_id", str(teacher, "id"));
            item.addProperty("user_name", str(teacher, "name"));
            item.addProperty("phone", str(teacher, "phone"));
            item.addProperty("is_master", str(teacher, "id").equals(str(cls, "master_id")));
            teachers.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("school", str(d.find("schools", "id", str(grade, "school_id")), "name"));
        data.add("teacher", teachers);
        return code("200", "成功", data);
    }

    /** TongzhiBean: the notices of the schools of a parent's children. */
    static Reply notices(Data d, Request r) {
        List<String> schools = new ArrayList<>();
        for (JsonObject student : d.all("students", "parent_id", r.param("jz_id"))) {
            JsonObject grade = d.find("grades", "id", str(d.find("classes", "id", str(student, "class_id")), "grade_id"));
            schools.add(str(grade, "school_id"));
        }
        JsonArray notices = new JsonArray();
        for (JsonElement notice : d.list("notices")) {
            if (schools.contains(str(notice.getAsJsonObject(), "school_id"))) {
                notices.add(notice);
            }
        }
        return notices.size() > 0 ? code("200", "成功", notices) : code("201", "暂无通知", notices);
    }

    /** A user's messages as MessageResult rows, newest first. */
    static JsonArray messages(Data d, JsonObject user) {
        List<JsonObject> mine = d.all("messages", "user_id", str(user, "id"));
        mine.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        JsonArray rows = new JsonArray();
        for (JsonObject message : mine) {
            JsonObject row = message.deepCopy();
            row.remove("user_id");
            rows.add(row);
        }
        return rows;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject field(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    /** The OkHttpUtils-style reply: {"code","msg","data"}. */
    static JsonObject body(String code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    static Reply code(String code, String msg, JsonElement data) {
        return json(200, body(code, msg, data));
    }

    /** The Retrofit-style reply (BaseResult): {"status","message","data"}. */
    static Reply status(String status, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        reply.add("data", data);
        return json(200, reply);
    }

    static Reply json(int status, JsonObject body) {
        return new Reply(status, "application/json;charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }
}
