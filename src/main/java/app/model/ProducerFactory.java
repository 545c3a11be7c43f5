package app.model;

import android.os.Looper;

import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.image.EncodedImage;

import java.io.IOException;

import okhttp3.Call;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The image pipeline's network fetcher: each image is downloaded with the app's OkHttp client.
 * When a tracker is set, it hears of each call's start, response, failure and end.
 */
public class ProducerFactory extends BaseNetworkFetcher<FetchState> {
    private final OkHttpClient client;
    public DataSourceListener mediaTaskTracker;

    public ProducerFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
        return new FetchState(consumer, context);
    }

    @Override
    public void fetch(FetchState fetchState, final NetworkFetcher.Callback callback) {
        Request request = new Request.Builder().url(fetchState.getUri().toString()).get().build();
        final Call call = client.newCall(request);
        final DataSourceListener tracker = mediaTaskTracker;
        if (tracker != null) {
            tracker.onNewResult(call, request.url());
        }
        // A cancelled pipeline request cancels the call; the network is never touched on the main
        // thread.
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    call.cancel();
                } else {
                    client.dispatcher().executorService().execute(new Runnable() {
                        @Override
                        public void run() {
                            call.cancel();
                        }
                    });
                }
            }
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (tracker != null) {
                    tracker.onProgressUpdate(call, response);
                }
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful() || body == null) {
                        fail(call, new IOException("Unexpected HTTP code " + response.code()), callback);
                        return;
                    }
                    long length = body.contentLength();
                    callback.onResponse(body.byteStream(), length < 0 ? -1 : (int) length);
                    finish(call);
                } catch (Exception e) {
                    fail(call, e, callback);
                } finally {
                    if (body != null) {
                        body.close();
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e, callback);
            }
        });
    }

    private void fail(Call call, Exception e, NetworkFetcher.Callback callback) {
        if (call.isCanceled()) {
            callback.onCancellation();
        } else {
            if (mediaTaskTracker != null) {
                mediaTaskTracker.onFailure(call, e);
            }
            callback.onFailure(e);
        }
        finish(call);
    }

    // The tracker closes its record of the call here.
    private void finish(Call call) {
        if (mediaTaskTracker != null) {
            mediaTaskTracker.onCancellation(call);
        }
    }
}
