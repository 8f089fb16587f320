/*
 * Immutable value of a host, a port and a directTLS flag; DNSUtil builds one per override and
 * writes back its host and port.
 */
package org.jivesoftware.openfire.net;

/**
 * A host and port that a domain's XMPP traffic goes to.
 */
public class SrvRecord {

    private final String hostname;
    private final int port;
    private final boolean directTLS;

    public SrvRecord(String hostname, int port, boolean directTLS) {
        this.hostname = hostname;
        this.port = port;
        this.directTLS = directTLS;
    }

    public String getHostname() {
        return hostname;
    }

    public int getPort() {
        return port;
    }
}
