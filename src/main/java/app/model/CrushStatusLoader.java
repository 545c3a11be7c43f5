package app.model;

import rx.Observable;
import rx.functions.Func0;

/**
 * Loads the secret crushes already sent, when the contacts screen subscribes.
 */
public final class CrushStatusLoader implements Func0<Observable<Object>> {

    private final SecretCrushRepo crushRepo;

    public CrushStatusLoader(SecretCrushRepo crushRepo) {
        this.crushRepo = crushRepo;
    }

    @Override
    public final Observable<Object> call() {
        return crushRepo.loadCrushes();
    }
}
