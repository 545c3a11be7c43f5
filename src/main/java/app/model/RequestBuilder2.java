/*
 * Configures and starts image loads for one transcode type on top of Glide. Options start shared
 * with the request manager's and are copied on first change, so the manager's own options are left
 * alone. intoTarget checks thread, target and model, locks the options and builds a request tree:
 * an error builder adds a ChildCoordinator, and a thumbnail builder or size multiplier pairs full
 * and thumbnail requests under an ErrorRequestCoordinator, recursively. The target then keeps an
 * equivalent request or receives the new one, which the manager tracks and runs.
 */
package app.model;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public final class RequestBuilder2<TranscodeType> implements Cloneable {
    protected static final RequestOptions2 DEFAULT_OPTIONS =
            new RequestOptions2().diskCacheStrategy(CacheStrategy.ALL)
                    .priority(Priority.LOW).skipMemoryCache(true);

    private final Context context;
    private final RequestManagerHolder requestManager;
    private final Class<TranscodeType> transcodeClass;
    /**
     * The manager's options at construction; an identity comparison against requestOptions tells
     * whether the options are still shared and must be copied before use or change.
     */
    private final RequestOptions2 initialOptions;
    private final Glide glide;
    private final Engine glideContext;

    /**
     * Handed to every request built; intoTarget throws unless modelSet has been set to true first.
     */
    public Object model;
    public boolean modelSet;

    private TransitionOptions<?, ? super TranscodeType> transitionOptions;

    protected RequestOptions2 requestOptions;

    /**
     * Passed to RequestFactory.build next to the per-call transition factory.
     */
    public TransitionFactory<TranscodeType> transitionFactory;

    /**
     * Consulted only when no thumbBuilder is set; if non-null, a scaled thumbnail request is
     * added.
     */
    private Float sizeMultiplier;
    private RequestBuilder2<TranscodeType> thumbBuilder;
    private RequestBuilder2<TranscodeType> errorBuilder;

    /**
     * When this builder serves as another's thumbnail, true makes it use the parent's transition
     * options instead of its own.
     */
    private boolean inheritsTransition = true;
    /**
     * True only while this builder's thumbnail chain is being built, so a builder that reappears
     * in its own chain is caught.
     */
    private boolean thumbnailInProgress;

    protected RequestBuilder2(Glide glide, RequestManagerHolder requestManager,
            Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.initialOptions = requestManager.requestOptions;
        this.context = context;
        this.transitionOptions = requestManager.getDefaultTransitionOptions(transcodeClass);
        this.requestOptions = initialOptions;
        this.glideContext = glide.ₙͺ;
    }

    public final RequestBuilder2<TranscodeType> apply(RequestOptions2 requestOptions) {
        if (requestOptions == null) {
            throw new NullPointerException("Argument must not be null");
        }
        // Copy-on-write: while the field is still the manager's instance, a copy is made so the
        // merge below never changes the shared options.
        this.requestOptions = initialOptions == this.requestOptions
                ? this.requestOptions.copy() : this.requestOptions;
        this.requestOptions = this.requestOptions.apply(requestOptions);
        return this;
    }

    public final RequestBuilder2<TranscodeType> copy() {
        try {
            @SuppressWarnings("unchecked")
            RequestBuilder2<TranscodeType> result = (RequestBuilder2<TranscodeType>) super.clone();
            // super.clone is shallow, so options and transition options are copied to keep the
            // clone's later changes away from the original; thumbBuilder and errorBuilder stay
            // shared.
            result.requestOptions = result.requestOptions.copy();
            result.transitionOptions = result.transitionOptions.copy();
            return result;
        } catch (CloneNotSupportedException e) {
            // Never happens.
            throw new RuntimeException(e);
        }
    }

    final <Y extends Target2<TranscodeType>> Y into3(Y target,
            TransitionFactory<TranscodeType> transitionFactory) {
        // Same copy-on-write rule as apply, applied before the options get locked.
        RequestOptions2 options = initialOptions == requestOptions
                ? requestOptions.copy()
                : requestOptions;
        return intoTarget(target, transitionFactory, options);
    }


    private <Y extends Target2<TranscodeType>> Y intoTarget(Y target,
            TransitionFactory<TranscodeType> transitionFactory,
            RequestOptions2 options) {
        // Must run on the main thread; submit posts here when called from elsewhere.
        Queues.assertMainThread();
        if (target == null) {
            throw new NullPointerException("Argument must not be null");
        }
        if (!modelSet) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }

        options = options.lock();
        Priority priority = options.priority;
        Request2 request = buildRequest(target, transitionFactory,
                null, transitionOptions, priority,
                options.overrideWidth, options.overrideHeight, options);

        Request2 previous = target.getRequest();
        // An equivalent request already on the target is kept, so an identical load is not
        // restarted; the new request is recycled and the old one begins only if idle.
        if (request.isEquivalentTo(previous)) {
            request.recycle();
            // Reuse the equivalent request already attached to the target.
            if (previous == null) {
                throw new NullPointerException("Argument must not be null");
            }
            if (!previous.isRunning()) {
                previous.begin();
            }
            return target;
        }

        // The old request is untracked before the new one is attached; then the target is added to
        // pending requests and the request is run.
        requestManager.untrackOrDelete(target);
        target.setRequest(request);
        requestManager.tracker.pendingRequests.add(target);
        requestManager.requestRunner.runRequest(request);

        return target;
    }

    private Priority getNextPriority(Priority current) {
        // Raises priority one step: LOW gives NORMAL, NORMAL gives HIGH, and HIGH or IMMEDIATE
        // give IMMEDIATE.
        switch (current) {
            case LOW:
                return Priority.NORMAL;
            case NORMAL:
                return Priority.HIGH;
            case HIGH:
            case IMMEDIATE:
                return Priority.IMMEDIATE;
            default:
                throw new IllegalArgumentException("unknown priority: " + requestOptions.priority);
        }
    }

    private Request2 buildRequest(Target2<TranscodeType> target,
            TransitionFactory<TranscodeType> transitionFactory,
            RequestCoordinator parentCoordinator,
            TransitionOptions<?, ? super TranscodeType> transitionOptions,
            Priority priority,
            int overrideWidth,
            int overrideHeight,
            RequestOptions2 requestOptions) {
        // With an error builder, the main request is built under a ChildCoordinator that later
        // also holds the error request.
        ChildCoordinator coordinator = null;
        RequestCoordinator parentCoordinator0 = parentCoordinator;
        if (errorBuilder != null) {
            coordinator = new ChildCoordinator(parentCoordinator);
            parentCoordinator0 = coordinator;
        }

        Request2 mainRequest = buildThumbnailRequest(
                target,
                transitionFactory,
                parentCoordinator0,
                transitionOptions,
                priority,
                overrideWidth,
                overrideHeight,
                requestOptions);

        if (coordinator == null) {
            return mainRequest;
        }

        int errorOverrideWidth = errorBuilder.requestOptions.overrideWidth;
        int errorOverrideHeight = errorBuilder.requestOptions.overrideHeight;
        // An error builder that needs no transformation inherits valid main override sizes;
        // otherwise it keeps its own.
        if (Queues.isValidOverride(overrideWidth, overrideHeight)
                && !errorBuilder.requestOptions.isTransformationRequired()) {
            errorOverrideWidth = requestOptions.overrideWidth;
            errorOverrideHeight = requestOptions.overrideHeight;
        }

        Request2 errorRequest = errorBuilder.buildRequest(
                target, transitionFactory, coordinator, errorBuilder.transitionOptions,
                errorBuilder.requestOptions.priority, errorOverrideWidth, errorOverrideHeight,
                errorBuilder.requestOptions);

        // The coordinator holds the main request as fullRequest and the error request as
        // thumbRequest.
        coordinator.fullRequest = mainRequest;
        coordinator.thumbRequest = errorRequest;
        return coordinator;
    }

    private Request2 buildThumbnailRequest(
            Target2<TranscodeType> target,
            TransitionFactory<TranscodeType> transitionFactory,
            RequestCoordinator parentCoordinator,
            TransitionOptions<?, ? super TranscodeType> transitionOptions,
            Priority priority,
            int overrideWidth,
            int overrideHeight,
            RequestOptions2 requestOptions) {

        // The thumbnail builder takes precedence over sizeMultiplier; only one of these branches
        // runs.
        if (thumbBuilder != null) {
            // Recursive case: contains a potentially recursive thumbnail request builder.
            if (thumbnailInProgress) {
                throw new IllegalStateException("You cannot use a request as both the main request and a"
                        + " thumbnail, consider using clone() on the request(s) passed to thumbnail()");
            }
            TransitionOptions<?, ? super TranscodeType> thumbTransitionOptions =
                    thumbBuilder.transitionOptions;
            TransitionOptions<?, ? super TranscodeType> thumbTransitionOptions0 = thumbTransitionOptions;

            // Apply our transition by default to thumbnail requests unless the thumbnail builder opts out.
            if (thumbBuilder.inheritsTransition) {
                thumbTransitionOptions0 = transitionOptions;
            }

            // An explicitly set thumbnail priority wins; otherwise main NORMAL yields thumbnail
            // HIGH.
            Priority thumbPriority = thumbBuilder.requestOptions.isPrioritySet()
                    ? thumbBuilder.requestOptions.priority
                    : getNextPriority(priority);

            int thumbOverrideWidth = thumbBuilder.requestOptions.overrideWidth;
            int thumbOverrideHeight = thumbBuilder.requestOptions.overrideHeight;

            // Same override inheritance rule as for the error builder, applied to the thumbnail.
            if (Queues.isValidOverride(overrideWidth, overrideHeight)
                    && !thumbBuilder.requestOptions.isTransformationRequired()) {
                thumbOverrideWidth = requestOptions.overrideWidth;
                thumbOverrideHeight = requestOptions.overrideHeight;
            }

            ErrorRequestCoordinator coordinator = new ErrorRequestCoordinator(parentCoordinator);
            Request2 fullRequest = obtainRequest(target, transitionFactory,
                    requestOptions, coordinator, transitionOptions, priority, overrideWidth, overrideHeight);
            // The flag brackets the recursive build: if the chain loops back to this builder, the
            // nested call sees true and throws.
            thumbnailInProgress = true;
            // Recursively generate thumbnail requests.
            Request2 thumbRequest =
                    thumbBuilder.buildRequest(
                            target,
                            transitionFactory,
                            coordinator,
                            thumbTransitionOptions0,
                            thumbPriority,
                            thumbOverrideWidth,
                            thumbOverrideHeight,
                            thumbBuilder.requestOptions);
            thumbnailInProgress = false;
            coordinator.primary = fullRequest;
            coordinator.secondary = thumbRequest;
            return coordinator;
        } else if (sizeMultiplier != null) {
            ErrorRequestCoordinator coordinator = new ErrorRequestCoordinator(parentCoordinator);
            Request2 fullRequest = obtainRequest(target, transitionFactory,
                    requestOptions, coordinator, transitionOptions, priority, overrideWidth, overrideHeight);
            RequestOptions2 thumbnailOptions =
                    requestOptions.copy().sizeMultiplier(sizeMultiplier);

            Request2 thumbnailRequest =
                    obtainRequest(
                            target,
                            transitionFactory,
                            thumbnailOptions,
                            coordinator,
                            transitionOptions,
                            getNextPriority(priority),
                            overrideWidth,
                            overrideHeight);

            coordinator.primary = fullRequest;
            coordinator.secondary = thumbnailRequest;
            return coordinator;
        }
        return obtainRequest(target, transitionFactory,
                requestOptions, parentCoordinator, transitionOptions,
                priority, overrideWidth, overrideHeight);
    }

    /**
     * Creates one concrete request from the builder's context, model and transcode class plus the
     * given options, sizes, priority and coordinator, using the engine from glideContext.
     */
    private Request2 obtainRequest(
            Target2<TranscodeType> target,
            TransitionFactory<TranscodeType> transitionFactory,
            RequestOptions2 requestOptions,
            RequestCoordinator requestCoordinator,
            TransitionOptions<?, ? super TranscodeType> transitionOptions,
            Priority priority,
            int overrideWidth,
            int overrideHeight) {
        return RequestFactory.build(
                context,
                glideContext,
                model,
                transcodeClass,
                requestOptions,
                overrideWidth,
                overrideHeight,
                priority,
                target,
                transitionFactory,
                this.transitionFactory,
                requestCoordinator,
                glideContext.engine,
                transitionOptions.transitionType);
    }

    /**
     * Loads with no per-call transition factory, copying shared options first as into3 does.
     */
    public final <Y extends Target2<TranscodeType>> Y into2(Y target) {
        return intoTarget(target,
                null,
                initialOptions == requestOptions
                ? requestOptions.copy()
                : requestOptions);
    }

    /**
     * RequestFuture serves as both target and transition factory for into3.
     */
    public final FutureTarget<TranscodeType> submit() {
        final RequestFuture<TranscodeType> future =
                new RequestFuture<>(glideContext.mainHandler, Integer.MIN_VALUE, Integer.MIN_VALUE);
        // Off the main thread the load is posted, and it is skipped if the future was cancelled
        // before the post runs.
        if (!Queues.isOnMainThread()) {
            glideContext.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!future.isCancelled()) {
                        into3(future, future);
                    }
                }
            });
        } else {
            into3(future, future);
        }

        return future;
    }
    
    @Override
    public final Object clone() {
        return copy();
    }
}
