/*
 * Holds a result code and its message as two public fields.
 */
package com.talvetra.mncertification.resultbean;

public class CertificationResult {

    // 结果码
    public int resultCode;

    // 结果描述
    public String resultMessage;
}
