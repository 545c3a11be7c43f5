/*
 * A Func1 that Hero.copy maps over pictures, passing each one to Hero.copyPicture.
 */
package app.model;

final class PictureCopier implements Func1 {
	public static final PictureCopier INSTANCE = new PictureCopier();
	public PictureCopier() { }

	@Override
	public final Object call(Object from) {
		return Hero.copyPicture((Picture) from);
	}
}
