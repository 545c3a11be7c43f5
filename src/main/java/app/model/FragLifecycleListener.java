/*
 * Forwards each EventType2 event it receives, together with the fragment given at construction, to
 * PutongFrag.onVisibilityChanged.
 */
package app.model;

import com.p1.mobile.putong.app.PutongFrag;

public final class FragLifecycleListener implements Action1<EventType2> {
    private final PutongFrag fragment;

    public FragLifecycleListener(PutongFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(EventType2 event) {
        PutongFrag.onVisibilityChanged(this.fragment, event);
    }
}
