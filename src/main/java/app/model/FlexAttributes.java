/*
 * Reads a view's flexbox settings from XML attributes into package-private fields for layout code
 * to use. Orientation and layout direction are reduced to 0 or 1, and the basis is kept
 * non-negative.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

final class FlexAttributes {
    int orientation = 0;
    boolean wrapEnabled = false;
    int gravity = 51;
    float flexBasis = 0.0f;
    int layoutDirection = 0;

    public FlexAttributes(Context context, AttributeSet attributeSet) {
        // The returned TypedArray must be recycled, which the finally block does even if a getter
        // throws.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds2.Styleable.flexboxAttrs);
        try {
            // Any value other than 1 becomes 0, so an attribute value of 2 yields orientation 0.
            int integer = obtainStyledAttributes.getInteger(ResourceIds2.Styleable.orientationIndex, 0);
            if (integer == 1) {
                this.orientation = integer;
            } else {
                this.orientation = 0;
            }
            this.wrapEnabled = obtainStyledAttributes.getBoolean(ResourceIds2.Styleable.wrapIndex, false);
            // Negative values are clamped, so -3.5 becomes 0.0.
            this.flexBasis = Math.max(0.0f, obtainStyledAttributes.getFloat(ResourceIds2.Styleable.basisIndex, 0.0f));
            // This read replaces the field's initial 51, and an absent attribute gives 0.
            this.gravity = obtainStyledAttributes.getInteger(ResourceIds2.Styleable.gravityIndex, 0);
            int integer2 = obtainStyledAttributes.getInteger(ResourceIds2.Styleable.layoutDirectionIndex, 0);
            if (integer2 == 1) {
                this.layoutDirection = integer2;
            } else {
                this.layoutDirection = 0;
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public final boolean isWrap() {
        return this.wrapEnabled;
    }
}
