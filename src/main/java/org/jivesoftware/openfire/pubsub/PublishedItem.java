/*
 * Holds one published item as four fixed values (its id, its publisher's JID, its creation date
 * and its XML payload) that are set once by the package-private constructor and only read
 * afterwards.
 */
package org.jivesoftware.openfire.pubsub;

import java.util.Date;

import org.xmpp.packet.JID;

/**
 * An item published to a node: its id, its publisher, when it was published and its payload as XML.
 */
public class PublishedItem {

    private final String id;
    private final JID publisher;
    private final Date creationDate;
    private final String payloadXML;

    /**
     * The constructor stores each argument as it is given, with no check. The getters return the
     * same references, so a Date passed in is shared with the caller.
     */
    PublishedItem(String id, JID publisher, Date creationDate, String payloadXML) {
        this.id = id;
        this.publisher = publisher;
        this.creationDate = creationDate;
        this.payloadXML = payloadXML;
    }

    public String getID() {
        return id;
    }

    public JID getPublisher() {
        return publisher;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getPayloadXML() {
        return payloadXML;
    }
}
