/*
 * CompoundButton that applies font attributes and then a background from XML to itself in every
 * constructor. The font appearance is applied again whenever setTextAppearance changes the text
 * style.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class StyledCompoundButton extends CompoundButton {
    public StyledCompoundButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The font is applied before the background helper runs, in the same order in all three
        // constructors.
        DimensionUtil.applyFontAttributes(this, context, attrs, defStyle);
        TextViewDrawableHelper.applyBackground(this, context, attrs, defStyle);
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // Runs after the superclass so that the font read from the appearance resource replaces
        // the typeface the superclass just set.
        DimensionUtil.applyFontAppearance(this, context, resid);
    }

    public StyledCompoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        DimensionUtil.applyFontAttributes(this, context, attrs, 0);
        TextViewDrawableHelper.applyBackground(this, context, attrs, 0);
    }

    public StyledCompoundButton(Context context) {
        super(context);
        // Built in code there are no attributes, so null and a zero default style are passed to
        // both helpers.
        DimensionUtil.applyFontAttributes(this, context, null, 0);
        TextViewDrawableHelper.applyBackground(this, context, null, 0);
    }
}
