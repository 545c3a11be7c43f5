package app.model;

import rx.functions.Action1;

/** Hands each album the upload chain lets through to the upload action. */
final class MomentUploadActionWrapper implements Action1 {
    private final MomentUploadAction action;

    public MomentUploadActionWrapper(MomentUploadAction action) {
        this.action = action;
    }

    @Override
    public final void call(Object album) {
        action.call((Moment) album);
    }
}
