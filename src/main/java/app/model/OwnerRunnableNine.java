/*
 * Runnable that captures a SeeFloatGuide and a View and, when run, passes both to
 * SeeFloatGuide.access$10800.
 */
package app.model;

import android.view.View;

final class OwnerRunnableNine implements Runnable {
    private final SeeFloatGuide owner;
    private final View view;

    public OwnerRunnableNine(SeeFloatGuide owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        SeeFloatGuide.access$10800(owner, view);
    }
}
