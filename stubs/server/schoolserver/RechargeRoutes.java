// Recharge: the price list, a child's service end date, and orders for the payment mini-program.
// An order starts unpaid and only the payment side may mark it paid (here, only a test does);
// the end date is the seeded one moved on by the months of the child's paid orders.
package schoolserver;

import static schoolserver.Data.str;
import static schoolserver.Routes.code;
import static schoolserver.Routes.school;

import java.time.LocalDate;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class RechargeRoutes {
    static void register() {
        school("getConfigDataWidthJf", (d, r) -> d.find("students", "id", r.param("xsId")) == null
                ? code("201", "学生不存在", null) : code("200", "成功", d.list("prices")));
        school("getServiceEnd", (d, r) -> {
            if (d.find("students", "id", r.param("longXsglId")) == null) {
                return code("201", "学生不存在", null);
            }
            String end = str(d.find("services", "student_id", r.param("longXsglId")), "serviceEnd");
            for (JsonObject order : d.all("orders", "student_id", r.param("longXsglId"))) {
                if (order.get("paid").getAsBoolean()) {
                    end = (end.isEmpty() ? LocalDate.now() : LocalDate.parse(end)).plusMonths(order.get("months").getAsInt()).toString();
                }
            }
            return code("200", "成功", Routes.field("serviceEnd", end.isEmpty() ? null : end));
        });
        school("Pay/BankCarkPay", (d, r) -> {
            JsonObject student = d.find("students", "id", r.param("longXsglId"));
            JsonObject price = d.find("prices", "priceId", r.param("priceId"));
            if (student == null || !str(student, "parent_id").equals(r.param("longJzglId"))) {
                return code("201", "请选择充值对象", null);
            }
            if (price == null) {
                return code("201", "请选择充值套餐", null);
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", d.nextId("orders"));
            order.addProperty("parent_id", r.param("longJzglId"));
            order.addProperty("student_id", str(student, "id"));
            order.add("priceId", price.get("priceId"));
            order.add("months", price.get("months"));
            order.add("price", price.get("price"));
            order.addProperty("paid", false);
            order.addProperty("time", Routes.now());
            d.list("orders").add(order);
            return code("200", "成功", new JsonPrimitive("pages/pay/index?orderId=" + str(order, "id")));
        });
    }
}
