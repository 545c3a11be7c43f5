package app.model;

import java.util.List;

/**
 * Receives the refreshed questions; the first one takes the dialog's shared id slot and its text
 * replaces the shown question. An empty list leaves both as they were.
 */
final class QuestionsRefreshedAction implements Action1 {
    private final String[] questions;
    private final EmoticonTextView panel;

    public QuestionsRefreshedAction(final String[] questions, final EmoticonTextView panel) {
        this.questions = questions;
        this.panel = panel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void call(final Object obj) {
        final List<Choice> list = (List<Choice>) obj;
        if (list == null || list.isEmpty()) {
            return;
        }
        Choice first = list.get(0);
        this.questions[0] = first.id;
        this.panel.setText(first.content);
    }
}
