/*
 * Wraps a RequestBody so each chunk OkHttp writes is counted and reported to a ProgressListener
 * with the running total and the delegate's length. writeTo puts a CountingSink between the
 * network sink and the delegate, buffers it, and flushes at the end so every counted byte reaches
 * the real sink. Progress is reported on whichever thread writes the body.
 */
package app.model;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

/** 进度文件上传 */
public final class ProgressRequestBody extends RequestBody {
    protected ProgressListener listener;
    private RequestBody delegate;
    /**
     * Replaced on each writeTo, so a repeated write counts from zero again.
     */
    private CountingSink countingSink;

    /**
     * 构造函数
     */
    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            // A length that cannot be read is reported as -1, the usual unknown-length value.
            return -1L;
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        delegate.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through CountingSink, so the final report equals
        // the full size.
        bufferedSink.flush();
    }

    /** 写入进度监听 */
    public interface ProgressListener {
        void onProgress(long bytesWritten, long contentLength);
    }

    /** 计数接收 */
    final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0L;

        CountingSink(Sink sink) {
            super(sink);
        }

        @Override
        public final void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            this.bytesWritten += byteCount;
            // contentLength() asks the delegate again on every chunk.
            listener.onProgress(bytesWritten, contentLength());
        }
    }
}
