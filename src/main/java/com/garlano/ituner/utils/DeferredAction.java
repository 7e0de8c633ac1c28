/*
 * Packs one of three deferred calls into a Function0, chosen by kind when invoke runs: 0 reports
 * an alarm time to analytics, 1 calls InMobiBanner.a, and any other value calls Fl.a. The first,
 * second and flag fields are read differently per kind, so constructor arguments must match the
 * casts in invoke. The three-argument constructor always builds kind 2.
 */
package com.garlano.ituner.utils;

import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.preference.TimePreference;
import com.facebook.appevents.ml.f;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Fl;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.z;

import org.xmlpull.v1.XmlPullParser;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DeferredAction(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public DeferredAction(XmlPullParser parser, boolean flag, Fl fl) {
        this.kind = 2;
        this.first = parser;
        this.flag = flag;
        this.second = fl;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        boolean z = this.flag;
        switch (kind) {
            case 0:
                String time = (String) this.first;
                // Minutes since midnight; an hour of 7 and minute of 34 give 454.
                int minutesOfDay = TimePreference.parseHour(time) * 60 + TimePreference.parseMinute(time);
                AnalyticsManager analyticsManager = (AnalyticsManager) this.second;
                analyticsManager.getClass();

                // Times outside 0 to 1439 minutes send nothing, but invoke still returns
                // kotlin.z.a.
                if (minutesOfDay >= 0 && minutesOfDay < 1440) {
                    // The flag picks whether the alarm is reported as enabled or disabled.
                    String stateStr = z ? "ALARM_TIME_ENABLED" : "ALARM_TIME_DISABLED";

                    // Reports the 10-minute slot the alarm time falls into
                    int startH = minutesOfDay / 60;
                    // Minutes round down to a multiple of ten: 454 gives hour 7 and minute 30, so
                    // the range sent is "07:30-07:39".
                    int startM = (minutesOfDay % 60 / 10) * 10;
                    String startTime = String.format(Locale.ROOT, "%02d:%02d", startH, startM);

                    int endM = startM + 9;
                    String endTime = String.format(Locale.ROOT, "%02d:%02d", minutesOfDay / 60, endM);

                    f.f(stateStr, new StringBuilder().append(startTime).append("-").append(endTime).toString(), analyticsManager.listeners);
                }
                return kotlin.z.a;
            case 1:
                PublisherCallbacks nativeContent = (PublisherCallbacks) this.second;
                return InMobiBanner.a((InMobiBanner) this.first, nativeContent, z);
            default:
                return Fl.a((XmlPullParser) this.first, z, (Fl) this.second);
        }
    }
}
