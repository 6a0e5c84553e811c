package nav

/** The activity's navigation controller. */
typealias RouteController = androidx.navigation.NavController
