package app.model;

/** The phone number as the sign-in screens show it: "+86 13800138000". */
public final class PhoneFormatter {

    private PhoneFormatter() {
    }

    public static String format(int countryCode, String number) {
        return "+" + countryCode + " " + (number == null ? "" : number);
    }
}
