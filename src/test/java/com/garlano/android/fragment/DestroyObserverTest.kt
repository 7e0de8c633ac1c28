/*
 * Drives a DestroyObserver through a hand-made lifecycle and checks that its cleanup runs when the
 * owner is destroyed. In one test the cleanup is a lambda; in the other it is a Koin scope that
 * must end up closed. Events go straight into the registry, so the test decides exactly which
 * states are reached.
 */
package com.garlano.android.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DestroyObserverTest {

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips the registry's main-thread check, which lets the test thread send
         * events.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun destroyingTheOwnerRunsTheCleanupOnce() {
        val owner = Owner()
        var runs = 0
        owner.registry.addObserver(DestroyObserver({ runs++ }, 0))

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // Creation alone must not trigger the cleanup; only ON_DESTROY does, and exactly once.
        assertEquals(0, runs)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)

        assertEquals(1, runs)
    }

    @Test
    fun destroyingTheOwnerClosesItsKoinScope() {
        // koinApplication builds a standalone Koin instance without starting the global one, so
        // the scope belongs to this test alone.
        val koin = koinApplication { }.koin
        val scope = koin.createScope("screen", named("screen"))
        val owner = Owner()
        owner.registry.addObserver(DestroyObserver(scope, 1))
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        assertFalse(scope.closed)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)

        assertTrue(scope.closed)
    }
}
