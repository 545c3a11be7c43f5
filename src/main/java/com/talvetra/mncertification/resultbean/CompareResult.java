package com.talvetra.mncertification.resultbean;

/**
 * 人脸比对 结果存储
 */
public class CompareResult {

    // 人脸比对时，两张人脸间的相似度
    public float confidence;

    // 人脸比对时，两张人脸间的距离
    public double distance;

    // 人脸比对时，该人脸的label
    public String label;

    // 匹配类型
    public int matchType;
}
