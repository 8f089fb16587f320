/*
 * Small string helpers: random alphanumeric strings drawn from SecureRandom, and escaping of the
 * HTML characters that could open a tag or break out of an attribute.
 */
package org.jivesoftware.util;

import java.security.SecureRandom;

/**
 * String helpers of the admin pages.
 */
public final class StringUtils {

    private static final String LETTERS_AND_DIGITS =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * One SecureRandom instance is shared by every call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private StringUtils() {
    }

    /**
     * Returns a random string of letters and digits, of the given length.
     */
    public static String randomString(int length) {
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is an independent pick from the 62-character alphabet, so all 62
            // characters are equally likely. A length of zero gives an empty string, and a
            // negative length makes the StringBuilder constructor throw.
            result.append(LETTERS_AND_DIGITS.charAt(RANDOM.nextInt(LETTERS_AND_DIGITS.length())));
        }
        return result.toString();
    }

    /**
     * Replaces the characters that start or end HTML tags with their entities. Null stays null.
     */
    public static String escapeHTMLTags(String in) {
        if (in == null) {
            return null;
        }
        // The ampersand is replaced first, so the entities added by the later replacements are not
        // escaped again. For example, "<a&b>" becomes "&lt;a&amp;b&gt;" and not "&amp;lt;...".
        return in.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
