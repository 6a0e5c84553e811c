package binding;

/** Marks the Application class of the program; App implements it. */
public interface ApplicationBinding {
}
