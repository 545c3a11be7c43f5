package app.model;

import android.content.Context;

/**
 * The whole numbers from min to max, each written with the format where one is given ("%02d"
 * writes 5 as "05").
 */
public class NumericWheelAdapter extends WheelTextAdapter {

  private final int minValue;
  private final int maxValue;
  private final String format;

  public NumericWheelAdapter(Context context, int minValue, int maxValue) {
    this(context, minValue, maxValue, null);
  }

  public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
    super(context);
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.format = format;
  }

  @Override
  public int getItemsCount() {
    return maxValue - minValue + 1;
  }

  @Override
  public CharSequence itemText(int index) {
    if (index < 0 || index >= getItemsCount()) {
      return null;
    }
    int value = minValue + index;
    return format == null ? Integer.toString(value) : String.format(format, value);
  }
}
