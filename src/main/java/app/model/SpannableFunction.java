/*
 * A stateless one-argument function whose shared INSTANCE casts its input to Spannable and passes
 * it to ErrorLogger2.access$14700.
 */
package app.model;

import android.text.Spannable;

import app.model.dWL;

final class SpannableFunction implements dWL {

    public static final SpannableFunction INSTANCE = new SpannableFunction();

    public SpannableFunction() {
    }

    @Override
    public Object ˋᶥ(Object o) {
        // Inputs that are not Spannable fail the cast.
        return ErrorLogger2.access$14700((Spannable) o);
    }

}
