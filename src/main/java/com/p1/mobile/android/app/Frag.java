package com.p1.mobile.android.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;

import app.model.EventType2;
import app.model.dWe;
import app.model.dZB;
import app.model.Action1;
import app.model.ForwardEventAction;
import app.model.LifecycleProvider;
import app.model.LifecycleSource;
import app.model.OrderFilter;
import app.model.ResultCallable4;
import app.model.VoidCallback2;
import app.model.ViewEventAction;
import rx.Observable;
import rx.Subscription;
import rx.functions.Func0;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Fragment that republishes its lifecycle callbacks as EventType2 values on lifecycleSubject.
 */
public class Frag extends Fragment implements LifecycleProvider, LifecycleSource<EventType2> {

   private View             view;

   private Subscription     hostSubscription;


   public final dZB<EventType2> lifecycleSubject = dZB.create();
   public final dZB<EventType2> lifecycleEvents = lifecycleSubject;
   public final dZB<EventType2> lifecycle = lifecycleSubject;
   // the same lifecycle under the name the live room's bubbles read from their host page
   public final dZB<EventType2> stateSubject = lifecycleSubject;
   public final dZB<EventType2> timeLine = lifecycleSubject;

   /**
    * The host's lifecycle and this page's SHOWN and HIDDEN (getEventStream), read when it is
    * subscribed; the gift banner pauses and resumes its queue on it.
    */
   public final Observable<EventType2> billingTokenMapper = Observable.defer(new Func0<Observable<EventType2>>() {
      @Override
      public Observable<EventType2> call() {
         return getEventStream();
      }
   });

   /**
    * SHOWN and HIDDEN, as onHiddenChanged shows or hides the page among its siblings.
    */
   public final PublishSubject<EventType2> visibilityEvents = PublishSubject.create();


   public Act getHostActivity() {
      return (Act) this.getActivity();
   }


   public final void subscribeBundle(final Action1<Bundle> bundleCallback) {
      this.subscribeBundleWithAction(bundleCallback, Act.defaultAction);
   }

   public final void subscribeBundle(final Action1<Bundle> bundleCallback, final rx.functions.Action0 destroyCallback) {
      this.subscribeBundleWithAction(bundleCallback, destroyCallback::call);
   }


   public final void subscribeBundleWithAction(final Action1<Bundle> bundleCallback, final VoidCallback2 destroyCallback) {
      // Subscribing is only allowed on the main thread; any other thread gets
      // IllegalStateException.
      if(Looper.getMainLooper() != Looper.myLooper()) {
         throw new IllegalStateException("Should be called from main thread");
      } else {
         Observable<EventType2> events = this.asObservable();

         events.subscribe(new ViewEventAction(bundleCallback, destroyCallback));

      }


   }


   @Override
   public final Observable<EventType2> asObservable() {
      Observable source = this.lifecycleSubject;
      OrderFilter operator = OrderFilter.instance();
      Observable onSubscribe = source.lift(operator);
      return onSubscribe;
   }


   /**
    * Returns the last event held by the subject, or null if there is none.
    */
   public final EventType2 getCurrentState() {
      Object latest = NotificationLite.next(this.lifecycleSubject.getValue());
      return (EventType2) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
   }


   /**
    * Only CreateView and DESTROY_VIEW reach a callback; every other event is ignored. The bundle
    * is the saved state and is null on a first creation.
    */
   public static void handleViewEvent(Action1 bundleCallback, VoidCallback2 destroyCallback, EventType2 event) {
      if(event instanceof EventType2.CreateView) {
         EventType2.CreateView createViewEvent = (EventType2.CreateView) event;
         bundleCallback.call(createViewEvent.bundle);
      } else {
         if(event == EventType2.DESTROY_VIEW) {
            destroyCallback.call();
         }
      }

   }


   /**
    * Only RELEASE from the host is relayed into this fragment's stream.
    */
   public static void forwardEvent(Frag frag, EventType2 event) {
      if(event == EventType2.RELEASE) {
         frag.lifecycleSubject.onNext(EventType2.RELEASE);
      }

   }


