package app.coroutines.channels;

/** kotlinx.coroutines.channels.ReceiveChannel. */
public interface ChannelReceiver extends kotlinx.coroutines.channels.ReceiveChannel<Object> {
}
