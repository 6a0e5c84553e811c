package dictionary

import androidx.fragment.app.Fragment

/** The screens' shared observer callback (app.dictionary.ResultCallback) under its other package. */
class ResultCallback(mode: Int, target: Fragment) : Function1<Any?, Unit> by app.dictionary.ResultCallback(mode, target)
