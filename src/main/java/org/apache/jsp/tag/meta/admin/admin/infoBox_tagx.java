/*
 * Renders the admin:infoBox tag as a div whose CSS class is the type attribute, so a type of error
 * gives class="error", with the tag's body written inside it.
 */
package org.apache.jsp.tag.meta.admin.admin;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * The admin:infoBox tag: a box of the given type (success, error, ...) around its body.
 */
public class infoBox_tagx extends SimpleTagSupport {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        out.write("<div class=\"" + type + "\">");
        // Passing null to invoke writes the body to the page's current output, between the opening
        // and closing div.
        getJspBody().invoke(null);
        out.write("</div>");
    }
}
