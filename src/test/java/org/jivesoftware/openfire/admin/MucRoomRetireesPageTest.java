/*
 * Tests the retired room names page over HTTP against rows that are inserted once for the whole
 * class. The fixture includes a hidden service, which the page must skip, and a tie in retirement
 * time, which fixes how equal times are ordered. The tests share the client's session, so a page
 * size chosen in one request is remembered for the next plain request. The helpers read the page
 * as text: rowCount counts delete links, and names collects the name cells in page order.
 */
package org.jivesoftware.openfire.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The retired room names page over HTTP: listing, service selector, paging with the remembered
 * page size, and the csrf-guarded delete.
 */
class MucRoomRetireesPageTest extends ConsoleTestSupport {

    private static final String PAGE = "muc-room-retirees.jsp";
    /**
     * Every retirement time is an offset from this one instant, so the expected times and their
     * order can be worked out from the loop below.
     */
    private static final LocalDateTime BASE = LocalDateTime.of(2024, 5, 1, 8, 0);

    /**
     * A hidden service that sorts first, conference with 60 retirees (room-i retired i hours after
     * BASE, except room-60, retired at the same time as room-59), and team with two.
     */
    @BeforeAll
    static void rows() throws Exception {
        // The hidden archive service sorts first alphabetically, so a page that took the first
        // service by name without skipping hidden ones would show it.
        execute("INSERT INTO muc_service (name, description, hidden) VALUES (?, ?, ?)", "archive", "Old rooms", true);
        execute("INSERT INTO muc_service (name, description, hidden) VALUES (?, ?, ?)", "conference", "Public rooms", false);
        execute("INSERT INTO muc_service (name, description, hidden) VALUES (?, ?, ?)", "team", "Team rooms", false);
        execute("INSERT INTO muc_retiree VALUES (?, ?, ?, ?, ?)", "archive", "ghost", null, null, Timestamp.valueOf(BASE));
        for (int i = 1; i <= 60; i++) {
            // The two-digit names (room-01 to room-60) keep the names in step with their numbers
            // when sorted. Even rooms get a JID, and rooms that are multiples of 3 get no reason.
            execute("INSERT INTO muc_retiree VALUES (?, ?, ?, ?, ?)", "conference", String.format("room-%02d", i),
                i % 2 == 0 ? "hall" + i + "@conference.localhost" : null, i % 3 == 0 ? null : "Merged into hall " + i,
                Timestamp.valueOf(BASE.plusHours(i == 60 ? 59 : i)));
        }
        // team has its own room-07, so the delete test can show that only the named service's row
        // is removed.
        execute("INSERT INTO muc_retiree VALUES (?, ?, ?, ?, ?)", "team", "room-07", null, "Renamed", Timestamp.valueOf(BASE));
        execute("INSERT INTO muc_retiree VALUES (?, ?, ?, ?, ?)", "team", "standup", null, null, Timestamp.valueOf(BASE));
    }

    @Test
    void listsTheFirstVisibleServiceNewestFirst() throws Exception {
        String html = get(PAGE).body();

        assertTrue(html.contains("mucname=conference\">conference.localhost</a>"), html);
        // The bold count is conference's 60 retirees, which shows the default service is the first
        // visible one.
        assertTrue(html.contains("<b>60</b>"), html);
        List<String> names = names(html);
        // With the tie at 59 hours, room-59 is listed before room-60, then the rest follow newest
        // first: room-58, room-57, and so on.
        assertEquals(List.of("room-59", "room-60", "room-58", "room-57"), names.subList(0, 4));
        // room-58 has an even number, so it carries the JID made in the setup loop.
        assertTrue(html.contains("hall58@conference.localhost"), html);
        // 59 is not a multiple of 3, so room-59 kept its reason text.
        assertTrue(html.contains("Merged into hall 59"), html);
        // BASE plus 59 hours is two days and eleven hours later, which is the 19:00 timestamp
        // expected here.
        assertTrue(html.contains("2024-05-03 19:00:00"), html);
    }

    @Test
    void selectorListsVisibleServicesAndSwitches() throws Exception {
        String html = get(PAGE).body();
        assertTrue(html.contains("<option value=\"conference\""), html);
        assertTrue(html.contains("<option value=\"team\""), html);
        assertFalse(html.contains("<option value=\"archive\""), html);

        String team = get(PAGE + "?mucname=team").body();
        assertTrue(team.contains("<b>2</b>"), team);
        // The newline and indentation are those of the JSP markup between the option's value and
        // its selected attribute.
        assertTrue(team.contains("<option value=\"team\"\n                    selected>"), team);
        // Both team rows share one time, so they appear in name order.
        assertEquals(List.of("room-07", "standup"), names(team));

        String unknown = get(PAGE + "?mucname=nosuch").body();
        // An unknown service name falls back to the first visible service, so conference's count
        // of 60 is shown.
        assertTrue(unknown.contains("<b>60</b>"), unknown);
    }

