// Stand-in for KBus (cafe.adriel.kbus): an in-process event bus; post hands an event, on the
// poster's thread, to every callback subscribed to its type.
package cafe.adriel.kbus

object KBus {
    private val subscriptions = LinkedHashMap<Any, MutableList<Pair<Class<*>, (Any) -> Unit>>>()

    inline fun <reified T : Any> subscribe(subscriber: Any, noinline callback: (T) -> Unit) =
        subscribe(subscriber, T::class.java, callback)

    @PublishedApi
    @Synchronized
    internal fun <T : Any> subscribe(subscriber: Any, type: Class<T>, callback: (T) -> Unit) {
        subscriptions.getOrPut(subscriber) { mutableListOf() }.add(type to { event -> callback(type.cast(event)) })
    }

    @Synchronized
    fun unsubscribe(subscriber: Any) {
        subscriptions.remove(subscriber)
    }

    fun post(event: Any) {
        val callbacks = synchronized(this) { subscriptions.values.flatten() }
        callbacks.filter { it.first.isInstance(event) }.forEach { it.second(event) }
    }
}
