package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A settings row that shows one value or one choice, such as the gender row and the male and
 * female options of the account details page; a chosen option shows selected.
 */
public class OptionRow extends RowLayout {

  public OptionRow(Context context) {
    super(context);
  }

  public OptionRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OptionRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
