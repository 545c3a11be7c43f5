package app.model;

import okhttp3.RequestBody;

import java.util.Collections;
import java.util.Map;

/** 请求模板 最终会通过createRequest生成请求 */
public abstract class RequestTemplate {
    protected UploadConfig config;

    private okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    /**
     * The builder is filled from config right away; later changes to config's url, tag or params
     * don't reach it.
     */
    public RequestTemplate(UploadConfig config) {
        this.config = config;
        applyConfig();
    }

    final okhttp3.Request.Builder getBuilder() {
        return builder;
    }

    private void applyConfig() {
        final UploadConfig config = this.config;
        if (config == null)
            return ;

        // URL and tag are applied even with no params; null or empty params leave the builder's
        // headers as they are.
        this.builder.url(config.url).tag(Object.class, config.tag);
        final Map<String, String> params = config.params;
        if (params == null || params.isEmpty())
            return ;

        ConfigFile.HeadersBuilder headersBuilder = new ConfigFile.HeadersBuilder();

        for (String name : params.keySet()) {
            String value = params.get(name);
            // Each pair is checked before it is added; values are stored trimmed.
            ConfigFile.HeadersBuilder.checkNameAndValue(name, value);
            headersBuilder.namesAndValues.add(name);
            headersBuilder.namesAndValues.add(value.trim());
        }

        // 以构建好的请求头创建新的构造器并交给请求
        ConfigFile headers = new ConfigFile(headersBuilder);
        // Headers are copied into a fresh builder that replaces the request builder's headers.
        ConfigFile.HeadersBuilder requestHeaders = new ConfigFile.HeadersBuilder();
        Collections.addAll(requestHeaders.namesAndValues, headers.namesAndValues);
        this.builder.headers = requestHeaders;
    }

    protected abstract okhttp3.Request buildRequest(RequestBody body);

    /**
     * Order: the body is built first, then wrapped for progress, then turned into the request.
     */
    final okhttp3.Request createRequest(RequestCallback2 callback) {
        return buildRequest(wrapBody(buildBody(), callback));
    }

    protected abstract RequestBody buildBody();

    protected abstract RequestBody wrapBody(RequestBody requestBody, RequestCallback2 requestCallback);
}
