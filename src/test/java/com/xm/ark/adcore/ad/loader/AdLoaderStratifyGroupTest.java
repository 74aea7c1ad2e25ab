package com.xm.ark.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adplatform.AdSource;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderStratifyGroupTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with its own activity,
     * worker, group and empty showFailures.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final StringBuilder showFailures = new StringBuilder();
    private final SimpleAdListener listener = new SimpleAdListener() {
        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            showFailures.append(errorInfo.getMessage());
        }
    };
    private final AdWorker worker = new AdWorker(activity, new SceneAdRequest("rules"), null, listener);
    private final SerialAdLoaderStratifyGroup group = new SerialAdLoaderStratifyGroup(
            new AdGroupParams(worker, activity, listener, null, AdGroupParams.SOURCE_WATERFALL));

    /**
     * Each call adds a filling source at the end of the group's chain; its network position id is
     * the source id plus "-1".
     */
    private AdLoader append(String sourceId, double ecpm, int priority, long weight) {
        AdLoader loader = new AdLoader(worker, "rules", new AdSource(sourceId, sourceId + "-1", 2, ecpm, priority,
                weight, true));
        group.appendLoader(loader);
        return loader;
    }

    /**
     * Sets the result fields directly, so no real load takes place.
     */
    private static void result(AdLoader loader, boolean succeed) {
        loader.mHasLoadResult = true;
        loader.loadSucceed = succeed;
    }

    @Test
    public void aLoaderLoadsOnlyAfterAllBeforeItFailed() {
        AdLoader first = append("a", 5, 1, 1);
        AdLoader second = append("b", 5, 1, 1);
        AdLoader third = append("c", 5, 1, 1);
        // canLoadAfter is true only when every loader ahead has a failed result; the head has none
        // ahead.
        assertTrue(group.canLoadAfter(first));
        assertFalse(group.canLoadAfter(second));

        result(first, false);
        assertTrue(group.canLoadAfter(second));
        assertFalse(group.canLoadAfter(third));

        // A success ahead stops the chain: third still may not load.
        result(second, true);
        assertFalse(group.canLoadAfter(third));
    }

    @Test
    public void theBestLoadedWinsOnEcpmThenPriorityThenWeight() {
        AdLoader low = append("a", 5, 1, 1);
        AdLoader higherPriority = append("b", 5, 2, 1);
        AdLoader higherWeight = append("c", 5, 2, 3);
        // Equal ecpm 5 falls to priority, 2 over 1, then weight, 3 over 1, so c beats b and b
        // beats a; d's higher ecpm 6 does not count without a result.
        append("d", 6, 0, 0);
        result(low, true);
        result(higherPriority, true);
        result(higherWeight, true);

        assertSame(higherWeight, group.getBestLoader());
        assertEquals(3, group.getLoaderCount());
        assertSame(higherPriority, group.pickLoader(false));
    }

    @Test
    public void insertDetachAndTheCutOfACycleKeepTheChainLinked() {
        AdLoader a = append("a", 5, 1, 1);
        AdLoader b = append("b", 5, 1, 1);
        AdLoader c = append("c", 5, 1, 1);
        // Inserting a loader that is already in the chain moves it to the front.
        group.insertLoader(c);
        assertEquals(0, group.indexOfLoader(c));
        // Detaching a relinks its neighbours, leaving c then b with b last.
        group.detachLoader(a, false);
        assertSame(b, c.getNextLoader());
        assertSame(c, b.getPreLoader());
        assertNull(b.getNextLoader());
        assertFalse("loaders that were not processed", group.isChainValid());

        c.markParentHasProcess();
        b.markParentHasProcess();
        // Linking b back to c closes a loop; after the validity check b has no next again and the
        // count stays 2.
        b.setNextLoader(c);
        c.setPreLoader(b);
        assertTrue(group.isChainValid());
        assertNull(b.getNextLoader());
        assertEquals(2, group.getLoaderCount());
    }

    @Test
    public void aHeadTakenFromAnotherGroupLeavesThatGroupsChain() {
        AdLoader a = append("a", 5, 1, 1);
        AdLoader b = append("b", 5, 1, 1);
        AdLoader c = append("c", 5, 1, 1);
        SerialAdLoaderStratifyGroup other = new SerialAdLoaderStratifyGroup(
                new AdGroupParams(worker, activity, listener, null, AdGroupParams.SOURCE_WATERFALL));

        // Taking b as the other group's head moves only b: this group relinks a to c, and c stays
        // here.
        other.setHeadLoader(b);
        assertSame(other, b.getParentAdLoaderStratifyGroup());
        assertEquals(1, other.getLoaderCount());
        assertSame(c, a.getNextLoader());
        assertEquals(2, group.getLoaderCount());
    }

    @Test
    public void aShowWithNothingReadyIsAShowFailure() {
        append("a", 5, 1, 1);
        // With no loader loaded, showing reports through onAdShowFailed rather than throwing.
        group.showAd(activity, 0);
        assertEquals("no loaded ad to show", showFailures.toString());
    }
}
