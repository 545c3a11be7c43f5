/*
 * Sends image registration and image upload requests and turns each HTTP outcome into one call on
 * the caller's OnResultCallback. registerImages sends the serialized image list as a Base64 text
 * field, and uploadImages sends each image's file. Both add appId and wrap the caller's callback
 * in a ResultCallback that carries the bean class to parse into. ResultCallback reads the body as
 * JSON through the shared Gson. It then sorts the outcome into network failure, missing result,
 * server code error, business error or success, and logs along the way while DebugFlags2.enabled
 * is set.
 */
package app.model;

import android.util.Log;

import com.google.gson.Gson;
import com.talvetra.mncertification.network.bean.RegisterResultBean;
import com.talvetra.mncertification.network.bean.ResultBean;
import com.talvetra.mncertification.network.bean.UploadResultBean;
import com.dorviria.xscan.bean.MNImage;
import com.dorviria.xscan.net.RequestUtils;
import com.dorviria.xscan.net.http.callback.OnResultCallback;
import com.dorviria.xscan.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ApiClient3 {
    /**
     * One instance serves every ResultCallback; Gson instances are thread-safe, so responses
     * parsed on different threads can share it.
     */
    private static Gson GSON = new Gson();

    public static void registerImages(String appId, List<MNImage> images, OnResultCallback<RegisterResultBean> callback) {
        Map<String, Object> args = new HashMap<>();
        args.put("appId", appId);

        // The whole list becomes one byte array, Base64-encoded so it can travel as the text field
        // imgMsg next to appId.
        byte[] bytes = MNImage.generatePostPB(images);
        String content = Utils.byte2Base64(bytes);
        args.put("imgMsg", content);

        RequestUtils.postEncodeRequest("https://api.example/register", args, new ResultCallback<RegisterResultBean>(RegisterResultBean.class, callback));
    }

    public static void uploadImages(List<MNImage> images, String appId, OnResultCallback<UploadResultBean> callback) {
        // Sized to the image count up front; the files keep the same order as the images.
        List<File> files = new ArrayList<>(images.size());
        for (int i = 0; i < images.size(); i++) {
            files.add(images.get(i).bitmapInfo.mFile);
        }

        Map<String, Object> args = new HashMap<>();
        args.put("appId", appId);
        RequestUtils.postEncodeFile("https://api.example/uploadImg", files, args, new ResultCallback<UploadResultBean>(UploadResultBean.class, callback));
    }

    static final class ResultCallback<T extends ResultBean> extends RequestCallback2 {
        /**
         * Runtime token for T: generic types are erased, so Gson needs this class to know which
         * bean to build.
         */
        private Class<T> resultClass;
        OnResultCallback<T> callback;

        public final T parseResponse2(okhttp3.Response response) {
            try {
                // OkHttp's string() reads the entire body into memory and a body can be consumed
                // only once, so the text is held in json for both logging and parsing.
                String json = response.body().string();
                String resText = " Response :" + response + json;
                if (DebugFlags2.enabled) {
                    Log.e("lc_mn_certification " + "ResultCallBack", resText);
                }
                T result = GSON.fromJson(json, resultClass);
                return result;
            } catch (IOException e) {
                String jsonParseEx = " Response parse error:" + e.getMessage();
                if (DebugFlags2.enabled) {
                    Log.e("lc_mn_certification " + "ResultCallBack", jsonParseEx);
                }
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onFailure(okhttp3.Call call, Exception e) {
            String exText = " Response net error:" + e.getMessage();
            if (DebugFlags2.enabled) {
                Log.e("lc_mn_certification " + "ResultCallBack", exText);
            }
            // Every transport failure reaches the caller as 1002 with the exception's message.
            callback.onError(1002, e.getMessage());
        }

        @Override
        public void onSuccess(Object _res) {
            T result = (T) _res;
            // Checks run in order: a missing result (1004), then a server code other than 10000,
            // then a non-zero ec in the data; only a result passing all three reaches
            // callback.onSuccess.
            if (result == null) {
                callback.onError(1004, "result is null");
            } else {
                if (result.getCode() != 10000) {
                    String exText = " Response server error:" + result.getCode();
                    if (DebugFlags2.enabled) {
                        Log.e("lc_mn_certification " + "ResultCallBack", exText);
                    }
                    callback.onError(ResultCode2ErrorCode(result.getCode()), "request failure");
                } else {
                    if (result.getData().getEc() != 0) {
                        // An ec that BusinessCode2ErrorCode does not list, for example 10013,
                        // reaches onError as 0.
                        callback.onError(BusinessCode2ErrorCode(result.getData().getEc()), "business error");
                    } else {
                        callback.onSuccess(result);
                    }
                }
            }
        }

        // Maps the server's result code to the error code reported to the caller
        private int ResultCode2ErrorCode(int inputCode) {
            int errCode = 0;
            // Example: server code 10002 becomes 1001 and 10004 becomes 3001; 10001 maps to 1004,
            // the same code onSuccess uses for a null result.
            switch (inputCode) {
                case 10001:
                    errCode = 1004;
                    break;
                case 10002:
                    errCode = 1001;
                    break;
                case 10003:
                    errCode = 1003;
                    break;
                case 10004:
                    errCode = 3001;
                    break;
                case 10005:
                    errCode = 1005;
                    break;
                default:
                    // Unlisted codes pass through unchanged, so a server code of 10009 is reported
                    // as 10009.
                    errCode = inputCode;
                    break;
            }
            return errCode;
        }

        // Maps the business code in the result data to the error code reported to the caller
        private int BusinessCode2ErrorCode(int ec) {
            int errCode = 0;
            // Example: ec 10012 becomes 3002, and 10011 becomes 3001, the same value server code
            // 10004 gets.
            switch (ec) {
                case 10011:
                    errCode = 3001;
                    break;
                case 10012:
                    errCode = 3002;
                    break;
                case 10015:
                    errCode = 1005;
                    break;
                case 10023:
                    errCode = 3003;
                    break;
                default:
                    errCode = 0;
                    break;
            }
            return errCode;
        }

        public ResultCallback(Class<T> resultClass, OnResultCallback<T> callback) {
            // Both values are kept for the callback's lifetime; resultClass drives parsing and
            // callback receives exactly one outcome per decided response.
            this.resultClass = resultClass;
            this.callback = callback;
        }

        @Override
        public final Object parseResponse(okhttp3.Response response) {
            // Forwards to parseResponse2, so the Object seen by onSuccess is either a T built by
            // Gson or null.
            return parseResponse2(response);
        }
    }
}
