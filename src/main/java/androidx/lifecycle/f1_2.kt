package androidx.lifecycle

/** ViewModelStoreOwner under its shrunk name. */
typealias f1_2 = ViewModelStoreOwner
