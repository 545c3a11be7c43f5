/*
 * Maps a Conversation to true when its localEverHasMessage flag is false, inverting the flag by
 * XOR with true.
 */
package app.model;

import app.model.dWL;

final class HiddenFilter implements dWL {
    public static final HiddenFilter INSTANCE = new HiddenFilter();

    public HiddenFilter() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return Boolean.valueOf(((Conversation) obj).localEverHasMessage ^ true);
    }
}
