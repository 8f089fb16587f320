package org.jivesoftware.openfire;

import java.io.File;

import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.jivesoftware.database.DbConnectionManager;
import org.jivesoftware.openfire.muc.MultiUserChatManager;
import org.xmpp.packet.JID;

/**
 * The server behind the admin console: it opens the database and serves the console's pages with
 * embedded Tomcat on the loopback address.
 */
public class XMPPServer {

    /**
     * volatile so that a page thread sees the instance that start published on another thread; it
     * is null until start runs.
     */
    private static volatile XMPPServer instance;

    private final XMPPServerInfo serverInfo = new XMPPServerInfo();
    private final MultiUserChatManager multiUserChatManager = new MultiUserChatManager();
    private Tomcat tomcat;

    public static XMPPServer getInstance() {
        return instance;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("adminConsole.port", "9090"));
        String databaseUrl = System.getProperty("database.url", "jdbc:hsqldb:file:embedded-db/admin;shutdown=true");
        XMPPServer server = start(databaseUrl, port);
        // The hook calls stop when the JVM exits, so Tomcat is stopped and the keeper connection
        // closed on Ctrl-C as well.
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Admin console: http://127.0.0.1:" + port + "/dns-overrides.jsp");
        server.tomcat.getServer().await();
    }

    /**
     * Opens the database, makes the instance that getInstance returns, and serves src/main/webapp
     * on 127.0.0.1 at the port.
     */
    public static synchronized XMPPServer start(String databaseUrl, int port) throws Exception {
        DbConnectionManager.start(databaseUrl);
        XMPPServer server = new XMPPServer();
        // The instance is published before Tomcat starts, so pages can call getInstance from the
        // first request on.
        instance = server;
        Tomcat tomcat = new Tomcat();
        // One base directory per port, e.g. target/tomcat.9090, keeps servers on different ports
        // apart.
        tomcat.setBaseDir(new File("target", "tomcat." + port).getAbsolutePath());
        Connector connector = new Connector();
        connector.setPort(port);
        connector.setProperty("address", "127.0.0.1");
        tomcat.setConnector(connector);
        tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
        tomcat.start();
        server.tomcat = tomcat;
        return server;
    }

    /**
     * Stops serving and closes the database.
     */
    public synchronized void stop() {
        try {
            // The null check makes a second stop, such as the shutdown hook after an explicit
            // stop, do nothing here; DbConnectionManager.close also checks for null.
            if (tomcat != null) {
                tomcat.stop();
                tomcat.destroy();
                tomcat = null;
            }
            DbConnectionManager.close();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot stop the server", e);
        }
    }

    /**
     * Makes the JID of a user of this server's domain.
     */
    public JID createJID(String username, String resource) {
        return new JID(username, serverInfo.getXMPPDomain(), resource);
    }

    public XMPPServerInfo getServerInfo() {
        return serverInfo;
    }

    public MultiUserChatManager getMultiUserChatManager() {
        return multiUserChatManager;
    }
}
