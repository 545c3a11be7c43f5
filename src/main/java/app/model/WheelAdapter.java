package app.model;

/**
 * The items of a {@link WheelView}: how many there are, and the text of each.
 */
public interface WheelAdapter {

  int getItemsCount();

  CharSequence itemText(int index);
}
