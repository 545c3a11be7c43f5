package app.model;
import java.util.List;
/**
 * Maps one hometown value list element-wise through LabelCopier.
 */
final class ListMapper9 implements Func1 {
	public static final ListMapper9 instance = new ListMapper9();
	public ListMapper9() {
	}
	@Override
	public final Object call(Object from) {
		return BaseMessage.mapList((List) from, LabelCopier.INSTANCE);
	}
}
