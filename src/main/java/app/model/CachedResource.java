/*
 * Loads a value through a source observable and shares that load through a session's request cache
 * under this resource's id, keeping a PersistentFileStore as its cache. createObservable calls the
 * source, attaches a SaveCallback for this resource, applies ObserveOnIoMapper, wraps the result
 * with a ForwardNextMapper2 step and registers it with cacheRequest. observeCached instead chains
 * from the pending field through ObservableCallTask.
 */
package app.model;

import app.model.dWE;
import app.model.dWe;
import app.model.dWo;
import app.model.dXg;
import app.model.dYy;
import app.model.dZB;
import app.model.dZw;
import rx.internal.util.RxRingBuffer;

public class CachedResource<T> {
   public final PersistentFileStore<T> cache;
   public dZB<T> pending;
   final String id;
   final dWE<dWe<T>> source;
   final UserSession store;

   public CachedResource(UserSession store, String id, PersistentFileStore<T> cache, dWE<dWe<T>> source) {
      this.pending = dZB.Ho();
      this.store = store;
      this.id = id;
      this.cache = cache;
      this.source = source;
   }

   /**
    * A resource made this way belongs to the current session, looked up when it loads: it may be made
    * while that session is being built.
    */
   public CachedResource(String id, PersistentFileStore<T> cache, dWE<dWe<T>> source) {
      this((UserSession) null, id, cache, source);
   }

   public dWe<DefaultHolder> createObservable() {
      // A session passed to the constructor wins; otherwise PutongApp.userSession is read on every
      // call, not stored.
      UserSession manager = this.store != null ? this.store : PutongApp.userSession;
      String requestId = this.id;
      dWe<T> loaded = this.source.call().ʻॱ(new SaveCallback(this));
      dWe mapped = (dWe)ObserveOnIoMapper.instance.ˋᶥ(loaded);
      return manager.cacheRequest(requestId, new dWe<>(dZw.ˊ(new dXg<>(mapped, new ForwardNextMapper2(this)))), false);
   }

   public final dWe<T> observeCached() {
      return this.pending.ॱʼ(new ObservableCallTask(this)).ˎ(dWo.FW(), false, RxRingBuffer.SIZE);
   }
}
