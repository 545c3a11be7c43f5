/*
 * A RangeSeekBar fixed to Integer values. Its three constructors pass their arguments straight to
 * the matching RangeSeekBar constructors and add no behavior.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;

public class IntegerPickerView extends RangeSeekBar<Integer> {

  public IntegerPickerView(Context context){
    super(context);
  }

  public IntegerPickerView(Context context, AttributeSet attrs){
    super(context,attrs);
  }

  public IntegerPickerView(Context context, AttributeSet attrs, int defStyle){
    super(context,attrs,defStyle);
  }
}
