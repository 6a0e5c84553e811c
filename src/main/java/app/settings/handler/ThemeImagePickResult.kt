/*
 * Works as both the image-picker callback and the fragment-result listener for a custom theme
 * background. A non-null picked Uri is sent to the crop screen with the display's pixel width and
 * height. A new instance is then registered for the "URI" result key. When that result returns,
 * the bytes from d_2.T are written to background/background.png under the external files
 * directory. That path is saved under the "background" key and MainActivity reapplies the
 * background.
 */
package app.settings.handler

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.y0_2
import app.support.findNavController
import cache.AppGlobals
import cn.rendanix.app.R
import cn.rendanix.app.ui.MainActivity
import cn.rendanix.app.ui.setting.ThemeFragment
import com.google.android.material.datepicker.d_2
import app.util.DateUtils

/**
 * 选择背景图片回调
 */
class ThemeImagePickResult(private val fragment: ThemeFragment) :
    ActivityResultCallback<Uri?>,
    y0_2 {

    /**
     * Forwards the y0_2 callback to onFragmentResult with the two arguments swapped into its
     * order.
     */
    override fun b(result: Bundle, requestKey: String) = onFragmentResult(requestKey, result)

    override fun onActivityResult(uri: Uri?) {
        if (uri != null) {
            val height = fragment.N().resources.displayMetrics.heightPixels
            val width = fragment.N().resources.displayMetrics.widthPixels
            val controller = fragment.findNavController()
            val args = Bundle().apply {
                putParcelable("URI", uri)
                // These are raw pixel counts, for example 1080 and 2340, not reduced ratios.
                putInt("FOCUS_WIDTH_RATIO", width)
                putInt("FOCUS_HEIGHT_RATIO", height)
            }
            controller.k(R.id.action_Theme_to_cutImage, args)
            // This listener is registered after navigation starts and is keyed "URI", matching the
            // key onFragmentResult reads.
            fragment.m()
                .a.setFragmentResultListener("URI", fragment, ThemeImagePickResult(fragment))
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val uri = result.getParcelable<Uri>("URI")
        if (uri != null) {
            // runCatching turns any exception from the read into null. The file write is then
            // skipped, but applyBackground still runs with the previously stored path.
            val bytes = runCatching {
                d_2.T(fragment.N(), uri) }
                .getOrNull()
            if (bytes != null) {
                fragment.k()?.let { context ->
                    context.getExternalFilesDir(null)?.let { dir ->
                        val path: String = DateUtils.INSTANCE
                            .getFile(dir, "background", "background.png")
                            .apply {
                                // The same file name is reused, so each import overwrites the last
                                // imported image.
                                writeBytes(bytes)
                            }
                            .absolutePath
                        AppGlobals.kv.putString("background", path)
                    }
                }
            }
            val activity = fragment.g() as MainActivity
            activity.applyBackground()
        }
    }
}
