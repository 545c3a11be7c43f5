package app.model;

/**
 * The account that last signed in on this phone, as the password sign-in page shows it: its
 * calling code, number, avatar and the length of its password.
 */
public final class LoginRecord {
    public int countryCode;
    public String phone;
    public String avatar;
    public int passwordLength;

    /**
     * The kept account (SessionHolder2's current one); with none, an empty number under the first
     * country of the list.
     */
    public static LoginRecord load() {
        LoginRecord record = new LoginRecord();
        PhoneAuthInfo account = PutongApp.accountManager == null ? null : PutongApp.accountManager.getCurrentAccount();
        if (account == null) {
            record.countryCode = UserSettings.countries.get(0).callingCode;
            record.phone = "";
            return record;
        }
        record.countryCode = account.countryCode;
        record.phone = account.phoneNumber;
        record.avatar = account.imgUrl;
        record.passwordLength = account.pwdLength;
        return record;
    }

    /** The last sign-in, read when first asked for. */
    public static CachedValue<LoginRecord> lastLogin() {
        return new CachedValue<LoginRecord>() {
            @Override
            public LoginRecord load() {
                return LoginRecord.load();
            }
        };
    }
}
