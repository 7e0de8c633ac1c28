package com.tordato.countryradios

import org.junit.rules.TestRule
import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.SandboxTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import java.util.zip.ZipFile

/**
 * Robolectric leaves every class under "kotlin." to the outer class loader, but the app keeps its
 * own code there too (kotlin.jvm.a from AppUtils.kt and other merged classes), which reaches the
 * app's and Android's classes. This runner still leaves the Kotlin standard library outside and
 * loads the app's own kotlin.* classes inside the sandbox, with the rest of the app.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration {
        val builder = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        builder.packagesToNotAcquire.remove("kotlin.")
        builder.packagesToNotAcquire.addAll(stdlibClasses)
        // Robolectric reuses a sandbox whose configuration is equal, and the packages left outside
        // are not compared: this runner's own name (never loaded in a sandbox) keeps its sandbox
        // apart from one a plain RobolectricTestRunner test made first.
        builder.doNotAcquireClass(AppTestRunner::class.java.name)
        return builder.build()
    }

    /** Each test ends with its app's background work stopped (AppLaunch.kt stopWork). */
    override fun getHelperTestRunner(bootstrappedTestClass: Class<*>): SandboxTestRunner.HelperTestRunner =
        object : RobolectricTestRunner.HelperTestRunner(bootstrappedTestClass) {
            override fun getTestRules(target: Any): List<TestRule> = super.getTestRules(target) + TestRule { base, _ ->
                object : Statement() {
                    override fun evaluate() {
                        try {
                            base.evaluate()
                        } finally {
                            Class.forName("com.tordato.countryradios.AppLaunchKt", true, bootstrappedTestClass.classLoader)
                                .getMethod("stopWork").invoke(null)
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * Every top-level class name of the Kotlin standard library and kotlin-reflect (Moshi's
         * Kotlin adapters), each used as a prefix.
         */
        private val stdlibClasses: Set<String> by lazy {
            listOf(Unit::class.java, Class.forName("kotlin.reflect.jvm.internal.KClassImpl")).flatMap { library ->
                ZipFile(library.protectionDomain.codeSource.location.toURI().path).use { zip ->
                    zip.entries().asSequence().map { it.name }
                        .filter { it.startsWith("kotlin/") && it.endsWith(".class") }
                        .map { it.removeSuffix(".class").substringBefore('$').replace('/', '.') }
                        .toList()
                }
            }.toSet()
        }
    }
}
