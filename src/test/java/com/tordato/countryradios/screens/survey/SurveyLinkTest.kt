package com.tordato.countryradios.screens.survey

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromOutside
import com.tordato.countryradios.runUntil
import com.tordato.countryradios.screens.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A survey link sent from outside opens the app with the survey's page (slug under the surveys' base URL). */
@RunWith(AppTestRunner::class)
class SurveyLinkTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @After
    fun clearSetting() {
        System.clearProperty(RemoteSurveyDialog.BASE_URL_PROPERTY)
    }

    @Test
    fun surveyLink_showsTheSurveysPage() {
        System.setProperty(RemoteSurveyDialog.BASE_URL_PROPERTY, "http://surveys.test/polls/")
        val app = RuntimeEnvironment.getApplication()
        val main = launchFromOutside(app, Intent(Intent.ACTION_VIEW, Uri.parse("survey://open/spring-poll")).addCategory(Intent.CATEGORY_BROWSABLE)) as MainActivity
        runUntil { main.supportFragmentManager.findFragmentByTag("REMOTE_SURVEY")?.view != null }
        val page = main.supportFragmentManager.findFragmentByTag("REMOTE_SURVEY")!!.view as WebView
        assertEquals("http://surveys.test/polls/spring-poll", shadowOf(page).lastLoadedUrl)
    }
}
