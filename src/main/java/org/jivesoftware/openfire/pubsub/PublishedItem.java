package org.jivesoftware.openfire.pubsub;

import org.xmpp.packet.JID;

public class PublishedItem {
    public JID getPublisher() { throw new UnsupportedOperationException("TODO"); }
}
