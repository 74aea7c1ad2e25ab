package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;

/**
 * What a group of loaders is made from: its worker, whose position it loads, and how the position's sources compete.
 */
public class AdGroupParams {
    /** The sources are tried one after another. */
    public static final int SOURCE_WATERFALL = 0;
    /** The sources bid; their outcomes are recorded. */
    public static final int SOURCE_BIDDING = 1;

    private final AdWorker worker;
    private final Context context;
    private final IAdListener2 listener;
    private final AdWorkerParams workerParams;
    /**
     * The group compares this with SOURCE_BIDDING only, so any other value acts as a waterfall.
     */
    private final int sourceType;

    public AdGroupParams(AdWorker worker, Context context, IAdListener2 listener, AdWorkerParams workerParams,
                         int sourceType) {
        this.worker = worker;
        this.context = context;
        this.listener = listener;
        this.workerParams = workerParams;
        this.sourceType = sourceType;
    }

    public AdWorker getWorker() {
        return worker;
    }

    /**
     * Read through the worker on each call, so this follows the worker's current sources.
     */
    public String getPositionId() {
        return worker.getAdPosId();
    }

    /**
     * 0 while the worker has no sources, since the worker reports 0 then.
     */
    public int getPositionType() {
        return worker.getAdPositionType();
    }

    /** A group serves one load session of its worker. */
    public String getGroupKey() {
        return worker.getSessionId();
    }

    public IAdListener2 getListener() {
        return listener;
    }

    public AdWorkerParams getWorkerParams() {
        return workerParams;
    }

    public Context getContext() {
        return context;
    }

    public int getSourceType() {
        return sourceType;
    }
}
