/*
 * Reacts to each text change in the name input by styling the change button as enabled or disabled
 * and by showing the name error. Empty text or a name with an error gets the grey background and
 * #bdbdbd text; a valid name gets the other background and white text.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

public final class TextChangeCallback implements Action1 {
    private final NameInputView inputView;
    private final Act act;

    public TextChangeCallback(NameInputView inputView, Act act) {
        this.inputView = inputView;
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        CharSequence text = (CharSequence)value;
        // On empty text the error line is left as it was; only non-empty text refreshes it.
        if (TextUtils.isEmpty(text)) {
            this.inputView.changeButton.setBackground(DrawableLoader.getDrawable(this.act, 2131233071));
            this.inputView.changeButton.setTextColor(ColorUtils2.parseColor("#bdbdbd"));
        } else {
            if (TextUtils.isEmpty(ErrorLogger2.getNameError(text.toString()))) {
                this.inputView.changeButton.setBackground(DrawableLoader.getDrawable(this.act, 2131233548));
                // -1 is 0xFFFFFFFF, opaque white.
                this.inputView.changeButton.setTextColor(-1);
            } else {
                this.inputView.changeButton.setBackground(DrawableLoader.getDrawable(this.act, 2131233071));
                this.inputView.changeButton.setTextColor(ColorUtils2.parseColor("#bdbdbd"));
            }

            // getNameError is called again here; an empty result is what the check above treats as
            // valid.
            this.inputView.nameInput.setError(ErrorLogger2.getNameError(text.toString()));
        }

    }
}
