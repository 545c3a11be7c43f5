/*
 * An Action1 that holds a ButtonAnimController's start and end callbacks, duration, alpha, sizes
 * and start coordinates. When called with a position array, it passes everything to
 * startAnimations, which launches the animation.
 */
package app.model;

final class PositionCallback2 implements Action1 {
    private final ButtonAnimController owner;
    private final VoidCallback2 startPosition;
    private final VoidCallback2 endPosition;
    private final long duration;
    private final float startAlpha;
    private final int startWidth;
    private final int startHeight;
    private final int endWidth;
    private final float startX;
    private final float startY;

    public PositionCallback2(ButtonAnimController owner, VoidCallback2 startPosition, VoidCallback2 endPosition, long duration, float startAlpha, int startWidth, int startHeight, int endWidth, float startX, float startY) {
        this.owner = owner;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.duration = duration;
        this.startAlpha = startAlpha;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
        this.endWidth = endWidth;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void call(Object o) {
        final ButtonAnimController controller = this.owner;
        // The argument must be an int[]; any other type throws ClassCastException here. A null
        // reaches startAnimations unchanged.
        controller.startAnimations(startPosition, endPosition, duration, startAlpha, startWidth, startHeight, endWidth, startX, startY, (int[]) o);
    }
}
