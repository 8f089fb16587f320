/*
 * Renders an admin HTML page that shows one user's privacy lists, marks the default list, and
 * tabulates each list's items with their order, allow or deny action, type and matched value.
 * _jspService checks the HTTP method, reads and escapes the username parameter, resolves list
 * names and default flags through PrivacyListProvider, and loads each list from
 * PrivacyListManager. It then publishes username, defaultListName and privacyLists as page
 * attributes. Private helpers each borrow a JSTL tag handler from a pool, evaluate expressions
 * against those attributes, and call each other in the same nesting as the page markup. _jspInit
 * must create the pools before any request, and _jspDestroy releases them.
 */
package org.jivesoftware.openfire.admin;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.el.ExpressionFactory;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;
import org.jivesoftware.openfire.privacy.PrivacyList;
import org.jivesoftware.openfire.privacy.PrivacyListManager;
import org.jivesoftware.openfire.privacy.PrivacyListProvider;
import org.jivesoftware.util.ParamUtils;
import org.jivesoftware.util.StringUtils;

/**
 * The container uses one instance for all requests: _jspInit once, _jspService for each request
 * (possibly concurrently), and _jspDestroy at teardown. Instance fields therefore hold only shared
 * pools and factories. All per-request data lives in locals and in the page context.
 */
public final class user_002dprivacylists_jsp extends HttpJspBase implements JspSourceDependent, JspSourceImports {

    /**
     * Shared factory that hands out and takes back the per-request PageContext. It also gives
     * access to the application context that holds the expression factory.
     */
    private static final JspFactory pageFactory = JspFactory.getDefaultFactory();
    private static Map<String, Long> dependants;
    /**
     * Package names reported by getPackageImports. LinkedHashSet keeps the insertion order of the
     * four entries added in the static block.
     */
    private static final Set<String> importPackages = new LinkedHashSet<>(6);
    /**
     * Class names reported by getClassImports. The field is final and is filled exactly once in
     * the static block below.
     */
    private static final Set<String> importClasses;
    

    static {
        user_002dprivacylists_jsp.importPackages.add("javax.servlet");
        user_002dprivacylists_jsp.importPackages.add("javax.servlet.http");
        user_002dprivacylists_jsp.importPackages.add("javax.servlet.jsp");
        user_002dprivacylists_jsp.importPackages.add("java.util");
        
        importClasses = new LinkedHashSet<>(10);
        user_002dprivacylists_jsp.importClasses.add("org.jivesoftware.util.ParamUtils");
        user_002dprivacylists_jsp.importClasses.add("org.jivesoftware.util.StringUtils");
        user_002dprivacylists_jsp.importClasses.add("java.net.URLEncoder");
        user_002dprivacylists_jsp.importClasses.add("org.jivesoftware.openfire.privacy.PrivacyListProvider");
        importClasses.add("org.jivesoftware.openfire.privacy.PrivacyList");
        importClasses.add("org.jivesoftware.openfire.privacy.PrivacyListManager");
        importClasses.add("java.nio.charset.StandardCharsets");
    }

    /**
     * There is one handler pool per tag kind, and every helper follows the same pattern: get a
     * handler, configure it, run it, and return it with reuse inside a finally block. That finally
     * block puts the handler back even if the tag throws. All message helpers share
     * messageKeyPool, all c:out helpers share outValuePool, and so on. When an outer handler of
     * the same kind is still checked out, get hands out a separate instance, so the nested choose
     * and forEach tags never share one handler.
     */
    private TagHandlerPool messageKeyPool;
    private TagHandlerPool outValuePool;
    private TagHandlerPool choosePool;
    private TagHandlerPool whenTestPool;
    private TagHandlerPool otherwisePool;
    private TagHandlerPool forEachPool;
    private TagHandlerPool ifTestPool;
    
    /**
     * volatile is what makes the double-checked locking in the two lazy getters correct. Without
     * it, a second thread could see a non-null reference to an object that is not fully built.
     */
    private volatile ExpressionFactory expressionFactory;
    private volatile InstanceManager instanceManager;
    
    public Map<String, Long> getDependants() {
        return user_002dprivacylists_jsp.dependants;
    }

    /**
     * Returns the static set itself, not a copy, so every caller sees the same instance.
     */
    public Set<String> getPackageImports() {
        return user_002dprivacylists_jsp.importPackages;
    }

    public Set<String> getClassImports() {
        return user_002dprivacylists_jsp.importClasses;
    }

