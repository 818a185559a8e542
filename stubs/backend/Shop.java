// Routes of the backend stand-in (Backend.java, standing in for the app's REST backend) for buying:
// coupons, orders priced from the store, member cards, points, earnings, and the payment
// provider's notice that an order is paid (POST /pay/notify {"orderNo": ...} or {"prepayid": ...}),
// and the posters' mini-program code (a PNG).
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.imageio.ImageIO;

class Shop {

    static final long DAY = 86400000L;

    static void register() {
        coupons();
        orders();
        memberCards();
        accounts();
    }

    // ---- coupons ----

    /** A coupon of the user with the template's fields and its states. */
    static JsonObject myCoupon(JsonObject mine) {
        JsonObject c = copy(find("coupons", "couponId", num(mine, "couponId")));
        for (String k : mine.keySet()) c.add(k, mine.get(k));
        long end = Math.min(num(c, "useEndTime"), num(mine, "createTime") + num(c, "days") * DAY);
        c.addProperty("useEndTime", end);
        String expire = end < System.currentTimeMillis() ? "expired" : "normal";
        c.addProperty("expireStatus", expire);
        c.addProperty("expireStutus", expire);
        c.addProperty("couponStutus", str(mine, "couponStatus"));
        return c;
    }

    static List<JsonObject> myCoupons(long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : where("myCoupons", o -> num(o, "userId") == uid)) out.add(myCoupon(m));
        sort(out, "createTime", "DESC");
        return out;
    }

    /** Whether the coupon applies to the goods type and price. */
    static boolean fits(JsonObject c, String goodsType, long price) {
        String prefix = "COURSE".equals(goodsType) ? "course_" : "ACTIVITY".equals(goodsType) ? "activity_" : "works_";
        return str(c, "couponType").startsWith(prefix) && eq(c, "couponStatus", "wait_use") && eq(c, "expireStatus", "normal")
                && price >= num(c, "minAmount");
    }

    /** What the coupon takes off this price. */
    static long couponOff(JsonObject c, long price) {
        JsonObject calc = c.getAsJsonObject("calcCondition");
        double discount = dbl(calc, "discount");
        long off = discount > 0 ? Math.round(price * (1 - discount)) : num(calc, "sub");
        return Math.max(0, Math.min(off, price));
    }

    static void coupons() {
        // expireStatus=expired asks for the coupons that can no longer be used: expired or used
        route("GET", "myCoupon", r -> page(filter(myCoupons(r.userId()), c -> ("expired".equals(r.q("expireStatus"))
                ? eq(c, "expireStatus", "expired") || !eq(c, "couponStatus", "wait_use") : eq(c, "expireStatus", r.q("expireStatus")))
                && eq(c, "couponStatus", r.q("couponStatus"))), r));
        route("POST", "myCoupon/{params}", r -> {
            long uid = r.userId();
            JsonObject coupon = first("coupons", o -> eq(o, "code", r.p("params")) && !str(o, "code").isEmpty());
            if (coupon == null) throw fail(400, "400401", "兑换码无效");
            if (first("myCoupons", o -> num(o, "userId") == uid && num(o, "couponId") == num(coupon, "couponId")) != null) {
                throw fail(400, "400402", "已兑换过该优惠券");
            }
            add("myCoupons", "myCouponId", obj("userId", uid, "couponId", num(coupon, "couponId"), "couponStatus", "wait_use"));
            return ok();
        });
        route("GET", "myCoupon/available", r -> {
            long price = r.ql("totalPrice", 0);
            String type = !r.q("onlineCourseId").isEmpty() ? "COURSE" : !r.q("offlineActivityId").isEmpty() ? "ACTIVITY" : "WORKS";
            List<JsonObject> items = filter(myCoupons(r.userId()), c -> fits(c, type, price));
            // what each takes off this price, as the order's price works it out
            for (JsonObject c : items) c.addProperty("discountAmount", couponOff(c, price));
            return page(items, r);
        });
    }

    static List<JsonObject> filter(List<JsonObject> items, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (test.test(o)) out.add(o);
        return out;
    }

    // ---- orders ----

    /** The goods of an order: {kind, id key}. */
    static String[] goods(String goodsType) {
        switch (goodsType) {
            case "COURSE": return new String[]{"courses", "onlineCourseId"};
            case "ACTIVITY": return new String[]{"activities", "offlineActivityId"};
            case "WORKS": return new String[]{"works", "artistDataId"};
            default: throw fail(400, "400001", "参数错误: goodsType");
        }
    }

    /** The user's unexpired card of this id, or null. */
    static JsonObject ownCard(long uid, long cardId) {
        long now = System.currentTimeMillis();
        return first("myMemberCards", o -> num(o, "userId") == uid && num(o, "memberCardId") == cardId && num(o, "expirationTime") > now);
    }

    static boolean covers(JsonObject card, String key, long contentId, String contentType) {
        if (!card.has(key) || !card.get(key).isJsonArray()) return false;
        for (JsonElement e : card.getAsJsonArray(key)) {
            if (num(e.getAsJsonObject(), "contentId") == contentId && eq(e.getAsJsonObject(), "contentType", contentType.equals("WORKS") ? "WORKS" : contentType)) return true;
        }
        return false;
    }

    /** What the card takes off this price. */
    static long cardOff(JsonObject card, long price) {
        double v = dbl(card, "promotionValue");
        String type = str(card, "promotionType");
        long off = "DISCOUNT".equals(type) ? Math.round(price * (1 - v)) : "FREE".equals(type) ? price : (long) v;
        return Math.max(0, Math.min(off, price));
    }

    /** Points that may pay part of this price under the rule: a fixed number or a rate of the price. */
    static long pointsCap(JsonObject rule, long price) {
        if (rule == null) return 0;
        long cap = rule.get("fixed").getAsBoolean() ? num(rule, "pointNumber") : (long) (price * dbl(rule, "pointRate"));
        return Math.min(cap, price);
    }

    /** The point record's sourceType (MyIntegralAdapter's keys) for buying goods of this type: _consume, _send. */
    static String source(String goodsType, String what) {
        return ("COURSE".equals(goodsType) ? "buy_course_" : "ACTIVITY".equals(goodsType) ? "buy_acvitity_" : "CARD".equals(goodsType) ? "buy_vip_card_" : "buy_works_") + what;
    }

    static void usePoints(JsonObject user, long points, String title, String source) {
        if (points == 0) return;
        if (points > num(user, "points")) throw fail(400, "400301", "积分不足");
        inc(user, "points", -points);
        add("pointRecords", "pointRecordId", obj("userId", num(user, "userId"), "title", title, "viewLable", "-" + points,
                "sourceType", source, "profitAmount", -points));
    }

    static void givePoints(long uid, long points, String title, String source) {
        JsonObject u = find("users", "userId", uid);
        if (u == null || points <= 0) return;
        inc(u, "points", points);
        add("pointRecords", "pointRecordId", obj("userId", uid, "title", title, "viewLable", "+" + points, "sourceType", source, "profitAmount", points));
    }

    /** Prices the order from the store: unit price, member card, coupon, points. */
    static void price(JsonObject order, JsonObject user) {
        String type = str(order, "goodsType");
        String[] g = goods(type);
        JsonObject item = get(g[0], g[1], num(order, "goodsId"));
        long unit;
        if ("ACTIVITY".equals(type)) {
            JsonObject ticket = null;
            for (JsonElement t : item.getAsJsonArray("tickets")) {
                if (num(t.getAsJsonObject(), "ticketId") == num(order, "ticketId") || ticket == null) ticket = t.getAsJsonObject();
            }
            order.addProperty("ticketId", num(ticket, "ticketId"));
            unit = num(ticket, "price");
        } else {
            unit = num(item, "price");
        }
        long total = unit * Math.max(1, num(order, "quantity"));
        long member = 0;
        if (!str(order, "memberCardId").isEmpty() && num(order, "memberCardId") > 0) {
            JsonObject card = get("memberCards", "memberCardId", num(order, "memberCardId"));
            if (ownCard(num(user, "userId"), num(card, "memberCardId")) == null || !covers(card, "contents", num(order, "goodsId"), type)) {
                throw fail(400, "400403", "会员卡不可用");
            }
            member = cardOff(card, total);
        }
        long coupon = 0;
        if ("YES".equals(str(order, "couponOrNot"))) {
            JsonObject mine = find("myCoupons", "myCouponId", num(order, "myCouponId"));
            if (mine == null || num(mine, "userId") != num(user, "userId") || !fits(myCoupon(mine), type, total)) {
                throw fail(400, "400404", "优惠券不可用");
            }
            coupon = Math.min(couponOff(myCoupon(mine), total), total - member);
        }
        long points = Math.min(num(order, "pointUseNumber"), pointsCap(item.has("deductiblePointConfig") && item.get("deductiblePointConfig").isJsonObject()
                ? item.getAsJsonObject("deductiblePointConfig") : null, total - member - coupon));
        order.addProperty("goodsName", str(item, "name"));
        order.addProperty("thumbnail", str(item, "thumbnail"));
        order.addProperty("dataType", str(item, "type"));
        order.addProperty("resourceDuration", num(item, "resourceDuration"));
        order.addProperty("startTime", num(item, "startTime"));
        order.addProperty("address", str(item, "address"));
        order.addProperty("appH5Url", str(item, "appH5Url"));
        order.addProperty("serviceLine", "ACTIVITY".equals(type) ? "OFFLINE" : "ONLINE");
        order.addProperty("ticketNumber", Math.max(1, num(order, "quantity")));
        order.addProperty("totalPrice", String.valueOf(total));
        order.addProperty("memberCardDiscountAmount", String.valueOf(member));
        order.addProperty("discountedPrice", String.valueOf(coupon));
        order.addProperty("pointUseNumber", String.valueOf(points));
        order.addProperty("actualPrice", String.valueOf(total - member - coupon - points));
    }

    /** Marks the order paid: coupon and points spent, gift points, the sign-up of an activity. */
    static void paid(JsonObject order) {
        JsonObject user = find("users", "userId", num(order, "userId"));
        usePoints(user, num(order, "pointUseNumber"), "抵扣 " + str(order, "goodsName"), source(str(order, "goodsType"), "consume"));
        JsonObject mine = find("myCoupons", "myCouponId", num(order, "myCouponId"));
        if ("YES".equals(str(order, "couponOrNot")) && mine != null) mine.addProperty("couponStatus", "used");
        order.addProperty("orderStatus", "COMPLETE_PAYMENT");
        order.addProperty("paidTime", System.currentTimeMillis());
        String[] g = goods(str(order, "goodsType"));
        JsonObject item = find(g[0], g[1], num(order, "goodsId"));
        if (item != null) {
            inc(item, "sales", 1);
            JsonObject gift = item.has("giftPointConfig") && item.get("giftPointConfig").isJsonObject() ? item.getAsJsonObject("giftPointConfig") : null;
            if (gift != null) givePoints(num(order, "userId"), gift.get("fixed").getAsBoolean() ? num(gift, "pointNumber")
                    : (long) (dbl(order, "actualPrice") * dbl(gift, "pointRate")), "购买 " + str(item, "name"), source(str(order, "goodsType"), "send"));
            if (item.has("registrations")) item.getAsJsonArray("registrations").add(num(order, "userId"));
        }
    }

    static JsonObject payCode(JsonObject order, String channel, String amountKey) {
        if (num(order, amountKey) <= 0) {
            return obj("status", true);
        }
        // The prepay id is a random string made here, and the WeChat credential carries only that
        // id. WeChat Pay issues prepay ids itself, and an app needs signed fields with the id
        // before it can open a payment. Here a paid price moves an order to paid only when
        // /pay/notify is posted with its orderNo or this prepayid.
        String prepay = "wx".equals(channel) ? "wx" + UUID.randomUUID().toString().replace("-", "") : "";
        add("payments", "paymentId", obj("orderNo", str(order, "orderNo"), "channel", channel, "amount", num(order, amountKey), "prepayid", prepay));
        JsonObject credential = "wx".equals(channel) ? obj("wx", obj("prepayid", prepay))
                : obj("alipayBean", "out_trade_no=" + str(order, "orderNo") + "&total_fee=" + num(order, amountKey));
        return obj("status", false, "credential", credential);
    }

    static JsonObject myOrder(Req r, long id) {
        JsonObject o = get("orders", "orderId", id);
        if (num(o, "userId") != r.userId()) throw fail(403, "403004", "无权查看该订单");
        return o;
    }

    static void orders() {
        route("POST", "order", r -> {
            JsonObject me = r.user();
            JsonObject o = copy(r.body());
            o.addProperty("userId", num(me, "userId"));
            r.need("goodsType");
            price(o, me);
            if (num(o, "pointUseNumber") > num(me, "points")) throw fail(400, "400301", "积分不足");
            o.addProperty("orderStatus", "WAITING_PAYMENT");
            o.addProperty("orderTime", System.currentTimeMillis());
            o.addProperty("canRefund", "YES");
            add("orders", "orderId", o);
            o.addProperty("orderNo", "YD" + num(o, "orderId"));
            return obj("status", true, "orderNo", str(o, "orderNo"));
        });
        route("PUT", "order/{id}", r -> {
            JsonObject o = myOrder(r, r.pl("id"));
            if (!eq(o, "orderStatus", "WAITING_PAYMENT")) throw fail(400, "400405", "订单不是待支付状态");
            // only what the screen can still change: the coupon and member card stay the order's
            for (String k : new String[]{"paymentType", "remark1", "remark2", "remark3", "remark4", "remark5"}) {
                if (r.body().has(k)) o.add(k, r.body().get(k));
            }
            price(o, r.user());
            return obj("status", true, "orderNo", str(o, "orderNo"));
        });
        route("GET", "order/{id}", r -> myOrder(r, r.pl("id")));
        route("GET", "order/{id}/discount", r -> myOrder(r, r.pl("id")));
        route("GET", "order", r -> {
            long uid = r.userId();
            List<String> states = List.of(r.q("orderStatus").split("\\$"));
            List<JsonObject> items = where("orders", o -> num(o, "userId") == uid && eq(o, "serviceLine", r.q("serviceLine"))
                    && (r.q("orderStatus").isEmpty() || states.contains(str(o, "orderStatus"))));
            sort(items, "orderTime", "DESC");
            return page(items, r);
        });
        route("POST", "order/payCode", r -> {
            JsonObject o = first("orders", x -> eq(x, "orderNo", r.need("orderNo")));
            if (o == null || num(o, "userId") != r.userId()) throw fail(404, "404002", "订单不存在");
            if (!eq(o, "orderStatus", "WAITING_PAYMENT")) throw fail(400, "400405", "订单不是待支付状态");
            JsonObject answer = payCode(o, r.need("channel"), "actualPrice");
            if (answer.get("status").getAsBoolean()) paid(o);
            return answer;
        });
        route("POST", "order/refund", r -> {
            JsonObject o = myOrder(r, Long.parseLong(r.need("orderId")));
            if (!eq(o, "orderStatus", "COMPLETE_PAYMENT") || !eq(o, "canRefund", "YES")) throw fail(400, "400406", "该订单不能退款");
            o.addProperty("orderStatus", "REFUND_SUCCESS");
            o.addProperty("refundTime", System.currentTimeMillis());
            givePoints(num(o, "userId"), num(o, "pointUseNumber"), "退款返还 " + str(o, "goodsName"), "order_cancel");
            String[] g = goods(str(o, "goodsType"));
            JsonObject item = find(g[0], g[1], num(o, "goodsId"));
            if (item != null && item.has("registrations")) item.getAsJsonArray("registrations").remove(new com.google.gson.JsonPrimitive(num(o, "userId")));
            return obj("status", true);
        });
        route("POST", "/pay/notify", r -> {
            String prepay = r.b("prepayid");
            String no = prepay.isEmpty() ? r.need("orderNo") : str(first("payments", x -> eq(x, "prepayid", prepay)), "orderNo");
            if (no.isEmpty()) throw fail(404, "404002", "订单不存在或已支付");
            JsonObject o = first("orders", x -> eq(x, "orderNo", no));
            JsonObject card = first("memberCardOrders", x -> eq(x, "orderNo", no));
            if (o != null && eq(o, "orderStatus", "WAITING_PAYMENT")) paid(o);
            else if (card != null && eq(card, "orderStatus", "WAIT_PAY")) cardPaid(card);
            else throw fail(404, "404002", "订单不存在或已支付");
            return ok();
        });
        route("GET", "wechat/accessToken", r -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            add("wechatTokens", "wechatTokenId", obj("token", token));
            return obj("access_token", token, "expires_in", 7200);
        });
        // the mini-program code of a page: a PNG of a QR code that encodes the path
        route("GET", "social/third/service/getMiniQrForA", r -> {
            String token = r.q("access_token");
            if (token.isEmpty() || first("wechatTokens", o -> eq(o, "token", token)) == null) throw fail(401, "401002", "access_token 无效");
            BitMatrix code = new QRCodeWriter().encode(r.q("path"), BarcodeFormat.QR_CODE, 280, 280);
            boolean hyaline = "true".equals(r.q("is_hyaline"));
            BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_ARGB);
            for (int x = 0; x < code.getWidth(); x++) {
                for (int y = 0; y < code.getHeight(); y++) image.setRGB(x, y, code.get(x, y) ? 0xFF000000 : hyaline ? 0 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        });
    }

    // ---- member cards ----

    /** The card as MemberCardInfosBean for this user, its price cut on a given price. */
    static JsonObject card(JsonObject card, long uid, long price) {
        JsonObject c = copy(card);
        JsonObject mine = first("myMemberCards", o -> num(o, "userId") == uid && num(o, "memberCardId") == num(card, "memberCardId"));
        long now = System.currentTimeMillis();
        c.addProperty("buyYesOrNo", mine != null ? "YES" : "NO");
        c.addProperty("waitFlag", mine != null && num(mine, "startTime") > now);
        c.addProperty("expirationFlag", mine != null && num(mine, "expirationTime") < now);
        c.addProperty("imminentExpiry", mine != null && num(mine, "expirationTime") > now && num(mine, "expirationTime") < now + 7 * DAY);
        if (mine != null) {
            c.addProperty("startTime", num(mine, "startTime"));
            c.addProperty("expirationTime", num(mine, "expirationTime"));
        }
        c.addProperty("expirationDate", mine != null && num(mine, "expirationTime") < now ? (now - num(mine, "expirationTime")) / DAY : 0);
        c.add("memberBenefitsResp", obj("promotionType", str(card, "promotionType"), "promotionValue", str(card, "promotionValue")));
        c.addProperty("promotionPrice", cardOff(card, price));
        return c;
    }

    static List<JsonObject> cards(Req r, java.util.function.Predicate<JsonObject> test) {
        JsonObject me = r.userOrNull();
        long uid = me == null ? -1 : num(me, "userId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : where("memberCards", test)) out.add(card(c, uid, r.ql("totalPrice", 0)));
        return out;
    }

    static void cardPaid(JsonObject order) {
        JsonObject card = find("memberCards", "memberCardId", num(order, "memberCardId"));
        usePoints(find("users", "userId", num(order, "userId")), num(order, "pointUseNumber"), "抵扣 " + str(card, "memberCardName"), source("CARD", "consume"));
        long now = System.currentTimeMillis();
        JsonObject mine = first("myMemberCards", o -> num(o, "userId") == num(order, "userId") && num(o, "memberCardId") == num(card, "memberCardId"));
        long start = mine != null && num(mine, "expirationTime") > now ? num(mine, "expirationTime") : now;
        if (mine == null) mine = add("myMemberCards", "myMemberCardId", obj("userId", num(order, "userId"), "memberCardId", num(card, "memberCardId"), "startTime", now));
        mine.addProperty("expirationTime", start + num(card, "days") * DAY);
        order.addProperty("orderStatus", "PAID");
        order.addProperty("paidTime", now);
        order.addProperty("cardEffectiveDate", now);
        order.addProperty("expireTime", num(mine, "expirationTime"));
        for (JsonElement id : card.getAsJsonArray("couponIds")) {
            add("myCoupons", "myCouponId", obj("userId", num(order, "userId"), "couponId", id.getAsLong(), "couponStatus", "wait_use"));
        }
        JsonObject gift = card.has("giftPointConfig") && card.get("giftPointConfig").isJsonObject() ? card.getAsJsonObject("giftPointConfig") : null;
        if (gift != null) givePoints(num(order, "userId"), num(gift, "pointNumber"), "购买 " + str(card, "memberCardName"), source("CARD", "send"));
    }

    static void memberCards() {
        route("GET", "memberCard", r -> page(cards(r, c -> eq(c, "categoryId", r.q("categoryId")) && eq(c, "status", r.q("status"))), r));
        route("GET", "memberCard/{id}", r -> {
            JsonObject me = r.userOrNull();
            JsonObject c = card(get("memberCards", "memberCardId", r.pl("id")), me == null ? -1 : num(me, "userId"), 0);
            JsonArray courses = new JsonArray(), acts = new JsonArray(), coupons = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("contents")) {
                JsonObject k = e.getAsJsonObject();
                JsonObject item = "COURSE".equals(str(k, "contentType")) ? find("courses", "onlineCourseId", num(k, "contentId"))
                        : "ACTIVITY".equals(str(k, "contentType")) ? find("activities", "offlineActivityId", num(k, "contentId")) : null;
                if (item == null) continue;
                JsonObject x = copy(item);
                x.addProperty("activityStartTime", num(item, "startTime"));
                x.addProperty("activityEndTime", num(item, "endTime"));
                x.addProperty("promotionType", str(c, "promotionType"));
                x.addProperty("promotionValue", str(c, "promotionValue"));
                ("COURSE".equals(str(k, "contentType")) ? courses : acts).add(x);
            }
            for (JsonElement id : c.getAsJsonArray("couponIds")) coupons.add(sentCoupon(find("coupons", "couponId", id.getAsLong())));
            c.add("onlineCourseResps", courses);
            c.add("offlineActivityResps", acts);
            c.add("couponResps", coupons);
            return c;
        });
        route("GET", "memberCard/haveBenefits", r -> obj("haveBenefits", !where("memberCards", c -> eq(c, "status", "ONLINE")
                && covers(c, "contents", r.ql("contentId", 0), r.q("contentType"))).isEmpty()));
        route("GET", "memberCard/benefits", r -> page(cards(r, c -> eq(c, "status", "ONLINE") && covers(c, "contents", r.ql("contentId", 0), r.q("contentType"))), r));
        route("GET", "memberCard/content", r -> page(cards(r, c -> eq(c, "status", "ONLINE") && covers(c, "contents", r.ql("contentId", 0), r.q("contentType"))), r));
        route("GET", "memberCard/send", r -> page(cards(r, c -> eq(c, "status", "ONLINE") && covers(c, "sendFor", r.ql("contentId", 0), r.q("contentType"))), r));
        route("GET", "memberCard/sendCoupon", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : where("memberCards", c -> eq(c, "status", "ONLINE") && covers(c, "sendFor", r.ql("contentId", 0), r.q("contentType")))) {
                for (JsonElement id : c.getAsJsonArray("couponIds")) out.add(sentCoupon(find("coupons", "couponId", id.getAsLong())));
            }
            return page(out, r);
        });
        route("GET", "myMemberCard", r -> {
            long uid = r.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : where("myMemberCards", o -> num(o, "userId") == uid)) {
                out.add(card(find("memberCards", "memberCardId", num(m, "memberCardId")), uid, 0));
            }
            return page(out, r);
        });
        route("GET", "memberCardOrder", r -> {
            long uid = r.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : where("memberCardOrders", x -> num(x, "userId") == uid)) {
                JsonObject c = copy(find("memberCards", "memberCardId", num(o, "memberCardId")));
                for (String k : o.keySet()) c.add(k, o.get(k));
                out.add(c);
            }
            sort(out, "createTime", "DESC");
            return page(out, r);
        });
        route("POST", "memberCardOrder", r -> {
            JsonObject me = r.user();
            JsonObject card = get("memberCards", "memberCardId", Long.parseLong(r.need("memberCardId")));
            if (!eq(card, "status", "ONLINE")) throw fail(400, "400407", "该会员卡已下架");
            long price = num(card, "price");
            long points = Math.min(r.bl("pointUseNumber"), pointsCap(card.get("deductiblePointConfig").isJsonObject()
                    ? card.getAsJsonObject("deductiblePointConfig") : null, price));
            if (points > num(me, "points")) throw fail(400, "400301", "积分不足");
            JsonObject o = add("memberCardOrders", "memberCardOrderId", obj("userId", num(me, "userId"), "memberCardId", num(card, "memberCardId"),
                    "orderStatus", "WAIT_PAY", "originAmount", price, "paidAmount", price - points, "pointUseNumber", String.valueOf(points),
                    "getStyle", "BUY", "payStyle", "", "orderFrom", r.b("orderFrom")));
            o.addProperty("orderNo", String.valueOf(num(o, "memberCardOrderId")));
            return obj("memberCardOrderId", num(o, "memberCardOrderId"));
        });
        route("POST", "memberCardOrder/payCode", r -> {
            JsonObject o = first("memberCardOrders", x -> eq(x, "orderNo", r.need("orderNo")));
            if (o == null || num(o, "userId") != r.userId()) throw fail(404, "404002", "订单不存在");
            if (!eq(o, "orderStatus", "WAIT_PAY")) throw fail(400, "400405", "订单不是待支付状态");
            o.addProperty("payStyle", "wx".equals(r.need("channel")) ? "WX_APP" : "ALIPAY_APP");
            JsonObject answer = payCode(o, r.b("channel"), "paidAmount");
            if (answer.get("status").getAsBoolean()) cardPaid(o);
            return answer;
        });
        route("GET", "pointAccount", r -> obj("totalAmount", num(r.user(), "points")));
        route("GET", "rule/{id}", r -> get("rules", "ruleId", r.pl("id")));
    }

    /** A coupon as a card gives it (CouponRespsBean): calcCondition as JSON text. */
    static JsonObject sentCoupon(JsonObject coupon) {
        JsonObject c = copy(coupon);
        c.addProperty("calcCondition", coupon.get("calcCondition").toString());
        return c;
    }

    // ---- points and earnings by month ----

    static long time(String text, long def) {
        try {
            return text.isEmpty() ? def : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            throw fail(400, "400001", "参数错误: " + text);
        }
    }

    static void accounts() {
        route("GET", "assemble/myPointAccount", r -> {
            JsonObject me = r.user();
            long from = time(r.q("searchStartTime"), 0), to = time(r.q("searchEndTime"), Long.MAX_VALUE);
            List<JsonObject> items = where("pointRecords", o -> num(o, "userId") == num(me, "userId")
                    && num(o, "createTime") >= from && num(o, "createTime") <= to);
            sort(items, "createTime", "DESC");
            long in = 0, out = 0;
            for (JsonObject o : items) if (num(o, "profitAmount") > 0) in += num(o, "profitAmount"); else out -= num(o, "profitAmount");
            return obj("myAccount", obj("totalAmount", num(me, "points")), "myAccountCount", obj("profitAmount", in, "useAmount", out),
                    "myAccountDetail", page(items, r));
        });
        route("GET", "assemble/myMerchantAccount", r -> {
            long uid = r.userId();
            long from = time(r.q("searchStartTime"), 0), to = time(r.q("searchEndTime"), Long.MAX_VALUE);
            List<JsonObject> all = where("earnings", o -> num(o, "userId") == uid);
            List<JsonObject> items = filter(all, o -> num(o, "createTime") >= from && num(o, "createTime") <= to);
            sort(items, "createTime", "DESC");
            long total = 0, settled = 0, month = 0, monthSettled = 0;
            for (JsonObject o : all) {
                total += num(o, "profitAmount");
                if (eq(o, "profitStatus", "SETTLED")) settled += num(o, "profitAmount");
            }
            for (JsonObject o : items) {
                month += num(o, "profitAmount");
                if (eq(o, "profitStatus", "SETTLED")) monthSettled += num(o, "profitAmount");
            }
            // the month's state as the header shows it
            return obj("myMerchantAccount", obj("totalAmount", total, "useAmount", settled, "unUseAmount", total - settled),
                    "myMerchantCount", obj("settlementStatus", monthSettled == month ? "已结算" : "待结算", "profitAmount", month),
                    "myMerchantAccountDetail", page(items, r));
        });
    }
}
