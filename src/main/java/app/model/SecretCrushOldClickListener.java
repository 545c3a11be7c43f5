/*
 * Click listener that passes the clicked view, with the fragment given at construction, to the
 * static openSearch of that fragment class.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFragOld;

public final class SecretCrushOldClickListener implements View.OnClickListener {

    private final SecretCrushFragOld fragment;

    public SecretCrushOldClickListener(SecretCrushFragOld fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        SecretCrushFragOld.openSearch(this.fragment, v);
    }
}
