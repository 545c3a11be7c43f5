/*
 * Copies one map value list through BaseMessage.mapList, mapping its elements with LabelCopier.
 */
package app.model;

import java.util.List;

final class ListCopier implements Func1 {
	public static final ListCopier INSTANCE = new ListCopier();

	public ListCopier() {
	}

	@Override
	public final Object call(Object from) {
		return BaseMessage.mapList((List) from, LabelCopier.INSTANCE);
	}
}
