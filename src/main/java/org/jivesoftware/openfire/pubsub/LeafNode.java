package org.jivesoftware.openfire.pubsub;

import java.util.List;

public class LeafNode extends Node {
    public void deleteItems(List<PublishedItem> items) { throw new UnsupportedOperationException("TODO"); }
}
