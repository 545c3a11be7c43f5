/*
 * Mapping function that casts each input to String and replaces it with the Observable that
 * SyncRepository.mapString builds for the captured repository.
 */
package app.model;

import rx.Observable;

final class StringResultMapper implements Func1 {
    private final SyncRepository owner;

    public StringResultMapper(SyncRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object input) {
        SyncRepository repo = this.owner;
        String data = (String) input;
        Observable result = SyncRepository.mapString(repo, data);
        return result;
    }
}
