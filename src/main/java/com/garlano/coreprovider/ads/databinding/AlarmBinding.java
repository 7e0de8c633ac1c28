/*
 * Holds the views of one inflated alarm layout as final fields, set once by the constructor, and
 * exposes the top RelativeLayout as the binding's root.
 */
package com.garlano.coreprovider.ads.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Views of preference_alarm (AlarmPreference): on/off switch, time button and the seven weekday
 * toggles.
 */
public final class AlarmBinding implements ViewBinding {
    /**
     * The layout's top view, which getRoot returns, so callers attach this view rather than any
     * child.
     */
    public final RelativeLayout root;
    public final SwitchCompat alarmOnOff;
    public final Button alarmTime;
    public final ToggleButton friday;
    public final ToggleButton monday;
    public final ToggleButton saturday;
    public final ToggleButton sunday;
    public final ToggleButton thursday;
    public final ToggleButton tuesday;
    public final ToggleButton wednesday;
    public final LinearLayout weekdays;

    /**
     * The day toggles come in alphabetical order (friday, monday, saturday and so on), not weekday
     * order. Swapping two ToggleButton arguments still compiles but binds the wrong day. Each view
     * is stored as given, with no null check.
     */
    public AlarmBinding(RelativeLayout root, SwitchCompat alarmOnOff, Button alarmTime, ToggleButton friday,
            ToggleButton monday, ToggleButton saturday, ToggleButton sunday, ToggleButton thursday,
            ToggleButton tuesday, ToggleButton wednesday, LinearLayout weekdays) {
        this.root = root;
        this.alarmOnOff = alarmOnOff;
        this.alarmTime = alarmTime;
        this.friday = friday;
        this.monday = monday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.weekdays = weekdays;
    }

    /**
     * Fulfils ViewBinding, letting generic code get the view to attach.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
