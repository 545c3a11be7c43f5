/*
 * dWL holding one Label; ˋᶥ casts its argument to Label and returns MatchAct.isSameValueAlt for
 * the held label and that one.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

import app.model.dWL;

public final class MatchProfileMapFunction
        implements dWL {

    private final Label label;

    public MatchProfileMapFunction(Label label) {
        this.label = label;
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return MatchAct.isSameValueAlt(label, (Label) obj);
    }
}
