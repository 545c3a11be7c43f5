/*
 * Keeps one RangeDownloader per URL in a bounded cache and serves byte ranges by reading straight
 * from the file each download writes. ResourceLruCache creates a downloader the first time a URL
 * is looked up, and it lets an entry be evicted only once that downloader has stopped downloading.
 * CacheRange maps a requested start and limit onto the source's current size. Its RangeReader
 * blocks on the shared buffer monitor until the file grows, so other code must call notifyAll on
 * that buffer as data arrives. The two single-thread schedulers keep range bookkeeping and
 * response writing each on its own thread.
 */
package app.model;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Source;
import okio.Timeout;
import rx.Scheduler;
import app.model.Actions;
import rx.schedulers.Schedulers;

public final class CacheManager {
    final ProxyConfig config;
    final ResourceLruCache cache;
    /**
     * RangeSubscribe subscribes and observes on this single thread, so downloader updates for
     * range requests are handled one at a time and in order.
     */
    final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    /**
     * SocketHandler delivers responses on this separate thread, so blocking response writes run
     * apart from the range scheduler.
     */
    final Scheduler responseScheduler = Schedulers.from(Executors.newSingleThreadExecutor());

    public CacheManager(ProxyConfig config) {
        this.config = config;
        this.cache = new ResourceLruCache();
    }

    final class ResourceLruCache extends EvictableLruCache {
        public ResourceLruCache() {
            super(200);
        }

        public static boolean isComplete(RangeDownloader downloader) {
            return !downloader.isDownloading();
        }

        @Override
        public final boolean canEvict(Object value) {
            // An entry whose downloader is still downloading is kept, so an active transfer is not
            // dropped from the cache mid-stream.
            return isComplete((RangeDownloader) value);
        }

        @Override
        protected final Object create(Object key) {
            // Runs on a cache miss for the URL key and builds the downloader from the shared
            // config.
            okhttp3.HttpUrl cacheKey = (okhttp3.HttpUrl) key;
            RangeDownloader rangeDownloader = RangeDownloader.create(config, cacheKey);
            // The second callback is a RemoveAction, which removes this key from the cache when
            // called, so the next request for the URL creates a fresh downloader.
            rangeDownloader.subscribe(Actions.empty(), new RemoveAction(this, cacheKey));
            return rangeDownloader;
        }

