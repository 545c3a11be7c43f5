package app.model;

import app.model.cS;
import app.model.dWL;
import app.model.dWf;

final class ValueToOptional implements dWL {
    public static final ValueToOptional INSTANCE = new ValueToOptional();

    /**
     * A null value maps to cS.ʶ(); any other value is wrapped in PresentOptional.
     */
    @Override
    public final Object ˋᶥ(Object result) {
        Object value = ((dWf) result).value;

        if (value == null) {
            return cS.ʶ();
        }

        Object opt = new PresentOptional<>(value);

        return opt;
    }

    public ValueToOptional() {}
}
