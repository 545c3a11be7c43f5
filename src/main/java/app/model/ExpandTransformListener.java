/*
 * Per-frame callback for ExpandAnimation that interpolates the owner's height into the content's
 * max height and fades the content toward full opacity.
 */
package app.model;

final class ExpandTransformListener implements Func4 {

    private final ExpandableTextLayout owner;

    public ExpandTransformListener(ExpandableTextLayout owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object fraction, Object transformation, Object startHeight, Object endHeight) {
        // Linear interpolation: start 200, end 500, fraction 0.5 gives 350; collapseOffset, the
        // non-content part of the layout, is then subtracted.
        int mMaxHeight = (int) (((Integer) endHeight - (Integer) startHeight) * (Float) fraction + (Integer) startHeight);
        this.owner.contentView.setMaxHeight(mMaxHeight - this.owner.collapseOffset);
        // Alpha runs from collapsedAlpha at fraction 0 to 1 at fraction 1; skipped when
        // collapsedAlpha is 1.
        if (Float.compare(owner.collapsedAlpha, 1.0f) != 0) {
            ExpandableTextLayout.setViewAlpha(this.owner.contentView, owner.collapsedAlpha + ((Float) fraction * (1 - owner.collapsedAlpha)));
        }
        return null;
    }
}
