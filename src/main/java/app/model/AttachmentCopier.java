package app.model;

// Copies a single attachment; used when an attachment list is duplicated.
final class AttachmentCopier implements Mapper {
    /**
     * Holds no state, so one shared instance serves every copy.
     */
    public static final AttachmentCopier INSTANCE = new AttachmentCopier();

    public AttachmentCopier() {
    }

    @Override
    public final Object map(Object model) {
        return ((MediaAttachment) model).copy();
    }
}
