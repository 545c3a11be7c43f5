package app.model;

import rx.functions.Action1;

/**
 * Once the servers took the private-question settings, the cached channel settings take the new
 * visibility, so the rows show it the next time they are built.
 */
final class ApiCall1 implements Action1<Object> {
    final PrivateQuestionHolder holder;

    ApiCall1(PrivateQuestionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object answer) {
        ConfigPreference cache = PutongApp.instance.session.itemCache;
        ChannelSettings settings = cache.get();
        if (settings != null) {
            settings.privateQuestion = holder.privateQuestion;
            cache.set(settings);
        }
    }
}
