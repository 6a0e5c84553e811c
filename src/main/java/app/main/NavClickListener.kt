/*
 * Handles clicks for the second home fragment, choosing an action by kind: 0 and 1 navigate to
 * fixed targets, and any other value shows a toast.
 */
package app.main

import android.view.View
import android.widget.Toast
import app.support.findNavController
import cn.rendanix.app.ui.main.main.MainFragment

class NavClickListener(
    private val owner: HomeFragment2,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.findNavController().navigate(2131296904, null)
            1 -> owner.findNavController().navigate(2131297104, null)
            else -> {
                val parent = owner.parentFragment
                // The navigation bar is hidden only when the parent is a MainFragment; otherwise
                // the toast appears on its own.
                if (parent is MainFragment) parent.navigationBar.visibility = View.GONE
                Toast.makeText(owner.requireContext(), "更多", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
