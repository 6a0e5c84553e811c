package model

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** ViewModelProvider of an activity or fragment. */
class ModelProvider(owner: ViewModelStoreOwner) : ViewModelProvider(owner)
