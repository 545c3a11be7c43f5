/*
 * Stamps the loaded entry's LiveRoom with the suggested flag and decides what to emit next for a
 * room refresh.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

final class RoomRefreshMapper implements Func1 {
    private final boolean suggested;
    private final String source;
    private final ResultCallable4 fallback;
    
    public RoomRefreshMapper(boolean suggested, String source, ResultCallable4 fallback) {
        this.suggested = suggested;
        this.source = source;
        this.fallback = fallback;
    }
    
    @Override
    public final Object call(Object arg0) {
        boolean suggested = this.suggested;
        String source = this.source;
        ResultCallable4 fallback = this.fallback;
        
        Pair3 pair = (Pair3)arg0;
        LiveRoomEntry entry = (LiveRoomEntry)pair.first;
        entry.userInfo.initialized = suggested;
        
        Observable invokeCallable;
        // Only a suggested source with a fallback and a stopped or suspended room switches to the
        // fallback stream, whose items RoomResultMapper maps together with the original pair; a
        // live room or a null fallback just re-emits the pair.
        if ("suggested".equals(source) && 
                fallback != null && 
                (entry.userInfo.state == LiveStatus.stopped || 
                        entry.userInfo.state == LiveStatus.suspended)) {
            Observable fallbackObservable = (Observable)fallback.call();
            RoomResultMapper mapper = new RoomResultMapper(pair);
            OnSubscribeMap onSubscribe = new OnSubscribeMap<>(fallbackObservable, mapper);
            invokeCallable = Observable.unsafeCreate(onSubscribe);
        } else {
            invokeCallable = Observable.just(pair);
        }
        
        return invokeCallable;
    }
}
