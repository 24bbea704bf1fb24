/*
 * Wraps an OkHttp Cookie for Java serialization. Both Cookie fields are transient, so the custom
 * writeObject and readObject pair carries all the data. readObject rebuilds a new Cookie into
 * clientCookie, and getCookie prefers that rebuilt cookie over the wrapped one.
 */
package com.alrarix.net.cookie.store;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableHttpCookie implements Serializable {

    private static final long serialVersionUID = 6374381323722046732L;

    /**
     * After deserialization this stays null, because transient fields are not restored; getCookie
     * then returns clientCookie.
     */
    private transient final Cookie cookie;

    private transient Cookie clientCookie;

    public SerializableHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        Cookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }

    //自定义序列化方法
    private void writeObject(ObjectOutputStream out) throws IOException {
        // These writes must stay in the same order as the reads in readObject, or stored cookies
        // are read into the wrong fields.
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    //自定义反序列化方法
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String _name = (String) in.readObject();
        String _value = (String) in.readObject();
        long _expiresAt = in.readLong();
        String _domain = (String) in.readObject();
        String _path = (String) in.readObject();
        boolean _secure = in.readBoolean();
        boolean _httpOnly = in.readBoolean();
        boolean _hostOnly = in.readBoolean();
        boolean _persistent = in.readBoolean();
        Cookie.Builder _builder = new Cookie.Builder().name(_name).value(_value).expiresAt(_expiresAt);
        // hostOnlyDomain matches only that exact host, while domain also matches subdomains, so
        // the flag restores the original scope.
        if (_hostOnly) {
            _builder = _builder.hostOnlyDomain(_domain);
        } else {
            _builder = _builder.domain(_domain);
        }
        _builder = _builder.path(_path);
        if (_secure) {
            _builder = _builder.secure();
        }
        if (_httpOnly) {
            _builder = _builder.httpOnly();
        }
        clientCookie = _builder.build();
    }
}
