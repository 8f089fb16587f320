/*
 * These tests drive the pubsub service settings page over HTTP with GET requests and check two
 * settings: the list of users who may create nodes and the list of system administrators. Each
 * test first writes properties through JiveGlobals, then calls the page, then reads the stored
 * values straight from the property table. The helpers chain together: submit loads the page to
 * take its csrf token, puts that token in front of the caller's name/value pairs and hands
 * everything to send, which turns the pairs into a query string. The tests share the stored
 * properties, so each one first sets the keys it depends on.
 */
package org.jivesoftware.openfire.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.jivesoftware.util.JiveGlobals;
import org.junit.jupiter.api.Test;

/**
 * The pubsub service configuration page, used over HTTP as a browser does: its form is sent as a
 * GET with the checked values, the additions and the buttons.
 */
class PubSubServiceSummaryPageTest extends ConsoleTestSupport {

    private static final String PAGE = "pubsub-service-summary.jsp";
    /**
     * Both keys hold comma-separated JIDs, which are read back as one string such as
     * "bob@localhost,dave@localhost".
     */
    private static final String CREATE = "xmpp.pubsub.create.jid";
    private static final String SYSADMIN = "xmpp.pubsub.sysadmin.jid";

    private static void store(String property, String value) {
        JiveGlobals.setProperty(property, value);
    }

    /**
     * Reads the row itself, so the assertions see what reached the table and not what JiveGlobals
     * hands back.
     */
    private static Object stored(String property) throws Exception {
        return queryValue("SELECT value FROM property WHERE name = ?", property);
    }

    /** Requests the page with the fields (name, value, ...) as its query. */
    private static HttpResponse<String> send(String... fields) throws Exception {
        return get(PAGE + "?" + form(fields));
    }

    /** Loads the page for its csrf token, then sends the form with it. */
    private static HttpResponse<String> submit(String... fields) throws Exception {
        // The two extra slots put the csrf pair first; for the fields ("update", "Update") the
        // array becomes {"csrf", token, "update", "Update"}.
        String[] withCsrf = new String[fields.length + 2];
        withCsrf[0] = "csrf";
        // Every submit therefore makes two requests: one load of the page to get a fresh token,
        // then the form itself.
        withCsrf[1] = csrfOf(get(PAGE).body());
        System.arraycopy(fields, 0, withCsrf, 2, fields.length);
        return send(withCsrf);
    }

    /**
     * The assertions match this exact markup, so a change in attribute order or quoting on the
     * page makes them fail.
     */
    private static String checkbox(String var, String value) {
        return "<input type=\"checkbox\" name=\"" + var + "\" value=\"" + value + "\" checked>";
    }

    @Test
    void showsBothFieldsWithStoredJidsChecked() throws Exception {
        store(CREATE, "ann@localhost,ben@example.org");
        store(SYSADMIN, "admin@localhost");

        String html = get(PAGE).body();

        // The page is passed as the failure message, so a miss prints the whole page.
        assertTrue(html.contains(checkbox("pubsub#allowedToCreate", "ann@localhost")), html);
        assertTrue(html.contains(checkbox("pubsub#allowedToCreate", "ben@example.org")));
        assertTrue(html.contains(checkbox("pubsub#sysadmins", "admin@localhost")));
        // The addition fields are always rendered, and they are empty until the user types into
        // them.
        assertTrue(html.contains("name=\"pubsub#allowedToCreate-Additional\" value=\"\""));
        assertTrue(html.contains("name=\"pubsub#sysadmins-Additional\" value=\"\""));
        assertTrue(html.contains("Users who may create nodes"));
        assertFalse(html.contains("???"));
    }

    @Test
    void updateStoresAdditionsShowsThemAndKeepsThemAfterRestart() throws Exception {
        // Null clears both keys; the assertions below expect exactly the added JID, with no value
        // left by another test.
        store(CREATE, null);
        store(SYSADMIN, null);

        HttpResponse<String> response = submit("pubsub#allowedToCreate-Additional", "bob",
            "pubsub#sysadmins-Additional", "carol@localhost", "update", "Update");

        // A successful update answers with a redirect, not with a page.
        assertEquals(302, response.statusCode());
        // The bare "bob" comes back with the server domain appended, here localhost.
        assertEquals("bob@localhost", stored(CREATE));
        assertEquals("carol@localhost", stored(SYSADMIN));
        String location = response.headers().firstValue("Location").orElseThrow();
        // The Location header may hold a full URL, so it is cut down to start at the page name
        // before being passed to get.
        String html = get(location.substring(location.indexOf(PAGE))).body();
        assertTrue(html.contains("The service settings were updated."), html);
        assertTrue(html.contains(checkbox("pubsub#allowedToCreate", "bob@localhost")));
        assertTrue(html.contains(checkbox("pubsub#sysadmins", "carol@localhost")));

        // The values must still be there after a restart, which shows they were stored and not
        // only held in memory.
        restart();
        html = get(PAGE).body();
        assertTrue(html.contains(checkbox("pubsub#allowedToCreate", "bob@localhost")));
        assertTrue(html.contains(checkbox("pubsub#sysadmins", "carol@localhost")));
    }

