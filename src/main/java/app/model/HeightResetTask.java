/*
 * Posted runnable that collapses an ExpandingBubbleLayout: applyFraction(0) hides tip and caption,
 * then the stored collapsed height is set.
 */
package app.model;

final class HeightResetTask implements Runnable
{
    private final ExpandingBubbleLayout owner;
    private final int height;

    public HeightResetTask(final ExpandingBubbleLayout owner, final int height)
    {
        this.owner = owner;
        this.height = height;
    }

    @Override
    public final void run()
    {
        owner.applyFraction(0.0f);
        owner.setHeight(height);
    }
}
