package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the Firebase stand-in: the remote config console, the parameters it holds. Whoever plays
 * the console (the start script, a test) puts them here; a fetch reads them.
 */
public final class Console {
    public static final Map<String, String> parameters = new ConcurrentHashMap<>();

    private Console() {
    }
}
