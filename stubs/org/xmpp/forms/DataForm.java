package org.xmpp.forms;

import java.util.List;

public class DataForm {
    public List<FormField> getFields() { throw new UnsupportedOperationException("TODO"); }
}
