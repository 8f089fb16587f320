package org.xmpp.forms;

public class FormField {
}
