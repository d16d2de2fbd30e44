/*
 * Serialises a map to JSON with Gson and wraps it as an application/json UTF-8 request body.
 */
package app.voice.net;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyBuilder {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody create(Map map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }
}
