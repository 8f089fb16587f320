/*
 * Tests the DNS override page over HTTP: adding, listing, editing and deleting overrides, checking
 * input, and refusing requests without the session's CSRF token. All overrides are stored in one
 * property row, which is deleted before every test, so each test starts with an empty list. save
 * always loads the page first to get a current token and then posts the form the way a browser
 * would. listedPatterns reloads the page and reads the pattern column in the order the page shows
 * it.
 */
package org.jivesoftware.openfire.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DnsOverridesPageTest extends ConsoleTestSupport {

    private static final String PAGE = "dns-overrides.jsp";

    @BeforeEach
    void clearOverrides() throws Exception {
        // The property is cleared before each test because the whole class shares one database,
        // and earlier tests would otherwise leave overrides in the list.
        execute("DELETE FROM property WHERE name = 'dnsutil.dnsOverride'");
    }

    private static HttpResponse<String> save(String pattern, String host, String port) throws Exception {
        // The token is read from a fresh GET so it is the one the page issued to this client's
        // session.
        String csrf = csrfOf(get(PAGE).body());
        return post(PAGE, "domainPattern", pattern, "targetHost", host, "targetPort", port, "csrf", csrf, "save", "Save");
    }

    private static List<String> listedPatterns() throws Exception {
        List<String> patterns = new ArrayList<>();
        // A row's pattern is the first code cell that is directly followed by another code cell,
        // which keeps other code elements on the page out of the list.
        Matcher matcher = Pattern.compile("<td><code>([^<]*)</code></td>\\s*<td><code>").matcher(get(PAGE).body());
        while (matcher.find()) {
            patterns.add(matcher.group(1));
        }
        return patterns;
    }

    @Test
    void addedOverridesAreListedInPrecedenceOrderAndKeptOverARestart() throws Exception {
        HttpResponse<String> saved = save("*.example.com", "relay.example.net", "5270");
        // A successful save redirects, and the success message appears only on the page loaded
        // with success=true.
        assertEquals(302, saved.statusCode());
        assertTrue(get(PAGE + "?success=true").body().contains("The DNS override configuration was updated."));
        // The pattern is mixed-case with a trailing space. The listing below expects
        // "example.org", so the page trims and lower-cases patterns.
        save("Example.ORG ", "xmpp.example.net", "5269");
        save("*.chat.example.com", "chat.example.net", "5271");
        save("b.example.com", "b.example.net", "5272");

        // The expected order puts exact names first, alphabetically, and then wildcards, with the
        // narrower *.chat.example.com ahead of *.example.com, whatever order they were saved in.
        assertEquals(List.of("b.example.com", "example.org", "*.chat.example.com", "*.example.com"), listedPatterns());
        // The stored property holds every override, and the regex pulls out the example.org entry,
        // which is kept as {pattern,host:port}.
        assertEquals("{example.org,xmpp.example.net:5269}", ((String) queryValue(
            "SELECT value FROM property WHERE name = 'dnsutil.dnsOverride'")).replaceAll(".*(\\{example\\.org[^}]*}).*", "$1"));

        // After a restart the same list must appear, which shows the page reads the overrides back
        // from the database.
        restart();
        assertEquals(List.of("b.example.com", "example.org", "*.chat.example.com", "*.example.com"), listedPatterns());
    }

    @Test
    void editPrefillsTheFormAndSavingOverwrites() throws Exception {
        save("example.org", "xmpp.example.net", "5269");

        // Asking to edit "EXAMPLE.org" fills the form with the stored lower-case pattern, so the
        // lookup ignores case.
        String form = get(PAGE + "?editPattern=" + encode("EXAMPLE.org")).body();
        assertTrue(form.contains("id=\"domainPattern\" value=\"example.org\""));
        assertTrue(form.contains("id=\"targetHost\" value=\"xmpp.example.net\""));
        assertTrue(form.contains("id=\"targetPort\" value=\"5269\""));

        // Saving a pattern that already exists replaces its target, and the old host must
        // disappear from the listing.
        save("example.org", "other.example.net", "5222");
        String page = get(PAGE).body();
        assertTrue(page.contains("<code>other.example.net</code>"));
        assertFalse(page.contains("<code>xmpp.example.net</code>"));
    }

    @Test
    void deleteRemovesOneOverride() throws Exception {
        save("example.org", "xmpp.example.net", "5269");
        save("*.example.com", "relay.example.net", "5270");
        String csrf = csrfOf(get(PAGE).body());

        // The delete is a GET carrying the token in the query string, and on success it redirects
        // like a save.
        assertEquals(302, get(PAGE + "?deletePattern=" + encode("*.example.com") + "&csrf=" + csrf).statusCode());
        assertEquals(List.of("example.org"), listedPatterns());

        // A fresh token is read from the page before the second delete.
        csrf = csrfOf(get(PAGE).body());
        get(PAGE + "?deletePattern=example.org&csrf=" + csrf);
        // Deleting the last override removes the property row itself, so the query finds no row.
        assertEquals(null, queryValue("SELECT value FROM property WHERE name = 'dnsutil.dnsOverride'"));
        assertTrue(get(PAGE).body().contains("No entries in this list."));
    }

    @Test
    void invalidInputIsRefusedWithThePagesOwnErrors() throws Exception {
        // A port made only of a space counts as missing, not as a bad number.
        assertTrue(save("example.org", "xmpp.example.net", " ").body().contains("A target port is required."));
        assertTrue(save("example.org:5269", "xmpp.example.net", "5269").body()
            .contains("The domain pattern may not contain any of these characters"));
        String outOfRange = save("example.org", "xmpp.example.net", "70000").body();
        assertTrue(outOfRange.contains("The target port must be a number from 1 to 65535."));
        // Besides the error message, the refused form keeps the value the admin entered.
        assertTrue(outOfRange.contains("id=\"targetPort\" value=\"70000\""));
        // A comma in the host is refused. Only the host error is checked here, even though "abc"
        // is not a valid port either.
        assertTrue(save("example.org", "a,b", "abc").body().contains("The target host may not contain"));
        // None of the refused saves stored anything.
        assertTrue(listedPatterns().isEmpty());
    }

    @Test
    void saveOrDeleteWithoutTheCsrfTokenIsRefused() throws Exception {
        save("example.org", "xmpp.example.net", "5269");
        get(PAGE);

        // The form has no csrf field at all.
        String refusedSave = post(PAGE, "domainPattern", "evil.org", "targetHost", "h", "targetPort", "1", "save", "Save").body();
        assertTrue(refusedSave.contains("Security check failed (CSRF)."));
        // The wrong token has the right shape (15 letters), so the refusal comes from the token
        // check and not from its format.
        String refusedDelete = get(PAGE + "?deletePattern=example.org&csrf=wrongwrongwrong").body();
        assertTrue(refusedDelete.contains("Security check failed (CSRF)."));
        // The override saved before the refused requests is still the only one.
        assertEquals(List.of("example.org"), listedPatterns());
    }
}
