/*
 * Base callback for AsyncUploader: parseResponse turns a successful response into a result
 * delivered through onSuccess, and errors go to onFailure.
 */
package app.model;

import com.dorviria.xscan.net.http.callback.AbstractCallback;

/** 请求返回回调及处理 */
public abstract class RequestCallback2<T> extends AbstractCallback<T> {
    /** 解析响应数据 */
    public abstract T parseResponse(okhttp3.Response response);

    /** 默认成功回调 */
    public abstract void onSuccess(T result);

    /** 默认失败回调 */
    public abstract void onFailure(okhttp3.Call call, Exception exception);

    /** 成功认证 */
    public static boolean isSuccessful(okhttp3.Response response) {
        // A null response counts as failure; otherwise OkHttp's rule applies, status 200 to 299.
        return response != null && response.isSuccessful();
    }
}