    /**
     * Lazily fetches the expression factory with double-checked locking. The unsynchronized first
     * test keeps later calls lock-free, and the second test inside the lock stops two racing
     * threads from both assigning. listsForEach and itemsForEach call this on every render to
     * build their items expressions.
     */
    public ExpressionFactory _jsp_getExpressionFactory() {
        if (expressionFactory == null) {
            synchronized (this) {
                if (expressionFactory == null) {
                    // The factory comes from the JSP application context of this servlet's own
                    // ServletContext, so all pages in the same web application share it.
                    expressionFactory = pageFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
                }
            }
        }

        return expressionFactory;
    }

    /**
     * Same lazy, double-checked pattern as _jsp_getExpressionFactory, applied to the container's
     * instance manager for this servlet's config.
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
     * Creates every pool from this servlet's config. This must finish before the first _jspService
     * call, because every helper calls get on these fields without a null check.
     */
    public void _jspInit() {
        messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        outValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        choosePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        whenTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        otherwisePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        forEachPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        ifTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool and the handlers it still holds. The container calls this once, after the
     * last request, so the pools are never used again afterwards.
     */
    public void _jspDestroy() {
        messageKeyPool.release();
        outValuePool.release();
        choosePool.release();
        whenTestPool.release();
        otherwisePool.release();
        forEachPool.release();
        ifTestPool.release();
    }

    /**
     * Handles one request: checks the method, builds the page context, loads the user's lists,
     * writes the page, and routes any failure to the page's error handling. The page context is
     * always released in the finally block.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws java.io.IOException, ServletException {

        // The method check is skipped for error dispatches, so this page can still render as an
        // error page whatever method the failed request used.
        if (!javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
            final String _jspx_method = request.getMethod();
            // OPTIONS gets only the Allow header and an empty body, with no page rendering.
            if ("OPTIONS".equals(_jspx_method)) {
                response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
                return;
            }
            // Any other method, for example PUT or DELETE, is refused with 405 and the same Allow
            // header, before any page context is created.
            if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
                response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
                response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
                return;
            }
        }

        // All three start as null so the catch block can tell how far setup got. _jspx_out keeps
        // the page's base writer so the error path uses it, not a nested body writer.
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            // The content type is set before the writer is obtained so that the UTF-8 charset
            // applies to everything written below.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is needed, an 8192-character buffer, and
            // auto-flush on. When that buffer fills, output is flushed and the response becomes
            // committed.
            final PageContext pageContext = pageFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Blank lines written ahead of the markup. They only add whitespace to the response.
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write("<!-- Define Administration Bean -->\n");
            {
                // Looks for an existing page-scope bean first and creates and stores one only if
                // none is there. Page scope is new for each request, so this normally creates a
                // fresh WebManager per request.
                org.jivesoftware.util.WebManager webManager = null;
                webManager = (org.jivesoftware.util.WebManager)_jspx_page_context.getAttribute("webManager", PageContext.PAGE_SCOPE);
                if (webManager == null){
                    webManager = new org.jivesoftware.util.WebManager();
                    _jspx_page_context.setAttribute("webManager", webManager, PageContext.PAGE_SCOPE);
                }
                out.write('\n');
                // Binds the bean to this request's page context. It must run before anything else
                // uses webManager.
                webManager.init(pageContext);
                out.write('\n');
                out.write('\n');
 // The request parameter is HTML-escaped once. That escaped value is what goes to the provider and
 // manager lookups below and to the page attributes.
 final String username = StringUtils.escapeHTMLTags(ParamUtils.getParameter(request,"username"));
                // The map goes from list name to a flag saying whether that list is the user's
                // default.
                Map<String, Boolean> privacyListNames = PrivacyListProvider.getInstance().getPrivacyLists(username);
                // Stays the empty string when no entry is flagged. If several entries are flagged,
                // the last one in the map's iteration order wins.
                String defaultListName = "";
                // A HashSet, so the order of the list tables on the page follows hash iteration,
                // not list names or the provider map's order.
                Set<PrivacyList> privacyLists = new HashSet<>();
                for (Map.Entry<String, Boolean> entry : privacyListNames.entrySet()) {
                    String name = entry.getKey();
                    if (entry.getValue()) {
                        defaultListName = name;
                    }
                    // Makes one manager lookup per name. For example, a map of {work=false,
                    // home=true} gives defaultListName "home" and two PrivacyList objects in the
                    // set.
                    privacyLists.add(PrivacyListManager.getInstance().getPrivacyList(username, name));
                }

                // These go into page scope so the EL expressions in the helpers can resolve
                // ${username}, ${defaultListName} and ${privacyLists}. They must be set before the
                // first helper runs.
                _jspx_page_context.setAttribute("username", username);
                _jspx_page_context.setAttribute("defaultListName", defaultListName);
                _jspx_page_context.setAttribute("privacyLists", privacyLists);
                
                out.write("\n\n<html>\n<head>\n<title>");
                // Every helper returns true only when a tag returned SKIP_PAGE. The page then
                // stops writing at once, and the finally block still releases the page context.
                if (titleMessage(_jspx_page_context))
                    return;
                out.write("</title>\n<meta name=\"subPageID\" content=\"user-privacylists\" />\n<meta name=\"extraParams\" content=\"");
                // Adds the username to the page metadata as a URL-encoded UTF-8 query pair. A null
                // username gives "username=", and "a b" gives "username=a+b".
                out.print( "username=" + (username == null ? "" : URLEncoder.encode(username, StandardCharsets.UTF_8)) );
                out.write("\" />\n</head>\n<body>\n    <p>\n        ");
                // Writes the localized explanatory sentence that comes before the bold username.
                if (infoMessage(_jspx_page_context))
                    return;
                out.write("\n        <b>");
                if (usernameOut(_jspx_page_context))
                    return;
                out.write(".</b>\n    </p>\n\n    ");
                // Either a no-lists message or one table per list, depending on whether
                // privacyLists is empty.
                if (listsChoose(_jspx_page_context))
                    return;
                out.write("\n\n</body>\n</html>\n");

            }
        } catch (final Throwable t) {
            // SkipPageException means a tag deliberately ended the page, so it is not treated as
            // an error.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of zero means the writer is unbuffered and there is nothing to
                // flush or discard.
                if (out != null && out.getBufferSize() != 0)
                    try {
                        // Once headers and content are committed they cannot be taken back, so the
                        // rest is flushed. Otherwise the partial page is discarded so the error
                        // output starts clean.
                        if (response.isCommitted()) {
                            out.flush();
                        } else {
                            out.clearBuffer();
                        }
                } catch (final IOException e) {}
                // handlePageException forwards to the configured error page or rethrows. If the
                // page context was never created, the throwable is wrapped in a ServletException
                // instead.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
                else throw new ServletException(t);
            }
        } finally {
            // Runs on every path, including the early returns after SKIP_PAGE, so the factory
            // always gets the page context back.
            pageFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Writes the localized page title looked up by key. Returns true only if the message tag ends
     * the page.
     */
    private boolean titleMessage(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_0 = (MessageTag) messageKeyPool.get(MessageTag.class);
        try {
            _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
            _jspx_th_fmt_message_0.setParent(null);
            _jspx_th_fmt_message_0.setKey("user.privacylists.title");
            _jspx_th_fmt_message_0.doStartTag();
            // SKIP_PAGE from doEndTag is the only case that returns true. Any other result lets
            // the caller keep writing.
            if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            // The handler goes back to the pool even if doStartTag or doEndTag throws, so a failed
            // render does not shrink the pool.
            messageKeyPool.reuse(_jspx_th_fmt_message_0);
        }
        return false;
    }

    /**
     * Writes the localized introductory text shown above the username. It uses the same borrow,
     * run and reuse pattern as titleMessage.
     */
    private boolean infoMessage(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_1 = (MessageTag) messageKeyPool.get(MessageTag.class);
        try {
            _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
            _jspx_th_fmt_message_1.setParent(null);
            _jspx_th_fmt_message_1.setKey("user.privacylists.info");
            _jspx_th_fmt_message_1.doStartTag();
            if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageKeyPool.reuse(_jspx_th_fmt_message_1);
        }
        return false;
    }

    /**
     * Prints the username page attribute through c:out. Escaping is not switched off here, so
     * c:out applies its default XML escaping, and a null value prints nothing.
     */
    private boolean usernameOut(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_0 = (OutTag) outValuePool.get(OutTag.class);
        try {
            _jspx_th_c_out_0.setPageContext(_jspx_page_context);
            _jspx_th_c_out_0.setParent(null);
            // The expression reads the page attribute set in _jspService, not the request
            // parameter directly.
            _jspx_th_c_out_0.setValue(PageContextImpl.proprietaryEvaluate("${username}", Object.class, _jspx_page_context, null));
            _jspx_th_c_out_0.doStartTag();
            if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            outValuePool.reuse(_jspx_th_c_out_0);
        }
        return false;
    }

    /**
     * Opens the outer choose. Only one of its two branches, the empty-lists message or the
     * per-list tables, writes its body.
     */
    private boolean listsChoose(PageContext _jspx_page_context) throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final ChooseTag _jspx_th_c_choose_0 = (ChooseTag) choosePool.get(ChooseTag.class);
        try {
            _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
            _jspx_th_c_choose_0.setParent(null);
            int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
            // ChooseTag always evaluates its body, so the loop below normally runs exactly once.
            if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\n        ");
                    if (emptyListsWhen(_jspx_th_c_choose_0, _jspx_page_context))
                        return true;
                    out.write("\n        ");
                    if (listsOtherwise(_jspx_th_c_choose_0, _jspx_page_context))
                        return true;
                    out.write("\n    ");
                    // A return value of 2 is EVAL_BODY_AGAIN. Any other value ends the loop, which
                    // is what ChooseTag does after its single pass.
                    final int n = _jspx_th_c_choose_0.doAfterBody();
                    if (n != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            choosePool.reuse(_jspx_th_c_choose_0);
        }
        return false;
    }

    /**
     * Shows the no-lists message when the user has no privacy lists.
     */
    private boolean emptyListsWhen(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context) throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final WhenTag _jspx_th_c_when_0 = (WhenTag) whenTestPool.get(WhenTag.class);
        try {
            _jspx_th_c_when_0.setPageContext(_jspx_page_context);
            // The parent must be the enclosing choose: the JSTL when tag looks up that ancestor to
            // check that no earlier branch has already run, and it fails without one.
            _jspx_th_c_when_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_0);
            // The test is true for an empty set. For example, a user with no list names gives an
            // empty privacyLists, so this branch writes the message.
            _jspx_th_c_when_0.setTest((boolean)PageContextImpl.proprietaryEvaluate("${empty privacyLists}", boolean.class, _jspx_page_context, null));
            int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
            if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\n            <p>");
                    if (noListsMessage(_jspx_th_c_when_0, _jspx_page_context))
                        return true;
                    out.write("</p>\n        ");
                    final int n2 = _jspx_th_c_when_0.doAfterBody();
                    if (n2 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            whenTestPool.reuse(_jspx_th_c_when_0);
        }
        return false;
    }

