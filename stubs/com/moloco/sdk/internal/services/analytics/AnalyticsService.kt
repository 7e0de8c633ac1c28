// Stand-in for the Moloco SDK's analytics (not served): nothing is sent.
package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.internal.services.events.EventReporter
import com.moloco.sdk.internal.services.events.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

class AnalyticsService(val transport: PersistentTransport, val eventReporter: EventReporter, val eventService: EventService)
