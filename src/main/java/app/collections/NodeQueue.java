package app.collections;

/** A first-in first-out queue of graph nodes, handed on to kotlin.collections.ArrayDeque. */
public final class NodeQueue {
    private final kotlin.collections.ArrayDeque<Object> deque = new kotlin.collections.ArrayDeque<>();

    public boolean add(Object node) {
        return deque.add(node);
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public Object removeFirst() {
        return deque.removeFirst();
    }
}
