package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The report reason was chosen: the report of the moment's comment goes out with it (see
 * PopupDialogs.applyStringResult).
 */
final class OpenTargetWithExtraCallback implements Callback<String> {
    private final Act act;
    private final String ownerId;
    private final String momentId;
    private final String commentId;

    public OpenTargetWithExtraCallback(final Act act, final String ownerId, final String momentId, final String commentId) {
        this.act = act;
        this.ownerId = ownerId;
        this.momentId = momentId;
        this.commentId = commentId;
    }

    @Override
    public final void call(final String reason) {
        PopupDialogs.applyStringResult(this.act, this.ownerId, this.momentId, this.commentId, reason);
    }
}
