/*
 * Holds one UploadConfig and a request builder preset from it, and declares the build steps
 * subclasses fill in. createRequest runs them in a fixed order: buildBody, wrapBody with the
 * callback, then buildRequest with the wrapped body.
 */
package app.model;

import okhttp3.RequestBody;

import java.util.Collections;
import java.util.Map;

/** 请求模板 最终会通过createRequest生成请求 */
public abstract class RequestTemplate {
    protected UploadConfig config;

    /**
     * One builder per template, reused by every createRequest, so each request starts from the
     * same preset URL, tag and headers.
     */
    private okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public RequestTemplate(UploadConfig config) {
        this.config = config;
        // Runs inside the constructor, before any subclass constructor body.
        applyConfig();
    }

    final okhttp3.Request.Builder getBuilder() {
        return builder;
    }

    private void applyConfig() {
        final UploadConfig config = this.config;
        if (config == null)
            return ;

        // The tag is stored under the Object class key, so it is read back with tag(Object.class).
        this.builder.url(config.url).tag(Object.class, config.tag);
        final Map<String, String> params = config.params;
        if (params == null || params.isEmpty())
            return ;

        // Each pair is checked and its value stored trimmed; together they replace the request
        // builder's headers.
        this.builder.headers(okhttp3.Headers.of(params));
    }

    protected abstract okhttp3.Request buildRequest(RequestBody body);

    final okhttp3.Request createRequest(RequestCallback2 callback) {
        return buildRequest(wrapBody(buildBody(), callback));
    }

    protected abstract RequestBody buildBody();

    protected abstract RequestBody wrapBody(RequestBody requestBody, RequestCallback2 requestCallback);
}