        @Override
        protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
            RangeDownloader downloader = (RangeDownloader) oldValue;
            // The subject is completed only when it has no observers and is not already completed,
            // which ends a stream nobody listens to. A subject that still has observers is left
            // running for them.
            if (!downloader.subject.hasObservers() && !downloader.subject.hasCompleted()) {
                downloader.subject.onCompleted();
            }
        }
    }

    public static final class CacheException extends RuntimeException {
        CacheException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Covers bytes from position to limit of a cache source. A negative position means the start
     * of the source and a negative limit means its end.
     */
    static final class CacheRange implements RangeResponse {
        private final long limit;
        final long position;
        final CacheSource source;
        RangeReader reader;

        public CacheRange(CacheSource source, long position, long limit) {
            this.source = source;
            this.position = position;
            this.limit = limit;
            this.reader = new RangeReader();
        }

        @Override
        public final String getContentType() {
            return this.source.getContentType();
        }

        @Override
        public final long position() {
            return this.position > 0 ? this.position : 0;
        }

        @Override
        public final long getLastByte() {
            if (this.source.size() > 0) {
                // Example: with size 1000, a limit of -1 gives 999, a limit of 1500 is clamped to
                // 999, and a limit of 400 gives 400.
                return this.limit < 0 ? this.source.size() - 1 : Math.min(this.limit, this.source.size() - 1);
            }
            // A size of 0 gives 0. A negative (unknown) size falls back to the requested limit,
            // but never below 0.
            return this.source.size() == 0 ? 0 : Math.max(0, this.limit);
        }

        @Override
        public final long getContentLength() {
            if (this.source.size() > 0) {
                // Example: with size 1000, position 200 and limit -1, the last byte is 999 and the
                // length is 800. An unknown size gives -1 and an empty source gives 0.
                return this.getLastByte() - (this.position > 0 ? this.position : 0) + 1;
            }
            return this.source.size() == 0 ? 0 : -1;
        }

        @Override
        public final long getTotalLength() {
            return this.source.size();
        }

        @Override
        public final Source getSource() {
            return this.reader;
        }

        @Override
        public final String toString() {
            return "CacheRange{" +
                    ", position()=" + (this.position > 0 ? this.position : 0) +
                    ", limit()=" + this.getLastByte() +
                    ", contentType()=" + this.source.getContentType() +
                    ", contentLength()=" + this.getContentLength() +
                    '}';
        }

        final class RangeReader implements Source {
            /**
             * This 100 KiB copy buffer is also the monitor that read, close and RangeSubscribe's
             * notifyAll calls share to wake a waiting reader.
             */
            final byte[] buffer = new byte[102400];
            private final Timeout timeout = new Timeout();
            private boolean closed;
            private RandomAccessFile file;
            private long filePosition;

            RangeReader() {
                // Each wait for the file to grow gives up after 10 seconds, and Okio's
                // waitUntilNotified then throws InterruptedIOException.
                this.timeout.timeout(10, TimeUnit.SECONDS);
            }

            @Override
            public final long read(Buffer sink, long byteCount) throws IOException {
                // Holding the buffer lock serializes reads with close, and it lets
                // waitUntilNotified release the lock while waiting.
                synchronized (this.buffer) {
                    if (sink == null) {
                        throw new IllegalArgumentException("sink == null");
                    } else if (byteCount < 0L) {
                        throw new IllegalArgumentException("byteCount < 0: " + byteCount);
                    } else {
                        if (this.file == null) {
                            this.filePosition = CacheRange.this.position > 0 ? CacheRange.this.position : 0;
                            // Wait until the download has written past the start position.
                            while (!CacheRange.this.source.file().exists() || CacheRange.this.source.file().length() <= this.filePosition) {
                                if (this.closed) {
                                    throw new IOException("source is closed");
                                }
                                this.timeout.waitUntilNotified(this.buffer);
                            }
                            // The file is opened lazily on the first read, once the download holds
                            // bytes beyond the start position.
                            this.file = new RandomAccessFile(CacheRange.this.source.file(), "r");
                            this.file.seek(this.filePosition);
                        }
                        // The count is capped at the bytes left up to the last byte. Once
                        // filePosition passes that byte the count is zero or less, and -1 signals
                        // end of stream.
                        byteCount = Math.min(byteCount, CacheRange.this.getLastByte() - this.filePosition + 1);
                        if (byteCount <= 0) {
                            byteCount = -1;
                        } else {
                            long len = byteCount;
                            while (byteCount > 0) {
                                if (this.closed) {
                                    throw new IOException("source is closed");
                                }
                                // Each pass reads at most 102400 bytes, so the int cast does not
                                // truncate.
                                int readed = this.file.read(this.buffer, 0, (int) Math.min(this.buffer.length, byteCount));
                                if (readed > 0) {
                                    sink.write(this.buffer, 0, readed);
                                    byteCount -= readed;
                                    this.filePosition += readed;
                                }
                                // A short read means the file is still growing; wait for more data.
                                if (readed < this.buffer.length && byteCount > 0) {
                                    this.timeout.waitUntilNotified(this.buffer);
                                }
                            }
                            // The whole requested count is reported, because the loop exits only
                            // after all of it has been written to the sink.
                            byteCount = len;
                        }
                        return byteCount;
                    }
                }
            }

            @Override
            public final Timeout timeout() {
                return this.timeout;
            }

            @Override
            public final void close() throws IOException {
                if (this.file != null) {
                    this.file.close();
                }
                // Setting closed and waking any waiting read makes that read throw "source is
                // closed" instead of waiting out the timeout.
                synchronized (this.buffer) {
                    this.closed = true;
                    this.buffer.notifyAll();
                }
            }
        }
    }
}
