package cn.rendanix.app.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the host, once its onCreate has run. */
val NavHostFragment.d0: NavController?
    get() = navController
