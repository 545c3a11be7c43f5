/*
 * Handles taps on highlighted tip rows by emitting a refresh signal on the messages screen's
 * shared subject.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class TipClickListener implements View.OnClickListener {

    /**
     * One shared listener is reused across rows because it holds no per-view state.
     */
    public static final TipClickListener INSTANCE = new TipClickListener();

    public TipClickListener(){

    }

    @Override
    public final void onClick(View view) {
        // The tapped view is ignored, and every tap emits the same DefaultHolder.INSTANCE value.
        MessagesAct.refreshSubject.onNext(DefaultHolder.INSTANCE);
    }
}
