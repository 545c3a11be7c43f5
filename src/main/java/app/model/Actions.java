package app.model;

/**
 * Helper class to create action instances.
 */
public final class Actions {

	/**
	 * Returns an {@link EmptyAction} instance which does nothing when called.
	 * 
	 * @return an {@code EmptyAction} instance which does nothing
	 */
	public static <T0, T1, T2, T3, T4, T5, T6, T7, T8> EmptyAction<T0, T1, T2, T3, T4, T5, T6, T7, T8> empty() {
		// One shared instance serves every type combination. The raw-type conversion holds because
		// every method ignores its arguments.
		return INSTANCE;
	}
	
	/**
	 * Initialized during class loading, so it is set before empty() can run.
	 */
	private static final EmptyAction INSTANCE = new EmptyAction();

	/**
	 * Wraps a {@link VoidCallback2} to behave like an Action1 by ignoring the
	 * first argument.
	 * @param <T> the argument type that is ignored
	 * @param action0 the callback to wrap
	 * @return the new Action instance
	 */
	public static <T> Action1<T> fromAction0(VoidCallback2 action0) {
		// Each call returns a new adapter. A null action0 is not rejected here and fails only when
		// call runs.
		return new ZeroArgAdapter<T>(action0);
	}

	
	
	/**
	 * Wraps a {@link VoidCallback2} to behave like an {@link Action1} by ignoring the
	 * first argument.
	 * 
	 * @param <T>
	 *            the argument type that is ignored
	 */
	static final class ZeroArgAdapter<T> implements Action1<T> {

		/** The callback to invoke. */
		final VoidCallback2 action;

		/**
		 * Constructor.
		 * 
		 * @param action
		 *            the callback to wrap
		 */
		public ZeroArgAdapter(VoidCallback2 action) {
			this.action = action;
		}

		@Override
		public void call(T t) {
			// The argument t is discarded.
			action.call();
		}
	}

	/**
	 * Action implementation which does nothing when invoked.
	 * 
	 */
	public static final class EmptyAction<T0, T1, T2, T3, T4, T5, T6, T7, T8> implements
			VoidCallback2, Action1<T0>, Action2<T0, T1>, Action3<T0, T1, T2>,
			Action4<T0, T1, T2, T3>, Action5<T0, T1, T2, T3, T4> {

		/**
		 * Package-private, so code outside the package obtains instances through Actions.empty().
		 */
		EmptyAction() {
		}

        /**
         * Every method is a no-op. T5 to T8 appear in no method signature.
         */
        @Override
        public void call() {
        }

        @Override
        public void call2(T0 t0, T1 t1, T2 t2, T3 t3, T4 t4) {
        }

        @Override
        public void call3(T0 t0, T1 t1, T2 t2, T3 t3) {
        }

        @Override
        public void call4(T0 t0, T1 t1, T2 t2) {
        }

        @Override
        public void call(T0 t0) {
        }

        @Override
        public void call(T0 t0, T1 t1) {
        }
	}
}
