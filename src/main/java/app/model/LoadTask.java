/*
 * Defers one showLikeFlash call on the given controller, passing the target, index and count fixed
 * at construction.
 */
package app.model;

final class LoadTask implements Runnable {
	private final LikeFlashController loader;
	private final String target;
	private final int index;
	private final int count;

	@Override
	public final void run() {
		loader.showLikeFlash(target, index, count);
	}

	public LoadTask(LikeFlashController loader, String target, int index, int count) {
		this.loader = loader;
		this.target = target;
		this.index = index;
		this.count = count;
	}
}
