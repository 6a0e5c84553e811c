/*
 * One key listener serves either the address bar or the WebView, picked by mode: Enter in the bar
 * shows screenA, hides screenB and loads a Baidu search for the typed text, and Back in the
 * WebView steps back through its history.
 */
package app.browser.listener

import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import cn.rendanix.app.ui.browser.BrowserFragment

class BrowserKeyListener(
    private val fragment: BrowserFragment,
    private val mode: Int
) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Mode 0 needs the listened view to be an EditText, because handleAddressBar casts it.
        return when (mode) {
            // 0：地址栏；其余：WebView
            0 -> handleAddressBar(v, keyCode, event)
            else -> handleWebView(keyCode, event)
        }
    }

    /**
     * 处理地址栏回车搜索
     */
    private fun handleAddressBar(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN counts, so one Enter press, which also sends ACTION_UP, loads once.
        if (event.action == KeyEvent.ACTION_DOWN &&
            keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            fragment.screenA.visibility = View.VISIBLE
            fragment.screenB.visibility = View.GONE

            val editText = v as EditText
            val query = editText.text.toString()

            // Uri.encode escapes the query, so "a b" becomes "a%20b" and an & in the text cannot
            // split the URL.
            fragment.webView.loadUrl("https://www.baidu.com/s?wd=${Uri.encode(query)}")
        }
        return false
    }

    /**
     * 处理 WebView 返回键
     */
    private fun handleWebView(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN &&
            keyCode == KeyEvent.KEYCODE_BACK &&
            fragment.webView.canGoBack()
        ) {
            fragment.webView.goBack()
            // Consuming Back only while history remains lets the first page pass Back on to the
            // host.
            return true
        }
        return false
    }
}
