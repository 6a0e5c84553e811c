package dictionary

import androidx.fragment.app.Fragment

/** The screens' shared observer callback (app.dictionary.ResultCallback) under its other package. */
class ResultCallback(mode: Int, target: Fragment) : h8.l_2 {
    private val callback = app.dictionary.ResultCallback(mode, target)

    override fun i(p1: Any?): Any? = callback.i(p1)
}
