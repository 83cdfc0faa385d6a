// Stand-in for the Zoho accounts SDK's configuration (not served by any registry).
package com.zoho.accounts.externalportal;

public class IAMConfig {
    private static final IAMConfig INSTANCE = new IAMConfig();
    boolean chromeAsDefaultCustomTab;

    public static IAMConfig getInstance() { return INSTANCE; }
    public boolean getChromeAsDefaultCustomTab() { return chromeAsDefaultCustomTab; }

    public static class Builder {
        private static final Builder BUILDER = new Builder();

        public static Builder getBuilder() { return BUILDER; }
        public Builder setChromeAsDefaultCustomTab(boolean value) { INSTANCE.chromeAsDefaultCustomTab = value; return this; }
    }
}
