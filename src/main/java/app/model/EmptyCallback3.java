/*
 * A do-nothing RequestCallback2: parsing yields null and both outcome hooks ignore their input;
 * AsyncUploader uses it when no callback is given.
 */
package app.model;

/** 空回调 */
public final class EmptyCallback3<T> extends RequestCallback2<T> {
    /** 空解析 */
    @Override
    public final T parseResponse(okhttp3.Response response) {
        return null;
    }

    /** 空成功回调 */
    @Override
    public final void onSuccess(T result) {
    }

    /** 空错误回调 */
    @Override
    public final void onFailure(okhttp3.Call call, Exception exception) {
    }
}
