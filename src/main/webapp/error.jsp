<%@ page isErrorPage="true" contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Error</title></head>
<body>
<h1>Error</h1>
<p><c:out value="${pageContext.exception.message}"/></p>
</body>
</html>
