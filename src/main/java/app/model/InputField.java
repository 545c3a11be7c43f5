package app.model;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text field of the sign-up and verification forms. It notes whether the user has changed it,
 * whether its text is valid (not blank, no error shown), and keeps a log of the edits: for each
 * change the milliseconds since the first one and the text's length, as "ms:length;".
 */
public class InputField extends EditText {

  public boolean edited;
  public boolean modified;
  public boolean valid;
  public String inputLog = "";
  private long firstInputAt;
  private boolean settingText;

  public InputField(Context context) {
    super(context);
    watch();
  }

  public InputField(Context context, AttributeSet attrs) {
    super(context, attrs);
    watch();
  }

  public InputField(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    watch();
  }

  private void watch() {
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        valid = s.toString().trim().length() > 0 && getError() == null;
        if (settingText) {
          return;
        }
        long now = SystemClock.elapsedRealtime();
        if (!edited) {
          firstInputAt = now;
        }
        edited = modified = true;
        inputLog = inputLog + (now - firstInputAt) + ":" + s.length() + ";";
      }
    });
  }

  /** Text set by the code, not typed, leaves the field unedited. */
  @Override
  public void setText(CharSequence text, BufferType type) {
    settingText = true;
    super.setText(text, type);
    settingText = false;
  }

  @Override
  public void setError(CharSequence error) {
    super.setError(error);
    valid = error == null && getText() != null && getText().toString().trim().length() > 0;
  }
}
