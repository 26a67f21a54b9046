// Call whitelist: the numbers each device may call, kept on the device platform (port 5003,
// api/whitelist/*) in the seed's "whitelist" list.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.deviceRaw;
import static schoolserver.Routes.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import schoolserver.SchoolServer.Reply;

class WhitelistRoutes {
    static void register() {
        deviceRaw("whitelist/list", (d, r) -> {
            if (d.find("devices", "imei", r.param("imei")) == null) {
                return reply(1, "设备不存在", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject entry : d.all("whitelist", "imei", r.param("imei"))) {
                JsonObject row = entry.deepCopy();
                row.remove("imei");
                rows.add(row);
            }
            return reply(0, "查询成功", rows);
        });
        deviceRaw("whitelist/save", (d, r) -> {
            String imei = r.param("imei"), id = r.param("id"), phone = r.param("phone").trim();
            if (d.find("devices", "imei", imei) == null) {
                return reply(1, "设备不存在", null);
            }
            if (r.param("name").trim().isEmpty()) {
                return reply(1, "请输入名称", null);
            }
            if (!phone.matches("\\d{3,20}")) {
                return reply(1, "号码格式不正确", null);
            }
            JsonObject entry = id.isEmpty() ? new JsonObject() : find(d, imei, id);
            if (entry == null) {
                return reply(1, "号码不存在", null);
            }
            for (JsonObject other : d.all("whitelist", "imei", imei)) {
                if (other != entry && str(other, "phone").equals(phone)) {
                    return reply(1, "该号码已在白名单中", null);
                }
            }
            if (id.isEmpty()) {
                entry.addProperty("id", String.valueOf(d.nextId("whitelist")));
                entry.addProperty("imei", imei);
                d.list("whitelist").add(entry);
            }
            entry.addProperty("name", r.param("name").trim());
            entry.addProperty("phone", phone);
            return reply(0, "保存成功", null);
        });
        deviceRaw("whitelist/delete", (d, r) -> {
            JsonObject entry = find(d, r.param("imei"), r.param("id"));
            if (entry == null) {
                return reply(1, "号码不存在", null);
            }
            d.list("whitelist").remove(entry);
            return reply(0, "删除成功", null);
        });
    }

    private static JsonObject find(Data d, String imei, String id) {
        JsonObject entry = d.find("whitelist", "id", id);
        return entry != null && str(entry, "imei").equals(imei) ? entry : null;
    }

    /** The device platform's reply: ReturnMsg "success" and ReturnData {message, data} when it worked. */
    private static Reply reply(int code, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("message", message);
        result.add("data", data);
        JsonObject reply = new JsonObject();
        reply.addProperty("ReturnCode", code);
        reply.addProperty("ReturnMsg", code == 0 ? "success" : "fail");
        reply.add("ReturnData", result);
        return json(200, reply);
    }
}
