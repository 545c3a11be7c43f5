package app.model;

import rx.Observer;

/** Hands the upload chain's result or failure to the completion. */
final class MomentCompletionWrapper implements Observer<Object> {
    private final MomentUploadCompletion completion;

    public MomentCompletionWrapper(MomentUploadCompletion completion) {
        this.completion = completion;
    }

    @Override
    public final void onNext(Object result) {
        completion.onNext(result);
    }

    @Override
    public final void onError(Throwable error) {
        completion.onError(error);
    }

    @Override
    public final void onCompleted() {
        completion.onCompleted();
    }
}
