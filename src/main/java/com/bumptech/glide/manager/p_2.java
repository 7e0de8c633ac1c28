package com.bumptech.glide.manager;

/**
 * Holder the optimizer merged several app roles into: the app-open ad provider (c_3 the app-open
 * config, d_3 the fast app-open config, b_4 fast mode on), the media notification controller
 * (c_3 the service, d_3 its notification manager, b_4 in the foreground) and a pointer-input
 * result (c_3, d_3). kind is the role it was made for. Each role's owner adds its members.
 */
public class p_2 {
    public final int kind;
    public boolean b_4;
    public Object c_3;
    public Object d_3;

    public p_2(Object c, Object d) {
        this.kind = 0;
        this.c_3 = c;
        this.d_3 = d;
    }

    public p_2(Object c, Object d, boolean b, int kind) {
        this.kind = kind;
        this.c_3 = c;
        this.d_3 = d;
        this.b_4 = b;
    }

    /**
     * App-open ad provider role: a new ad holder for the configuration (c_3 or d_3) with this
     * nickname.
     */
    public com.garlano.coreprovider.ads.appopen.AppOpenAdManager d(String nickname) {
        for (Object config : new Object[]{d_3, c_3}) {
            com.garlano.coreprovider.ads.domain.SimpleAdsConfiguration ads =
                    (com.garlano.coreprovider.ads.domain.SimpleAdsConfiguration) config;
            if (ads != null && ads.nickname.equals(nickname)) {
                return new com.garlano.coreprovider.ads.appopen.AppOpenAdManager(ads);
            }
        }
        throw new IllegalArgumentException("No app-open ad unit with nickname " + nickname);
    }

    /**
     * Media notification role (c_3 the service, d_3 its MediaNotificationManager): removes the
     * playback notification and takes the service out of the foreground.
     */
    public void e() {
        android.app.Service service = (android.app.Service) c_3;
        com.garlano.ituner.media.service2.notification.MediaNotificationManager manager =
                (com.garlano.ituner.media.service2.notification.MediaNotificationManager) d_3;
        service.stopForeground(true);
        b_4 = false;
        manager.getNotificationManager().cancel(com.garlano.ituner.media.service2.notification.MediaNotificationManager.NOTIFICATION_ID);
    }

    /**
     * Media notification role: shows the notification for this state and keeps the service in the
     * foreground (started, so it outlives its clients while it plays).
     */
    public void j(android.support.v4.media.session.PlaybackStateCompat state,
                  com.garlano.ituner.media.service2.session.mapping.NotificationMetadata metadata) {
        android.app.Service service = (android.app.Service) c_3;
        com.garlano.ituner.media.service2.notification.MediaNotificationManager manager =
                (com.garlano.ituner.media.service2.notification.MediaNotificationManager) d_3;
        android.app.Notification notification = manager.buildNotification(state, metadata);
        int id = com.garlano.ituner.media.service2.notification.MediaNotificationManager.NOTIFICATION_ID;
        if (!b_4) {
            androidx.core.content.ContextCompat.startForegroundService(service, new android.content.Intent(service, service.getClass()));
            service.startForeground(id, notification);
            b_4 = true;
        } else {
            manager.getNotificationManager().notify(id, notification);
        }
    }
}
