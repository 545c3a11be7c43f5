package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.core.ui.audiosignature.AudioSignatureAct;

import rx.functions.Action1;

/**
 * Runs once the voice signature screen is created: it takes back a saved signature and sets up
 * the screen's views, through AudioSignatureAct.onActCreated.
 */
public final class AudioSignatureCreateHook implements Action1<Bundle> {
    private final AudioSignatureAct act;

    public AudioSignatureCreateHook(AudioSignatureAct act) {
        this.act = act;
    }

    @Override
    public void call(Bundle savedInstanceState) {
        AudioSignatureAct.onActCreated(act, savedInstanceState);
    }
}
