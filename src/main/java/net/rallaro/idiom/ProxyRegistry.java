package net.rallaro.idiom;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.obraren.step_obraren.CipherUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 类注册表
 */
public class ProxyRegistry implements Serializable {

    private static HashMap<String, String> classNameMap = new HashMap<>();

    static {
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
        classNameMap.put(CipherUtils.decrypt(""), CipherUtils.decrypt(""));
    }

    public static String getClassName(String key) {
        return classNameMap.get(key);

    }

    // Instantiates the named class reflectively; returns null if that fails.
    public static IActivityLifecycle getProxy(String proxyClassName) {
        try {
            Class<IActivityLifecycle> clazz = (Class<IActivityLifecycle>) Class.forName(proxyClassName);
            return clazz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isOA(Activity activity) {
        return classNameMap.containsValue(activity.getClass().getName());
    }
}
