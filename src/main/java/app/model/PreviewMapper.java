package app.model;

import com.p1.mobile.putong.newui.profile.NewProfilePreviewFrag;
import rx.functions.Func1;

public final class PreviewMapper implements Func1 {
    public static final PreviewMapper INSTANCE = new PreviewMapper();

    @Override
    public final Object call(Object profile) {
        // Input must be a UserProfile. It is stateless, so the shared INSTANCE serves all
        // callers.
        return NewProfilePreviewFrag.hasProfile((UserProfile) profile);
    }
}