    /**
     * Writes the localized message for a user with no privacy lists, as the child of the when tag.
     */
    private boolean noListsMessage(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_0, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_2 = (MessageTag) messageKeyPool.get(MessageTag.class);
        try {
            _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
            _jspx_th_fmt_message_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_0);
            _jspx_th_fmt_message_2.setKey("user.privacylists.no_lists");
            _jspx_th_fmt_message_2.doStartTag();
            if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageKeyPool.reuse(_jspx_th_fmt_message_2);
        }
        return false;
    }

    /**
     * The otherwise tag writes its body only if no earlier when in the same choose passed. So the
     * tables render exactly when emptyListsWhen did not.
     */
    private boolean listsOtherwise(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context) throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
        try {
            _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
            _jspx_th_c_otherwise_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_0);
            int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
            if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\n            ");
                    if (listsForEach(_jspx_th_c_otherwise_0, _jspx_page_context))
                        return true;
                    out.write("\n        ");
                    final int n3 = _jspx_th_c_otherwise_0.doAfterBody();
                    if (n3 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            otherwisePool.reuse(_jspx_th_c_otherwise_0);
        }
        return false;
    }

    /**
     * Loops over privacyLists and writes one table per list. In each pass the current list is
     * exposed as page attribute privacyList for the nested helpers.
     */
    private boolean listsForEach(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        final ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) forEachPool.get(ForEachTag.class);
        try {
            _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
            _jspx_th_c_forEach_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_0);
            // The items value is resolved through a value expression from the lazily created
            // factory. The quoted text in the first argument is only a label used in evaluation
            // error messages.
            _jspx_th_c_forEach_0.setItems(new org.apache.jasper.el.JspValueExpression("/user-privacylists.jsp(74,12) '${privacyLists}'", this._jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${privacyLists}", java.lang.Object.class)).getValue(_jspx_page_context.getELContext()));
            // The name under which each element is exposed. Child helpers refer to it as
            // ${privacyList...}.
            _jspx_th_c_forEach_0.setVar("privacyList");
            // Counts body writers pushed inside this loop so the catch block can pop exactly that
            // many and restore the enclosing writer.
            final int[] _jspx_push_body_count_c_forEach_0 = { 0 };
            try {
                int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
                if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
                    do {
                        // Table header for one list: an empty corner cell, then the list name and,
                        // for the default list, the default marker across three columns.
                        out.write("\n                <div class=\"jive-table\">\n                    <table>\n                        <thead>\n                            <tr>\n                                <th>&nbsp;</th>\n                                <th colspan=\"3\">");
                        if (listNameOut(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                            return true;
                        out.write(' ');
                        if (defaultListIf(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                            return true;
                        out.write("</th>\n                            </tr>\n                        </thead>\n                        <tbody>\n                            ");
                        if (itemsChoose(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                            return true;
                        out.write("\n                        </tbody>\n                    </table>\n                </div>\n\n                <br/>\n            ");
                        // The loop repeats while ForEachTag returns 2 (EVAL_BODY_AGAIN). With two
                        // lists, the first call returns 2 and the second returns another value, so
                        // two tables are written.
                        final int n4 = _jspx_th_c_forEach_0.doAfterBody();
                        if (n4 != 2) {
                            break;
                        }
                    } while (true);
                }
                if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
                    return true;
                }
            } catch (Throwable t) {
                // Pops any pushed body writers first, then gives the throwable to the tag's
                // doCatch, which handles or rethrows it.
                while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                out = _jspx_page_context.popBody();
                _jspx_th_c_forEach_0.doCatch(t);
            } finally {
                // doFinally lets the tag undo its per-iteration state, such as the exposed loop
                // variable, before the handler goes back to the pool.
                _jspx_th_c_forEach_0.doFinally();
            }
        } finally {
            forEachPool.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Prints the current list's name through c:out, using the privacyList variable exposed by
     * listsForEach.
     */
    private boolean listNameOut(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_2 = (OutTag) outValuePool.get(OutTag.class);
        try {
            _jspx_th_c_out_2.setPageContext(_jspx_page_context);
            _jspx_th_c_out_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
            _jspx_th_c_out_2.setValue(PageContextImpl.proprietaryEvaluate("${privacyList.name}", Object.class, _jspx_page_context, null));
            _jspx_th_c_out_2.doStartTag();
            if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            outValuePool.reuse(_jspx_th_c_out_2);
        }
        return false;
    }

    /**
     * Adds the default-list marker after the name only for the list whose name equals
     * defaultListName.
     */
    private boolean defaultListIf(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        _jspx_page_context.getOut();
        final IfTag _jspx_th_c_if_0 = (IfTag) ifTestPool.get(IfTag.class);
        try {
            _jspx_th_c_if_0.setPageContext(_jspx_page_context);
            _jspx_th_c_if_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
            // For example, with defaultListName "home", the test is true for the "home" table and
            // false for "work". When nothing was flagged as default, defaultListName stays empty
            // and no list with a non-empty name gets the marker.
            _jspx_th_c_if_0.setTest((boolean)PageContextImpl.proprietaryEvaluate("${privacyList.name eq defaultListName}", boolean.class, _jspx_page_context, null));
            int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
            if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
                do {
                    if (defaultListMessage(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    final int n = _jspx_th_c_if_0.doAfterBody();
                    if (n != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            ifTestPool.reuse(_jspx_th_c_if_0);
        }
        return false;
    }

    /**
     * Writes the localized default-list marker inside the if tag.
     */
    private boolean defaultListMessage(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_if_0) throws Throwable {
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_3 = (MessageTag) messageKeyPool.get(MessageTag.class);
        try {
            _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
            _jspx_th_fmt_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_0);
            _jspx_th_fmt_message_3.setKey("user.privacylist.is_default_list");
            _jspx_th_fmt_message_3.doStartTag();
            if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageKeyPool.reuse(_jspx_th_fmt_message_3);
        }
        return false;
    }

    /**
     * Per-list choose: either a no-items message or one row per item.
     */
    private boolean itemsChoose(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final ChooseTag _jspx_th_c_choose_1 = (ChooseTag) choosePool.get(ChooseTag.class);
        try {
            _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
            _jspx_th_c_choose_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
            int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
            if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                                ");
                    if (noItemsWhen(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n                                ");
                    if (itemsOtherwise(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n                            ");
                    final int n5 = _jspx_th_c_choose_1.doAfterBody();
                    if (n5 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            choosePool.reuse(_jspx_th_c_choose_1);
        }
        return false;
    }

    /**
     * Passes when the current list's item collection is empty or null. In that case the table body
     * holds only the no-items message.
     */
    private boolean noItemsWhen(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final WhenTag _jspx_th_c_when_1 = (WhenTag) whenTestPool.get(WhenTag.class);
        try {
            _jspx_th_c_when_1.setPageContext(_jspx_page_context);
            _jspx_th_c_when_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_1);
            _jspx_th_c_when_1.setTest((boolean)PageContextImpl.proprietaryEvaluate("${empty privacyList.items}", boolean.class, _jspx_page_context, null));
            int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
            if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                                    ");
                    if (noItemsMessage(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n                                ");
                    final int n6 = _jspx_th_c_when_1.doAfterBody();
                    if (n6 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            whenTestPool.reuse(_jspx_th_c_when_1);
        }
        return false;
    }

    /**
     * Writes the localized message for a list that has no items.
     */
    private boolean noItemsMessage(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_when_1) throws Throwable {
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_4 = (MessageTag) messageKeyPool.get(MessageTag.class);
        try {
            _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
            _jspx_th_fmt_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_1);
            _jspx_th_fmt_message_4.setKey("user.privacylists.no_items_on_list");
            _jspx_th_fmt_message_4.doStartTag();
            if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageKeyPool.reuse(_jspx_th_fmt_message_4);
        }
        return false;
    }

    /**
     * Renders the item rows when noItemsWhen did not pass for the same list.
     */
    private boolean itemsOtherwise(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
        try {
            _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
            _jspx_th_c_otherwise_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_1);
            int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
            if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                                    ");
                    if (itemsForEach(_jspx_th_c_otherwise_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n                                ");
                    final int n7 = _jspx_th_c_otherwise_1.doAfterBody();
                    if (n7 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            otherwisePool.reuse(_jspx_th_c_otherwise_1);
        }
        return false;
    }

    /**
     * Loops over the current list's items and writes one four-cell row each. In each pass the
     * current element is exposed as page attribute item.
     */
    private boolean itemsForEach(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        final ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) forEachPool.get(ForEachTag.class);
        try {
            _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
            _jspx_th_c_forEach_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_1);
            // Resolved again on each outer pass, so each table reads the items of the list that
            // listsForEach is visiting at that moment.
            _jspx_th_c_forEach_1.setItems(new org.apache.jasper.el.JspValueExpression("/user-privacylists.jsp(89,36) '${privacyList.items}'", this._jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${privacyList.items}", java.lang.Object.class)).getValue(_jspx_page_context.getELContext()));
            _jspx_th_c_forEach_1.setVar("item");
            // A separate counter for this inner loop, so its catch block pops only the writers
            // pushed here and never those of the outer loop.
            final int[] _jspx_push_body_count_c_forEach_2 = { 0 };
            try {
                int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
                if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
                    do {
                        // Cell order in each row: item order, allow or deny label, item type, then
                        // the value that the item matches.
                        out.write("\n                                        <tr>\n                                            <td  style=\"width: 1%; vertical-align: top\">");
                        if (itemOrderOut(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                            return true;
                        out.write("</td>\n                                            <td style=\"width: 1%\">");
                        if (itemTypeChoose(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                            return true;
                        out.write("</td>\n                                            <td style=\"width: 1%\">");
                        if (itemTypeOut(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                            return true;
                        out.write("</td>\n                                            <td>");
                        if (itemDetailChoose(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                            return true;
                        out.write("</td>\n                                        </tr>\n                                    ");
                        final int n8 = _jspx_th_c_forEach_1.doAfterBody();
                        if (n8 != 2) {
                            break;
                        }
                    } while (true);
                }
                // doEndTag runs once after the last item. SKIP_PAGE ends the page the same way as
                // in the outer loop.
                if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE) {
                    return true;
                }
            } catch (Throwable t) {
                while (_jspx_push_body_count_c_forEach_2[0]-- > 0)
                out = _jspx_page_context.popBody();
                _jspx_th_c_forEach_1.doCatch(t);
            } finally {
                _jspx_th_c_forEach_1.doFinally();
            }
        } finally {
            forEachPool.reuse(_jspx_th_c_forEach_1);
        }
        return false;
    }

    /**
     * Prints the item's order value in the narrow first cell.
     */
    private boolean itemOrderOut(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_4 = (OutTag) outValuePool.get(OutTag.class);
        try {
            _jspx_th_c_out_4.setPageContext(_jspx_page_context);
            _jspx_th_c_out_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
            _jspx_th_c_out_4.setValue(PageContextImpl.proprietaryEvaluate("${item.order}", Object.class, _jspx_page_context, null));
            _jspx_th_c_out_4.doStartTag();
            if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            outValuePool.reuse(_jspx_th_c_out_4);
        }
        return false;
    }

    /**
     * Chooses the action label for the second cell: the allow message when item.allow is true,
     * otherwise the deny message. Exactly one of the two is written for each item.
     */
    private boolean itemTypeChoose(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final ChooseTag _jspx_th_c_choose_2 = (ChooseTag) choosePool.get(ChooseTag.class);
        try {
            _jspx_th_c_choose_2.setPageContext(_jspx_page_context);
            _jspx_th_c_choose_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
            int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
            if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
                do {
                    // The when branch is tried first, and the otherwise branch writes only if it
                    // did not pass.
                    if (allowWhen(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    if (denyOtherwise(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    final int n9 = _jspx_th_c_choose_2.doAfterBody();
                    if (n9 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            choosePool.reuse(_jspx_th_c_choose_2);
        }
        return false;
    }

    /**
     * Passes when item.allow evaluates to true, and then writes the allow label.
     */
    private boolean allowWhen(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final WhenTag _jspx_th_c_when_2 = (WhenTag) whenTestPool.get(WhenTag.class);
        try {
            _jspx_th_c_when_2.setPageContext(_jspx_page_context);
            _jspx_th_c_when_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_2);
            _jspx_th_c_when_2.setTest((boolean)PageContextImpl.proprietaryEvaluate("${item.allow}", boolean.class, _jspx_page_context, null));
            int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
            if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
                do {
                    if (allowMessage(_jspx_th_c_when_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    final int n10 = _jspx_th_c_when_2.doAfterBody();
                    if (n10 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            whenTestPool.reuse(_jspx_th_c_when_2);
        }
        return false;
    }

    /**
     * Writes the localized allow label for the current item.
     */
    private boolean allowMessage(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_5 = (MessageTag) messageKeyPool.get(MessageTag.class);
        try {
            _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
            _jspx_th_fmt_message_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_2);
            _jspx_th_fmt_message_5.setKey("user.privacylist.allow");
            _jspx_th_fmt_message_5.doStartTag();
            if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageKeyPool.reuse(_jspx_th_fmt_message_5);
        }
        return false;
    }

    /**
     * Runs for every item whose allow test was false, and writes the deny label.
     */
    private boolean denyOtherwise(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
        try {
            _jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
            _jspx_th_c_otherwise_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_2);
            int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
            if (_jspx_eval_c_otherwise_2 != Tag.SKIP_BODY) {
                do {
                    if (denyMessage(_jspx_th_c_otherwise_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    final int n11 = _jspx_th_c_otherwise_2.doAfterBody();
                    if (n11 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_otherwise_2.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            otherwisePool.reuse(_jspx_th_c_otherwise_2);
        }
        return false;
    }

    /**
     * Writes the localized deny label for the current item.
     */
    private boolean denyMessage(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_6 = (MessageTag) messageKeyPool.get(MessageTag.class);
        try {
            _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
            _jspx_th_fmt_message_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_2);
            _jspx_th_fmt_message_6.setKey("user.privacylist.deny");
            _jspx_th_fmt_message_6.doStartTag();
            if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            messageKeyPool.reuse(_jspx_th_fmt_message_6);
        }
        return false;
    }

    /**
     * Prints the item's type value in the third cell through c:out.
     */
    private boolean itemTypeOut(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_5 = (OutTag) outValuePool.get(OutTag.class);
        try {
            _jspx_th_c_out_5.setPageContext(_jspx_page_context);
            _jspx_th_c_out_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
            _jspx_th_c_out_5.setValue(PageContextImpl.proprietaryEvaluate("${item.type}", Object.class, _jspx_page_context, null));
            _jspx_th_c_out_5.doStartTag();
            if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            outValuePool.reuse(_jspx_th_c_out_5);
        }
        return false;
    }

    /**
     * Chooses what the last cell shows from the item type: the JID, the group, or the subscription
     * value. There is no otherwise branch, so an item whose type matches none of the three gets an
     * empty cell.
     */
    private boolean itemDetailChoose(javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        final JspWriter out = _jspx_page_context.getOut();
        final ChooseTag _jspx_th_c_choose_3 = (ChooseTag) choosePool.get(ChooseTag.class);
        try {
            _jspx_th_c_choose_3.setPageContext(_jspx_page_context);
            _jspx_th_c_choose_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
            int _jspx_eval_c_choose_3 = _jspx_th_c_choose_3.doStartTag();
            if (_jspx_eval_c_choose_3 != Tag.SKIP_BODY) {
                do {
                    out.write("\n                                                ");
                    // The three when branches are tried in order, and the choose lets at most the
                    // first passing one write.
                    if (jidWhen(_jspx_th_c_choose_3, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    out.write("\n                                                ");
                    if (groupWhen(_jspx_th_c_choose_3, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    out.write("\n                                                ");
                    if (subscriptionWhen(_jspx_th_c_choose_3, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    out.write("\n                                            ");
                    final int n12 = _jspx_th_c_choose_3.doAfterBody();
                    if (n12 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_choose_3.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            choosePool.reuse(_jspx_th_c_choose_3);
        }
        return false;
    }

    /**
     * Passes when the item's type equals 'jid', and then prints the item's JID.
     */
    private boolean jidWhen(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final WhenTag _jspx_th_c_when_3 = (WhenTag) whenTestPool.get(WhenTag.class);
        try {
            _jspx_th_c_when_3.setPageContext(_jspx_page_context);
            _jspx_th_c_when_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_3);
            _jspx_th_c_when_3.setTest((boolean)PageContextImpl.proprietaryEvaluate("${item.type eq 'jid'}", boolean.class, _jspx_page_context, null));
            int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
            if (_jspx_eval_c_when_3 != Tag.SKIP_BODY) {
                do {
                    if (jidOut(_jspx_th_c_when_3, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    final int n = _jspx_th_c_when_3.doAfterBody();
                    if (n != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            whenTestPool.reuse(_jspx_th_c_when_3);
        }
        return false;
    }

    /**
     * Prints item.JID through c:out for a JID-typed item.
     */
    private boolean jidOut(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_6 = (OutTag) outValuePool.get(OutTag.class);
        try {
            _jspx_th_c_out_6.setPageContext(_jspx_page_context);
            _jspx_th_c_out_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_3);
            _jspx_th_c_out_6.setValue(PageContextImpl.proprietaryEvaluate("${item.JID}", Object.class, _jspx_page_context, null));
            _jspx_th_c_out_6.doStartTag();
            if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            outValuePool.reuse(_jspx_th_c_out_6);
        }
        return false;
    }

    /**
     * Passes when the item's type equals 'group', and then prints the group value.
     */
    private boolean groupWhen(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final WhenTag _jspx_th_c_when_4 = (WhenTag) whenTestPool.get(WhenTag.class);
        try {
            _jspx_th_c_when_4.setPageContext(_jspx_page_context);
            _jspx_th_c_when_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_3);
            _jspx_th_c_when_4.setTest((boolean)PageContextImpl.proprietaryEvaluate("${item.type eq 'group'}", boolean.class, _jspx_page_context, null));
            int _jspx_eval_c_when_4 = _jspx_th_c_when_4.doStartTag();
            if (_jspx_eval_c_when_4 != Tag.SKIP_BODY) {
                do {
                    if (groupOut(_jspx_th_c_when_4, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    final int n13 = _jspx_th_c_when_4.doAfterBody();
                    if (n13 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_when_4.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            whenTestPool.reuse(_jspx_th_c_when_4);
        }
        return false;
    }

    /**
     * Prints item.group through c:out for a group-typed item.
     */
    private boolean groupOut(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_7 = (OutTag) outValuePool.get(OutTag.class);
        try {
            _jspx_th_c_out_7.setPageContext(_jspx_page_context);
            _jspx_th_c_out_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_4);
            _jspx_th_c_out_7.setValue(PageContextImpl.proprietaryEvaluate("${item.group}", Object.class, _jspx_page_context, null));
            _jspx_th_c_out_7.doStartTag();
            if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            outValuePool.reuse(_jspx_th_c_out_7);
        }
        return false;
    }

    /**
     * Passes when the item's type equals 'subscription', and then prints the subscription value.
     */
    private boolean subscriptionWhen(javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final WhenTag _jspx_th_c_when_5 = (WhenTag) whenTestPool.get(WhenTag.class);
        try {
            _jspx_th_c_when_5.setPageContext(_jspx_page_context);
            _jspx_th_c_when_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_choose_3);
            _jspx_th_c_when_5.setTest((boolean)PageContextImpl.proprietaryEvaluate("${item.type eq 'subscription'}", boolean.class, _jspx_page_context, null));
            int _jspx_eval_c_when_5 = _jspx_th_c_when_5.doStartTag();
            if (_jspx_eval_c_when_5 != Tag.SKIP_BODY) {
                do {
                    if (subscriptionOut(_jspx_th_c_when_5, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
                        return true;
                    final int n14 = _jspx_th_c_when_5.doAfterBody();
                    if (n14 != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_when_5.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            whenTestPool.reuse(_jspx_th_c_when_5);
        }
        return false;
    }

    /**
     * Prints item.subscription through c:out for a subscription-typed item, and returns true only
     * if the tag ends the page.
     */
    private boolean subscriptionOut(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_8 = (OutTag) outValuePool.get(OutTag.class);
        try {
            _jspx_th_c_out_8.setPageContext(_jspx_page_context);
            _jspx_th_c_out_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_5);
            _jspx_th_c_out_8.setValue(PageContextImpl.proprietaryEvaluate("${item.subscription}", Object.class, _jspx_page_context, null));
            _jspx_th_c_out_8.doStartTag();
            if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
        } finally {
            outValuePool.reuse(_jspx_th_c_out_8);
        }
        return false;
    }

}
