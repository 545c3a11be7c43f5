package app.model;

/**
 * A place resolved from a location: its province, city and district, any of which may be empty.
 */
public final class Address {

    private final String province;
    private final String city;
    private final String district;

    public Address(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String province() {
        return province;
    }

    public String city() {
        return city;
    }

    public String district() {
        return district;
    }
}
