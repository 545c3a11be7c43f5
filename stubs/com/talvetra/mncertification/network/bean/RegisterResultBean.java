package com.talvetra.mncertification.network.bean;

/** Stand-in for the face certification SDK's server answer (not served by a registry): a bean that Gson fills from the JSON. */
public class RegisterResultBean extends ResultBean {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ResultBean.DataBean {
        private String personId;

        public String getPersonId() {
            return personId;
        }
    }
}
