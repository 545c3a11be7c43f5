/*
 * Producer that stores an int id and, on each call, returns the result of MainAct.produceForId for
 * that id.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWE;

public final class MainActIdProducer
implements dWE {
    private final int id;

    public MainActIdProducer(int id) {
        this.id = id;
    }

    @Override
    public final Object call() {
        return MainAct.produceForId(this.id);
    }
}
