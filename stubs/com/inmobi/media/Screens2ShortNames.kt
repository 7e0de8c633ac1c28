// Stand-in: InMobi SDK internals under R8 names (the InMobi SDK is not part of this build). Each static
// is one of the SDK's internal lazy providers whose lambdas the optimizer merged into the app's
// DependencyProvider (kinds 17-28, which no caller asks for); here it only logs. Called members only.
package com.inmobi.media

import android.util.Log

private fun provided(what: String): Any? {
    Log.d("InMobiStandIn", "InMobi SDK is not part of this build: $what not provided")
    return Unit
}

class Co { companion object { @JvmStatic fun a(): Any? = provided("Co.a") } }

class E0 {
    companion object {
        @JvmStatic fun a(): Any? = provided("E0.a")
        @JvmStatic fun b(): Any? = provided("E0.b")
    }
}

class Eo { companion object { @JvmStatic fun a(): Any? = provided("Eo.a") } }

class He {
    companion object {
        @JvmStatic fun a(): Any? = provided("He.a")
        @JvmStatic fun b(): Any? = provided("He.b")
        @JvmStatic fun c(): Any? = provided("He.c")
        @JvmStatic fun d(): Any? = provided("He.d")
        @JvmStatic fun e(): Any? = provided("He.e")
        @JvmStatic fun f(): Any? = provided("He.f")
        @JvmStatic fun g(): Any? = provided("He.g")
        @JvmStatic fun h(): Any? = provided("He.h")
        @JvmStatic fun i(): Any? = provided("He.i")
    }
}
