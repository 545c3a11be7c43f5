/*
 * Action that takes an EmoticonTextView and passes it, along with the activity captured at
 * construction, to PopupDialogs.applyEcm.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActEcmCaller implements Action1<EmoticonTextView> {
    private final Act activity;

    public ActEcmCaller(final Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final EmoticonTextView emoticonTextView) {
        PopupDialogs.applyEcm(this.activity, emoticonTextView);
    }
}
