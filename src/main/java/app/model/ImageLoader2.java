/*
 * Sets up Fresco's image pipeline and wraps it in loading helpers. The constructor sizes the
 * bitmap memory cache, configures a small-image and a main disk cache, plugs in the cache key
 * factory and an OkHttp-backed network fetcher, then initializes the global factory and keeps its
 * pipeline. Static helpers turn a URI string into a request builder and give a view a new Drawee
 * controller for it. Instance methods use the kept pipeline to fetch a decoded bitmap, prefetch to
 * disk or copy encoded bytes to a file, reporting through an Action1 on the UI-thread executor,
 * with null on failure.
 */
package app.model;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.internal.Suppliers;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;

public class ImageLoader2 {

    /**
     * A quarter of the VM heap limit in bytes: a 256 MB limit gives 67,108,864.
     */
    public static final int memoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 4;

    /**
     * Built from the same root and name as each disk cache config, so they name the folders the
     * pipeline writes into; they are null before any construction.
     */
    public static File cacheDir;
    public static File smallCacheDir;
    public OkHttpClient config;
    protected com.facebook.imagepipeline.core.ImagePipeline imagePipeline;

    /**
     * Initializes the global ImagePipelineFactory. The static helpers below read it through
     * getInstance(), so an instance must be built before they are called. The static cache
     * directory fields are also set only here. The transformer gives the URI each cache key is
     * built from.
     */
    public ImageLoader2(OkHttpClient config, UriTransformer uriTransformer) {
        ImagePipelineConfig imagePipelineConfig;

        this.config = config;
        Application application = PutongApp.application;
        int machineSpecificMemoryCacheSize = memoryCacheSize;
        int machineSpecificMaxEncodedBitmapMemoryCacheSize = Integer.MAX_VALUE;
        // On API 19 and below, the memory cache is also capped at 95% of the runtime's totalMemory
        // and the second limit drops to 382.
        if (Build.VERSION.SDK_INT <= 19) {
            // A totalMemory of 64 MB, for instance, caps it near 60.8 MB even when a quarter of
            // maxMemory is larger.
            machineSpecificMemoryCacheSize = Math.min(machineSpecificMemoryCacheSize, (int) (((float) Runtime.getRuntime().totalMemory()) * 0.95f));
            machineSpecificMaxEncodedBitmapMemoryCacheSize = Math.min(Integer.MAX_VALUE, 382);
        }
        FiveIntHolder fiveIntHolder = new FiveIntHolder(machineSpecificMemoryCacheSize, machineSpecificMaxEncodedBitmapMemoryCacheSize, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);

        File smallCacheRootDirectory = PutongApp.application.getCacheDir();
        Application application1 = PutongApp.application;
        DiskCacheConfig.Builder Builder = DiskCacheConfig.newBuilder(application1);
        Builder.setBaseDirectoryPathSupplier(Suppliers.of(smallCacheRootDirectory));
        Builder.setBaseDirectoryName("imagepipeline_cache_small");
        // The small-image cache always lives under the internal cache dir, at 40 MB normally, 20
        // MB on low and 5 MB on very low disk space (1048576 bytes = 1 MB).
        Builder.setMaxCacheSize(40 * 1048576);
        Builder.setMaxCacheSizeOnLowDiskSpace(20 * 1048576);
        Builder.setMaxCacheSizeOnVeryLowDiskSpace(5 * 1048576);
        DiskCacheConfig smallCacheRequest = Builder.build();
        smallCacheDir = new File(smallCacheRootDirectory, "imagepipeline_cache_small");

        File cacheRootDirectory;
        // The main cache prefers the external cache dir when one is available, with 75, 30 and 15
        // MB limits for the same three disk states.
        if (FileUtils3.isExternalStorageAvailable()) {
            cacheRootDirectory = PutongApp.application.getExternalCacheDir();
        } else {
            cacheRootDirectory = PutongApp.application.getCacheDir();
        }
        Application application3 = PutongApp.application;
        DiskCacheConfig.Builder Builder3 = DiskCacheConfig.newBuilder(application3);
        Builder3.setBaseDirectoryPathSupplier(Suppliers.of(cacheRootDirectory));
        Builder3.setBaseDirectoryName("imagepipeline_cache");
        Builder3.setMaxCacheSize(75 * 1048576);
        Builder3.setMaxCacheSizeOnLowDiskSpace(30 * 1048576);
        Builder3.setMaxCacheSizeOnVeryLowDiskSpace(15 * 1048576);
        DiskCacheConfig mainCacheRequest = Builder3.build();
        cacheDir = new File(cacheRootDirectory, "imagepipeline_cache");

        ImagePipelineConfig.Builder newBuilder = ImagePipelineConfig.newBuilder(PutongApp.application);
        // Fresco reads the bitmap cache limits through this supplier, which hands back
        // fiveIntHolder.
        newBuilder.setBitmapMemoryCacheParamsSupplier(new MemoryParamsSupplier(fiveIntHolder));
        newBuilder.setCacheKeyFactory(uriTransformer);
        newBuilder.setMainDiskCacheConfig(mainCacheRequest);
        // With downsampling on, the ResizeOptions set by the load methods below shrink images
        // while decoding.
        newBuilder.setDownsampleEnabled(true);
        newBuilder.setSmallImageDiskCacheConfig(smallCacheRequest);
        newBuilder.setNetworkFetcher(createProducerFactory(config));

        imagePipelineConfig = newBuilder.build();
        // Must run before any getInstance() call; the pipeline kept here is the one the instance
        // methods use.
        ImagePipelineFactory.initialize(imagePipelineConfig);
        this.imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();
    }

