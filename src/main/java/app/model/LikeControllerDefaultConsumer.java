/*
 * Stateless Action1 shared through INSTANCE that ignores its value and sets the session
 * navigator's current tab to -1 on each emission.
 */
package app.model;

import rx.functions.Action1;

final class LikeControllerDefaultConsumer implements Action1 {

    public static final LikeControllerDefaultConsumer INSTANCE = new LikeControllerDefaultConsumer();


    public LikeControllerDefaultConsumer() {
    }

    @Override
    public void call(Object value) {
        PutongApp.userSession.sessionManager.navigator.setCurrentTab(-1);
    }
}
