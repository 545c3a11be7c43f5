/*
 * Moves the chat bar and the gift tray up by the keyboard height plus an offset when the keyboard
 * shows, and by the offset alone when it hides.
 */
package app.model;

final class TranslationCallback implements Action2 {
    private final LiveChatInputBar bar;

    public TranslationCallback(LiveChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public final void call(Object obj, Object obj2) {
        // obj is the shown flag and obj2 is the reported height; the first nonzero height is
        // cached and later ones are ignored.
        boolean booleanValue = (Boolean) obj;
        int intValue = ((Number) obj2).intValue();
        if (intValue != 0 && this.bar.keyboardHeight == 0) {
            this.bar.keyboardHeight = intValue;
        }
        // Example: a height of 600 with an offset of 84 px gives -684 when shown, and -84 when
        // hidden.
        if (booleanValue) {
            this.bar.setTranslationY(-(this.bar.keyboardHeight + this.bar.translationOffset));
            this.bar.host.giftTray().setTrayTranY(-(this.bar.keyboardHeight + this.bar.translationOffset));
            return;
        }
        this.bar.setTranslationY(-this.bar.translationOffset);
        this.bar.host.giftTray().setTrayTranY(-this.bar.translationOffset);
    }
}
