package com.xm.ark.adcore.core;

import static adplatform.ServedConfig.source;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import adplatform.ServedConfig;

@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {
    private final List<String> events = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private final IAdListener2 listener = new SimpleAdListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String msg) {
            events.add("failed");
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }
    };

    @After
    public void tearDown() {
        // The served configuration is set through static calls, so it is reset after every test.
        ServedConfig.reset();
    }

    private static void serve(boolean cacheEnabled, String fallbackSource, String positions) throws Exception {
        ServedConfig.serve("{'cacheEnabled': " + cacheEnabled + ", 'fallbackSources': ['" + fallbackSource
                + "'], 'positions': {" + positions + "}}");
    }

    /** Loads the position's ad with a new worker and runs the main looper. */
    private AdWorker load(String adPosId) {
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(adPosId), null, listener);
        worker.load();
        // The network's answer is posted to the main looper and only arrives when the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        return worker;
    }

    @Test
    public void aLaterWorkerShowsTheAdThatAnEarlierOneDidNotShow() throws Exception {
        serve(true, "", "'p1': {'sources': [" + source("netX", 7, 9, true) + "]}");
        load("p1").destroy();
        // netX no longer fills, so the second load can only succeed with the ad the destroyed
        // worker left unshown.
        serve(true, "", "'p1': {'sources': [" + source("netX", 7, 9, false) + "]}");

        load("p1").show(activity);
        assertEquals(List.of("loaded", "loaded", "showed"), events);
        assertEquals("Ad of netX at netX-1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void withTheCacheOffALaterWorkerLoadsAnew() throws Exception {
        serve(false, "", "'p2': {'sources': [" + source("netX", 8, 9, true) + "]}");
        load("p2").destroy();
        serve(false, "", "'p2': {'sources': [" + source("netX", 8, 9, false) + "]}");

        load("p2");
        // With the cache off, the second worker asks netX again and fails.
        assertEquals(List.of("loaded", "failed"), events);
    }

    @Test
    public void theGlobalFallbackIsTakenOnlyWhereThePolicyAllowsTheSource() throws Exception {
        String positions = "'p3': {'sources': [" + source("netX", 9, 9, true) + "]}, 'p4': {'sources': ["
                + source("netY", 9, 9, false) + "]}";
        serve(true, "", positions);
        load("p3").destroy();

        // netY does not fill and is not yet in fallbackSources, so p3's leftover netX ad is not
        // taken.
        load("p4");
        assertEquals(List.of("loaded", "failed"), events);

        serve(true, "netY", positions);
        // With netY allowed, p4 shows the ad that p3 left, as the netX message shows.
        load("p4").show(activity);
        assertEquals(List.of("loaded", "failed", "loaded", "showed"), events);
        assertEquals("Ad of netX at netX-1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
