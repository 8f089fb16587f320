/*
 * Tests the page for one pubsub node, served either from the server's service or from a user's
 * personal service, against rows inserted straight into the pubsub tables. A personal service's id
 * is the owner's bare JID, and the page accepts either the owner JID or a username for it. The
 * tests never clear the tables, so each uses its own node ids, and the shared node ids mood and
 * feed exist on both services on purpose to show that reads and deletes stay within one service.
 * Delete links are taken from the rendered page and followed as they are, so they carry the
 * session's CSRF token, and redirects are checked or followed by hand.
 */
package org.jivesoftware.openfire.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.sql.Timestamp;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The pubsub node items page over HTTP: a node of the server's service or of a user's personal
 * service, with its details and items, and the deletion of one item.
 */
class PubSubNodeItemsPageTest extends ConsoleTestSupport {

    /**
     * The service id of the server-wide service in the pubsub tables.
     */
    private static final String SERVER = "pubsub";
    /**
     * A personal service is keyed by its owner's bare JID, and the same value is the owner
     * parameter the page expects.
     */
    private static final String ALICE = "alice@localhost";

    private static HttpResponse<String> show(String query) throws Exception {
        return get("pubsub-node-items.jsp?" + query);
    }

    private static void node(String service, String nodeID, String name) throws Exception {
        // Every node gets the same created and modified times, which the page shows in the en-US
        // date format that the client's Accept-Language selects.
        execute("INSERT INTO pubsub_node VALUES (?, ?, ?, ?, ?, ?)", service, nodeID, name, name + " description",
            Timestamp.valueOf("2025-01-02 10:00:00"), Timestamp.valueOf("2025-03-04 11:30:00"));
    }

    private static void item(String service, String nodeID, String itemID, String publisher, String created, String payload) throws Exception {
        // The columns are service, node, item id, publisher JID, creation time and payload XML.
        execute("INSERT INTO pubsub_item VALUES (?, ?, ?, ?, ?, ?)", service, nodeID, itemID, publisher,
            Timestamp.valueOf(created), payload);
    }

    private static Object itemRow(String service, String nodeID, String itemID) throws Exception {
        // The publisher is read only to test whether the row exists: null means the row is gone.
        return queryValue("SELECT publisher FROM pubsub_item WHERE service_id = ? AND node_id = ? AND item_id = ?", service, nodeID, itemID);
    }

    /** The href of the delete link of the item, as the browser would follow it. */
    private static String deleteLink(String html, String itemID) {
        // The "&" after the id keeps "i2" from matching a link for an id that merely starts with
        // it. The id is placed in the regex unescaped, so it must not contain regex
        // metacharacters.
        Matcher matcher = Pattern.compile("href=\"(pubsub-node-items\\.jsp[^\"]*deleteID=" + itemID + "&[^\"]*)\"").matcher(html);
        assertTrue(matcher.find(), "no delete link for " + itemID);
        return matcher.group(1);
    }

    @Test
    void showsNodeOfServerServiceWithItemsOldestFirst() throws Exception {
        node(SERVER, "news", "News");
        // The item ids are chosen so that alphabetical order (alpha, mid, zeta) differs from time
        // order (zeta, alpha, mid), so the order checked below can only come from sorting by date.
        item(SERVER, "news", "zeta", "bob@localhost", "2025-01-05 09:00:00", "<entry>first</entry>");
        // This payload holds "&" and a tag, to check that the page escapes payloads instead of
        // rendering them.
        item(SERVER, "news", "alpha", "carol@localhost/phone", "2025-01-06 09:00:00", "<entry>second & <b>bold</b></entry>");
        item(SERVER, "news", "mid", "bob@localhost", "2025-01-07 09:00:00", "<entry>third</entry>");
        execute("INSERT INTO pubsub_affiliation VALUES (?, ?, ?, ?)", SERVER, "news", "admin@localhost", "owner");
        execute("INSERT INTO pubsub_affiliation VALUES (?, ?, ?, ?)", SERVER, "news", "bob@localhost", "publisher");
        execute("INSERT INTO pubsub_subscription VALUES (?, ?, ?)", SERVER, "news", "dave@localhost");
        // A subscription on another node must not be counted for news.
        execute("INSERT INTO pubsub_subscription VALUES (?, ?, ?)", SERVER, "other", "erin@localhost");

        HttpResponse<String> response = show("nodeID=news");
        assertEquals(200, response.statusCode());
        // Whitespace is collapsed so the assertions do not depend on the page's line breaks and
        // indentation.
        String html = response.body().replaceAll("\\s+", " ");
        // The counts are 3 items, 2 affiliations and 1 subscription, the last leaving out the
        // subscription on the other node.
        assertTrue(html.contains("<td>news</td> <td>News</td> <td>News description</td> <td>3</td> <td>2</td> <td>1</td>"), html);
        assertTrue(html.contains("<td>Jan 2, 2025"), html);
        assertTrue(html.contains("<td>Mar 4, 2025"), html);
        // The publisher is shown as a bare JID, with the resource of the stored full JID dropped.
        assertTrue(html.contains("<td> alpha </td> <td> carol@localhost </td> <td> Jan 6, 2025"), html);
        assertTrue(html.contains("&lt;entry&gt;second &amp; &lt;b&gt;bold&lt;/b&gt;&lt;/entry&gt;"), html);
        assertFalse(html.contains("<b>bold</b>"), html);
        int zeta = html.indexOf("<td> zeta </td> <td> bob@localhost </td>");
        int alpha = html.indexOf("<td> alpha </td>");
        int mid = html.indexOf("<td> mid </td> <td> bob@localhost </td>");
        // Requiring zeta above 0 also rules out a not-found index of -1 passing the ordering
        // check.
        assertTrue(zeta > 0 && zeta < alpha && alpha < mid, "items oldest first: " + html);
    }