    /**
     * Runs inside the constructor, before any subclass field initializers, so an override
     * returning another fetcher must not rely on its own class's fields.
     */
    protected ProducerFactory createProducerFactory(OkHttpClient client) {
        return new ProducerFactory(client);
    }

    /**
     * Like the one-argument overload below, but the caller chooses autoplay; each call makes a new
     * builder bound to draweeHolder.
     */
    public static ControllerBuilder getDraweeController(DraweeView<?> draweeHolder, boolean autoPlay) {
        ControllerBuilder pipelineDraweeControllerBuilder = new ControllerBuilder(draweeHolder);
        return pipelineDraweeControllerBuilder.setAutoPlayAnimations(autoPlay);
    }

    public static HierarchyBuilder createHierarchyBuilder() {
        return new HierarchyBuilder(PutongApp.application.getResources());
    }

    /**
     * Returns an unbuilt builder with auto-rotate on, so callers can still set resize options or
     * priority before build().
     */
    public static ImageRequestBuilder createImageRequest(String uri) {
        String uri1 = uri;
        if (uri.startsWith("file://")) {
            uri1 = "file://" + Uri.parse(uri).getPath();
        }
        Uri parsedUri = Uri.parse(uri1);
        ImageRequestBuilder sourceUri = new ImageRequestBuilder();
        if (parsedUri != null) {
            sourceUri.uri = parsedUri;
            return sourceUri.setAutoRotateEnabled(true);
        }
        throw new NullPointerException();
    }

    public void fetchBitmap(String uri, Action1<Bitmap> callback) {
        ImageRequest request = ImageLoader2.createImageRequest(uri).build();
        fetchDecodedBitmap(request, callback);
    }

