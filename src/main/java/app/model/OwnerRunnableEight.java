/*
 * Runnable that calls SeeFloatGuide.access$18700 for the guide given at construction.
 */
package app.model;

final class OwnerRunnableEight implements Runnable {
    private final SeeFloatGuide owner;

    public OwnerRunnableEight(SeeFloatGuide owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SeeFloatGuide.access$18700(owner);
    }
}