    @Test
    void pagesThroughRetireesAndKeepsTheChosenSize() throws Exception {
        // With 60 rows and a range of 25 there are three pages of 25, 25 and 10 rows, linked at
        // start=0, 25 and 50.
        String first = get(PAGE + "?range=25").body();
        assertEquals(25, rowCount(first));
        assertTrue(first.contains("Showing\n        1-25,"), first);
        assertTrue(first.contains("start=0&range=25\"\n                   class=\"jive-current\">1</a>"), first);
        assertTrue(first.contains("start=25&range=25\"\n                   class=\"\">2</a>"), first);
        assertTrue(first.contains("start=50&range=25\"\n                   class=\"\">3</a>"), first);
        assertFalse(first.contains(">4</a>"), first);

        String second = get(PAGE + "?start=25&range=25").body();
        assertEquals(25, rowCount(second));
        // In newest-first order, index 0 is room-59, index 1 is room-60, and index k from 2 on is
        // room-(60-k). So start 25 begins at room-35 and its 25th row, index 49, is room-11.
        assertEquals("room-35", names(second).get(0));
        assertEquals("room-11", names(second).get(24));
        String third = get(PAGE + "?start=50&range=25").body();
        // The third page holds indexes 50 to 59, which are room-10 down to room-01.
        assertEquals(List.of("room-10", "room-01"), List.of(names(third).get(0), names(third).get(9)));
        assertTrue(third.contains("Showing\n        51-60,"), third);

        // No range is given, yet 25 rows are shown, because the earlier range=25 was kept for the
        // session.
        assertEquals(25, rowCount(get(PAGE).body()));

        // The range 30 is not offered, so the page shows 100 per page, lists all 60 rows and marks
        // 100 as selected. The next plain request shows 60 rows as well.
        String fallback = get(PAGE + "?range=30").body();
        assertEquals(60, rowCount(fallback));
        assertTrue(fallback.contains("<option value=\"100\" selected>"), fallback);
        assertEquals(60, rowCount(get(PAGE).body()));
    }

    @Test
    void deletesOnlyWithTheIssuedCsrfAndOnlyInThatService() throws Exception {
        String team = get(PAGE + "?mucname=team").body();
        // The link the page writes must carry the service, the room name and the token issued to
        // this session.
        String link = PAGE + "?delete=true&service=team&name=room-07&csrf=" + csrfOf(team);
        assertTrue(team.contains(link), team);

        HttpResponse<String> deleted = get(link);
        assertEquals(302, deleted.statusCode());
        String location = deleted.headers().firstValue("Location").orElseThrow();
        // After the delete, the page redirects back to the same service with a success flag.
        assertTrue(location.endsWith(PAGE + "?mucname=team&deletesuccess=true"), location);
        assertTrue(get(PAGE + "?mucname=team&deletesuccess=true").body()
            .contains("The retired room name was deleted and can be used again."));
        assertEquals(0L, retirees("team", "room-07"));
        // conference's room-07 survives, so the delete matched both the service and the name.
        assertEquals(1L, retirees("conference", "room-07"));

        get(PAGE);
        HttpResponse<String> forged = get(PAGE + "?delete=true&service=conference&name=room-01&csrf=AAAAAAAAAAAAAAA");
        // A refused delete renders the page (200) instead of redirecting, and the row stays.
        assertEquals(200, forged.statusCode());
        assertEquals(1L, retirees("conference", "room-01"));
    }

    private static long retirees(String service, String name) throws Exception {
        // COUNT(*) comes back as whatever numeric type the driver picks, so it is read through
        // Number.
        return ((Number) queryValue("SELECT COUNT(*) FROM muc_retiree WHERE service = ? AND name = ?", service, name))
            .longValue();
    }

    private static int rowCount(String html) {
        // Every listed row has one delete link. The limit -1 keeps trailing empty parts, so the
        // piece count minus one equals the number of links. For example, "x delete=true& y" splits
        // into 2 parts, giving 1.
        return html.split("delete=true&", -1).length - 1;
    }

    private static List<String> names(String html) {
        List<String> names = new ArrayList<>();
        // Name cells are the ones 20% wide. The pattern stops at whitespace or a tag, so each cell
        // gives exactly the room name.
        Matcher matcher = Pattern.compile("<td style=\"width: 20%\">([^<\\s]+)</td>").matcher(html);
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return names;
    }
}
