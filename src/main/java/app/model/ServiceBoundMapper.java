/*
 * Func1 bound to an UploadHelper, a Media and a string. Each call forwards those three plus the
 * uncast argument to UploadHelper.access$14700 and returns its result, so this class accepts any
 * input type.
 */
package app.model;

final class ServiceBoundMapper implements Func1 {
    private final UploadHelper uploadHelper;
    private final Media media;
    private final String text;

    public ServiceBoundMapper(UploadHelper uploadHelper, Media media, String text) {
        this.uploadHelper = uploadHelper;
        this.media = media;
        this.text = text;
    }

    @Override
    public final Object call(Object obj) {
        return UploadHelper.access$14700(this.uploadHelper, this.media, this.text, obj);
    }
}
