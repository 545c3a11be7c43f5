package app.model;

import android.content.Context;
import android.util.AttributeSet;
import rx.Observable;
import android.widget.EditText;

/**
 * A text field.
 */
public class InputEditText extends EditText {

  public InputEditText(Context context) {
    super(context);
  }

  public InputEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The text after every change, starting with the current text. */
  public Observable<CharSequence> textChanges() {
    return Observable.create(new EditTextChangeOnSubscribe(this, true));
  }
}
