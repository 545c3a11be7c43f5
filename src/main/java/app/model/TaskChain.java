package app.model;

/**
 * A row of dialog steps run in array order (PopupDialogs.startCheckChain: the reason step, then
 * the result step). Each task builds its step's dialog from the chain; the walk is
 * DialogKeyController's.
 */
public class TaskChain extends DialogKeyController implements java.util.concurrent.Callable<rx.Observable> {

    /** The steps, by index. */
    public rx.functions.Func1[] tasks;

    /** The chain as a stream of results (SignOutReasonAct): what a subscriber to it is handed. */
    public rx.Observable.OnSubscribe source;

    public static TaskChain create(rx.Observable.OnSubscribe source) {
        TaskChain chain = new TaskChain();
        chain.source = source;
        return chain;
    }

    public static TaskChain of(rx.Observable observable) {
        return create(dWe.of(observable).source);
    }

    public rx.Subscription subscribe(rx.functions.Action1<Object> onNext, rx.functions.Action1<Throwable> onError) {
        return rx.Observable.unsafeCreate(source).subscribe(onNext, onError);
    }

    @Override
    public void start() {
        if (tasks != null) {
            steps = new Func1[tasks.length];
            for (int i = 0; i < tasks.length; i++) {
                final rx.functions.Func1 task = tasks[i];
                steps[i] = task instanceof Func1 ? (Func1) task : (Func1) task::call;
            }
        }
        super.start();
    }

    /** The chain's stream, for the screens that bind it (Act.observe takes a Callable). */
    @Override
    public rx.Observable call() {
        return rx.Observable.unsafeCreate(source);
    }
}
