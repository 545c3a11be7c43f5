/*
 * Builds a POST request from an UploadConfig, choosing the body by content. Without files the form
 * fields become a URL-encoded form; with files each form field and each file becomes one part of a
 * multipart/form-data body. RequestTemplate.createRequest drives the order: buildBody, then
 * wrapBody, which adds progress reporting when a callback is given, then buildRequest. The POST
 * reuses the URL, tag and headers already set on the template's builder.
 */
package app.model;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public final class MultipartUploadRequest extends RequestTemplate {
    /**
     * 文件类型
     * @param fileName 文件名
     * @return 文件类型
     */
    private static String guessMimeType(String fileName) {
        // The type comes from the JDK file-name map using the URL-encoded name; an unknown
        // extension or failed lookup gives application/octet-stream.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = null;

        try {
            // UTF-8 is always supported by the JVM, so the catch only leaves the type null and the
            // default applies.
            contentType = fileNameMap.getContentTypeFor(URLEncoder.encode(fileName, "UTF-8"));
        } catch (UnsupportedEncodingException ignore) {
        }

        return contentType == null ? "application/octet-stream" : contentType;
    }

    public MultipartUploadRequest(UploadConfig config) {
        super(config);
    }

    @Override
    protected final RequestBody buildBody() {
        UploadConfig config = this.config;
        // 表格表单
        if (config == null || config.files == null || config.files.isEmpty())
            return buildFormBody();

        // 文件上传
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody partBody;
        MultipartBody.Part part;
        if (config != null) {
            Map<String, String> formFields = config.formFields;
            if (formFields != null && !formFields.isEmpty()) {
                for (String fieldName : formFields.keySet()) {
                    Headers partHeaders = Headers.of("Content-Disposition", "form-data; name=\"" + fieldName + "\"");
                    // A null media type leaves the part without Content-Type; the value is sent as
                    // UTF-8 text.
                    partBody = RequestBody.create(null, formFields.get(fieldName));
                    part = MultipartBody.Part.create(partHeaders, partBody);
                    if (part == null) {
                        throw new NullPointerException("part == null");
                    }

                    multipartBuilder.addPart(part);
                }
            }

            List<UploadConfig.FileEntry> files = config.files;
            if (files != null && !files.isEmpty()) {
                for (UploadConfig.FileEntry fe : files) {
                    MediaType mediaType = MediaType.parse(guessMimeType(fe.fileName));
                    File file = fe.file;
                    // A file entry without a File ends building with NullPointerException, which
                    // propagates out of createRequest and enqueue.
                    if (file == null) {
                        throw new NullPointerException("content == null");
                    }

                    // The file is read from disk when the body is written, not here.
                    partBody = RequestBody.create(mediaType, file);
                    // fieldName becomes the part's name and fileName its filename; fileName also
                    // chose the MIME type above.
                    part = MultipartBody.Part.createFormData(fe.fieldName, fe.fileName, partBody);
                    if (part == null) {
                        throw new NullPointerException("part == null");
                    }

                    multipartBuilder.addPart(part);
                }
            }
        }

        return multipartBuilder.build();
    }

    /**
     * 构造FormBody
     */
    private FormBody buildFormBody() {
        // Fields are URL-encoded by FormBody; with no fields the body is empty.
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (config != null) {
            Map<String, String> formFields = config.formFields;
            if (formFields != null && !formFields.isEmpty()) {
                for (String name : formFields.keySet()) {
                    formBuilder.add(name, formFields.get(name));
                }
            }
        }

        return formBuilder.build();
    }

    @Override
    protected final okhttp3.Request buildRequest(RequestBody body) {
        // The method is POST for both body kinds.
        okhttp3.Request.Builder requestBuilder = getBuilder().method("POST", body);
        return requestBuilder.build();
    }

    /** 包装进度回调 */
    @Override
    protected final RequestBody wrapBody(RequestBody body, final RequestCallback2 callback) {
        // Without a callback the body is sent unwrapped and no progress is reported.
        if (callback == null)
            return body;

        return new ProgressRequestBody(body, new ProgressRequestBody.ProgressListener() {
            /**
             * 传输进度回调
             * @param bytesWritten 已传输字节数
             * @param contentLength 总长度
             */
            @Override
            public final void onProgress(long bytesWritten, final long contentLength) {
                MainThread.post3(new Runnable() {
                    @Override
                    public final void run() {
                    }
                });
            }
        });
    }
}
