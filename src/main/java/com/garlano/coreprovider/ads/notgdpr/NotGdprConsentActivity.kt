package com.garlano.coreprovider.ads.notgdpr

import androidx.appcompat.app.AppCompatActivity

/**
 * The consent screen for users outside the GDPR regions. Nothing in this tree opens it; it is named
 * by the merged helper D0 (kind 11: its title string).
 */
class NotGdprConsentActivity : AppCompatActivity()
