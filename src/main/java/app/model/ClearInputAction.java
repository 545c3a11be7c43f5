package app.model;

/**
 * Empties the phone field when the user picks another number; see PopupDialogs.clearPhoneInput.
 */
final class ClearInputAction implements VoidCallback2 {
    private final InputField phoneInput;

    public ClearInputAction(final InputField phoneInput) {
        this.phoneInput = phoneInput;
    }

    @Override
    public final void call() {
        PopupDialogs.clearPhoneInput(this.phoneInput);
    }
}
