/*
 * Fixed constants for the object storage service: its endpoint, its base URL and the bucket name.
 */
package com.valvirel.point.aliyun.oss;

public class Config {

    public static final String OSS_ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com";

    public static final String OSS_URL = "https://oss.example";
    public static final String BUCKET_NAME = "sample-bucket";

}
