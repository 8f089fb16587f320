/*
 * Static helpers for EL on the admin pages; the private constructor keeps the class from being
 * instantiated.
 */
package org.jivesoftware.admin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The functions that the admin pages call from EL under the admin prefix.
 */
public final class JSTLFunctions {

    private JSTLFunctions() {
    }

    /**
     * URL-encodes the string in UTF-8.
     */
    public static String urlEncode(String string) {
        // Spaces become '+' and reserved characters become %XX escapes, e.g. "a b&c" gives
        // "a+b%26c".
        return URLEncoder.encode(string, StandardCharsets.UTF_8);
    }
}
