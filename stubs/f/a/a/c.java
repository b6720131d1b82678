package f.a.a;

import android.content.Context;

/** Stand-in for Amplitude's init step under its shrunk name: initialises the SDK client with the context and key. */
public final class c implements Runnable {
    private final e_2 client;
    private final Context context;
    private final String apiKey;
    private final String userId;

    public c(e_2 client, Context context, boolean unused, String apiKey, String userId, e_2 sameClient) {
        this.client = client;
        this.context = context;
        this.apiKey = apiKey;
        this.userId = userId;
    }

    @Override
    public void run() {
        client.initialize(context, apiKey, userId);
    }
}
