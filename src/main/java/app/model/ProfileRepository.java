package app.model;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The profile's uploads that the edit screens start.
 */
public final class ProfileRepository {

    private ProfileRepository() {
    }

    /**
     * Uploads the draft's local audio file under the voice category; the server's url comes back.
     */
    public static fNL<UploadResponse> uploadAudioSignature(final AudioSignatureDraft signature) {
        AudioTrack track = new AudioTrack();
        track.url = signature.url;
        track.duration = signature.duration;
        Observable<List<Media>> upload = UploadHelper.upload(Collections.<Media>singletonList(track), "voice");
        return fNL.of(upload.map(new Func1<List<Media>, UploadResponse>() {
            @Override
            public UploadResponse call(List<Media> media) {
                return new UploadResponse(media.get(0).url, signature.duration);
            }
        }));
    }
}
