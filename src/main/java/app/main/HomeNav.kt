package app.main

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the host the home tabs sit in. */
internal fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
