/*
 * Local names for NanoHTTPD types; HttpSession and HttpRequest are one type.
 */
package httpd

import fi.iki.elonen.NanoHTTPD

typealias HttpSession = NanoHTTPD.IHTTPSession
typealias HttpRequest = NanoHTTPD.IHTTPSession
typealias Response = NanoHTTPD.Response
typealias Status = NanoHTTPD.Response.Status
