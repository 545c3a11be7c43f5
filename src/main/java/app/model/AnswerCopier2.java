/*
 * Copies a TextBlock for GiftItem2.copy(): the shared INSTANCE returns a new TextBlock holding
 * only the source's title and text.
 */
package app.model;

final class AnswerCopier2 implements Func1 {
    public static final AnswerCopier2 INSTANCE = new AnswerCopier2();

    public AnswerCopier2() {
    }

    @Override
    public final Object call(Object obj) {
        TextBlock source = (TextBlock) obj;
        TextBlock answer = new TextBlock();
        answer.title = source.title;
        answer.text = source.text;
        return answer;
    }
}
