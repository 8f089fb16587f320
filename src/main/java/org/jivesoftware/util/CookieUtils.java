/*
 * Helpers that find a cookie by name on an incoming request and add a new cookie to the response,
 * scoped to the web application's context path.
 */
package org.jivesoftware.util;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Reads and writes the cookies of the admin console.
 */
public final class CookieUtils {

    private CookieUtils() {
    }

    /**
     * Returns the request's cookie of that name, or null when it has none.
     */
    public static Cookie getCookie(HttpServletRequest request, String name) {
        // The servlet API returns null, not an empty array, when the request carries no cookies.
        // The check below is there so that case returns null instead of throwing.
        Cookie[] cookies = request.getCookies();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                // Name matching is exact and case-sensitive, and the first cookie with that name
                // wins.
                if (cookie.getName().equals(name)) {
                    return cookie;
                }
            }
        }
        return null;
    }

    /**
     * Sets a cookie for the whole console. A negative maxAge keeps it for the browser session.
     */
    public static void setCookie(HttpServletRequest request, HttpServletResponse response, String name, String value, int maxAge) {
        Cookie cookie = new Cookie(name, value);
        cookie.setMaxAge(maxAge);
        String path = request.getContextPath();
        // The root application has an empty context path, and a cookie needs a path, so "/" is
        // used for it. Any other context path becomes the path as it is, so the cookie is sent for
        // every page under it.
        cookie.setPath(path.isEmpty() ? "/" : path);
        response.addCookie(cookie);
    }
}
