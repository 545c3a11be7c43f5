package com.p1.mobile.putong.api.requests;

import java.util.ArrayList;
import java.util.List;

import app.model.Media;
import app.model.ProcessingLevel;
import app.model.VideoInfo2;
import rx.Observable;

/**
 * Readies picked videos for upload: each raw one is marked preprocessed, so that the photo upload
 * sends its file and cover. Compression, when asked, leaves the file as it is: the build's
 * compressor (app.model.VideoCompressor) compresses nothing. Emits the readied list once.
 */
public final class VideoUpload extends Observable<List<Media>> {

    public VideoUpload(final List<Media> videos, final boolean compress) {
        super(subscriber -> Observable.fromCallable(() -> prepare(videos, compress)).unsafeSubscribe(subscriber));
    }

    static List<Media> prepare(List<Media> videos, boolean compress) {
        List<Media> prepared = new ArrayList<>();
        for (Media media : videos) {
            if (media instanceof VideoInfo2 && media.kind == ProcessingLevel.raw) {
                media.kind = ProcessingLevel.preprocessed;
            }
            prepared.add(media);
        }
        return prepared;
    }
}
