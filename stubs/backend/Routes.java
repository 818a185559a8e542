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

    static void register() {
        account();
        content();
        social();
        upload();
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
                    "photo", "", "userType", r.b("userType").isEmpty() ? "APP_USER" : r.b("userType"), "userStatus", "ENABLE",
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
                            "photo", "", "userType", "APP_USER", "userStatus", "ENABLE", "hidden", "NO", "merchantUserStatus", "no_apply",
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

    /** Ids of the user's praise and favorite of an item (0 when none). */
    static void marks(JsonObject c, JsonObject me, long id, String... relationTypes) {
        long uid = me == null ? -1 : num(me, "userId");
        List<String> types = List.of(relationTypes);
        JsonObject p = first("praises", o -> num(o, "userId") == uid && num(o, "relationId") == id && types.contains(str(o, "relationType")));
        JsonObject f = first("favorites", o -> num(o, "userId") == uid && num(o, "relationId") == id && types.contains(str(o, "relationType")));
        c.addProperty("praiseId", p == null ? 0 : num(p, "praiseId"));
        c.addProperty("favoriteId", f == null ? 0 : num(f, "favoriteId"));
        c.addProperty("collection", f != null);
    }

    static List<JsonObject> course(List<JsonObject> items, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            JsonObject c = copy(o);
            long id = num(o, "onlineCourseId");
            c.addProperty("buyOrNot", bought(me, "COURSE", id) ? "YES" : "NO");
            marks(c, me, id, "course", "online");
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
            marks(c, me, id, "work", "arts_video", "arts_audio");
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
            marks(c, me, num(o, "talentShowId"), "show", "show_video", "show_audio");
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
            c.addProperty("fansNums", fans(type, other));
            c.addProperty("followBoth", "PORTAL_USER".equals(type) && first("follows", o -> eq(o, "followType", "PORTAL_USER")
                    && num(o, "appUserId") == (fansSide ? uid : other) && num(o, "dstId") == (fansSide ? other : uid)) != null);
            c.addProperty("appSpaceH5Url", "http://h5.example/space/" + other);
            c.addProperty("wxSpaceH5Url", "http://h5.example/wx/space/" + other);
            out.add(c);
        }
        return out;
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
            if (file == null || key.isEmpty()) throw fail(400, "400", "file and key are required");
            Path dir = Paths.get(System.getProperty("java.io.tmpdir"), "yidao-uploads", str(policy, "scope"));
            Files.createDirectories(dir);
            Files.write(dir.resolve(key), file);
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
