package org.jivesoftware.openfire.muc;

import java.util.Collection;

public class MultiUserChatManager {
    public Collection<MultiUserChatService> getMultiUserChatServices() { throw new UnsupportedOperationException("TODO"); }
    public boolean isServiceRegistered(String name) { throw new UnsupportedOperationException("TODO"); }
    public MultiUserChatService getMultiUserChatService(String name) { throw new UnsupportedOperationException("TODO"); }
    public int getRetireeCount(String service) { throw new UnsupportedOperationException("TODO"); }
    public Collection<MUCRoomRetiree> getRetirees(String service, int start, int count) { throw new UnsupportedOperationException("TODO"); }
    public void deleteRetiree(String service, String name) { throw new UnsupportedOperationException("TODO"); }
}
