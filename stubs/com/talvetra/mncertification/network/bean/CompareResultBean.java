package com.talvetra.mncertification.network.bean;

/** Stand-in for the face certification SDK's server answer (not served by a registry): a bean that Gson fills from the JSON. */
public class CompareResultBean extends ResultBean {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ResultBean.DataBean {
        private double score;
        private float beautyScore;
        private int qualityCode;

        public double getScore() {
            return score;
        }

        public float getBeautyScore() {
            return beautyScore;
        }

        public int getQualityCode() {
            return qualityCode;
        }
    }
}
