package org.jivesoftware.openfire.pubsub;

public class Node {
    public PublishedItem getPublishedItem(String id) { throw new UnsupportedOperationException("TODO"); }
}
