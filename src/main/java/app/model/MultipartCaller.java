/*
 * ResultCallable4 capturing a string and an already built MultipartBody; call returns
 * UploadHelper.access$19700(text, body) and defers that work until call.
 */
package app.model;

import okhttp3.MultipartBody;

final class MultipartCaller implements ResultCallable4 {
    private final String text;
    private final MultipartBody body;

    public MultipartCaller(String text, MultipartBody body) {
        this.text = text;
        this.body = body;
    }

    @Override
    public final Object call() {
        return UploadHelper.access$19700(this.text, this.body);
    }
}
