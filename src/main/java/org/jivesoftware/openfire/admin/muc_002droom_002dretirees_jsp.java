/*
 * Renders an admin page that lists, one page at a time, the retired room names of one multi-user
 * chat service, and deletes a single retiree on request. _jspService runs first: it filters the
 * HTTP method, reads and checks the paging parameters, compares the CSRF cookie with the submitted
 * token before any delete, issues a fresh token, chooses the service, and loads the count and one
 * page of retirees into request attributes. The HTML is then written top to bottom, and each
 * dynamic piece goes to a private helper that borrows a pooled JSTL tag handler, evaluates an EL
 * expression against those request attributes, and returns the handler. A helper returns true when
 * its tag asks to skip the rest of the page, and every caller then returns at once. The tag pools
 * are built in _jspInit and released in _jspDestroy, so they must exist before any request is
 * served.
 */
package org.jivesoftware.openfire.admin;

import java.io.IOException;
import java.io.Writer;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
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
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.meta.admin.admin.infoBox_tagx;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.apache.taglibs.standard.tag.rt.fmt.FormatDateTag;
import org.apache.taglibs.standard.tag.rt.fmt.FormatNumberTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;
import org.jivesoftware.openfire.muc.MUCRoomRetiree;
import org.jivesoftware.openfire.muc.MultiUserChatService;
import org.jivesoftware.util.CookieUtils;
import org.jivesoftware.util.ParamUtils;
import org.jivesoftware.util.StringUtils;
import org.jivesoftware.util.WebManager;

/**
 * Servlet class for the page: HttpJspBase sends each request to _jspService, and the two
 * interfaces let the container read the tag-file dependency map and the import sets declared
 * below.
 */
