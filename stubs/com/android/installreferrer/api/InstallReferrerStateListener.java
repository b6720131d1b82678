package com.android.installreferrer.api;

/** Stand-in for the Play install referrer listener, which AppsFlyer loads at init (the library is not served). */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
