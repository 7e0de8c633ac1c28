package com.cyleren;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * One task class with two modes fixed at construction. target holds a Context in mode 1 and a
 * WeakReference to the listener in mode 0.
 */
public final class UriResolveTask extends AsyncTask {
  // 0 resolves a host for a listener, 1 opens a URI in a context
  public final int mode;
  public final Object target;

  public UriResolveTask(Context context) {
    super();
    this.mode = 1;
    this.target = context;
  }

  /**
   * The listener is held weakly so the task does not keep it alive. If it has been collected, the
   * lookup still runs but its results are dropped.
   */
  public UriResolveTask(HostResolveListener listener) {
    super();
    this.mode = 0;
    this.target = new WeakReference<>(listener);
  }

  @Override
  public final Object doInBackground(Object[] params) {
    switch (this.mode) {
      case 0: {
        // Only the first string parameter is used.
        String requestUrl = ((String[]) params)[0];
        final HostResolveListener t = ((WeakReference<HostResolveListener>) this.target).get();
        if (t != null) {
          t.onStatus(new X1[] { new X1("IP_HOST_URL", requestUrl) });
        }
        // The IP_HOST_URL status is always sent before this check, so a listener sees it even for
        // a null URL.
        if (requestUrl == null) {
          if (t != null) {
            t.onError(new X1[] { new X1("IP_HOST_EMPTY_URL", requestUrl) });
          }
          return null;
        }
        try {
          String hostAddress;
          String domain;
          URL url = new URL(requestUrl);
          // The lookup blocks, which is acceptable here because doInBackground runs off the main
          // thread.
          InetAddress address = InetAddress.getByName(url.getHost());
          hostAddress = address.getHostAddress();
          domain = address.getCanonicalHostName();
          if (t != null) {
            t.onHostResolved(hostAddress, domain);
          }
        } catch (UnknownHostException | SecurityException | MalformedURLException e) {
          if (t != null) {
            t.onError(new X1[] { new X1("IP_HOST_EXCEPTION", e.getMessage()) });
          }
          return null;
        }
        return null;
      }
      default: {
        // Mode 1 only parses the URI here; it is opened in onPostExecute on the main thread.
        String url = ((String[]) params)[0];
        if (url == null) {
          return null;
        }
        return Uri.parse(url);
      }
    }
  }

  @Override
  public void onPostExecute(Object result) {
    switch (this.mode) {
      case 0: {
        super.onPostExecute(result);
        return;
      }
      default: {
        Uri uri = (Uri) result;
        if (uri != null) {
          // about: URIs are dropped. Every other scheme, web or not, is opened the same way.
          if ("about".equalsIgnoreCase(uri.getScheme())) {
            return;
          }
          String scheme = uri.getScheme();
          if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            openUri(uri);
            return;
          }
          openUri(uri);
        }
        return;
      }
    }
  }

  public void openUri(Uri uri) {
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    Context context = (Context) this.target;
    if (com.tappx.a.z0.a(context, intent)) {
      // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      // A missing handler after the check is ignored, not thrown.
      try {
        context.startActivity(intent);
      } catch (ActivityNotFoundException e) {

      }
    }
  }
}
