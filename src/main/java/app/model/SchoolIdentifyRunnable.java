/*
 * Runnable holding one fragment. Each run passes it to openSchoolIdentify, so it can be posted or
 * delayed freely.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class SchoolIdentifyRunnable implements Runnable {
    private final NewHomeBaseFrag fragment;

    public SchoolIdentifyRunnable(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.openSchoolIdentify(this.fragment);
    }
}
