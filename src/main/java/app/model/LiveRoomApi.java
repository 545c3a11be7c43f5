package app.model;

import app.model.dRd;
import app.model.dRl;
import app.model.dRn;
import app.model.dZy;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveRoomApi extends BaseApi {
    private static char keyPart1 = '\ua76c';
    private static char keyPart2 = '\uab10';
    private static char keyPart3 = '\u7e97';
    private static char keyPart4 = '\u8e52';
    public dZy<ApiResponse> responses = dZy.Hu();

    public static final class ApiResponse {
        public int errCode;
        public String message;
        public int type;
    }

    static dRn buildSinglePost(String key) {
        JSONObject json = new JSONObject();
        try {
            json.put(decode(new char[]{}).intern(), key);
        } catch (JSONException e) {
        }
        String content = json.toString();
        dRl body = dRl.ॱ(ApiClient2.sharedSettings, content);
        dRn.u131 request = ApiClient2.buildDetailedReport().ʻₗ(resolveUrl(decode(new char[]{}).intern())).ˎ("POST", body);
        if (request.jaq != null) {
            return new dRn(request);
        }
        throw new IllegalStateException("url == null");
    }

    static dRn buildPairPost(String key, String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(decode(new char[]{}).intern(), key);
            json.put(decode(new char[]{}).intern(), name);
        } catch (JSONException e) {
        }
        String content = json.toString();
        dRl body = dRl.ॱ(ApiClient2.sharedSettings, content);
        dRn.u131 request = ApiClient2.buildDetailedReport().ʻₗ(resolveUrl(decode(new char[]{}).intern())).ˎ("POST", body);
        if (request.jaq != null) {
            return new dRn(request);
        }
        throw new IllegalStateException("url == null");
    }

    static dRn buildQueryGet(String key, String value) {
        dRd.If urlBuilder = dRd.ʻᐣ(decode(new char[]{}).intern()).DM().ˊᐧ(decode(new char[]{}).intern(), key).ˊᐧ(decode(new char[]{}).intern(), value);
        dRn.u131 request = ApiClient2.buildLocationSection();
        dRd url = urlBuilder.DN();
        if (url != null) {
            request.jaq = url;
            request = request.ˎ("GET", null);
            if (request.jaq != null) {
                return new dRn(request);
            }
            throw new IllegalStateException("url == null");
        }
        throw new NullPointerException("url == null");
    }

    public LiveRoomApi() {
    }

    private static String decode(char[] chars) {
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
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
