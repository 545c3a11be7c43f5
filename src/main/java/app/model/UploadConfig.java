/*
 * Carries what a request needs: URL, header pairs in params, form fields, files and a tag. build()
 * copies Builder fields one by one into a new UploadConfig; the config keeps references to the
 * builder's map and list objects, not copies.
 */
package app.model;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** 上传配置 */
public final class UploadConfig implements Serializable {
    /** 文件信息 */
    public static final class FileEntry {
        /**
         * fieldName names the form part; fileName is the name sent with the file and the input for
         * MIME lookup.
         */
        public String fieldName, fileName;
        public File file;

        /**
         * 构造函数
         * @param fieldName 字段名
         * @param name 文件名
         * @param file 文件本体
         */
        public FileEntry(String fieldName, String name, File file) {
            this.fieldName = fieldName;
            this.fileName = name;
            this.file = file;
        }
    }

    public static final class Builder {
        public String url;
        String name;
        int type;
        Map<String, String> params;
        public Map<String, String> formFields;
        Object tag;
        File file;
        okhttp3.MediaType mediaType;
        public List<FileEntry> files;

        public UploadConfig build() {
            return new UploadConfig(this);
        }
    }

    private File file;
    private int type;
    private String name;
    private okhttp3.MediaType mediaType;

    public String url;
    public List<FileEntry> files;
    public Map<String, String> params, formFields;
    public Object tag;

    /**
     * 构造函数
     * @param builder 对应构造器
     */
    private UploadConfig(Builder builder) {
        this.type = builder.type;
        this.tag = builder.tag;
        this.url = builder.url;
        // params become request headers in RequestTemplate, while formFields become body fields in
        // MultipartUploadRequest.
        this.params = builder.params;
        this.formFields = builder.formFields;
        this.file = builder.file;
        this.mediaType = builder.mediaType;
        this.files = builder.files;
        this.name = builder.name;
    }
}
