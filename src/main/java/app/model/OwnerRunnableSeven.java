/*
 * Runnable that snapshots a View, three strings and two ints at construction and, when run, passes
 * them with its SeeFloatGuide to access$10500 in the constructor's order.
 */
package app.model;

import android.view.View;

final class OwnerRunnableSeven implements Runnable {
    private final SeeFloatGuide owner;
    private final View view;
    private final String text;
    private final int sizeA;
    private final int sizeB;
    private final String label;
    private final String subtitle;

    /**
     * Both ints and all three strings are kept as given; the call at run time sees the values from
     * construction, not later ones.
     */
    public OwnerRunnableSeven(SeeFloatGuide owner, View view, String text, int sizeA, int sizeB, String label, String subtitle) {
        this.owner = owner;
        this.view = view;
        this.text = text;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final void run() {
        // Argument order must match access$10500's parameters exactly, since the two ints and the
        // three strings share types and a swap would still compile.
        SeeFloatGuide.access$10500(owner, view, text, sizeA, sizeB, label, subtitle);
    }
}
