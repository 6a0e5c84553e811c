package app.text2;

import kotlin.coroutines.Continuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.google.android.material.datepicker.d_2;

import java.io.IOException;

/**
 * Resumes a WebDAV call's continuation (DownloadCallback's kinds 0 and 1 without its download
 * screen): a failure resumes with the IOException; kind 0 resumes only on a successful response,
 * kind 1 on every response.
 */
public final class WebDavCallback implements Callback {
    public final int kind;
    public final Continuation<Object> continuation;

    public WebDavCallback(int kind, Continuation<Object> continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        continuation.resumeWith(d_2.x(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind != 0 || response.isSuccessful()) {
            continuation.resumeWith(response);
        } else {
            response.close();
        }
    }
}
