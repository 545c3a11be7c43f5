/*
 * Writes one element into an Appendable, using the transformer when one is given and otherwise
 * converting the element by its runtime type.
 */
package app.model;

import java.io.IOException;

public class ElementAppender extends BaseLeafD {
    public static final <T> void appendElement(Appendable receiver$0, T element, Transformer<? super T, ? extends CharSequence> transform) throws IOException {
        Check.checkParameterIsNotNull(receiver$0, "receiver$0");
        // A transformer takes precedence even for null or CharSequence elements.
        if (transform != null) {
            receiver$0.append(transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            receiver$0.append((CharSequence) element);
        } else if (element instanceof Character) {
            receiver$0.append(((Character) element).charValue());
        } else {
            receiver$0.append((CharSequence) String.valueOf(element));
        }

    }
}
