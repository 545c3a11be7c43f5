package app.model;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous job: its state, its result or failure, the listeners told when it
 * ends, and the jobs chained after it. TaskImpl is the one kind.
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResultOrThrow(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(ResultCallback2<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, ResultCallback2<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(FailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, FailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnTaskCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnTaskCompleteListener<TResult> listener);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> cont);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> cont);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, Cancelable listener);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithSuccessTask(Executor executor, AsyncContinuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithSuccessTask(AsyncContinuation<TResult, TContinuationResult> continuation);
}
