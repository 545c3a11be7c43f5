package app.model;

import rx.Observable;
import rx.functions.Func0;

/**
 * Loads the secret crushes already sent, when the contacts screen subscribes: the matched
 * contacts paired with the usage report.
 */
public final class CrushStatusLoader implements Func0<Observable<Pair3>> {

    private final SecretCrushRepo crushRepo;

    public CrushStatusLoader(SecretCrushRepo crushRepo) {
        this.crushRepo = crushRepo;
    }

    @Override
    public final Observable<Pair3> call() {
        return crushRepo.loadCrushes().cast(Pair3.class);
    }
}
