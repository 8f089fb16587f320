/*
 * Manages database connections around one keeper connection. start opens the keeper and runs the
 * schema script, getConnection opens further connections to the same URL, and close releases the
 * keeper. start must run before getConnection, because url is set only there.
 */
package org.jivesoftware.database;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Hands out connections to the server's database. One connection is held open from start to
 * close, so an embedded database stays open in between and shuts down cleanly at the end.
 */
public final class DbConnectionManager {

    private static String url;
    private static Connection keeper;

    private DbConnectionManager() {
    }

    /**
     * Opens the database at the JDBC URL and creates the tables that are missing.
     */
    public static synchronized void start(String databaseUrl) throws SQLException, IOException {
        url = databaseUrl;
        keeper = DriverManager.getConnection(url, "SA", "");
        String schema;
        try (InputStream in = DbConnectionManager.class.getResourceAsStream("/database/schema.sql")) {
            schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try (Statement stmt = keeper.createStatement()) {
            // The script is split on every ';' and run in file order; blank pieces, such as the
            // text after the last ';', are skipped.
            for (String sql : schema.split(";")) {
                if (!sql.isBlank()) {
                    stmt.execute(sql);
                }
            }
        }
    }

    public static Connection getConnection() throws SQLException {
        // Each call opens a new connection that the caller owns and must close.
        return DriverManager.getConnection(url, "SA", "");
    }

    /**
     * Closes the connection held since start; an embedded database shuts down with it.
     */
    public static synchronized void close() throws SQLException {
        if (keeper != null) {
            keeper.close();
            keeper = null;
        }
    }
}
