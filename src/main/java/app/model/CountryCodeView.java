package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The country calling code in front of a phone number field.
 */
public class CountryCodeView extends TextView {

  public CountryCodeView(Context context) {
    super(context);
  }

  public CountryCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CountryCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
