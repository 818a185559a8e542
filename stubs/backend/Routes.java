// Route table of the backend stand-in (Backend.java), which stands in for the app's REST backend:
// method + path (under /api/app/ unless it starts with "/") to a small handler over the store.
// To add one: route("GET", "kind/{id}", r -> get("kinds", "kindId", r.pl("id")));
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Routes {

    /** The avatar of a new user, until one is uploaded. */
    static final String DEFAULT_PHOTO = "http://img.file.example/default_avatar.jpg";

    static void register() {
        account();
        content();
        social();
        mine();
        upload();
        Shop.register();
    }

    // ---- account ----

    static void account() {
        route("GET", "phoneCode/sendValidate/{cellPhone}", r -> {
            String phone = r.p("cellPhone");
            if (!phone.matches("1\\d{10}")) throw fail(400, "400103", "手机号格式不正确");
            smsCodes.put(phone, String.format("%06d", new Random().nextInt(1000000)));
            return ok();
        });
        route("POST", "auth/login", r -> {
            JsonObject u = first("users", o -> eq(o, "userName", r.need("userName")) || eq(o, "cellphone", r.b("userName")));
            if (u == null || !str(u, "password").equals(r.b("password"))) throw fail(400, "400101", "用户名或密码错误");
            if (!r.b("devId").isEmpty()) u.addProperty("devId", r.b("devId"));
            return signedIn(u);
        });
        route("POST", "auth/register", r -> {
            String phone = r.need("cellphone");
            checkCode(phone, r.b("code"));
            if (first("users", o -> eq(o, "cellphone", phone) || eq(o, "userName", phone)) != null) {
                throw fail(400, "400104", "该手机号已注册");
            }
            JsonObject u = add("users", "userId", obj("userName", r.b("userName").isEmpty() ? phone : r.b("userName"),
                    "password", r.need("password"), "cellphone", phone, "nickname", "用户" + phone.substring(7), "fullName", "",
                    "photo", DEFAULT_PHOTO, "userType", r.b("userType").isEmpty() ? "APP_USER" : r.b("userType"), "userStatus", "ENABLE",
                    "hidden", "NO", "merchantUserStatus", "no_apply", "points", 0, "devId", r.b("devId")));
            return obj("token", newToken(num(u, "userId")));
        });
        for (String provider : new String[]{"qq", "wechat", "sinaWeibo"}) {
            // third-party sign-in: a new openId makes a user without a phone, who binds one next
            route("POST", "auth/" + provider + "Login", r -> {
                String openId = provider + ":" + r.need("openId");
                JsonObject u = first("users", o -> eq(o, "openId", openId));
                if (u == null) {
                    u = add("users", "userId", obj("userName", openId, "password", "", "cellphone", "", "nickname", provider + "用户",
                            "photo", DEFAULT_PHOTO, "userType", "APP_USER", "userStatus", "ENABLE", "hidden", "NO", "merchantUserStatus", "no_apply",
                            "points", 0, "openId", openId));
                }
                return signedIn(u);
            });
        }
        route("PUT", "auth/bindCellphone", r -> {
            JsonObject u = r.user();
            String phone = r.need("cellphone");
            checkCode(phone, r.b("code"));
            JsonObject other = first("users", o -> eq(o, "cellphone", phone));
            if (other != null && other != u) throw fail(400, "400104", "该手机号已绑定其他账号");
            u.addProperty("cellphone", phone);
            u.addProperty("password", r.need("password"));
            return signedIn(u);
        });
        route("GET", "auth/logout", r -> {
            r.user();
            tokens.remove(r.token());
            return ok();
        });
        route("PUT", "auth/findPassword", r -> {
            String phone = r.need("cellphone");
            checkCode(phone, r.b("code"));
            JsonObject u = first("users", o -> eq(o, "cellphone", phone));
            if (u == null) throw fail(400, "400105", "该手机号未注册");
            u.addProperty("password", r.need("password"));
            return ok();
        });
        route("PUT", "auth/password", r -> {
            JsonObject u = r.user();
            if (!str(u, "password").equals(r.b("password"))) throw fail(400, "400106", "原密码错误");
            u.addProperty("password", r.need("newPassword"));
            return ok();
        });
        route("GET", "auth/profile", r -> user(r.user()));
        route("PUT", "auth/profile", r -> {
            JsonObject u = r.user();
            if (!r.b("cellphone").isEmpty() && !r.b("cellphone").equals(str(u, "cellphone"))) {
                checkCode(r.b("cellphone"), r.b("code"));
                if (first("users", o -> o != u && eq(o, "cellphone", r.b("cellphone"))) != null) {
                    throw fail(400, "400104", "该手机号已绑定其他账号");
                }
                u.addProperty("cellphone", r.b("cellphone"));
            }
            for (String k : new String[]{"nickname", "photo"}) {
                if (!r.b(k).isEmpty()) u.addProperty(k, r.b(k));
            }
            return ok();
        });
        route("GET", "profile", r -> {
            JsonObject u = r.user();
            long id = num(u, "userId");
            JsonObject p = user(u);
            p.addProperty("fansNums", where("follows", f -> num(f, "dstId") == id && eq(f, "followType", "PORTAL_USER")).size());
            p.addProperty("followNums", where("follows", f -> num(f, "appUserId") == id).size());
            long now = System.currentTimeMillis();
            List<JsonObject> cards = where("myMemberCards", c -> num(c, "userId") == id && num(c, "expirationTime") > now);
            p.addProperty("vipCardUser", !cards.isEmpty());
            p.addProperty("imminentExpiryNums", cards.stream().filter(c -> num(c, "expirationTime") < now + 7 * 86400000L).count());
            String[][] notify = {{"hasSystemNotify", "SYSTEM_NOTIFY"}, {"hasZanNotify", "PRAISE_NOTIFY"},
                    {"hasCouponNotify", "COUPONS_NOTIFY"}, {"hasReviewNotify", "REVIEW_NOTIFY"}};
            for (String[] n : notify) {
                p.addProperty(n[0], !where("messages", m -> num(m, "receiverUserId") == id && eq(m, "notifyType", n[1])
                        && eq(m, "readStatus", "NO")).isEmpty());
            }
            return p;
        });
    }

    static void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw fail(400, "400102", "验证码错误");
        smsCodes.remove(phone);
    }

    /** The user as others may see it: without password and sign-in keys. */
    static JsonObject user(JsonObject u) {
        JsonObject c = copy(u);
        c.remove("password");
        c.remove("openId");
        c.remove("devId");
        return c;
    }

    static JsonObject signedIn(JsonObject u) {
        JsonObject c = user(u);
        c.addProperty("token", newToken(num(u, "userId")));
        return c;
    }

    // ---- content: home, categories, courses, activities, artists, shows ----

    static void content() {
        route("GET", "category", r -> page(where("categories", o -> true), r));
        route("GET", "label", r -> page(where("labels", o -> eq(o, "labelType", r.q("labelType"))), r));
        route("GET", "hotWord", r -> page(where("hotWords", o -> true), r));
        route("GET", "version", r -> db().get("version"));
        route("GET", "carousel", r -> page(banners(r), r));
        route("GET", "/platform/app/carousel", r -> obj("data", json(banners(r))));
        route("GET", "recommend", r -> {
            JsonObject conf = db().getAsJsonObject("recommend");
            int n = (int) num(conf, "size");
            String game = str(conf, "gameLabelId");
            JsonObject me = r.userOrNull();
            List<JsonObject> courses = where("courses", o -> !deleted(o));
            sort(courses, "sales", "DESC");
            List<JsonObject> acts = where("activities", o -> !deleted(o) && !hasLabel(o, "labelList", game));
            List<JsonObject> games = where("activities", o -> !deleted(o) && hasLabel(o, "labelList", game));
            List<JsonObject> shows = where("shows", o -> !deleted(o));
            sort(shows, "likeNumber", "DESC");
            List<JsonObject> artists = where("artists", o -> true);
            sort(artists, "sort", "ASC");
            return obj("online_course", section(courses, n, null), "artist", section(artists, n, me),
                    "activity", section(acts, n, null), "talent_show", section(shows, n, me), "competition", section(games, n, null),
                    "activityLabelId", str(conf, "activityLabelId"), "gameLabelId", game);
        });
        route("GET", "activity/hotCity", r -> {
            Map<String, JsonArray> groups = new java.util.TreeMap<>();
            for (JsonObject c : where("cities", o -> true)) {
                groups.computeIfAbsent(str(c, "key"), k -> new JsonArray()).add(obj("cityName", str(c, "cityName"), "cityCode", str(c, "cityCode")));
            }
            JsonArray items = new JsonArray();
            groups.forEach((k, v) -> items.add(obj("key", k, "value", v)));
            return obj("items", items);
        });

        route("GET", "course", r -> {
            JsonObject me = r.userOrNull();
            List<JsonObject> items = where("courses", o -> !deleted(o) && eq(o, "artistId", r.q("artistId"))
                    && eq(o, "categoryId", r.q("categoryId")) && hasLabel(o, "labelList", r.q("labelId"))
                    && str(o, "name").contains(r.q("keyword")));
            sort(items, r.q("orderBy").isEmpty() ? "updateTime" : r.q("orderBy"), r.q("order"));
            return page(course(items, me), r);
        });
        route("GET", "course/{id}", r -> {
            JsonObject c = course(get("courses", "onlineCourseId", r.pl("id")), r.userOrNull());
            JsonObject a = find("artists", "artistId", num(c, "artistId"));
            if (a != null) {
                c.addProperty("artistName", str(a, "name"));
                c.add("artist", obj("artistId", num(a, "artistId"), "artistName", str(a, "name"),
                        "introduction", str(a, "introduction"), "photo", str(a, "avatarLink")));
            }
            return c;
        });
        route("GET", "activity", r -> page(where("activities", o -> !deleted(o) && eq(o, "artistId", r.q("artistId"))
                && eq(o, "categoryId", r.q("categoryId")) && eq(o, "cityId", r.q("cityId"))
                && hasLabel(o, "labelList", r.q("labelId")) && str(o, "name").contains(r.q("keyword"))), r));
        route("GET", "activity/{id}", r -> get("activities", "offlineActivityId", r.pl("id")));

        route("GET", "artist", r -> {
            JsonObject me = r.userOrNull();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : where("artists", o -> true)) items.add(artist(a, me));
            sort(items, "sort", "ASC");
            return page(items, r);
        });
        route("GET", "artist/{id}", r -> {
            JsonObject a = artist(get("artists", "artistId", r.pl("id")), r.userOrNull());
            a.addProperty("introductionH5Url", str(a, "h5Url"));
            return a;
        });
        route("GET", "artist/album", r -> page(where("albums", o -> eq(o, "artistId", r.q("artistId"))), r));
        route("GET", "artist/data", r -> page(work(where("works", o -> !deleted(o) && eq(o, "artistId", r.q("artistId"))), r.userOrNull()), r));
        route("GET", "artist/data/{id}", r -> work(List.of(get("works", "artistDataId", r.pl("id"))), r.userOrNull()).get(0));
        route("GET", "artist/course", r -> page(course(where("courses", o -> !deleted(o) && eq(o, "artistId", r.q("artistId"))), r.userOrNull()), r));
        route("GET", "artist/activity", r -> page(where("activities", o -> !deleted(o) && eq(o, "artistId", r.q("artistId"))), r));

        route("GET", "talentShow", r -> {
            JsonObject me = r.userOrNull();
            List<JsonObject> items = where("shows", o -> !deleted(o) && hasLabel(o, "labelEntities", r.q("labelId"))
                    && eq(o, "offlineActivityId", r.q("offlineActivityId")));
            String[] by = {"PLAY", "playNumber", "LIKE", "likeNumber", "COLLECT", "collectNumber", "EVALUATE", "evaluateNumber"};
            String field = "createTime";
            for (int i = 0; i < by.length; i += 2) if (by[i].equals(r.q("orderBy"))) field = by[i + 1];
            sort(items, field, r.q("order"));
            return page(show(items, me), r);
        });
        route("GET", "talentShow/mine", r -> {
            JsonObject me = r.user();
            List<JsonObject> items = where("shows", o -> !deleted(o) && num(o, "portalUserId") == num(me, "userId") && eq(o, "type", r.q("type")));
            sort(items, "createTime", "DESC");
            return page(show(items, me), r);
        });
        route("GET", "talentShow/{id}", r -> show(List.of(get("shows", "talentShowId", r.pl("id"))), r.userOrNull()).get(0));
        route("POST", "talentShow", r -> {
            JsonObject me = r.user();
            JsonArray labels = new JsonArray();
            if (r.body().has("labelList") && r.body().get("labelList").isJsonArray()) {
                for (JsonElement l : r.body().getAsJsonArray("labelList")) labels.add(l);
            }
            long activityId = r.b("offlineActivityId").isEmpty() ? 0 : r.bl("offlineActivityId");
            JsonObject s = add("shows", "talentShowId", obj("portalUserId", num(me, "userId"), "portalUserName", str(me, "nickname"),
                    "portalUserTelephone", str(me, "cellphone"), "portalUserPhoto", str(me, "photo"), "name", r.need("name"),
                    "introduction", r.b("introduction"), "cover", r.b("cover"), "type", r.need("type"), "resourceLink", r.need("resourceLink"),
                    "resourceDuration", r.bl("resourceDuration"), "labelEntities", labels, "offlineActivityId", activityId,
                    "likeNumber", 0, "likeCardinalityNumber", 0, "playNumber", 0, "playCardinalityNumber", 0, "evaluateNumber", 0,
                    "collectNumber", 0, "enabled", "YES"));
            s.addProperty("h5Url", "http://h5.example/show/" + num(s, "talentShowId"));
            JsonArray related = new JsonArray();
            JsonObject a = activityId == 0 ? null : find("activities", "offlineActivityId", activityId);
            if (a != null) related.add(obj("offlineActivityId", activityId, "activityName", str(a, "name")));
            return obj("items", related, "total", related.size());
        });
        route("DELETE", "talentShow/{id}", r -> {
            JsonObject s = get("shows", "talentShowId", r.pl("id"));
            if (num(s, "portalUserId") != r.userId()) throw fail(403, "403001", "只能删除自己的作品");
            s.addProperty("deleted", true);
            return ok();
        });
        route("GET", "talentShow/supportRelateActivity", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject a : where("activities", o -> !deleted(o) && o.has("supportShow") && o.get("supportShow").getAsBoolean())) {
                items.add(obj("offlineActivityId", num(a, "offlineActivityId"), "activityName", str(a, "name"), "thumbnail", str(a, "thumbnail")));
            }
            return obj("items", items, "total", items.size());
        });
    }

    static List<JsonObject> banners(Req r) {
        List<JsonObject> items = where("banners", o -> eq(o, "status", r.q("status")) && eq(o, "adType", r.q("adType")));
        sort(items, "sort", "ASC");
        return items;
    }

    static JsonObject section(List<JsonObject> items, int n, JsonObject me) {
        JsonArray child = new JsonArray();
        for (JsonObject o : items.subList(0, Math.min(n, items.size()))) {
            JsonObject ext = o.has("fansCardinalityNumber") ? artist(o, me) : copy(o);
            child.add(obj("extInfo", ext, "priceRange", obj("minPrice", num(o, "minPrice"))));
        }
        return obj("child", child);
    }

    static boolean deleted(JsonObject o) {
        return o.has("deleted") && o.get("deleted").getAsBoolean();
    }

    /** The item's label array holds this label id; an empty id matches all. */
    static boolean hasLabel(JsonObject o, String key, String labelId) {
        if (labelId.isEmpty()) return true;
        if (!o.has(key) || !o.get(key).isJsonArray()) return false;
        for (JsonElement l : o.getAsJsonArray(key)) if (eq(l.getAsJsonObject(), "labelId", labelId)) return true;
        return false;
    }

    /** Whether the user bought this goods (a paid order). */
    static boolean bought(JsonObject me, String goodsType, long goodsId) {
        return me != null && first("orders", o -> num(o, "userId") == num(me, "userId") && eq(o, "goodsType", goodsType)
                && num(o, "goodsId") == goodsId && eq(o, "orderStatus", "COMPLETE_PAYMENT")) != null;
    }

    /** The user's praise and favorite of an item: their ids (-1 when none, as the show list reads it) and the collection flag. */
    static void marks(JsonObject c, JsonObject me, long id, List<String> praiseTypes, List<String> favoriteTypes) {
        long uid = me == null ? -1 : num(me, "userId");
        JsonObject p = first("praises", o -> num(o, "userId") == uid && num(o, "relationId") == id && praiseTypes.contains(str(o, "relationType")));
        JsonObject f = first("favorites", o -> num(o, "userId") == uid && num(o, "relationId") == id && favoriteTypes.contains(str(o, "relationType")));
        c.addProperty("praiseId", p == null ? -1 : num(p, "praiseId"));
        c.addProperty("favoriteId", f == null ? -1 : num(f, "favoriteId"));
        c.addProperty("collection", f != null);
    }

    static List<JsonObject> course(List<JsonObject> items, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            JsonObject c = copy(o);
            long id = num(o, "onlineCourseId");
            c.addProperty("buyOrNot", bought(me, "COURSE", id) ? "YES" : "NO");
            marks(c, me, id, List.of("course"), List.of("online", "course"));
            out.add(c);
        }
        return out;
    }

    static JsonObject course(JsonObject o, JsonObject me) {
        return course(List.of(o), me).get(0);
    }

    static List<JsonObject> work(List<JsonObject> items, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            JsonObject c = copy(o);
            long id = num(o, "artistDataId");
            c.addProperty("buyOrNot", bought(me, "WORKS", id) ? "YES" : "NO");
            marks(c, me, id, List.of("arts_video", "arts_audio"), List.of("work"));
            out.add(c);
        }
        return out;
    }

    static boolean follows(JsonObject me, String type, long id) {
        return me != null && first("follows", f -> num(f, "appUserId") == num(me, "userId") && eq(f, "followType", type) && num(f, "dstId") == id) != null;
    }

    static int fans(String type, long id) {
        return where("follows", f -> eq(f, "followType", type) && num(f, "dstId") == id).size();
    }

    static JsonObject artist(JsonObject a, JsonObject me) {
        JsonObject c = copy(a);
        long id = num(a, "artistId");
        c.addProperty("fansNumber", fans("ARTIST", id));
        c.addProperty("follow", follows(me, "ARTIST", id));
        c.add("artistAlbumResps", json(where("albums", o -> num(o, "artistId") == id)));
        return c;
    }

    static List<JsonObject> show(List<JsonObject> items, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            JsonObject c = copy(o);
            long uid = num(o, "portalUserId");
            c.addProperty("follow", follows(me, "PORTAL_USER", uid));
            c.addProperty("attention", follows(me, "PORTAL_USER", uid));
            c.addProperty("fansNumber", fans("PORTAL_USER", uid));
            marks(c, me, num(o, "talentShowId"), List.of("show_video", "show_audio"), List.of("show"));
            out.add(c);
        }
        return out;
    }

    // ---- social: follow ----

    static void social() {
        route("POST", "follow", r -> {
            JsonObject me = r.user();
            String type = r.need("followType");
            long dst = r.bl("dstId");
            if ("ARTIST".equals(type)) get("artists", "artistId", dst);
            else if ("PORTAL_USER".equals(type)) get("users", "userId", dst);
            else throw fail(400, "400001", "参数错误: followType");
            if (type.equals("PORTAL_USER") && dst == num(me, "userId")) throw fail(400, "400201", "不能关注自己");
            if (!follows(me, type, dst)) add("follows", "followId", obj("appUserId", num(me, "userId"), "dstId", dst, "followType", type));
            return ok();
        });
        route("DELETE", "follow", r -> {
            JsonObject me = r.user();
            JsonObject f = first("follows", o -> num(o, "appUserId") == num(me, "userId") && eq(o, "followType", r.need("followType"))
                    && num(o, "dstId") == r.bl("dstId"));
            if (f == null) throw fail(400, "400202", "尚未关注");
            remove("follows", f);
            return ok();
        });
        route("GET", "follow", r -> {
            long uid = r.userId();
            return page(attention(where("follows", f -> num(f, "appUserId") == uid), uid, false), r);
        });
        route("GET", "follow/fans", r -> {
            long uid = r.userId();
            return page(attention(where("follows", f -> num(f, "dstId") == uid && eq(f, "followType", "PORTAL_USER")), uid, true), r);
        });
    }

    /** Follow rows as AttentionBean: the other side as user, and whether the follow goes both ways. */
    static List<JsonObject> attention(List<JsonObject> rows, long uid, boolean fansSide) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : rows) {
            JsonObject c = copy(f);
            String type = fansSide ? "PORTAL_USER" : str(f, "followType");
            long other = fansSide ? num(f, "appUserId") : num(f, "dstId");
            JsonObject u = "ARTIST".equals(type) ? find("artists", "artistId", other) : find("users", "userId", other);
            if (u != null) c.add("user", "ARTIST".equals(type) ? copy(u) : user(u));
            c.addProperty("followType", type);
            c.addProperty("fansNums", fans(type, other) + num(u, "fansCardinalityNumber"));
            c.addProperty("followBoth", "PORTAL_USER".equals(type) && first("follows", o -> eq(o, "followType", "PORTAL_USER")
                    && num(o, "appUserId") == (fansSide ? uid : other) && num(o, "dstId") == (fansSide ? other : uid)) != null);
            c.addProperty("appSpaceH5Url", "/#/space?userId=" + other);
            c.addProperty("wxSpaceH5Url", "http://h5.example/wx/space/" + other);
            out.add(c);
        }
        return out;
    }

    // ---- the user's own: praise, favorite, reviews, play records, messages, feedback, bought ----

    /** The item that a relation type and id name: {kind, id key, like-count key}. */
    static String[] kindOf(String relationType) {
        String t = relationType.toLowerCase();
        if (t.startsWith("review")) return new String[]{"reviews", "id", "praiseCount"};
        if (t.equals("course") || t.equals("online") || t.startsWith("course")) return new String[]{"courses", "onlineCourseId", "likeNumber"};
        if (t.equals("work") || t.startsWith("arts") || t.startsWith("work")) return new String[]{"works", "artistDataId", "likeNumber"};
        if (t.startsWith("show")) return new String[]{"shows", "talentShowId", "likeNumber"};
        if (t.equals("activity") || t.equals("competition")) return new String[]{"activities", "offlineActivityId", "likeNumber"};
        if (t.equals("master")) return new String[]{"artists", "artistId", "likeNumber"};
        throw fail(400, "400001", "参数错误: relationType " + relationType);
    }

    static JsonObject target(String relationType, long id) {
        String[] k = kindOf(relationType);
        return get(k[0], k[1], id);
    }

    /** A message to the owner of a show (or of a review) about what another user did. */
    static void notifyOwner(JsonObject target, JsonObject me, String type, String text) {
        long owner = target.has("portalUserId") ? num(target, "portalUserId") : num(target, "userId");
        if (owner == 0 || owner == num(me, "userId")) return;
        add("messages", "notifyMessageId", obj("receiverUserId", owner, "notifyType", type, "description", str(me, "nickname") + text,
                "releationType", str(target, "type"), "releationId", target.has("talentShowId") ? num(target, "talentShowId") : num(target, "relationId"),
                "link", "", "senderName", str(me, "nickname"), "senderPhoto", str(me, "photo"), "senderTime", System.currentTimeMillis(),
                "productThumbnail", str(target, "cover"), "readStatus", "NO"));
    }

    static JsonObject unpraise(JsonObject me, JsonObject p) {
        if (p == null || num(p, "userId") != num(me, "userId")) throw fail(400, "400204", "尚未点赞");
        remove("praises", p);
        String[] k = kindOf(str(p, "relationType"));
        JsonObject t = find(k[0], k[1], num(p, "relationId"));
        if (t != null) inc(t, k[2], num(t, k[2]) > 0 ? -1 : 0);
        return obj("id", num(p, "praiseId"));
    }

    static JsonObject unfavorite(JsonObject me, JsonObject f) {
        if (f == null || num(f, "userId") != num(me, "userId")) throw fail(400, "400206", "尚未收藏");
        remove("favorites", f);
        String[] k = kindOf(str(f, "relationType"));
        JsonObject t = find(k[0], k[1], num(f, "relationId"));
        if (t != null && num(t, "collectNumber") > 0) inc(t, "collectNumber", -1);
        return obj("id", num(f, "favoriteId"));
    }

    static JsonObject mark(String kind, Req r) {
        JsonObject me = r.user();
        return first(kind, o -> num(o, "userId") == num(me, "userId") && eq(o, "relationType", r.need("relationType"))
                && num(o, "relationId") == r.bl("relationId"));
    }

    static List<JsonObject> bought(Req r, String goodsType, String kind, String idKey) {
        long uid = r.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : where("orders", o -> num(o, "userId") == uid && eq(o, "goodsType", goodsType) && eq(o, "orderStatus", "COMPLETE_PAYMENT"))) {
            JsonObject g = find(kind, idKey, num(o, "goodsId"));
            if (g != null && !out.contains(g)) out.add(g);
        }
        return out;
    }

    static void mine() {
        route("POST", "portal/praise", r -> {
            JsonObject me = r.user();
            String[] k = kindOf(r.need("relationType"));
            JsonObject t = target(r.b("relationType"), r.bl("relationId"));
            if (mark("praises", r) != null) throw fail(400, "400203", "已经点过赞了");
            inc(t, k[2], 1);
            JsonObject p = add("praises", "praiseId", obj("userId", num(me, "userId"), "relationId", r.bl("relationId"),
                    "relationType", r.b("relationType"), "masterId", r.bl("masterId"), "title", str(t, "name"), "cover", str(t, "cover")));
            notifyOwner(t, me, "PRAISE_NOTIFY", " 赞了你的作品");
            return obj("id", num(p, "praiseId"));
        });
        route("DELETE", "portal/praise/cancel", r -> unpraise(r.user(), mark("praises", r)));
        route("PUT", "praise/{ID}", r -> unpraise(r.user(), find("praises", "praiseId", r.pl("ID"))));
        route("GET", "portal/praise/query", r -> {
            long uid = r.ql("userId", r.userId());
            List<JsonObject> items = where("praises", o -> num(o, "userId") == uid);
            sort(items, "createTime", "DESC");
            return page(items, r);
        });
        route("POST", "portal/favorite", r -> {
            JsonObject me = r.user();
            JsonObject t = target(r.need("relationType"), r.bl("relationId"));
            if (mark("favorites", r) != null) throw fail(400, "400205", "已经收藏过了");
            inc(t, "collectNumber", 1);
            JsonObject f = add("favorites", "favoriteId", obj("userId", num(me, "userId"), "relationId", r.bl("relationId"), "relationType", r.b("relationType")));
            return obj("id", num(f, "favoriteId"));
        });
        route("DELETE", "portal/favorite", r -> unfavorite(r.user(), mark("favorites", r)));
        route("PUT", "portal/favorite/{ID}", r -> unfavorite(r.user(), find("favorites", "favoriteId", r.pl("ID"))));
        route("GET", "favoriteList", r -> {
            long uid = r.userId();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : where("favorites", o -> num(o, "userId") == uid && eq(o, "relationType", r.q("relationType")))) {
                String[] k = kindOf(str(f, "relationType"));
                JsonObject t = find(k[0], k[1], num(f, "relationId"));
                JsonObject c = copy(f);
                // the item as its own list shows it: bought, praised, followed
                if (t != null) c.add("extInfo", "artists".equals(k[0]) ? artist(t, r.user()) : "courses".equals(k[0]) ? course(t, r.user())
                        : "works".equals(k[0]) ? work(List.of(t), r.user()).get(0) : "shows".equals(k[0]) ? show(List.of(t), r.user()).get(0) : copy(t));
                items.add(c);
            }
            sort(items, "createTime", "DESC");
            return page(items, r);
        });

        route("GET", "portal/review", r -> {
            JsonObject me = r.userOrNull();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : where("reviews", o -> eq(o, "useStatus", r.q("useStatus")) && eq(o, "userId", r.q("userId"))
                    && eq(o, "relationId", r.q("relationId")) && eq(o, "relationType", r.q("relationType")))) {
                JsonObject c = copy(o);
                c.addProperty("click", me != null && first("praises", p -> num(p, "userId") == num(me, "userId")
                        && str(p, "relationType").startsWith("review") && num(p, "relationId") == num(o, "id")) != null);
                items.add(c);
            }
            sort(items, "createTime", "DESC");
            return page(items, r);
        });
        route("POST", "portal/review", r -> {
            JsonObject me = r.user();
            JsonObject t = target(r.need("relationType"), r.bl("relationId"));
            JsonObject c = add("reviews", "id", obj("userId", num(me, "userId"), "relationId", r.bl("relationId"), "relationType", r.b("relationType"),
                    "production", r.b("production").isEmpty() ? str(t, "name") : r.b("production"), "workImg", str(t, "cover"),
                    "description", r.need("description"), "nickName", str(me, "nickname"), "photo", str(me, "photo"), "praiseCount", 0, "useStatus", "ENABLE"));
            inc(t, "evaluateNumber", 1);
            notifyOwner(t, me, "REVIEW_NOTIFY", " 评论了你的作品");
            return c;
        });
        route("DELETE", "portal/review", r -> {
            JsonObject c = get("reviews", "id", r.bl("id"));
            if (num(c, "userId") != r.userId()) throw fail(403, "403002", "只能删除自己的评论");
            remove("reviews", c);
            String[] k = kindOf(str(c, "relationType"));
            JsonObject t = find(k[0], k[1], num(c, "relationId"));
            if (t != null && num(t, "evaluateNumber") > 0) inc(t, "evaluateNumber", -1);
            return obj("id", num(c, "id"));
        });

        route("POST", "playRecord", r -> {
            String type = r.need("playType");
            long extId = r.bl("extId");
            JsonObject t = type.startsWith("course") ? first("courses", c -> resource(c, extId) != null) : target(type, extId);
            if (t == null) throw fail(404, "404001", "内容不存在");
            inc(t, "playNumber", 1);
            JsonObject me = r.userOrNull();
            if (me != null) {
                JsonObject old = first("playRecords", o -> num(o, "appUserId") == num(me, "userId") && eq(o, "playType", type) && num(o, "extId") == extId);
                if (old != null) remove("playRecords", old);
                add("playRecords", "playRecordId", obj("appUserId", num(me, "userId"), "createAppUserId", num(me, "userId"), "extId", extId,
                        "playType", type, "extras", r.b("extras")));
            }
            return new JsonObject();
        });
        route("GET", "playRecord", r -> {
            long uid = r.userId();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : where("playRecords", o -> num(o, "appUserId") == uid && (r.q("type").isEmpty() || str(o, "playType").endsWith("_" + r.q("type"))))) {
                JsonObject c = copy(o);
                long extId = num(o, "extId");
                String type = str(o, "playType");
                JsonObject t = type.startsWith("course") ? first("courses", x -> resource(x, extId) != null) : target(type, extId);
                if (t != null) {
                    JsonObject ext = copy(t);
                    if (type.startsWith("course")) {
                        JsonObject res = resource(t, extId);
                        for (String key : res.keySet()) if (!key.equals("name") && !key.equals("cover")) ext.add(key, res.get(key));
                    }
                    c.add("extInfo", ext);
                }
                items.add(c);
            }
            sort(items, "createTime", "DESC");
            return page(items, r);
        });

        route("GET", "notifyMessage", r -> {
            long uid = r.userId();
            if (!r.q("receiverUserId").isEmpty() && r.ql("receiverUserId", 0) != uid) throw fail(403, "403003", "无权查看");
            List<JsonObject> items = where("messages", o -> num(o, "receiverUserId") == uid && eq(o, "notifyType", r.q("notifyType")));
            sort(items, "senderTime", "DESC");
            return page(items, r);
        });
        route("PUT", "notifyMessage/{userId}/{notifyType}", r -> {
            long uid = r.userId();
            if (r.pl("userId") != uid) throw fail(403, "403003", "无权操作");
            List<JsonObject> unread = where("messages", o -> num(o, "receiverUserId") == uid && eq(o, "notifyType", r.p("notifyType")) && eq(o, "readStatus", "NO"));
            for (JsonObject m : unread) m.addProperty("readStatus", "YES");
            return obj("updated", !unread.isEmpty());
        });

        route("GET", "feedback", r -> page(where("settings", o -> eq(o, "name", r.q("feedbackType"))), r));
        route("GET", "setting", r -> page(where("settings", o -> eq(o, "name", r.q("name"))), r));
        route("POST", "portal/feedback/applicant", r -> {
            JsonObject me = r.user();
            JsonObject f = copy(r.body());
            if (str(f, "description").isEmpty() && str(f, "title").isEmpty()) throw fail(400, "400001", "请填写内容");
            f.addProperty("userId", num(me, "userId"));
            return add("feedbacks", "feedbackId", f);
        });

        route("GET", "course/bought", r -> page(course(bought(r, "COURSE", "courses", "onlineCourseId"), r.user()), r));
        route("GET", "artist/data/bought", r -> page(work(bought(r, "WORKS", "works", "artistDataId"), r.user()), r));
        route("GET", "activity/bought", r -> page(bought(r, "ACTIVITY", "activities", "offlineActivityId"), r));
        route("GET", "talentShow/ownedActivity", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject a : bought(r, "ACTIVITY", "activities", "offlineActivityId")) {
                items.add(obj("offlineActivityId", num(a, "offlineActivityId"), "activityName", str(a, "name")));
            }
            return obj("items", items);
        });
        route("GET", "activity/registeredPerson", r -> {
            JsonObject a = get("activities", "offlineActivityId", r.ql("offlineActivityId", 0));
            JsonArray items = new JsonArray();
            for (JsonElement id : a.getAsJsonArray("registrations")) {
                JsonObject u = find("users", "userId", id.getAsLong());
                if (u != null) items.add(obj("portalUserId", num(u, "userId"), "portalUserName", str(u, "nickname"), "photo", str(u, "photo"),
                        "appSpaceH5Url", "/#/space?userId=" + num(u, "userId"), "wxSpaceH5Url", "http://h5.example/wx/space/" + num(u, "userId")));
            }
            return obj("items", items);
        });
        route("PUT", "talentShow/{id}/label", r -> {
            JsonObject s = get("shows", "talentShowId", r.pl("id"));
            if (num(s, "portalUserId") != r.userId()) throw fail(403, "403001", "只能修改自己的作品");
            JsonArray labels = r.body().has("labelList") ? r.body().getAsJsonArray("labelList") : new JsonArray();
            if (labels.size() == 0) throw fail(400, "400001", "请选择标签");
            s.add("labelEntities", labels);
            return ok();
        });
        route("POST", "accountProfile", r -> {
            JsonObject me = r.user();
            JsonObject p = first("partners", o -> num(o, "userId") == num(me, "userId"));
            if (p != null) remove("partners", p);
            p = copy(r.body());
            p.addProperty("userId", num(me, "userId"));
            add("partners", "partnerId", p);
            // a partner changing the details stays one; an application waits for review
            if (!eq(me, "merchantUserStatus", "agree")) me.addProperty("merchantUserStatus", "wait");
            return new JsonObject();
        });
        route("GET", "accountProfile", r -> {
            JsonObject me = r.user();
            JsonObject p = first("partners", o -> num(o, "userId") == num(me, "userId"));
            p = p == null ? new JsonObject() : copy(p);
            p.addProperty("merchantUserStatus", str(me, "merchantUserStatus"));
            return p;
        });
    }

    /** The course's resource with this id, or null. */
    static JsonObject resource(JsonObject course, long resourceId) {
        for (JsonElement e : course.getAsJsonArray("resourceResps")) {
            if (num(e.getAsJsonObject(), "onlineCourseResourceId") == resourceId) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- upload: the Qiniu form upload and its token ----

    static void upload() {
        route("GET", "qiniu/uploadToken", r -> {
            r.user();
            JsonObject q = db().getAsJsonObject("qiniu");
            String bucket = str(q.getAsJsonObject("buckets"), r.q("bucket").isEmpty() ? "IMG" : r.q("bucket"));
            if (bucket.isEmpty()) throw fail(400, "400001", "参数错误: bucket");
            String policy = b64(obj("scope", bucket, "deadline", System.currentTimeMillis() / 1000 + 3600).toString().getBytes(StandardCharsets.UTF_8));
            return obj("token", str(q, "accessKey") + ":" + sign(str(q, "secretKey"), policy) + ":" + policy);
        });
        route("POST", "/", r -> {
            Map<String, byte[]> form = multipart(r);
            String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : "";
            String[] token = form.containsKey("token") ? new String(form.get("token"), StandardCharsets.UTF_8).split(":") : new String[0];
            JsonObject q = db().getAsJsonObject("qiniu");
            if (token.length != 3 || !token[0].equals(str(q, "accessKey")) || !token[1].equals(sign(str(q, "secretKey"), token[2]))) {
                throw fail(401, "401", "bad token");
            }
            JsonObject policy = com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (num(policy, "deadline") < System.currentTimeMillis() / 1000) throw fail(401, "401", "expired token");
            byte[] file = form.get("file");
            // A form without a key gets a 400 in this stub, unlike Qiniu, which names the stored
            // file after its hash when the form gives no key and the policy sets no saveKey.
            if (file == null || key.isEmpty()) throw fail(400, "400", "file and key are required");
            Path dir = Paths.get(System.getProperty("java.io.tmpdir"), "yidao-uploads", str(policy, "scope"));
            Files.createDirectories(dir);
            Files.write(dir.resolve(key), file);
            // The hash here is the URL-safe Base64 of the file's bare SHA-1 digest in this stub,
            // unlike Qiniu, whose returned hash (its etag) puts a 0x16 byte ahead of the SHA-1 for
            // a file of at most 4 MB and hashes larger files in 4 MB blocks, so the two values
            // differ.
            String hash = b64(MessageDigest.getInstance("SHA-1").digest(file));
            add("files", "fileId", obj("key", key, "bucket", str(policy, "scope"), "size", file.length, "hash", hash, "path", dir.resolve(key).toString()));
            return obj("key", key, "hash", hash);
        });
    }

    static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    static String sign(String secret, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    /** The fields of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> out = new HashMap<>();
        String type = r.headers.getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return out;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            out.put(part.substring(name + 6, part.indexOf('"', name + 6)), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return out;
    }
}
