package com.cyleren

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.firebase.inappmessaging.display.internal.layout.util.a as KeyValueStore
import java.util.concurrent.atomic.AtomicReference

/**
 * The running SDK's service locator (SdkMultiHelper kind 5's owner): the stores its launch reads
 * (consent, client key) and the pieces of the one-time migration of the legacy database. The
 * string decoder is the SDK's hidden-string decoder: hidden in this tree.
 */
class SdkServiceLocator(context: Context) : ServiceLocator(context) {
    @JvmField
    var legacyMigrator: androidx.appcompat.widget.w? = null

    @JvmField
    var serviceFactory: ServiceFactory? = null

    private val configLoader by lazy { SdkMultiHelper(this) }
    private val configStore by lazy { ConfigStore(configLoader, configLoader.secondary) { configLoader.secondary } }
    private val legacyHelper by lazy { LegacyDatabaseHelper(this.context) }
    private val versionStore by lazy { DatabaseVersionStore(keyValueStore()) }

    init {
        current = this
    }

    fun stringDecoder(): StringDecoder = StringDecoder

    /** The SDK runs only where the device supports it (sdk.api.a.a_4). */
    fun sdkFlags(): SdkFlags = SdkFlags(com.cyleren.sdk.api.a.a_4)

    fun componentHolder(): ComponentHolder = ComponentHolder(this)

    fun databaseHelper(): SQLiteOpenHelper = legacyHelper

    fun mainDatabase(): SdkDatabase = keyValueStore().primary as SdkDatabase

    fun databaseVersionStore(): DatabaseVersionStore = versionStore

    fun resultMapper(): KeyValueStore = keyValueStore()

    fun reportMapper(): KeyValueStore = keyValueStore()

    fun configLoader(): SdkMultiHelper = configLoader

    fun configStore(): ConfigStore = configStore

    /** b_4: the store the client key ("sdk_secret") is kept in. */
    fun secretStore(): androidx.appcompat.widget.w = androidx.appcompat.widget.w(keyValueStore())

    /** The store the consent flag ("gdpr_consent_given") is kept in. */
    fun consentStore(): ConsentStore = ConsentStore(keyValueStore())

    fun initialize(context: Context) {
        SdkCore.INSTANCE.initialize(context)
    }

    fun taskRunner(): TaskRunner = TaskRunner(context)

    companion object {
        private var current: SdkServiceLocator? = null

        /** The locator made last (the SDK makes one per process). */
        @JvmStatic
        val instance: SdkServiceLocator
            get() = checkNotNull(current) { "SDK service locator not made yet" }
    }
}

/** The SDK's hidden-string decoder: its key and payloads are hidden in this tree. */
object StringDecoder {
    fun decode(encoded: String): String = throw IllegalStateException("hidden in this tree")
}

/** Switches of the running SDK. */
class SdkFlags(@JvmField val enabled: Boolean)

/** Holds the locator its components come from (c). */
class ComponentHolder(@JvmField val c: ServiceLocator)

/** The consent flag's store (preferences: the SDK key-value store). */
class ConsentStore(@JvmField val preferences: KeyValueStore)

/** Starts the SDK's task runner: the SDK's state for this process. */
class TaskRunner(private val context: Context) {
    fun start() {
        SdkCore.INSTANCE.initialize(context)
    }
}

/** The legacy database's rows, read through its helper. */
class DatabaseSource(@JvmField val helper: SQLiteOpenHelper)

/** A factory of the SDK's services for a locator; kind names the service set. */
class ServiceFactory(@JvmField val locator: ServiceLocator, @JvmField val kind: Int)

/** The legacy database of older SDK versions ("cyleren-legacy.db"); its tables are read by the migration. */
class LegacyDatabaseHelper(context: Context) : com.ironsource.adqualitysdk.sdk.i.m7(context, "cyleren-legacy.db", 1) {
    override fun onCreate(db: SQLiteDatabase) = Unit

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}

/**
 * Which database schema the SDK uses (currentVersion) and which ones it knew, kept in the SDK's
 * key-value store ("db_version", "db_known_versions", comma separated).
 */
class DatabaseVersionStore(private val store: KeyValueStore) {
    @JvmField
    val currentVersion = AtomicReference<String?>(store.getString("db_version", null))

    fun knownVersions(): List<String>? =
        store.getString("db_known_versions", null)?.split(',')?.filter { it.isNotEmpty() }

    fun setCurrentVersion(version: String) {
        currentVersion.set(version)
        store.putValue("db_version", version)
    }

    fun setKnownVersions(versions: ArrayList<String>) {
        store.putValue("db_known_versions", versions.joinToString(","))
    }
}
