/*
 * Returns one of several values derived from context, picked by an index fixed at construction.
 * The possible values are d0 results for permission names, Play services availability flags,
 * DataStore preference file paths, a shared preferences handle, views, or Unit after conditionally
 * starting the task SDK. Each invoke recomputes its value with no caching, so a task-SDK index
 * starts work again on every call. Callers must cast the Any? result to whatever type their index
 * produces.
 */
package com.garlano.mytunerlib.sdk.network.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordato.countryradios.screens.podcasts.e
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.sessions.D
import com.cyleren.ExecutionType
import com.cyleren.c1
import com.cyleren.s6
import com.cyleren.sdk.data.task.ExecutingJobService
import com.cyleren.sdk.data.task.TaskSdkService
import io.bidmachine.rendering.b
import io.bidmachine.rendering.internal.view.privacy.d
import io.bidmachine.rendering.internal.view.privacy.f
import java.io.File
import java.util.Objects
import kotlin.jvm.functions.Function0

// Shared lambda body; switchIndex selects which value is produced.
class StartupLambda(
    private val switchIndex: Int,
    private val context: Context,
) : Function0<Any?> {
    /**
     * Indices 0 through 14 have their own branches. Any other value, negative ones included, falls
     * to the final else branch.
     */
    override fun invoke(): Any? {
        return when (switchIndex) {
            // Indices 0 and 3 make identical calls, and so do indices 1, 4 and 6.
            0 -> com.facebook.internal.security.a.d0(context, "android.permission.ACCESS_WIFI_STATE")
            1 -> com.facebook.internal.security.a.d0(context, "android.permission.ACCESS_FINE_LOCATION")
            2 -> com.facebook.internal.security.a.d0(context, "android.permission.ACCESS_NETWORK_STATE")
            3 -> com.facebook.internal.security.a.d0(context, "android.permission.ACCESS_WIFI_STATE")
            4 -> com.facebook.internal.security.a.d0(context, "android.permission.ACCESS_FINE_LOCATION")
            // Play services reports availability as a result code, and comparing it with zero (the
            // success code) turns it into a Boolean. Index 10 repeats this check.
            5 -> GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
            6 -> com.facebook.internal.security.a.d0(context, "android.permission.ACCESS_FINE_LOCATION")
            7 -> {
                // DataStore keeps preferences in files/datastore/<name>.preferences_pb. This
                // branch rebuilds that path from D.b without opening the file, and index 8 does
                // the same with D.a_4.
                val fileName = D.b + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            8 -> {
                val fileName = D.a_4 + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            9 -> {
                s6.b
                Objects.toString(context)
                // Nothing is scheduled or started unless this check on context passes. The branch
                // returns Unit either way.
                if (com.cyleren.sdk.api.a.a(context)) {
                    val sdkComponent = com.cyleren.c.f5
                    sdkComponent.P()
                    val bundle = Bundle()
                    // The same bundle, after being passed to c1.A with INITIALISE_TASKS, goes to
                    // whichever path runs below.
                    c1.A(bundle, ExecutionType.INITIALISE_TASKS)
                    sdkComponent.G(context.applicationContext)
                    // The result of A0().f() decides between scheduling an execution job and
                    // starting TaskSdkService directly with the bundle as its extras.
                    if (sdkComponent.A0().f()) {
                        ExecutingJobService.b
                        context.scheduleExecutionJob(bundle)
                    } else {
                        TaskSdkService.a
                        val intent = Intent(context, TaskSdkService::class.java)
                        intent.putExtras(bundle)
                        context.startService(intent)
                    }
                }
                Unit
            }
            10 -> {
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
            }
            // Mode 0 is MODE_PRIVATE, so only this app's user ID can access the file.
            11 -> context.getSharedPreferences("de-prefs-filename", 0)
            12 -> io.bidmachine.internal.c.a(context)
            13 -> {
                b.a
                b.a(io.bidmachine.internal.c.a(context))
            }
            14 -> {
                // The view gets a click listener built by e(2) before it is returned.
                val view = f(context)
                view.setOnClickListener(e(2))
                view
            }
            else -> {
                return d(context)
            }
        }
    }
}
