// Account endpoints: SMS codes (printed, as no gateway can be had), forgotten and changed
// passwords, and deleting an account.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.auth;
import static schoolserver.Routes.code;
import static schoolserver.Routes.school;
import static schoolserver.Routes.status;

import java.util.Random;

import com.google.gson.JsonObject;

class AccountRoutes {
    private static final Random RANDOM = new Random();

    static void register() {
        school("GetPhoneCode", (d, r) -> {
            String phone = r.param("account").trim();
            if (account(d, phone, r.param("type")) == null) {
                return status("201", "该手机号未注册", null);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            d.list("phoneCodes").remove(d.find("phoneCodes", "phone", phone));
            JsonObject sent = new JsonObject();
            sent.addProperty("phone", phone);
            sent.addProperty("code", code);
            d.list("phoneCodes").add(sent);
            System.out.println("SMS to " + phone + ": " + code);
            return status("200", "发送成功", null);
        });
        school("ForgetPassword", (d, r) -> {
            String phone = r.param("account").trim();
            JsonObject sent = d.find("phoneCodes", "phone", phone);
            JsonObject user = account(d, phone, r.param("type"));
            if (sent == null || !str(sent, "code").equals(r.param("phoneCode").trim())) {
                return status("201", "验证码错误", null);
            }
            if (user == null) {
                return status("201", "该手机号未注册", null);
            }
            d.list("phoneCodes").remove(sent);
            user.addProperty("password", r.param("password"));
            return status("200", "修改成功", null);
        });
        school("UpdatePassword", (d, r) -> {
            JsonObject user = account(d, r.param("account").trim(), r.param("type"));
            if (user == null || !str(user, "password").equals(r.param("oldPassword"))) {
                return status("201", "原密码错误", null);
            }
            user.addProperty("password", r.param("password"));
            return status("200", "修改成功", null);
        });
        school("logout", auth((d, r, u) -> {
            if (!str(u, "phone").equals(r.param("vcLoginUserName"))) {
                return code("201", "账号不符", null);
            }
            d.list("users").remove(u);
            return code("200", "注销成功", null);
        }));
    }

    /** The account of this phone in this role (1 teacher, 2 parent). */
    static JsonObject account(Data d, String phone, String type) {
        for (JsonObject user : d.all("users", "phone", phone)) {
            if (str(user, "type").equals(type)) {
                return user;
            }
        }
        return null;
    }
}
