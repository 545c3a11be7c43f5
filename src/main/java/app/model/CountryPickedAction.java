package app.model;

/**
 * A country was picked: its calling code ("+86" and the like) is shown in the code view.
 */
final class CountryPickedAction implements Action1<String> {
    private final CountryCodeView countryCodeView;

    public CountryPickedAction(final CountryCodeView countryCodeView) {
        this.countryCodeView = countryCodeView;
    }

    @Override
    public final void call(final String code) {
        this.countryCodeView.setText(code);
    }
}
