/*
 * Passes each emitted value, cast to CharSequence, to CaptionAct.onTextChanged together with the
 * activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionActTextConsumer
    implements dWB
{

    public CaptionActTextConsumer(CaptionAct captionact) {
        activity = captionact;
    }

    public final void call(Object obj) {
        CaptionAct.onTextChanged(activity, (CharSequence)obj);
    }

    private final CaptionAct activity;
}
