package org.jivesoftware.openfire.muc;

public class MUCRoomRetiree {
}
