/*
 * Wraps the image pipeline that the superclass builds from an OkHttp client. It turns the app's
 * image descriptors into pipeline requests and sends them to drawee views, plain image views,
 * bitmap callbacks or disk prefetches. Request building centres on createRequest: a high-quality
 * image loads its base URL, a URL with an entry in uriCache loads the mapped URL, and any other
 * image loads its size-specific built URL, with the resize mode setting resize options.
 * Drawee-style views (ShowcaseResult) get a controller, while a plain ImageView receives a copy of
 * the decoded bitmap on the UI thread. Many public methods only forward to a few core loaders,
 * prefetch or evict.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

public final class ImageLoader extends ImageLoader2 {
    // Maps a normalized image URL to the URL that is loaded in its place.
    public final ConcurrentHashMap<String, String> uriCache;
    // The loader built last, which is the app's (PutongApp keeps the same one under its names).
    public static ImageLoader DEFAULT;
    /**
     * INSTANCE and instance hold the same object as DEFAULT, and each construction overwrites all
     * three.
     */
    public static ImageLoader INSTANCE;
    public static ImageLoader instance;

    /**
     * Builds the OkHttp client once and gives the superclass a URI transformer that runs every URI
     * through Media.normalizeUrl. This is the same normalization used for uriCache keys,
     * disk-cache probes and eviction, so all of them agree on one URL form.
     */
    public ImageLoader(OkHttpClient.Builder httpBuilder) {
        super(httpBuilder.build(), new UriTransformer() {
            @Override
            public final Uri transformUri(Uri uri) {
                return Uri.parse(Media.normalizeUrl(uri.toString()));
            }
        });
        this.uriCache = new ConcurrentHashMap();
        DEFAULT = this;
        INSTANCE = this;
        instance = this;
    }

    /**
     * Each call makes a new ProducerFactory on the given client with its own fresh
     * MediaTaskTracker.
     */
    @Override
    public final ProducerFactory createProducerFactory(OkHttpClient httpClient) {
        ProducerFactory producerFactory = new ProducerFactory(httpClient);
        producerFactory.mediaTaskTracker = new MediaTaskTracker();
        return producerFactory;
    }

    /**
     * Mode 1 keeps the aspect ratio: the width is maxSide and the height is scaled from
     * dimensions. For example, maxSide 640 with a 1080x1920 image gives 640 * 1920 / 1080 = 1137
     * in integer division, so 640x1137. Mode 2 asks for a maxSide square, and any other mode sets
     * no resize. Mode 1 needs a nonzero dimensions.width.
     */
    private static ImageRequestBuilder buildRequest(ImageInfo.ImageUrl image, String url) {
        ImageRequestBuilder builder = createImageRequest(url);
        if (image.mode == 1) {
            builder.resizeOptions = new ResizeOptions(
                image.maxSide, image.maxSide * image.dimensions.height / image.dimensions.width);
        } else if (image.mode == 2) {
            builder.resizeOptions = new ResizeOptions(image.maxSide, image.maxSide);
        }
        return builder;
    }

    /**
     * A high-quality image skips uriCache and loads baseUrl with mode-based resizing. Otherwise
     * the normalized baseUrl is looked up. With no mapping, buildUrl() is requested with no resize
     * options. With a mapping, the mapped URL is requested and resized by mode.
     */
    public final ImageRequestBuilder createRequest(ImageInfo.ImageUrl image) {
        if (image.highQuality) return buildRequest(image, image.baseUrl);
        String redirect = uriCache.get(Media.normalizeUrl(image.baseUrl));
        if (redirect == null) return createImageRequest(image.buildUrl());
        return buildRequest(image, redirect);
    }

    /**
     * diskCacheOnly changes only the builder's cacheChoice (DISK_CACHE or FULL_FETCH), while the
     * fetch call passes FULL_FETCH as its level. The callback gets null on failure, or when the
     * bitmap is missing or has a side of zero or less.
     */
    public final void loadBitmap(ImageInfo.ImageUrl image, final Action1<Bitmap> callback, boolean diskCacheOnly) {
        ImageRequestBuilder builder = createRequest(image);
        if (diskCacheOnly) builder.cacheChoice = ImageRequest.RequestLevel.DISK_CACHE;
        else builder.cacheChoice = ImageRequest.RequestLevel.FULL_FETCH;
        // The UI-thread immediate executor delivers results on the main thread, so callbacks may
        // touch views directly.
        imagePipeline.fetchDecodedImage(builder.build(), PutongApp.callerContext, ImageRequest.RequestLevel.FULL_FETCH)
            .subscribe(new BaseBitmapDataSubscriber() {

                @Override
                public final void onNewResultImpl(Bitmap bitmap) {
                    // Treating a zero-sized bitmap as failure means callers only ever need to
                    // check for null.
                    if (bitmap == null || bitmap.getHeight() <= 0 || bitmap.getWidth() <= 0) {
                        callback.call(null);
                    } else {
                        callback.call(bitmap);
                    }
                }

                @Override
                public final void onFailureImpl(com.facebook.datasource.DataSource<CloseableReference<CloseableImage>> dataSource) {
                    callback.call(null);
                }
            }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Uses the full-fetch cache choice, so the network may be used.
     */
    public final void loadBitmap(ImageInfo.ImageUrl image, Action1<Bitmap> callback) {
        loadBitmap(image, callback, false);
    }

    /**
     * Follows the same null and empty-bitmap rules as loadBitmap, but takes a raw URL with no
     * uriCache lookup and no resizing.
     */
    @Override
    public final void fetchBitmap(
        String str, final Action1<Bitmap> callback) {
        imagePipeline.fetchDecodedImage(createImageRequest(str).build(), PutongApp.callerContext,
            ImageRequest.RequestLevel.FULL_FETCH).subscribe(new BaseBitmapDataSubscriber() {

            @Override
            public final void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null || bitmap.getHeight() <= 0 || bitmap.getWidth() <= 0) {
                    callback.call(null);
                } else {
                    callback.call(bitmap);
                }
            }

            @Override
            public final void onFailureImpl(com.facebook.datasource.DataSource<CloseableReference<CloseableImage>> dataSource) {
                callback.call(null);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * The caller builds the request, so resizing, cache level and postprocessing are theirs to
     * choose; results follow loadBitmap's null rules.
     */
    @Override
    public final void fetchDecodedBitmap(ImageRequest request, final Action1<Bitmap> callback) {
        imagePipeline.fetchDecodedImage(request, PutongApp.callerContext, ImageRequest.RequestLevel.FULL_FETCH)
            .subscribe(new BaseBitmapDataSubscriber() {

                @Override
                public final void onNewResultImpl(Bitmap bitmap) {
                    if (bitmap == null || bitmap.getHeight() <= 0 || bitmap.getWidth() <= 0) {
                        callback.call(null);
                    } else {
                        callback.call(bitmap);
                    }
                }

                @Override
                public final void onFailureImpl(com.facebook.datasource.DataSource<CloseableReference<CloseableImage>> dataSource) {
                    callback.call(null);
                }
            }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Shows a quarter-screen-width preview while a progressive full image, capped to an
     * ImageScaler.DEFAULT_MAX_SIDE square, loads.
     */
    public final void loadImageWithCallback(ShowcaseResult view, String url, final Action1<Boolean> callback) {
        ImageRequestBuilder builder = createImageRequest(url);
        builder.progressiveEnabled = true;
        builder.resizeOptions = new ResizeOptions(ImageScaler.DEFAULT_MAX_SIDE, ImageScaler.DEFAULT_MAX_SIDE);
        ImageRequest fullRequest = builder.build();
        // For example, a 1080-pixel-wide screen gives a 270x270 preview request that shows while
        // the progressive full image arrives.
        int previewSize = ViewUtils.getScreenWidth() / 4;
        ImageRequestBuilder previewBuilder = createImageRequest(url);
        previewBuilder.resizeOptions = new ResizeOptions(previewSize, previewSize);
        ImageRequest previewRequest = previewBuilder.setLocalThumbnailPreviewsEnabled(true).build();
        ControllerBuilder controllerBuilder = getDraweeController(view);
        view.setController(controllerBuilder
            .setLowResImageRequest(previewRequest)
            .setImageRequest(fullRequest)
            .setControllerListener(
                new BaseControllerListener() {

                    @Override
                    public final void onFinalImageSet(String identifier, Object obj, Animatable animatable) {
                        boolean loadSucceed = true;
                        com.facebook.imagepipeline.image.ImageInfo imageInfo = (com.facebook.imagepipeline.image.ImageInfo) obj;
                        // Only a ResponseCallback view has zoom state. That state is enabled and
                        // sized to the decoded image, so zoom limits follow the real pixel
                        // dimensions.
                        if (!(imageInfo == null || !(view instanceof ResponseCallback))) {
                            ResponseCallback responseCallback = (ResponseCallback) view;
                            int width = imageInfo.getWidth();
                            int height = imageInfo.getHeight();
                            responseCallback.zoomState.enabled = true;
                            responseCallback.zoomState.update(width, height);
                        }
                        // Only onFinalImageSet is overridden, so the callback runs when a final
                        // image is set and reports false only when its image info is null.
                        if (callback != null) {
                            Action1 action1 = callback;
                            if (imageInfo == null) {
                                loadSucceed = false;
                            }
                            action1.call(loadSucceed);
                        }
                    }
                }).build());
    }

    /**
     * Full image capped to an ImageScaler.DEFAULT_MAX_SIDE square, with no preview and no completion
     * callback.
     */
    @Override
    public final void loadAnimatedImage(ShowcaseResult view, String str) {
        ImageRequestBuilder builder = createImageRequest(str);
        builder.resizeOptions = new ResizeOptions(ImageScaler.DEFAULT_MAX_SIDE, ImageScaler.DEFAULT_MAX_SIDE);
        ImageRequest request = builder.build();
        ControllerBuilder controllerBuilder = getDraweeController(view);
        view.setController(controllerBuilder.setImageRequest(request).setControllerListener(
            new BaseControllerListener() {

                @Override
                public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
                    com.facebook.imagepipeline.image.ImageInfo imageInfo = (com.facebook.imagepipeline.image.ImageInfo) obj;
                    // Zoom state tracks the decoded size, the same way as in
                    // loadImageWithCallback.
                    if (imageInfo != null && (view instanceof ResponseCallback)) {
                        ResponseCallback responseCallback = (ResponseCallback) view;
                        int width = imageInfo.getWidth();
                        int height = imageInfo.getHeight();
                        responseCallback.zoomState.enabled = true;
                        responseCallback.zoomState.update(width, height);
                    }
                }
            }).build());
    }

    @Override
    public final void loadImageSized(ShowcaseResult view, String str) {
        // Only a quarter-screen-width square is requested, for example 270x270 on a 1080-wide
        // screen, with local thumbnail previews enabled.
        int previewSize = ViewUtils.getScreenWidth() / 4;
        ImageRequestBuilder builder = createImageRequest(str);
        builder.resizeOptions = new ResizeOptions(previewSize, previewSize);
        ImageRequest request = builder.setLocalThumbnailPreviewsEnabled(true).build();
        ControllerBuilder controllerBuilder = getDraweeController(view);
        view.setController(controllerBuilder.setImageRequest(request).build());
    }

    /**
     * No tile view is passed, so the full-resolution overlay step of loadScaledWithPreview never
     * runs.
     */
    public final void loadScaled(ShowcaseResult view, ImageInfo.ImageUrl image, final Action1<Boolean> callback) {
        loadScaledWithPreview(view, image, callback, null);
    }

    /**
     * The full request comes from createRequest. A smaller size already on disk becomes the
     * low-res image, and without one the full image decodes progressively. After the final image
     * is set, the listener fixes zoom on a ResponseCallback view. When DialogHelper.isShowing
     * reports that view and a tile view was passed, the listener also loads the cached file into
     * the tile view.
     */
    public final void loadScaledWithPreview(final ShowcaseResult view, final ImageInfo.ImageUrl imageUrl, final Action1<Boolean> callback, final BufferSource imageView) {
        ControllerBuilder controllerBuilder = getDraweeController(view);
        ImageRequestBuilder fullRequestBuilder = createRequest(imageUrl);
        ImageInfo.ImageUrl previewUrl = null;
        // A high-quality or uriCache-mapped image loads one specific URL, so size-stepped previews
        // do not apply and progressive decoding is turned off.
        if (!imageUrl.highQuality && !uriCache.containsKey(Media.normalizeUrl(imageUrl.baseUrl))) {
            // Look for a smaller size already in the disk cache to show as the low-res image.
            if (imageUrl.mode == 2) {
                // thumbSizes is scanned from its last entry to its first. The first size below
                // maxSide whose built URL is already in the disk cache becomes the preview, with
                // the suffix and mode kept.
                for (int i = ImageInfo.thumbSizes.length - 1; i >= 0; i--) {
                    int size = ImageInfo.thumbSizes[i];
                    ImageInfo.ImageUrl checkUrl = new ImageInfo.ImageUrl(imageUrl.baseUrl, imageUrl.dimensions, imageUrl.suffix, imageUrl.mode, size, imageUrl.highQuality);
                    // isInDiskCacheSync runs a disk-cache check on the calling thread, and the URL
                    // is normalized so it matches the transformed request key.
                    if (size < imageUrl.maxSide && imagePipeline.isInDiskCacheSync(Uri.parse(Media.normalizeUrl(checkUrl.buildUrl())))) {
                        previewUrl = checkUrl;
                        break;
                    }
                }
                // Under the photo-resolution experiment, a webp image with no cached preview may
                // borrow a smaller cached jpg size found by findAvailableSize.
                if (previewUrl == null && ExperimentFlags.isPhotoResolutionTreatment() && ".webp".equals(imageUrl.suffix)) {
                    previewUrl = findAvailableSize(imageUrl, 2);
                }
            } else {
                for (int i = ImageInfo.widthSteps.length - 1; i >= 0; i--) {
                    int step = ImageInfo.widthSteps[i];
                    // Every mode other than 2 is probed as mode 1 (aspect-preserving) through
                    // widthSteps.
                    ImageInfo.ImageUrl checkUrl = new ImageInfo.ImageUrl(imageUrl.baseUrl, imageUrl.dimensions, imageUrl.suffix, 1, step, imageUrl.highQuality);
                    if (step < imageUrl.maxSide && imagePipeline.isInDiskCacheSync(Uri.parse(Media.normalizeUrl(checkUrl.buildUrl())))) {
                        previewUrl = checkUrl;
                        break;
                    }
                }
                if (previewUrl == null && ExperimentFlags.isPhotoResolutionTreatment() && ".webp".equals(imageUrl.suffix)) {
                    previewUrl = findAvailableSize(imageUrl, 1);
                }
            }
            if (previewUrl != null) {
                controllerBuilder.setLowResEnabled(true);
                ImageRequestBuilder lowResRequestBuilder = createRequest(previewUrl);
                // The preview is limited to the disk-cache level, matching the disk probe above,
                // so it shows what is already stored.
                lowResRequestBuilder.cacheChoice = ImageRequest.RequestLevel.DISK_CACHE;
                controllerBuilder.setLowResImageRequest(lowResRequestBuilder.build());
            } else {
                // With no cached preview, progressive decoding shows an early coarse image
                // instead.
                fullRequestBuilder.progressiveEnabled = true;
            }
        } else {
            fullRequestBuilder.progressiveEnabled = false;
        }
        controllerBuilder.setControllerListener(new BaseControllerListener() {

            @Override
            public final void onFinalImageSet(String identifier, Object obj, Animatable animatable) {
                boolean loadSucceed = true;
                // A null image info here means no decoded image, which later makes the callback
                // report false.
                final com.facebook.imagepipeline.image.ImageInfo imageInfo = (com.facebook.imagepipeline.image.ImageInfo) obj;
                if (!(imageInfo == null || !(view instanceof ResponseCallback))) {
                    final ResponseCallback responseCallback = (ResponseCallback) view;
                    int imageWidth = imageInfo.getWidth();
                    int imageHeight = imageInfo.getHeight();
                    responseCallback.zoomState.enabled = true;
                    responseCallback.zoomState.update(imageWidth, imageHeight);
                    // Images taller than the screen get scaled to fill the screen width.
                    if (responseCallback.imageSize.height > responseCallback.imageSize.width && responseCallback.imageSize.height / responseCallback.imageSize.width > (float) ViewUtils.getScreenHeight() / ViewUtils.getScreenWidth()) {
                        // For example, take a 1080x1920 screen and a 1000x4000 image. The ratio 4
                        // exceeds 1.78, the width at screen height is 1000 * 1920 / 4000 = 480, so
                        // scale = 1080 / 480 = 2.25.
                        float width = responseCallback.imageSize.width * ViewUtils.getScreenHeight() / responseCallback.imageSize.height;
                        float scale = ViewUtils.getScreenWidth() / width;
                        // The maximum zoom is raised only when the fill scale exceeds it.
                        if (scale > responseCallback.zoomState.maxScale) {
                            responseCallback.setMaximumScale(scale);
                        }
                        // The double-tap scale is replaced only when filling the width zooms in by
                        // more than 1.1.
                        if (scale > 1.1f) {
                            responseCallback.setDoubleTapScale(scale);
                        }
                        // The fill scale is applied clamped to zoomState.maxScale, with focus at
                        // (0, 0).
                        responseCallback.setScale(scale > responseCallback.zoomState.maxScale ? responseCallback.zoomState.maxScale : scale, 0.0f, 0.0f, true);
                    }
                    // The tile overlay needs the view showing in a dialog and a tile view
                    // supplied, and it runs only if getCachedFile returns a file.
                    if (DialogHelper.isShowing(responseCallback) && imageView != null) {
                        final File cachedFile = getCachedFile(imageUrl);
                        if (cachedFile != null) {
                            // Posted to the UI handler, so the tile view is set up after this
                            // listener callback returns. The body does the same work as
                            // writeToFile.
                            UiHandler.post(new Runnable() {

                                @Override
                                public final void run() {
                                    BufferSource bufferSource = imageView;
                                    bufferSource.setOnImageEventListener(new PreviewScaleListener(responseCallback, bufferSource));
                                    bufferSource.setImage(TileImageSource.fromPath(cachedFile.getAbsolutePath()));
                                    bufferSource.setVisibility(0);
                                    bufferSource.setAlpha(0.0f);
                                }
                            });
                        }
                    }
                }
                if (callback != null) {
                    Action1 action1 = callback;
                    if (imageInfo == null) {
                        loadSucceed = false;
                    }
                    action1.call(loadSucceed);
                }
            }
        });
        // The full request is built last, once the progressive flag has been settled by the
        // branches above.
        controllerBuilder.setImageRequest(fullRequestBuilder.build());
        view.setController(controllerBuilder.build());
    }

    /**
     * Uses the same backwards scan as loadScaledWithPreview, but probes a jpg URL at each size of
     * the chosen array. Returns null when no size below maxSide is on disk.
     */
    private ImageInfo.ImageUrl findAvailableSize(ImageInfo.ImageUrl image, int mode) {
        int[] sizes;
        if (mode == 2) {
            sizes = ImageInfo.thumbSizes;
        } else {
            sizes = ImageInfo.widthSteps;
        }
        for (int i = sizes.length - 1; i >= 0; i--) {
            int s = sizes[i];
            ImageInfo.ImageUrl checkUrl = new ImageInfo.ImageUrl(image.baseUrl, image.dimensions, "jpg", mode, s, image.highQuality);
            if (s < image.maxSide && imagePipeline.isInDiskCacheSync(Uri.parse(Media.normalizeUrl(checkUrl.buildUrl())))) {
                return checkUrl;
            }
        }
        return null;
    }

    /**
     * small selects the SMALL cache choice instead of DEFAULT, and getCachedFile checks that cache
     * too. The value is stored in the builder's requestLevel field.
     */
    public final void loadWithPriority(ShowcaseResult view, ImageInfo.ImageUrl image, boolean small) {
        ControllerBuilder controllerBuilder = getDraweeController(view);
        ImageRequestBuilder requestBuilder = createRequest(image);
        requestBuilder.requestLevel = small ? ImageRequest.CacheChoice.SMALL : ImageRequest.CacheChoice.DEFAULT;
        view.setController(controllerBuilder.setImageRequest(requestBuilder.build()).build());
    }

    /**
     * A medium-priority prefetch with no caller context, and prefetchToDiskCache stores to disk
     * only.
     */
    public final void prefetch(ImageInfo.ImageUrl image) {
        Priority2 priority = Priority2.MEDIUM;
        ImageRequestBuilder requestBuilder = createRequest(image);
        requestBuilder.priority = priority;
        imagePipeline.prefetchToDiskCache(requestBuilder.build(), null);
    }

    public final void prefetch(ImageInfo.ImageUrl image, Priority2 priority) {
        ImageRequestBuilder requestBuilder = createRequest(image);
        requestBuilder.priority = priority;
        imagePipeline.prefetchToDiskCache(requestBuilder.build(), null);
    }

    /** As above; the source tag (the screen that asks, or "") goes with the request as its caller context. */
    public final void prefetch(ImageInfo.ImageUrl image, Priority2 priority, String source) {
        ImageRequestBuilder requestBuilder = createRequest(image);
        requestBuilder.priority = priority;
        imagePipeline.prefetchToDiskCache(requestBuilder.build(), source);
    }

    /** An image alone prefetches its default url (ImageInfo.url()). */
    public final void prefetch(ImageInfo image, Priority2 priority, String source) {
        prefetch(image.url(), priority, source);
    }

    public final void prefetch(ImageInfo image) {
        prefetch(image.url());
    }

    public final void preload(ImageInfo.ImageUrl image, Priority2 priority, String source) {
        prefetch(image, priority, source);
    }

    /**
     * A raw-URL prefetch with no uriCache lookup and no resizing, at medium priority.
     */
    public final void prefetch(String url) {
        ImageRequestBuilder requestBuilder = createImageRequest(url);
        requestBuilder.priority = Priority2.MEDIUM;
        imagePipeline.prefetchToDiskCache(requestBuilder.build(), null);
    }

    /**
     * A null controller detaches the drawee from any current image request.
     */
    public static void clearController(ShowcaseResult imageTarget) {
        imageTarget.setController(null);
    }

    // Removes the image from the memory caches and both disk caches.
    public final void evict(String url) {
        // The URL is normalized the same way request URIs are, so the eviction key matches what
        // was cached.
        Uri uri = Uri.parse(Media.normalizeUrl(url));
        imagePipeline.evictFromCache(uri);
    }

    // The tile-view step of loadScaledWithPreview: loads the cached file into the tile view,
    // transparent until PreviewScaleListener makes it visible.
    static void writeToFile(ImageLoader owner, BufferSource bufferSource, ResponseCallback responseCallback, File cachedFile) {
        bufferSource.setOnImageEventListener(new PreviewScaleListener(responseCallback, bufferSource));
        bufferSource.setImage(TileImageSource.fromPath(cachedFile.getAbsolutePath()));
        bufferSource.setVisibility(0);
        bufferSource.setAlpha(0.0f);
    }

    // Clears both memory caches.
    public final void clearCaches() {
        imagePipeline.clearMemoryCaches();
    }

    /**
     * Builds the encoded cache key for the request createRequest would make. It checks the main
     * disk cache first and then the small-image cache. A hit returns that cache entry's backing
     * file. A miss returns the request's source file instead of null.
     */
    public final File getCachedFile(ImageInfo.ImageUrl image) {
        ImageRequest imageRequest = createRequest(image).build();
        CacheKey key = imagePipeline.getCacheKeyFactory().getEncodedCacheKey(imageRequest, null);
        File file = imageRequest.getSourceFile();
        FileCache mainCache = ImagePipelineFactory.getInstance().getMainFileCache();
        FileCache smallImageCache = ImagePipelineFactory.getInstance().getSmallImageFileCache();
        BinaryResource resource;
        // A key can exist while getResource still returns null, so both are checked before a cache
        // counts as a hit.
        if (mainCache.hasKey(key) && mainCache.getResource(key) != null) {
            resource = mainCache.getResource(key);
        } else if (smallImageCache.hasKey(key) && smallImageCache.getResource(key) != null) {
            resource = smallImageCache.getResource(key);
        } else {
            resource = null;
        }
        if (resource != null) {
            return ((FileBinaryResource) resource).getFile();
        }
        return file;
    }

    /**
     * Applies a BlurPostProcessor with its arguments in the order maxWidth, maxHeight, width,
     * height.
     */
    public final void loadCropped(ShowcaseResult view, ImageInfo.ImageUrl imageUrl, int width, int height, int maxWidth, int maxHeight) {
        ImageRequestBuilder requestBuilder = createRequest(imageUrl);
        requestBuilder.postprocessor = new BlurPostProcessor(maxWidth, maxHeight, width, height);
        ImageRequest fullRequest = requestBuilder.build();
        // With no view, the image is fetched and decoded with empty callbacks, so the fetch itself
        // is the only effect.
        if (view == null) {
            imagePipeline.fetchDecodedImage(fullRequest, null, ImageRequest.RequestLevel.FULL_FETCH)
                .subscribe(new BaseBitmapDataSubscriber() {

                    @Override
                    public final void onNewResultImpl(Bitmap bitmap) {
                    }

                    @Override
                    public final void onFailureImpl(com.facebook.datasource.DataSource<CloseableReference<CloseableImage>> dataSource) {
                    }
                }, UiThreadImmediateExecutorService.getInstance());
            return;
        }
        // The hierarchy's top-level drawable is passed as the caller context.
        view.setController(getDraweeController(view).setCallerContext(view.getHierarchy().getTopLevelDrawable()).setImageRequest(fullRequest).build());
    }

    @Override
    public final void loadImage(ShowcaseResult view, String url) {
        // Loads a raw URL with animations playing automatically, and with the hierarchy's
        // top-level drawable as caller context.
        ImageRequest request = createImageRequest(url).build();
        ControllerBuilder controllerBuilder = getDraweeController(view)
            .setCallerContext(view.getHierarchy().getTopLevelDrawable());
        view.setController(controllerBuilder.setAutoPlayAnimations(true).setImageRequest(request).build());
    }

    /**
     * A descriptor loads through loadScaledWithPreview with no callback and no tile view.
     */
    public final void loadImage(ShowcaseResult view, ImageInfo.ImageUrl image) {
        loadScaledWithPreview(view, image, null, null);
    }

    /** A drawee loads the url itself; a plain image view gets the decoded bitmap. */
    public final void load(ImageView view, String url) {
        loadInto(view, url);
    }

    /** As load, the view clipped to corners of the radius; the live suggestion's cover asks it so. */
    public final void loadRound(ImageView view, String url, int corners, final int radius) {
        load(view, url);
        // The outline is recomputed from the view's size each time it is queried, so the rounding
        // holds after layout changes.
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View v, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /** A header cell shows the image as its background (HeaderView.setImageDrawable). */
    public final void load(final HeaderView view, String url) {
        // An empty or null URL leaves the header as it is, with no fetch.
        if (android.text.TextUtils.isEmpty(url)) {
            return;
        }
        fetchBitmap(url, new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                if (bitmap != null) {
                    // The copy is wrapped in a BitmapDrawable using the view's resources, so
                    // density scaling follows the view.
                    view.setImageDrawable(new android.graphics.drawable.BitmapDrawable(view.getResources(), copyOf(bitmap)));
                }
            }
        });
    }

    public final void load(ShowcaseResult view, ImageInfo.ImageUrl image, boolean small) {
        loadWithPriority(view, image, small);
    }

    /** A drawee loads at the given request level; a plain image view gets the decoded bitmap. */
    public final void load(ImageView view, ImageInfo.ImageUrl image, boolean small) {
        loadUrlWithPriority(view, image, small);
    }

    public final void load(ImageView view, ImageInfo.ImageUrl image) {
        loadUrlWithPriority(view, image, false);
    }

    /**
     * Tells the callback on the main thread whether the image arrived: a drawee as loadScaled does,
     * a plain image view once its bitmap is set.
     */
    public final void load(final ImageView view, ImageInfo.ImageUrl image, final Action1<Boolean> callback) {
        // A drawee reports through loadScaled's onFinalImageSet, and this method returns without
        // fetching a bitmap.
        if (view instanceof ShowcaseResult) {
            loadScaled((ShowcaseResult) view, image, callback);
            return;
        }
        loadBitmap(image, new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                if (bitmap != null) {
                    view.setImageBitmap(copyOf(bitmap));
                }
                // The callback is required here. It hears false whenever loadBitmap delivered
                // null.
                callback.call(bitmap != null);
            }
        });
    }

    /**
     * As load with a callback, for any view: a view that is no image view gets the image as its
     * background. Without callbacks an image view loads at the small or full request level.
     * onLoaded hears whether the image arrived, onFailed the url of one that did not.
     */
    public final void load(final android.view.View view, final ImageInfo.ImageUrl image, boolean small, boolean fade,
                           final rx.functions.Action1<Boolean> onLoaded, final rx.functions.Action1<String> onFailed) {
        // With no listeners, an image view loads through loadUrlWithPriority instead of a bitmap
        // fetch.
        if (view instanceof ImageView && onLoaded == null && onFailed == null) {
            loadUrlWithPriority((ImageView) view, image, small);
            return;
        }
        // All other cases fetch a bitmap, so a drawee that reaches this path gets a plain bitmap
        // set on it rather than a controller.
        loadBitmap(image, new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                if (bitmap != null) {
                    if (view instanceof ImageView) {
                        ((ImageView) view).setImageBitmap(copyOf(bitmap));
                    } else {
                        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), copyOf(bitmap)));
                    }
                } else if (onFailed != null) {
                    // onFailed receives the descriptor's base URL, not the built size URL that was
                    // requested.
                    onFailed.call(image.baseUrl);
                }
                if (onLoaded != null) {
                    onLoaded.call(bitmap != null);
                }
            }
        });
    }

    /** As load, with the drawee's hierarchy rounding the image to a circle. */
    public final void loadCircle(ShowcaseResult view, ImageInfo.ImageUrl image, boolean small) {
        // The rounding is set on the hierarchy before the controller, and it stays on that view
        // for later loads.
        view.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        loadWithPriority(view, image, small);
    }

    public final void loadUrl(ShowcaseResult view, String url) {
        loadImage(view, url);
    }

    public final void display(ImageView view, String url) {
        loadInto(view, url);
    }

    public final void display(ImageView view, ImageInfo.ImageUrl image, boolean small) {
        loadUrlWithPriority(view, image, small);
    }

    /** Takes a file path or a file URI. */
    public final void loadFile(ShowcaseResult view, String file) {
        // For example, "/data/x.jpg" becomes a file URI, while a string that does not start with a
        // slash passes through unchanged.
        loadImage(view, file.startsWith("/") ? Uri.fromFile(new File(file)).toString() : file);
    }

    public final void preload(String url) {
        prefetch(url);
    }

    /** Drops the view's image: a drawee loses its controller, a plain image view its drawable. */
    public static void clear(ImageView view) {
        // A null view matches neither branch and is a no-op.
        if (view instanceof ShowcaseResult) {
            clearController((ShowcaseResult) view);
        } else if (view != null) {
            view.setImageDrawable(null);
        }
    }

    public static void clearImage(ImageView view) {
        clear(view);
    }

    public static void clearAvatar(ImageView view) {
        clear(view);
    }

    public final void cancel(ImageView view) {
        clear(view);
    }

    public final void invalidate(String url) {
        evict(url);
    }

    public final void evict(ImageInfo.ImageUrl image) {
        // A null descriptor is ignored.
        if (image != null) {
            evict(image.url());
        }
    }

    public final void refreshImage(String url) {
        evict(url);
    }

    public final void prefetchUrl(String url) {
        prefetch(url);
    }

    public final void prefetchToDisk(String url) {
        prefetch(url);
    }

    public final void preloadUrl(String url) {
        prefetch(url);
    }

    /** Lets the pipeline take requests again after a pause. */
    public final void start() {
        imagePipeline.resume();
    }

    public final void loadIcon(ShowcaseResult view, String url) {
        loadImage(view, url);
    }

    public final void show(ShowcaseResult view, String url) {
        loadImage(view, url);
    }

    public final void displayImage(ShowcaseResult view, String url) {
        loadImage(view, url);
    }

    public final void loadRemote(ImageView view, String url) {
        loadInto(view, url);
    }

    public final void loadLocal(ImageView view, String url) {
        loadInto(view, url);
    }

    /** A drawee loads the url itself; a plain image view gets the decoded bitmap. */
    private void loadInto(final ImageView view, String url) {
        if (view instanceof ShowcaseResult) {
            loadImage((ShowcaseResult) view, url);
            return;
        }
        fetchBitmap(url, new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                if (bitmap != null) {
                    view.setImageBitmap(copyOf(bitmap));
                }
            }
        });
    }

    /**
     * Makes an immutable copy in the source bitmap's config, or ARGB_8888 when that config is
     * null. The view then holds its own bitmap rather than the one the pipeline delivered.
     */
    private static Bitmap copyOf(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        return bitmap.copy(config != null ? config : Bitmap.Config.ARGB_8888, false);
    }

    public final void loadLocalImage(ShowcaseResult view, String url, Action1<Boolean> callback) {
        loadImageWithCallback(view, url, callback);
    }

    public final void loadUrlWithPriority(ShowcaseResult view, ImageInfo.ImageUrl image, boolean small) {
        loadWithPriority(view, image, small);
    }

    public final void loadUrlWithPriority(ImageView view, ImageInfo.ImageUrl image, boolean small) {
        // A null descriptor clears the view's drawable, whatever kind of view it is.
        if (image == null) {
            view.setImageDrawable(null);
        } else if (view instanceof ShowcaseResult) {
            loadWithPriority((ShowcaseResult) view, image, small);
        } else {
            // A plain view loads the built size URL as a raw URL, without uriCache, high-quality
            // handling or the small flag.
            loadInto(view, image.buildUrl());
        }
    }

    public final void loadInto(ShowcaseResult view, ImageInfo.ImageUrl image, boolean small) {
        loadWithPriority(view, image, small);
    }

    public final void loadWithCrop(ShowcaseResult view, ImageInfo.ImageUrl image, boolean small) {
        loadWithPriority(view, image, small);
    }

    public final void loadThumbnail(ShowcaseResult view, ImageInfo.ImageUrl image, boolean small) {
        loadWithPriority(view, image, small);
    }

    public final void displayImage(ShowcaseResult view, ImageInfo.ImageUrl image, boolean small) {
        loadWithPriority(view, image, small);
    }

    /** Arguments as loadCropped takes them: target size first, then the maximum size. */
    public final void showPromo(ShowcaseResult view, ImageInfo.ImageUrl image, int width, int height, int maxWidth, int maxHeight) {
        loadCropped(view, image, width, height, maxWidth, maxHeight);
    }

    /** Loads a drawable resource: a drawee through a res: request, else as the view's image. */
    public static void setImage(ImageView view, int resourceId) {
        loadDrawable(view, resourceId, true);
    }

    public static void loadDrawable(ImageView view, int resourceId) {
        loadDrawable(view, resourceId, true);
    }

    public static void loadAnimated(ImageView view, int resourceId, boolean autoPlay) {
        loadDrawable(view, resourceId, autoPlay);
    }

    public final void ferrari(ImageView view, int resourceId, boolean autoPlay) {
        loadDrawable(view, resourceId, autoPlay);
    }

    /**
     * autoPlay reaches only drawees; a plain view just sets the resource.
     */
    private static void loadDrawable(ImageView view, int resourceId, boolean autoPlay) {
        if (view instanceof ShowcaseResult) {
            loadResourceImage((ShowcaseResult) view, resourceId, autoPlay);
        } else {
            view.setImageResource(resourceId);
        }
    }

    /**
     * Loads the url blurred: the bitmap is scaled down by scaleFactor and blurred with radius, to
     * the view's size.
     */
    public static void loadBlurred(final ImageView view, String url, final int scaleFactor, final int radius) {
        // A drawee blurs inside the pipeline, with a postprocessor sized to the view's current
        // width and height, which are 0 before layout. A plain view blurs the fetched bitmap with
        // ErrorLogger2.blur.
        if (view instanceof ShowcaseResult) {
            ShowcaseResult drawee = (ShowcaseResult) view;
            ImageRequestBuilder requestBuilder = createImageRequest(url);
            requestBuilder.postprocessor = new BlurPostProcessor(radius, scaleFactor, view.getWidth(), view.getHeight());
            drawee.setController(getDraweeController(drawee).setImageRequest(requestBuilder.build()).build());
            return;
        }
        // This method is static, so it goes through the app's shared loader.
        PutongApp.imageLoader.fetchBitmap(url, new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                if (bitmap != null) {
                    view.setImageBitmap(ErrorLogger2.blur(bitmap, view.getWidth(), view.getHeight(), radius, scaleFactor));
                }
            }
        });
    }

    public static void loadImageWithParams(ImageView view, String url, int scaleFactor, int radius) {
        loadBlurred(view, url, scaleFactor, radius);
    }

    public static void loadScaledImage(ImageView view, String url, int scaleFactor, int radius) {
        loadBlurred(view, url, scaleFactor, radius);
    }

    /**
     * Each of these builder methods forwards to the superclass factories, and the autoPlay
     * variants pass the flag on.
     */
    public static ControllerBuilder controllerBuilder(ShowcaseResult view) {
        return getDraweeController(view);
    }

    public static ControllerBuilder controllerBuilder(ShowcaseResult view, boolean autoPlay) {
        return getDraweeController(view, autoPlay);
    }

    public static ControllerBuilder newControllerBuilder(ShowcaseResult view) {
        return getDraweeController(view);
    }

    public static ControllerBuilder newControllerBuilder(ShowcaseResult view, boolean autoPlay) {
        return getDraweeController(view, autoPlay);
    }

    public static HierarchyBuilder newHierarchyBuilder() {
        return createHierarchyBuilder();
    }

    public final HierarchyBuilder hierarchyBuilder() {
        return createHierarchyBuilder();
    }

    public final ImageRequestBuilder createRequestBuilder(ImageInfo.ImageUrl image) {
        return createRequest(image);
    }

    /** A media's picture, by its url. */
    public final void load(ImageView view, Media media) {
        // A null media passes a null URL on to load.
        load(view, media == null ? null : media.url);
    }

    /** A picture, by its url (a moment's thumbnail in the chat). */
    public final void loadImage(ImageView view, ImageInfo image) {
        load(view, image == null ? null : image.url);
    }

    /** Fetches the picture of the request into the cache ahead of its showing, at low priority. */
    public final void preload(ImageInfo.ImageUrl image) {
        preload(image, Priority2.LOW, "preload");
    }

    /** loadScaled with no completion callback, as the sticker pages call it. */
    public final void loadScaled(ShowcaseResult view, ImageInfo.ImageUrl image) {
        loadScaled(view, image, null);
    }

    /** show for a plain image view (the follow page's grid): the same as display and load. */
    public final void show(ImageView view, String url) {
        display(view, url);
    }

    public final void show(ImageView view, ImageInfo.ImageUrl image) {
        load(view, image);
    }
}
