/*
 * Accepts a string only when it is non-empty and absent from the seen list, which is held by
 * reference, so strings added to that list later count too.
 */
package app.model;

import android.text.TextUtils;

import java.util.ArrayList;

final class NewStringFilter implements dWL {
    private final ArrayList<String> seen;

    public NewStringFilter(ArrayList<String> seen) {
        this.seen = seen;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        String s = (String) o;
        return !TextUtils.isEmpty(s) && !seen.contains(s);
    }
}
