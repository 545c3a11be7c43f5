/*
 * Click listener that passes the clicked view, with the fragment given at construction, to the
 * static openSearch of that fragment class.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFragNew;

public final class SecretCrushNewClickListener implements View.OnClickListener {

    private final SecretCrushFragNew fragment;

    public SecretCrushNewClickListener(SecretCrushFragNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        SecretCrushFragNew.openSearch(this.fragment, v);
    }
}
