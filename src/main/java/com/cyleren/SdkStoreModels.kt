package com.cyleren

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import java.net.HttpURLConnection
import java.security.SecureRandom
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

// Names the SDK helper bag (layout.util.a) uses for classes that exist here under other names.
typealias ConfigHolder = ConfigStore
typealias ConfigResult = ParseResult
typealias ConfigResultSuccess = ParseSuccess
typealias ConfigResultFailure = ParseFailure
typealias Schedule = ScheduleConfig

/** Opens the connection to one endpoint (getInstallId = its name, getAppId = its url). */
interface UrlConnectionProvider {
    fun getInstallId(): String
    fun getAppId(): String
    fun openConnection2(): HttpURLConnection?
}

/** The cells the telephony manager sees now. */
interface CellInfoProvider {
    fun getCellInfos(manager: TelephonyManager?): List<*>
}

/** Takes a cell info update into cells.a and releases the waiter. */
class CellInfoUpdateCallback(
    private val cells: kotlin.jvm.internal.J,
    private val latch: CountDownLatch,
) : TelephonyManager.CellInfoCallback() {
    override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
        cells.a = cellInfo
        latch.countDown()
    }
}

/** A player library the video test can measure, by the class that marks it present. */
interface PlayerType {
    fun getClassName(): String
}

enum class ExoPlayerType(private val className: String) : PlayerType {
    EXOPLAYER("com.google.android.exoplayer2.ExoPlayer");

    override fun getClassName(): String = className
}

enum class Media3PlayerType(private val className: String) : PlayerType {
    MEDIA3("androidx.media3.exoplayer.ExoPlayer");

    override fun getClassName(): String = className
}

/** The outcome of a configuration fetch: fetched (FetchSuccess), unchanged, a network error, or another failure. */
open class FetchResult {
    companion object {
        @JvmField val NOT_MODIFIED = FetchResult()
        @JvmField val NETWORK_ERROR = FetchResult()
    }
}

class FetchSuccess(@JvmField val body: ByteArray, @JvmField val headers: Map<String?, List<String>>) : FetchResult()

class FetchFailure(@JvmField val error: Exception, @JvmField val code: Int) : FetchResult()

/** A row of the SDK's key-value table. */
class KeyValueEntry(@JvmField val key: String, @JvmField val value: String)

/** The SDK's key-value table: its name and columns; reads rows as entries. */
class KeyValueTable {
    @JvmField val name = "key_value"

    fun createSql(): String = "CREATE TABLE IF NOT EXISTS $name (key TEXT PRIMARY KEY, value TEXT)"

    fun fromCursor(cursor: Cursor): KeyValueEntry = KeyValueEntry(cursor.getString(0), cursor.getString(1))
}

/** The SDK's database. Queries and deletes take their values as parameters. */
class SdkDatabase(context: Context) : SQLiteOpenHelper(context, "cyleren_sdk.db", null, 1) {
    private val keyValues = KeyValueTable()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(keyValues.createSql())
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(keyValues.createSql())
    }

    fun insert(table: KeyValueTable, values: ContentValues) {
        writableDatabase.insertWithOnConflict(table.name, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The rows whose columns equal the given values. */
    fun query(table: KeyValueTable, columns: List<String>, values: List<String>): List<KeyValueEntry> {
        val selection = columns.joinToString(" AND ") { "$it = ?" }
        readableDatabase.query(table.name, null, selection, values.toTypedArray(), null, null, null).use { cursor ->
            val entries = ArrayList<KeyValueEntry>()
            while (cursor.moveToNext()) {
                entries.add(table.fromCursor(cursor))
            }
            return entries
        }
    }

    /** Deletes the rows whose column is one of the values. */
    fun delete(table: KeyValueTable, column: String, values: List<String>) {
        for (value in values) {
            writableDatabase.delete(table.name, "$column = ?", arrayOf(value))
        }
    }
}

/** Randomness of the SDK's ids. */
object RandomUtils {
    @JvmField val random = SecureRandom()
}

/** Catches what the SDK's own threads throw, so the app does not crash from them. */
class SdkExceptionHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        timber.log.Timber.e(error, "Uncaught in SDK thread %s", thread.name)
    }
}

/** A test the configuration defines, by name, with its JSON settings. */
class TestDefinition(@JvmField val name: String, @JvmField val settings: JSONObject)

/** Reads and writes test definitions (fromJson gives null for an entry without name). */
class TestJsonMapper {
    fun fromJson(json: JSONObject): TestDefinition? {
        val name = json.optString("name")
        return if (name.isEmpty()) null else TestDefinition(name, json)
    }

    fun toJson(test: TestDefinition): JSONObject = JSONObject(test.settings.toString()).put("name", test.name)
}

/** The tests of the configuration. */
class TestsConfig(@JvmField val tests: List<TestDefinition>)
