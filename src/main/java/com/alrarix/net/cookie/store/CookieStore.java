/*
 * Cookie store contract keyed by OkHttp HttpUrl: it saves one cookie or a list, loads and lists
 * cookies, and removes one cookie, all cookies of a URL, or every cookie.
 */
package com.alrarix.net.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    void saveCookie(HttpUrl url, List<Cookie> cookies);

    void saveCookie(HttpUrl url, Cookie cookie);

    List<Cookie> loadCookie(HttpUrl url);

    List<Cookie> getCookie(HttpUrl url);  //获取到某个ur的Cookie

    List<Cookie> getAllCookie();         //获取当前所有保存的Cookie

    boolean removeCookie(HttpUrl url, Cookie cookie);   //移除指定对象的Cookie

    boolean removeCookie(HttpUrl url);  //移除某个ur的Cookie

    boolean removeAllCookie();             //移除所有的Cookie
}
