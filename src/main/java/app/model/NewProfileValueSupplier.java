/*
 * Supplier that holds only a SurveyAnswer, no fragment; every call returns the static
 * NewProfileFrag.getInterestValue for that answer.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Func0;

public final class NewProfileValueSupplier implements Func0 {

    private final SurveyAnswer answer;

    public NewProfileValueSupplier(SurveyAnswer answer) {
        this.answer = answer;
    }

    @Override
    public final Object call() {
        return NewProfileFrag.getInterestValue(this.answer);
    }
}
