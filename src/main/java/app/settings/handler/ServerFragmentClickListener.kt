/*
 * Handles clicks for the server settings screen, with one listener instance per button chosen by
 * actionId. Action 0 navigates up, 1 shows a help toast, and 2 copies the fragment's serverUrl to
 * the clipboard. Any other id toggles WebService, but only for VIP users. It checks
 * WebService.running to decide whether to stop or start the service. Starting also needs an active
 * Wi-Fi transport. In each case it updates serverUrl and the button text to match, then refreshes
 * the IP address view.
 */
package app.settings.handler

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import cache.AppGlobals
import cn.rendanix.app.R
import cn.rendanix.app.service.WebService
import cn.rendanix.app.ui.setting.ServerFragment
import support.KtxUtils

/**
 * Handles click events for various views in the ServerFragment.
 *
 * @param fragment The parent ServerFragment instance.
 * @param actionId Identifier for the button that was clicked.
 */
class ServerFragmentClickListener(private val fragment: ServerFragment, private val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // actionId is fixed at construction, so the same onClick body serves every button. Any id
        // other than 0, 1 or 2, for example 3, falls into the service toggle.
        when (actionId) {
            0 -> { // back button
                KtxUtils.findNavController(fragment).navigateUp()
            }
            1 -> { // help button
                Toast.makeText(fragment.k(), "使用帮助", Toast.LENGTH_SHORT).show()
            }
            2 -> { // copy button
                // If no ClipboardManager is returned, nothing is copied and no toast appears.
                val clipboard = ContextCompat.getSystemService(fragment.N(), ClipboardManager::class.java)
                if (clipboard != null) {
                    val clip = ClipData.newPlainText("url", fragment.serverUrl)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(fragment.k(), "网址复制到粘贴板", Toast.LENGTH_SHORT).show()
                }
            }
            else -> { // switch service
                if (AppGlobals.isVip()) {
                    val serviceIntent = Intent(fragment.k(), WebService::class.java)
                    // The static running flag alone picks the branch. Stopping clears serverUrl to
                    // an empty string, so a later copy click puts an empty string on the
                    // clipboard.
                    if (WebService.running) {
                        fragment.g()?.stopService(serviceIntent)
                        fragment.serverUrl = ""
                        fragment.tvSwitchService.setText(R.string.start_server_capital)
                        Toast.makeText(fragment.k(), "停止服务", Toast.LENGTH_SHORT).show()
                    } else {
                        // check wifi connection through ConnectivityManager
                        val cm = fragment.N().getSystemService(Context.CONNECTIVITY_SERVICE)
                                as ConnectivityManager
                        // If there is no active network, or its capabilities are null, the elvis
                        // operator yields false. In either case the user is told to connect to
                        // Wi-Fi and the service is not started.
                        val network = cm.activeNetwork
                        val wifi = network?.let { cm.getNetworkCapabilities(it) }
                                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                        if (!wifi) {
                            Toast.makeText(fragment.k(), "请先连接 wifi", Toast.LENGTH_SHORT).show()
                        } else {
                            fragment.g()?.startService(serviceIntent)
                            // The URL uses whatever WebService.ipAddress holds right after
                            // startService is called, with the port fixed at 8080.
                            fragment.serverUrl = "http://${WebService.ipAddress}:8080"
                            fragment.tvSwitchService.setText(R.string.stop_server_capital)
                            Toast.makeText(fragment.k(), "启动服务", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // This runs after both branches, including the case where Wi-Fi was missing
                    // and nothing changed, but not for non-VIP users.
                    fragment.updateIpAddressView()
                } else {
                    Toast.makeText(fragment.k(), "该功能需要开通VIP会员", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
