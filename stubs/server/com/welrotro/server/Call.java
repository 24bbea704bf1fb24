// Stand-in for the app's backend server (its HTTP API behind data/api/ApiService). This file: one API call
// (decrypted request map, caller, state) and reply helpers.
package com.welrotro.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** One call as the routes see it, plus the small helpers every area uses. */
public final class Call {
    final State state;
    final Map<String, Object> body;
    final String deviceId;
    final String baseUrl;
    private final State.User user;

    Call(State state, Map<String, Object> body, State.User user, String deviceId, String baseUrl) {
        this.state = state;
        this.body = body;
        this.user = user;
        this.deviceId = deviceId;
        this.baseUrl = baseUrl;
    }

    /** The caller; on paths registered with auth() it is never null. */
    State.User user() {
        return user;
    }

    boolean loggedIn() {
        return user != null;
    }

    /** A request value as text (numbers without ".0"), or null when absent. */
    String str(String key) {
        return text(body.get(key));
    }

    /** A required value: absent or blank fails with {@code message}. */
    String need(String key, String message) {
        String value = str(key);
        if (value == null || value.trim().isEmpty()) {
            throw fail(message);
        }
        return value.trim();
    }

    int num(String key) {
        return (int) lng(key);
    }

    long lng(String key) {
        String value = str(key);
        try {
            return value == null || value.isEmpty() ? 0 : new java.math.BigDecimal(value.trim()).longValue();
        } catch (NumberFormatException e) {
            throw fail("参数格式有误");
        }
    }

    @SuppressWarnings("unchecked")
    List<Object> list(String key) {
        Object value = body.get(key);
        return value instanceof List ? (List<Object>) value : Collections.emptyList();
    }

    int pageNo() {
        return Math.max(1, num("pageNo"));
    }

    int pageSize(int fallback) {
        int size = num("pageSize");
        return size > 0 ? size : fallback;
    }

    /** The rows of {@code list} that pass {@code test}. */
    static <T> List<T> where(List<T> list, Predicate<T> test) {
        List<T> rows = new ArrayList<>();
        for (T row : list) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row of {@code list} that passes {@code test}, or null. */
    static <T> T find(List<T> list, Predicate<T> test) {
        List<T> rows = where(list, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first row of {@code list} that passes {@code test}; with none, fails with {@code message}. */
    static <T> T first(List<T> list, Predicate<T> test, String message) {
        T row = find(list, test);
        if (row == null) {
            throw fail(message);
        }
        return row;
    }

    /** True for rows of the caller ({@code userId} is the row's owner). */
    boolean mine(String userId) {
        return user.id.equals(userId);
    }

    static String text(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value.toString();
    }

    static BackendServer.Fail fail(String message) {
        return new BackendServer.Fail(500, message);
    }

    /** An ordered map from key/value pairs. */
    static Map<String, Object> m(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** One page of {@code all} as {records, hasNextPage}. */
    static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        return m("records", slice(all, pageNo, pageSize), "hasNextPage", (long) pageNo * pageSize < all.size());
    }

    static <T> List<T> slice(List<T> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** Cents as "19.90". */
    static String yuan(long cents) {
        return (cents < 0 ? "-" : "") + Math.abs(cents) / 100 + "." + String.format("%02d", Math.abs(cents) % 100);
    }

    /** Yuan text ("19.9") as cents. */
    static long cents(String yuan) {
        try {
            return new java.math.BigDecimal(yuan.trim()).movePointRight(2).longValue();
        } catch (RuntimeException e) {
            throw fail("金额格式有误");
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String month() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }
}
