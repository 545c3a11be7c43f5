package app.model;

/**
 * Why a verification code is asked for: the reason that the sign-in, sign-up and phone screens
 * carry in their intents and that TokenRequest and PhoneVerificationRequest send. Values run
 * contiguously from -1 in declaration order, so codeActions[value + 1] is the action of a value.
 */
public enum CodeAction {
    unknown_(-1),
    signup(0),
    signin(1),
    forgot_password(2),
    change_phone(3),
    bind_mobile(4),
    signin_or_signup(5),
    bind_mobile_precheck(6);

    public static CodeAction[] codeActions = values();
    public static CodeAction[] constants = codeActions;
    /** Each constant's name at index value + 1, in declaration order. */
    public static String[] names = {"unknown_", "signup", "signin", "forgot_password", "change_phone", "bind_mobile", "signin_or_signup", "bind_mobile_precheck"};
    public static NamedEnumSerializer<CodeAction> nameLookup = new NamedEnumSerializer<>(names, codeActions);
    public static Descriptor descriptor = new Descriptor();
    public final int value;
    public final int code;

    private CodeAction(int value) {
        this.value = value;
        this.code = value;
    }

    @Override
    public final String toString() {
        return names[this.value + 1];
    }

    /** The JSON names of nameLookup, typed so that a read needs no cast. */
    public static final class Descriptor {
        /** The constants in declaration order; the first is the default of a missing value. */
        public final CodeAction[] defaults = codeActions;

        public final CodeAction read(JsonReader reader, String name) {
            return nameLookup.readValue(reader, name);
        }

        public final void write(CodeAction value, JsonWriter writer, boolean flag) throws JsonException {
            nameLookup.writeValue(value, writer, flag);
        }
    }
}
