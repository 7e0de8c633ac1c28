// Stand-in for Firebase Installations' InstallationTokenResult (Firebase is not served): the auth token.
package com.google.firebase.installations;

public abstract class a {
}
