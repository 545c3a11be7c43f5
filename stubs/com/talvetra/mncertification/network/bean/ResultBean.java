package com.talvetra.mncertification.network.bean;

/** Stand-in for the face certification SDK's server answer (not served by a registry): a bean that Gson fills from the JSON. */
public abstract class ResultBean {
    private int code;

    /** The server's code; ServerCode.SUCCESS (10000) when the request went through. */
    public int getCode() {
        return code;
    }

    public abstract DataBean getData();

    /** What every answer's data holds: the business error code, 0 when none. */
    public static class DataBean {
        private int ec;

        public int getEc() {
            return ec;
        }
    }
}
