package app.model;

/**
 * Tells a {@link Task2} callable or continuation that its work is no longer wanted; once
 * cancelled it stays cancelled.
 */
public final class CancellationToken {

	private volatile boolean cancellationRequested;

	public final boolean isCancellationRequested() {
		return this.cancellationRequested;
	}

	public final void cancel() {
		this.cancellationRequested = true;
	}
}
