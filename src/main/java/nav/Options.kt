package nav

import androidx.navigation.NavOptions

/** Navigation options (navigation's NavOptions, built through its Builder). */
class Options(
    launchSingleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    saveState: Boolean,
    popUpToInclusive: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
) {
    val options: NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(launchSingleTop)
        .setPopUpTo(popUpToId, popUpToInclusive)
        .setEnterAnim(enterAnim)
        .setExitAnim(exitAnim)
        .setPopEnterAnim(popEnterAnim)
        .setPopExitAnim(popExitAnim)
        .build()
}

/** The animations of a navigation; -1 is none. */
class AnimationsBuilder {
    var enter = -1
    var exit = -1
    var popEnter = -1
    var popExit = -1
}

/** What buildConfig {} sets before the options are built. */
class OptionsBuilder {
    var launchSingleTop = false
    var popUpToId = -1
    var popUpToInclusive = false
    val animations = AnimationsBuilder()

    fun anim(block: AnimationsBuilder.() -> Unit) = animations.block()

    fun popUpTo(id: Int, inclusive: Boolean = false) {
        popUpToId = id
        popUpToInclusive = inclusive
    }
}
