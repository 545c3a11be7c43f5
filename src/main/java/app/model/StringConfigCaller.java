/*
 * ResultCallable4 capturing a string and a MultipartBody; call returns
 * UploadHelper.access$17400(text, body). It captures the same values as MultipartCaller but calls
 * a different target method.
 */
package app.model;

import okhttp3.MultipartBody;

final class StringConfigCaller implements ResultCallable4 {
    private final String text;
    private final MultipartBody body;

    public StringConfigCaller(String text, MultipartBody body) {
        this.text = text;
        this.body = body;
    }

    @Override
    public final Object call() {
        return UploadHelper.access$17400(this.text, this.body);
    }
}
