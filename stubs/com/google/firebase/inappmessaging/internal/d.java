// Stand-in for Firebase In-App Messaging's InstallationIdResult (Firebase is not served): id and token.
package com.google.firebase.inappmessaging.internal;

public final class d {
    public final String installationId;
    public final com.google.firebase.installations.a installationTokenResult;

    public d(String installationId, com.google.firebase.installations.a installationTokenResult) {
        this.installationId = installationId;
        this.installationTokenResult = installationTokenResult;
    }
}
