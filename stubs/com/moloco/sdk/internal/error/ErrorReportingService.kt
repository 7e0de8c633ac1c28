// Stand-in for the Moloco SDK's error reporting (not served): nothing is sent.
package com.moloco.sdk.internal.error

import com.moloco.sdk.internal.services.config.ConfigService

class ErrorReportingService(val configService: ConfigService, val sender: com.cyleren.S8)
