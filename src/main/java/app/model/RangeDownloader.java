/*
 * Fills a local cache file for one URL with HTTP Range requests and publishes progress. Callers
 * ask for data up to a limit through requestRange; wanted ranges collect in pendingRange,
 * startDownload turns them into one request at a time tracked by activeRange, and each finished
 * response starts the next. The file's length is the download position, and a JSON info file keeps
 * type and full length across runs. Every change is pushed as the same CacheInfo through the
 * subject.
 */
package app.model;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * 从请求到的Proxy中下载部分内容到缓存中
 */
@SuppressWarnings("WeakerAccess")
final class RangeDownloader extends Observable<CacheSource> {

    /**
     * Cache state for one URL: data file, JSON info file, content type and full length, where -1
     * means unknown. The cached size is read from the file on each call, not stored.
     */
    static final class CacheInfo implements CacheSource {
        okhttp3.HttpUrl url;
        File cacheFile;
        File infoFile;
        String contentType;
        long completeLength;

        @Override
        public final String getContentType() {
            return contentType;
        }

        @Override
        public final long size() {
            return completeLength;
        }

        @Override
        public final long getCachedSize() {
            return cacheFile == null ? -1 : cacheFile.length();
        }

        @Override
        public final File file() {
            return cacheFile;
        }

        /**
         * @return 是否完整下载
         */
        public final boolean isComplete() {
            // True only when the file length equals the known full length: completeLength 5000
            // with a 5000-byte file is complete, while -1 against an existing file never matches.
            return completeLength == (cacheFile == null ?
                    -1 : cacheFile.length());
        }

        final void readInfo() throws IOException {
            if (infoFile.length() > 0) {
                BufferedSource source = Okio.buffer(Okio.source(infoFile));
                try {
                    // Reads with the platform default charset, as save writes, so the two must
                    // change together.
                    JSONObject object = new JSONObject(source.readString(Charset.defaultCharset()));
                    contentType = object.optString("contentType");
                    completeLength = object.optLong("completeLength", -1);
                } catch (JSONException e) {
                    // Bad JSON surfaces as an IOException, which the constructor turns into an
                    // error on the subject.
                    throw new IOException("Failed to parse json", e);
                } finally {
                    source.close();
                }
            } else {
                completeLength = -1;
                contentType = null;
            }
        }

