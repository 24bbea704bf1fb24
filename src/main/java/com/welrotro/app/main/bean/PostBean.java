/*
 * Holds a generic request envelope: bizData carries a payload of type T alongside string metadata
 * such as the request id, device and version details, the encryption fields, location and channel.
 * The class has no constructor logic, so every field is null until its setter runs.
 */
package com.welrotro.app.main.bean;

import java.io.Serializable;

/**
 * Serialization only works when the object in bizData is also serializable; otherwise Java
 * serialization throws NotSerializableException when the object is written.
 */
public class PostBean<T> implements Serializable {

    private String requestId;

    /**
     * The caller fixes T for each instance, so PostBean<Map<String,Object>> and PostBean<SomeBean>
     * are different types at compile time but erase to the same class at run time.
     */
    private T bizData;

    private String opSysFlag;

    private String opSysVer;

    private String appVersion;

    private String deviceId;

    private String deviceMod;

    /**
     * encryptFlag and encryptKey are plain Strings that this class neither sets nor checks.
     */
    private String encryptFlag;

    private String encryptKey;

    private String location;

    private String channel;

    public String getRequestId() {
        return requestId;
    }

    public T getBizData() {
        return bizData;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setBizData(T bizData) {
        this.bizData = bizData;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getOpSysFlag() {
        return opSysFlag;
    }

    public void setOpSysFlag(String opSysFlag) {
        this.opSysFlag = opSysFlag;
    }

    public String getOpSysVer() {
        return opSysVer;
    }

    public void setOpSysVer(String opSysVer) {
        this.opSysVer = opSysVer;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceMod() {
        return deviceMod;
    }

    public void setDeviceMod(String deviceMod) {
        this.deviceMod = deviceMod;
    }

    public String getEncryptFlag() {
        return encryptFlag;
    }

    public void setEncryptFlag(String encryptFlag) {
        this.encryptFlag = encryptFlag;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
