/*
 * Immutable value for one muc_retiree row, built by MultiUserChatManager.getRetirees and read by
 * the admin pages through its getters.
 */
package org.jivesoftware.openfire.muc;

import java.util.Date;

/**
 * A room name that was retired from a group-chat service: the name, the address that replaces the
 * room (may be null), why it was retired (may be null) and when.
 */
public class MUCRoomRetiree {

    private final String name;
    private final String alternateJID;
    private final String reason;
    /**
     * Filled from the retired_at column, which getRetirees sorts on, newest first.
     */
    private final Date retiredAt;

    /**
     * No argument is checked, so nulls pass straight through to the getters.
     */
    public MUCRoomRetiree(String name, String alternateJID, String reason, Date retiredAt) {
        this.name = name;
        this.alternateJID = alternateJID;
        this.reason = reason;
        this.retiredAt = retiredAt;
    }

    public String getName() {
        return name;
    }

    public String getAlternateJID() {
        return alternateJID;
    }

    public String getReason() {
        return reason;
    }

    public Date getRetiredAt() {
        return retiredAt;
    }
}
