// Stand-ins for the Moloco SDK's event reporting (not served): nothing is sent.
package com.moloco.sdk.internal.services.events

class EventReporter

class EventService
