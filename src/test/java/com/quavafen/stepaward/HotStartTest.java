package com.quavafen.stepaward;

import static adplatform.ServedConfig.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.os.Looper;

import com.quavafen.stepaward.module.lauch.InterstitialAdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import adplatform.ServedConfig;

@RunWith(RobolectricTestRunner.class)
public class HotStartTest {

    public static class OtherActivity extends Activity {
    }

    @After
    public void tearDown() {
        ServedConfig.reset();
    }

    /** Opens an activity whose page the app's settings switch on or off, and resumes it. */
    private static ActivityController<Activity> resumedPage(boolean enabled) {
        // The setting is made between start and resume, so it is in place when the resume reaches
        // the provider.
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).create().start();
        StepAwardApplication app = (StepAwardApplication) RuntimeEnvironment.getApplication();
        app.getHotStartProvider().onPageEnabledChanged(page.get().getLocalClassName(), enabled);
        return page.resume();
    }

    private static boolean pageEnabled(Activity activity) {
        // Unboxes the map's Boolean, so a page with no entry throws.
        return InterstitialAdManager.INSTANCE.getAdStateMap().get(activity.getLocalClassName());
    }

    @Test
    public void aSwitchedOnPageShowsTheBestFilledAdAndIsSwitchedOff() {
        Activity activity = resumedPage(true).get();
        // Runs the main-thread work posted during load, show included.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertSame(activity, ((ContextWrapper) ad.getContext()).getBaseContext());
        // No configuration is served here, so the ad comes from the ad server's own configuration.
        assertEquals("Ad of netC at c-3001", shadowOf(ad).getMessage().toString());
        // Showing switches the page off, so it shows one ad.
        assertEquals(false, pageEnabled(activity));
        // Any AdLog line fails this, not only a bid record.
        assertTrue("a waterfall records no bid", ShadowLog.getLogsForTag("AdLog").isEmpty());
    }

    @Test
    public void aPageThatIsOffLoadsNothing() {
        Activity activity = resumedPage(false).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(false, pageEnabled(activity));
    }

    @Test
    public void aPageWhoseSourcesAllFailIsSwitchedOff() throws Exception {
        ServedConfig.serve("{'positions': {'': {'sources': [" + source("netA", 2, 5, false) + ", "
                + source("netB", 2, 4, false) + "]}}}");
        Activity activity = resumedPage(true).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(false, pageEnabled(activity));
    }

    @Test
    public void onlyDestroyingItsOwnActivityReleasesTheAd() {
        ActivityController<Activity> page = resumedPage(true);
        // Another activity's whole lifecycle must leave the page's ad in place.
        Robolectric.buildActivity(OtherActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        page.pause().stop().destroy();
        // Cleared so the next check sees only dialogs made after this.
        ShadowAlertDialog.reset();

        // Destroyed before idle, so the load ends after release: nothing is shown and the page
        // stays on.
        Activity activity = resumedPage(true).pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(true, pageEnabled(activity));
    }

    @Test
    public void aBiddingSourceThatFailsIsRecordedAndTheNextOneShown() throws Exception {
        // netA, at ecpm 30, is first in the chain and fails; netB, at 10, is loaded and shown.
        ServedConfig.serve("{'positions': {'': {'bidding': true, 'sources': [" + source("netA", 2, 30, false) + ", "
                + source("netB", 2, 10, true) + "]}}}");
        resumedPage(true);
        // Read before idle, while the manager still holds the worker.
        String session = InterstitialAdManager.INSTANCE.getAdWorkerRef().get().getSessionId();
        shadowOf(Looper.getMainLooper()).idle();

        // The first AdLog line is netA's failed bid.
        String record = ShadowLog.getLogsForTag("AdLog").get(0).msg;
        assertTrue(record, record.contains("loaded=false session=" + session));
        assertTrue(record, record.contains("positionId=netA-1"));
        assertTrue(record, record.contains("ecpm=30.0"));
        assertEquals("Ad of netB at netB-1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