   @Override
   public void onAttach(Context context) {
         this.lifecycleSubject.onNext(EventType2.ATTACH);

      super.onAttach(context);
   }


   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
         this.lifecycleSubject.onNext(new EventType2.Create(savedInstanceState));

      this.onCreateFrag(savedInstanceState);
      this.onFragCreate(savedInstanceState);
      this.afterCreate(savedInstanceState);
   }


   public void onCreateFrag(Bundle savedInstanceState) {

   }


   public void onFragCreate(Bundle savedInstanceState) {

   }


   public void afterCreate(Bundle savedInstanceState) {

   }


   /**
    * The frag's view. The subclasses give it under several names; the first that returns a view
    * wins.
    */
   protected View createView(LayoutInflater inflater, ViewGroup container) {
      View view = this.onCreateView(inflater, container);
      if(view == null) {
         view = this.createContentView(inflater, container);
      }

      if(view == null) {
         view = this.onCreateContentView(inflater, container);
      }

      return view;
   }


   protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
      return null;
   }


   protected View createContentView(LayoutInflater inflater, ViewGroup container) {
      return null;
   }


   protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
      return null;
   }


   /**
    * The view is built once and cached, so later calls reuse it and skip createView and
    * onViewReady.
    */
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.onPreCreateView(savedInstanceState);
      if(this.view == null) {
         this.view = this.createView(inflater, container);
         this.onViewReady(savedInstanceState);
         this.onLoadState(savedInstanceState);
      }

      // A reused view may still sit in its old container, and a View that has a parent cannot be
      // added to another one.
      if(this.view != null && this.view.getParent() != null) {
         ((ViewGroup) this.view.getParent()).removeView(this.view);
      }

         // CreateView goes out before VIEW_CREATED, and bindings subscribe to their source on
         // VIEW_CREATED.
         this.lifecycleSubject.onNext(new EventType2.CreateView(savedInstanceState));
         this.lifecycleSubject.onNext(EventType2.VIEW_CREATED);
         // This runs on every view creation, so the previous subscription to the host's stream is
         // dropped before a new one is added.
         if(this.hostSubscription != null) {
            this.hostSubscription.unsubscribe();
         }
         this.hostSubscription = this.getHostActivity().lifecycleSubject.subscribe(new ForwardEventAction(this));

      return this.view;
   }


   public void onPreCreateView(Bundle savedInstanceState) {

   }


   public void onViewReady(Bundle savedInstanceState) {
      this.setupViews(savedInstanceState);
      this.afterViewCreated(savedInstanceState);
      this.onAfterViews(savedInstanceState);
      this.onContentViewCreated(savedInstanceState);
   }


   protected void setupViews(Bundle savedInstanceState) {

   }


   public void afterViewCreated(Bundle savedInstanceState) {

   }


   public void onAfterViews(Bundle savedInstanceState) {

   }


   public void onContentViewCreated(Bundle savedInstanceState) {

   }


   public void onReleaseView() {
      this.releaseViews();
      this.release();
      this.onRelease();
   }


   public void onRelease() {

   }


   protected void releaseViews() {

   }


   public void release() {

   }


   public void onStart() {
      super.onStart();
         this.lifecycleSubject.onNext(EventType2.START);

      this.onFragStart();
   }


   /**
    * Runs on every start, after START went out.
    */
   public void onFragStart() {

   }


   public void onResume() {
      super.onResume();
         this.lifecycleSubject.onNext(EventType2.RESUME);

      this.onResumed();
   }


   public void onResumed() {

   }


   /**
    * Teardown events are emitted before the super call, while setup events are emitted after it.
    */
   public void onPause() {
         this.lifecycleSubject.onNext(EventType2.PAUSE);

      super.onPause();
   }


   public void onStop() {
         this.lifecycleSubject.onNext(EventType2.STOP);

      super.onStop();
   }


   public void onDestroyView() {
      this.onFragDestroyView();
         this.lifecycleSubject.onNext(EventType2.DESTROY_VIEW);

      super.onDestroyView();
   }


   /**
    * Runs as the view goes, before DESTROY_VIEW and while the child frags and views still stand.
    */
   public void onFragDestroyView() {

   }


   public void onDestroy() {
         this.lifecycleSubject.onNext(EventType2.DESTROY);
      if(this.hostSubscription != null) {
         this.hostSubscription.unsubscribe();
         this.hostSubscription = null;
      }

      super.onDestroy();
      // The cached view is cleared here rather than in onDestroyView, so it survives view destroy
      // and recreate cycles.
      this.view = null;
      this.onReleaseView();
   }


   public void onDetach() {
         this.lifecycleSubject.onNext(EventType2.DETACH);

      // The stream completes after DETACH.
      this.lifecycleSubject.onCompleted();
      super.onDetach();
   }


   public final Dialog createDialog(String title, boolean cancelable) {
      // Returns null when the fragment has no host activity.
      return this.getHostActivity() != null?this.getHostActivity().createDialog(title, null, cancelable, true):null;
   }


   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      this.visibilityEvents.onNext(hidden ? EventType2.HIDDEN : EventType2.SHOWN);
      // A page without the title bar hides the host's while it is shown and gives it back when
      // hidden; the other pages leave it as it is.
      if(!this.showsTitleBar() && this.getHostActivity() != null && this.getHostActivity().hasActionBar()) {
         this.getHostActivity().setToolbarEnabled(hidden);
      }

      if(!hidden) {
         this.onPageShown();
      }

   }


   /**
    * Whether the host's title bar shows while this page is the one shown among its siblings.
    */
   public boolean showsTitleBar() {
      return true;
   }


   /**
    * Runs the callback each time the frag's lifecycle gives that event.
    */
   public void registerHandler(final EventType2 event, final VoidCallback2 callback) {
      this.lifecycleSubject.subscribe(new rx.functions.Action1<EventType2>() {
         @Override
         public void call(EventType2 current) {
            if(current == event) {
               callback.call();
            }
         }
      });
   }


   public void onPageShown() {

   }


   public boolean isPageHidden() {
      return this.isHidden();
   }


   public String getPageName() {
      return this.pageName();
   }


   public String pageName() {
      return this.getClass().getName();
   }


   // Other names the callers give the host activity.

   public Act getAct() {
      return this.getHostActivity();
   }


   public Act act() {
      return this.getHostActivity();
   }


   public Act getActivityInstance() {
      return this.getHostActivity();
   }


   public Act getActivityContext() {
      return this.getHostActivity();
   }


   public Act getHostAct() {
      return this.getHostActivity();
   }


   public void finishWithResult(int resultCode, Intent data) {
      this.getHostActivity().finishWithResult(resultCode, data);
   }


   /**
    * Starts activities for this frag's results; the host does it.
    */
   public Act getResultLauncher() {
      return this.getHostActivity();
   }


   public dWe<EventType2> lifecycleEvents() {
      return dWe.of(this.asObservable());
   }


   public dWe<EventType2> lifecycle() {
      return dWe.of(this.asObservable());
   }


   public dWe<EventType2> lifecycleStream() {
      return dWe.of(this.asObservable());
   }


   public dWe<EventType2> observeLifecycle() {
      return dWe.of(this.asObservable());
   }


   public EventType2 lifecycleState() {
      return this.getCurrentState();
   }


   // Other names of subscribeBundle and subscribeBundleWithAction.

   public void doOnCreate(Action1<Bundle> bundleCallback) {
      this.subscribeBundle(bundleCallback);
   }


   public void addCreateHook(Action1<Bundle> bundleCallback) {
      this.subscribeBundle(bundleCallback);
   }


   public void addCreateAction(Action1<Bundle> bundleCallback) {
      this.subscribeBundle(bundleCallback);
   }


   public void addOnCreateAction(Action1<Bundle> bundleCallback) {
      this.subscribeBundle(bundleCallback);
   }


   public void addOnCreateListener(Action1<Bundle> bundleCallback) {
      this.subscribeBundle(bundleCallback);
   }


   /**
    * As addOnCreateListener; an error that the callback throws goes to errorCallback.
    */
   public void addOnCreate(Action1<Bundle> bundleCallback, rx.functions.Action1<Throwable> errorCallback) {
      this.subscribeBundle(bundle -> {
         try {
            bundleCallback.call(bundle);
         } catch (Throwable e) {
            errorCallback.call(e);
         }
      });
   }


   public void addViewCallback(Action1<Bundle> bundleCallback) {
      this.subscribeBundle(bundleCallback);
   }


   public void addViewCallbacks(Action1<Bundle> bundleCallback, VoidCallback2 destroyCallback) {
      this.subscribeBundleWithAction(bundleCallback, destroyCallback);
   }


   public void addLifecycleHooks(Action1<Bundle> bundleCallback, VoidCallback2 destroyCallback) {
      this.subscribeBundleWithAction(bundleCallback, destroyCallback);
   }


   public void setLifecycleHooks(Action1<Bundle> bundleCallback, VoidCallback2 destroyCallback) {
      this.subscribeBundleWithAction(bundleCallback, destroyCallback);
   }


   public void onViewLifecycle(Action1<Bundle> bundleCallback, VoidCallback2 destroyCallback) {
      this.subscribeBundleWithAction(bundleCallback, destroyCallback);
   }


   public void doOnViewCreated(Action1<Bundle> bundleCallback) {
      this.subscribeBundle(bundleCallback);
   }


   public void addViewCreatedCallback(Action1<Bundle> bundleCallback) {
      this.doOnViewCreated(bundleCallback);
   }


   /**
    * Runs once the view is built, with the saved state (null on a first start).
    */
   public void onLoadState(Bundle savedInstanceState) {

   }


   public String pageId() {
      return this.getPageName();
   }


   /**
    * The entries of the debug menu, as the pages add theirs to what super gives.
    */
   public ArrayList debugActions() {
      return new ArrayList<>();
   }


   /**
    * The items of the page's menu; none unless the page gives some.
    */
   public Collection getMenuItems() {
      return new ArrayList<>();
   }


   /**
    * The host's lifecycle and this page's SHOWN and HIDDEN, as EventType2 values.
    */
   public dWe<EventType2> getEventStream() {
      return dWe.of(Observable.merge(this.getHostActivity().lifecycleSubject, this.visibilityEvents));
   }


   public void runOnViewCreated(Action1<Bundle> bundleCallback) {
      this.subscribeBundle(bundleCallback);
   }


   public void bindLifecycle(Action1<Bundle> bundleCallback, VoidCallback2 destroyCallback) {
      this.subscribeBundleWithAction(bundleCallback, destroyCallback);
   }


   /**
    * The source's values reach the subscriber only while the frag is started; the latest value
    * that came while it was stopped is delivered on the next start.
    */
   @SuppressWarnings("unchecked")
   public <T> Observable<T> bindDeferred(ResultCallable4 sourceSupplier) {
      return Observable.create(new BindingOnSubscribe(this, sourceSupplier));
   }


   public <T> Observable<T> bindSource(ResultCallable4 sourceSupplier) {
      return this.bindDeferred(sourceSupplier);
   }


   public <T> Observable<T> bind(Observable<T> source) {
      return this.bindDeferred(new ObservableSupplier(this, source));
   }


   public <T> Observable<T> bindToLifecycle(Observable<T> source) {
      return this.bind(source);
   }


   public <T> Observable<T> bindLifecycle(Observable<T> source) {
      return this.bind(source);
   }


   // The host's progress dialog.

   public void showProgress(int messageRes) {
      this.getHostActivity().showProgress(messageRes);
   }


   public void showProgress(int messageRes, boolean cancelable) {
      this.getHostActivity().showProgress(messageRes, cancelable);
   }


   public void showProgress(String message, boolean cancelable) {
      this.getHostActivity().showProgress(message, cancelable);
   }


   public void showLoading(String message, boolean cancelable) {
      this.getHostActivity().showProgress(message, cancelable);
   }


   public void hideProgress() {
      this.getHostActivity().hideProgress();
   }

   public Act hostAct() {
      return this.getHostActivity();
   }
}
