package app.model;

/**
 * One HTTP response header, a name and its value, as NetworkResponse keeps them in order.
 */
public final class ResponseHeader {
    final String mName;
    final String mValue;

    public ResponseHeader(String name, String value) {
        this.mName = name;
        this.mValue = value;
    }
}
