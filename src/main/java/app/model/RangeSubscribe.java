/*
 * Answers one subscriber with a RangeResponse for bytes start to end of a URL. It looks up or
 * creates the URL's downloader in the cache, then requests the range on the cache manager's single
 * thread and watches the stream of CacheSource updates. The first usable update creates a
 * CacheRange whose reader reads the growing file, and every later update wakes that reader through
 * its buffer monitor. Errors close the reader and reach the subscriber as CacheException.
 */
package app.model;

import okhttp3.internal.Util;
import rx.Observable;
import rx.Scheduler;
import rx.internal.util.RxRingBuffer;
import rx.Subscriber;

final class RangeSubscribe implements Observable.OnSubscribe {
    private final long start;
    private final long end;
    private final okhttp3.HttpUrl key;
    private final CacheManager cache;


    @Override
    public final void call(Object obj) {
        final Subscriber subscriberA = (Subscriber) obj;

        CacheManager cache = this.cache;
        okhttp3.HttpUrl key = this.key;
        long start = this.start;
        long end = this.end;

        CacheManager.ResourceLruCache resourceLruCache = cache.cache;
        // get creates the downloader on a miss, so requests for the same URL share one downloader
        // while it stays cached.
        RangeDownloader rangeDownloader = (RangeDownloader) resourceLruCache.get(key);

        Observable observable = rangeDownloader.requestRange(start, end);
        Scheduler scheduler = cache.scheduler;

        Scheduler scheduler2 = scheduler;
        observable = observable
                .subscribeOn(scheduler2);

        Scheduler scheduler1 = scheduler;

        observable =
                observable
                        .observeOn(scheduler1, false, RxRingBuffer.SIZE);

        final Observable rangeObservable = observable;

        // A one-element array lets the anonymous subscriber set the range on its first usable
        // update and reuse it afterwards.
        final CacheManager.CacheRange[] ranges = new CacheManager.CacheRange[1];
        Subscriber subscriberB = new Subscriber<CacheSource>() {
            @Override
            public final void onNext(CacheSource cacheSource) {
                if (ranges[0] == null) {
                    // An update with no content type and a negative size and cached size carries
                    // nothing yet, so it is skipped and ranges[0] stays unset.
                    if (cacheSource.getContentType() != null || cacheSource.size() >= 0 || cacheSource.getCachedSize() >= 0) {

                        // The range is emitted only for a positive size that is fully cached, or
                        // when ApiClient2.isNetworkAvailable returns true. Otherwise the range is
                        // still created so that later updates wake its reader, but nothing is sent
                        // to the subscriber.
                        if (cacheSource.size() > 0 && (cacheSource.size() <= cacheSource.getCachedSize() || ApiClient2.isNetworkAvailable(AppContext2.context))) {

                            ranges[0] = new CacheManager.CacheRange(cacheSource, start, end);

                            subscriberA.onNext(ranges[0]);

                            CacheManager.CacheRange range = ranges[0];
                            synchronized (range.reader.buffer) {
                                // This wakes a reader that may already be waiting for the file to
                                // grow.
                                range.reader.buffer.notifyAll();
                            }
                        } else {
                            ranges[0] = new CacheManager.CacheRange(cacheSource, start, end);
                            CacheManager.CacheRange range = ranges[0];
                            synchronized (range.reader.buffer) {
                                range.reader.buffer.notifyAll();
                            }
                        }
                    }
                } else {
                    // Wake the reader waiting for more downloaded data.
                    CacheManager.CacheRange range = ranges[0];
                    synchronized (range.reader.buffer) {
                        range.reader.buffer.notifyAll();
                    }
                }
            }

            @Override
            public final void onCompleted() {
                subscriberA.onCompleted();
            }

            @Override
            public final void onError(Throwable throwable) {
                if (ranges[0] != null) {
                    // Closing the reader sets its closed flag and wakes a blocked read, so that
                    // read fails instead of waiting.
                    Util.closeQuietly(ranges[0].reader);
                }
                // Any other throwable is wrapped once, so the subscriber only ever sees
                // CacheException.
                subscriberA.onError(!(throwable instanceof CacheManager.CacheException) ? new CacheManager.CacheException(throwable) : throwable);
            }

        };

        rangeObservable.subscribe(subscriberB);
    }

    public RangeSubscribe(CacheManager cache, okhttp3.HttpUrl key, long start, long end) {

        this.cache = cache;
        this.key = key;
        this.start = start;
        this.end = end;
    }
}
