/*
 * Serves the admin page that shows and edits the publish-subscribe service configuration.
 * _jspService first rejects HTTP methods other than GET, HEAD, POST and OPTIONS, then checks the
 * CSRF cookie against the submitted token and issues a new token. Next it loads the configuration
 * form, rebuilds it from the request on a submit, validates list additions, and on a clean update
 * saves the form and redirects. Otherwise it stores fields, listTypes and errors as page
 * attributes and writes the HTML through a chain of private write methods. Those methods borrow
 * tag handlers from pools that _jspInit creates and _jspDestroy releases, and Helper supplies the
 * bodies of the info boxes.
 */
package org.jivesoftware.openfire.admin;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.el.ExpressionFactory;
import javax.servlet.DispatcherType;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.jasper.el.JspValueExpression;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspFragmentHelper;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.meta.admin.admin.infoBox_tagx;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.ImportTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.ParamTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;
import org.jivesoftware.openfire.pubsub.PubSubServiceInfo;
import org.jivesoftware.util.CookieUtils;
import org.jivesoftware.util.ParamUtils;
import org.jivesoftware.util.StringUtils;
import org.jivesoftware.util.WebManager;
import org.xmpp.forms.DataForm;

public final class pubsub_002dservice_002dsummary_jsp extends HttpJspBase
        implements JspSourceDependent, JspSourceImports {

    /**
     * Shared factory that hands out a PageContext for each request; _jspService gives it back in
     * its finally block.
     */
    private static final JspFactory jspFactory = JspFactory.getDefaultFactory();

    /**
     * Names the one resource this page depends on, paired with a stored long value, and is
     * returned unchanged by getDependants.
     */
    private static Map<String, Long> dependants = new LinkedHashMap<>(1);

    static {
        dependants.put("/WEB-INF/classes/META-INF/tags/admin/infoBox.tagx", 1787837182941L);
    }

    /**
     * Package names reported through getPackageImports.
     */
    private static final Set<String> packageImports = new LinkedHashSet<>(4);

    static {
        packageImports.add("javax.servlet");
        packageImports.add("javax.servlet.http");
        packageImports.add("javax.servlet.jsp");
    }

    /**
     * Class names reported through getClassImports, including the nested listType enum used for
     * the listTypes map.
     */
    private static final Set<String> classImports = new LinkedHashSet<>(11);

    static {
        classImports.add("org.jivesoftware.openfire.pubsub.PubSubServiceInfo");
        classImports.add("org.jivesoftware.openfire.pubsub.PubSubServiceInfo.listType");
        classImports.add("org.jivesoftware.util.CookieUtils");
        classImports.add("org.jivesoftware.util.ParamUtils");
        classImports.add("org.jivesoftware.util.StringUtils");
        classImports.add("org.xmpp.forms.DataForm");
        classImports.add("java.util.HashMap");
        classImports.add("java.util.Map");
    }

    /**
     * One pool per kind of tag handler. Each write method borrows a handler with get and returns
     * it with reuse in a finally block, so an exception thrown mid-render still puts the handler
     * back.
     */
    private TagHandlerPool messageTagPool;
    private TagHandlerPool chooseTagPool;
    private TagHandlerPool whenTagPool;
    private TagHandlerPool otherwiseTagPool;
    private TagHandlerPool forEachTagPool;
    private TagHandlerPool ifTagPool;
    private TagHandlerPool outTagPool;
    private TagHandlerPool setTagPool;
    private TagHandlerPool importTagPool;
    private TagHandlerPool paramTagPool;

    /**
     * Filled lazily by _jsp_getExpressionFactory. It is volatile so that a thread skipping the
     * synchronized block still sees a fully assigned reference.
     */
    private volatile ExpressionFactory elExpressionFactory;

    /**
     * Filled lazily by _jsp_getInstanceManager under the same double-checked locking as
     * elExpressionFactory.
     */
    private volatile InstanceManager instanceManager;

    public Map<String, Long> getDependants() {
        return dependants;
    }

    public Set<String> getPackageImports() {
        return packageImports;
    }

    public Set<String> getClassImports() {
        return classImports;
    }

    /**
     * Double-checked locking: the unsynchronized null test avoids locking once the factory is set,
     * and the second test inside the lock stops two threads from both assigning it.
     */
    public ExpressionFactory _jsp_getExpressionFactory() {
        if (elExpressionFactory == null) {
            synchronized (this) {
                if (elExpressionFactory == null) {
                    elExpressionFactory = jspFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
                }
            }
        }
        return elExpressionFactory;
    }

    /**
     * Lazily obtains the instance manager that the info-box methods use to set up and tear down
     * each infoBox_tagx they create with new.
     */
    public InstanceManager _jsp_getInstanceManager() {
        if (instanceManager == null) {
            synchronized (this) {
                if (instanceManager == null) {
                    instanceManager = InstanceManagerFactory.getInstanceManager(getServletConfig());
                }
            }
        }
        return instanceManager;
    }

    /**
     * Must run before any request is served, because every pooled write method calls get on these
     * fields and would hit null otherwise.
     */
    public void _jspInit() {
        messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        chooseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        whenTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        otherwiseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        forEachTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        outTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        setTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        importTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        paramTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool; the write methods must not run after this.
     */
    public void _jspDestroy() {
        messageTagPool.release();
        chooseTagPool.release();
        whenTagPool.release();
        otherwiseTagPool.release();
        forEachTagPool.release();
        ifTagPool.release();
        outTagPool.release();
        setTagPool.release();
        importTagPool.release();
        paramTagPool.release();
    }

    /**
     * Handles one request: it does the form and CSRF processing first and then the rendering. Any
     * redirect or SKIP_PAGE result returns early, and the finally block still releases the page
     * context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        PageContext pageCtx = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter savedOut = null;

        // The method filter is bypassed for error dispatches, so an error forwarded here is
        // rendered whatever its original HTTP method.
        if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
            final String method = request.getMethod();
            // OPTIONS is answered with only the Allow header and an empty body.
            if ("OPTIONS".equals(method)) {
                response.setHeader("Allow", "GET, HEAD, POST, OPTIONS");
                return;
            }
            // Any other method, for example PUT or DELETE, gets 405 with the same Allow header.
            if (!("GET".equals(method) || "POST".equals(method) || ("HEAD".equals(method)))) {
                response.setHeader("Allow", "GET, HEAD, POST, OPTIONS");
                response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
                return;
            }
        }
        try {
            response.setContentType("text/html; charset=UTF-8");
            // error.jsp handles uncaught failures. The page joins the session and uses an
            // 8192-character buffer that flushes itself when full.
            PageContext pageContext = jspFactory.getPageContext(this, request, response,
                    "error.jsp", true, 8192, true);
            pageCtx = pageContext;

            final ServletContext application = pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Kept so the catch block can flush or clear the page writer it started with.
            savedOut = out;

            out.write("\n\n\n\n\n\n\n");

    WebManager webManager;
    // A WebManager already in page scope is reused; a new one is created and stored only when none
    // is found.
    webManager = (WebManager) pageCtx.getAttribute("webManager", PageContext.PAGE_SCOPE);
    if (webManager == null) {
        webManager = new WebManager();
        pageCtx.setAttribute("webManager", webManager, PageContext.PAGE_SCOPE);
    }

            out.write('\n');

  // Must run before webManager.getPubSubInfo below, which relies on the manager being set up for
  // this request.
  webManager.init(request, response, session, application, out );

            out.write("\n\n");


// Each flag is true when ParamUtils returns a non-null value for that parameter. The submit
// buttons named cancel and update at the bottom of the form supply them.
boolean cancel = ParamUtils.getParameter(request, "cancel") != null;
boolean update = ParamUtils.getParameter(request, "update") != null;
Cookie csrfCookie = CookieUtils.getCookie(request, "csrf");
String csrfParam = ParamUtils.getParameter(request, "csrf");

Map<String, String> errors = new HashMap<>();
// A submit is recognised only by the presence of the csrf parameter, not by the update button. A
// request that carries csrf without update still rebuilds the form from the request but never
// saves.
boolean formSubmitted = false;

if (csrfParam != null) {
    formSubmitted = true;
}

// The update goes ahead only when the cookie and the parameter both exist and match exactly. For
// example, cookie "abc" with parameter "abd" clears update and adds the csrf error, which later
// renders the global.csrf.failed box.
if (update && (csrfCookie == null || csrfParam == null ||
        !csrfCookie.getValue().equals(csrfParam))) {
    update = false;
    errors.put("csrf", "CSRF Failure!");
}

// A new 15-character token is issued on every request, after the comparison above, so each token
// can be used for one submit only. The cookie and the page attribute read by the hidden form field
// carry the same value.
csrfParam = StringUtils.randomString(15);
CookieUtils.setCookie(request, response, "csrf", csrfParam, -1);
pageContext.setAttribute("csrf", csrfParam);

// Cancel is handled after the token rotation, so the redirect response also carries the new
// cookie. The redirect reloads the page without parameters, discarding anything the user typed.
if (cancel) {
    response.sendRedirect("pubsub-service-summary.jsp");
    return;
}

PubSubServiceInfo pubSubServiceInfo = webManager.getPubSubInfo();
// The current service configuration; on a plain GET it is rendered as is.
DataForm form = pubSubServiceInfo.getServiceConfigurationForm();

// On a submit, the form is rebuilt from the request so that a failed or rejected one shows the
// user's values again with the errors.
if (formSubmitted) {
    form = pubSubServiceInfo.processForm(form, request, null);
}
// Marks the two fields whose values are lists of users. The map is passed to validateAdditions and
// later exposed to the included form table.
Map<String, PubSubServiceInfo.listType> listTypes = new HashMap<>();
listTypes.put("pubsub#allowedToCreate", PubSubServiceInfo.listType.user);
listTypes.put("pubsub#sysadmins", PubSubServiceInfo.listType.user);

// This runs on every request, including a plain GET, and may add entries to errors. Those entries
// then stop the save below, suppress the success box and are listed at the top of the page.
pubSubServiceInfo.validateAdditions(form, request, listTypes, errors);

// Saving needs both an update that survived the CSRF check and no validation errors. The form is
// processed against the request once more before configureService. The redirect adds
// updateSuccess=true, which writeNoErrorsWhen tests to show the success box.
if (errors.isEmpty() && update) {
    pubSubServiceInfo.configureService(pubSubServiceInfo.processForm(form, request,
            null));
    response.sendRedirect("pubsub-service-summary.jsp?updateSuccess=true");
    return;
}

// These page attributes are read by EL in the write methods and then copied to request scope by
// writeSetFields, writeSetListTypes and writeSetErrors.
pageContext.setAttribute("fields", form.getFields());
pageContext.setAttribute("listTypes", listTypes);
pageContext.setAttribute("errors", errors);

            out.write("\n\n<html>\n    <head>\n        <title>");
            // Each write method returns true only when a tag answered SKIP_PAGE; the page then
            // stops writing and returns.
            if (writeTitleMessage(pageCtx)) {
                return;
            }
            out.write("</title>\n        <meta name=\"pageID\" content=\"pubsub-service-summary\"/>\n    </head>\n    <body>\n\n");
            if (writeMainChoose(pageCtx)) {
                return;
            }
            out.write("\n\n<p>\n    ");
            if (writeInfoMessage(pageCtx)) {
                return;
            }
            out.write("\n</p>\n\n<form action=\"pubsub-service-summary.jsp\">\n    <input type=\"hidden\" name=\"csrf\" value=\"");
            out.write((String)PageContextImpl.proprietaryEvaluate("${csrf}", String.class, pageCtx, null));
            out.write("\">\n\n<fieldset>\n    <legend>");
            if (writeDetailsTitleMessage(pageCtx)) {
                return;
            }
            out.write("</legend>\n    <div>\n\n    ");
            if (writeSetFields(pageCtx)) {
                return;
            }
            out.write("\n    ");
            if (writeSetListTypes(pageCtx)) {
                return;
            }
            out.write("\n    ");
            if (writeSetErrors(pageCtx)) {
                return;
            }
            out.write("\n\n    ");
            if (writeImportFormTable(pageCtx)) {
                return;
            }
            out.write("\n\n    </div>\n</fieldset>\n\n<br><br>\n\n<input type=\"submit\" name=\"update\" value=\"");
            if (writeUpdateButtonMessage(pageCtx)) {
                return;
            }
            out.write("\">\n<input type=\"submit\" name=\"cancel\" value=\"");
            if (writeCancelButtonMessage(pageCtx)) {
                return;
            }
            out.write("\">\n</form>\n\n    </body>\n</html>\n");
        } catch (Throwable t) {
            // A SkipPageException ends the page quietly. For any other failure the buffer is
            // flushed if the response is already committed and cleared if not, so the error page
            // does not start after half a page.
            if (!(t instanceof SkipPageException)) {
                out = savedOut;
                if (out != null && out.getBufferSize() != 0) {
                    try {
                        if (response.isCommitted()) {
                            out.flush();
                        } else {
                            out.clearBuffer();
                        }
                    } catch (java.io.IOException e) {
                    }
                }
                if (pageCtx != null) {
                    // Forwards to error.jsp, the error page named when the page context was
                    // obtained.
                    pageCtx.handlePageException(t);
                } else {
                    throw new ServletException(t);
                }
            }
        } finally {
            // Runs on every exit, including the early returns for redirects and SKIP_PAGE.
            jspFactory.releasePageContext(pageCtx);
        }
    }

    /**
     * Writes the page title from the message key. Like the other top-level write methods it
     * reports SKIP_PAGE by returning true, so _jspService can stop.
     */
    private boolean writeTitleMessage(PageContext _jspx_page_context)
            throws Throwable {
        final MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
        try {
            messageTag.setPageContext(_jspx_page_context);
            messageTag.setParent(null);
            messageTag.setKey("pubsub.service.summary.title");
            messageTag.doStartTag();
            if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageTagPool.reuse(messageTag);
        }
        return false;
    }

    /**
     * Chooses between the success box and the error list. The body is repeated for as long as
     * doAfterBody answers EVAL_BODY_AGAIN.
     */
    private boolean writeMainChoose(PageContext _jspx_page_context)
            throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final ChooseTag chooseTag = (ChooseTag) chooseTagPool.get(ChooseTag.class);
        try {
            chooseTag.setPageContext(_jspx_page_context);
            chooseTag.setParent(null);
            int evalDoStartTag = chooseTag.doStartTag();
            if (evalDoStartTag != Tag.SKIP_BODY) {
                do {
                    out.write("\n    ");
                    if (writeNoErrorsWhen(chooseTag, _jspx_page_context)) {
                        return true;
                    }
                    out.write("\n    ");
                    if (writeMainOtherwise(chooseTag, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\n');
                    evalDoStartTag = chooseTag.doAfterBody();
                } while (evalDoStartTag == BodyTag.EVAL_BODY_AGAIN);
            }
            if (chooseTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            chooseTagPool.reuse(chooseTag);
        }
        return false;
    }

    /**
     * The test is true only when errors is empty and the updateSuccess parameter coerces to true.
     * After the save redirect (?updateSuccess=true, no new errors) the success box shows. Any
     * other value, such as "yes", coerces to false and falls through to the otherwise branch.
     */
    private boolean writeNoErrorsWhen(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final WhenTag whenTag = (WhenTag) whenTagPool.get(WhenTag.class);
        try {
            whenTag.setPageContext(_jspx_page_context);
            whenTag.setParent((Tag) _jspx_th_c_choose_0);
            whenTag.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${empty errors and param.updateSuccess}", boolean.class, _jspx_page_context, null));
            int evalDoStartTag = whenTag.doStartTag();
            if (evalDoStartTag != Tag.SKIP_BODY) {
                do {
                    out.write("\n        ");
                    if (writeSuccessInfoBox(whenTag, _jspx_page_context)) {
                        return true;
                    }
                    out.write("\n    ");
                    evalDoStartTag = whenTag.doAfterBody();
                } while (evalDoStartTag == BodyTag.EVAL_BODY_AGAIN);
            }
            if (whenTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            whenTagPool.reuse(whenTag);
        }
        return false;
    }

    /**
     * The info box is a simple tag, so it is created with new rather than pooled and is injected
     * and destroyed through the instance manager. Its body is Helper case 0, which writes the
     * updated message. It returns false in every case, and a stop from inside the body arrives as
     * a SkipPageException instead.
     */
    private boolean writeSuccessInfoBox(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
            throws Throwable {
        final infoBox_tagx infoBoxTag = new infoBox_tagx();
        _jsp_getInstanceManager().newInstance(infoBoxTag);
        try {
            infoBoxTag.setJspContext(_jspx_page_context);
            infoBoxTag.setParent(_jspx_th_c_when_0);
            infoBoxTag.setType("success");
            infoBoxTag.setJspBody(new Helper(0, _jspx_page_context, infoBoxTag, null));
            infoBoxTag.doTag();
        } finally {
            _jsp_getInstanceManager().destroyInstance(infoBoxTag);
        }
        return false;
    }

    /**
     * The parent is a simple tag, so it is wrapped in a TagAdapter to satisfy the classic Tag
     * parent type. Because the caller is a fragment body, SKIP_PAGE is signalled by throwing
     * SkipPageException, which Helper.invoke rethrows.
     */
    private boolean writeUpdatedMessage(JspTag _jspx_th_infoBox_0, PageContext _jspx_page_context)
            throws Throwable {
        final MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
        try {
            messageTag.setPageContext(_jspx_page_context);
            messageTag.setParent(new TagAdapter((SimpleTag) _jspx_th_infoBox_0));
            messageTag.setKey("pubsub.service.summary.updated");
            messageTag.doStartTag();
            if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } finally {
            messageTagPool.reuse(messageTag);
        }
        return false;
    }

    /**
     * Runs when the success test fails. With no errors and no updateSuccess, which is the usual
     * GET, the loop below iterates an empty map and writes only whitespace.
     */
    private boolean writeMainOtherwise(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final OtherwiseTag otherwiseTag = (OtherwiseTag) otherwiseTagPool.get(OtherwiseTag.class);
        try {
            otherwiseTag.setPageContext(_jspx_page_context);
            otherwiseTag.setParent((Tag) _jspx_th_c_choose_0);
            int evalDoStartTag = otherwiseTag.doStartTag();
            if (evalDoStartTag != Tag.SKIP_BODY) {
                do {
                    out.write("\n        ");
                    if (writeErrorsForEach(otherwiseTag, _jspx_page_context)) {
                        return true;
                    }
                    out.write("\n    ");
                    evalDoStartTag = otherwiseTag.doAfterBody();
                } while (evalDoStartTag == BodyTag.EVAL_BODY_AGAIN);
            }
            if (otherwiseTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            otherwiseTagPool.reuse(otherwiseTag);
        }
        return false;
    }

    /**
     * Iterates the errors map and exposes each entry as err, with err.key and err.value. The
     * push-body counter starts at zero and is passed down through Helper. If an exception occurs,
     * the catch pops as many bodies as it counts so out points at the page writer again before
     * doCatch receives the exception.
     */
    private boolean writeErrorsForEach(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        final ForEachTag forEachTag = (ForEachTag) forEachTagPool.get(ForEachTag.class);
        try {
            forEachTag.setPageContext(_jspx_page_context);
            forEachTag.setParent((Tag) _jspx_th_c_otherwise_1);
            forEachTag.setVar("err");
            forEachTag.setItems(new JspValueExpression("/pubsub-service-summary.jsp(109,8) '${errors}'",
                    this._jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${errors}", Object.class)).getValue(_jspx_page_context.getELContext()));
            final int[] _jspx_push_body_count_c_forEach_0 = new int[]{0};
            try {
                int evalDoStartTag = forEachTag.doStartTag();
                if (evalDoStartTag != Tag.SKIP_BODY) {
                    do {
                        out.write("\n            ");
                        if (writeErrorInfoBox(forEachTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                            return true;
                        }
                        out.write("\n        ");
                        evalDoStartTag = forEachTag.doAfterBody();
                    } while (evalDoStartTag == BodyTag.EVAL_BODY_AGAIN);
                }
                if (forEachTag.doEndTag() == Tag.SKIP_PAGE) {
                    return true;
                }
            } catch (Throwable _jspx_exception) {
                while (_jspx_push_body_count_c_forEach_0[0]-- > 0) {
                    out = _jspx_page_context.popBody();
                }
                forEachTag.doCatch(_jspx_exception);
            } finally {
                forEachTag.doFinally();
            }
        } finally {
            forEachTagPool.reuse(forEachTag);
        }
        return false;
    }

    /**
     * Writes one error info box per map entry. Its body is Helper case 1, which carries the
     * forEach push-body counter down to the nested error methods.
     */
    private boolean writeErrorInfoBox(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final infoBox_tagx infoBoxTag = new infoBox_tagx();
        _jsp_getInstanceManager().newInstance(infoBoxTag);
        try {
            infoBoxTag.setJspContext(_jspx_page_context);
            infoBoxTag.setParent(_jspx_th_c_forEach_0);
            infoBoxTag.setType("error");
            infoBoxTag.setJspBody(new Helper(1, _jspx_page_context, infoBoxTag, _jspx_push_body_count_c_forEach_0));
            infoBoxTag.doTag();
        } finally {
            _jsp_getInstanceManager().destroyInstance(infoBoxTag);
        }
        return false;
    }

    /**
     * Picks the text for one error. A csrf key shows the global CSRF failure message. Any other
     * key shows "admin.error: value (key)", with the value part only when it is not empty. For
     * example, an entry x -> y renders the admin.error text, ": y" and then "(x)", and an entry x
     * -> "" renders only "(x)".
     */
    private boolean writeErrorChoose(JspTag _jspx_th_tmpl_infoBox_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final ChooseTag chooseTag = (ChooseTag) chooseTagPool.get(ChooseTag.class);
        try {
            chooseTag.setPageContext(_jspx_page_context);
            chooseTag.setParent(new TagAdapter((SimpleTag) _jspx_th_tmpl_infoBox_0));
            int evalDoStartTag = chooseTag.doStartTag();
            if (evalDoStartTag != Tag.SKIP_BODY) {
                do {
                    out.write("\n                    ");
                    if (writeCsrfWhen(chooseTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("\n                    ");
                    if (writeErrorOtherwise(chooseTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("\n                ");
                    evalDoStartTag = chooseTag.doAfterBody();
                } while (evalDoStartTag == BodyTag.EVAL_BODY_AGAIN);
            }
            if (chooseTag.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } finally {
            chooseTagPool.reuse(chooseTag);
        }
        return false;
    }

    private boolean writeCsrfWhen(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final WhenTag whenTag = (WhenTag) whenTagPool.get(WhenTag.class);
        try {
            whenTag.setPageContext(_jspx_page_context);
            whenTag.setParent((Tag) _jspx_th_c_choose_1);
            whenTag.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${err.key eq 'csrf'}", boolean.class, _jspx_page_context, null));
            int evalDoStartTag = whenTag.doStartTag();
            if (evalDoStartTag != Tag.SKIP_BODY) {
                do {
                    if (writeCsrfMessage(whenTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    evalDoStartTag = whenTag.doAfterBody();
                } while (evalDoStartTag == BodyTag.EVAL_BODY_AGAIN);
            }
            if (whenTag.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } finally {
            whenTagPool.reuse(whenTag);
        }
        return false;
    }

    /**
     * Writes the global CSRF failure text in place of the entry's own "CSRF Failure!" value.
     */
    private boolean writeCsrfMessage(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
        try {
            messageTag.setPageContext(_jspx_page_context);
            messageTag.setParent((Tag) _jspx_th_c_when_1);
            messageTag.setKey("global.csrf.failed");
            messageTag.doStartTag();
            if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } finally {
            messageTagPool.reuse(messageTag);
        }
        return false;
    }

    /**
     * Handles every error key other than csrf; the key is always written in parentheses after the
     * optional value part.
     */
    private boolean writeErrorOtherwise(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final OtherwiseTag otherwiseTag = (OtherwiseTag) otherwiseTagPool.get(OtherwiseTag.class);
        try {
            otherwiseTag.setPageContext(_jspx_page_context);
            otherwiseTag.setParent((Tag) _jspx_th_c_choose_1);
            int evalDoStartTag = otherwiseTag.doStartTag();
            if (evalDoStartTag != Tag.SKIP_BODY) {
                do {
                    out.write("\n                        ");
                    if (writeErrorValueIf(otherwiseTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("\n                        (");
                    if (writeErrorKeyOut(otherwiseTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write(")\n                    ");
                    evalDoStartTag = otherwiseTag.doAfterBody();
                } while (evalDoStartTag == BodyTag.EVAL_BODY_AGAIN);
            }
            if (otherwiseTag.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } finally {
            otherwiseTagPool.reuse(otherwiseTag);
        }
        return false;
    }

    /**
     * The EL empty test treats both null and "" as empty, so either skips the admin.error prefix
     * and the value.
     */
    private boolean writeErrorValueIf(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
        try {
            ifTag.setPageContext(_jspx_page_context);
            ifTag.setParent((Tag) _jspx_th_c_otherwise_2);
            ifTag.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${not empty err.value}", boolean.class, _jspx_page_context, null));
            int evalDoStartTag = ifTag.doStartTag();
            if (evalDoStartTag != Tag.SKIP_BODY) {
                do {
                    out.write("\n                            ");
                    if (writeAdminErrorMessage(ifTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write(':');
                    out.write(' ');
                    if (writeErrorValueOut(ifTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("\n                        ");
                    evalDoStartTag = ifTag.doAfterBody();
                } while (evalDoStartTag == BodyTag.EVAL_BODY_AGAIN);
            }
            if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } finally {
            ifTagPool.reuse(ifTag);
        }
        return false;
    }

    private boolean writeAdminErrorMessage(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
        try {
            messageTag.setPageContext(_jspx_page_context);
            messageTag.setParent((Tag) _jspx_th_c_if_0);
            messageTag.setKey("admin.error");
            messageTag.doStartTag();
            if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } finally {
            messageTagPool.reuse(messageTag);
        }
        return false;
    }

    /**
     * Writes the error value through c:out, which escapes XML characters by default.
     */
    private boolean writeErrorValueOut(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final OutTag outTag = (OutTag) outTagPool.get(OutTag.class);
        try {
            outTag.setPageContext(_jspx_page_context);
            outTag.setParent((Tag) _jspx_th_c_if_0);
            outTag.setValue(PageContextImpl.proprietaryEvaluate("${err.value}", Object.class, _jspx_page_context, null));
            outTag.doStartTag();
            if (outTag.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } finally {
            outTagPool.reuse(outTag);
        }
        return false;
    }

    /**
     * Writes the error key through c:out; it is escaped the same way as the value.
     */
    private boolean writeErrorKeyOut(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final OutTag outTag = (OutTag) outTagPool.get(OutTag.class);
        try {
            outTag.setPageContext(_jspx_page_context);
            outTag.setParent((Tag) _jspx_th_c_otherwise_2);
            outTag.setValue(PageContextImpl.proprietaryEvaluate("${err.key}", Object.class, _jspx_page_context, null));
            outTag.doStartTag();
            if (outTag.doEndTag() == Tag.SKIP_PAGE) {
                throw new SkipPageException();
            }
        } finally {
            outTagPool.reuse(outTag);
        }
        return false;
    }

    /**
     * Writes the introductory paragraph text.
     */
    private boolean writeInfoMessage(PageContext _jspx_page_context)
            throws Throwable {
        final MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
        try {
            messageTag.setPageContext(_jspx_page_context);
            messageTag.setParent(null);
            messageTag.setKey("pubsub.service.summary.info");
            messageTag.doStartTag();
            if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageTagPool.reuse(messageTag);
        }
        return false;
    }

    /**
     * Writes the fieldset legend from the message key set here.
     */
    private boolean writeDetailsTitleMessage(PageContext _jspx_page_context)
            throws Throwable {
        final MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
        try {
            messageTag.setPageContext(_jspx_page_context);
            messageTag.setParent(null);
            messageTag.setKey("pubsub.node.delete.details_title");
            messageTag.doStartTag();
            if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageTagPool.reuse(messageTag);
        }
        return false;
    }

    /**
     * Copies the fields page attribute into request scope so the page pulled in by
     * writeImportFormTable can read it. It, writeSetListTypes and writeSetErrors must run before
     * that import.
     */
    private boolean writeSetFields(PageContext _jspx_page_context)
            throws Throwable {
        final SetTag setTag = (SetTag) setTagPool.get(SetTag.class);
        try {
            setTag.setPageContext(_jspx_page_context);
            setTag.setParent(null);
            setTag.setVar("fields");
            setTag.setValue(new JspValueExpression("/pubsub-service-summary.jsp(136,4) '${fields}'",
                    this._jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${fields}", Object.class)).getValue(_jspx_page_context.getELContext()));
            setTag.setScope("request");
            setTag.doStartTag();
            if (setTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            setTagPool.reuse(setTag);
        }
        return false;
    }

    /**
     * Copies listTypes into request scope for the included form table.
     */
    private boolean writeSetListTypes(PageContext _jspx_page_context)
            throws Throwable {
        final SetTag setTag = (SetTag) setTagPool.get(SetTag.class);
        try {
            setTag.setPageContext(_jspx_page_context);
            setTag.setParent(null);
            setTag.setVar("listTypes");
            setTag.setValue(new JspValueExpression("/pubsub-service-summary.jsp(137,4) '${listTypes}'",
                    this._jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${listTypes}", Object.class)).getValue(_jspx_page_context.getELContext()));
            setTag.setScope("request");
            setTag.doStartTag();
            if (setTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            setTagPool.reuse(setTag);
        }
        return false;
    }

    /**
     * Copies errors into request scope for the included form table.
     */
    private boolean writeSetErrors(PageContext _jspx_page_context)
            throws Throwable {
        final SetTag setTag = (SetTag) setTagPool.get(SetTag.class);
        try {
            setTag.setPageContext(_jspx_page_context);
            setTag.setParent(null);
            setTag.setVar("errors");
            setTag.setValue(new JspValueExpression("/pubsub-service-summary.jsp(138,4) '${errors}'",
                    this._jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${errors}", Object.class)).getValue(_jspx_page_context.getELContext()));
            setTag.setScope("request");
            setTag.doStartTag();
            if (setTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            setTagPool.reuse(setTag);
        }
        return false;
    }

    /**
     * Pulls in pubsub-form-table.jsp with a detailPreFix parameter. If doStartTag asks for a
     * buffered body rather than EVAL_BODY_INCLUDE, output is redirected into body content and the
     * counter goes to 1 until popBody restores it. The catch uses that counter to undo an
     * unfinished push.
     */
    private boolean writeImportFormTable(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        final ImportTag importTag = (ImportTag) importTagPool.get(ImportTag.class);
        try {
            importTag.setPageContext(_jspx_page_context);
            importTag.setParent(null);
            importTag.setUrl("pubsub-form-table.jsp");
            final int[] _jspx_push_body_count_c_import_0 = new int[]{0};
            try {
                int evalDoStartTag = importTag.doStartTag();
                if (evalDoStartTag != Tag.SKIP_BODY) {
                    if (evalDoStartTag != BodyTag.EVAL_BODY_INCLUDE) {
                        _jspx_push_body_count_c_import_0[0]++;
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, importTag);
                    }
                    int evalDoAfterBody;
                    do {
                        out.write("\n       ");
                        if (writeDetailPrefixParam(importTag, _jspx_page_context, _jspx_push_body_count_c_import_0)) {
                            return true;
                        }
                        out.write("\n    ");
                        evalDoAfterBody = importTag.doAfterBody();
                    } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
                    if (evalDoStartTag != BodyTag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                        _jspx_push_body_count_c_import_0[0]--;
                    }
                }
                if (importTag.doEndTag() == Tag.SKIP_PAGE) {
                    return true;
                }
            } catch (Throwable _jspx_exception) {
                while (_jspx_push_body_count_c_import_0[0]-- > 0) {
                    out = _jspx_page_context.popBody();
                }
                importTag.doCatch(_jspx_exception);
            } finally {
                importTag.doFinally();
            }
        } finally {
            importTagPool.reuse(importTag);
        }
        return false;
    }

    /**
     * Adds the detailPreFix parameter, spelled exactly as here, to the import above; the value is
     * a message-key prefix.
     */
    private boolean writeDetailPrefixParam(JspTag _jspx_th_c_import_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_import_0)
            throws Throwable {
        final ParamTag paramTag = (ParamTag) paramTagPool.get(ParamTag.class);
        try {
            paramTag.setPageContext(_jspx_page_context);
            paramTag.setParent((Tag) _jspx_th_c_import_0);
            paramTag.setName("detailPreFix");
            paramTag.setValue("pubsub.service.form.detail");
            paramTag.doStartTag();
            if (paramTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            paramTagPool.reuse(paramTag);
        }
        return false;
    }

    /**
     * Writes the label of the update button.
     */
    private boolean writeUpdateButtonMessage(PageContext _jspx_page_context)
            throws Throwable {
        final MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
        try {
            messageTag.setPageContext(_jspx_page_context);
            messageTag.setParent(null);
            messageTag.setKey("global.update");
            messageTag.doStartTag();
            if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageTagPool.reuse(messageTag);
        }
        return false;
    }

    /**
     * Writes the label of the cancel button.
     */
    private boolean writeCancelButtonMessage(PageContext _jspx_page_context)
            throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final MessageTag messageTag = (MessageTag) messageTagPool.get(MessageTag.class);
        try {
            messageTag.setPageContext(_jspx_page_context);
            messageTag.setParent(null);
            messageTag.setKey("global.cancel");
            messageTag.doStartTag();
            if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageTagPool.reuse(messageTag);
        }
        return false;
    }

    /**
     * Fragment body for the two info boxes. The discriminator chooses the body: 0 is the success
     * message and 1 is the per-error text. pushBodyCount is the forEach counter, or null for the
     * success box.
     */
    private class Helper extends JspFragmentHelper {
        private JspTag parentTag;
        private int[] pushBodyCount;

        public Helper(int discriminator, JspContext jspContext, JspTag parentTag, int[] pushBodyCount) {
            super(discriminator, jspContext, parentTag);
            this.parentTag = parentTag;
            this.pushBodyCount = pushBodyCount;
        }

        /**
         * Its boolean result is not used by invoke; a stop inside the body travels as a
         * SkipPageException instead.
         */
        public boolean invoke0(JspWriter out) throws Throwable {
            out.write("\n            ");
            if (writeUpdatedMessage(this.parentTag, _jspx_page_context)) {
                return true;
            }
            out.write("\n        ");
            return false;
        }

        /**
         * Writes the error text for the current err entry, passing the forEach counter along.
         */
        public boolean invoke1(JspWriter out) throws Throwable {
            out.write("\n                ");
            if (writeErrorChoose(this.parentTag, _jspx_page_context, this.pushBodyCount)) {
                return true;
            }
            out.write("\n            ");
            return false;
        }

        /**
         * When the info box passes a writer, a body is pushed so the fragment writes into that
         * writer, and it is popped in the finally block; with null the fragment writes straight to
         * the current out. The EL context's JspContext entry is pointed at this context while the
         * body runs and then set back to the earlier value.
         */
        @Override
        public void invoke(Writer writer) throws JspException {
            JspWriter out = null;
            if (writer != null) {
                out = this.jspContext.pushBody(writer);
            } else {
                out = this.jspContext.getOut();
            }
            try {
                Object oldJspContext = this.jspContext.getELContext().getContext(JspContext.class);
                this.jspContext.getELContext().putContext(JspContext.class, this.jspContext);
                // A discriminator other than 0 or 1 writes nothing.
                switch (this.discriminator) {
                    case 0:
                        invoke0(out);
                        break;
                    case 1:
                        invoke1(out);
                        break;
                }
                this.jspContext.getELContext().putContext(JspContext.class, oldJspContext);
            } catch (Throwable e) {
                // SkipPageException is rethrown unchanged so the whole page stops; any other
                // failure is wrapped in a JspException for the tag that invoked the fragment.
                if (e instanceof SkipPageException) {
                    throw (SkipPageException) e;
                }
                throw new JspException(e);
            } finally {
                if (writer != null) {
                    this.jspContext.popBody();
                }
            }
        }
    }
}