    @Test
    void uncheckingAValueRemovesIt() throws Exception {
        store(CREATE, "bob@localhost,dave@localhost");

        // Only the boxes that are sent as checked survive; bob, who was not sent, is dropped.
        submit("pubsub#allowedToCreate", "dave@localhost", "update", "Update");

        assertEquals("dave@localhost", stored(CREATE));
    }

    @Test
    void updateWithAnAdditionThatMakesNoValidJidStoresNothingAndFlagsIt() throws Exception {
        store(CREATE, "bob@localhost");
        store(SYSADMIN, null);

        HttpResponse<String> response = submit("pubsub#allowedToCreate", "bob@localhost",
            "pubsub#allowedToCreate-Additional", "not a jid@@", "pubsub#sysadmins-Additional", "carol",
            "update", "Update");

        // A bad addition re-renders the page with status 200 instead of redirecting, and the whole
        // update is refused.
        assertEquals(200, response.statusCode());
        assertEquals("bob@localhost", stored(CREATE));
        // "carol" would have been valid, but it is not stored either, because nothing is saved
        // when any field fails.
        assertEquals(null, stored(SYSADMIN));
        assertTrue(response.body().contains("Not a valid JID: not a jid@@"), response.body());
    }

    @Test
    void cancelLeavesTheStoredValues() throws Exception {
        store(CREATE, "bob@localhost");

        HttpResponse<String> response = submit("pubsub#allowedToCreate-Additional", "zed", "cancel", "Cancel");

        // Cancel redirects without saving, and the typed "zed" is thrown away.
        assertEquals(302, response.statusCode());
        assertEquals("bob@localhost", stored(CREATE));
    }

    @Test
    void wrongCsrfStoresNothingShowsTypedValuesAndFlagsInvalidAddition() throws Exception {
        store(CREATE, "bob@localhost");
        store(SYSADMIN, "admin@localhost");
        get(PAGE);

        HttpResponse<String> response = send("csrf", "wrongwrongwrong", "pubsub#allowedToCreate", "bob@localhost",
            "pubsub#allowedToCreate-Additional", "erin", "pubsub#sysadmins-Additional", "not a jid@@",
            "update", "Update");

        String html = response.body();
        assertEquals(200, response.statusCode());
        assertEquals("bob@localhost", stored(CREATE));
        assertEquals("admin@localhost", stored(SYSADMIN));
        assertTrue(html.contains("Security check failed (CSRF)."), html);
        // After a failure the typed addition is shown as a checked box exactly as typed, without
        // the domain added.
        assertTrue(html.contains(checkbox("pubsub#allowedToCreate", "erin")));
        // admin@localhost was not sent as checked, so the re-rendered form does not check it even
        // though it is still stored.
        assertFalse(html.contains(checkbox("pubsub#sysadmins", "admin@localhost")));
        assertTrue(html.contains("Not a valid JID: not a jid@@"));
        assertTrue(html.contains("Error: not a jid@@"));
        // Whitespace is collapsed so that line breaks in the markup don't matter; only the
        // sysadmins row carries the error class, because only its addition was invalid.
        assertTrue(html.replaceAll("\\s+", " ").contains("<tr class=\"form-field error\"> <td class=\"form-label\">System administrators"));
        assertFalse(html.replaceAll("\\s+", " ").contains("<tr class=\"form-field error\"> <td class=\"form-label\">Users allowed"));
    }

    @Test
    void valuesAreStoredAsBareJidsOfTheServerDomainOnce() throws Exception {
        // A domain other than localhost shows that the page appends the configured domain, not a
        // fixed one.
        store("xmpp.domain", "example.org");
        try {
            // bob appears twice, once checked and once as " BOB " with spaces and upper case.
            submit("pubsub#allowedToCreate", "bob@example.org", "pubsub#allowedToCreate-Additional", " BOB ",
                "pubsub#sysadmins-Additional", "Eve@Example.org/phone", "update", "Update");

            // The addition is trimmed and lowercased, and it becomes the same bare JID as the
            // checked value, so it is stored only once.
            assertEquals("bob@example.org", stored(CREATE));
            // The resource "/phone" is dropped and the case is lowered, leaving a bare JID.
            assertEquals("eve@example.org", stored(SYSADMIN));
        } finally {
            // The domain is reset even when an assertion fails, so that later tests still see
            // localhost.
            store("xmpp.domain", null);
        }
    }
}
