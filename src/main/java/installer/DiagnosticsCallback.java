package installer;

/**
 * Told the outcome of installing the app's profile.
 */
public interface DiagnosticsCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, Object data);
}
