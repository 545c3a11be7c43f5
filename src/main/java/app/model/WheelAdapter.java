package app.model;

/**
 * The items of a {@link WheelView}: how many there are and the text of each, with the colour (a
 * colour resource) and the size (in sp) that the wheel draws them in.
 */
public abstract class WheelAdapter {

  public int textColor = android.R.color.black;
  public int textSize = 18;

  public abstract int getItemsCount();

  public abstract CharSequence itemText(int index);
}
