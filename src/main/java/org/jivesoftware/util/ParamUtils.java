/*
 * Reads request parameters and turns them into null, boolean or int values. The int reader builds
 * on the string reader, so it also treats blank values as absent.
 */
package org.jivesoftware.util;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads request parameters the way the admin pages expect them.
 */
public final class ParamUtils {

    private ParamUtils() {
    }

    /**
     * Returns the parameter, or null when it is absent or empty.
     */
    public static String getParameter(HttpServletRequest request, String name) {
        return getParameter(request, name, false);
    }

    /**
     * Returns the parameter, or null when it is absent. With emptyStringsOK false, an empty or
     * blank value is also returned as null; with true it is returned as it is.
     */
    public static String getParameter(HttpServletRequest request, String name, boolean emptyStringsOK) {
        // The blank test trims only for the check, and a value that passes is returned untrimmed.
        // For example, "  " gives null but " 5 " is returned as " 5 ".
        String value = request.getParameter(name);
        if (value == null || (!emptyStringsOK && value.trim().isEmpty())) {
            return null;
        }
        return value;
    }

    /**
     * Returns true when the parameter is "true" or "on".
     */
    public static boolean getBooleanParameter(HttpServletRequest request, String name) {
        String value = request.getParameter(name);
        // The match is exact and case-sensitive. "true" or "on" (as a checked HTML checkbox sends)
        // gives true, while "TRUE", "yes" or an absent parameter give false.
        return "true".equals(value) || "on".equals(value);
    }

    /**
     * Returns the parameter as an int, or the default when it is absent or not a number.
     */
    public static int getIntParameter(HttpServletRequest request, String name, int defaultValue) {
        String value = getParameter(request, name);
        if (value == null) {
            return defaultValue;
        }
        try {
            // The value is trimmed here because getParameter returns it untrimmed. For example, "
            // 42 " parses to 42, while "4.2", "abc" or anything past the int range fall to the
            // default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
