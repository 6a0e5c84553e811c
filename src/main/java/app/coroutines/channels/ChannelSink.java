package app.coroutines.channels;

/** kotlinx.coroutines.channels.ChannelIterator, which emitAll reads the channel through. */
public interface ChannelSink extends kotlinx.coroutines.channels.ChannelIterator<Object> {
}
