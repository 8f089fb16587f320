package org.xmpp.packet;

public class JID {
    public JID(String jid) { throw new UnsupportedOperationException("TODO"); }
    public JID(String node, String domain, String resource) { throw new UnsupportedOperationException("TODO"); }
    public JID asBareJID() { throw new UnsupportedOperationException("TODO"); }
    public String toBareJID() { throw new UnsupportedOperationException("TODO"); }
    public String getDomain() { throw new UnsupportedOperationException("TODO"); }
}
