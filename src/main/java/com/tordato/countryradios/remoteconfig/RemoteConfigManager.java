/*
 * Reads a set of keyed feature values into mutable fields and uses them, with the screen width, to
 * pick adapter factories and a grid span count. The constructor installs defaults and then calls
 * loadFlags, which overwrites gridFourEnabled, mrecEnabled, splashOncePerHour, consentConfig and
 * menuColors. Every read uses the same source check before it looks at a value and catches any
 * throw, falling back to a per-key default. The factory and span getters choose their four-column
 * variants only when gridFourEnabled and isWideScreen are both true.
 */
package com.tordato.countryradios.remoteconfig;

import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import androidx.compose.animation.core.f;

import com.tordato.countryradios.CountryRadiosApplication;
import com.tordato.countryradios.remoteconfig.cmppopup.CmpPopupConfig;
import com.tordato.countryradios.remoteconfig.design.AbTestMainActivityColors;
import com.tordato.countryradios.remoteconfig.nearme.NearMeSettings;
import com.tordato.countryradios.screens.common.adapters.AdapterFactories;
import com.tordato.countryradios.screens.common.adapters.GridAdapterFactory;
import com.tordato.countryradios.screens.common.adapters.ListAdapterFactory;
import com.tordato.radios.arabic.R;
import com.google.firebase.remoteconfig.b;
import com.google.firebase.remoteconfig.internal.m;

import java.util.NoSuchElementException;

import kotlin.Result;
import kotlin.text.p_2;

import org.json.JSONObject;
import org.slf4j.helpers.h;

public final class RemoteConfigManager {
    public final CountryRadiosApplication application;
    /**
     * Has no effect alone: the adapter and span getters also require isWideScreen to return true.
     */
    public boolean gridFourEnabled;
    public boolean mrecEnabled;
    public boolean splashOncePerHour;
    public CmpPopupConfig consentConfig;
    public AbTestMainActivityColors menuColors;

    /**
     * The defaults set here are replaced by loadFlags, which assigns every flag field, so they
     * only hold if loadFlags does not complete.
     */
    public RemoteConfigManager(CountryRadiosApplication countryRadiosApplication) {
        this.application = countryRadiosApplication;
        this.consentConfig = CmpPopupConfig.DEFAULT;
        this.menuColors = AbTestMainActivityColors.DEFAULT;
        loadFlags();
    }

