/*
 * Built from one item element by PrivacyList, which sorts the items by getOrder. Only the field
 * that matches the type is filled, and the other two stay null.
 */
package org.jivesoftware.openfire.privacy;

import org.w3c.dom.Element;
import org.xmpp.packet.JID;

/**
 * One rule of a privacy list: its order, whether it allows or denies, and what it matches (a JID,
 * a roster group or a subscription state, by its type).
 */
public class PrivacyItem {

    /** What an item matches; an item without a type matches everything. */
    public enum Type {
        jid, group, subscription
    }

    private final int order;
    private final boolean allow;
    private final Type type;
    private JID jid;
    private String group;
    private String subscription;

    /**
     * Reads an {@code <item type='...' value='...' action='allow|deny' order='n'/>} element.
     */
    PrivacyItem(Element item) {
        // A missing order attribute reads as an empty string, so it and any non-numeric value
        // throw NumberFormatException.
        order = Integer.parseInt(item.getAttribute("order"));
        // Any action other than exactly "allow", including a missing one, makes the item deny.
        allow = "allow".equals(item.getAttribute("action"));
        String typeName = item.getAttribute("type");
        // valueOf is case-sensitive and throws IllegalArgumentException for an unknown type name.
        type = typeName.isEmpty() ? null : Type.valueOf(typeName);
        String value = item.getAttribute("value");
        if (type == Type.jid) {
            jid = new JID(value);
        } else if (type == Type.group) {
            group = value;
        } else if (type == Type.subscription) {
            subscription = value;
        }
    }

    public int getOrder() {
        return order;
    }

    public boolean isAllow() {
        return allow;
    }

    public Type getType() {
        return type;
    }

    public JID getJID() {
        return jid;
    }

    public String getGroup() {
        return group;
    }

    public String getSubscription() {
        return subscription;
    }
}
