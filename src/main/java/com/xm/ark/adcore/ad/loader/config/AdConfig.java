package com.xm.ark.adcore.ad.loader.config;

import adplatform.AdServer;

/**
 * The ad core's settings, as the ad platform configures them.
 */
public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /** Whether loaded ads that were not shown are kept for later workers. */
    public boolean isCacheEnabled() {
        // Asked of the platform on every call, so a change counts from the next call.
        return AdServer.get().isCacheEnabled();
    }
}
