/*
 * Stand-in for the app's REST backend: the server behind ApiService (base URLs in RetrofitDirector and
 * BtoBRetrofitDirector), which can't be had here. A small HTTP server on loopback that answers every
 * path of the Retrofit interface it is given, in the envelope that bean.Result / bean.login.Content
 * read ({"errcode":0,"message":...,"content":...}; 99 = must log in).
 *
 * Nothing is canned: the route table is read from the interface's annotations and return types, and
 * every answer comes from what clients sent before. Rules:
 * - The last path word gives the verb and the noun: get/query/show/list/load/search/find/check read,
 *   save/add/create/apply/do/generate/bind/... create, update/modify/set/change update,
 *   delete/remove/cancel/unbind delete; other words go by the HTTP method (GET reads, else creates).
 *   The noun (without Info/List/Page/Detail/By..., My/Self) names the collection; reads, updates and
 *   deletes find the created collection by the noun, its plural, its first path folder ("buy") or the
 *   word "User" added or dropped, or a created noun it ends with (for <A><C>, the one that ends with A),
 *   else one it starts with, else the collection of the same folder whose writes know most of its fields.
 * - A create stores the sent form/query/path values (not token/sign) as a record and gives out one
 *   id from a single counter: "id", <last noun word>Id and the xxxId fields of the beans that read it;
 *   it carries its sender as userId and the time as createTime and <last noun word>Time.
 *   Sending a record's own id again edits it. Updates merge into the record their id names (none:
 *   errcode 1), else into the caller's latest record; deletes remove the records their ids name.
 * - A read answers the collection, newest first: a list for Result<List<X>>; for a bean with a list
 *   of items, a page object (pageNum/pageSize honoured, total fields filled); else the latest record
 *   or null. xxxId params filter; a read that carries a token and no id answers that user's records.
 *   Values are cast to the answering bean's field types; fields a record lacks come from the records it
 *   names, nested beans and lists are joined in (see fit); xxxIsUser: the caller sent it.
 *   A read that names one record by its own id and pages answers that record, its lists paged. A read
 *   of User... that takes only a token and names no collection (user centre) answers the user's summary.
 *   Writes answer Content ok, the record, its id (Result<String>) or the caller's list after the write.
 * - .../xxxVerifyCode makes a random 6-digit code for phoneNum (see lastCode: no SMS exists here);
 *   getQNUpToken... gives out a random upload token for Qiniu (an outside service, not reached here).
 *   app/user/login checks it and answers a new token with the user's flags (isHaveStore: the user
 *   has a Store record, ...). A method that declares a token param answers 99 without a known token.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public final class BackendStub implements HttpHandler {

    private static final Set<String> READ = words("get query show list load search find check fetch select");
    private static final Set<String> CREATE = words("save add create apply do generate binding bind feedback invite reply choose pay submit send upload publish");
    private static final Set<String> UPDATE = words("update modify set change edit");
    private static final Set<String> DELETE = words("delete remove cancel unbind");
    private static final Set<String> TAIL = words("Info List Page Detail Details Data App");
    private static final Set<String> NOT_STORED = words("token sign timeStemp version");

    private static final class Route {
        String method, top, folder, name, op, noun, collection;
        Pattern pattern;
        List<String> pathNames = new ArrayList<>();
        List<String> params = new ArrayList<>();       // query and form names
        boolean needsToken, list, scalar, plain, named;      // named: the verb is a known word
        Class<?> bean;                                  // X of Result<X>, or the element of Result<List<X>>
        List<Field> listFields = new ArrayList<>();     // list fields of bean
        Field items;                                    // the one a page of records goes in (most item fields)
    }

    private static final class Rec {
        final Integer owner;
        final JsonObject data;
        Rec(Integer owner, JsonObject data) { this.owner = owner; this.data = data; }
        String id() { return data.get("id").getAsString(); }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Set<String> collections = new HashSet<>();
    private final Set<String> named = new HashSet<>();              // created by a known verb (save..., not inStoreGoodsToWarehouse)
    private final Map<String, String> createdTop = new HashMap<>(); // created collection -> its first path folder
    private final Set<String> toggles = new HashSet<>();            // Collect: beans read isCollect, writes send collectType
    private final Map<String, Set<String>> keyFields = new HashMap<>();
    private final Map<String, List<Rec>> store = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();      // phone -> last code sent
    private final Map<String, Integer> users = new HashMap<>();     // phone -> user id
    private final Map<String, Integer> tokens = new HashMap<>();    // token -> user id
    private int nextId = 1;
    private Integer caller;                                         // the user of the request being answered
    private final HttpServer http;
    private final ExecutorService executor;
    private boolean log;

    public static BackendStub start(Class<?> api, int port) throws IOException {
        return new BackendStub(api, port);
    }

    /** Standalone: java stubs.backend.BackendStub [port] [interface class]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String api = args.length > 1 ? args[1] : "com.peldetec.moudlelib.api.ApiService";
        BackendStub server = start(Class.forName(api), port);
        server.log = true;
        System.out.println("backend stand-in for " + api + " at " + server.url() + " (" + server.routes.size() + " paths)");
    }

    private BackendStub(Class<?> api, int port) throws IOException {
        for (Method m : api.getMethods()) {
            Route r = route(m);
            if (r != null) {
                routes.add(r);
            }
        }
        routes.sort(Comparator.comparingInt(r -> r.pathNames.size()));    // literal paths before templates
        collections.add("User");
        for (Route r : routes) {
            if ("create".equals(r.op) && !r.name.equals("login")) {
                collections.add(r.noun);
                if (r.named) named.add(r.noun);
                createdTop.put(r.noun, r.top);
            }
        }
        Map<String, Set<String>> shapes = new HashMap<>();         // created collection -> the fields its writes know
        for (Route r : routes) {
            if ("create".equals(r.op) && r.named && !r.list && collections.contains(r.noun)) {
                shapes.computeIfAbsent(r.top + ":" + r.noun, k -> new HashSet<>()).addAll(shape(r, true));
            }
        }
        for (Route r : routes) {
            r.collection = "create".equals(r.op) ? r.noun : resolve(r.noun, r.top);
            for (Field f : fields(r.scalar ? null : r.bean)) {
                String n = f.getName();
                if (n.matches("is[A-Z][a-z]+") && (f.getType() == int.class || f.getType() == Integer.class)) {
                    for (Route q : routes) {
                        if (q.params.contains(lowerFirst(n.substring(2)) + "Type")) toggles.add(n.substring(2));
                    }
                }
            }
        }
        for (Route r : routes) {
            Set<String> keys = keyFields.computeIfAbsent(r.collection, k -> new LinkedHashSet<>());
            List<String> w = camel(r.collection);
            String ownKey = lowerFirst(r.collection) + "Id";
            for (Route q : collections.contains(r.collection) ? Collections.<Route>emptyList() : routes) {
                if (q.folder.equals(r.folder) && q.params.contains(ownKey) && collections.contains(q.collection)) {
                    // nothing creates it: the collection a call of its folder names by its id (StoreUser: employeeDetail(storeUserId))
                    r.collection = q.collection;
                    keys = keyFields.computeIfAbsent(q.collection, k -> new LinkedHashSet<>());
                    keys.add(ownKey);
                    w = camel(q.collection);
                }
            }
            if (!collections.contains(r.collection) && !r.name.equals("login")) {
                // nothing creates it: the created collection whose writes know most of its fields, if many
                Set<String> own = shape(r, false);
                String best = null;
                int most = 3;
                for (Map.Entry<String, Set<String>> c : shapes.entrySet()) {
                    int n = 0;
                    for (String f : own) n += c.getValue().contains(f) ? 1 : 0;
                    if (n > most && c.getKey().startsWith(r.top + ":")) {
                        best = c.getKey().substring(c.getKey().indexOf(':') + 1);
                        most = n;
                    }
                }
                if (best != null) {
                    String key = lowerFirst(w.get(w.size() - 1)) + "Id";
                    if (shapes.get(r.top + ":" + best).contains(key)) {
                        keyFields.computeIfAbsent(best, k -> new LinkedHashSet<>()).add(key);
                    }
                    r.collection = best;
                    keys = keyFields.computeIfAbsent(best, k -> new LinkedHashSet<>());
                    w = camel(best);
                }
            }
            keys.add("id");
            keys.add(lowerFirst(w.get(w.size() - 1)) + "Id");
            List<String> names = new ArrayList<>();
            for (Class<?> b : new Class<?>[]{r.bean, r.items == null ? null : elementOf(r.items.getGenericType())}) {
                for (Field f : fields(b)) {
                    names.add(f.getName());
                }
            }
            String c = r.collection.toLowerCase();
            for (String n : names) {
                if (n.endsWith("Id") && n.length() > 2 && c.contains(n.substring(0, n.length() - 2).toLowerCase())) {
                    keys.add(n);
                }
            }
            // an id field of a read's items that names no collection but shares a word with this one (buyCircleUserId: CirclePerson)
            for (Field f : r.items == null || !"read".equals(r.op) ? Collections.<Field>emptyList() : fields(elementOf(r.items.getGenericType()))) {
                String n = f.getName();
                List<String> words = n.endsWith("Id") && n.length() > 2 ? camel(n.substring(0, n.length() - 2)) : Collections.<String>emptyList();
                words.removeAll(Arrays.asList("User", "Buy"));
                boolean named = collections.contains(upperFirst(n.substring(0, Math.max(0, n.length() - 2))));
                for (String word : named ? Collections.<String>emptyList() : words) {
                    if (w.contains(word)) keys.add(n);
                }
            }
            // a field or param that names the collection with a prefix (buyGoodsBidId: GoodsBid)
            names.addAll(r.params);
            for (String n : names) {
                if (n.endsWith("Id") && n.length() > 2 && n.substring(0, n.length() - 2).toLowerCase().endsWith(c)) {
                    keys.add(n);
                }
            }
        }
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.setExecutor(executor);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last sign-in code made for this phone (what the SMS would carry), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    // ---------------------------------------------------------------- route table

    private static Route route(Method m) {
        Route r = new Route();
        String path;
        if (m.isAnnotationPresent(GET.class)) { r.method = "GET"; path = m.getAnnotation(GET.class).value(); }
        else if (m.isAnnotationPresent(POST.class)) { r.method = "POST"; path = m.getAnnotation(POST.class).value(); }
        else if (m.isAnnotationPresent(PUT.class)) { r.method = "PUT"; path = m.getAnnotation(PUT.class).value(); }
        else if (m.isAnnotationPresent(DELETE.class)) { r.method = "DELETE"; path = m.getAnnotation(DELETE.class).value(); }
        else return null;
        if (path.isEmpty()) {
            return null;                                // @Url: an outside service
        }
        path = path.replaceAll("^/+", "");
        r.folder = path.contains("/") ? path.substring(0, path.lastIndexOf('/')) : "";
        String first = path.split("/")[0];
        r.top = first.equals("app") || first.startsWith("{") || !path.contains("/") ? null : upperFirst(first);
        StringBuilder regex = new StringBuilder();
        for (String seg : path.split("/")) {
            regex.append(regex.length() == 0 ? "" : "/");
            if (seg.startsWith("{")) {
                r.pathNames.add(seg.substring(1, seg.length() - 1));
                regex.append("([^/]+)");
            } else {
                regex.append(Pattern.quote(seg));
                r.name = seg;
            }
        }
        r.pattern = Pattern.compile(regex.toString());
        for (Annotation[] as : m.getParameterAnnotations()) {
            for (Annotation a : as) {
                String v = a instanceof Query ? ((Query) a).value()
                        : a instanceof retrofit2.http.Field ? ((retrofit2.http.Field) a).value() : null;
                r.needsToken |= "token".equals(v);
                if (v != null) r.params.add(v);
            }
        }
        // verb and noun from the last path word
        List<String> w = camel(r.name);
        String verb = w.get(0).toLowerCase();
        r.op = READ.contains(verb) ? "read" : CREATE.contains(verb) ? "create" : UPDATE.contains(verb) ? "update"
                : DELETE.contains(verb) ? "delete" : null;
        r.named = r.op != null;
        if (r.op != null) {
            while (w.size() > 1 && isVerb(w.get(0))) {
                w.remove(0);
            }
        } else {
            r.op = r.method.equals("GET") ? "read" : r.method.equals("DELETE") ? "delete" : "create";
        }
        while (w.size() > 1 && (w.get(0).equals("My") || w.get(0).equals("Self"))) {
            w.remove(0);
        }
        int by = w.indexOf("By");
        if (by > 0) {
            w = w.subList(0, by);
        }
        while (w.size() > 1 && TAIL.contains(w.get(w.size() - 1))) {
            w = w.subList(0, w.size() - 1);
        }
        r.noun = String.join("", w);
        // answer shape from the return type: Observable<Content>, Observable<Result<X>>, Observable<Result<List<X>>>
        Type t = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
        if (!(t instanceof ParameterizedType)) {
            r.plain = true;
            return r;
        }
        Type x = ((ParameterizedType) t).getActualTypeArguments()[0];
        Class<?> raw = rawOf(x);
        if (List.class.isAssignableFrom(raw)) {
            r.list = true;
            r.bean = elementOf(x);
        } else {
            r.bean = raw;
            r.scalar = raw == Object.class || raw == String.class || Number.class.isAssignableFrom(raw) || raw == Boolean.class;
            if (!r.scalar) {
                for (Field f : fields(raw)) {
                    if (List.class.isAssignableFrom(f.getType())) {
                        r.listFields.add(f);
                        Class<?> e = elementOf(f.getGenericType());
                        // a list of texts or numbers (List<String>) holds no records
                        int n = e.getName().startsWith("java.") ? 0 : fields(e).size();
                        if (n > 0 && (r.items == null || n > fields(elementOf(r.items.getGenericType())).size())) {
                            r.items = f;
                        }
                    }
                }
            }
        }
        return r;
    }

    /** The record fields a route names: for a read its items' (else its bean's), for a write its params and bean's. */
    private static Set<String> shape(Route r, boolean write) {
        Set<String> out = new HashSet<>(write ? r.params : Collections.<String>emptyList());
        for (Field f : fields(r.items != null && !write ? elementOf(r.items.getGenericType()) : r.scalar ? null : r.bean)) {
            out.add(f.getName());
        }
        out.removeAll(Arrays.asList("id", "token", "pageNum", "pageSize"));
        return out;
    }

    /** The created collection that a read/update/delete noun means, or the noun itself. */
    private String resolve(String noun, String top) {
        List<String> bases = new ArrayList<>(Collections.singletonList(noun));
        if (noun.endsWith("s") && !noun.endsWith("ss") && noun.length() > 1) {
            bases.add(noun.substring(0, noun.length() - 1));
        }
        for (String b : bases) {
            for (String c : new String[]{top == null ? null : top + b, b, strip(b, top), strip(b, "User"), "User" + b}) {
                if (c != null && collections.contains(c)) {
                    return c;
                }
            }
        }
        String best = null;
        for (String b : bases) {
            for (String c : collections) {
                if (b.endsWith(c) && !c.equals("User") && (best == null || c.length() > best.length())) {
                    best = c;
                }
            }
        }
        // <A><C>: the A records of the created collection that ends with A (UserBidBuyGoods: GoodsBid, joined with BuyGoods)
        String a = best == null ? null : noun.substring(0, noun.length() - best.length()).replaceFirst("^(User|My)(?=[A-Z])", "");
        for (String c : a == null || a.isEmpty() || a.equals("User") ? Collections.<String>emptySet() : named) {
            if (!c.equals(best) && c.endsWith(a) && Objects.equals(createdTop.get(c), top) && (c.length() == a.length() || Character.isLowerCase(c.charAt(c.length() - a.length() - 1)))) {
                return c;
            }
        }
        String prefix = null;                           // else a created noun it starts with (UserCollectGoods: UserCollect)
        for (String c : collections) {
            if (best == null && !c.equals("User") && noun.startsWith(c) && noun.length() > c.length()
                    && Character.isUpperCase(noun.charAt(c.length())) && (prefix == null || c.length() > prefix.length())) {
                prefix = c;
            }
        }
        return best != null ? best : prefix != null ? prefix : noun;
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String sent = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (type != null && type.contains("form-urlencoded")) {
                parseForm(sent, p);
            }
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            Route r = find(ex.getRequestMethod(), path, p);
            if (r == null) {
                status = 404;
                body = "{\"errcode\":404,\"message\":\"no such path: " + path + "\"}";
            } else {
                synchronized (this) {
                    body = gson.toJson(answer(r, p));
                }
            }
            if (log) {
                System.out.println(ex.getRequestMethod() + " /" + path + " " + p + " -> " + status + " " + body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = "{\"errcode\":500,\"message\":\"" + e + "\"}";
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Route find(String method, String path, Map<String, String> p) {
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (r.method.equals(method) && m.matches()) {
                for (int i = 0; i < r.pathNames.size(); i++) {
                    p.put(r.pathNames.get(i), m.group(i + 1));
                }
                return r;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- answers

    private JsonObject answer(Route r, Map<String, String> p) {
        Integer uid = tokens.get(p.get("token"));
        caller = uid;
        if (r.needsToken && uid == null) {
            return envelope(99, "登录已失效，请重新登录", null);
        }
        if (r.name.equals("login")) {
            return login(r, p);
        }
        if (r.name.endsWith("VerifyCode") && r.op.equals("read")) {
            codes.put(p.get("phoneNum"), String.format("%06d", random.nextInt(1000000)));
            return envelope(0, "验证码已发送", null);
        }
        if (r.name.startsWith("getQNUpToken")) {
            JsonObject upload = new JsonObject();
            upload.addProperty("token", new java.math.BigInteger(128, random).toString(16));
            upload.addProperty("qnurl", url() + "qiniu/");
            return envelope(0, "成功", upload);
        }
        if (r.op.equals("read") && uid != null && !r.list && !r.scalar && !collections.contains(r.collection)
                && r.noun.matches("(Buy)?User[A-Z].*") && r.params.equals(Collections.singletonList("token"))) {
            return envelope(0, "成功", fit(summary(uid, r.bean), r.bean));   // the user's own figures (user centre)
        }
        if (r.op.equals("read")) {
            return envelope(0, "成功", read(r, p, uid));
        }
        List<Rec> all = store.computeIfAbsent(r.collection, k -> new ArrayList<>());
        List<String> w = camel(r.collection);
        if (r.op.equals("create") && toggles.contains(w.get(w.size() - 1)) && "2".equals(p.get(lowerFirst(w.get(w.size() - 1)) + "Type"))) {
            // xxxType 2 takes back what 1 did (collectType: the caller's collect of that car)
            all.removeIf(x -> uid != null && uid.equals(x.owner) && idParams(p).entrySet().stream()
                    .allMatch(e -> x.data.has(e.getKey()) && e.getValue().contains(x.data.get(e.getKey()).getAsString())));
            return envelope(0, "操作成功", null);
        }
        List<Rec> named = byOwnId(r.op.equals("read") ? null : r.collection, p);
        if (named.isEmpty() && !r.op.equals("create")) {
            named = byOwnId(null, p);                   // ids are unique: a record of another collection
        }
        Rec rec = named.isEmpty() ? null : named.get(named.size() - 1);
        if (r.op.equals("delete")) {
            for (List<Rec> recs : store.values()) {
                recs.removeAll(named);
            }
        } else {
            if (rec == null && r.op.equals("update")) {
                if (!Collections.disjoint(idParams(p).keySet(), keyFields.get(r.collection))) {
                    return envelope(1, "记录不存在", null);
                }
                for (Rec x : all) {
                    if (uid != null && uid.equals(x.owner)) {
                        rec = x;
                    }
                }
            }
            if (rec == null) {
                rec = new Rec(uid, new JsonObject());
                int id = nextId++;
                for (String k : keyFields.get(r.collection)) {
                    if (!p.containsKey(k)) {
                        rec.data.addProperty(k, id);
                    }
                }
                rec.data.addProperty("id", id);
                if (uid != null && !rec.data.has("userId")) {
                    rec.data.addProperty("userId", uid);           // who sent it
                }
                String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                for (String t : new String[]{"createTime", lowerFirst(camel(r.collection).get(camel(r.collection).size() - 1)) + "Time"}) {
                    rec.data.addProperty(t, now);                   // when it was sent (bidTime for a GoodsBid)
                }
                all.add(rec);
            }
            for (Map.Entry<String, String> e : p.entrySet()) {
                JsonElement old = rec.data.get(e.getKey());
                boolean ownId = old != null && old.isJsonPrimitive() && old.getAsString().equals(rec.id());
                if (!NOT_STORED.contains(e.getKey()) && !e.getValue().isEmpty() && !ownId) {
                    rec.data.add(e.getKey(), value(e.getValue()));
                }
            }
        }
        if (r.plain) {
            return envelope(0, "操作成功", null);
        }
        if (r.list || r.items != null) {
            Map<String, String> paging = new HashMap<>();
            for (String k : new String[]{"token", "pageNum", "pageSize"}) {
                if (p.containsKey(k)) paging.put(k, p.get(k));
            }
            return envelope(0, "操作成功", read(r, paging, uid));
        }
        JsonElement content = rec == null ? null : r.scalar ? gson.toJsonTree(rec.id()) : fit(rec.data, r.bean);
        return envelope(0, "操作成功", content);
    }

    private JsonObject login(Route r, Map<String, String> p) {
        String phone = p.get("phoneNum");
        String code = p.get("phoneVerifyCode");
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return envelope(1, "验证码错误", null);
        }
        codes.remove(phone);
        Integer uid = users.get(phone);
        boolean first = uid == null;
        if (first) {
            uid = nextId++;
            users.put(phone, uid);
            JsonObject user = new JsonObject();
            user.addProperty("id", uid);
            user.addProperty("userId", uid);
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!e.getKey().equals("phoneVerifyCode") && !e.getValue().isEmpty()) {
                    user.add(e.getKey(), value(e.getValue()));
                }
            }
            store.computeIfAbsent("User", k -> new ArrayList<>()).add(new Rec(uid, user));
        }
        String token = new java.math.BigInteger(128, random).toString(16);
        tokens.put(token, uid);
        JsonObject bean = summary(uid, r.bean);
        bean.addProperty("token", token);
        bean.addProperty("isFirstLogin", first ? 1 : 0);
        return envelope(0, "登录成功", fit(bean, r.bean));
    }

    /**
     * What a user's own records say for a bean: isXxx flags (the user has an Xxx record), xxxNum counts
     * of the user's records in the collections xxx names, other fields from the user's latest records.
     */
    private JsonObject summary(Integer uid, Class<?> type) {
        JsonObject bean = new JsonObject();
        for (Field f : type == null ? Collections.<Field>emptyList() : fields(type)) {
            String n = f.getName();
            String counted = n.endsWith("Num") && n.length() > 3 && f.getType() != String.class
                    ? upperFirst(n.substring(0, n.length() - 3)).replaceFirst("^My(?=[A-Z])", "").replaceFirst("s$", "") : null;
            if (counted != null) {
                int count = 0;
                for (Map.Entry<String, List<Rec>> e : store.entrySet()) {
                    for (Rec x : e.getKey().contains(counted) ? e.getValue() : Collections.<Rec>emptyList()) {
                        count += uid.equals(x.owner) ? 1 : 0;
                    }
                }
                bean.addProperty(n, count);
            } else if (n.startsWith("is") && n.length() > 2 && Character.isUpperCase(n.charAt(2))) {
                String what = n.substring(2).replaceFirst("^(Have|Has|Finish)(?=[A-Z])", "");
                int flag = 0;
                for (Map.Entry<String, List<Rec>> e : store.entrySet()) {
                    for (Rec x : e.getValue()) {
                        flag |= e.getKey().contains(what) && uid.equals(x.owner) ? 1 : 0;
                    }
                }
                bean.addProperty(n, flag);
            } else if (!bean.has(n)) {
                for (List<Rec> recs : store.values()) {
                    for (Rec x : recs) {
                        if (uid.equals(x.owner) && x.data.has(n)) {
                            bean.add(n, x.data.get(n));
                        }
                    }
                }
                if (!bean.has(n) && Number.class.isAssignableFrom(f.getType())) {
                    bean.addProperty(n, 0);             // a figure no record holds
                }
            }
        }
        return bean;
    }

    /** The answer of a read: a list, a page object or one record (null when there is none). */
    private JsonElement read(Route r, Map<String, String> p, Integer uid) {
        List<Rec> all = store.getOrDefault(r.collection, Collections.<Rec>emptyList());
        Set<String> keys = keyFields.get(r.collection);
        Map<String, List<String>> filters = idParams(p);
        List<Rec> hits = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Rec x = all.get(i);
            boolean ok = !filters.isEmpty() || !r.needsToken || uid.equals(x.owner);
            for (Map.Entry<String, List<String>> f : filters.entrySet()) {
                JsonElement v = x.data.has(f.getKey()) ? x.data.get(f.getKey()) : keys.contains(f.getKey()) ? x.data.get("id") : null;
                ok &= v != null && v.isJsonPrimitive() && f.getValue().contains(v.getAsString());
            }
            if (ok) {
                hits.add(x);
            }
        }
        boolean paging = p.containsKey("pageNum") || p.containsKey("pageSize") || p.containsKey("pageCapacity");
        if (r.scalar) {
            return null;
        }
        if (!r.list && r.items != null && paging) {
            for (Rec x : hits) {
                for (Map.Entry<String, List<String>> f : filters.entrySet()) {
                    JsonElement v = x.data.has(f.getKey()) ? x.data.get(f.getKey()) : x.data.get("id");
                    if (v.getAsString().equals(x.id()) && f.getValue().contains(x.id())) {
                        return fit(x.data, r.bean, p, 2);     // the detail of one record, its lists paged
                    }
                }
            }
            List<Rec> named = hits.isEmpty() && !filters.isEmpty() ? byOwnId(null, p) : Collections.<Rec>emptyList();
            if (!named.isEmpty()) {
                return fit(named.get(0).data, r.bean, p, 2);  // the detail of a record of another collection
            }
        }
        if (!r.list && (r.items == null || (!paging && (!filters.isEmpty() || shapedLike(hits, r.bean, elementOf(r.items.getGenericType())))))) {
            if (hits.isEmpty() && !filters.isEmpty()) {
                hits = byOwnId(null, p);                // ids are unique: the record named by its own id anywhere
            }
            return hits.isEmpty() ? null : fit(hits.get(0).data, r.bean);
        }
        int size = toInt(p.containsKey("pageSize") ? p.get("pageSize") : p.get("pageCapacity"), hits.size());
        int num = Math.max(1, toInt(p.get("pageNum"), 1));
        size = Math.max(size, 1);
        JsonArray page = new JsonArray();
        Class<?> item = r.list ? r.bean : elementOf(r.items.getGenericType());
        for (int i = (num - 1) * size; i < Math.min(hits.size(), num * size); i++) {
            page.add(fit(hits.get(i).data, item));
        }
        if (r.list) {
            return page;
        }
        int pages = (hits.size() + size - 1) / size;
        JsonObject o = new JsonObject();
        for (Field f : fields(r.bean)) {
            String n = f.getName().toLowerCase();
            Class<?> c = f.getType();
            if (r.listFields.contains(f)) {
                o.add(f.getName(), f.equals(r.items) ? page : new JsonArray());
            } else if (c == int.class || c == Integer.class || c == long.class || c == Long.class) {
                if (n.contains("page") && (n.contains("total") || n.endsWith("pages"))) {
                    o.addProperty(f.getName(), pages);
                } else if (n.startsWith("total") || n.equals("count") || n.equals("size")) {
                    o.addProperty(f.getName(), hits.size());
                } else if (n.equals("pagenum")) {
                    o.addProperty(f.getName(), num);
                }
            } else if (c == boolean.class || c == Boolean.class) {
                if (n.contains("next")) o.addProperty(f.getName(), num < pages);
                else if (n.contains("last")) o.addProperty(f.getName(), num >= pages);
            }
        }
        return o;
    }

    /** Whether the latest record has more of the bean's own fields than of its items' fields. */
    private static boolean shapedLike(List<Rec> hits, Class<?> bean, Class<?> item) {
        if (hits.isEmpty()) return false;
        int own = 0, items = 0;
        for (Field f : fields(bean)) if (hits.get(0).data.has(f.getName())) own++;
        for (Field f : fields(item)) if (hits.get(0).data.has(f.getName())) items++;
        return own > items;
    }

    /** Records (of one collection, or of all when null) named by their own id: id or an xxxId holding it. */
    private List<Rec> byOwnId(String collection, Map<String, String> p) {
        List<Rec> hits = new ArrayList<>();
        Map<String, List<String>> ids = idParams(p);
        for (Map.Entry<String, List<Rec>> c : store.entrySet()) {
            for (Rec x : collection == null || collection.equals(c.getKey()) ? c.getValue() : Collections.<Rec>emptyList()) {
                for (Map.Entry<String, List<String>> e : ids.entrySet()) {
                    JsonElement own = x.data.get(e.getKey());
                    if (own != null && own.isJsonPrimitive() && own.getAsString().equals(x.id()) && e.getValue().contains(x.id()) && !hits.contains(x)) {
                        hits.add(x);
                    }
                }
            }
        }
        return hits;
    }

    /** The id params of a request (id, xxxId, xxxIds as lists), without empty ones. */
    private static Map<String, List<String>> idParams(Map<String, String> p) {
        Map<String, List<String>> out = new HashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey().endsWith("Ids") ? e.getKey().substring(0, e.getKey().length() - 1) : e.getKey();
            if ((k.endsWith("Id") || k.equals("id")) && !e.getValue().isEmpty()) {
                out.put(k, Arrays.asList(e.getValue().split(",")));
            }
        }
        return out;
    }

    /**
     * A copy of a record whose values fit the bean's field types, as a typed store would answer them.
     * Nested beans and lists it lacks are joined in: a nested bean is the record one of its xxxId values
     * names (the one with most of the bean's fields), else the record itself; a nested list holds the
     * records that name this one under an xxxId (the list of a page, its page), else it is empty.
     */
    private JsonObject fit(JsonObject data, Class<?> bean) {
        return fit(data, bean, null, 2);
    }

    private JsonObject fit(JsonObject data, Class<?> bean, Map<String, String> paging, int depth) {
        JsonObject out = data.deepCopy();
        Set<String> taken = new HashSet<>();        // lists already answered under another name
        List<JsonObject> userRecords = new ArrayList<>();
        for (Rec x : store.getOrDefault("User", Collections.<Rec>emptyList())) userRecords.add(x.data);
        for (Field f : bean == null ? Collections.<Field>emptyList() : fields(bean)) {
            JsonElement v = out.get(f.getName());
            Class<?> c = f.getType();
            boolean scalar = c.isPrimitive() || c == String.class || Number.class.isAssignableFrom(c) || c == Boolean.class;
            if ((v == null || v.isJsonNull()) && depth > 0 && data.has("id") && !scalar) {
                if (List.class.isAssignableFrom(c)) {
                    Class<?> e = elementOf(f.getGenericType());
                    boolean texts = e == String.class && collections.contains(upperFirst(f.getName()));
                    List<Rec> linked = texts ? linked(data, upperFirst(f.getName())) : e.getName().startsWith("java.") ? Collections.<Rec>emptyList() : linked(data, e);
                    if (linked.isEmpty() && keyOf(data, e) && !texts) {
                        JsonObject group = fit(data, e, null, depth - 1);        // groups keyed by this record: itself, if it holds any
                        for (Map.Entry<String, JsonElement> g : group.entrySet()) {
                            if (g.getValue().isJsonArray() && g.getValue().getAsJsonArray().size() > 0 && !data.has(g.getKey())) {
                                linked = Collections.singletonList(new Rec(null, data));
                            }
                        }
                    }
                    for (Map.Entry<String, JsonElement> l : linked.isEmpty() && !texts ? data.entrySet() : Collections.<Map.Entry<String, JsonElement>>emptySet()) {
                        if (l.getValue().isJsonArray() && l.getValue().getAsJsonArray().size() > 0 && alike(l.getValue().getAsJsonArray(), e) && linked.isEmpty()
                                && taken.add(l.getKey())) {
                            linked = new ArrayList<>();     // the same kind of list under another name (standardImgs: img), once
                            for (JsonElement x : l.getValue().getAsJsonArray()) linked.add(new Rec(null, x.getAsJsonObject()));
                        }
                    }
                    int size = paging == null ? linked.size() : Math.max(1, toInt(paging.get("pageSize"), linked.size()));
                    int from = paging == null ? 0 : (Math.max(1, toInt(paging.get("pageNum"), 1)) - 1) * size;
                    JsonArray list = new JsonArray();
                    for (int i = from; i < Math.min(linked.size(), from + size); i++) {
                        list.add(texts ? text(linked.get(i).data) : fit(linked.get(i).data, e, null, depth - 1));
                    }
                    out.add(f.getName(), list);
                } else if (!c.isPrimitive() && !c.isEnum() && !c.isArray() && !c.getName().startsWith("java.")) {
                    out.add(f.getName(), fit(joined(data, c), c, null, depth - 1));
                }
                continue;
            }
            String toggle = f.getName().startsWith("is") ? f.getName().substring(2) : "";
            if ((v == null || v.isJsonNull()) && toggles.contains(toggle) && data.has("id")) {
                int on = 2;                             // 1 when the caller's Xxx record names this one, else 2 (xxxType's "taken back")
                for (Map.Entry<String, List<Rec>> e : store.entrySet()) {
                    for (Rec x : e.getKey().endsWith(toggle) ? e.getValue() : Collections.<Rec>emptyList()) {
                        on = x.owner != null && x.owner.equals(caller) && joins(x.data).contains(data) ? 1 : on;
                    }
                }
                v = new com.google.gson.JsonPrimitive(on);
                out.add(f.getName(), v);
            }
            if ((v == null || v.isJsonNull()) && f.getName().endsWith("IsUser") && data.has("userId")) {
                v = new com.google.gson.JsonPrimitive(data.get("userId").getAsString().equals(String.valueOf(caller)) ? 1 : 0);
                out.add(f.getName(), v);                // goodsIsUser: the caller sent it
            }
            // a field of a record this one names (a user's last: the sender's own fields are not the record's)
            for (int pass = 0; pass < 3; pass++) {
                for (JsonObject x : (v == null || v.isJsonNull()) && depth > 0 && data.has("id") && scalar && pass != 1 ? joins(data) : Collections.<JsonObject>emptyList()) {
                    if (x.has(f.getName()) && !out.has(f.getName()) && userRecords.stream().anyMatch(u -> u == x) == (pass == 2)) {
                        v = x.get(f.getName());
                        out.add(f.getName(), v);
                    }
                }
                for (Map.Entry<String, JsonElement> e : (v == null || v.isJsonNull()) && scalar && pass == 1 && !f.getName().equals("id") ? data.entrySet() : Collections.<Map.Entry<String, JsonElement>>emptySet()) {
                    String k = e.getKey();              // the same name with one leading word more or less (circleLevel: buyCircleLevel, carCityId: cityId)
                    if (!k.equals("id") && !(k.endsWith("Id") && namesRecord(e.getValue())) && !out.has(f.getName()) && (oneWordMore(k, f.getName()) || oneWordMore(f.getName(), k))) {
                        v = e.getValue();
                        out.add(f.getName(), v);
                    }
                }
            }
            if ((v == null || v.isJsonNull()) && f.getName().equals("qnurl")) {
                v = new com.google.gson.JsonPrimitive(url() + "qiniu/");     // the Qiniu domain getQNUpToken gives out
                out.add(f.getName(), v);
            }
            if (v == null || v.isJsonNull()) {
                continue;
            }
            boolean text = v.isJsonPrimitive();
            try {
                if (c == String.class) {
                    out.addProperty(f.getName(), text ? v.getAsString() : v.toString());
                } else if (c == int.class || c == Integer.class || c == long.class || c == Long.class
                        || c == short.class || c == Short.class || c == byte.class || c == Byte.class) {
                    out.addProperty(f.getName(), (long) Double.parseDouble(v.getAsString()));
                } else if (c == double.class || c == Double.class || c == float.class || c == Float.class) {
                    out.addProperty(f.getName(), Double.parseDouble(v.getAsString()));
                } else if (c == boolean.class || c == Boolean.class) {
                    String b = v.getAsString();
                    out.addProperty(f.getName(), b.equals("1") || b.equalsIgnoreCase("true"));
                } else if (text || (v.isJsonArray() != (List.class.isAssignableFrom(c) || c.isArray()))) {
                    out.remove(f.getName());            // text where an object or list is wanted
                }
            } catch (RuntimeException unfit) {
                out.remove(f.getName());
            }
        }
        return out;
    }

    /** The record that one of data's xxxId values names, with most of the bean's fields; else data. */
    private JsonObject joined(JsonObject data, Class<?> bean) {
        JsonObject best = data;
        int most = 0;
        for (JsonObject x : joins(data)) {
            int n = 0;
            for (Field f : fields(bean)) if (x.has(f.getName())) n++;
            if (n > most) {
                best = x;
                most = n;
            }
        }
        return best;
    }

    /** Whether a value is the id of a stored record (not a plain value such as a city code). */
    private boolean namesRecord(JsonElement value) {
        return value.isJsonPrimitive() && record(value.getAsString()) != null;
    }

    /** The stored record with this id (ids are unique across collections), or null. */
    private JsonObject record(String id) {
        for (List<Rec> recs : store.values()) {
            for (Rec x : recs) if (x.id().equals(id)) return x.data;
        }
        return null;
    }

    /** Whether every item of the list is an object with at least two of the type's fields. */
    private static boolean alike(JsonArray list, Class<?> type) {
        for (JsonElement x : list) {
            int n = 0;
            for (Field f : fields(type)) n += x.isJsonObject() && x.getAsJsonObject().has(f.getName()) ? 1 : 0;
            if (n < 2) return false;
        }
        return true;
    }

    /** Whether name is other with one more leading camel word (buyCircleLevel, circleLevel). */
    private static boolean oneWordMore(String name, String other) {
        List<String> w = camel(name);
        return w.size() > 1 && String.join("", w.subList(1, w.size())).equals(upperFirst(other));
    }

    /** Whether items of this type are groups of data itself: they have lists, and an xxxId field that holds data's own id. */
    private static boolean keyOf(JsonObject data, Class<?> item) {
        boolean group = false;
        for (Field f : fields(item)) group |= List.class.isAssignableFrom(f.getType());
        for (Field f : group ? fields(item) : Collections.<Field>emptyList()) {
            JsonElement v = data.get(f.getName());
            if (f.getName().endsWith("Id") && v != null && v.isJsonPrimitive() && v.getAsString().equals(data.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A record as one text: its xxxName, else its xxxPhone. */
    private static JsonElement text(JsonObject data) {
        for (String end : new String[]{"Name", "Phone"}) {
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                if (e.getKey().endsWith(end) && e.getValue().isJsonPrimitive()) return e.getValue();
            }
        }
        return data.get("id");
    }

    /** The records that data's xxxId values (other than its own id) name. */
    private List<JsonObject> joins(JsonObject data) {
        List<JsonObject> out = new ArrayList<>();
        String own = data.get("id").getAsString();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : own;
            JsonObject x = e.getKey().endsWith("Id") && !v.equals(own) ? record(v) : null;
            if (x != null && !out.contains(x)) out.add(x);
        }
        return out;
    }

    /** The records, newest first, that name data's id under an xxxId (or in an xxxIds list) and share fields with item. */
    private List<Rec> linked(JsonObject data, Class<?> item) {
        return linked(data, item, null);
    }

    /** The records of one collection that name data's id. */
    private List<Rec> linked(JsonObject data, String collection) {
        return linked(data, null, collection);
    }

    private List<Rec> linked(JsonObject data, Class<?> item, String collection) {
        String id = data.get("id").getAsString();
        List<Rec> out = new ArrayList<>();
        for (Map.Entry<String, List<Rec>> c : store.entrySet()) {
            for (Rec x : collection == null || collection.equals(c.getKey()) ? c.getValue() : Collections.<Rec>emptyList()) {
                boolean names = false, shaped = false;
                for (Map.Entry<String, JsonElement> e : x.data.entrySet()) {
                    String k = e.getKey();
                    names |= (k.endsWith("Id") || k.endsWith("Ids")) && !k.equals("id") && e.getValue().isJsonPrimitive()
                            && !x.id().equals(id) && Arrays.asList(e.getValue().getAsString().split(",")).contains(id);
                }
                for (Field f : fields(item)) shaped |= x.data.has(f.getName()) && !f.getName().endsWith("Id");
                shaped |= item == null;
                if (names && shaped) out.add(x);
            }
        }
        out.sort((a, b) -> Integer.compare(Integer.parseInt(b.id()), Integer.parseInt(a.id())));
        return out;
    }

    private static JsonObject envelope(int code, String message, JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("message", message);
        if (content != null) {
            o.add("content", content);
        }
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonElement value(String v) {
        if (v.startsWith("[") || v.startsWith("{")) {
            try {
                return JsonParser.parseString(v);
            } catch (RuntimeException notJson) {
                // kept as text
            }
        }
        return new com.google.gson.JsonPrimitive(v);
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()) {
                    out.add(f);
                }
            }
        }
        return out;
    }

    private static Class<?> rawOf(Type t) {
        return t instanceof Class ? (Class<?>) t : t instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) t).getRawType() : Object.class;
    }

    private static Class<?> elementOf(Type list) {
        return list instanceof ParameterizedType ? rawOf(((ParameterizedType) list).getActualTypeArguments()[0]) : Object.class;
    }

    private static List<String> camel(String s) {
        List<String> out = new ArrayList<>();
        for (String w : s.split("(?<=[a-z0-9])(?=[A-Z])|[^A-Za-z0-9]+")) {
            if (!w.isEmpty()) out.add(upperFirst(w));
        }
        if (out.isEmpty()) out.add(upperFirst(s));
        return out;
    }

    private static boolean isVerb(String w) {
        String v = w.toLowerCase();
        return READ.contains(v) || CREATE.contains(v) || UPDATE.contains(v) || DELETE.contains(v);
    }

    private static String strip(String s, String prefix) {
        return prefix != null && s.startsWith(prefix) && s.length() > prefix.length()
                && Character.isUpperCase(s.charAt(prefix.length())) ? s.substring(prefix.length()) : null;
    }

    private static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String upperFirst(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static String lowerFirst(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static Set<String> words(String s) {
        return new HashSet<>(Arrays.asList(s.split(" ")));
    }
}
