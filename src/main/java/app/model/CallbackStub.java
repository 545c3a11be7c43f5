/*
 * Binder interface whose one callback delivers an integer result.
 */
package app.model;

import android.os.IInterface;

public interface CallbackStub extends IInterface {
    void onResult(int i);
}
