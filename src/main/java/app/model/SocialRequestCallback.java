package app.model;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The nearby page's request: asks the app's servers for the users passed by and hands each list
 * that comes to SocialService.nearbyUsers.
 */
public final class SocialRequestCallback implements Callable<Object> {
    private final SocialService social;

    public SocialRequestCallback(SocialService social) {
        this.social = social;
    }

    @Override
    public final Object call() {
        return UserSession.send("GET", "nearby", null, SyncBundle.jsonCodec)
                .map(answer -> answer.data == null || answer.data.users == null ? new java.util.ArrayList<UserProfile7>() : answer.data.users)
                .doOnNext(social.nearbyUsers::onNext);
    }
}
