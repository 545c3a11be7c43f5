/*
 * Turns the first uploaded media in a list into a saved voice signature. It copies the AudioTrack
 * into a MediaInfo and sends that as the profile signature. It zips this with a profile reload
 * mapped to whether the signature URL is empty. The returned Observable emits that Boolean,
 * because BooleanPairFunc keeps the first value.
 */
package app.model;

import java.util.List;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

final class SignatureSaveFunc implements Func1 {
    public static final SignatureSaveFunc INSTANCE = new SignatureSaveFunc();

    public final Object call(Object uploaded) {
        // An empty list fails here. A first item that isn't an AudioTrack throws
        // IllegalArgumentException.
        Media audio = (Media) ((List) uploaded).get(0);
        if (!(audio instanceof AudioTrack)) {
            throw new IllegalArgumentException();
        }

        MediaInfo audioInfo = MediaInfo.createDefault();
        // The AudioTrack's score becomes the duration, kind becomes the category and description
        // becomes the media type.
        audioInfo.duration = ((AudioTrack) audio).score;
        audioInfo.url = audio.url;
        audioInfo.category = audio.kind;
        audioInfo.mediaType = audio.description;

        UserProfile7 profile = new UserProfile7();
        profile.signature = audioInfo;
        Observable profileStream = PutongApp.userSession.sessionManager.loadProfile(PutongApp.accountManager.getUserId());
        OnSubscribeMap urlEmpty = new OnSubscribeMap<>(profileStream, UrlEmptyFunc.INSTANCE);
        return Observable.zip(Observable.unsafeCreate(urlEmpty), PutongApp.userSession.sessionManager.updateProfile(UserProfile7.jsonAdapter.serialize(profile), false), BooleanPairFunc.INSTANCE);
    }
}
