// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport), the crash-report service: a plain
// replacement written from the app's callers. The service is not rebuilt here and nothing is sent
// to any server: the strategy only keeps the values the app gives it.
package com.tencent.bugly;

public class BuglyStrategy {

    private boolean uploadProcess = true;

    /** Whether this process uploads crash reports. */
    public synchronized BuglyStrategy setUploadProcess(boolean uploadProcess) {
        this.uploadProcess = uploadProcess;
        return this;
    }
}
