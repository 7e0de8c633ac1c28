package com.garlano.coreprovider.ads.notgdpr

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.D0
import com.garlano.coreprovider.preferences.ConsentPreferences
import com.garlano.ituner.BaseApplication
import com.tordato.radios.arabic.R

/**
 * The consent screen for users outside the GDPR regions (opened from the settings' consent row
 * where no consent form applies): under the app's name (D0 kind 11), the personalised-ads choice,
 * kept under ConsentPreferences' key.
 */
class NotGdprConsentActivity : AppCompatActivity() {
    private val appName by lazy(D0(this, 11))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_not_gdpr_consent)
        val consentPreferences = ConsentPreferences(application as BaseApplication)
        findViewById<TextView>(R.id.not_gdpr_title)!!.text = appName as String
        findViewById<TextView>(R.id.not_gdpr_body)!!.text = getString(R.string.TRANS_NOT_GDPR_BODY, appName)
        val personalizedAds = findViewById<SwitchCompat>(R.id.not_gdpr_personalized_ads)!!
        personalizedAds.isChecked = consentPreferences.preferences.getBoolean(consentPreferences.personalizedAdsKey, true)
        personalizedAds.setOnCheckedChangeListener { _, checked ->
            consentPreferences.preferences.edit().putBoolean(consentPreferences.personalizedAdsKey, checked).apply()
        }
        findViewById<Button>(R.id.not_gdpr_done)!!.setOnClickListener { finish() }
    }
}
