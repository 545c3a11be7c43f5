/*
 * Mutable pair of an image URL entry and its integer position.
 */
package app.model;

public final class IndexedItem {
	public int index;
	public ImageInfo.ImageUrl item;

	public IndexedItem(int index, ImageInfo.ImageUrl item) {
		this.index = index;
		this.item = item;
	}
}