        public final void save() throws FileNotFoundException {
            try {
                BufferedSink sink = Okio.buffer(Okio.sink(infoFile));
                try {
                    JSONObject object = new JSONObject();
                    object.put("contentType", contentType);
                    object.put("completeLength", completeLength);
                    sink.write(object.toString().getBytes(Charset.defaultCharset()));
                } catch (JSONException e) {
                    throw new IOException("Failed to write json", e);
                } finally {
                    sink.close();
                }
            } catch (Throwable thrown) {
                // Any failure, including an IOException from the write, is rethrown unchecked, so
                // callers can get exceptions the signature does not declare.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final String toString() {
            return "CacheInfo{" +
                    "size()=" + completeLength +
                    ", cachedSize()='" + (cacheFile == null ?
                    -1 : cacheFile.length()) + '\'' +
                    ", contentType()='" + contentType + '\'' +
                    ", file()='" + cacheFile + '\'' +
                    '}';
        }

        // 不声明受检异常而直接抛出
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so checked exceptions pass without a throws
            // clause; the return type only lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Shared with the CacheCallback given to super, so subscribing to this Observable subscribes
     * to this subject and first receives its latest CacheInfo.
     */
    final BehaviorSubject<CacheInfo> subject;
    /**
     * Also the monitor under which requestRange checks ranges and each response restarts the next
     * fetch.
     */
    private CacheInfo cacheInfo;
    private boolean downloading;
    private final ProxyConfig client;
    /**
     * 已顺序排列的请求范围
     */
    private final ByteRange pendingRange = new ByteRange(0, 0);
    /**
     * 正在执行中的请求范围
     */
    private final ByteRange activeRange = new ByteRange(0, 0);

    RangeDownloader(Observable.OnSubscribe<CacheSource> onSubscribe,
                    BehaviorSubject<CacheInfo> subject,
                    ProxyConfig client,
                    okhttp3.HttpUrl url) {
        super(onSubscribe);
        this.subject = subject;
        this.client = client;
        try {
            CacheInfo info = new CacheInfo();
            info.url = url;
            info.cacheFile = client.getCacheStorage().getCacheFile(url);
            info.infoFile = client.getCacheStorage().getTempFile(url);
            info.readInfo();
            this.cacheInfo = info;
            // A prior save counts as an initialised resource and is emitted at once; a fresh
            // resource emits first after its first response.
            if (cacheInfo.contentType != null ||
                    cacheInfo.completeLength > 0) {//初始化完成
                subject.onNext(cacheInfo);
            }
        } catch (IOException error) {
            // cacheInfo stays null here, but requestRange checks hasThrowable before it locks on
            // cacheInfo.
            subject.onError(error);
        }
    }

    public static RangeDownloader create(ProxyConfig config, okhttp3.HttpUrl key) {
        BehaviorSubject<CacheInfo> subject = BehaviorSubject.create();
        return new RangeDownloader(new CacheCallback(subject), subject, config, key);
    }

    @SuppressWarnings({"Unchecked", "unchecked"})
    public final Observable<? extends CacheSource> requestRange(long start, long limit) {
        // After the subject has completed or failed, including after any failed fetch, no more
        // ranges can be requested.
        if (subject.hasCompleted()) {
            throw new IllegalStateException("this resource has been released");
        }
        if (subject.hasThrowable()) {
            throw new IllegalStateException("this resource is not available",
                    subject.getThrowable());
        }
        synchronized (cacheInfo) {
            //判断当前是否有数据无需缓冲
            if (limit >= 0) {
                // Covered when the file or running fetch already reaches limit: a 4000-byte file
                // with limit 3000 starts nothing, while limit 8000 with nothing running sets the
                // pending limit to 8000 and fetches.
                if (Math.max(cacheInfo.cacheFile == null ?
                        -1 : cacheInfo.cacheFile.length(), activeRange.limit) >= limit) {
                    //已经开始加载limit之前的内容了，可以直接返回加载成功
                } else {
                    //本次请求不满足全部范围的加载，得启动一次更低位置范围的加载
                    if (start >= 0 && start < pendingRange.start) {
                        pendingRange.start = start;
                    }
                    // The pending limit only moves up; a pending negative limit (to the end) is
                    // kept.
                    if (pendingRange.limit >= 0 && limit > pendingRange.limit) {
                        pendingRange.limit = limit;
                    }
                    startDownload();
                }
            } else if (cacheInfo.isComplete()) {
                //已经下载完成了
            } else {
                //发起一次全部请求
                if (start >= 0 && start < pendingRange.start) {
                    pendingRange.start = start;
                }
                // limit is negative in this branch, so the pending limit always becomes
                // to-the-end, overriding any positive one.
                if (limit > pendingRange.limit || limit < 0) {
                    pendingRange.limit = limit;
                }
                startDownload();
            }
        }
        // A bounded stream completes one emission after reaching limit: with limit 3000 and sizes
        // 1000, 3200, 4500, all three pass and completion follows 4500.
        return limit < 0 ? this : this.takeUntil(new Func1<CacheSource, Boolean>() {
            // Held by the single Func1 instance, so every subscriber of the returned Observable
            // shares this flag.
            boolean reached = false;

            @Override
            public final Boolean call(CacheSource ISource) {
                if (reached) {
                    return true;
                } else if (ISource.getCachedSize() >= limit) {
                    reached = true;
                }
                return false;
            }
        });
    }

    /**
     * 启动对pedingRange之间的请求
     *
     * @return 是否可以继续递归加载
     */
    @SuppressWarnings("ConstantConditions")
    private boolean startDownload() {
        // Returns false when nothing was started: the file is complete, a fetch is already active,
        // or the pending range is already covered.
        if (cacheInfo.isComplete()) {
            return false;
        } else {
            if (activeRange.start != 0 || activeRange.limit != 0) {
                //当前已经在加载了，不进行递归加载本次请求
                return false;
            }
        }
        //开启一次递归加载
        long exists = cacheInfo.cacheFile == null ? -1 : cacheInfo.cacheFile.length();
        long request = pendingRange.limit;
        if (request >= 0 && request <= exists) {
            //不需要再加载任何内容了
            pendingRange.set(0, 0);
            return false;
        } else {
            // 设置Range请求头（替换已有的同名头）并指定url
            // The header runs from the current file length to the pending limit, so the fetch
            // resumes where the file ends. header() replaces any Range so exactly one is sent.
            String range = HttpUtils.rangeHeader(exists, request);
            okhttp3.HttpUrl url = cacheInfo.url;
            if (url == null) {
                throw new NullPointerException("url == null");
            }
            Request request1 = new Request.Builder().header("Range", range.trim()).url(url).build();
            // The pending range moves into activeRange, so later requestRange calls queue fresh
            // pending ranges that run after this fetch.
            pendingRange.set(0, 0);
            activeRange.set(exists, request);
            downloading = true;
            client.getSourceFactory().newCall(request1).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Failure clears both ranges and errors the subject, which ends every
                    // subscription and makes later requestRange calls throw.
                    activeRange.set(0, 0);
                    pendingRange.set(0, 0);
                    subject.onError(e);
                    downloading = false;
                }

                @Override
                public void onResponse(final Call call, final Response response) throws IOException {
                    // Only a response arriving while no content type is known records length and
                    // type from its headers and saves them.
                    if (cacheInfo.contentType == null) {
                        cacheInfo.completeLength = HttpUtils.getContentLength(response.headers());
                        cacheInfo.contentType = HttpUtils.getContentType(response.headers());
                        cacheInfo.save();
                        subject.onNext(cacheInfo);
                    }
                    if (response.body() != null && response.body().contentLength() != 0) {
                        final Source source = response.body().source();
                        try {
                            // A 206 partial response continues the existing file; any other code
                            // carries the body from its start, so the file is overwritten.
                            Sink sink = response.code() == 206
                                    ? Okio.appendingSink(cacheInfo.cacheFile) : Okio.sink(cacheInfo.cacheFile);
                            try {
                                final Buffer buffer = new Buffer();
                                // Reads at most 102400 bytes per pass, and each pass is written
                                // and flushed before emitting, so subscribers see getCachedSize
                                // grow chunk by chunk.
                                while (source.read(buffer, 1024 * 100) > 0) {
                                    sink.write(buffer, buffer.size());
                                    sink.flush();
                                    subject.onNext(cacheInfo);
                                    try {
                                        if (false) {
                                            throw (EOFException) null;
                                        }
                                        buffer.skip(buffer.size());
                                    } catch (EOFException e) {
                                        throw new AssertionError(e);
                                    }
                                }
                            } finally {
                                sink.close();
                            }
                        } finally {
                            source.close();
                        }
                        // An open-ended fetch takes whatever was received as the full length, so
                        // isComplete holds afterwards.
                        if (request < 0) {
                            cacheInfo.completeLength = cacheInfo.cacheFile == null
                                    ? -1 : cacheInfo.cacheFile.length();
                            cacheInfo.save();
                        }
                    } else if (response.body() != null) {
                        response.body().close();
                    }
                    synchronized (cacheInfo) {
                        activeRange.set(0, 0);
                        // Starts ranges queued during this fetch; downloading clears only when
                        // nothing further starts.
                        if (!startDownload()) {
                            downloading = false;
                        }
                    }
                }
            });
            return true;
        }
    }

    public final synchronized boolean isDownloading() {
        return downloading;
    }

    /**
     * Start and limit pair where (0, 0) means empty or idle and a negative limit means to the end;
     * set is synchronized on the range object.
     */
    static final class ByteRange {
        long start, limit;

        public ByteRange(long start, long limit) {
            this.set(start, limit);
        }

        public final synchronized void set(long start, long limit) {
            this.start = start;
            this.limit = limit;
        }
    }
}
