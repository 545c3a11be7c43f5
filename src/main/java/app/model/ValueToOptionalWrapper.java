package app.model;

import app.model.cS;
import app.model.dWL;
import app.model.dWf;

final class ValueToOptionalWrapper implements dWL {
    public static final ValueToOptionalWrapper INSTANCE = new ValueToOptionalWrapper();

    /**
     * Works exactly like ValueToOptional: a null value gives cS.ʶ(), and any other value is
     * wrapped in PresentOptional.
     */
    @Override
    public final Object ˋᶥ(Object generalResponseObj) {
        Object value = ((dWf) generalResponseObj).value;

        if (value == null) {
            return cS.ʶ();
        }

        // Wrap the present value
        return new PresentOptional<>(value);
    }

    public ValueToOptionalWrapper() {}
}
