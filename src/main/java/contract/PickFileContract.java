package contract;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Picks a document to open; the launch input is the accepted MIME types and the result its Uri
 * (kind 1, the only kind the screens use).
 */
public final class PickFileContract extends ActivityResultContracts.OpenDocument {
    public final int kind;

    public PickFileContract(int kind) {
        this.kind = kind;
    }
}
