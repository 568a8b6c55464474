/*
 * Starts App under Robolectric and resolves every Koin definition once, so any definition whose
 * dependencies cannot be resolved fails this test.
 */
package com.torletix.tmdb

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {
    /**
     * Clears the URL property and stops Koin, so the global context does not carry over to the
     * next test in this JVM.
     */
    @After
    fun stop() {
        System.clearProperty("tmdb.api.url")
        stopKoin()
    }

    @Test
    fun theApplicationStartsKoinAndEveryDefinitionResolves() {
        // The home view model loads at once: keep its requests on the loopback.
        System.setProperty("tmdb.api.url", "http://127.0.0.1:9/3/")
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val koin = GlobalContext.get()
        // Reads the registry through Koin's internal API, hence the opt-in; distinct() because one
        // definition can be registered under several keys.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // The lower bound catches an empty or partly loaded graph.
        assertTrue(definitions.size > 30)
        // Uses the type's simple name as the message, so a failure names the definition that did
        // not resolve.
        definitions.forEach { assertNotNull(it.primaryType.simpleName, koin.get<Any>(it.primaryType, it.qualifier)) }
    }
}
