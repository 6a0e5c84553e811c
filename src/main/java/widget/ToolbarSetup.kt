package widget

import android.view.View
import utils.BitmapBlurUtils

/** Keeps a header bar's content below the status bar (see BitmapBlurUtils.setupToolbar). */
fun View.setupToolbar() = BitmapBlurUtils.setupToolbar(this)
