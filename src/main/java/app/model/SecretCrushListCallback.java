/*
 * dWB callback that casts its argument to List and passes it with the captured fragment to
 * SecretCrushFrag.onSendSuccess; a non-List argument throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

import java.util.List;

import app.model.dWB;

public final class SecretCrushListCallback implements dWB {
    private final SecretCrushFrag fragment;

    public SecretCrushListCallback(SecretCrushFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object list) {
        SecretCrushFrag.onSendSuccess(this.fragment, (List)list);
    }
}