    public void fetchDecodedBitmap(ImageRequest request, Action1<Bitmap> callback) {
        // FULL_FETCH lets the request reach the network fetcher when no cache holds the image.
        DataSource<CloseableReference<CloseableImage>> fetchDecodedImage = this.imagePipeline.fetchDecodedImage(request, PutongApp.application, ImageRequest.RequestLevel.FULL_FETCH);
        // Fresco releases the bitmap once onNewResultImpl returns, so the callback must copy it to
        // keep it; callbacks run on the main thread, at once if already there and otherwise
        // posted.
        fetchDecodedImage.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null) {
                    callback.call(null);
                } else {
                    callback.call(bitmap);
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Failure and a null bitmap both reach the callback as null.
                callback.call(null);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    public void loadImage(ShowcaseResult view, String uri) {
        ImageRequest request = createImageRequest(uri).build();
        ControllerBuilder pipelineDraweeControllerBuilder = getDraweeController(view).setImageRequest(request);
        AbstractDraweeController controller = pipelineDraweeControllerBuilder.build();
        view.setController(controller);
    }

    /**
     * Decodes at most ImageScaler.DEFAULT_MAX_SIDE on each side. For views that are a ResponseCallback, it
     * reports the decoded width and height once the image is set.
     */
    public void loadAnimatedImage(ShowcaseResult view, String uri) {
        ImageRequestBuilder glideUrl = this.createImageRequest(uri);
        glideUrl.resizeOptions = new ResizeOptions(ImageScaler.DEFAULT_MAX_SIDE, ImageScaler.DEFAULT_MAX_SIDE);
        ImageRequest request = glideUrl.build();

        BaseControllerListener listener = new BaseControllerListener() {
            @Override
            public void onImageSet(String id, Object imageInfo, Animatable animatable) {

                if (imageInfo != null) {
                    com.facebook.imagepipeline.image.ImageInfo imageInfo1 = (com.facebook.imagepipeline.image.ImageInfo) imageInfo;
                    if (view instanceof ResponseCallback) {
                        ResponseCallback responseCallback = (ResponseCallback) view;
                        int width = imageInfo1.getWidth();
                        int height = imageInfo1.getHeight();
                        responseCallback.imageSize.enabled = true;
                        responseCallback.imageSize.update(width, height);
                    }
                }
            }
        };
        // The listener only observes; the image is shown the same way as in loadImage.
        ControllerBuilder pipelineDraweeControllerBuilder = getDraweeController(view)
                .setImageRequest(request);
        AbstractDraweeController mController = pipelineDraweeControllerBuilder.setControllerListener(listener).build();
        view.setController(mController);
    }

    public void loadImageSized(ShowcaseResult view, String uri) {
        // Decodes to a square a quarter of the screen width, so a 1080 px screen gives 270 x 270.
        int size = ViewUtils.getScreenWidth() / 4;
        ImageRequestBuilder requestBuilder = ImageLoader2.createImageRequest(uri);
        requestBuilder.resizeOptions = new ResizeOptions(size, size);
        ImageRequest request = requestBuilder.build();
        ControllerBuilder pipelineDraweeControllerBuilder = getDraweeController(view)
                .setImageRequest(request);
        AbstractDraweeController controller = pipelineDraweeControllerBuilder.build();
        view.setController(controller);
    }

    public static void loadResourceImage(ShowcaseResult view, int resourceId) {
        // Animations play by default.
        loadResourceImage(view, resourceId, true);
    }

    /**
     * Same as the three-argument loadResourceImage under another name.
     */
    public static void loadResource(ShowcaseResult view, int resourceId, boolean autoPlay) {
        loadResourceImage(view, resourceId, autoPlay);
    }

    public static void loadResourceImage(ShowcaseResult view, int resourceId, boolean autoPlay) {
        // Builds a res-scheme URI whose path is the resource id, then feeds it through
        // createImageRequest as a string like any other URI.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(resourceId)).build();
        ControllerBuilder pipelineDraweeControllerBuilder = getDraweeController(view, autoPlay);
        AbstractDraweeController controller = (pipelineDraweeControllerBuilder.setImageRequest(ImageLoader2.createImageRequest(uri.toString()).build())).build();
        view.setController(controller);
    }

    public final void prefetchToDiskCache(String uri) {
        // Medium priority, with null as the caller context; the encoded image goes into the disk
        // cache without being decoded.
        Priority2 priority2 = Priority2.MEDIUM;
        ImageRequestBuilder glideUrl = ImageLoader2.createImageRequest(uri);
        glideUrl.priority = priority2;
        this.imagePipeline.prefetchToDiskCache(glideUrl.build(), null);
    }

    public final void downloadToFile(String id, Action1<String> callback) {
        ImageRequest request = ImageLoader2.createImageRequest(id).build();
        // Asks for the encoded bytes, not a decoded bitmap, so the file holds the image exactly as
        // fetched or cached.
        DataSource<CloseableReference<PooledByteBuffer>> encodedSource = this.imagePipeline.fetchEncodedImage(request, PutongApp.application);
        encodedSource.subscribe((new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            public void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                CloseableReference<PooledByteBuffer> result = dataSource.getResult();
                PooledByteBuffer byteBuffer = result.get();
                PooledByteBufferInputStream byteArrayInputStream = new PooledByteBufferInputStream(byteBuffer);
                try {
                    // The callback receives the absolute path of the file from
                    // FileUtils3.createCacheFile, or null when writing fails.
                    File file = FileUtils3.createCacheFile("facebook");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        StreamUtils.copy(byteArrayInputStream, fileOutputStream);
                    } finally {
                        fileOutputStream.close();
                    }
                    callback.call(file.getAbsolutePath());
                } catch (IOException e) {
                    callback.call(null);
                } finally {
                    // The stream and the reference are closed on every path, so the pooled buffer
                    // goes back to Fresco's pool.
                    try {
                        com.facebook.common.internal.Closeables.closeQuietly(byteArrayInputStream);
                        CloseableReference.closeSafely(result);
                    } catch (AssertionError e) {
                        callback.call(null);
                    }
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                callback.call(null);

            }
        }), UiThreadImmediateExecutorService.getInstance());
    }

    public static void loadResizedImage(ShowcaseResult view, String uri, int width, int height) {
        Uri uri1 = Uri.parse(uri);
        ImageRequestBuilder sourceUri = new ImageRequestBuilder();
        if (uri1 != null) {
            sourceUri.uri = uri1;
            sourceUri.resizeOptions = new ResizeOptions(width, height);
            ImageRequest imageRequest = sourceUri.build();
            ControllerBuilder pipelineDraweeControllerBuilder = getDraweeController(view);
            ControllerBuilder pipelineDraweeControllerBuilder2 = pipelineDraweeControllerBuilder.setImageRequest(imageRequest);
            AbstractDraweeController controller = pipelineDraweeControllerBuilder2.build();
            view.setController(controller);
            return;
        }
        throw new NullPointerException();
    }

    public static ControllerBuilder getDraweeController(DraweeView<?> draweeHolder) {
        // Animations auto-play; use the two-argument overload to turn them off.
        ControllerBuilder pipelineDraweeControllerBuilder = new ControllerBuilder(draweeHolder);
        return pipelineDraweeControllerBuilder.setAutoPlayAnimations(true);
    }

    /** createImageRequest under the name the favourites screen calls. */
    public static ImageRequestBuilder newBuilder(String uri) {
        return createImageRequest(uri);
    }
}
