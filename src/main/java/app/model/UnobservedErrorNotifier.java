package app.model;

/**
 * Attached to a {@link Task2} that faulted with no continuation reading its error; if the task
 * is collected before anyone calls getError (which clears {@link #task}), the error is handed
 * to the installed {@link Task2.UnobservedExceptionHandler}.
 */
final class UnobservedErrorNotifier {

	Task2<?> task;

	UnobservedErrorNotifier(Task2<?> task) {
		this.task = task;
	}

	@Override
	protected final void finalize() throws Throwable {
		try {
			Task2<?> faulted = this.task;
			Task2.UnobservedExceptionHandler handler = Task2.getUnobservedExceptionHandler();
			if (faulted != null && handler != null) {
				handler.unobservedException(faulted, new IllegalStateException("Task2 faulted and its error was never read", faulted.getError()));
			}
		} finally {
			super.finalize();
		}
	}
}
