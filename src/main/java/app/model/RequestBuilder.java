/*
 * Builder that turns a Uri into a FetchRequest and produces PipelineController instances. setUri
 * stores the request. buildController reuses an existing PipelineController or creates one from
 * the ControllerFactory's shared parts. loadData passes a request and caller context to the
 * PipelineEngine at the fetch depth matching the requested cache level.
 */
package app.model;

import com.facebook.common.internal.Supplier;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

import javax.annotation.Nullable;

public final class RequestBuilder extends ControllerBuilderBase {
    private final PipelineEngine engine;
    private final ControllerFactory factory;

    @Override
    public final AsyncResult loadData(Object obj, Object obj2, ControllerBuilderBase.CacheLevel cacheLevel) {
        FetchRequest request = (FetchRequest) obj;
        PipelineEngine pipelineEngine = this.engine;
        FetchRequest.RequestLevel requestLevel;
        // Maps each builder cache level to the request level of the same name; for example,
        // DISK_CACHE becomes RequestLevel.DISK_CACHE.
        switch (cacheLevel) {
            case FULL_FETCH:
                requestLevel = FetchRequest.RequestLevel.FULL_FETCH;
                break;
            case DISK_CACHE:
                requestLevel = FetchRequest.RequestLevel.DISK_CACHE;
                break;
            case BITMAP_MEMORY_CACHE:
                requestLevel = FetchRequest.RequestLevel.BITMAP_MEMORY_CACHE;
                break;
            default:
                throw new RuntimeException("Cache level" + cacheLevel + "is not supported. ");
        }
        return pipelineEngine.fetch(request, obj2, requestLevel);
    }

    public RequestBuilder(Context context, ControllerFactory factory, PipelineEngine engine, Set<BuilderListener> loadersList) {
        super(context, loadersList);
        this.engine = engine;
        this.factory = factory;
    }

    // Cache key of the current request, or null
    private com.facebook.cache.common.CacheKey createListener() {
        com.facebook.cache.common.CacheKey key;
        FetchRequest request = (FetchRequest) getRequest();
        KeyFactory keyFactory = this.engine.keyFactory;
        if (keyFactory == null || request == null) {
            key = null;
        } else {
            // A request with no processor is keyed by fetchEncoded, and one with a processor by
            // fetchDecoded.
            if (request.processor == null) {
                key = keyFactory.fetchEncoded(request, getCallerContext());
            } else {
                key = keyFactory.fetchDecoded(request, getCallerContext());
            }
        }
        return key;
    }

    @Override
    public final ControllerBase buildController() {
        PipelineController controller;
        // An existing PipelineController is re-initialized in place with the current supplier, id,
        // cache key and caller context instead of creating a new one.
        ControllerHandle oldController = getOldController();
        if (oldController instanceof PipelineController) {
            controller = (PipelineController) oldController;
            controller.initialize(getSupplier(), getControllerId(), createListener(), getCallerContext());
        } else {
            ControllerFactory controllerFactory = this.factory;
            Supplier<AsyncResult<CloseableRef<com.facebook.imagepipeline.image.CloseableImage>>> supplier = getSupplier();
            String id = getControllerId();
            com.facebook.cache.common.CacheKey cacheKey = createListener();
            Object callerContext = getCallerContext();
            // New controllers take resources, releaser, animated factory, UI executor, memory
            // cache and drawable factories from the factory, plus this builder's per-request
            // values.
            controller = new PipelineController(controllerFactory.mResources, controllerFactory.releaser,
                    controllerFactory.animatedFactory, controllerFactory.uiExecutor, controllerFactory.memoryCache,
                    supplier, id, cacheKey, callerContext, controllerFactory.drawableFactories);
            // showOverlay is set only when the factory has an overlay supplier; its value is read
            // once here, at build time.
            if (controllerFactory.overlaySupplier != null) {
                controller.showOverlay = controllerFactory.overlaySupplier.get().booleanValue();
            }
        }
        return controller;
    }

    @Override
    public final ControllerBuilder setUri(@Nullable Uri uri) {
        RequestBuilder builder;
        // A null Uri clears the request.
        if (uri == null) {
            builder = (RequestBuilder) super.setRequest(null);
        } else {
            FetchRequestBuilder requestBuilder = new FetchRequestBuilder();
            if (uri == null) {
                throw new NullPointerException();
            }
            requestBuilder.uri = uri;
            requestBuilder.rotationSettings = new RotationSettings(-1, true);
            builder = (RequestBuilder) super.setRequest(requestBuilder.build());
        }
        return builder;
    }

    @Override
    public final ControllerBuilderBase asBuilder() {
        return this;
    }
}
