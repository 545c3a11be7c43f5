/*
 * Click listener that forwards each click, with the clicked view and the captured SecretCrushFrag,
 * to SecretCrushFrag.onSendClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushClickListener implements View.OnClickListener {
    private final SecretCrushFrag fragment;

    public SecretCrushClickListener(SecretCrushFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SecretCrushFrag.onSendClicked(this.fragment, view);
    }
}
