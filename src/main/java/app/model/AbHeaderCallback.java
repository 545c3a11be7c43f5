/*
 * Single shared callback that casts each received item to DefaultHolder and passes it to
 * ABManager.checkPluginGroups.
 */
package app.model;

import app.model.dWB;

final class AbHeaderCallback implements dWB {

    public static final AbHeaderCallback INSTANCE = new AbHeaderCallback();

    public AbHeaderCallback() {
    }

    @Override
    public final void call(Object x) {
        ABManager.checkPluginGroups((DefaultHolder) x);
    }

}
