/*
 * Validates the contact text typed into the dialog. It returns an error string for blank input and
 * null for anything else.
 */
package app.model;

import android.text.Spannable;
import android.text.TextUtils;
import rx.functions.Func1;

final class InputValidator
    implements Func1 {

    public static final InputValidator INSTANCE = new InputValidator();

    public InputValidator() {}

    @Override
    public final Object call(Object obj) {
        Spannable spannable = (Spannable)obj;
        
        // Example: two spaces have length 2 but trim to empty, so they get the error text "input
        // format is incorrect".
        if (spannable.length() > 0 && TextUtils.isEmpty(spannable.toString().trim())) {
            return "输入格式不正确";
        }
        else if (spannable.length() == 0) {
            // Empty input gets a single space rather than null.
            return " ";
        }
        else {
            return null;
        }

    }
}
