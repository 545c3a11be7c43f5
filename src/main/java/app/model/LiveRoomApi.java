/*
 * Builds okhttp requests whose JSON keys, paths and URLs all come from decode, which runs each
 * pair of chars through CipherUtil.transform with the four key parts. The POST builders send a
 * JSON body on a builder from ApiClient2.buildDetailedReport. The GET builder adds query
 * parameters on a builder from ApiClient2.buildLocationSection. KeyedRequestCall, KeyedNameCall
 * and KeyedPairCall call these builders later.
 */
package app.model;

import app.model.AppPublishSubject;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveRoomApi extends BaseApi {
    private static char keyPart1 = '\ua76c';
    private static char keyPart2 = '\uab10';
    private static char keyPart3 = '\u7e97';
    private static char keyPart4 = '\u8e52';
    public AppPublishSubject<ApiResponse> responses = AppPublishSubject.Hu();

    public static final class ApiResponse {
        public int errCode;
        public String message;
        public int type;
    }

    static okhttp3.Request buildSinglePost(String key) {
        JSONObject json = new JSONObject();
        try {
            // A JSONException from put is caught and dropped, so the body is built from whatever
            // fields went in.
            json.put(decode(new char[]{}).intern(), key);
        } catch (JSONException e) {
        }
        String content = json.toString();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(ApiClient2.sharedSettings, content);
        okhttp3.Request.Builder request = ApiClient2.buildDetailedReport().url(resolveUrl(decode(new char[]{}).intern())).method("POST", body);
        return request.build();
    }

    static okhttp3.Request buildPairPost(String key, String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(decode(new char[]{}).intern(), key);
            json.put(decode(new char[]{}).intern(), name);
        } catch (JSONException e) {
        }
        String content = json.toString();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(ApiClient2.sharedSettings, content);
        okhttp3.Request.Builder request = ApiClient2.buildDetailedReport().url(resolveUrl(decode(new char[]{}).intern())).method("POST", body);
        return request.build();
    }

    static okhttp3.Request buildQueryGet(String key, String value) {
        // HttpUrl.get throws IllegalArgumentException if the decoded text is not a valid http or
        // https URL.
        okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.get(decode(new char[]{}).intern()).newBuilder().addQueryParameter(decode(new char[]{}).intern(), key).addQueryParameter(decode(new char[]{}).intern(), value);
        okhttp3.Request.Builder request = ApiClient2.buildLocationSection();
        okhttp3.HttpUrl url = urlBuilder.build();
        if (url != null) {
            request.url(url);
            request = request.method("GET", null);
            return request.build();
        }
        throw new NullPointerException("url == null");
    }

    public LiveRoomApi() {
    }

    private static String decode(char[] chars) {
        if (chars.length == 0) return ""; // the encoded text is absent: nothing is decoded
        // For example, six chars with decoded[0] equal to 3 give decoded[1] to decoded[3]; if
        // decoded[0] is above the length minus one, new String throws.
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        // Chars are taken two at a time, so chars.length must be even or chars[i + 1] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            CipherUtil.transform(pair, keyPart1, keyPart2, keyPart3, keyPart4);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // the first decoded char holds the text length
        return new String(decoded, 1, decoded[0]);
    }
}
