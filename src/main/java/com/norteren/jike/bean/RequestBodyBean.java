/*
 * Describes one outgoing request as a plain mutable tree: three top-level strings, a params value
 * of any class, and a nested holder of nine device and client strings. Nothing here builds, checks
 * or serializes anything; a caller fills each part through the setters, and any part left unset
 * stays null. setBaseRequest stores the reference it is given, so later edits to that holder show
 * through this request.
 */
package com.norteren.jike.bean;

/**
 * The request envelope that BaseRequestBody turns into JSON: api names the operation and
 * params holds the caller's model, whatever its type.
 */
public class RequestBodyBean {
    private String api;
    private String version;
    private String platform;
    /**
     * Typed as Object so a model of any class fits; the compiler checks nothing about what is
     * stored, and whatever reads it has to go by the runtime class of the value.
     */
    private Object params;
    /**
     * Null until setBaseRequest is called; unlike params, it has a fixed shape.
     */
    private BaseRequestDTO baseRequest;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public BaseRequestDTO getBaseRequest() {
        return baseRequest;
    }

    public void setBaseRequest(BaseRequestDTO baseRequest) {
        this.baseRequest = baseRequest;
    }

    /**
     * Device fields sent with every request.
     */
    public static class BaseRequestDTO {
        private String appVersion;
        private String deviceId;
        private String deviceMake;
        private String deviceModel;
        private String deviceOs;
        private String deviceOsVersion;
        private String network;
        private String ip;
        /**
         * Every device field, page included, is a string, so numeric values such as a version code
         * must be turned into text before they are set.
         */
        private String page;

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

        public String getDeviceMake() {
            return deviceMake;
        }

        public void setDeviceMake(String deviceMake) {
            this.deviceMake = deviceMake;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getDeviceOs() {
            return deviceOs;
        }

        public void setDeviceOs(String deviceOs) {
            this.deviceOs = deviceOs;
        }

        public String getDeviceOsVersion() {
            return deviceOsVersion;
        }

        public void setDeviceOsVersion(String deviceOsVersion) {
            this.deviceOsVersion = deviceOsVersion;
        }

        public String getNetwork() {
            return network;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