    @Test
    void showsNodeOfPersonalServiceByOwnerOrUsername() throws Exception {
        node(SERVER, "mood", "Server mood");
        item(SERVER, "mood", "s1", "bob@localhost", "2025-01-05 09:00:00", "<mood>server</mood>");
        node(ALICE, "mood", "Alice mood");
        item(ALICE, "mood", "a1", "alice@localhost/laptop", "2025-02-03 08:00:00", "<mood>happy</mood>");
        item(ALICE, "mood", "a2", "alice@localhost", "2025-02-04 08:00:00", "<mood>sleepy</mood>");

        // The owner form carries an encoded "@", and the username form must resolve to the same
        // personal service.
        for (String query : new String[] {"nodeID=mood&owner=alice%40localhost", "nodeID=mood&username=alice"}) {
            String html = show(query).body().replaceAll("\\s+", " ");
            assertTrue(html.contains("<td>mood</td> <td>Alice mood</td> <td>Alice mood description</td> <td>2</td>"), html);
            assertTrue(html.contains("&lt;mood&gt;happy&lt;/mood&gt;"), html);
            assertTrue(html.contains("&lt;mood&gt;sleepy&lt;/mood&gt;"), html);
            // No trace of the server service's mood node may appear on the personal one.
            assertFalse(html.contains("server"), html);
            // Links on the personal page carry the owner parameter even when the page was reached
            // by username.
            assertTrue(html.contains("owner=alice%40localhost"), html);
        }
        // Without owner or username, the same node id resolves to the server's service.
        assertTrue(show("nodeID=mood").body().contains("&lt;mood&gt;server&lt;/mood&gt;"));
    }

    @Test
    void deletesOneItemAndNamesItsPublisher() throws Exception {
        node(SERVER, "feed", "Feed");
        item(SERVER, "feed", "i1", "bob@localhost", "2025-01-05 09:00:00", "<p>one</p>");
        item(SERVER, "feed", "i2", "carol@localhost/phone", "2025-01-06 09:00:00", "<p>two</p>");
        node(ALICE, "feed", "Alice feed");
        // Alice's feed has an item with the same id i2, so the delete must be scoped to one
        // service.
        item(ALICE, "feed", "i2", "alice@localhost", "2025-01-06 09:00:00", "<p>hers</p>");

        HttpResponse<String> deleted = get(deleteLink(show("nodeID=feed").body(), "i2"));
        assertEquals(302, deleted.statusCode());
        String location = deleted.headers().firstValue("Location").orElseThrow();
        // Only the server's i2 is gone. Its sibling i1 and Alice's i2 are still there.
        assertNull(itemRow(SERVER, "feed", "i2"));
        assertNotNull(itemRow(SERVER, "feed", "i1"));
        assertNotNull(itemRow(ALICE, "feed", "i2"));

        // The client does not follow redirects, so the query from the Location header is requested
        // by hand to see the confirmation.
        String html = show(location.substring(location.indexOf('?') + 1)).body();
        // The message names the publisher as a bare JID, with the resource stripped from the
        // stored value.
        assertTrue(html.contains("The item was deleted. It had been published by carol@localhost."), html);
        assertFalse(html.contains("deleteID=i2"), html);

        get(deleteLink(show("nodeID=feed&username=alice").body(), "i2"));
        assertNull(itemRow(ALICE, "feed", "i2"));
        assertNotNull(itemRow(SERVER, "feed", "i1"));
    }

    @Test
    void deleteWithWrongCsrfRemovesNothing() throws Exception {
        node(SERVER, "guarded", "Guarded");
        item(SERVER, "guarded", "g1", "bob@localhost", "2025-01-05 09:00:00", "<p>kept</p>");
        // This request makes the session hold a real token, so the delete below fails on the wrong
        // token alone.
        show("nodeID=guarded");

        HttpResponse<String> response = show("nodeID=guarded&deleteID=g1&csrf=wrongwrongwrong");
        // A refused delete renders the page with an error (200) instead of redirecting, and the
        // item stays.
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("<div class=\"error\">"), response.body());
        assertTrue(response.body().contains("Security check failed (CSRF)"), response.body());
        assertNotNull(itemRow(SERVER, "guarded", "g1"));
    }

    @Test
    void unknownNodeGoesBackToTheSummary() throws Exception {
        HttpResponse<String> server = show("nodeID=missing");
        // An unknown node on the server's service redirects to the plain summary page.
        assertEquals(302, server.statusCode());
        assertEquals("pubsub-node-summary.jsp", server.headers().firstValue("Location").orElseThrow());

        node(SERVER, "only-on-server", "Server only");
        // The node exists only on the server's service, so asking for it on Alice's service fails.
        // The redirect then goes back to her summary, with the owner JID URL-encoded.
        HttpResponse<String> personal = show("nodeID=only-on-server&username=alice");
        assertEquals(302, personal.statusCode());
        assertEquals("pubsub-node-summary.jsp?owner=alice%40localhost", personal.headers().firstValue("Location").orElseThrow());
    }
}
