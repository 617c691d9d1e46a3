/*
 * Serves four contexts under the API path on localhost from one HttpServer, which answers nothing
 * until start is called. start-date and end-date return the stored date, or, on POST with a
 * matching apiKey query value and a strict dd/MM/yyyy body, replace it in memory.
 * validate-passcode answers true or false by comparing the posted pass code with the password
 * setting. search walks each day of the requested range, clipped to the stored dates, with the
 * requested end exclusive and the stored end inclusive. For every Gio it builds a KinhDichResponse
 * through Solar2Lunar and KinhDichInfo, filters on the four criteria and returns one page as JSON.
 * Unparsable or absent date fields give status 400, and a reply body starting with { is labelled
 * JSON, any other as plain text.
 */
package com.bravelia.kinhdich.stubs;

import com.bravelia.kinhdich.api.model.CommonPageResponseKinhDichResponse;
import com.bravelia.kinhdich.api.model.DateRequest;
import com.bravelia.kinhdich.api.model.KinhDichResponse;
import com.bravelia.kinhdich.api.model.PassCodeRequest;
import com.bravelia.kinhdich.api.model.SearchRequest;
import com.bravelia.kinhdich.business.DateTimeUtils;
import com.bravelia.kinhdich.model.Gio;
import com.bravelia.kinhdich.model.KinhDichInfo;
import com.bravelia.kinhdich.model.NgayAmLich;
import com.bravelia.kinhdich.model.Que;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Stand-in for the app's REST backend (api/v1/kinhdich), which cannot be had here. It answers every
 * call of KinhDichRestControllerApi on this machine and computes each search result with the app's
 * own model code, as Ngay does. Its settings are stubs/backend.properties.
 */
public class BackendServer {
    private static final String API = "/api/v1/kinhdich/";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final String password;
    private final String apiKey;
    private String startDate;
    private String endDate;

    public BackendServer(Properties settings) throws IOException {
        password = settings.getProperty("password");
        apiKey = settings.getProperty("apiKey");
        startDate = settings.getProperty("startDate");
        endDate = settings.getProperty("endDate");
        server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(settings.getProperty("port"))), 0);
        server.createContext(API + "start-date", exchange -> date(exchange, true));
        server.createContext(API + "end-date", exchange -> date(exchange, false));
        server.createContext(API + "validate-passcode", exchange -> reply(exchange, 200,
                String.valueOf(password.equals(read(exchange, PassCodeRequest.class).getPassCode()))));
        server.createContext(API + "search", this::search);
    }

    /**
     * stubs/backend.properties, each key overridden by the system property kinhdich.backend.KEY.
     */
    public static Properties settings() throws IOException {
        Properties settings = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream("stubs/backend.properties"), StandardCharsets.UTF_8)) {
            settings.load(in);
        }
        for (String key : settings.stringPropertyNames()) {
            settings.setProperty(key, System.getProperty("kinhdich.backend." + key, settings.getProperty(key)));
        }
        return settings;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(settings());
        backend.start();
        System.out.println("Backend stand-in: http://localhost:" + backend.server.getAddress().getPort() + API);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** GET answers the date as dd/MM/yyyy; POST, with the right apiKey, sets it. */
    private void date(HttpExchange exchange, boolean start) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 200, start ? startDate : endDate);
        } else if (!apiKey.equals(query(exchange).get("apiKey"))) {
            reply(exchange, 403, "wrong apiKey");
        } else {
            String date = read(exchange, DateRequest.class).getDate();
            try {
                dayFormat().parse(date);
            } catch (ParseException | NullPointerException e) {
                reply(exchange, 400, "date must be dd/MM/yyyy");
                return;
            }
            if (start) {
                startDate = date;
            } else {
                endDate = date;
            }
            reply(exchange, 200, date);
        }
    }

    /**
     * One result per day and Gio hour of the asked range that lies within this server's range,
     * kept when every non-empty criterion equals the reading's name; ordered by date and hour and
     * paged from page 1.
     */
    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "10"));
        SearchRequest request = read(exchange, SearchRequest.class);
        SimpleDateFormat iso = new SimpleDateFormat(DateTimeUtils.ISO8601DATEFORMAT, Locale.getDefault());
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<KinhDichResponse> found = new ArrayList<>();
        try {
            Calendar day = midnight(iso.parse(request.getStartDate()));
            Calendar first = midnight(dayFormat().parse(startDate));
            if (day.before(first)) {
                day = first;
            }
            Date last = midnight(new Date(iso.parse(request.getEndDate()).getTime() - 1)).getTime();
            Date lastServed = dayFormat().parse(endDate);
            if (last.after(lastServed)) {
                last = lastServed;
            }
            for (; !day.getTime().after(last); day.add(Calendar.DAY_OF_MONTH, 1)) {
                NgayAmLich ngayAmLich = DateTimeUtils.getINSTANCE().Solar2Lunar(day);
                for (Gio gio : Gio.values()) {
                    KinhDichInfo info = new KinhDichInfo(ngayAmLich.cloneNgayAmLichByGio(gio));
                    KinhDichResponse response = response(utc.format(day.getTime()), gio, info);
                    if (matches(request.getChanhTuong(), response.getChanhTuong())
                            && matches(request.getHoTuong(), response.getHoTuong())
                            && matches(request.getBienTuong(), response.getBienTuong())
                            && matches(request.getLucThu(), response.getLucThu())) {
                        found.add(response);
                    }
                }
            }
        } catch (ParseException | NullPointerException e) {
            reply(exchange, 400, "startDate and endDate must be " + DateTimeUtils.ISO8601DATEFORMAT);
            return;
        }
        int total = found.size();
        CommonPageResponseKinhDichResponse body = new CommonPageResponseKinhDichResponse()
                .content(new ArrayList<>(found.subList(Math.min(Math.max(page - 1, 0) * size, total), Math.min(Math.max(page, 0) * size, total))))
                .currentPage((long) page)
                .pageSize((long) size)
                .totalElement((long) total)
                .totalPage((long) ((total + size - 1) / size));
        reply(exchange, 200, gson.toJson(body));
    }

    private static KinhDichResponse response(String date, Gio gio, KinhDichInfo info) {
        KinhDichResponse response = new KinhDichResponse()
                .date(date)
                .hourIndex(gio.getValue())
                .hourName(gio.getFullValue())
                .lunarDate(info.getNgayAmLich().toString())
                .chanhTuong(info.getChanhTuong().getValue())
                .hoTuong(info.getHoTuong().getValue())
                .bienTuong(info.getBienTuong() == null ? null : info.getBienTuong().getValue())
                .lucThu(info.getLucThu().getValue())
                .queDoiChanhTuong(new ArrayList<>())
                .nguThan(new ArrayList<>());
        for (Que que : info.getQueDoiChanhTuong()) {
            if (que != null) {
                response.addQueDoiChanhTuongItem(que.getValue());
            }
        }
        for (Que que : info.getNguThan().getValue()) {
            response.addNguThanItem(que.getValue());
        }
        return response;
    }

    private static boolean matches(String criterion, String value) {
        return criterion == null || criterion.isEmpty() || criterion.equals(value);
    }

    private static Calendar midnight(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static SimpleDateFormat dayFormat() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        format.setLenient(false);
        return format;
    }

    private <T> T read(HttpExchange exchange, Class<T> type) throws IOException {
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return gson.fromJson(in, type);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
