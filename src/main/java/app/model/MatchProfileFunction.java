/*
 * dWL holding one Label; ˋᶥ casts its argument to Label and returns MatchAct.isSameValue for the
 * held label and that one.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

import app.model.dWL;

public final class MatchProfileFunction
        implements dWL {

    private final Label label;

    public MatchProfileFunction(Label label) {
        this.label = label;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return MatchAct.isSameValue(label, (Label) obj);
    }
}
