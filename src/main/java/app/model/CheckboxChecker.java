/*
 * Re-checks the owning adapter's checkbox when run; onAutoRenewChecked uses it as the confirmation
 * dialog's positive-button action.
 */
package app.model;

final class CheckboxChecker implements Runnable {
    private final OptionListAdapter owner;

    @Override
    public final void run() {
        owner.checkBox.setChecked(true);
    }

    public CheckboxChecker(final OptionListAdapter owner) {
        this.owner = owner;
    }
}
