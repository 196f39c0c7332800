/*
 * Wraps an operation name and its parameters in a JSON envelope, adding fixed version and platform
 * values and a block of device fields. It returns the envelope as an OkHttp body with a UTF-8 JSON
 * media type; BaseObserver.refreshToken builds its request this way.
 */
package com.norteren.jike.api;

import com.google.gson.Gson;
import com.norteren.jike.bean.RequestBodyBean;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.utils.StringUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseRequestBody<T> {

    public RequestBody structureRequest(String api, T data) {
        RequestBodyBean parmas = new RequestBodyBean();
        RequestBodyBean.BaseRequestDTO baseRequest = new RequestBodyBean.BaseRequestDTO();
        parmas.setApi(api);
        // The same version string is set again as appVersion below, so both must change together.
        parmas.setVersion("1.0.3.1");
        parmas.setPlatform("android");
        parmas.setParams(data);

        baseRequest.setAppVersion("1.0.3.1");
        // When the stored DEVICE_ID is empty, an empty string is sent, so deviceId is always a
        // string value.
        baseRequest.setDeviceId(StringUtils.isEmpty(SpUtils.getInstance().decodeString("DEVICE_ID")) ? "" : SpUtils.getInstance().decodeString("DEVICE_ID"));
        baseRequest.setDeviceMake("设备制造商");
        baseRequest.setDeviceModel("设备类型");
        baseRequest.setDeviceOs("0.1");
        baseRequest.setNetwork("4g/5g/wifi");
        baseRequest.setDeviceOsVersion("0.1");
        baseRequest.setIp("0.1.1.1");
        baseRequest.setPage("0.1");
        parmas.setBaseRequest(baseRequest);

        String json = new Gson().toJson(parmas);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = okhttp3.RequestBody.create(mediaType, json);
        return body;
    }
}
