package com.core.glcore.util;

import android.content.Context;
import com.google.gson.Gson;
import java.io.Reader;

/** Stand-in for the GL camera core SDK (not served by a registry): JSON reading, handed on to Gson. */
public class JsonUtil {


    private static final JsonUtil INSTANCE = new JsonUtil();
    private final Gson gson = new Gson();

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return json == null ? null : gson.fromJson(json, type);
    }

    public <T> T fromJson(Reader json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    /** The text of a file. */
    public String jsonStringFromFile(Context context, String path) {
        return FileUtil.readString(path);
    }
}