public final class muc_002droom_002dretirees_jsp extends HttpJspBase
    implements JspSourceDependent,
                 JspSourceImports
{

      /**
       * Shared factory that hands out and takes back the per-request PageContext in _jspService,
       * and that _jsp_getExpressionFactory asks for the application's EL expression factory.
       */
      private static final JspFactory _jspxFactory =
              JspFactory.getDefaultFactory();

  /**
   * Maps the path of the infoBox tag file to a long value recorded for it; getDependants returns
   * this map so the container can detect a change to that tag file.
   */
  private static Map<String,Long> _jspx_dependants;

  static {
    // Initial capacity 1 because only one dependency, the infoBox tag file, is recorded.
    _jspx_dependants = new LinkedHashMap<String, Long>(1);
    _jspx_dependants.put("/WEB-INF/classes/META-INF/tags/admin/infoBox.tagx", Long.valueOf(1787837182941L));
  }

  /**
   * Package imports that the expression language may use to resolve unqualified class names;
   * filled once in the static block below and returned by getPackageImports.
   */
  private static final Set<String> _jspx_imports_packages;

  /**
   * Single-class imports for the same purpose, returned by getClassImports; both sets are built
   * once when the class loads and are shared by every request.
   */
  private static final Set<String> _jspx_imports_classes;

  static {
    // LinkedHashSet keeps insertion order, so the getters report the imports in the order they are
    // added here.
    _jspx_imports_packages = new LinkedHashSet<String>(6);
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("org.jivesoftware.util");
    _jspx_imports_classes = new LinkedHashSet<String>(8);
    _jspx_imports_classes.add("org.jivesoftware.openfire.muc.MultiUserChatService");
    _jspx_imports_classes.add("java.net.URLEncoder");
    _jspx_imports_classes.add("java.util.Collection");
    _jspx_imports_classes.add("java.util.ArrayList");
    _jspx_imports_classes.add("org.jivesoftware.openfire.muc.MUCRoomRetiree");
    _jspx_imports_classes.add("java.nio.charset.StandardCharsets");
  }

  /**
   * Filled lazily by the double-checked getters below; volatile makes a value written inside the
   * synchronized block visible to threads that read the field without taking the lock.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared static map itself, not a copy, so a caller that changed it would change
   * what every later call sees.
   */
  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  public Set<String> getPackageImports() {
    return _jspx_imports_packages;
  }

  public Set<String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Double-checked lazy lookup: the first null test avoids locking on every call, and the second
   * test inside the lock stops two threads that both saw null from each fetching and storing a
   * factory. The forEach and set helpers call this each time they build a value expression.
   */
  public ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Same double-checked pattern for the instance manager, which the infoBox helper uses to prepare
   * each new tag instance and to destroy it after use.
   */
  public InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Each pool holds reusable handlers for one tag with one set of attributes, and several helpers
   * share a pool: every fmt:message helper draws from this one, and the service and preset loops
   * both draw from _jspx_tagPool_c_forEach_var_items. Helpers call get to borrow a handler and
   * reuse to hand it back.
   */
  private TagHandlerPool _jspx_tagPool_fmt_message_key;
  private TagHandlerPool _jspx_tagPool_c_out_value;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_fmt_formatNumber_value;
  private TagHandlerPool _jspx_tagPool_c_forEach_var_items;
  private TagHandlerPool _jspx_tagPool_c_set_var_value;
  private TagHandlerPool _jspx_tagPool_c_forEach_var_end_begin_varStatus;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_when_test;
  private TagHandlerPool _jspx_tagPool_c_otherwise;
  private TagHandlerPool _jspx_tagPool_c_forEach_var_varStatus_items;
  private TagHandlerPool _jspx_tagPool_fmt_formatDate_value_pattern;

  /**
   * Builds every pool from the servlet config; the pool fields stay null until this runs, so a
   * helper called earlier would fail with a NullPointerException on get.
   */
  public void _jspInit() {
    _jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_formatNumber_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_end_begin_varStatus = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_varStatus_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_formatDate_value_pattern = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by every pool when the servlet is taken out of service; the fields
   * are not cleared or rebuilt, so no request is expected after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_c_out_value.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_fmt_formatNumber_value.release();
    _jspx_tagPool_c_forEach_var_items.release();
    _jspx_tagPool_c_set_var_value.release();
    _jspx_tagPool_c_forEach_var_end_begin_varStatus.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_c_forEach_var_varStatus_items.release();
    _jspx_tagPool_fmt_formatDate_value_pattern.release();
  }

  /**
   * Handles one request in a fixed order: method filter, page context setup, parameter reading,
   * CSRF-guarded delete with redirect, token renewal, service choice, data loading, then HTML
   * output through the tag helpers. Each redirect returns before any HTML is written, and the
   * finally block releases the page context on every path.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

    // Error dispatches skip the method filter so an error page can render whatever method caused
    // the error.
    if (!DispatcherType.ERROR.equals(request.getDispatcherType())) {
      final String _jspx_method = request.getMethod();
      // OPTIONS is answered with only the Allow header and no body, before a page context or
      // session is created.
      if ("OPTIONS".equals(_jspx_method)) {
        response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
        return;
      }
      // Any other method, for example PUT or DELETE, gets 405 with the same Allow header; GET,
      // POST and HEAD all continue to the same rendering code.
      if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
        response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
        return;
      }
    }

    final PageContext pageContext;
    HttpSession session = null;
    final ServletContext application;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type and charset are set before the page context and its writer are created,
      // so the writer encodes the page as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required and created if absent, an
      // 8192-character output buffer, and auto-flush on. Because output is buffered, the few
      // newlines written before the redirect decisions do not commit the response, so sendRedirect
      // can still be called below.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      // The returned config is not kept; only the context, session and writer are used from here
      // on.
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the original writer so the catch block can flush or clear it even if out
      // is reassigned.
      _jspx_out = out;
      // These newlines are whitespace between page directives; they sit in the 8192-character
      // buffer and do not commit the response.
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

    WebManager webManager = null;
    // The WebManager is taken from page scope if one is already stored there, otherwise created
    // and stored; page scope belongs to this page context, which is released at the end of the
    // request.
    webManager = (WebManager)_jspx_page_context.getAttribute("webManager", PageContext.PAGE_SCOPE);
    if (webManager == null){
      webManager = new WebManager();
      _jspx_page_context.setAttribute("webManager", webManager, PageContext.PAGE_SCOPE);
    }
    out.write('\n');
    out.write('\n');

    // Get parameters
    final int[] RANGE_PRESETS = new int[] { 25, 50, 75, 100, 500, 1000 };
    // init is called before any other WebManager call below, giving it the request, response,
    // session, application and writer it works with.
    webManager.init(request, response, session, application, out);
    // mucname may be null; a missing or unknown name falls back to the first visible service
    // further down.
    String mucname = ParamUtils.getParameter(request, "mucname");
    // start defaults to 0 and is used as given, both as the fetch offset and to derive curPage;
    // for example start=250 with range 100 gives curPage 3 because integer division drops the
    // remainder.
    int start = ParamUtils.getIntParameter(request, "start", 0);
    // The default range is the stored per-page preference under "retirees-summary", or 100 if none
    // is stored; whichever source supplies it, the value passes through the preset check below.
    int range = ParamUtils.getIntParameter(request, "range", webManager.getRowsPerPage("retirees-summary", 100));
    // delete is false when the parameter is absent; only a value ParamUtils reads as true arms the
    // delete branch.
    boolean delete = ParamUtils.getBooleanParameter(request, "delete");

    // The cookie and the request parameter are both read now, before the token is replaced further
    // down, so the comparison uses the token issued with the page the user clicked from.
    final Cookie csrfCookie = CookieUtils.getCookie(request, "csrf");
    String csrfParam = ParamUtils.getParameter(request, "csrf");

    // verify valid range setting
    boolean validRange = false;
    // Linear scan of the six presets; range=30 matches none and becomes 100, while range=500 is
    // kept. This also guarantees range is never zero, so the divisions that derive numPages and
    // curPage cannot divide by zero.
    for (int preset : RANGE_PRESETS) {
      if (preset == range) {
        validRange = true;
        break;
      }
    }
    // Runs only when no preset matched; the break above stops the scan at the first match.
    if (!validRange) {
      range = 100;
    }

    // ignore a delete request without a matching CSRF token
    if (delete && (csrfCookie == null || csrfParam == null || !csrfCookie.getValue().equals(csrfParam))) {

      // A missing cookie, a missing parameter, or a value mismatch turns the request into a plain
      // list view; no error is shown and the page renders as usual.
      delete = false;
    }

    // handle a delete action if one was submitted.
    if (delete) {
      // Both the service name and the retiree name must be present; if either is missing, nothing
      // is deleted and the request goes on to render the list.
      final String serviceName = ParamUtils.getParameter(request, "service");
      final String retireeName = ParamUtils.getParameter(request, "name");
      if (serviceName != null && retireeName != null) {
        // The service name comes straight from the request parameter, not from the service chosen
        // further down for display.
        webManager.getMultiUserChatManager().deleteRetiree(serviceName, retireeName);
        // Redirect to the original URL without the action/key URL parameters.
        response.sendRedirect("muc-room-retirees.jsp?mucname=" + URLEncoder.encode(serviceName, StandardCharsets.UTF_8) + "&deletesuccess=true");
        // Returning right after the redirect stops the page from rendering into a committed
        // response and skips issuing a new token for this request.
        return;
      }
    }

    // A new CSRF token is generated after the page processes potential CSRF form submissions.
    csrfParam = StringUtils.randomString(15);
    // The same token is stored below as the csrf request attribute and written into each delete
    // link, so the next click sends a value equal to this cookie. Every view replaces the cookie,
    // so a delete link copied from an older view fails the check once a newer view has loaded.
    CookieUtils.setCookie(request, response, "csrf", csrfParam, -1);

    // The preference is saved only when the request names a range explicitly, so plain page loads
    // never overwrite it; the value saved is the checked one, so range=30 stores 100.
    if (request.getParameter("range") != null) {
      webManager.setRowsPerPage("retirees-summary", range);
    }

    MultiUserChatService mucService = null;
    // A missing or unregistered name selects the first service, in the order
    // getMultiUserChatServices returns them, whose isHidden is false. A registered name is used as
    // given even if that service is hidden.
    if (mucname == null || !webManager.getMultiUserChatManager().isServiceRegistered(mucname)) {
      for (MultiUserChatService service : webManager.getMultiUserChatManager().getMultiUserChatServices())
      {
        if (!service.isHidden()) {
          mucService = service;
          break;
        }
      }
    } else {
      mucService = webManager.getMultiUserChatManager().getMultiUserChatService(mucname);
    }

    // Reached when no visible service exists or the named lookup gave null; the user is sent to
    // the service summary instead of an empty list.
    if (mucService == null) {
      response.sendRedirect("muc-service-summary.jsp");
      return;
    }

    // The count covers the whole service, independent of start and range. Example: 230 retirees at
    // range 100 gives numPages = ceil(2.3) = 3 and start=200 gives curPage 3; a count of 0 gives
    // numPages 0, so every pager block, which needs numPages > 1, stays hidden.
    int retireeCount = webManager.getMultiUserChatManager().getRetireeCount(mucService.getServiceName());

    // Figure out the number of pages.
    int numPages = (int)Math.ceil((double)retireeCount / range);
    // Current page, counted from 1.
    int curPage = (start / range) + 1;

    // Builds the list of visible services for the service selector; it is separate from the
    // fallback loop above, which stops at the first match, and the selector appears only when this
    // list holds more than one service.
    Collection<MultiUserChatService> mucServices = new ArrayList<>();
    for (MultiUserChatService service : webManager.getMultiUserChatManager().getMultiUserChatServices())
    {
      if (!service.isHidden()) {
        mucServices.add(service);
      }
    }

    // Asks for at most range retirees starting at offset start; with start 200, range 100 and 230
    // in total, at most 30 remain from that offset.
    Collection<MUCRoomRetiree> retirees = webManager.getMultiUserChatManager().getRetirees(mucService.getServiceName(), start, range);

    // The EL expressions in the helper methods find these values by attribute name, so the names
    // must match those expressions exactly, for example ${retireeCount} and ${rangePresets}. The
    // int values are boxed to Integer when stored.
    request.setAttribute("mucService", mucService);
    request.setAttribute("mucServices", mucServices);
    request.setAttribute("retireeCount", retireeCount);
    request.setAttribute("numPages", numPages);
    request.setAttribute("curPage", curPage);
    request.setAttribute("start", start);
    request.setAttribute("range", range);
    request.setAttribute("rangePresets", RANGE_PRESETS);
    request.setAttribute("retirees", retirees);
    // Holds the freshly generated token, because csrfParam was reassigned above; the submitted
    // value is no longer used after the check.
    request.setAttribute("csrf", csrfParam);

      // Output starts here; each helper call that returns true means a tag asked to skip the rest
      // of the page, so _jspService returns at once and writes nothing more.
      out.write("\n\n<html>\n<head>\n    <title>");
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      out.write("</title>\n    <meta name=\"pageID\" content=\"muc-room-retirees\"/>\n</head>\n<body>\n\n<p>\n    ");
      if (_jspx_meth_fmt_message_1(_jspx_page_context))
        return;
      out.write("\n    <a href=\"muc-service-edit-form.jsp?mucname=");
      // The EL result is coerced to String and URL-encoded as UTF-8, so a service name with spaces
      // or reserved characters stays one query parameter in the edit link.
      out.write(URLEncoder.encode((String) PageContextImpl.proprietaryEvaluate("${mucService.serviceName}", String.class, _jspx_page_context, null), StandardCharsets.UTF_8));
      out.write('"');
      out.write('>');
      // The link text is the service domain, written through c:out, which escapes XML special
      // characters.
      if (_jspx_meth_c_out_0(_jspx_page_context))
        return;
      out.write("</a>\n    ");
      if (_jspx_meth_fmt_message_2(_jspx_page_context))
        return;
      out.write("\n</p>\n\n");
      // The success banner appears only on the request that follows a delete, because the delete
      // branch redirects with deletesuccess=true.
      if (_jspx_meth_c_if_0(_jspx_page_context))
        return;
      out.write("\n\n<p>\n    ");
      if (_jspx_meth_fmt_message_3(_jspx_page_context))
        return;
      out.write(":\n    <b>");
      // Writes the total retiree count for the whole service, formatted as a number by
      // fmt:formatNumber.
      if (_jspx_meth_fmt_formatNumber_0(_jspx_page_context))
        return;
      out.write("</b>\n\n    ");
      // Four optional parts follow in this order: the shown row range, the sort note, the service
      // selector, and the rows-per-page selector.
      if (_jspx_meth_c_if_1(_jspx_page_context))
        return;
      out.write("\n\n    ");
      if (_jspx_meth_c_if_2(_jspx_page_context))
        return;
      out.write("\n\n    ");
      if (_jspx_meth_c_if_3(_jspx_page_context))
        return;
      out.write("\n\n    ");
      if (_jspx_meth_c_if_4(_jspx_page_context))
        return;
      out.write("\n</p>\n\n");
      // Top pager; _jspx_meth_c_if_25 repeats the same pager below the table.
      if (_jspx_meth_c_if_5(_jspx_page_context))
        return;
      // The header has six columns: an unlabeled row-number column and five labeled ones, matching
      // the colspan of the empty-list row.
      out.write("\n\n<div class=\"jive-table\">\n    <table>\n        <thead>\n        <tr>\n            <th>&nbsp;</th>\n            <th nowrap>");
      if (_jspx_meth_fmt_message_4(_jspx_page_context))
        return;
      out.write("</th>\n            <th nowrap>");
      if (_jspx_meth_fmt_message_5(_jspx_page_context))
        return;
      out.write("</th>\n            <th nowrap>");
      if (_jspx_meth_fmt_message_6(_jspx_page_context))
        return;
      out.write("</th>\n            <th nowrap>");
      if (_jspx_meth_fmt_message_7(_jspx_page_context))
        return;
      out.write("</th>\n            <th nowrap>");
      if (_jspx_meth_fmt_message_8(_jspx_page_context))
        return;
      out.write("</th>\n        </tr>\n        </thead>\n        <tbody>\n        ");
      // Table body: either one message row when the page holds no retirees, or one row per
      // retiree.
      if (_jspx_meth_c_choose_0(_jspx_page_context))
        return;
      out.write("\n        </tbody>\n    </table>\n</div>\n\n");
      if (_jspx_meth_c_if_25(_jspx_page_context))
        return;
      out.write("\n\n</body>\n</html>\n");
    } catch (Throwable t) {
      // A SkipPageException means a tag ended the page on purpose, so it is swallowed. For any
      // other throwable the buffer is flushed if the response is already committed, since
      // committed output cannot be taken back, or cleared otherwise so error output does not
      // follow half-written HTML; the error is then handed to the page context, or wrapped in a
      // ServletException if no context was created.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after redirects and helper skips, so the
      // page context and its writer are always given back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized page title. Like the other top-level message helpers, it borrows a
   * MessageTag, gives it no parent, sets the key, runs start and end, returns true only when the
   * end tag asks to skip the page, and returns the handler to the pool in finally even if the tag
   * throws.
   */
  private boolean _jspx_meth_fmt_message_0(final PageContext _jspx_page_context)
          throws Throwable {
    // The writer is not kept; MessageTag writes through the page context it is given.
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_0.setParent(null);
      _jspx_th_fmt_message_0.setKey("muc.room.retirees.title");
      _jspx_th_fmt_message_0.doStartTag();
      if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
    }
  }

  /**
   * Writes the localized introduction that comes before the link to the service's edit form.
   */
  private boolean _jspx_meth_fmt_message_1(final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_1.setParent(null);
      _jspx_th_fmt_message_1.setKey("muc.room.retirees.info");
      _jspx_th_fmt_message_1.doStartTag();
      if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
    }
  }

  /**
   * Writes the chosen service's domain as the link text; c:out escapes XML special characters by
   * default.
   */
  private boolean _jspx_meth_c_out_0(final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    try {
      _jspx_th_c_out_0.setPageContext(_jspx_page_context);
      _jspx_th_c_out_0.setParent(null);
      _jspx_th_c_out_0.setValue(PageContextImpl.proprietaryEvaluate("${mucService.serviceDomain}", Object.class, _jspx_page_context, null));
      _jspx_th_c_out_0.doStartTag();
      if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
    }
  }

  /**
   * Writes the localized text that follows the edit link.
   */
  private boolean _jspx_meth_fmt_message_2(final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_2.setParent(null);
      _jspx_th_fmt_message_2.setKey("muc.room.retirees.info2");
      _jspx_th_fmt_message_2.doStartTag();
      if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
    }
  }

  /**
   * Success banner after a delete; the test checks only that deletesuccess is present, so any
   * value, even "false", shows the banner. IfTag includes its body at most once: when the test is
   * true doStartTag lets the body through, and doAfterBody does not ask for a repeat, so the
   * do/while loop runs a single time.
   */
  private boolean _jspx_meth_c_if_0(final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_0.setPageContext(_jspx_page_context);
      _jspx_th_c_if_0.setParent(null);
      _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${param.deletesuccess != null}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
      if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n    ");
          // The banner is a nested infoBox tag; a true result here would end the whole page.
          if (_jspx_meth_admin_infoBox_0(_jspx_th_c_if_0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    }
  }

  /**
   * Runs the infoBox tag with type "success". The tag is created new on each call rather than
   * pooled: the instance manager prepares it, and destroyInstance in finally runs even if doTag
   * throws. Its body comes from an InfoBoxBody fragment, and the method returns false on normal
   * completion; a skip inside the body arrives as a SkipPageException.
   */
  private boolean _jspx_meth_admin_infoBox_0(JspTag _jspx_th_c_if_0, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final infoBox_tagx _jspx_th_admin_infoBox_0 = new infoBox_tagx();
    _jsp_getInstanceManager().newInstance(_jspx_th_admin_infoBox_0);
    try {
      _jspx_th_admin_infoBox_0.setJspContext(_jspx_page_context);
      _jspx_th_admin_infoBox_0.setParent(_jspx_th_c_if_0);
      _jspx_th_admin_infoBox_0.setType("success");
      // Discriminator 0 selects the one body case InfoBoxBody handles; the infoBox tag passed as
      // parent becomes the parent for tags inside the body.
      _jspx_th_admin_infoBox_0.setJspBody(new InfoBoxBody(0, _jspx_page_context, _jspx_th_admin_infoBox_0, null));
      _jspx_th_admin_infoBox_0.doTag();
    } finally {
      _jsp_getInstanceManager().destroyInstance(_jspx_th_admin_infoBox_0);
    }
    return false;
  }

  /**
   * Fragment passed to the infoBox tag as its body. As an inner class it calls the outer page's
   * helper methods, using the page context inherited from JspFragmentHelper.
   */
  private class InfoBoxBody extends JspFragmentHelper {
    private JspTag _jspx_parent;
    private int[] _jspx_push_body_count;

    public InfoBoxBody( int discriminator, JspContext jspContext, JspTag _jspx_parent, int[] _jspx_push_body_count ) {
      super( discriminator, jspContext, _jspx_parent );
      this._jspx_parent = _jspx_parent;
      this._jspx_push_body_count = _jspx_push_body_count;
    }
    /**
     * Writes the "deleted" message between two whitespace runs; it is called only from invoke,
     * with the writer invoke selected.
     */
    public boolean invokeBody( JspWriter out ) throws Throwable {
      out.write("\n        ");
      if (_jspx_meth_fmt_message_9(_jspx_parent, _jspx_page_context))
        return true;
      out.write("\n    ");
      return false;
    }

    /**
     * Runs the fragment body. With a non-null writer, pushBody sends output into that writer and
     * popBody in finally restores the previous one; with null, output goes to the current writer.
     * While the body runs, the EL context's JspContext entry points at this fragment's context and
     * is restored afterwards. SkipPageException passes through unchanged so a page stop still
     * reaches _jspService; any other throwable is wrapped in a JspException.
     */
    public void invoke( Writer writer )
      throws JspException
    {
      JspWriter out = null;
      if( writer != null ) {
        out = this.jspContext.pushBody(writer);
      } else {
        out = this.jspContext.getOut();
      }
      try {
        Object oldContextVarContext = this.jspContext.getELContext().getContext(JspContext.class);
        this.jspContext.getELContext().putContext(JspContext.class,this.jspContext);
        // Only case 0 exists; any other discriminator would run no body at all.
        switch (discriminator) {
          case 0:
            invokeBody( out );
        }
        jspContext.getELContext().putContext(JspContext.class,oldContextVarContext);
      } catch( Throwable e ) {
        if (e instanceof SkipPageException)
            throw (SkipPageException) e;
        throw new JspException( e );
      }
      finally {
        if( writer != null ) {
          this.jspContext.popBody();
        }
      }
    }
  }

  /**
   * Writes the delete confirmation inside the infoBox. The simple-tag parent is wrapped in a
   * TagAdapter because a classic tag's setParent takes a Tag. A skip request is thrown as
   * SkipPageException rather than returned, because the boolean result cannot pass back up through
   * the fragment's invoke.
   */
  private boolean _jspx_meth_fmt_message_9(JspTag _jspx_th_admin_infoBox_0, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_9.setParent(new TagAdapter((SimpleTag) _jspx_th_admin_infoBox_0));
      _jspx_th_fmt_message_9.setKey("muc.room.retirees.deleted");
      _jspx_th_fmt_message_9.doStartTag();
      if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
        throw new SkipPageException();
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_9);
    }
  }

  /**
   * Writes the label that precedes the bold total count.
   */
  private boolean _jspx_meth_fmt_message_3(final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_3.setParent(null);
      _jspx_th_fmt_message_3.setKey("muc.room.retirees.total");
      _jspx_th_fmt_message_3.doStartTag();
      if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
    }
  }

  /**
   * Formats ${retireeCount}, the total for the whole service rather than for the current page.
   */
  private boolean _jspx_meth_fmt_formatNumber_0(final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final FormatNumberTag _jspx_th_fmt_formatNumber_0 = (FormatNumberTag) _jspx_tagPool_fmt_formatNumber_value.get(FormatNumberTag.class);
    try {
      _jspx_th_fmt_formatNumber_0.setPageContext(_jspx_page_context);
      _jspx_th_fmt_formatNumber_0.setParent(null);
      _jspx_th_fmt_formatNumber_0.setValue(PageContextImpl.proprietaryEvaluate("${retireeCount}", Object.class, _jspx_page_context, null));
      _jspx_th_fmt_formatNumber_0.doStartTag();
      if (_jspx_th_fmt_formatNumber_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_formatNumber_value.reuse(_jspx_th_fmt_formatNumber_0);
    }
  }

  /**
   * Shown only when more than one page exists. It writes the showing label and the range of row
   * numbers on this page, for example "201-230" for start 200, range 100 and 230 retirees.
   */
  private boolean _jspx_meth_c_if_1(final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_1.setPageContext(_jspx_page_context);
      _jspx_th_c_if_1.setParent(null);
      _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${numPages > 1}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
      if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n        --\n        ");
          // The three tags nested here get this IfTag as parent, passed in as the first argument.
          if (_jspx_meth_fmt_message_10(_jspx_th_c_if_1, _jspx_page_context))
            return true;
          out.write("\n        ");
          if (_jspx_meth_fmt_formatNumber_1(_jspx_th_c_if_1, _jspx_page_context))
            return true;
          out.write('-');
          if (_jspx_meth_fmt_formatNumber_2(_jspx_th_c_if_1, _jspx_page_context))
            return true;
          out.write(",\n    ");
          int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    }
  }

  /**
   * Writes the showing label before the row-number range.
   */
  private boolean _jspx_meth_fmt_message_10(JspTag _jspx_th_c_if_1, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_10 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_10.setParent((Tag) _jspx_th_c_if_1);
      _jspx_th_fmt_message_10.setKey("global.showing");
      _jspx_th_fmt_message_10.doStartTag();
      if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_10);
    }
  }

  /**
   * First row number shown, 1-based: start 0 shows 1 and start 200 shows 201.
   */
  private boolean _jspx_meth_fmt_formatNumber_1(JspTag _jspx_th_c_if_1, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final FormatNumberTag _jspx_th_fmt_formatNumber_1 = (FormatNumberTag) _jspx_tagPool_fmt_formatNumber_value.get(FormatNumberTag.class);
    try {
      _jspx_th_fmt_formatNumber_1.setPageContext(_jspx_page_context);
      _jspx_th_fmt_formatNumber_1.setParent((Tag) _jspx_th_c_if_1);
      _jspx_th_fmt_formatNumber_1.setValue(PageContextImpl.proprietaryEvaluate("${start + 1}", Object.class, _jspx_page_context, null));
      _jspx_th_fmt_formatNumber_1.doStartTag();
      if (_jspx_th_fmt_formatNumber_1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_formatNumber_value.reuse(_jspx_th_fmt_formatNumber_1);
    }
  }

  /**
   * Last row number shown, capped at the total: with start 200, range 100 and 230 retirees,
   * min(300, 230) gives 230. The count is taken as a long so both arguments of Math.min have the
   * same type.
   */
  private boolean _jspx_meth_fmt_formatNumber_2(JspTag _jspx_th_c_if_1, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final FormatNumberTag _jspx_th_fmt_formatNumber_2 = (FormatNumberTag) _jspx_tagPool_fmt_formatNumber_value.get(FormatNumberTag.class);
    try {
      _jspx_th_fmt_formatNumber_2.setPageContext(_jspx_page_context);
      _jspx_th_fmt_formatNumber_2.setParent((Tag) _jspx_th_c_if_1);
      _jspx_th_fmt_formatNumber_2.setValue(PageContextImpl.proprietaryEvaluate("${Math.min(start + range, retireeCount.longValue())}", Object.class, _jspx_page_context, null));
      _jspx_th_fmt_formatNumber_2.doStartTag();
      if (_jspx_th_fmt_formatNumber_2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_formatNumber_value.reuse(_jspx_th_fmt_formatNumber_2);
    }
  }

  /**
   * Writes the sort note only when the service has at least one retiree.
   */
  private boolean _jspx_meth_c_if_2(final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_2.setPageContext(_jspx_page_context);
      _jspx_th_c_if_2.setParent(null);
      _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${retireeCount > 0}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
      if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
        do {
          out.write("\n        ");
          if (_jspx_meth_fmt_message_11(_jspx_th_c_if_2, _jspx_page_context))
            return true;
          out.write("\n    ");
          int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
    }
  }

  /**
   * Localized text explaining how the list is ordered.
   */
  private boolean _jspx_meth_fmt_message_11(JspTag _jspx_th_c_if_2, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_11 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_11.setParent((Tag) _jspx_th_c_if_2);
      _jspx_th_fmt_message_11.setKey("muc.room.retirees.sorted");
      _jspx_th_fmt_message_11.doStartTag();
      if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
    }
  }

  /**
   * Service selector, shown only when more than one visible service exists. Choosing an option
   * reloads the page with only mucname set, so start and range fall back to 0 and the stored
   * preference.
   */
  private boolean _jspx_meth_c_if_3(final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_3.setPageContext(_jspx_page_context);
      _jspx_th_c_if_3.setParent(null);
      _jspx_th_c_if_3.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${mucServices.size() > 1}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
      if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
        do {
          out.write("\n        -- ");
          if (_jspx_meth_fmt_message_12(_jspx_th_c_if_3, _jspx_page_context))
            return true;
          // The select's onchange builds the URL from the chosen option's value, which c:out
          // writes as the service name.
          out.write(":\n        <select name=\"mucname\" id=\"mucname\" onchange=\"location.href='muc-room-retirees.jsp?mucname=' + this.options[this.selectedIndex].value;\">\n            ");
          if (_jspx_meth_c_forEach_0(_jspx_th_c_if_3, _jspx_page_context))
            return true;
          out.write("\n        </select>\n    ");
          int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
    }
  }

  /**
   * Localized label in front of the service selector.
   */
  private boolean _jspx_meth_fmt_message_12(JspTag _jspx_th_c_if_3, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_12 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_12.setParent((Tag) _jspx_th_c_if_3);
      _jspx_th_fmt_message_12.setKey("muc.room.summary.service");
      _jspx_th_fmt_message_12.doStartTag();
      if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
    }
  }

  /**
   * Writes one option per visible service. The items expression is evaluated once here, so the
   * loop walks the collection as it stood at that moment. The push-body counter stays 0 unless a
   * nested tag pushes a body; on a throwable that many bodies are popped so out again refers to
   * the enclosing writer, then doCatch and doFinally let the loop tag handle the throwable and
   * clean up.
   */
  private boolean _jspx_meth_c_forEach_0(JspTag _jspx_th_c_if_3, final PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
    try {
      _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
      _jspx_th_c_forEach_0.setParent((Tag) _jspx_th_c_if_3);
      _jspx_th_c_forEach_0.setVar("service");
      _jspx_th_c_forEach_0.setItems(new JspValueExpression("/muc-room-retirees.jsp(172,12) '${mucServices}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${mucServices}", Object.class)).getValue(_jspx_page_context.getELContext()));
      int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
      try {
        int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
        if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
          do {
            out.write("\n                <option value=\"");
            if (_jspx_meth_c_out_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
              return true;
            out.write("\"\n                    ");
            // The option whose service name equals the displayed service's name is marked
            // selected; the others get an empty string.
            out.write((String) PageContextImpl.proprietaryEvaluate("${service.serviceName eq mucService.serviceName ? 'selected' : ''}", String.class, _jspx_page_context, null));
            out.write(">\n                    ");
            if (_jspx_meth_c_out_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
              return true;
            out.write("\n                </option>\n            ");
            int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        return false;
      } catch (Throwable _jspx_exception) {
        while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
          out = _jspx_page_context.popBody();
        _jspx_th_c_forEach_0.doCatch(_jspx_exception);
      } finally {
        _jspx_th_c_forEach_0.doFinally();
      }
      return false;
    } finally {
      _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_0);
    }
  }

  /**
   * Option value is the service name, escaped by c:out.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    final OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    try {
      _jspx_th_c_out_1.setPageContext(_jspx_page_context);
      _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_forEach_0);
      _jspx_th_c_out_1.setValue(PageContextImpl.proprietaryEvaluate("${service.serviceName}", Object.class, _jspx_page_context, null));
      _jspx_th_c_out_1.doStartTag();
      if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
    }
  }

  /**
   * Option text is the service domain, escaped by c:out.
   */
  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    _jspx_page_context.getOut();
    final OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    try {
      _jspx_th_c_out_2.setPageContext(_jspx_page_context);
      _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_forEach_0);
      _jspx_th_c_out_2.setValue(PageContextImpl.proprietaryEvaluate("${service.serviceDomain}", Object.class, _jspx_page_context, null));
      _jspx_th_c_out_2.doStartTag();
      if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
    }
  }

  /**
   * Rows-per-page selector, shown only when the service has retirees. Choosing a value reloads
   * with start=0, so the view goes back to the first page at the new size, and the new range is
   * then saved as the preference.
   */
  private boolean _jspx_meth_c_if_4(final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_4.setPageContext(_jspx_page_context);
      _jspx_th_c_if_4.setParent(null);
      _jspx_th_c_if_4.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${retireeCount > 0}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
      if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
        do {
          out.write("\n        -- ");
          if (_jspx_meth_fmt_message_13(_jspx_th_c_if_4, _jspx_page_context))
            return true;
          out.write(":\n        <select size=\"1\" onchange=\"location.href='muc-room-retirees.jsp?start=0&range=' + this.options[this.selectedIndex].value;\">\n            ");
          if (_jspx_meth_c_forEach_1(_jspx_th_c_if_4, _jspx_page_context))
            return true;
          out.write("\n        </select>\n    ");
          int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
    }
  }

  /**
   * Localized label in front of the rows-per-page selector.
   */
  private boolean _jspx_meth_fmt_message_13(JspTag _jspx_th_c_if_4, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_13 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_13.setParent((Tag) _jspx_th_c_if_4);
      _jspx_th_fmt_message_13.setKey("muc.room.retirees.per_page");
      _jspx_th_fmt_message_13.doStartTag();
      if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_13);
    }
  }

  /**
   * Writes one option per preset. Since range was forced to one of these six distinct values,
   * exactly one option is marked selected. The preset values are integers and are written without
   * escaping.
   */
  private boolean _jspx_meth_c_forEach_1(JspTag _jspx_th_c_if_4, final PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
    try {
      _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
      _jspx_th_c_forEach_1.setParent((Tag) _jspx_th_c_if_4);
      _jspx_th_c_forEach_1.setVar("preset");
      _jspx_th_c_forEach_1.setItems(new JspValueExpression("/muc-room-retirees.jsp(184,12) '${rangePresets}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${rangePresets}", Object.class)).getValue(_jspx_page_context.getELContext()));
      int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
      try {
        int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
        if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
          do {
            out.write("\n                <option value=\"");
            out.write((String) PageContextImpl.proprietaryEvaluate("${preset}", String.class, _jspx_page_context, null));
            out.write("\" ");
            out.write((String) PageContextImpl.proprietaryEvaluate("${preset eq range ? 'selected' : ''}", String.class, _jspx_page_context, null));
            out.write(">\n                        ");
            out.write((String) PageContextImpl.proprietaryEvaluate("${preset}", String.class, _jspx_page_context, null));
            out.write("\n                </option>\n            ");
            int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        return false;
      } catch (Throwable _jspx_exception) {
        while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
          out = _jspx_page_context.popBody();
        _jspx_th_c_forEach_1.doCatch(_jspx_exception);
      } finally {
        _jspx_th_c_forEach_1.doFinally();
      }
      return false;
    } finally {
      _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_1);
    }
  }

  /**
   * Top pager, shown only for more than one page. Order matters: num and s are set first, s is
   * then narrowed by two tests in a fixed order, and the first-page link, the numbered window and
   * the last-page link all read those page-scope values.
   */
  private boolean _jspx_meth_c_if_5(final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_5 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_5.setPageContext(_jspx_page_context);
      _jspx_th_c_if_5.setParent(null);
      _jspx_th_c_if_5.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${numPages > 1}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
      if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
        do {
          out.write("\n    <p>\n        ");
          if (_jspx_meth_fmt_message_14(_jspx_th_c_if_5, _jspx_page_context))
            return true;
          out.write(":\n        [\n        ");
          if (_jspx_meth_c_set_0(_jspx_th_c_if_5, _jspx_page_context))
            return true;
          out.write("\n        ");
          if (_jspx_meth_c_set_1(_jspx_th_c_if_5, _jspx_page_context))
            return true;
          out.write("\n        ");
          if (_jspx_meth_c_if_6(_jspx_th_c_if_5, _jspx_page_context))
            return true;
          out.write("\n        ");
          if (_jspx_meth_c_if_7(_jspx_th_c_if_5, _jspx_page_context))
            return true;
          out.write("\n\n        ");
          if (_jspx_meth_c_if_8(_jspx_th_c_if_5, _jspx_page_context))
            return true;
          out.write("\n\n        ");
          if (_jspx_meth_c_forEach_2(_jspx_th_c_if_5, _jspx_page_context))
            return true;
          out.write("\n\n        ");
          if (_jspx_meth_c_if_17(_jspx_th_c_if_5, _jspx_page_context))
            return true;
          out.write("\n        ]\n    </p>\n");
          int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
    }
  }

  /**
   * Localized label before the bracketed page links.
   */
  private boolean _jspx_meth_fmt_message_14(JspTag _jspx_th_c_if_5, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_14 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_14.setParent((Tag) _jspx_th_c_if_5);
      _jspx_th_fmt_message_14.setKey("global.pages");
      _jspx_th_fmt_message_14.doStartTag();
      if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_14);
    }
  }

  /**
   * num = 15 + curPage is an exclusive limit on the zero-based page index i, so the last numbered
   * link is page 15 + curPage; curPage 3 gives num 18 and links up to page 18.
   */
  private boolean _jspx_meth_c_set_0(JspTag _jspx_th_c_if_5, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
    try {
      _jspx_th_c_set_0.setPageContext(_jspx_page_context);
      _jspx_th_c_set_0.setParent((Tag) _jspx_th_c_if_5);
      _jspx_th_c_set_0.setVar("num");
      _jspx_th_c_set_0.setValue(new JspValueExpression("/muc-room-retirees.jsp(197,8) '${15 + curPage}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${15 + curPage}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_0.doStartTag();
      if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
    }
  }

  /**
   * s starts as the zero-based index of the current page, curPage - 1, before being narrowed.
   */
  private boolean _jspx_meth_c_set_1(JspTag _jspx_th_c_if_5, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
    try {
      _jspx_th_c_set_1.setPageContext(_jspx_page_context);
      _jspx_th_c_set_1.setParent((Tag) _jspx_th_c_if_5);
      _jspx_th_c_set_1.setVar("s");
      _jspx_th_c_set_1.setValue(new JspValueExpression("/muc-room-retirees.jsp(198,8) '${curPage - 1}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${curPage - 1}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_1.doStartTag();
      if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_1);
    }
  }

  /**
   * If s is above 5 it drops by 5, so the window starts five pages before the current one; curPage
   * 12 gives s 11, then 6, so the window begins at page 7.
   */
  private boolean _jspx_meth_c_if_6(JspTag _jspx_th_c_if_5, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_6 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_6.setPageContext(_jspx_page_context);
      _jspx_th_c_if_6.setParent((Tag) _jspx_th_c_if_5);
      _jspx_th_c_if_6.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${s > 5}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
      if (_jspx_eval_c_if_6 != Tag.SKIP_BODY) {
        do {
          if (_jspx_meth_c_set_2(_jspx_th_c_if_6, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
    }
  }

  /**
   * Stores s - 5 back into s in page scope, which the next test reads.
   */
  private boolean _jspx_meth_c_set_2(JspTag _jspx_th_c_if_6, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
    try {
      _jspx_th_c_set_2.setPageContext(_jspx_page_context);
      _jspx_th_c_set_2.setParent((Tag) _jspx_th_c_if_6);
      _jspx_th_c_set_2.setVar("s");
      _jspx_th_c_set_2.setValue(new JspValueExpression("/muc-room-retirees.jsp(199,30) '${s - 5}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${s - 5}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_2.doStartTag();
      if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_2);
    }
  }

  /**
   * Runs after the previous test and sees its result: curPage 8 gives s 7, then 2, then 0, so the
   * window starts at page 1; curPage 6 gives s 5, which neither test changes, so the window starts
   * at page 6.
   */
  private boolean _jspx_meth_c_if_7(JspTag _jspx_th_c_if_5, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_7 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_7.setPageContext(_jspx_page_context);
      _jspx_th_c_if_7.setParent((Tag) _jspx_th_c_if_5);
      _jspx_th_c_if_7.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${s < 5}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
      if (_jspx_eval_c_if_7 != Tag.SKIP_BODY) {
        do {
          if (_jspx_meth_c_set_3(_jspx_th_c_if_7, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_7.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
    }
  }

  /**
   * Resets s to the constant 0, which later EL comparisons and the loop's begin value treat as the
   * number 0.
   */
  private boolean _jspx_meth_c_set_3(JspTag _jspx_th_c_if_7, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
    try {
      _jspx_th_c_set_3.setPageContext(_jspx_page_context);
      _jspx_th_c_set_3.setParent((Tag) _jspx_th_c_if_7);
      _jspx_th_c_set_3.setVar("s");
      _jspx_th_c_set_3.setValue(new JspValueExpression("/muc-room-retirees.jsp(200,30) '0'", _jsp_getExpressionFactory().createValueExpression("0", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_3.doStartTag();
      if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_3);
    }
  }

  /**
   * When the window starts after the third page, a separate link to page 1 with an ellipsis comes
   * first; for s of 2 or less, the window already begins close to page 1.
   */
  private boolean _jspx_meth_c_if_8(JspTag _jspx_th_c_if_5, final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_8 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_8.setPageContext(_jspx_page_context);
      _jspx_th_c_if_8.setParent((Tag) _jspx_th_c_if_5);
      _jspx_th_c_if_8.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${s > 2}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
      if (_jspx_eval_c_if_8 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <a href=\"muc-room-retirees.jsp?start=0&range=");
          // The page-1 link keeps the current range so the page size does not change.
          out.write((String) PageContextImpl.proprietaryEvaluate("${range}", String.class, _jspx_page_context, null));
          out.write("\">1</a> ...\n        ");
          int evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_8.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
    }
  }

  /**
   * Loops i from s to numPages - 1; begin and end are coerced to int. The status variable lets
   * each link know whether this is the loop's last iteration, and the inner test cuts off pages at
   * num.
   */
  private boolean _jspx_meth_c_forEach_2(JspTag _jspx_th_c_if_5, final PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final ForEachTag _jspx_th_c_forEach_2 = (ForEachTag) _jspx_tagPool_c_forEach_var_end_begin_varStatus.get(ForEachTag.class);
    try {
      _jspx_th_c_forEach_2.setPageContext(_jspx_page_context);
      _jspx_th_c_forEach_2.setParent((Tag) _jspx_th_c_if_5);
      _jspx_th_c_forEach_2.setBegin((Integer) PageContextImpl.proprietaryEvaluate("${s}", int.class, _jspx_page_context, null));
      _jspx_th_c_forEach_2.setEnd((Integer) PageContextImpl.proprietaryEvaluate("${numPages-1}", int.class, _jspx_page_context, null));
      _jspx_th_c_forEach_2.setVar("i");
      _jspx_th_c_forEach_2.setVarStatus("status");
      int[] _jspx_push_body_count_c_forEach_2 = new int[] { 0 };
      try {
        int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
        if (_jspx_eval_c_forEach_2 != Tag.SKIP_BODY) {
          do {
            out.write("\n            ");
            if (_jspx_meth_c_if_9(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
              return true;
            out.write("\n        ");
            int evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_forEach_2.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        return false;
      } catch (Throwable _jspx_exception) {
        while (_jspx_push_body_count_c_forEach_2[0]-- > 0)
          out = _jspx_page_context.popBody();
        _jspx_th_c_forEach_2.doCatch(_jspx_exception);
      } finally {
        _jspx_th_c_forEach_2.doFinally();
      }
      return false;
    } finally {
      _jspx_tagPool_c_forEach_var_end_begin_varStatus.reuse(_jspx_th_c_forEach_2);
    }
  }

  /**
   * Writes one page link when i is below num: start = i * range and the label is i + 1, so i 6 at
   * range 100 links to start 600 labeled 7. A space follows unless this is the loop's last
   * iteration.
   */
  private boolean _jspx_meth_c_if_9(JspTag _jspx_th_c_forEach_2, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_9 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_9.setPageContext(_jspx_page_context);
      _jspx_th_c_if_9.setParent((Tag) _jspx_th_c_forEach_2);
      _jspx_th_c_if_9.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${i < num}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_9 = _jspx_th_c_if_9.doStartTag();
      if (_jspx_eval_c_if_9 != Tag.SKIP_BODY) {
        do {
          out.write("\n                ");
          if (_jspx_meth_c_set_4(_jspx_th_c_if_9, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
            return true;
          out.write("\n                <a href=\"muc-room-retirees.jsp?start=");
          out.write((String) PageContextImpl.proprietaryEvaluate("${i*range}", String.class, _jspx_page_context, null));
          out.write("&range=");
          out.write((String) PageContextImpl.proprietaryEvaluate("${range}", String.class, _jspx_page_context, null));
          out.write("\"\n                   class=\"");
          // isCurrent, set just above, gives the current page's link the jive-current class.
          out.write((String) PageContextImpl.proprietaryEvaluate("${isCurrent ? 'jive-current' : ''}", String.class, _jspx_page_context, null));
          out.write('"');
          out.write('>');
          out.write((String) PageContextImpl.proprietaryEvaluate("${i+1}", String.class, _jspx_page_context, null));
          out.write("</a>\n                ");
          out.write((String) PageContextImpl.proprietaryEvaluate("${!status.last ? ' ' : ''}", String.class, _jspx_page_context, null));
          out.write("\n            ");
          int evalDoAfterBody = _jspx_th_c_if_9.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_9.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
    }
  }

  /**
   * Stores in page scope whether link i is the current page, comparing the 1-based i + 1 with
   * curPage; the class expression that follows reads it.
   */
  private boolean _jspx_meth_c_set_4(JspTag _jspx_th_c_if_9, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
          throws Throwable {
    _jspx_page_context.getOut();
    final SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
    try {
      _jspx_th_c_set_4.setPageContext(_jspx_page_context);
      _jspx_th_c_set_4.setParent((Tag) _jspx_th_c_if_9);
      _jspx_th_c_set_4.setVar("isCurrent");
      _jspx_th_c_set_4.setValue(new JspValueExpression("/muc-room-retirees.jsp(208,16) '${(i+1) == curPage}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${(i+1) == curPage}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_4.doStartTag();
      if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_4);
    }
  }

  /**
   * When the window ends before the last page, an ellipsis and a link to the last page follow:
   * numPages 40 and range 100 link to start 3900 labeled 40. With curPage 12, num is 27, which is
   * below 40, so the link appears.
   */
  private boolean _jspx_meth_c_if_17(JspTag _jspx_th_c_if_5, final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_17 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_17.setPageContext(_jspx_page_context);
      _jspx_th_c_if_17.setParent((Tag) _jspx_th_c_if_5);
      _jspx_th_c_if_17.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${num < numPages}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_17 = _jspx_th_c_if_17.doStartTag();
      if (_jspx_eval_c_if_17 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ... <a href=\"muc-room-retirees.jsp?start=");
          out.write((String) PageContextImpl.proprietaryEvaluate("${(numPages-1)*range}", String.class, _jspx_page_context, null));
          out.write("&range=");
          out.write((String) PageContextImpl.proprietaryEvaluate("${range}", String.class, _jspx_page_context, null));
          out.write('"');
          out.write('>');
          out.write((String) PageContextImpl.proprietaryEvaluate("${numPages}", String.class, _jspx_page_context, null));
          out.write("</a>\n        ");
          int evalDoAfterBody = _jspx_th_c_if_17.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_17.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_17);
    }
  }

  /**
   * Header for the retiree name column.
   */
  private boolean _jspx_meth_fmt_message_4(final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_4.setParent(null);
      _jspx_th_fmt_message_4.setKey("user.create.name");
      _jspx_th_fmt_message_4.doStartTag();
      if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
    }
  }

  /**
   * Header for the alternate JID column.
   */
  private boolean _jspx_meth_fmt_message_5(final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_5.setParent(null);
      _jspx_th_fmt_message_5.setKey("muc.room.retirees.alternate_jid");
      _jspx_th_fmt_message_5.doStartTag();
      if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
    }
  }

  /**
   * Header for the reason column.
   */
  private boolean _jspx_meth_fmt_message_6(final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_6.setParent(null);
      _jspx_th_fmt_message_6.setKey("muc.room.retirees.reason");
      _jspx_th_fmt_message_6.doStartTag();
      if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
    }
  }

  /**
   * Header for the retirement time column.
   */
  private boolean _jspx_meth_fmt_message_7(final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_7.setParent(null);
      _jspx_th_fmt_message_7.setKey("muc.room.retirees.retired_at");
      _jspx_th_fmt_message_7.doStartTag();
      if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
    }
  }

  /**
   * Header for the delete column.
   */
  private boolean _jspx_meth_fmt_message_8(final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_8.setParent(null);
      _jspx_th_fmt_message_8.setKey("global.delete");
      _jspx_th_fmt_message_8.doStartTag();
      if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
    }
  }

  /**
   * ChooseTag renders the first child whose condition holds, so exactly one of the empty-list row
   * and the retiree rows is written.
   */
  private boolean _jspx_meth_c_choose_0(final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    try {
      _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
      _jspx_th_c_choose_0.setParent(null);
      int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
      if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
            return true;
          out.write("\n            ");
          if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context))
            return true;
          out.write("\n        ");
          int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    }
  }

  /**
   * Empty case: EL empty is true for a null or empty collection, which also covers a start offset
   * beyond the last retiree.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    try {
      _jspx_th_c_when_0.setPageContext(_jspx_page_context);
      _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
      _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${empty retirees}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
      if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
        do {
          // colspan 6 spans all six header columns, so the message row fills the whole table
          // width.
          out.write("\n                <tr>\n                    <td style=\"text-align: center\" colspan=\"6\">\n                        ");
          if (_jspx_meth_fmt_message_15(_jspx_th_c_when_0, _jspx_page_context))
            return true;
          out.write("\n                    </td>\n                </tr>\n            ");
          int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    }
  }

  /**
   * Localized message saying the service has no retirees.
   */
  private boolean _jspx_meth_fmt_message_15(JspTag _jspx_th_c_when_0, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_15 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_15.setParent((Tag) _jspx_th_c_when_0);
      _jspx_th_fmt_message_15.setKey("muc.room.retirees.no_retirees");
      _jspx_th_fmt_message_15.doStartTag();
      if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_15);
    }
  }

  /**
   * Non-empty case: delegates to the row loop; it runs only when the when-condition above was
   * false.
   */
  private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    try {
      _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
      _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
      int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
      if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n                ");
          if (_jspx_meth_c_forEach_3(_jspx_th_c_otherwise_0, _jspx_page_context))
            return true;
          out.write("\n            ");
          int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
    }
  }

  /**
   * Writes one table row per retiree on the current page. varStatus count is 1-based, so the first
   * column shows start + count: start 100 and the third row gives 103. The catch and finally
   * blocks follow the same body-popping and tag cleanup as the other loops.
   */
  private boolean _jspx_meth_c_forEach_3(JspTag _jspx_th_c_otherwise_0, final PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final ForEachTag _jspx_th_c_forEach_3 = (ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    try {
      _jspx_th_c_forEach_3.setPageContext(_jspx_page_context);
      _jspx_th_c_forEach_3.setParent((Tag) _jspx_th_c_otherwise_0);
      _jspx_th_c_forEach_3.setVar("retiree");
      _jspx_th_c_forEach_3.setItems(new JspValueExpression("/muc-room-retirees.jsp(244,16) '${retirees}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${retirees}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_forEach_3.setVarStatus("status");
      int[] _jspx_push_body_count_c_forEach_3 = new int[] { 0 };
      try {
        int _jspx_eval_c_forEach_3 = _jspx_th_c_forEach_3.doStartTag();
        if (_jspx_eval_c_forEach_3 != Tag.SKIP_BODY) {
          do {
            out.write("\n                    <tr>\n                        <td style=\"width: 1%\">");
            // Row numbers continue across pages because they add the page's offset to the position
            // within the page.
            out.write((String) PageContextImpl.proprietaryEvaluate("${start + status.count}", String.class, _jspx_page_context, null));
            out.write("</td>\n                        <td style=\"width: 20%\">");
            if (_jspx_meth_c_out_4(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
              return true;
            out.write("</td>\n                        <td style=\"width: 20%\">\n                            ");
            // Two opposite tests on the alternate JID. An empty value writes &nbsp;, so the cell
            // is never blank.
            if (_jspx_meth_c_if_10(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
              return true;
            out.write("\n                            ");
            if (_jspx_meth_c_if_12(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
              return true;
            out.write("\n                        </td>\n                        <td style=\"width: 30%\">\n                            ");
            if (_jspx_meth_c_if_14(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
              return true;
            out.write("\n                            ");
            if (_jspx_meth_c_if_16(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
              return true;
            out.write("\n                        </td>\n                        <td style=\"width: 20%\">\n                            ");
            if (_jspx_meth_fmt_formatDate_0(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
              return true;
            // The delete link carries the service name, the retiree name and the current token,
            // each URL-encoded as UTF-8 so reserved characters cannot split the query.
            out.write("\n                        </td>\n                        <td style=\"width: 1%; text-align: center; border-right:1px #ccc solid;\">\n                            <a href=\"muc-room-retirees.jsp?delete=true&service=");
            out.write(URLEncoder.encode((String) PageContextImpl.proprietaryEvaluate("${mucService.serviceName}", String.class, _jspx_page_context, null), StandardCharsets.UTF_8));
            out.write("&name=");
            out.write(URLEncoder.encode((String) PageContextImpl.proprietaryEvaluate("${retiree.name}", String.class, _jspx_page_context, null), StandardCharsets.UTF_8));
            out.write("&csrf=");
            // ${csrf} is the token set as the cookie in this same response, so a click on this
            // link passes the match test in _jspService.
            out.write(URLEncoder.encode((String) PageContextImpl.proprietaryEvaluate("${csrf}", String.class, _jspx_page_context, null), StandardCharsets.UTF_8));
            out.write("\"\n                               title=\"");
            if (_jspx_meth_fmt_message_16(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
              return true;
            out.write("\">\n                                <img src=\"images/delete-16x16.gif\" alt=\"");
            if (_jspx_meth_fmt_message_17(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
              return true;
            out.write("\">\n                            </a>\n                        </td>\n                    </tr>\n                ");
            int evalDoAfterBody = _jspx_th_c_forEach_3.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_forEach_3.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        return false;
      } catch (Throwable _jspx_exception) {
        while (_jspx_push_body_count_c_forEach_3[0]-- > 0)
          out = _jspx_page_context.popBody();
        _jspx_th_c_forEach_3.doCatch(_jspx_exception);
      } finally {
        _jspx_th_c_forEach_3.doFinally();
      }
      return false;
    } finally {
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_3);
    }
  }

  /**
   * Retiree name column, escaped by c:out.
   */
  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_forEach_3, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    _jspx_page_context.getOut();
    final OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    try {
      _jspx_th_c_out_3.setPageContext(_jspx_page_context);
      _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_forEach_3);
      _jspx_th_c_out_3.setValue(PageContextImpl.proprietaryEvaluate("${retiree.name}", Object.class, _jspx_page_context, null));
      _jspx_th_c_out_3.doStartTag();
      if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
    }
  }

  /**
   * Writes the alternate JID when present; EL not empty is false for null and for an empty string.
   */
  private boolean _jspx_meth_c_if_10(JspTag _jspx_th_c_forEach_3, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_10 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_10.setPageContext(_jspx_page_context);
      _jspx_th_c_if_10.setParent((Tag) _jspx_th_c_forEach_3);
      _jspx_th_c_if_10.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${not empty retiree.alternateJID}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_10 = _jspx_th_c_if_10.doStartTag();
      if (_jspx_eval_c_if_10 != Tag.SKIP_BODY) {
        do {
          out.write("\n                                ");
          if (_jspx_meth_c_out_5(_jspx_th_c_if_10, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write("\n                            ");
          int evalDoAfterBody = _jspx_th_c_if_10.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_10.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
    }
  }

  /**
   * Alternate JID value, escaped by c:out.
   */
  private boolean _jspx_meth_c_out_5(JspTag _jspx_th_c_if_10, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    _jspx_page_context.getOut();
    final OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    try {
      _jspx_th_c_out_4.setPageContext(_jspx_page_context);
      _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_if_10);
      _jspx_th_c_out_4.setValue(PageContextImpl.proprietaryEvaluate("${retiree.alternateJID}", Object.class, _jspx_page_context, null));
      _jspx_th_c_out_4.doStartTag();
      if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_4);
    }
  }

  /**
   * Since empty and not empty are exact opposites, exactly one of this test and the previous one
   * writes output for each row.
   */
  private boolean _jspx_meth_c_if_12(JspTag _jspx_th_c_forEach_3, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_11 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_11.setPageContext(_jspx_page_context);
      _jspx_th_c_if_11.setParent((Tag) _jspx_th_c_forEach_3);
      _jspx_th_c_if_11.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${empty retiree.alternateJID}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_11 = _jspx_th_c_if_11.doStartTag();
      if (_jspx_eval_c_if_11 != Tag.SKIP_BODY) {
        do {
          out.write("\n                                &nbsp;\n                            ");
          int evalDoAfterBody = _jspx_th_c_if_11.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_11.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_11);
    }
  }

  /**
   * Writes the retirement reason when present, paired with the following test the same way as the
   * alternate JID cell.
   */
  private boolean _jspx_meth_c_if_14(JspTag _jspx_th_c_forEach_3, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_12 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_12.setPageContext(_jspx_page_context);
      _jspx_th_c_if_12.setParent((Tag) _jspx_th_c_forEach_3);
      _jspx_th_c_if_12.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${not empty retiree.reason}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_12 = _jspx_th_c_if_12.doStartTag();
      if (_jspx_eval_c_if_12 != Tag.SKIP_BODY) {
        do {
          out.write("\n                                ");
          if (_jspx_meth_c_out_6(_jspx_th_c_if_12, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write("\n                            ");
          int evalDoAfterBody = _jspx_th_c_if_12.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_12.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_12);
    }
  }

  /**
   * Reason text, escaped by c:out.
   */
  private boolean _jspx_meth_c_out_6(JspTag _jspx_th_c_if_12, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    _jspx_page_context.getOut();
    final OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    try {
      _jspx_th_c_out_5.setPageContext(_jspx_page_context);
      _jspx_th_c_out_5.setParent((Tag) _jspx_th_c_if_12);
      _jspx_th_c_out_5.setValue(PageContextImpl.proprietaryEvaluate("${retiree.reason}", Object.class, _jspx_page_context, null));
      _jspx_th_c_out_5.doStartTag();
      if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_5);
    }
  }

  /**
   * Writes a non-breaking space when the reason is null or empty, keeping the reason cell from
   * being blank.
   */
  private boolean _jspx_meth_c_if_16(JspTag _jspx_th_c_forEach_3, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_13 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_13.setPageContext(_jspx_page_context);
      _jspx_th_c_if_13.setParent((Tag) _jspx_th_c_forEach_3);
      _jspx_th_c_if_13.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${empty retiree.reason}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_13 = _jspx_th_c_if_13.doStartTag();
      if (_jspx_eval_c_if_13 != Tag.SKIP_BODY) {
        do {
          out.write("\n                                &nbsp;\n                            ");
          int evalDoAfterBody = _jspx_th_c_if_13.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_13.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_13);
    }
  }

  /**
   * Formats the retirement time as year-month-day and 24-hour time with seconds; the EL value is
   * coerced to Date before formatting.
   */
  private boolean _jspx_meth_fmt_formatDate_0(JspTag _jspx_th_c_forEach_3, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    _jspx_page_context.getOut();
    final FormatDateTag _jspx_th_fmt_formatDate_0 = (FormatDateTag) _jspx_tagPool_fmt_formatDate_value_pattern.get(FormatDateTag.class);
    try {
      _jspx_th_fmt_formatDate_0.setPageContext(_jspx_page_context);
      _jspx_th_fmt_formatDate_0.setParent((Tag) _jspx_th_c_forEach_3);
      _jspx_th_fmt_formatDate_0.setValue((Date) PageContextImpl.proprietaryEvaluate("${retiree.retiredAt}", Date.class, _jspx_page_context, null));
      _jspx_th_fmt_formatDate_0.setPattern("yyyy-MM-dd HH:mm:ss");
      _jspx_th_fmt_formatDate_0.doStartTag();
      if (_jspx_th_fmt_formatDate_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_formatDate_value_pattern.reuse(_jspx_th_fmt_formatDate_0);
    }
  }

  /**
   * Tooltip text for the delete link.
   */
  private boolean _jspx_meth_fmt_message_16(JspTag _jspx_th_c_forEach_3, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_16 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_16.setParent((Tag) _jspx_th_c_forEach_3);
      _jspx_th_fmt_message_16.setKey("global.click_delete");
      _jspx_th_fmt_message_16.doStartTag();
      if (_jspx_th_fmt_message_16.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_16);
    }
  }

  /**
   * The same localized key serves as the delete image's alt text, so tooltip and alt text always
   * match.
   */
  private boolean _jspx_meth_fmt_message_17(JspTag _jspx_th_c_forEach_3, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_17 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_17.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_17.setParent((Tag) _jspx_th_c_forEach_3);
      _jspx_th_fmt_message_17.setKey("global.click_delete");
      _jspx_th_fmt_message_17.doStartTag();
      if (_jspx_th_fmt_message_17.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_17);
    }
  }

  /**
   * Bottom pager, the same logic as the top one. It recomputes num and s from curPage instead of
   * reusing the values the top pager left in page scope, so both pagers show the same window.
   */
  private boolean _jspx_meth_c_if_25(final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_14 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_14.setPageContext(_jspx_page_context);
      _jspx_th_c_if_14.setParent(null);
      _jspx_th_c_if_14.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${numPages > 1}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_14 = _jspx_th_c_if_14.doStartTag();
      if (_jspx_eval_c_if_14 != Tag.SKIP_BODY) {
        do {
          out.write("\n    <p>\n        ");
          if (_jspx_meth_fmt_message_18(_jspx_th_c_if_14, _jspx_page_context))
            return true;
          out.write(":\n        [\n        ");
          if (_jspx_meth_c_set_5(_jspx_th_c_if_14, _jspx_page_context))
            return true;
          out.write("\n        ");
          if (_jspx_meth_c_set_6(_jspx_th_c_if_14, _jspx_page_context))
            return true;
          out.write("\n        ");
          if (_jspx_meth_c_if_18(_jspx_th_c_if_14, _jspx_page_context))
            return true;
          out.write("\n        ");
          if (_jspx_meth_c_if_19(_jspx_th_c_if_14, _jspx_page_context))
            return true;
          out.write("\n\n        ");
          if (_jspx_meth_c_if_20(_jspx_th_c_if_14, _jspx_page_context))
            return true;
          out.write("\n\n        ");
          if (_jspx_meth_c_forEach_4(_jspx_th_c_if_14, _jspx_page_context))
            return true;
          out.write("\n\n        ");
          if (_jspx_meth_c_if_23(_jspx_th_c_if_14, _jspx_page_context))
            return true;
          out.write("\n        ]\n    </p>\n");
          int evalDoAfterBody = _jspx_th_c_if_14.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_14.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_14);
    }
  }

  /**
   * Localized label before the bottom pager's bracketed links.
   */
  private boolean _jspx_meth_fmt_message_18(JspTag _jspx_th_c_if_14, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final MessageTag _jspx_th_fmt_message_18 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    try {
      _jspx_th_fmt_message_18.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_18.setParent((Tag) _jspx_th_c_if_14);
      _jspx_th_fmt_message_18.setKey("global.pages");
      _jspx_th_fmt_message_18.doStartTag();
      if (_jspx_th_fmt_message_18.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_18);
    }
  }

  /**
   * Same as the top pager: num = 15 + curPage is the exclusive limit on the page index.
   */
  private boolean _jspx_meth_c_set_5(JspTag _jspx_th_c_if_14, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final SetTag _jspx_th_c_set_5 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
    try {
      _jspx_th_c_set_5.setPageContext(_jspx_page_context);
      _jspx_th_c_set_5.setParent((Tag) _jspx_th_c_if_14);
      _jspx_th_c_set_5.setVar("num");
      _jspx_th_c_set_5.setValue(new JspValueExpression("/muc-room-retirees.jsp(285,8) '${15 + curPage}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${15 + curPage}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_5.doStartTag();
      if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_5);
    }
  }

  /**
   * Resets s to curPage - 1 in page scope, overwriting the value the top pager left there.
   */
  private boolean _jspx_meth_c_set_6(JspTag _jspx_th_c_if_14, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final SetTag _jspx_th_c_set_6 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
    try {
      _jspx_th_c_set_6.setPageContext(_jspx_page_context);
      _jspx_th_c_set_6.setParent((Tag) _jspx_th_c_if_14);
      _jspx_th_c_set_6.setVar("s");
      _jspx_th_c_set_6.setValue(new JspValueExpression("/muc-room-retirees.jsp(286,8) '${curPage - 1}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${curPage - 1}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_6.doStartTag();
      if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_6);
    }
  }

  /**
   * Moves the window start five pages back when s is above 5, exactly as in the top pager.
   */
  private boolean _jspx_meth_c_if_18(JspTag _jspx_th_c_if_14, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_15 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_15.setPageContext(_jspx_page_context);
      _jspx_th_c_if_15.setParent((Tag) _jspx_th_c_if_14);
      _jspx_th_c_if_15.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${s > 5}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_15 = _jspx_th_c_if_15.doStartTag();
      if (_jspx_eval_c_if_15 != Tag.SKIP_BODY) {
        do {
          if (_jspx_meth_c_set_7(_jspx_th_c_if_15, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_c_if_15.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_15.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_15);
    }
  }

  /**
   * Stores s - 5 back into s for the next test.
   */
  private boolean _jspx_meth_c_set_7(JspTag _jspx_th_c_if_15, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final SetTag _jspx_th_c_set_7 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
    try {
      _jspx_th_c_set_7.setPageContext(_jspx_page_context);
      _jspx_th_c_set_7.setParent((Tag) _jspx_th_c_if_15);
      _jspx_th_c_set_7.setVar("s");
      _jspx_th_c_set_7.setValue(new JspValueExpression("/muc-room-retirees.jsp(287,30) '${s - 5}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${s - 5}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_7.doStartTag();
      if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_7);
    }
  }

  /**
   * Runs after the previous test and resets s to 0 when it is below 5, pinning the window to page
   * 1.
   */
  private boolean _jspx_meth_c_if_19(JspTag _jspx_th_c_if_14, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_16 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_16.setPageContext(_jspx_page_context);
      _jspx_th_c_if_16.setParent((Tag) _jspx_th_c_if_14);
      _jspx_th_c_if_16.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${s < 5}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_16 = _jspx_th_c_if_16.doStartTag();
      if (_jspx_eval_c_if_16 != Tag.SKIP_BODY) {
        do {
          if (_jspx_meth_c_set_8(_jspx_th_c_if_16, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_c_if_16.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_16.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_16);
    }
  }

  /**
   * Resets s to the constant 0, which later comparisons and the loop's begin value treat as the
   * number 0.
   */
  private boolean _jspx_meth_c_set_8(JspTag _jspx_th_c_if_16, final PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    final SetTag _jspx_th_c_set_8 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
    try {
      _jspx_th_c_set_8.setPageContext(_jspx_page_context);
      _jspx_th_c_set_8.setParent((Tag) _jspx_th_c_if_16);
      _jspx_th_c_set_8.setVar("s");
      _jspx_th_c_set_8.setValue(new JspValueExpression("/muc-room-retirees.jsp(288,30) '0'", _jsp_getExpressionFactory().createValueExpression("0", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_8.doStartTag();
      if (_jspx_th_c_set_8.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_8);
    }
  }

  /**
   * Writes the separate link to page 1 with an ellipsis only when the window starts after the
   * third page.
   */
  private boolean _jspx_meth_c_if_20(JspTag _jspx_th_c_if_14, final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_17 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_17.setPageContext(_jspx_page_context);
      _jspx_th_c_if_17.setParent((Tag) _jspx_th_c_if_14);
      _jspx_th_c_if_17.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${s > 2}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_17 = _jspx_th_c_if_17.doStartTag();
      if (_jspx_eval_c_if_17 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <a href=\"muc-room-retirees.jsp?start=0&range=");
          out.write((String) PageContextImpl.proprietaryEvaluate("${range}", String.class, _jspx_page_context, null));
          out.write("\">1</a> ...\n        ");
          int evalDoAfterBody = _jspx_th_c_if_17.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_17.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_17);
    }
  }

  /**
   * Loops the bottom window from s to numPages - 1 with its own status variable, cut off at num by
   * the inner test.
   */
  private boolean _jspx_meth_c_forEach_4(JspTag _jspx_th_c_if_14, final PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    final ForEachTag _jspx_th_c_forEach_4 = (ForEachTag) _jspx_tagPool_c_forEach_var_end_begin_varStatus.get(ForEachTag.class);
    try {
      _jspx_th_c_forEach_4.setPageContext(_jspx_page_context);
      _jspx_th_c_forEach_4.setParent((Tag) _jspx_th_c_if_14);
      _jspx_th_c_forEach_4.setBegin((Integer) PageContextImpl.proprietaryEvaluate("${s}", int.class, _jspx_page_context, null));
      _jspx_th_c_forEach_4.setEnd((Integer) PageContextImpl.proprietaryEvaluate("${numPages-1}", int.class, _jspx_page_context, null));
      _jspx_th_c_forEach_4.setVar("i");
      _jspx_th_c_forEach_4.setVarStatus("status");
      int[] _jspx_push_body_count_c_forEach_4 = new int[] { 0 };
      try {
        int _jspx_eval_c_forEach_4 = _jspx_th_c_forEach_4.doStartTag();
        if (_jspx_eval_c_forEach_4 != Tag.SKIP_BODY) {
          do {
            out.write("\n            ");
            if (_jspx_meth_c_if_21(_jspx_th_c_forEach_4, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
              return true;
            out.write("\n        ");
            int evalDoAfterBody = _jspx_th_c_forEach_4.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_forEach_4.doEndTag() == Tag.SKIP_PAGE) {
          return true;
        }
        return false;
      } catch (Throwable _jspx_exception) {
        while (_jspx_push_body_count_c_forEach_4[0]-- > 0)
          out = _jspx_page_context.popBody();
        _jspx_th_c_forEach_4.doCatch(_jspx_exception);
      } finally {
        _jspx_th_c_forEach_4.doFinally();
      }
      return false;
    } finally {
      _jspx_tagPool_c_forEach_var_end_begin_varStatus.reuse(_jspx_th_c_forEach_4);
    }
  }

  /**
   * Writes one page link when i is below num, with the same start = i * range arithmetic and
   * jive-current marking as the top pager.
   */
  private boolean _jspx_meth_c_if_21(JspTag _jspx_th_c_forEach_4, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_18 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_18.setPageContext(_jspx_page_context);
      _jspx_th_c_if_18.setParent((Tag) _jspx_th_c_forEach_4);
      _jspx_th_c_if_18.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${i < num}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_18 = _jspx_th_c_if_18.doStartTag();
      if (_jspx_eval_c_if_18 != Tag.SKIP_BODY) {
        do {
          out.write("\n                ");
          if (_jspx_meth_c_set_9(_jspx_th_c_if_18, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
            return true;
          out.write("\n                <a href=\"muc-room-retirees.jsp?start=");
          out.write((String) PageContextImpl.proprietaryEvaluate("${i*range}", String.class, _jspx_page_context, null));
          out.write("&range=");
          out.write((String) PageContextImpl.proprietaryEvaluate("${range}", String.class, _jspx_page_context, null));
          out.write("\"\n                   class=\"");
          out.write((String) PageContextImpl.proprietaryEvaluate("${isCurrent ? 'jive-current' : ''}", String.class, _jspx_page_context, null));
          out.write('"');
          out.write('>');
          out.write((String) PageContextImpl.proprietaryEvaluate("${i+1}", String.class, _jspx_page_context, null));
          out.write("</a>\n                ");
          out.write((String) PageContextImpl.proprietaryEvaluate("${!status.last ? ' ' : ''}", String.class, _jspx_page_context, null));
          out.write("\n            ");
          int evalDoAfterBody = _jspx_th_c_if_18.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_18.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_18);
    }
  }

  /**
   * Stores whether link i is the current page, comparing i + 1 with curPage.
   */
  private boolean _jspx_meth_c_set_9(JspTag _jspx_th_c_if_18, final PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable {
    _jspx_page_context.getOut();
    final SetTag _jspx_th_c_set_9 = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
    try {
      _jspx_th_c_set_9.setPageContext(_jspx_page_context);
      _jspx_th_c_set_9.setParent((Tag) _jspx_th_c_if_18);
      _jspx_th_c_set_9.setVar("isCurrent");
      _jspx_th_c_set_9.setValue(new JspValueExpression("/muc-room-retirees.jsp(296,16) '${(i+1) == curPage}'", _jsp_getExpressionFactory().createValueExpression(_jspx_page_context.getELContext(), "${(i+1) == curPage}", Object.class)).getValue(_jspx_page_context.getELContext()));
      _jspx_th_c_set_9.doStartTag();
      if (_jspx_th_c_set_9.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_9);
    }
  }

  /**
   * Writes the ellipsis and last-page link when num is below numPages; the link's start is
   * (numPages - 1) * range, the offset of the last page.
   */
  private boolean _jspx_meth_c_if_23(JspTag _jspx_th_c_if_14, final PageContext _jspx_page_context)
          throws Throwable {
    final JspWriter out = _jspx_page_context.getOut();
    final IfTag _jspx_th_c_if_19 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    try {
      _jspx_th_c_if_19.setPageContext(_jspx_page_context);
      _jspx_th_c_if_19.setParent((Tag) _jspx_th_c_if_14);
      _jspx_th_c_if_19.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${num < numPages}", boolean.class, _jspx_page_context, null));
      int _jspx_eval_c_if_19 = _jspx_th_c_if_19.doStartTag();
      if (_jspx_eval_c_if_19 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ... <a href=\"muc-room-retirees.jsp?start=");
          out.write((String) PageContextImpl.proprietaryEvaluate("${(numPages-1)*range}", String.class, _jspx_page_context, null));
          out.write("&range=");
          out.write((String) PageContextImpl.proprietaryEvaluate("${range}", String.class, _jspx_page_context, null));
          out.write('"');
          out.write('>');
          out.write((String) PageContextImpl.proprietaryEvaluate("${numPages}", String.class, _jspx_page_context, null));
          out.write("</a>\n        ");
          int evalDoAfterBody = _jspx_th_c_if_19.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_19.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_19);
    }
  }
}
