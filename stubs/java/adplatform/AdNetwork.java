/*
 * Stand-in for the ad networks, which are outside this project: a source fills when the platform's configuration
 * says it does, and its ad is a plain dialog that names the source and the network's position.
 */
package adplatform;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {

    public interface Listener {
        void onLoaded(Ad ad);

        void onFailed(String message);

        void onShown();

        void onClosed();
    }

    private AdNetwork() {
    }

    /** Asks the source's network for an ad; the answer comes later on the main thread. */
    public static void load(AdSource source, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (source.fills()) {
                listener.onLoaded(new Ad(source, listener));
            } else {
                listener.onFailed(source.getSourceId() + " has no ad for " + source.getPositionId());
            }
        });
    }

    public static final class Ad {
        private final AdSource source;
        private final Listener listener;

        private Ad(AdSource source, Listener listener) {
            this.source = source;
            this.listener = listener;
        }

        public void show(Activity activity) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(source.getSourceId())
                    .setMessage("Ad of " + source.getSourceId() + " at " + source.getPositionId())
                    .setPositiveButton("Close", null)
                    .create();
            dialog.setOnDismissListener(d -> listener.onClosed());
            dialog.show();
            listener.onShown();
        }
    }
}
