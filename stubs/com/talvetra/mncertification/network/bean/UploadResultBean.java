package com.talvetra.mncertification.network.bean;

import java.util.List;

/** Stand-in for the face certification SDK's server answer (not served by a registry): a bean that Gson fills from the JSON. */
public class UploadResultBean extends ResultBean {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    /** The ids the server gave the uploaded images, in upload order. */
    public static class DataBean extends ResultBean.DataBean {
        private List<String> guids;

        public List<String> getGuids() {
            return guids;
        }
    }
}
