package com.xm.ark.base.common.ad;

/**
 * A request for the ad of one ad position.
 */
public class SceneAdRequest {
    private final String adPosId;

    /**
     * AdWorker looks up the ad server's sources by this id.
     */
    public SceneAdRequest(String adPosId) {
        this.adPosId = adPosId;
    }

    public String getAdPosId() {
        return adPosId;
    }
}
