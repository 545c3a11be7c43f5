/*
 * Reads the TextViewBackground drawable attribute from a view's XML attributes and style and, if
 * one resolves, sets it as the TextView background. On API 21 and later the TypedArray loads the
 * drawable itself. Earlier, only the resource id is read and DrawableLoader loads it.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewDrawableHelper {
    public static void applyBackground(TextView textView, Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R2.Styleable.TextViewBackground, defStyleAttr, 0);
        Drawable drawable;
        if (Build.VERSION.SDK_INT >= 21) {
            drawable = obtainStyledAttributes.getDrawable(R2.Styleable.TextViewBackground_drawable);
        } else {
            int resourceId = obtainStyledAttributes.getResourceId(R2.Styleable.TextViewBackground_drawable, -1);
            // -1 is the default returned when the attribute is absent; it then means no drawable.
            drawable = resourceId != -1 ? DrawableLoader.getDrawable(context, resourceId) : null;
        }
        if (drawable != null) {
            textView.setBackground(drawable);
        }
        // The TypedArray is recycled only after the last read from it.
        obtainStyledAttributes.recycle();
    }
}
