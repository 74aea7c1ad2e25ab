package androidx.lifecycle.component;

/**
 * A proxy that follows an activity's lifecycle; ProxyRegistry creates them by class name.
 */
public interface IActivityLifecycle {
}
