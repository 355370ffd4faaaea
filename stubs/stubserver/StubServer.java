/*
 * Stand-in for the app's HTTP server (api/ApiService, api/ServerUrls), which can't be had here: a small
 * JDK HttpServer on loopback that answers every ApiService path the app's jobs call. It loads its data
 * (users, stations, collectors, inverters, alarms, SIM cards, dealer codes) from
 * stubs/stubserver/data.json, computes each answer from the request's form fields and that data (power
 * readings at 5-minute slots follow from each inverter's peak, the stored daily sky digits and the sun), and
 * keeps in memory what requests change.
 * Point the app at it with -Dvalnovik.server=http://127.0.0.1:PORT. Run alone: java stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.stream.Collectors;

public class StubServer {

    /** Readings run from the station's sunrise (slot 0, 05:00 unless data.json says) to 14 hours later (slot 168), 5 minutes apart. */
    static final int SLOTS = 168;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final String[] ATTRIBS = {"直流电压(V)", "直流电流(A)", "交流电压(V)", "交流电流(A)", "输出功率(W)",
            "电网频率(Hz)", "当日发电量(kWh)", "机内温度(℃)"};

    static class Data {
        String weather;
        List<User> users;
        Map<String, Integer> dealerCodes;
        List<Station> stations;
        List<Collector> collectors;
        List<Inverter> inverters;
        List<Alarm> alarms;
        List<Card> cards;
        Map<String, String> pay;
        List<Map<String, Object>> orders = new ArrayList<>();
    }

    static class User { int userId, isAdmin, powerId, parentId; String userCode, userPwd, userName, dealerCode; }

    static class Station { int powerId, userId, built; String powerName, powerDes, longitude, latitude, sunrise; double powerCap, elecPrice; }

    /** until: the last day it reported; none = still online. */
    static class Collector { String collectId, collectName; int powerId, added; Integer until; }

    static class Inverter { String deviceId, deviceName, deviceModel; int errorLevel; double peak; }

    static class Alarm { String deviceId, attribName, time; int errorLevel, recover, day; }

    static class Card { String ccid, collectId, collectName, msisdn; int powerId, collectType, open; double totalFlow, restFlow; }

    /** The JSON of the form field kstarCollect. */
    static class Collect { String id, collectName; int powerId; }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Data data;
    final HttpServer server;

    StubServer(int port) throws IOException {
        data = gson.fromJson(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data.json")), StandardCharsets.UTF_8), Data.class);
        // Binds to the loopback address only, so unlike the app's real server, which phones reach
        // over the network, only clients on this same machine can connect to it.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on loopback; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.port());
    }


    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").trim();
        if (path.startsWith("app/")) {
            path = path.substring(4);  // both "app/x" and "x" forms of a path are one path here
        }
        Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
        Map<String, String> f = form(body.hasNext() ? body.next() : "");
        Object answer;
        int status = 200;
        synchronized (this) {
            try {
                answer = answer(path, f);
            } catch (RuntimeException e) {
                answer = fail("请求参数错误: " + e, null);
            }
            if (answer == null) {
                status = 404;
                answer = fail("no such path: " + path, null);
            }
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    Object answer(String path, Map<String, String> f) {
        switch (path) {
            case "system/login": return login(f.get("userName"), f.get("password"));
            case "system/user/interface/userregister1": return register(f.get("userRegister"));
            case "system/user/interface/update/parentid": return bind(num(f, "powerId"), f.get("dealerCode"));
            case "station/interface/info": return stationInfo(num(f, "powerId"));
            case "station/interface/list/search": return stationList(num(f, "powerId"));
            case "system/station/interface/tree": return tree(num(f, "powerId"));
            case "monitor/device/manage/interface/inverter/list": return managedList(f);
            case "station/interface/pandect/chartmap/history":
                return dayChart(invertersOf(station(num(f, "powerId"))), f.get("stime"));
            case "station/interface/pandect/chart/history": return stationChart(f);
            case "monitor/device/manage/interface/inverter/generator": return generator(f);
            case "station/interface/detail/device/real": return deviceReal(inverter(f.get("deviceId")));
            case "monitor/device/manage/interface/details/frame": return frames(inverter(f.get("deviceId")), f.get("stime"));
            case "station/interface/alarm/search": return alarms(num(f, "powerId"), num(f, "type"));
            case "system/collector/interface/add": return addCollector(gson.fromJson(f.get("kstarCollect"), Collect.class));
            case "monitor/station/interface/updatestation": return updateStation(gson.fromJson(f.get("pmsPower"), Station.class));
            case "monitor/station/interface/inverter/delete": return deleteInverter(f.get("collectId"));
            case "recharge/interface/collect/ccid/list": return cards(num(f, "powerId"), num(f, "pageNum"), num(f, "pageSize"));
            case "tenpay/prepay": return prepay(f.get("totalFee"), f.get("deviceInfo"), f.get("attach"));
            default: return null;
        }
    }


    Object login(String userCode, String password) {
        for (User u : data.users) {
            if (u.userCode.equals(userCode) && u.userPwd.equals(password)) {
                Station s = station(u.powerId);
                return ok(m("userId", u.userId, "userName", u.userName, "userCode", u.userCode, "isAdmin", u.isAdmin,
                        "powerId", u.powerId, "powerName", s.powerName, "powerCap", s.powerCap, "powerDes", s.powerDes,
                        "longitude", s.longitude, "latitude", s.latitude, "parentId", u.parentId == 0 ? null : u.parentId));
            }
        }
        return fail("用户名或密码错误", null);
    }

    /** userRegister carries the user's and the station's fields under their own names. */
    Object register(String json) {
        User u = gson.fromJson(json, User.class);
        if (data.users.stream().anyMatch(x -> x.userCode.equals(u.userCode))) {
            return fail("账号已存在", u.userCode);
        }
        Station s = gson.fromJson(json, Station.class);
        u.userId = s.userId = data.users.stream().mapToInt(x -> x.userId).max().orElse(0) + 1;
        u.powerId = s.powerId = data.stations.stream().mapToInt(x -> x.powerId).max().orElse(100) + 1;
        u.parentId = data.dealerCodes.getOrDefault(u.dealerCode, 0);
        data.users.add(u);
        data.stations.add(s);
        String collectId = gson.fromJson(json, Collector.class).collectId;
        if (collectId != null && !collectId.isEmpty() && collector(collectId) == null) {
            newCollector(collectId, collectId, s.powerId);
        }
        return ok(u.userCode, "注册成功");
    }

    Object bind(int powerId, String dealerCode) {
        Integer dealer = data.dealerCodes.get(dealerCode.trim());
        Station s = station(powerId);
        if (dealer == null || s == null) {
            return fail("经销商代码不存在", null);
        }
        user(s.userId).parentId = dealer;
        return ok(null);
    }


    Object stationInfo(int powerId) {
        Station s = station(powerId);
        if (s == null) {
            return fail("电站不存在", null);
        }
        Map<String, Object> st = stationRow(s);
        double total = (double) st.get("totalGen");
        double dayMax = Arrays.stream(readings(invertersOf(s), 0)).max().orElse(0);
        return ok(m("earnings", r2((double) st.get("dayGen") * s.elecPrice), "forest", r2(total * 0.997 / 18.3),
                "total", invertersOf(s).size(), "data", st, "totalGene", total, "carbinEmiss", r2(total * 0.997),
                "saveCoal", r2(total * 0.4), "dayMax", r2(dayMax), "totalEarning", r2(total * s.elecPrice)));
    }

    Map<String, Object> stationRow(Station s) {
        List<Inverter> vs = invertersOf(s);
        LocalDate t = LocalDate.now();
        double total = kwh(vs, first(vs), t);
        return m("powerId", s.powerId, "powerName", s.powerName, "powerCap", s.powerCap,
                "realPower", realPower(vs), "dayGen", kwh(vs, t, t), "monthGen", kwh(vs, t.withDayOfMonth(1), t),
                "yearGen", kwh(vs, t.withDayOfYear(1), t), "totalGen", total,
                "equHour", (int) (total / Math.max(s.powerCap, 1)),
                "errorLevel", vs.stream().mapToInt(v -> v.errorLevel).max().orElse(0),
                "buildTime", t.plusDays(s.built).format(DAY), "powerDes", s.powerDes, "elecPrice", s.elecPrice);
    }

    Object stationList(int powerId) {
        if (station(powerId) == null) {
            return fail("电站不存在", null);
        }
        return ok(visible(powerId).stream().map(this::stationRow).collect(Collectors.toList()));
    }

    Object tree(int powerId) {
        return ok(visible(powerId).stream().map(s -> m("powerId", s.powerId, "powerName", s.powerName))
                .collect(Collectors.toList()));
    }

    /** The device list: inverters of the stations the powerId sees, filtered by error level and name, sorted by add time. */
    Object managedList(Map<String, String> f) {
        int level = num(f, "errorLevel");
        String name = f.getOrDefault("deviceName", ""), order = f.getOrDefault("order", "");
        List<Inverter> vs = visible(num(f, "powerId")).stream().flatMap(s -> invertersOf(s).stream())
                .filter(v -> (level < 0 || v.errorLevel == level) && v.deviceName.contains(name)).collect(Collectors.toList());
        Comparator<Inverter> byTime = Comparator.comparingInt(v -> collector(v).added);
        if (order.equals("asc") || order.equals("desc")) {
            vs.sort(order.equals("asc") ? byTime : byTime.reversed());
        }
        return ok(m("list", rows(vs)));
    }

    List<Object> rows(List<Inverter> vs) {
        List<Object> list = new ArrayList<>();
        LocalDate t = LocalDate.now();
        for (Inverter v : vs) {
            Collector c = collector(v);
            List<Inverter> one = Collections.singletonList(v);
            list.add(m("deviceId", v.deviceId, "deviceName", v.deviceName, "deviceModel", v.deviceModel,
                    "collectId", c.collectId, "collectName", c.collectName, "collectStatus", c.until == null ? 1 : 0,
                    "powerName", station(c.powerId).powerName, "errorLevel", v.errorLevel,
                    "dayGen", kwh(one, t, t), "realPower", realPower(one)));
        }
        return list;
    }

    Object addCollector(Collect c) {
        if (station(c.powerId) == null) {
            return fail("电站不存在", null);
        }
        if (collector(c.id) != null) {
            return fail("采集器已存在", null);
        }
        newCollector(c.id, c.collectName, c.powerId);
        return ok(null);
    }

    /** A new collector has sent nothing yet; its inverter (address 01) appears in the device list. */
    void newCollector(String id, String name, int powerId) {
        data.collectors.add(gson.fromJson(gson.toJsonTree(m("collectId", id, "collectName", name, "powerId", powerId,
                "until", -1)), Collector.class));
        data.inverters.add(gson.fromJson(gson.toJsonTree(m("deviceId", "1" + id + "01", "deviceName", name,
                "deviceModel", "", "errorLevel", 1)), Inverter.class));
    }

    Object updateStation(Station p) {
        Station s = station(p.powerId);
        if (s == null) {
            return fail("电站不存在", null);
        }
        if (p.powerName.trim().isEmpty()) {
            return fail("电站名称不能为空", null);
        }
        s.powerName = p.powerName;
        s.powerCap = p.powerCap;
        s.powerDes = p.powerDes;
        s.elecPrice = p.elecPrice;
        return ok(null);
    }

    /** The app sends the device id less its first and last two characters, i.e. the collector id. */
    Object deleteInverter(String collectId) {
        boolean gone = data.inverters.removeIf(v -> collectIdOf(v).equals(collectId));
        data.collectors.removeIf(c -> c.collectId.equals(collectId));
        return gone ? ok(null) : fail("设备不存在", null);
    }

    /** type 0: all alarms of the visible stations; 1: those not recovered; 2: the recovered ones. */
    Object alarms(int powerId, int type) {
        List<Station> ss = visible(powerId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Alarm a : data.alarms) {
            Inverter v = inverter(a.deviceId);
            if ((type == 0 || a.recover == type - 1) && v != null && ss.contains(station(collector(v).powerId))) {
                list.add(m("deviceName", v.deviceName, "attribName", a.attribName,
                        "errorLevel", a.errorLevel, "recover", a.recover,
                        "saveTime", LocalDate.now().plusDays(a.day).format(DAY) + " " + a.time));
            }
        }
        list.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("saveTime")).reversed());
        return ok(list);
    }


    Object cards(int powerId, int pageNum, int pageSize) {
        if (station(powerId) == null) {
            return fail("电站不存在", null);
        }
        List<Station> ss = visible(powerId);
        LocalDate t = LocalDate.now();
        List<Object> list = data.cards.stream().filter(c -> ss.contains(station(c.powerId))).map(c -> m("ccid", c.ccid,
                "collectId", c.collectId, "collectName", c.collectName, "collectType", c.collectType, "msisdn", c.msisdn,
                "opentime", t.plusDays(c.open).format(COMPACT), "endtime", t.plusDays(c.open + 365).format(COMPACT),
                "totalFlow", c.totalFlow, "restFlow", c.restFlow, "userFlow", r2(c.totalFlow - c.restFlow)))
                .collect(Collectors.toList());
        int from = Math.min(list.size(), (pageNum - 1) * pageSize);
        return ok(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    /** Makes an unpaid WeChat order; the sign is WeChat's MD5 over the sorted fields and the merchant key. */
    Object prepay(String totalFee, String deviceInfo, String attach) {
        // The prepay id is made here from the clock and the order count instead of coming from
        // WeChat's unified order API, so WeChat holds no such order; no path in this server ever
        // moves an order out of its NOTPAY state.
        Map<String, Object> o = m("appid", data.pay.get("appid"), "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "package", "Sign=WXPay", "partnerid", data.pay.get("partnerid"),
                "prepayid", "wx" + System.currentTimeMillis() + data.orders.size(),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        o.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        o.put("sign", md5(sb + "key=" + data.pay.get("key")));
        data.orders.add(m("prepayid", o.get("prepayid"), "totalFee", Math.round(Double.parseDouble(totalFee) * 100),
                "ccids", deviceInfo.split(","), "attach", attach, "state", "NOTPAY"));
        return o;
    }


    Object stationChart(Map<String, String> f) {
        List<Inverter> vs = invertersOf(station(num(f, "powerId")));
        switch (num(f, "type")) {
            case 1: return ok(monthBars(vs, f.get("stime")));
            case 2: return ok(yearBars(vs, f.get("stime")));
            case 3: return ok(allBars(vs));
            default: return fail("type不正确", f.get("type"));
        }
    }

    Object generator(Map<String, String> f) {
        List<Inverter> vs = Collections.singletonList(inverter(f.get("deviceId")));
        switch (num(f, "flag")) {
            case 0: return dayChart(vs, f.get("stime"));
            case 2: return ok(m("dayList", monthBars(vs, f.get("stime"))));
            case 3: return ok(m("monthList", yearBars(vs, f.get("stime"))));
            case 4: return ok(m("list", allBars(vs)));
            default: return fail("flag不正确", f.get("flag"));
        }
    }

    Object dayChart(List<Inverter> vs, String stime) {
        LocalDate day = LocalDate.parse(stime, DAY);
        double[] p = readings(vs, offset(day));
        List<Double> points = new ArrayList<>();
        for (double x : p) {
            points.add(r2(x));
        }
        return ok(m("response_code", p.length > 0 ? 200 : 204,
                "startTime", stime + " " + (vs.isEmpty() ? "05:00" : sunrise(vs.get(0))) + ":00",
                "realpower", points, "day", (int) kwh(vs, day, day)));
    }

    List<Double> monthBars(List<Inverter> vs, String stime) {
        YearMonth ym = YearMonth.parse(stime);
        List<Double> list = new ArrayList<>();
        for (int i = 1; i <= ym.lengthOfMonth() && !ym.isAfter(YearMonth.now()); i++) {  // none for a month to come
            list.add(kwh(vs, ym.atDay(i), ym.atDay(i)));
        }
        return list;
    }

    List<Double> yearBars(List<Inverter> vs, String stime) {
        List<Double> list = new ArrayList<>();
        for (int i = 1; i <= 12 && Integer.parseInt(stime) <= LocalDate.now().getYear(); i++) {  // none for a year to come
            YearMonth ym = YearMonth.of(Integer.parseInt(stime), i);
            list.add(kwh(vs, ym.atDay(1), ym.atEndOfMonth()));
        }
        return list;
    }

    List<Object> allBars(List<Inverter> vs) {
        List<Object> list = new ArrayList<>();
        for (int y = first(vs).getYear(); y <= LocalDate.now().getYear(); y++) {
            list.add(m("stime", "" + y, "attribValue", "" + kwh(vs, LocalDate.of(y, 1, 1), LocalDate.of(y, 12, 31))));
        }
        return list;
    }

    Object deviceReal(Inverter v) {
        Collector c = collector(v);
        Station s = station(c.powerId);
        List<Inverter> one = Collections.singletonList(v);
        LocalDate t = LocalDate.now();
        double total = kwh(one, first(one), t);
        return ok(m("powerId", s.powerId, "powerName", s.powerName, "powerCap", v.deviceModel,
                "realPower", realPower(one), "dayGen", kwh(one, t, t), "monthGen", kwh(one, t.withDayOfMonth(1), t),
                "yearGen", kwh(one, t.withDayOfYear(1), t), "totalGen", total, "equHour", (int) (total * 1000 / v.peak),
                "errorLevel", v.errorLevel, "buildTime", t.plusDays(c.added).format(DAY), "powerDes", s.powerDes));
    }

    /** One inverter's records of a day: time key -> the values it reported at that time. */
    Object frames(Inverter v, String stime) {
        double[] p = readings(Collections.singletonList(v), offset(LocalDate.parse(stime, DAY)));
        Map<String, Object> frames = new LinkedHashMap<>();
        double energy = 0;
        for (int i = 0; i < p.length; i++) {
            energy += p[i] / 12000;
            if (p[i] <= 0) {
                continue;
            }
            double load = p[i] / v.peak, dcV = 300 + 60 * load, acV = 230 + 2 * Math.sin(i);
            double[] values = {dcV, p[i] / 0.97 / dcV, acV, p[i] / acV, p[i], 50 + 0.02 * Math.sin(i * 1.3), energy,
                    25 + 20 * load};
            String time = stime + " " + sunrise(v).plusMinutes(5L * i) + ":00";
            List<Object> rows = new ArrayList<>();
            for (int a = 0; a < ATTRIBS.length; a++) {
                rows.add(m("attribId", a + 1, "attribName", ATTRIBS[a], "attribValue", r2(values[a]), "saveTime", time));
            }
            frames.put(time, rows);
        }
        return ok(frames);
    }

    /**
     * The power (W) a set of inverters reported at each 5-minute slot of the day `off` days from today: one
     * value per slot up to the last reported one (today: up to now), none on days they sent nothing.
     */
    double[] readings(List<Inverter> vs, int off) {
        double[] sum = new double[0];
        for (Inverter v : vs) {
            Collector c = collector(v);
            int last = off < 0 ? SLOTS : off == 0 ? Math.min(SLOTS, nowSlot(v)) : -1;
            if (off < c.added || off > (c.until == null ? 0 : c.until) || last < 0) {
                continue;
            }
            if (sum.length < last + 1) {
                sum = Arrays.copyOf(sum, last + 1);
            }
            double sky = 0.35 + 0.065 * (data.weather.charAt(Math.floorMod(-off, data.weather.length())) - '0');
            double season = 0.8 + 0.2 * Math.cos(2 * Math.PI * (LocalDate.now().plusDays(off).getDayOfYear() - 172) / 365);
            for (int i = 0; i <= last; i++) {
                sum[i] += Math.round(v.peak * sky * season * Math.sin(Math.PI * i / SLOTS)
                        * (1 + 0.08 * Math.sin(i * 0.9 + off)) * 10) / 10.0;
            }
        }
        return sum;
    }

    /** kWh generated from `from` to `to` (both included). */
    double kwh(List<Inverter> vs, LocalDate from, LocalDate to) {
        double sum = 0;
        for (int off = offset(from); off <= Math.min(0, offset(to)); off++) {
            for (double p : readings(vs, off)) {
                sum += p / 12000;
            }
        }
        return r2(sum);
    }

    double realPower(List<Inverter> vs) {
        double[] p = readings(vs, 0);
        return p.length > 0 && nowSlot(vs.get(0)) <= SLOTS ? r2(p[p.length - 1]) : 0;
    }

    int nowSlot(Inverter v) {
        int minutes = LocalTime.now().toSecondOfDay() / 60 - sunrise(v).toSecondOfDay() / 60;
        return minutes < 0 ? -1 : minutes / 5;
    }

    /** The clock time of an inverter's slot 0: its station's sunrise. */
    LocalTime sunrise(Inverter v) {
        String t = station(collector(v).powerId).sunrise;
        return t == null ? LocalTime.of(5, 0) : LocalTime.parse(t);
    }

    static int offset(LocalDate day) {
        return (int) ChronoUnit.DAYS.between(LocalDate.now(), day);
    }

    /** The first day any of the inverters reported (today when none did). */
    LocalDate first(List<Inverter> vs) {
        return LocalDate.now().plusDays(vs.stream().mapToInt(v -> collector(v).added).min().orElse(0));
    }


    Station station(int powerId) {
        return data.stations.stream().filter(s -> s.powerId == powerId).findFirst().orElse(null);
    }

    User user(int userId) {
        return data.users.stream().filter(u -> u.userId == userId).findFirst().orElse(null);
    }

    Collector collector(String collectId) {
        return data.collectors.stream().filter(c -> c.collectId.equals(collectId)).findFirst().orElse(null);
    }

    Collector collector(Inverter v) {
        return collector(collectIdOf(v));
    }

    static String collectIdOf(Inverter v) {
        return v.deviceId.substring(1, v.deviceId.length() - 2);
    }

    Inverter inverter(String deviceId) {
        return data.inverters.stream().filter(v -> v.deviceId.equals(deviceId)).findFirst().orElse(null);
    }

    List<Inverter> invertersOf(Station s) {
        return data.inverters.stream().filter(v -> collector(v) != null && collector(v).powerId == s.powerId)
                .collect(Collectors.toList());
    }

    /** A station and, when its owner is a dealer, the stations of the users bound to that dealer. */
    List<Station> visible(int powerId) {
        Station own = station(powerId);
        User owner = own == null ? null : user(own.userId);
        return data.stations.stream().filter(s -> s == own || owner != null && owner.isAdmin == 1
                && user(s.userId).parentId == owner.userId).collect(Collectors.toList());
    }


    static Map<String, Object> ok(Object data) {
        return ok(data, "操作成功");
    }

    static Map<String, Object> ok(Object data, String message) {
        return m("meta", m("success", true, "message", message), "data", data);
    }

    static Map<String, Object> fail(String message, Object data) {
        return m("meta", m("success", false, "message", message), "data", data);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static int num(Map<String, String> f, String key) {
        return Integer.parseInt(f.get(key).trim());
    }

    static double r2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> f = new HashMap<>();
        for (String kv : body.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
        return f;
    }

    static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
