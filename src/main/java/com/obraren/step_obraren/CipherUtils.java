package com.obraren.step_obraren;

/**
 * Holds the app's hidden strings. Their decoder is not part of this project: the text is handed back as it is.
 */
public final class CipherUtils {

    private CipherUtils() {
    }

    /**
     * The text comes back unchanged, null included.
     */
    public static String decrypt(String text) {
        return text;
    }
}
