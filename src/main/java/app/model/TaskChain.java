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

    public rx.Subscription subscribe(rx.functions.Action1<?> onNext, rx.functions.Action1<Throwable> onError) {
        return rx.Observable.unsafeCreate(source).subscribe((rx.functions.Action1) onNext, onError);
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

    /** The chain's stream handed to onNext; failures end it unseen (the voice call's timer). */
    public rx.Subscription subscribe(rx.functions.Action1<?> onNext) {
        return subscribe(onNext, ErrorActions.create());
    }

    /** The chain that runs the action on each value before handing it on. */
    @SuppressWarnings("unchecked")
    public TaskChain doOnNext(rx.functions.Action1<?> action) {
        return of(call().doOnNext((rx.functions.Action1) action));
    }

    /** The values of the chains (or observables) that the chain emits, as one chain. */
    @SuppressWarnings("unchecked")
    public static TaskChain merge(TaskChain chains) {
        return of(rx.Observable.merge(chains.call().map(TaskChain::observableOf)));
    }

    /** A step's result as a stream: a chain's stream, or the observable itself. */
    public static rx.Observable observableOf(Object chain) {
        return chain instanceof TaskChain ? ((TaskChain) chain).call() : (rx.Observable) chain;
    }
}
