package androidx.lifecycle

import extras.ExtrasBundle

/** An owner with default creation extras (HasDefaultViewModelProviderFactory's extras, which lifecycle 2.3.1 lacks). */
interface q_2 {
    fun a(): ExtrasBundle
}
