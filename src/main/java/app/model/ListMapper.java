/*
 * Stateless mapper returning CameraMediaManager.toMediaList for each List; an input that is not a
 * List fails the cast.
 */
package app.model;

import java.util.List;

import app.model.dWL;

final class ListMapper implements dWL {
    public final static ListMapper INSTANCE = new ListMapper();

    public ListMapper() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return CameraMediaManager.toMediaList((List) obj);
    }
}
