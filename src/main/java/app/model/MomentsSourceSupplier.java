package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies the moments the preview screen pages through.
 */
public final class MomentsSourceSupplier implements Func0<Observable> {
    private final MomentsInProfilePreviewAct act;

    public MomentsSourceSupplier(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    /**
     * Made once the screen is created, as the source reads the user id extra. The empty list that a
     * repository list holds while its first page loads comes first and is no result (an empty
     * result closes the screen), so it is left out.
     */
    @Override
    public final Observable call() {
        final boolean[] first = {true};
        return act.onceCreated(() -> ((Observable<ResultHolder<Moment>>) MomentsInProfilePreviewAct.buildMomentsSource(act)).filter(result -> {
            boolean loading = first[0] && result.items.isEmpty() && PutongApp.userSession.momentRepository.loading.containsKey(result.meta.id);
            first[0] = false;
            return !loading;
        }));
    }
}
