package app.model;

import rx.functions.Func1;

final class AvatarSourceMapper implements Func1 {
    public static final AvatarSourceMapper INSTANCE = new AvatarSourceMapper();

    public AvatarSourceMapper() {
    }

    @Override public final Object call(Object profile) {
        return MomentsBanner2.avatarSource((UserProfile7) profile);
    }
}
