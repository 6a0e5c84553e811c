package contract;

import androidx.activity.result.contract.ActivityResultContracts;

/** Creates a document to write; the launch input is the suggested file name, the result its Uri. */
public final class CreateFileContract extends ActivityResultContracts.CreateDocument {
}
