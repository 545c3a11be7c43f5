/*
 * Maps a MessageState to its copy through one shared stateless function instance.
 */
package app.model;

final class PromptUnwrapper implements Func1<MessageState, Object> {

    public static final PromptUnwrapper INSTANCE = new PromptUnwrapper();

    @Override
    public Object call(MessageState messageState) {
        return messageState.copy();
    }
}
