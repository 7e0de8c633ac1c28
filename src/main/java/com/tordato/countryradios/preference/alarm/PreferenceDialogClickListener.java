/*
 * Handles a dialog button press and chooses the work by the selector given at construction, with
 * the target object cast to the type that selector expects. Selectors 0 and 1 save the value
 * picked in an alarm-time or sleep-timer dialog into shared preferences. The preference key for
 * that save is read from the dialog fragment's arguments. Selector 2 and every other value pass
 * the click straight on to other handlers, together with the dialog and the button index.
 */
package com.tordato.countryradios.preference.alarm;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.NumberPicker;

import androidx.compose.runtime.snapshots.v;

import com.garlano.coreprovider.ads.databinding.WebviewConsentBinding;
import com.tordato.countryradios.preference.sleeptimer.SleepTimerDialogFragment;
import com.tappx.a.k0;
import com.vungle.ads.internal.presenter.g;

public final class PreferenceDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int which;

    public PreferenceDialogClickListener(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.which) {
            case 1: {
                // The target must be a SleepTimerDialogFragment for this selector; any other
                // object makes the cast throw ClassCastException.
                SleepTimerDialogFragment sleepTimerDialogFragment = (SleepTimerDialogFragment) obj;
                WebviewConsentBinding layout = sleepTimerDialogFragment.binding;
                // requireArguments throws when the fragment has no arguments, and getString
                // returns null when the key extra was never supplied.
                String prefKey = sleepTimerDialogFragment.requireArguments().getString("com.tordato.EXTRA_PREF_KEY");
                // The number picker's current value is stored as an int, so readers of this key
                // must use getInt.
                int integer = ((NumberPicker) layout.secondView).getValue();
                SharedPreferences preferences = v.b(sleepTimerDialogFragment.requireContext());
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt(prefKey, integer);
                // apply writes the change to memory at once and persists it to disk in the
                // background, so the click handler never blocks on storage.
                edit.apply();
                return;
            }
            case 0: {
                AlarmTimeDialogFragment alarmTimeDialogFragment = (AlarmTimeDialogFragment) obj;
                String prefKey2 = alarmTimeDialogFragment.requireArguments().getString("com.tordato.EXTRA_PREF_KEY");
                // getCurrentHour reports the hour on a 24-hour scale from 0 to 23, whatever the
                // picker displays.
                int hour = alarmTimeDialogFragment.timePicker.getCurrentHour().intValue();
                int minute = alarmTimeDialogFragment.timePicker.getCurrentMinute().intValue();
                SharedPreferences sharedPrefs1 = v.b(alarmTimeDialogFragment.requireContext());
                SharedPreferences.Editor editor = sharedPrefs1.edit();
                // The value is saved unpadded as hour, colon, minute; for example, 7 and 5 are
                // stored as "7:5" and 19 and 30 as "19:30".
                editor.putString(prefKey2, hour + ":" + minute);
                editor.apply();
                return;
            }
            case 2:
                k0.b((Runnable) obj, dialogInterface, i);
                return;
            default:
                g.a((g) obj, dialogInterface, i);
                return;
        }
    }
}
