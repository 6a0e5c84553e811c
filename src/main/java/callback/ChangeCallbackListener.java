package callback;

/** Told by the font size bar when the user picks a size. */
public interface ChangeCallbackListener {
}
