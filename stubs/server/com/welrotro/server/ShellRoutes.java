// Stand-in for the app's backend server (its HTTP API behind data/api/ApiService). This file: the shell's paths
// (splash popup, version, banners, home top, home forest list, news, agreements). All public.
package com.welrotro.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShellRoutes {
    private ShellRoutes() {
    }

    static void register(BackendServer server) {
        server.open("broadcast_pic/get_popup", call -> call.state.splash);
        server.open("comm/check/appVersion", call -> newer((String) call.state.version.get("version"), call.str("version"))
                ? call.state.version : null);
        server.open("broadcast_pic/get_home/v2", call -> {
            Map<String, Object> top = new LinkedHashMap<>(map(call.state.pages.get("homeTop")));
            top.put("treeBroadcastList", banners(call.state, "home"));
            return top;
        });
        server.open("goods_senlin/query_goods/list", call -> {
            List<Object> records = new ArrayList<>();
            for (State.Forest forest : call.state.forests) {
                if (forest.soldOut == 0) {
                    records.add(ForestRoutes.homeForest(call, forest));
                }
            }
            return Call.page(records, call.pageNo(), call.pageSize(10));
        });
        server.open("broadcast_pic/get_list/v2", call -> banners(call.state, "list" + call.num("type")));
        server.open("news/broadcastPicAndType", call -> {
            Map<String, Object> page = new LinkedHashMap<>(map(call.state.pages.get("news")));
            page.put("broadcastPicList", banners(call.state, "news"));
            page.put("newsTypeList", call.state.newsTypes);
            return page;
        });
        server.open("news/list/v2", call -> Call.page(Call.where(call.state.news, news -> call.str("type") == null
                || call.str("type").equals(news.get("type"))), call.pageNo(), call.pageSize(16)));
        server.open("comm/agreement/get", call -> Call.first(call.state.agreements,
                agreement -> agreement.get("type").equals(call.str("type")), "协议不存在"));
        server.open("comm/agreement/list", call -> call.state.agreements);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    /** The banners shown at {@code place}, without the place itself. */
    static List<Object> banners(State state, String place) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> banner : state.banners) {
            if (place.equals(banner.get("place"))) {
                Map<String, Object> copy = new LinkedHashMap<>(banner);
                copy.remove("place");
                list.add(copy);
            }
        }
        return list;
    }

    /** True when version {@code latest} is above {@code current} ("1.1.0" > "1.0.9"). */
    static boolean newer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = (current == null ? "0" : current).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? digits(a[i]) : 0;
            int y = i < b.length ? digits(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int digits(String part) {
        String number = part.replaceAll("\\D", "");
        return number.isEmpty() ? 0 : Integer.parseInt(number);
    }
}
