/*
 * Passes each loaded UrlImageSpan, with the view and text builder this action was created for, to
 * ChatMessageView.onImageSpanLoaded.
 */
package app.model;

import android.text.SpannableStringBuilder;

final class SpanAppendAction implements Action1 {
    private final ChatMessageView view;
    private final SpannableStringBuilder builder;

    public SpanAppendAction(ChatMessageView view, SpannableStringBuilder builder) {
        this.view = view;
        this.builder = builder;
    }

    @Override
    public final void call(Object o) {
        ChatMessageView.onImageSpanLoaded(this.view, this.builder, (UrlImageSpan)o);
    }
}
