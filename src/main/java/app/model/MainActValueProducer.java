/*
 * Producer that keeps a String given at construction and returns MainAct.produceValue for that
 * same String on every call.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWE;

public final class MainActValueProducer
implements dWE {
    private final String value;

    public MainActValueProducer(String value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return MainAct.produceValue(this.value);
    }
}
