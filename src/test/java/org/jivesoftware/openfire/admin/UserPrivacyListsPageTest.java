/*
 * These tests insert rows straight into privacy_list and then read the rendered user page. The
 * helper tables() turns each list's HTML table into plain text: the header, then one
 * "order|action|type|value" line per item. Sorting those texts makes the comparison independent of
 * the order in which the page shows the lists. The tests cover item ordering, marking of the
 * default list, empty lists, items with no type or value, and a missing or unknown user.
 */
package org.jivesoftware.openfire.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The user privacy lists page, used over HTTP on lists written to the privacy_list table.
 */
class UserPrivacyListsPageTest extends ConsoleTestSupport {

    /**
     * The lazy groups with DOTALL stop each match at the first closing tbody, so each list gives
     * one match even when it spans many lines.
     */
    private static final Pattern TABLE = Pattern.compile("<th colspan=\"3\">(.*?)</th>(.*?)</tbody>", Pattern.DOTALL);
    private static final Pattern ROW = Pattern.compile("<tr>(.*?)</tr>", Pattern.DOTALL);
    private static final Pattern CELL = Pattern.compile("<td[^>]*>(.*?)</td>", Pattern.DOTALL);

    /** Each table of the page as its header, then one "order|action|type|value" line per item. */
    private static List<String> tables(String html) {
        List<String> tables = new ArrayList<>();
        Matcher table = TABLE.matcher(html);
        while (table.find()) {
            StringBuilder text = new StringBuilder(table.group(1).trim());
            Matcher row = ROW.matcher(table.group(2));
            while (row.find()) {
                List<String> cells = new ArrayList<>();
                Matcher cell = CELL.matcher(row.group(1));
                while (cell.find()) {
                    // Cell text is trimmed but left as HTML, so an escaped "&amp;" stays as it is
                    // in the result.
                    cells.add(cell.group(1).trim());
                }
                text.append('\n').append(String.join("|", cells));
            }
            // A table with no rows contributes its body text with the tags stripped, for example
            // "This list has no items.".
            if (!ROW.matcher(table.group(2)).find()) {
                text.append('\n').append(table.group(2).replaceAll("<[^>]*>", "").trim());
            }
            tables.add(text.toString());
        }
        // Natural string order puts "home" before "work", whatever order the page uses.
        tables.sort(null);
        return tables;
    }

    @Test
    void showsEachListWithItsItemsInOrderAndTheDefaultMarked() throws Exception {
        // The values follow the order of the table's columns: user, list name, default flag, then
        // the list's XML.
        execute("INSERT INTO privacy_list VALUES (?, ?, ?, ?)", "alice", "work", true,
            "<list name='work'><item type='subscription' value='both' action='allow' order='3'/>"
                + "<item type='jid' value='bob@example.org' action='deny' order='1'/>"
                + "<item type='jid' value='eve@example.org' action='allow' order='10'/>"
                + "<item type='group' value='Friends' action='allow' order='2'/></list>");
        execute("INSERT INTO privacy_list VALUES (?, ?, ?, ?)", "alice", "home", false,
            "<list name='home'><item type='group' value='Family &amp; Co' action='deny' order='5'/>"
                + "<item type='subscription' value='none' action='deny' order='2'/></list>");

        HttpResponse<String> page = get("user-privacylists.jsp?username=alice");

        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("<b>alice.</b>"));
        // The items are sorted by their order as numbers, so 10 comes after 3; the action is
        // capitalised, only the default list carries "(default list)", and the escaping in the
        // group name is kept.
        assertEquals(List.of(
            "home\n2|Deny|subscription|none\n5|Deny|group|Family &amp; Co",
            "work (default list)\n1|Deny|jid|bob@example.org\n2|Allow|group|Friends\n3|Allow|subscription|both\n"
                + "10|Allow|jid|eve@example.org"), tables(page.body()));
    }

    @Test
    void userWithoutListsAndMissingUsernameGetTheEmptyMessage() throws Exception {
        HttpResponse<String> noLists = get("user-privacylists.jsp?username=carol");
        assertEquals(200, noLists.statusCode());
        assertTrue(noLists.body().contains("<b>carol.</b>"));
        assertTrue(noLists.body().contains("<p>This user has no privacy lists.</p>"));

        HttpResponse<String> noUsername = get("user-privacylists.jsp");
        assertEquals(200, noUsername.statusCode());
        // With no username the page still answers 200, with an empty username parameter and the
        // no-lists message.
        assertTrue(noUsername.body().contains("<meta name=\"extraParams\" content=\"username=\" />"));
        assertTrue(noUsername.body().contains("<p>This user has no privacy lists.</p>"));
    }

    @Test
    void readsListsWithoutItemsTypelessItemsAndUnsetDefaultFlag() throws Exception {
        // A null default flag is shown like false: the header of the "empty" list has no "(default
        // list)".
        execute("INSERT INTO privacy_list VALUES (?, ?, ?, ?)", "dave", "empty", null, "<list name='empty'/>");
        execute("INSERT INTO privacy_list VALUES (?, ?, ?, ?)", "dave", "rest", false,
            "<list name='rest'><item action='deny' order='9'/>"
                + "<item type='jid' value='example.net' action='allow' order='4'/></list>");

        HttpResponse<String> page = get("user-privacylists.jsp?username=dave");

        assertEquals(200, page.statusCode());
        assertEquals(List.of(
            "empty\nThis list has no items.",
            "rest\n4|Allow|jid|example.net\n9|Deny||"), tables(page.body()));
    }
}
