/*
 * Holds the shared parts of an image pipeline, namely caches, executors, decoder and producers,
 * and creates per-request tasks from them. The constructor stores what it is given, reads the
 * content resolver, resources and assets from the application context, and chooses a producer
 * factory once from maxBitmapSize. newImageTask builds a fetch task from the options, the encoded
 * cache and the producers. newLoadTask builds a load task from the decoded cache and the decoder.
 * Both tasks receive the caller's result consumer.
 */
package app.model;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.request.ImageRequest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

public final class ImageRequestFactory {
    ContentResolver mContentResolver;
    Resources mResources;
    AssetManager assets;

    final ImageOptions options;
    private final NetworkProducer networkProducer;
    private final LocalProducer localProducer;
    private final boolean prefetchable;
    private final boolean animated;
    private final boolean progressive;
    final CacheFactory cacheFactory;
    final Decoder decoder;

    final MemoryCache<CacheKey2, CloseableImage> encodedMemoryCache;
    final MemoryCache<CacheKey2, PooledByteBuffer> decodedMemoryCache;
    final ExecutorSupplier backgroundExecutor;
    final ExecutorSupplier decodeExecutor;
    final ImagePipeline imagePipeline;
    final BitmapPoolBase transformer;
    final ProducerFactory producerFactory;

    BitmapPoolFactory bitmapPool;

    public ImageRequestFactory(
            Context context,
            ImageOptions options,
            NetworkProducer networkProducer,
            LocalProducer localProducer,
            boolean prefetchable,
            boolean animated,
            boolean progressive,
            CacheFactory cacheFactory,
            Decoder decoder,
            MemoryCache<CacheKey2, CloseableImage> encodedMemoryCache,
            MemoryCache<CacheKey2, PooledByteBuffer> decodedMemoryCache,
            ExecutorSupplier backgroundExecutor,
            ExecutorSupplier decodeExecutor,
            BitmapPoolFactory bitmapPool, ImagePipeline imagePipeline, BitmapPoolBase transformer,
            int maxBitmapSize) {
        // All three come from the application context, so the factory keeps no reference to the
        // context object that was passed in.
        mContentResolver = context.getApplicationContext().getContentResolver();
        mResources = context.getApplicationContext().getResources();
        assets = context.getApplicationContext().getAssets();
        this.options = options;
        this.networkProducer = networkProducer;
        this.localProducer = localProducer;
        this.prefetchable = prefetchable;
        this.animated = animated;
        this.progressive = progressive;

        this.cacheFactory = cacheFactory;
        this.decoder = decoder;
        this.encodedMemoryCache = encodedMemoryCache;
        this.decodedMemoryCache = decodedMemoryCache;

        this.backgroundExecutor = backgroundExecutor;
        this.decodeExecutor = decodeExecutor;
        this.bitmapPool = bitmapPool;
        this.imagePipeline = imagePipeline;
        this.transformer = transformer;


        // A positive maxBitmapSize selects the pooling factory and passes the limit on. Zero or a
        // negative value selects the default factory, which receives no limit.
        if (maxBitmapSize > 0) {
            producerFactory = new PoolingProducerFactory(backgroundExecutor, decodeExecutor, imagePipeline,
                    maxBitmapSize);
        } else {
            producerFactory = new DefaultProducerFactory(backgroundExecutor, decodeExecutor, imagePipeline);
        }
    }


    public final ImageTask newImageTask(ResultConsumer<ImageRequest> consumer) {
        // The encoded cache is fetched from cacheFactory on every call rather than taken from the
        // stored memory cache fields.
        return new ImageTask(this.options, this.cacheFactory.getEncodedCache(), this.networkProducer, this.localProducer, this.prefetchable,
                this.animated, this.progressive, consumer);
    }

    public final LoadTask newLoadTask(ResultConsumer<ImageRequest> consumer, boolean stopOnMemory, boolean stopOnPipeline) {
        // Stopping at memory applies only when the factory is not prefetchable: stopOnMemory true
        // with prefetchable true passes false.
        return new LoadTask(this.cacheFactory.getDecodedCache(), this.decoder, stopOnMemory && !this.prefetchable, consumer,
                stopOnPipeline);
    }
}
