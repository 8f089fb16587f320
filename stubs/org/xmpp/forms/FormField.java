/*
 * Stand-in for the FormField class of an outside XMPP library that this project may not use. It
 * is written from what this project calls: the variable, the label and the values of a field.
 */
package org.xmpp.forms;

import java.util.ArrayList;
import java.util.List;

/**
 * One field of a data form, with its values in the order they were added.
 */
public class FormField {

    private final String variable;
    private final String label;
    /**
     * Values live in this list; the library keeps them as XML child elements.
     */
    private final List<String> values = new ArrayList<>();

    FormField(String variable, String label) {
        this.variable = variable;
        this.label = label;
    }

    public String getVariable() {
        return variable;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getValues() {
        return values;
    }

    public void addValue(String value) {
        values.add(value);
    }
}
