package com.valvirel.point.aliyun.oss.entity;

/**
 * Data of the signContent reply: the server's OSS signature for the content sent.
 */
public class SignData {
    private String signature;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
