package app.model;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The field a verification code is typed into: four digits. Each change goes to the listener, and
 * the fourth digit runs the complete action.
 */
public class CodeInputView extends EditText {

    /** Told of every change of the typed code. */
    public interface Listener {
        void onCodeChanged(String text);
    }

    private static final int CODE_LENGTH = 4;

    /** The code typed so far, under each name the screens read it by. */
    public CharSequence codeText;
    public CharSequence text;

    private Listener listener;
    private VoidCallback2 onCompleteAction;

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeTyped(s.toString());
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOnCompleteAction(VoidCallback2 onCompleteAction) {
        this.onCompleteAction = onCompleteAction;
    }

    private void onCodeTyped(String code) {
        codeText = code;
        text = code;
        if (listener != null) {
            listener.onCodeChanged(code);
        }
        if (code.length() == CODE_LENGTH && onCompleteAction != null) {
            onCompleteAction.call();
        }
    }
}
