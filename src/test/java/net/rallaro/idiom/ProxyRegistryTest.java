package net.rallaro.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.obraren.step_obraren.CipherUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyRegistryTest {

    /**
     * An empty implementation is enough for the instanceof check below.
     */
    public static class Proxy implements IActivityLifecycle {
    }

    @Test
    public void looksUpRegisteredNames() {
        assertEquals(CipherUtils.decrypt(""), ProxyRegistry.getClassName(CipherUtils.decrypt("")));
        // An unregistered key gives null rather than an exception.
        assertNull(ProxyRegistry.getClassName("no.such.Key"));
    }

    @Test
    public void makesProxiesOfClassesThatExist() {
        // getName gives this nested class's binary name, with '$' before Proxy.
        assertTrue(ProxyRegistry.getProxy(Proxy.class.getName()) instanceof Proxy);
        // A class name that does not exist gives null.
        assertNull(ProxyRegistry.getProxy("no.such.Proxy"));
    }

    @Test
    public void anActivityThatIsNotRegisteredIsNoOa() {
        assertFalse(ProxyRegistry.isOA(Robolectric.buildActivity(Activity.class).get()));
    }
}
