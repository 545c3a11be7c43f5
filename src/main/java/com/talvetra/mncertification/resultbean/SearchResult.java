/*
 * Holds one page of a face search: the total count, the page size and the matches, each a label
 * with its score.
 */
package com.talvetra.mncertification.resultbean;

import java.util.List;

/**
 * 人脸搜索 结果存储
 */
public class SearchResult {

    // 符合条件的结果总数
    public int total;

    // 每页结果个数
    public int pageSize;

    // 查询到的结果
    public List<Match> items;

    public static final class Match {

        // 人脸的label
        public String name;

        // 与该人脸的相似度
        public double score;
    }
}
