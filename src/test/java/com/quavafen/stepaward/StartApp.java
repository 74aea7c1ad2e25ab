package com.quavafen.stepaward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app in Robolectric and opens a page whose hot-start ad is switched on (README: run it). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Enabling the page between start and resume means it is already switched on when it resumes.
     */
    @Test
    public void start() {
        StepAwardApplication app = (StepAwardApplication) RuntimeEnvironment.getApplication();
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).create().start();
        app.getHotStartProvider().onPageEnabledChanged(page.get().getLocalClassName(), true);
        page.resume();
        // Runs the work posted to the main looper, such as the network's answer, before looking
        // for a dialog.
        shadowOf(Looper.getMainLooper()).idle();

        // Null when no dialog was shown; that case is printed, not failed.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        if (ad == null) {
            System.out.println("loading failed: no ad shown");
        } else {
            System.out.println("shown ad: " + shadowOf(ad).getTitle() + ": " + shadowOf(ad).getMessage());
            ad.dismiss();
            System.out.println("ad closed");
        }
        page.pause().stop().destroy();
        System.out.println("activity destroyed");
    }
}
