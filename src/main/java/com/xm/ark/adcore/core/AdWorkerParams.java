package com.xm.ark.adcore.core;

/**
 * Extra parameters of an ad worker; the hot-start interstitial passes none.
 */
public class AdWorkerParams {
}
