package com.talvetra.mncertification.network.bean;

import java.util.List;

/** Stand-in for the face certification SDK's server answer (not served by a registry): a bean that Gson fills from the JSON. */
public class MatchNResultBean extends ResultBean {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ResultBean.DataBean {
        private int qualityCode;
        private List<ResultsBean> results;

        public int getQualityCode() {
            return qualityCode;
        }

        /** The people the face matched, best first. */
        public List<ResultsBean> getResults() {
            return results;
        }

        public static class ResultsBean {
            private String personId;
            private double score;

            public String getPersonId() {
                return personId;
            }

            public double getScore() {
                return score;
            }
        }
    }
}
