package com.xm.ark.adcore.core.bean;

/**
 * What the statistics know of one loader: its worker's session, the ad position, the ecpm and the source.
 */
public class StatisticsAdBean {
    /**
     * The session of the worker that created the loader, not of a later group using it.
     */
    private final String sessionId;
    private final String adPosId;
    /**
     * The source's configured ecpm at the loader's creation.
     */
    private final double trueEcpm;
    private final String sourceId;

    public StatisticsAdBean(String sessionId, String adPosId, double trueEcpm, String sourceId) {
        this.sessionId = sessionId;
        this.adPosId = adPosId;
        this.trueEcpm = trueEcpm;
        this.sourceId = sourceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public double getTrueEcpm() {
        return trueEcpm;
    }

    public String getSourceId() {
        return sourceId;
    }
}