    /**
     * Builds NearMeSettings from a JSON value with the keys popup_location and show_at_session,
     * returning NearMeSettings.DEFAULT when the source check fails or any parsing step throws.
     */
    public static NearMeSettings getNearMeSettings() {
        m config = b.e().h_3.d("SHOW_LOCATION_POPUP_SETTINGS");
        NearMeSettings result = NearMeSettings.DEFAULT;
        // Only values coming from the remote or default config source are parsed
        if (config.b == 1 || config.b == 2) {
            Object parsed;
            try {
                JSONObject object = new JSONObject(config.d());
                int popupLocation = object.getInt("popup_location");
                int showAtSession = object.getInt("show_at_session");
                // Linear search for the first candidate whose mapped number equals popup_location,
                // so only listed locations are accepted.
                int[] locations = f.h(4);
                int length = locations.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        // An unknown popup_location ends here, and the catch below turns it into
                        // the default settings.
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    int location = locations[index];
                    if (f.g(location) == popupLocation) {
                        parsed = new NearMeSettings(location, showAtSession);
                        break;
                    }
                    index++;
                }
            } catch (Throwable e) {
                // Any Throwable is caught, including a JSON syntax error or a missing key from
                // getInt, and marked with the Result.Failure sentinel.
                parsed = new Result.Failure(e);
            }
            if (!(parsed instanceof Result.Failure)) {
                result = (NearMeSettings) parsed;
            }
        }
        return result;
    }

    public static boolean isAiNewsEnabled() {
        m config = b.e().h_3.d("SHOW_AI_NEWS_UX");
        // False is returned both when the source check fails and when reading the value throws.
        Boolean result = Boolean.FALSE;
        if (config.b == 1 || config.b == 2) {
            Object value;
            try {
                value = config.a();
            } catch (Throwable e) {
                value = new Result.Failure(e);
            }
            if (!(value instanceof Result.Failure)) {
                result = (Boolean) value;
            }
        }
        return result;
    }

    public final ListAdapterFactory getListAdapterFactory() {
        // The four-column factory needs both a wide screen and the flag; otherwise the shared list
        // factory is used.
        if (isWideScreen()) {
            boolean isGridFourEnabled = this.gridFourEnabled;
            if (isGridFourEnabled) {
                return new com.applovin.impl.sdk.ad.f(16);
            }
        }
        return AdapterFactories.LIST_FACTORY;
    }

    public final GridAdapterFactory getGridAdapterFactory() {
        if (isWideScreen() && this.gridFourEnabled) {
            return new com.applovin.impl.sdk.ad.f(18);
        }
        return AdapterFactories.GRID_FACTORY;
    }

    public final GridAdapterFactory getCompactAdapterFactory() {
        if (isWideScreen() && this.gridFourEnabled) {
            return new com.applovin.impl.sdk.ad.f(17);
        }
        return AdapterFactories.COMPACT_FACTORY;
    }

    /**
     * For example, a wide screen with the flag on gives 4; otherwise the count comes from the
     * v_best_span_total resource.
     */
    public final int getGridSpanCount() {
        if (isWideScreen() && this.gridFourEnabled) {
            return 4;
        }
        return this.application.getResources().getInteger(R.integer.v_best_span_total);
    }

    public final boolean isWideScreen() {
        // Only configurations whose span resource equals 3 can count as wide; any other value
        // returns false without measuring.
        if (this.application.getResources().getInteger(R.integer.v_best_span_total) == 3) {
            CountryRadiosApplication application = this.application;
            WindowManager windowManager = (WindowManager) application.getSystemService("window");
            float density = application.getResources().getDisplayMetrics().density;
            if (Build.VERSION.SDK_INT >= 30) {
                // Width is converted from pixels to density-independent units: 1080 px at density
                // 3.0 is 360, which passes the 330 threshold, while 900 px gives 300 and fails.
                return windowManager.getCurrentWindowMetrics().getBounds().width() / density >= 330.0f;
            }
            Point point = new Point();
            // Below API 30 the real display size in pixels is measured instead of the current
            // window bounds.
            windowManager.getDefaultDisplay().getRealSize(point);
            return ((float) point.x) / density >= 330.0f;
        }
        return false;
    }

    public final void loadFlags() {
        getNearMeSettings();
        m gridFourConfig = b.e().h_3.d("USE_GRID_FOUR");
        // The flag is true when the source check fails, but false when reading the value throws,
        // so the two fallbacks differ.
        boolean useGridFour = true;
        if (gridFourConfig.b == 1 || gridFourConfig.b == 2) {
            Object result;
            try {
                result = gridFourConfig.a();
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            useGridFour = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
        }
        this.gridFourEnabled = useGridFour;
        m mrecConfig = b.e().h_3.d("ENABLE_PLAYER_DETAIL_MREC");
        // Same rule as the grid flag: true when the check fails, false when the read throws.
        boolean useMrec = true;
        if (mrecConfig.b == 1 || mrecConfig.b == 2) {
            Object result2;
            try {
                result2 = mrecConfig.a();
            } catch (Throwable e) {
                result2 = new Result.Failure(e);
            }
            useMrec = (Boolean) (result2 instanceof Result.Failure ? Boolean.FALSE : result2);
        }
        this.mrecEnabled = useMrec;
        m splashConfig = b.e().h_3.d("SPLASH_1_HOUR");
        // Unlike the two flags above, this one is false both when the check fails and when the
        // read throws.
        boolean useSplash1Hour = false;
        if (splashConfig.b == 1 || splashConfig.b == 2) {
            // A failure reading this value leaves the flag false.
            try {
                useSplash1Hour = splashConfig.a();
            } catch (Throwable e) {
                useSplash1Hour = false;
            }
        }
        this.splashOncePerHour = useSplash1Hour;
        m consentConfigValue = b.e().h_3.d("CONSENT_CONFIGURATION");
        CmpPopupConfig result3 = CmpPopupConfig.DEFAULT;
        if (consentConfigValue.b == 1 || consentConfigValue.b == 2) {
            Object parsed;
            try {
                // The string value is converted into a CmpPopupConfig; a failure keeps
                // CmpPopupConfig.DEFAULT.
                parsed = p_2.x(consentConfigValue.d());
            } catch (Throwable e) {
                parsed = new Result.Failure(e);
            }
            if (!(parsed instanceof Result.Failure)) {
                result3 = (CmpPopupConfig) parsed;
            }
        }
        this.consentConfig = result3;
        m menuConfig = b.e().h_3.d("MENU_COLORS");
        AbTestMainActivityColors result4 = AbTestMainActivityColors.DEFAULT;
        if (menuConfig.b == 1 || menuConfig.b == 2) {
            Object parsed2;
            try {
                // The current default colors are passed along with the string value, and a failure
                // leaves menuColors at AbTestMainActivityColors.DEFAULT.
                parsed2 = h.y(menuConfig.d(), result4);
            } catch (Throwable e) {
                parsed2 = new Result.Failure(e);
            }
            if (!(parsed2 instanceof Result.Failure)) {
                result4 = (AbTestMainActivityColors) parsed2;
            }
        }
        this.menuColors = result4;
    }
}
