/*
 * Runnable that captures a fragment and a string at construction and, when run, passes both to the
 * fragment class's static scrollToSection.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushMessageRunnable implements Runnable {

    private final SecretCrushFrag fragment;

    private final String message;

    public SecretCrushMessageRunnable(SecretCrushFrag fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run() {
        SecretCrushFrag.scrollToSection(this.fragment, this.message);
    }
}
