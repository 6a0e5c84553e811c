package extras

/** Keyed values handed to a view model factory (lifecycle's CreationExtras). */
abstract class ExtrasBundle {
    val map: MutableMap<String, Any?> = LinkedHashMap()

    operator fun get(key: String): Any? = map[key]
}
