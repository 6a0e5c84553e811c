package app.main

import androidx.lifecycle.m0_2

/** Hands a loaded card list to the browse screen's stream (any thread). */
@Suppress("UNCHECKED_CAST")
internal fun m0_2<*>.postList(list: Any?) = (this as m0_2<Any?>).postValue(list)
