/*
 * Base class for admin console tests. Before the tests of each subclass run, it starts a real
 * server on a file-backed HSQLDB database in a new temporary folder and on a free port, and builds
 * one HttpClient with a cookie store. Because the client keeps the session cookie, a CSRF token
 * read from one response is still valid for the next request. The static fields are shared by
 * every test of a class, so database rows and session state carry over between its tests unless a
 * subclass clears them. The get and post helpers return raw responses, including redirects, while
 * execute and queryValue reach the same database directly through DbConnectionManager to set up
 * and check rows.
 */
package org.jivesoftware.openfire.admin;

import java.io.IOException;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jivesoftware.database.DbConnectionManager;
import org.jivesoftware.openfire.XMPPServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the console through the server's own start path on a free port with a fresh database, and
 * talks to it as a browser does, cookies kept.
 */
public abstract class ConsoleTestSupport {

    /**
     * restart replaces this reference, so tests should read it at the time they need it instead of
     * caching it.
     */
    protected static XMPPServer server;
    protected static String databaseUrl;
    protected static int port;
    protected static HttpClient browser;

    @BeforeAll
    static void startConsole() throws Exception {
        Path folder = Files.createTempDirectory("console-db");
        // A file database, unlike an in-memory one, keeps its data when the server stops, which
        // restart relies on. The shutdown=true setting makes HSQLDB close the database when its
        // last connection closes.
        databaseUrl = "jdbc:hsqldb:file:" + folder.resolve("admin") + ";shutdown=true";
        // Binding to port 0 makes the operating system choose a free port. The socket is closed at
        // once, so the server can bind that same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = XMPPServer.start(databaseUrl, port);
        // A CookieManager with its default policy stores cookies from the server that set them, so
        // the session cookie set by the console is sent back on later requests.
        browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    }

    @AfterAll
    static void stopConsole() {
        server.stop();
    }

    /** Stops the console and starts it again on the same database. */
    protected static void restart() throws Exception {
        // The old server must stop before the new one starts, because both use the same port and
        // the same database files.
        server.stop();
        server = XMPPServer.start(databaseUrl, port);
    }

    /**
     * Requests the path (page and query) without following redirects. Like a browser it names a
     * language, without which JSTL leaves dates unformatted.
     */
    protected static HttpResponse<String> get(String pathAndQuery) throws IOException, InterruptedException {
        // HttpClient does not follow redirects by default, so a 302 from the console is returned
        // here as it is, with its Location header.
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/" + pathAndQuery))
            .header("Accept-Language", "en-US").build();
        return browser.send(request, HttpResponse.BodyHandlers.ofString());
    }

    /** Posts the form fields, given as name, value, name, value, ..., without following redirects. */
    protected static HttpResponse<String> post(String page, String... fields) throws IOException, InterruptedException {
        // The body is sent form-encoded, the way a browser submits an HTML form, so the page reads
        // the fields as request parameters.
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/" + page))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form(fields))).build();
        return browser.send(request, HttpResponse.BodyHandlers.ofString());
    }

    /** The fields, given as name, value, name, value, ..., URL-encoded as a form sends them. */
    protected static String form(String... fields) {
        StringBuilder form = new StringBuilder();
        // The fields must come in pairs; an odd count throws ArrayIndexOutOfBoundsException on the
        // last name. For example, form("a", "x y", "csrf", "Q") gives "a=x+y&csrf=Q".
        for (int i = 0; i < fields.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(encode(fields[i])).append('=').append(encode(fields[i + 1]));
        }
        return form.toString();
    }

    protected static String encode(String value) {
        // URLEncoder writes a space as "+" and encodes "@" as "%40" and "*" as "%2A", which
        // servlet containers decode back for both form bodies and query strings.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** The csrf token that the page wrote into its form or links. */
    protected static String csrfOf(String html) {
        // The pattern matches either a hidden input (csrf" value="TOKEN) or a query parameter
        // (csrf=TOKEN) followed by exactly 15 letters or digits, and the first match in the page
        // wins.
        Matcher matcher = Pattern.compile("csrf(?:\" value=\"|=)([A-Za-z0-9]{15})").matcher(html);
        if (!matcher.find()) {
            throw new AssertionError("No csrf token in the page");
        }
        return matcher.group(1);
    }

    /** Runs an insert, update or delete with the values as parameters. */
    protected static void execute(String sql, Object... values) throws SQLException {
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters are numbered from 1, so value i binds to placeholder i + 1, and
                // setObject lets the driver map each Java type, including null.
                pstmt.setObject(i + 1, values[i]);
            }
            pstmt.executeUpdate();
        }
    }

    /** Returns the first column of the first row of the query, or null when it has no row. */
    protected static Object queryValue(String sql, Object... values) throws SQLException {
        try (Connection con = DbConnectionManager.getConnection();
             PreparedStatement pstmt = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                pstmt.setObject(i + 1, values[i]);
            }
            try (ResultSet rs = pstmt.executeQuery()) {
                // A query that finds no row gives null, so tests use it both to read a value and
                // to check that a row is gone.
                return rs.next() ? rs.getObject(1) : null;
            }
        }
    }
}
