/*
 * Stand-in for the app's API server, which can't be reached from here. It answers the endpoints
 * of the app's ApiService under /api/ and /third-module-api/ with state held in memory, reads what
 * only an administrator creates from data.json, writes the SMS codes it would send to its log, and
 * serves the files under /files/ (data files and uploads).
 */
package com.raltazo.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long SMS_LIFETIME_MS = 10 * 60 * 1000;
    private static final int[] ZERO = {0, 0};

    private final HttpServer http;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>(), secrets = new HashMap<>(), uploadTokens = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>(), lessonComments = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    private final Map<Integer, Integer> downloads = new HashMap<>();
    private int seq = 1000;
    private String host;

    private static final class User {
        int id, score, signCount;
        String mobile = "", password = "", nickname, avatar, openid = "", username = "", idcard = "";
        LocalDate signDate;
        boolean gone;
        final Set<Integer> follows = new LinkedHashSet<>();
        final Map<Integer, int[]> learned = new HashMap<>(); // lesson id -> {progress, view_sec}
    }

    private static final class Post {
        int id, author, action, topicId, tagId;
        String title, content, time;
        List<String> units;
        boolean official;
        final Set<Integer> likes = new LinkedHashSet<>(), collects = new LinkedHashSet<>();
    }

    private static final class Comment {
        int id, target, parent, user;
        Integer belongs;
        String content, time;
    }

    /** Something that happened to a user's content: type 1 a like, type 2 a comment or reply. */
    private static final class Event {
        int id, type, actor, target, post;
        String content, time;
    }

    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> parts = new HashMap<>();
        String token;
    }

    private static final class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ApiServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("/data.json"), UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonObject o = data.getAsJsonObject("official_user");
        User official = new User();
        official.id = o.get("id").getAsInt();
        official.nickname = o.get("nickname").getAsString();
        official.avatar = o.get("avatar").getAsString();
        users.put(official.id, official);
        for (JsonElement e : data.getAsJsonArray("officials")) {
            JsonObject j = e.getAsJsonObject();
            Post p = new Post();
            p.id = seq++;
            p.author = official.id;
            p.official = true;
            p.action = j.get("action").getAsInt();
            p.title = j.get("title").getAsString();
            p.content = j.get("content").getAsString();
            p.units = strings(j.getAsJsonArray("units"));
            p.time = now();
            posts.put(p.id, p);
        }
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.log("ApiServer listening on port " + server.port());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public List<String> log() {
        return Collections.unmodifiableList(new ArrayList<>(log));
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    private void log(String line) {
        log.add(line);
        System.out.println(line);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            String route = path.startsWith("/api/") ? path.substring(5)
                    : path.startsWith("/third-module-api/") ? path.substring(18) : "";
            route = route.endsWith("/") ? route.substring(0, route.length() - 1) : route;
            Req r = read(ex);
            int status = 200;
            JsonElement tree;
            synchronized (this) {
                host = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "localhost:" + port());
                Map<String, Object> answer;
                try {
                    answer = m("code", 2000, "msg", "success", "data", route(route, r));
                    if (route.equals("common/uploads")) answer.put("ret", "ok");
                } catch (Refuse e) {
                    status = e.code == 404 ? 404 : 200;
                    answer = m("code", e.code, "msg", e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = m("code", 5000, "msg", "服务器错误：" + e);
                }
                tree = absolute(gson.toJsonTree(answer));
            }
            log(ex.getRequestMethod() + " " + path + " -> " + tree.getAsJsonObject().get("code"));
            send(ex, status, "application/json; charset=utf-8", gson.toJson(tree).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] body = null;
        if (name.matches("[\\w.-]+")) {
            synchronized (this) {
                body = files.get(name);
            }
            if (body == null) {
                try (InputStream in = ApiServer.class.getResourceAsStream("/files/" + name)) {
                    body = in == null ? null : in.readAllBytes();
                }
            }
        }
        log(ex.getRequestMethod() + " /files/" + name + " -> " + (body == null ? 404 : 200));
        if (body == null) {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        Map<String, String> types = Map.of("png", "image/png", "jpg", "image/jpeg", "gif", "image/gif",
                "webp", "image/webp", "mp4", "video/mp4", "apk", "application/vnd.android.package-archive");
        send(ex, 200, types.getOrDefault(ext, "application/octet-stream"), body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.token = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            multipart(body, ("--" + boundary.group(1)).getBytes(ISO_8859_1), r);
        } else {
            form(new String(body, UTF_8), r.p);
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static void multipart(byte[] body, byte[] delim, Req r) {
        Pattern name = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
        byte[] blank = "\r\n\r\n".getBytes(ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= body.length && body[pos + delim.length] != '-') {
            int headEnd = indexOf(body, blank, pos);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) return;
            Matcher m = name.matcher(new String(body, pos, headEnd - pos, UTF_8));
            if (m.find()) {
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                r.parts.put(m.group(1), content);
                r.p.put(m.group(1), new String(content, UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Keeps a URL of this server as its files/ path, so that it follows the host that later requests name. */
    private String local(String url) {
        String mine = "http://" + host + "/";
        return url.startsWith(mine + "files/") ? url.substring(mine.length()) : url;
    }

    /** Turns every string starting with files/ into a URL on this server, as the request named it. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            return new JsonPrimitive("http://" + host + "/" + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(absolute(x)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), absolute(x.getValue())));
            return out;
        }
        return e;
    }

    // ---------------------------------------------------------------- routes

    private Object route(String route, Req r) {
        switch (route) {
            case "auth/sendSms": return sendSms(r);
            case "auth/checkInviteCode":
                if (!strings(data.getAsJsonArray("invite_codes")).contains(r.p.getOrDefault("code", "").trim())) fail("邀请码无效");
                return m();
            case "auth/register": return register(r);
            case "auth/login": return login(r);
            case "app/oauthCallback": return oauth(r);
            case "auth/logout": me(r); tokens.remove(r.token); return m();
            case "auth/bindMobile": return bindMobile(r);
            case "auth/backPWD": {
                String mobile = need(r, "mobile", "手机号不能为空");
                checkSms(r, mobile, "backpwd");
                return secret(byMobile(mobile));
            }
            case "auth/updatePWDByCode": return updatePassword(r);
            case "user/cancellation": return cancel(me(r));
            case "index/index": return index(r);
            case "index/hotList": return hotList(r);
            case "index/officialList": {
                User me = me(r);
                return page(posts.values().stream().filter(p -> p.official).sorted(NEWEST), r, 10).stream().map(p -> post(p, me)).collect(Collectors.toList());
            }
            case "index/detail": return post(post(r), me(r));
            case "index/pub": return publish(r);
            case "index/del": return delete(r);
            case "index/like": return toggle(r, true);
            case "index/collection": return toggle(r, false);
            case "index/comment": return comment(r);
            case "index/commentList": {
                User me = me(r);
                Post p = post(r);
                return m("list", page(comments.stream().filter(c -> c.target == p.id && c.parent == 0).sorted(LATEST), r, 10)
                        .stream().map(c -> comment(c, me, p.author, comments)).collect(Collectors.toList()), "is_comment", 0);
            }
            case "index/commentChildrenList": {
                User me = me(r);
                Comment top = comments.stream().filter(c -> c.id == num(r, "id", 0)).findFirst().orElseThrow(() -> refuse("评论不存在"));
                List<Comment> replies = comments.stream().filter(c -> c.parent == top.id).collect(Collectors.toList());
                int author = posts.containsKey(top.target) ? posts.get(top.target).author : 0;
                return m("count", replies.size(), "list", page(replies.stream(), r, 10).stream()
                        .map(c -> comment(c, me, author, comments)).collect(Collectors.toList()));
            }
            case "user/userList": {
                User me = me(r);
                String search = r.p.getOrDefault("search", "");
                return people(users.values().stream().filter(u -> !u.gone && u != me && u.nickname.contains(search)), me, r);
            }
            case "user/focus": return follow(r);
            case "user/focusOrFansList": {
                User me = me(r);
                return people(num(r, "action", 1) == 1 ? me.follows.stream().map(users::get)
                        : users.values().stream().filter(u -> !u.gone && u.follows.contains(me.id)), me, r);
            }
            case "user/beLikedOrCommentList": {
                User me = me(r);
                int type = num(r, "action", 1);
                return page(events.stream().filter(e -> e.target == me.id && e.type == type && posts.containsKey(e.post))
                        .sorted(Comparator.comparingInt((Event e) -> e.id).reversed()), r, 10).stream()
                        .map(e -> m("content", e.content, "content_orm", orm(posts.get(e.post), me), "create_time", e.time,
                                "id", e.id, "user", user(users.get(e.actor), me, "", 2))).collect(Collectors.toList());
            }
            case "user/noticeList": {
                me(r);
                Object official = user(users.get(data.getAsJsonObject("official_user").get("id").getAsInt()), null, "", 2);
                return page(StreamSupport.stream(data.getAsJsonArray("notices").spliterator(), false), r, 10).stream()
                        .map(e -> { JsonObject o = e.getAsJsonObject().deepCopy(); o.add("user", gson.toJsonTree(official)); return o; })
                        .collect(Collectors.toList());
            }
            case "user/index": return profile(me(r));
            case "user/editUser": return editUser(r);
            case "user/signIn": return signIn(me(r));
            case "course/index": return classroom(me(r));
            case "course/list": {
                User me = me(r);
                JsonObject course = find(data.getAsJsonArray("courses"), num(r, "id", 0), "课程不存在");
                JsonArray lessons = course.getAsJsonArray("lessons");
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < lessons.size(); i++) list.add(lesson(lessons, i, me));
                return m("category", m("id", course.get("id"), "images", course.get("images")), "list", list);
            }
            case "course/learn": return learn(r);
            case "course/addScore": {
                User me = me(r);
                me.score += Math.max(0, num(r, "minutes", 0));
                return m("score", me.score);
            }
            case "course/commentList": {
                User me = me(r);
                int lesson = lessonAt(num(r, "id", 0))[2];
                return m("list", lessonComments.stream().filter(c -> c.target == lesson).sorted(LATEST)
                                .map(c -> comment(c, me, 0, lessonComments)).collect(Collectors.toList()),
                        "is_comment", bit(lessonComments.stream().anyMatch(c -> c.target == lesson && c.user == me.id)));
            }
            case "course/comment": {
                User me = me(r);
                int lesson = lessonAt(num(r, "id", 0))[2];
                if (lessonComments.stream().anyMatch(c -> c.target == lesson && c.user == me.id)) fail("您已评论过该课程");
                lessonComments.add(newComment(lesson, me, need(r, "content", "请输入内容")));
                return m();
            }
            case "course/examineList": return exam(r, false);
            case "course/examine": return exam(r, true);
            case "resources/category": {
                me(r);
                JsonArray out = data.getAsJsonArray("resource_categories").deepCopy();
                out.forEach(c -> c.getAsJsonObject().getAsJsonArray("children").forEach(x -> x.getAsJsonObject().addProperty("isSelect", false)));
                return out;
            }
            case "resources/list": {
                me(r);
                Set<String> ids = new HashSet<>(Arrays.asList(r.p.getOrDefault("ids", "").split(",")));
                return m("list", page(StreamSupport.stream(data.getAsJsonArray("resources").spliterator(), false)
                        .map(JsonElement::getAsJsonObject).filter(o -> ids.contains(o.get("category").getAsString())), r, 10)
                        .stream().map(this::resource).collect(Collectors.toList()));
            }
            case "resources/download": {
                me(r);
                JsonObject res = find(data.getAsJsonArray("resources"), num(r, "id", 0), "资源不存在");
                if (res.get("is_download").getAsInt() != 1) fail("该资源未开放下载");
                return m("download_num", downloads.merge(res.get("id").getAsInt(), 1, Integer::sum));
            }
            case "common/config": {
                JsonObject configs = data.getAsJsonObject("configs");
                if (!configs.has(r.p.getOrDefault("name", ""))) fail("配置不存在");
                return configs;
            }
            case "common/getUploadInfo": {
                String token = hex(16);
                uploadTokens.put(token, me(r).id);
                return m("token", token, "uploadurl", "http://" + host + "/api/common/uploads/");
            }
            case "common/uploads": return upload(r);
            case "android/version": return data.get("version");
            default: throw new Refuse(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- accounts

    private Object sendSms(Req r) {
        String mobile = need(r, "mobile", "手机号不能为空"), scene = need(r, "scene", "缺少scene");
        if (!mobile.matches("1\\d{10}")) fail("请输入正确手机号");
        User u = byMobile(mobile);
        switch (scene) {
            case "register": case "binding": if (u != null) fail("该手机号已注册"); break;
            case "login": case "backpwd": if (u == null) fail("该手机号未注册"); break;
            default: fail("未知的scene");
        }
        String code = String.format("%06d", random.nextInt(1_000_000)), ticket = hex(16);
        sms.put(mobile + "/" + scene, new String[]{code, ticket, String.valueOf(System.currentTimeMillis() + SMS_LIFETIME_MS)});
        log("SMS mobile=" + mobile + " scene=" + scene + " code=" + code);
        return m("callId", hex(8), "requestId", hex(8), "ticket", ticket);
    }

    /** Checks the code and ticket that sendSms gave for this mobile and scene; each is good once. */
    private void checkSms(Req r, String mobile, String scene) {
        String[] sent = sms.get(mobile + "/" + scene);
        if (sent == null || !sent[1].equals(r.p.get("ticket")) || Long.parseLong(sent[2]) < System.currentTimeMillis()) fail("请先获取验证码");
        if (!sent[0].equals(r.p.getOrDefault("code", "").trim())) fail("验证码错误");
        sms.remove(mobile + "/" + scene);
    }

    private Object register(Req r) {
        String mobile = need(r, "mobile", "手机号不能为空"), password = need(r, "password", "密码不能为空");
        if (!password.equals(r.p.get("password_again"))) fail("两次密码不相同");
        checkSms(r, mobile, "register");
        if (byMobile(mobile) != null) fail("该手机号已注册");
        User u = newUser("用户" + mobile.substring(mobile.length() - 4));
        u.mobile = mobile;
        u.password = password;
        return m("user", login(u));
    }

    private Object login(Req r) {
        String mobile = need(r, "mobile", "手机号不能为空");
        User u = byMobile(mobile);
        if ("mobile".equals(r.p.get("type"))) {
            checkSms(r, mobile, "login");
            if (u == null) fail("该手机号未注册");
        } else if (u == null || u.password.isEmpty() || !u.password.equals(r.p.get("password"))) {
            fail("账号或密码错误");
        }
        return login(u);
    }

    /** WeChat login: the code from WeChat stands for the WeChat account; a new one gets a user without mobile. */
    private Object oauth(Req r) {
        // In WeChat's sign-in, the server trades the single-use code for the account's openid, so
        // every code from one account leads to the same openid. Here the code itself becomes the
        // openid, so a later login with a fresh code creates another user.
        String openid = "wx_" + need(r, "code", "缺少code");
        User u = users.values().stream().filter(x -> !x.gone && x.openid.equals(openid)).findFirst().orElse(null);
        if (u == null) {
            u = newUser("微信用户" + openid.substring(Math.max(3, openid.length() - 4)));
            u.openid = openid;
        }
        return login(u);
    }

    private Object bindMobile(Req r) {
        User me = me(r);
        String mobile = need(r, "mobile", "手机号不能为空");
        checkSms(r, mobile, "binding");
        if (byMobile(mobile) != null) fail("该手机号已注册");
        me.mobile = mobile;
        return secret(me);
    }

    private Object secret(User u) {
        if (u == null) fail("该手机号未注册");
        String key = hex(16);
        secrets.put(key, u.id);
        return m("secret_key", key);
    }

    private Object updatePassword(Req r) {
        String password = need(r, "password", "密码不能为空");
        Integer id = secrets.remove(r.p.getOrDefault("secret_key", ""));
        if (id == null || users.get(id).gone) fail("验证已失效，请重新获取验证码");
        User u = users.get(id);
        u.password = password;
        tokens.values().removeIf(id::equals);
        return login(u);
    }

    private Object cancel(User me) {
        me.gone = true;
        me.mobile = me.openid = "";
        tokens.values().removeIf(id -> id == me.id);
        posts.values().removeIf(p -> p.author == me.id);
        users.values().forEach(u -> u.follows.remove(me.id));
        return m();
    }

    private User newUser(String nickname) {
        User u = new User();
        u.id = seq++;
        u.nickname = nickname;
        u.avatar = data.get("default_avatar").getAsString();
        users.put(u.id, u);
        return u;
    }

    private Object login(User u) {
        String token = hex(16);
        tokens.put(token, u.id);
        return user(u, u, token, 0);
    }

    private User me(Req r) {
        if (r.token == null || r.token.isEmpty()) throw new Refuse(6001, "请先登录");
        Integer id = tokens.get(r.token);
        if (id == null) throw new Refuse(6002, "登录已失效，请重新登录");
        return users.get(id);
    }

    private User byMobile(String mobile) {
        return users.values().stream().filter(u -> !u.gone && u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    /** The user as the app's User bean; is_focus is 1 when the viewer follows them, else notFollowed. */
    private Map<String, Object> user(User u, User viewer, String token, int notFollowed) {
        boolean self = u == viewer;
        return m("avatar", u.avatar, "id", u.id, "mobile", self ? u.mobile : "", "nickname", u.nickname, "status", 1,
                "openid", self ? u.openid : "", "token", token,
                "is_focus", viewer != null && viewer.follows.contains(u.id) ? 1 : notFollowed);
    }

    private Object people(Stream<User> found, User me, Req r) {
        return m("list", page(found, r, 10).stream().map(u -> user(u, me, "", 2)).collect(Collectors.toList()));
    }

    private Object follow(Req r) {
        User me = me(r), u = users.get(num(r, "id", 0));
        if (u == null || u.gone) fail("用户不存在");
        if (u == me) fail("不能关注自己");
        boolean on = num(r, "action", 1) == 1;
        if (on == me.follows.contains(u.id)) fail(on ? "已关注该用户" : "尚未关注该用户");
        if (on) me.follows.add(u.id);
        else me.follows.remove(u.id);
        return m("is_focus", on ? 1 : 2);
    }

    private Object profile(User me) {
        JsonArray levels = data.getAsJsonArray("levels");
        int lev = 0;
        while (lev < levels.size() && levels.get(lev).getAsInt() <= me.score) lev++;
        int likes = posts.values().stream().filter(p -> p.author == me.id).mapToInt(p -> p.likes.size()).sum();
        long fans = users.values().stream().filter(u -> !u.gone && u.follows.contains(me.id)).count();
        return m("count", m("comment", events.stream().filter(e -> e.target == me.id && e.type == 2).count(),
                        "fans", String.valueOf(fans), "focus", String.valueOf(me.follows.size()), "like", likes),
                "customer_service", data.get("customer_service"),
                "sign_record", signRecord(me),
                "user", m("avatar", me.avatar, "current_score", me.score, "idcard", me.idcard, "lev", String.valueOf(Math.max(1, lev)),
                        "max_score", levels.get(Math.min(lev, levels.size() - 1)).getAsInt(), "nickname", me.nickname,
                        "username", me.username, "vip_detail", data.getAsJsonObject("configs").get("vip_detail")));
    }

    private Object signRecord(User me) {
        LocalDate today = LocalDate.now();
        boolean signed = today.equals(me.signDate);
        int count = signed || today.minusDays(1).equals(me.signDate) ? me.signCount : 0;
        return m("count", String.valueOf(count), "exp", data.get("sign_exp").getAsInt(), "is_sign", signed ? "1" : "0",
                "detail", data.getAsJsonObject("configs").get("sign_detail"));
    }

    private Object signIn(User me) {
        LocalDate today = LocalDate.now();
        if (today.equals(me.signDate)) fail("今日已签到");
        me.signCount = today.minusDays(1).equals(me.signDate) ? me.signCount % 7 + 1 : 1;
        me.signDate = today;
        me.score += data.get("sign_exp").getAsInt();
        return signRecord(me);
    }

    private Object editUser(Req r) {
        User me = me(r);
        if (r.p.containsKey("nickname")) {
            if (r.p.get("nickname").trim().isEmpty()) fail("昵称不能为空");
            me.nickname = r.p.get("nickname").trim();
        }
        if (!r.p.getOrDefault("avatar", "").isEmpty()) me.avatar = local(r.p.get("avatar"));
        if (r.p.containsKey("username")) me.username = r.p.get("username").trim();
        if (r.p.containsKey("idcard")) me.idcard = r.p.get("idcard").trim();
        return m();
    }

    // ---------------------------------------------------------------- posts

    private static final Comparator<Post> NEWEST = Comparator.comparingInt((Post p) -> p.id).reversed();
    private static final Comparator<Comment> LATEST = Comparator.comparingInt((Comment c) -> c.id).reversed();

    private Object index(Req r) {
        User me = me(r);
        int category = num(r, "category", 1), tag = num(r, "tag_id", 0);
        String search = r.p.getOrDefault("search", "");
        Predicate<Post> shown = p -> !p.official && (tag == 0 || p.topicId == tag || p.tagId == tag)
                && (search.isEmpty() || p.title.contains(search) || p.content.contains(search));
        if (category == 2) shown = shown.and(p -> me.follows.contains(p.author));
        if (category == 3) shown = shown.and(p -> !p.likes.isEmpty());
        if (category == 4) shown = shown.and(p -> p.author == me.id);
        Comparator<Post> order = category == 3 ? Comparator.comparingInt((Post p) -> -p.likes.size()).thenComparing(NEWEST) : NEWEST;
        return m("banner", data.get("banners"), "list", page(posts.values().stream().filter(shown).sorted(order), r, 10)
                        .stream().map(p -> post(p, me)).collect(Collectors.toList()),
                "tags", data.get("tags"), "topics", data.get("topics"));
    }

    private Object hotList(Req r) {
        me(r);
        List<Object> out = new ArrayList<>();
        data.getAsJsonArray("topics").forEach(t -> out.add(m("id", t.getAsJsonObject().get("id"), "title", t.getAsJsonObject().get("title"), "type", 1)));
        posts.values().stream().filter(p -> !p.official && !p.likes.isEmpty())
                .sorted(Comparator.comparingInt((Post p) -> -p.likes.size()).thenComparing(NEWEST)).limit(5)
                .forEach(p -> out.add(m("id", p.id, "title", p.title, "type", 2)));
        return out;
    }

    private Post post(Req r) {
        Post p = posts.get(num(r, "id", 0));
        if (p == null) fail("内容不存在或已删除");
        return p;
    }

    private Map<String, Object> post(Post p, User me) {
        Map<String, Object> out = orm(p, me);
        out.put("collect_num", p.collects.size());
        out.put("is_collect", bit(p.collects.contains(me.id)));
        out.put("is_focus", bit(me.follows.contains(p.author)));
        out.put("user", user(users.get(p.author), me, "", 0));
        return out;
    }

    private Map<String, Object> orm(Post p, User me) {
        return m("action", p.action, "comment_num", comments.stream().filter(c -> c.target == p.id).count(), "content", p.content,
                "create_at", p.time, "id", p.id, "is_like", bit(p.likes.contains(me.id)), "is_self", bit(p.author == me.id),
                "like_num", p.likes.size(), "title", p.title, "units", p.units);
    }

    private Object publish(Req r) {
        User me = me(r);
        Post p = new Post();
        p.action = num(r, "action", 0);
        if (p.action != 1 && p.action != 2) fail("发布类型错误");
        p.title = need(r, "title", "请输入标题");
        p.content = need(r, "content", "请输入发布内容");
        p.units = Arrays.stream(r.p.getOrDefault("unit", "").split(",")).map(String::trim).filter(s -> !s.isEmpty()).map(this::local).collect(Collectors.toList());
        p.topicId = num(r, "topic_id", 0);
        p.tagId = num(r, "tag_id", 0);
        p.id = seq++;
        p.author = me.id;
        p.time = now();
        posts.put(p.id, p);
        return m("id", p.id);
    }

    private Object delete(Req r) {
        User me = me(r);
        Post p = post(r);
        if (p.author != me.id) fail("只能删除自己的内容");
        posts.remove(p.id);
        comments.removeIf(c -> c.target == p.id);
        events.removeIf(e -> e.post == p.id);
        return m();
    }

    private Object toggle(Req r, boolean like) {
        User me = me(r);
        Post p = post(r);
        Set<Integer> set = like ? p.likes : p.collects;
        boolean on = num(r, "action", 1) == 1;
        if (on == set.contains(me.id)) fail((on ? "已" : "尚未") + (like ? "点赞" : "收藏"));
        if (on) {
            set.add(me.id);
            if (like) event(1, me, p.author, p.id, "");
        } else {
            set.remove(me.id);
            if (like) events.removeIf(e -> e.type == 1 && e.actor == me.id && e.post == p.id);
        }
        return m(like ? "like_num" : "collect_num", set.size());
    }

    private Object comment(Req r) {
        User me = me(r);
        Post p = post(r);
        Comment c = newComment(p.id, me, need(r, "content", "请输入内容"));
        int to = num(r, "comment_id", 0), notify = p.author;
        if (to != 0) {
            Comment parent = comments.stream().filter(x -> x.id == to && x.target == p.id).findFirst().orElseThrow(() -> refuse("评论不存在"));
            c.parent = parent.parent == 0 ? parent.id : parent.parent;
            c.belongs = notify = parent.user;
        }
        comments.add(c);
        event(2, me, notify, p.id, c.content);
        return m("comment_num", comments.stream().filter(x -> x.target == p.id).count());
    }

    private Comment newComment(int target, User me, String content) {
        Comment c = new Comment();
        c.id = seq++;
        c.target = target;
        c.user = me.id;
        c.content = content;
        c.time = now();
        return c;
    }

    /** A comment as the app's CommentListItem; a top comment carries its first two replies and their count. */
    private Map<String, Object> comment(Comment c, User me, int author, List<Comment> all) {
        List<Comment> replies = c.parent != 0 ? List.of() : all.stream().filter(x -> x.parent == c.id).collect(Collectors.toList());
        return m("belongs_user", c.belongs == null ? null : user(users.get(c.belongs), me, "", 0),
                "children", m("count", replies.size(), "list", replies.stream().limit(2).map(x -> comment(x, me, author, all)).collect(Collectors.toList())),
                "content", c.content, "create_time", c.time, "id", c.id, "is_author", bit(c.user == author),
                "is_self", bit(c.user == me.id), "user", user(users.get(c.user), me, "", 0));
    }

    private void event(int type, User actor, int target, int post, String content) {
        if (actor.id == target) return;
        Event e = new Event();
        e.id = seq++;
        e.type = type;
        e.actor = actor.id;
        e.target = target;
        e.post = post;
        e.content = content;
        e.time = now();
        events.add(e);
    }

    // ---------------------------------------------------------------- course, resources, uploads

    private Object classroom(User me) {
        List<Object> list = new ArrayList<>(), medals = new ArrayList<>();
        data.getAsJsonArray("courses").forEach(e -> {
            JsonObject c = e.getAsJsonObject();
            list.add(m("id", c.get("id"), "title", c.get("title"), "teacher", c.get("teacher"), "image", c.get("image")));
        });
        long learned = me.learned.values().stream().filter(s -> s[0] >= 100).count();
        Object self = null;
        for (JsonElement e : data.getAsJsonArray("medals")) {
            JsonObject medal = e.getAsJsonObject().deepCopy();
            medal.addProperty("is_own", bit(learned >= medal.get("learn_num").getAsInt()));
            medals.add(medal);
            if (self == null || medal.get("is_own").getAsInt() == 1) self = medal;
        }
        return m("is_realname", bit(!me.username.isEmpty() && !me.idcard.isEmpty()), "list", list, "medal", m("list", medals, "self", self));
    }

    /** Finds a lesson: {course index, lesson index, lesson id}. */
    private int[] lessonAt(int id) {
        JsonArray courses = data.getAsJsonArray("courses");
        for (int c = 0; c < courses.size(); c++) {
            JsonArray lessons = courses.get(c).getAsJsonObject().getAsJsonArray("lessons");
            for (int l = 0; l < lessons.size(); l++) if (lessons.get(l).getAsJsonObject().get("id").getAsInt() == id) return new int[]{c, l, id};
        }
        throw refuse("课程不存在");
    }

    /** A lesson can be learnt when it is the first of its course or the one before it was watched to the end. */
    private static boolean canLearn(JsonArray lessons, int i, User me) {
        return i == 0 || me.learned.getOrDefault(lessons.get(i - 1).getAsJsonObject().get("id").getAsInt(), ZERO)[0] >= 100;
    }

    private Object lesson(JsonArray lessons, int i, User me) {
        JsonObject l = lessons.get(i).getAsJsonObject();
        int id = l.get("id").getAsInt();
        int[] state = me.learned.getOrDefault(id, ZERO);
        return m("comment_num", lessonComments.stream().filter(c -> c.target == id).count(), "content", l.get("content"), "id", id,
                "image", l.get("image"), "is_can_learn", bit(canLearn(lessons, i, me)),
                "learn_num", users.values().stream().filter(u -> u.learned.containsKey(id)).count(),
                "progress", state[0], "title", l.get("title"), "unit", l.get("unit"), "video", l.get("video"), "view_sec", state[1]);
    }

    private Object learn(Req r) {
        User me = me(r);
        int[] at = lessonAt(num(r, "id", 0));
        if (!canLearn(data.getAsJsonArray("courses").get(at[0]).getAsJsonObject().getAsJsonArray("lessons"), at[1], me)) fail("未完成上节课程");
        int[] state = me.learned.computeIfAbsent(at[2], k -> new int[2]);
        state[0] = Math.max(state[0], Math.min(100, Math.max(0, num(r, "progress", 0))));
        state[1] = Math.max(0, num(r, "view_sec", 0));
        return m("progress", state[0]);
    }

    /** examineList (by course id) gives the questions without answers; examine (by exam id) grades the answers sent. */
    private Object exam(Req r, boolean grade) {
        me(r);
        int id = num(r, "id", 0);
        JsonObject exam = null;
        for (JsonElement c : data.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject(), e = course.getAsJsonObject("exam");
            if (e != null && (grade ? e.get("id").getAsInt() : course.get("id").getAsInt()) == id) exam = e;
        }
        if (exam == null && grade) fail("考试不存在");
        if (exam == null) return m("examine", m("id", 0, "title", ""), "error", 0, "correct", 0, "score", 0, "level", "", "list", List.of());
        JsonObject answers = new JsonObject();
        if (grade) {
            try {
                answers = JsonParser.parseString(r.p.getOrDefault("json", "{}")).getAsJsonObject();
            } catch (RuntimeException e) {
                fail("答案格式错误");
            }
        }
        List<Object> list = new ArrayList<>();
        int correct = 0;
        for (JsonElement q : exam.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            JsonElement sent = answers.get(question.get("id").getAsString());
            Set<String> chosen = new HashSet<>(Arrays.asList(sent == null ? new String[0] : sent.getAsString().split(",")));
            Set<String> right = new HashSet<>();
            List<Object> config = new ArrayList<>();
            for (JsonElement o : question.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject();
                String key = option.get("key").getAsString();
                if (option.get("answer").getAsString().equals("1")) right.add(key);
                config.add(m("answer", grade ? option.get("answer").getAsString() : "", "content", option.get("content"),
                        "key", option.get("key"), "user_answer", bit(chosen.contains(key))));
            }
            boolean ok = grade && chosen.equals(right);
            if (ok) correct++;
            list.add(m("config", config, "id", question.get("id"), "title", question.get("title"), "is_correct", bit(ok), "type", question.get("type")));
        }
        int score = grade ? correct * 100 / list.size() : 0;
        String level = !grade ? "" : score >= 90 ? "A+" : score >= 80 ? "A" : score >= 70 ? "B+" : score >= 60 ? "B" : "C";
        return m("examine", m("id", exam.get("id"), "title", exam.get("title")), "error", grade ? list.size() - correct : 0,
                "correct", correct, "score", score, "level", level, "list", list);
    }

    private Object resource(JsonObject o) {
        int id = o.get("id").getAsInt();
        return m("content", o.get("content"), "create_time", o.get("create_time"), "download_num", downloads.getOrDefault(id, 0), "id", id,
                "is_download", o.get("is_download"), "tags", o.get("tags"), "title", o.get("title"), "type", o.get("type"));
    }

    private Object upload(Req r) {
        if (!uploadTokens.containsKey(r.p.getOrDefault("token", ""))) fail("上传凭证无效");
        byte[] file = r.parts.get("file");
        if (file == null || file.length == 0) fail("请选择文件");
        String ext = startsWith(file, 0, "\u0089PNG") ? ".png" : startsWith(file, 0, "\u00ff\u00d8") ? ".jpg"
                : startsWith(file, 0, "GIF8") ? ".gif" : startsWith(file, 8, "WEBP") ? ".webp" : startsWith(file, 4, "ftyp") ? ".mp4" : ".bin";
        String name = "u" + (seq++) + ext;
        files.put(name, file);
        return m("url", "files/" + name);
    }

    // ---------------------------------------------------------------- helpers

    private static boolean startsWith(byte[] bytes, int at, String magic) {
        byte[] m = magic.getBytes(ISO_8859_1);
        return bytes.length >= at + m.length && Arrays.equals(Arrays.copyOfRange(bytes, at, at + m.length), m);
    }

    private static JsonObject find(JsonArray items, int id, String missing) {
        for (JsonElement e : items) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw refuse(missing);
    }

    private static <T> List<T> page(Stream<T> items, Req r, int size) {
        int pageSize = Math.max(1, num(r, "pageSize", size)), page = Math.max(1, num(r, "page", 1));
        return items.skip((long) (page - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
    }

    private static int num(Req r, String key, int otherwise) {
        String v = r.p.getOrDefault(key, "").trim();
        try {
            return v.isEmpty() ? otherwise : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw refuse("参数错误：" + key);
        }
    }

    private static String need(Req r, String key, String missing) {
        String v = r.p.getOrDefault(key, "").trim();
        if (v.isEmpty()) fail(missing);
        return v;
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        array.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static int bit(boolean b) {
        return b ? 1 : 0;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static Refuse refuse(String msg) {
        return new Refuse(4000, msg);
    }

    private static void fail(String msg) {
        throw refuse(msg);
    }

    private static Map<String, Object> m(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], pairs[i + 1]);
        return out;
    }
}
