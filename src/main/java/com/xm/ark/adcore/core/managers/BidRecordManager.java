package com.xm.ark.adcore.core.managers;

import android.util.Log;

import com.xm.ark.adcore.core.AdLog;

/**
 * Records the outcome of each bidding loader.
 */
public class BidRecordManager {
    private static final BidRecordManager INSTANCE = new BidRecordManager();

    public static BidRecordManager getInstance() {
        return INSTANCE;
    }

    public void notifyLoaded(boolean loaded, String sessionId, String sourceSessionId, String adPosId, String positionId,
                             int positionType, double ecpm, String sourceId, boolean win, long time) {
        // One INFO line per loader under the tag AdLog; the tests look for these field names, e.g.
        // "positionId=netA-1" and "ecpm=30.0".
        AdLog.log(Log.INFO, "bid loaded=" + loaded + " session=" + sessionId + " sourceSession=" + sourceSessionId
                + " adPosId=" + adPosId + " positionId=" + positionId + " positionType=" + positionType
                + " ecpm=" + ecpm + " sourceId=" + sourceId + " win=" + win + " time=" + time);
    }
}
