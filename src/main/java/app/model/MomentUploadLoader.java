package app.model;

import java.util.concurrent.Callable;

/** Posts the moment (ContentManager.postMoment), the stream tied to binding. */
final class MomentUploadLoader implements Callable<Object> {
    private final ContentManager manager;
    private final Moment saved;
    private final Moment moment;
    private final Binding binding;

    public MomentUploadLoader(ContentManager manager, Moment saved, Moment moment, Binding binding) {
        this.manager = manager;
        this.saved = saved;
        this.moment = moment;
        this.binding = binding;
    }

    @Override
    public final Object call() {
        return ContentManager.postMoment(this.manager, this.moment, this.saved, this.binding);
    }
}
