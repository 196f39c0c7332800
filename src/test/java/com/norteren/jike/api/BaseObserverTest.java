/*
 * Checks how BaseObserver routes a decoded BaseResponse to onSuccess or onFailure, which statuses
 * also open screens, and what envelope BaseRequestBody writes. A recording observer appends one
 * line per callback. route feeds it a response parsed from JSON straight into onNext, with no
 * network call.
 */
package com.norteren.jike.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norteren.jike.AppTestBase;
import com.norteren.jike.base.BaseResponse;
import com.norteren.jike.model.AgreeModel;
import com.norteren.jike.utils.SpUtils;
import com.norteren.jike.view.login.LoginActivity;
import com.norteren.jike.view.mine.setting.BindingPhoneActivity;
import com.norteren.jike.view.mine.setting.RealActivity;
import com.norteren.jike.view.mqtt.MqttTestActivity;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

public class BaseObserverTest extends AppTestBase {

    /** Records what the observer hands on: "ok:data" or "fail:msg". */
    private final List<String> calls = new ArrayList<>();
    /**
     * JUnit builds a new test instance per test method, so this observer and calls never hold
     * entries from another test.
     */
    private final BaseObserver<String> observer = new BaseObserver<String>() {
        @Override
        public void onSuccess(String data) {
            calls.add("ok:" + data);
        }

        @Override
        public void onFailure(String msg) {
            calls.add("fail:" + msg);
        }
    };

    private List<String> route(String json) {
        calls.clear();
        // Gson's fromJson reads leniently, which is why the single-quoted JSON in these tests
        // parses.
        BaseResponse<String> response = new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {
        }.getType());
        observer.onNext(response);
        // Copied so that a later route, which clears calls, cannot change a result already
        // returned.
        return new ArrayList<>(calls);
    }

    private Intent nextStarted() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void routesEachStatusToSuccessOrFailure() {
        // Status alone is not enough: a 200 with success false still fails with msg. 1220 appends
        // its code, giving "new/1220", and 500 or a transport error both replace the server text
        // with the fixed network message.
        assertEquals(List.of("ok:x"), route("{status:'200',success:true,msg:'m',data:'x'}"));
        assertEquals(List.of("fail:m"), route("{status:'200',success:false,msg:'m',data:'x'}"));
        assertEquals(List.of("fail:wrong"), route("{status:'400',success:false,msg:'wrong'}"));
        assertEquals(List.of("fail:new/1220"), route("{status:'1220',success:false,msg:'new'}"));
        assertEquals(List.of("fail:网络状态不佳"), route("{status:'500',success:false,msg:'boom'}"));
        calls.clear();
        observer.onError(new IOException("refused"));
        assertEquals(List.of("fail:网络状态不佳"), calls);
    }

    @Test
    public void sessionStatusesOpenTheirScreens() {
        // A token is stored first so the 401 case can show it cleared to the empty string, along
        // with the login screen opening and an empty failure message.
        SpUtils.getInstance().encode("TOKEN", "t1");
        assertEquals(List.of("fail:"), route("{status:'401',success:false,msg:'m'}"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", SpUtils.getInstance().decodeString("TOKEN"));

        route("{status:'1401',success:false,msg:'m'}");
        assertEquals(BindingPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        route("{status:'1405',success:false,msg:'m'}");
        Intent real = nextStarted();
        assertEquals(RealActivity.class.getName(), real.getComponent().getClassName());
        // The type extra is the String "0", not an int.
        assertEquals("0", real.getStringExtra("type"));
        route("{status:'666',success:false,msg:'m'}");
        assertEquals(MqttTestActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void requestBodyIsTheEnvelope() throws IOException {
        SpUtils.getInstance().encode("DEVICE_ID", "dev-1");
        Buffer buffer = new Buffer();
        // Writes the body into an okio Buffer through writeTo, the call OkHttp makes when sending,
        // so the JSON checked is what goes on the wire.
        new BaseRequestBody<AgreeModel>().structureRequest("DIC_SELECT_DATA", new AgreeModel("PLAY_TEXT")).writeTo(buffer);
        JsonObject body = JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
        assertEquals("DIC_SELECT_DATA", body.get("api").getAsString());
        assertEquals("android", body.get("platform").getAsString());
        assertEquals("PLAY_TEXT", body.getAsJsonObject("params").get("code").getAsString());
        assertEquals("dev-1", body.getAsJsonObject("baseRequest").get("deviceId").getAsString());
    }
}
