// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth), not served by the
// registry: a plain replacement written from the app's callers. Texts of the one-tap login page.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    // Shown on the login page, which never opens in this stand-in.
    private final boolean privacyState;
    private final String navText;
    private final String logBtnText;

    private AuthUIConfig(Builder builder) {
        privacyState = builder.privacyState;
        navText = builder.navText;
        logBtnText = builder.logBtnText;
    }

    public static class Builder {

        private boolean privacyState;
        private String navText;
        private String logBtnText;

        public Builder setPrivacyState(boolean privacyState) {
            this.privacyState = privacyState;
            return this;
        }

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
