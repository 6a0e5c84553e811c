package imagelistener;

/** Listener of a picture request; the banner pages react to none of its events. */
public final class ImageRequestListener {
}
