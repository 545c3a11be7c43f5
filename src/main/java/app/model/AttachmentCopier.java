package app.model;

import rx.functions.Func1;

// Copies a single attachment; used when an attachment list is duplicated.
final class AttachmentCopier implements Func1 {
    /**
     * Holds no state, so one shared instance serves every copy.
     */
    public static final AttachmentCopier INSTANCE = new AttachmentCopier();

    public AttachmentCopier() {
    }

    @Override
    public final Object call(Object model) {
        return ((MediaAttachment) model).copy();
    }
}
