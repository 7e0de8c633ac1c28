/*
 * Turns network events, config text and stored fields into scheduled work, saved config and built
 * objects, with every field kept untyped and cast by each method to the type it needs. Which
 * methods can run therefore depends on what the fields hold. Method b keeps one pending Future per
 * network event kind and uses a to cancel it and submit fresh work. Method c parses a config
 * string, merges in preconfigured tasks, serializes and persists the result, and when the hash
 * changed applies it, calls g to reschedule tasks, and refreshes the cached priority and
 * excluded-device lists. Methods d and e build new objects from the same fields.
 */
package com.google.android.exoplayer2

import android.net.Uri
import android.util.Log
import com.cyleren.ConfigBodyMapper
import com.cyleren.ConfigStore
import com.cyleren.CrossTaskDelay
import com.cyleren.CrossTaskDelayMapper
import com.cyleren.EventListener
import com.cyleren.ExcludedDevicesStore
import com.cyleren.NetworkEventType
import com.cyleren.ParseFailure
import com.cyleren.ParseSuccess
import com.cyleren.PreconfiguredTasks
import com.cyleren.ScheduleTrigger
import com.cyleren.SdkConfig
import com.cyleren.SdkPriorityStore
import com.cyleren.ServiceLocator
import com.cyleren.TaskEntry
import com.cyleren.TaskFactory
import com.cyleren.TaskJsonMapper
import com.cyleren.TaskRegistry
import com.cyleren.TaskScheduler
import com.cyleren.TaskSettings
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class B {

    /**
     * Each method reads this field as a different type: a casts it to ThreadPoolExecutor, d to
     * String and e to CornerTreatment.
     */
    @JvmField
    var a_4: Any? = null

    @JvmField
    var b_4: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var g: Any? = null

    @JvmField
    var h: Any? = null

    @JvmField
    var i: Any? = null

    @JvmField
    var j: Any? = null

    @JvmField
    var k: Any? = null

    @JvmField
    var l: Any? = null

    /**
     * Fills a_4 to d with new shape.i objects, e to h with shape.a built from 0.0f, and i to l
     * with shape.e built from 0. Method e copies them back out in this same order.
     */
    constructor() {
        a_4 = com.google.android.material.shape.i()
        b_4 = com.google.android.material.shape.i()
        c = com.google.android.material.shape.i()
        d = com.google.android.material.shape.i()
        e = com.google.android.material.shape.a(0.0f)
        f = com.google.android.material.shape.a(0.0f)
        g = com.google.android.material.shape.a(0.0f)
        h = com.google.android.material.shape.a(0.0f)
        i = com.google.android.material.shape.e(0)
        j = com.google.android.material.shape.e(0)
        k = com.google.android.material.shape.e(0)
        l = com.google.android.material.shape.e(0)
    }

    /**
     * Leaves every field null, so the fields a method casts to a non-null type must be assigned
     * before that method is called, or the cast throws.
     */
    constructor(ignored: Int)

    /**
     * If an earlier Future is given, cancels it and allows interruption. Then submits a new task
     * built from the event and this instance to the executor in a_4. The returned Future is what
     * the caller stores, so it can be cancelled on the next call.
     */
    fun a(event: NetworkEventType, future: Future<*>?): Future<*> {
        future?.also { future.cancel(true) }
        val task = com.google.firebase.perf.config.w(22, event, this)
        return (a_4 as ThreadPoolExecutor).submit(task)
    }

    /**
     * Keeps one Future slot per event kind in g to l. Work for a newer event of the same kind
     * cancels the older work if that work has not finished. For example, two WIFI_ON_OFF events
     * replace i twice, and only the second submission is left uncancelled. Any other event kind is
     * ignored and submits nothing.
     */
    fun b(event: NetworkEventType) {

        when (event) {
            NetworkEventType.CELLULAR_CONNECTED_STATE_UPDATED -> {
                g = a(event, g as Future<*>?)
            }

            NetworkEventType.WIFI_CONNECTED_STATE_UPDATED -> {
                h = a(event, h as Future<*>?)
            }

            NetworkEventType.WIFI_ON_OFF -> {
                i = a(event, i as Future<*>?)
            }

            NetworkEventType.CONNECTIVITY_STATE_UPDATED -> {
                j = a(event, j as Future<*>?)
            }

            NetworkEventType.CONNECTIVITY_CHANGE_UPDATED -> {
                k = a(event, k as Future<*>?)
            }

            NetworkEventType.NETWORK_BLOCKED_UPDATED -> {
                l = a(event, l as Future<*>?)
            }

            else -> return
        }
    }

    /**
     * Parses s with the parser held in c. A ParseFailure only logs a warning, so the stored config
     * and schedules stay as they were.
     */
    fun c(s: String) {
        val result = (c as com.google.firebase.inappmessaging.display.internal.layout.util.a).parseConfig(s)

        when (result) {
            is ParseSuccess -> {
                val success = result
                val repository = d as ConfigStore
                // Captured before anything is stored, so its hash can later be compared with the
                // newly parsed one.
                val previousConfig = repository.config as SdkConfig
                TaskRegistry.initialize()
                val defaults = PreconfiguredTasks.tasks as Iterable<TaskEntry>
                val list = ArrayList<TaskEntry>()
                val config = success.value
                val taskConfig = config.taskSettings
                // Tasks from the parsed config go in first, so a name found in both lists keeps
                // the parsed entry. For example, parsed A, B plus defaults B, C gives A, B, C,
                // with B taken from the parsed config.
                list.addAll(taskConfig.tasks as List<TaskEntry>)
                // Add each preconfigured task whose name is not present yet
                for (task in defaults) {
                    if (list.none { it.name == task.name }) {
                        list.add(task)
                    }
                }
                // Rebuilds the config around the merged task list and keeps every other parsed
                // field unchanged.
                val updated = SdkConfig(
                    config.configId, config.metaId, config.configVersion, config.configHash, config.cohortId,
                    config.measurementConfig,
                    TaskSettings(taskConfig.options, list as List<Any>, taskConfig.useTelephonyCallState)
                )
                val serviceLocator = repository.d as ServiceLocator
                val serializer = serviceLocator.configSerializer()
                val body = updated.measurementConfig
                // Starts the JSON body from the measurement config. The keys task_config, tasks
                // and use_telephony_call_state are added to this same object below.
                val `object` = ConfigBodyMapper.toJson(serializer.a_4 as ConfigBodyMapper, body)
                val publisher = serializer.b as com.smaato.sdk.core.remoteconfig.publisher.b
                val delayMapperHolder =
                    publisher.c as com.google.firebase.inappmessaging.display.internal.layout.util.a
                val updatedTaskConfig = updated.taskSettings
                val delayConfig = updatedTaskConfig.options
                var taskConfigJson: JSONObject
                // An exception while mapping any delay discards every delay and stores task_config
                // as an empty object, so the save continues.
                try {
                    taskConfigJson = JSONObject()
                    val delaysJson = ArrayList<JSONObject>()
                    for (delay in delayConfig.crossTaskDelays as Iterable<*>) {
                        delaysJson.add(
                            (delayMapperHolder.primary as CrossTaskDelayMapper).toJson(delay as CrossTaskDelay)
                        )
                    }
                    val delayArray = JSONArray()
                    for (delayJson in delaysJson) {
                        delayArray.put(delayJson)
                    }
                    taskConfigJson.put("cross_task_delays", delayArray)
                } catch (exception: Exception) {
                    taskConfigJson = JSONObject()
                }
                `object`.put("task_config", taskConfigJson)
                val taskMapper = publisher.b as TaskJsonMapper
                val updatedTasks = updatedTaskConfig.tasks as Iterable<TaskEntry>
                var array: JSONArray
                // A JSONException while mapping tasks fetches the mapper's logger and stores an
                // empty tasks array in place of the partial one.
                try {
                    array = JSONArray()
                    for (task in updatedTasks) {
                        array.put(taskMapper.toJson(task))
                    }
                } catch (exception: JSONException) {
                    taskMapper.dependencies.logger()
                    array = JSONArray()
                }
                `object`.put("tasks", array)
                `object`.put("use_telephony_call_state", updatedTaskConfig.useTelephonyCallState)
                // Wraps the body with its identifiers. The keys map as lastModifiedAt to configId,
                // metaId to metaId, config_id to configVersion, config_hash to configHash and
                // cohort_id to cohortId.
                val object5 = JSONObject()
                object5.put("lastModifiedAt", updated.configId)
                object5.put("metaId", updated.metaId)
                object5.put("config_id", updated.configVersion)
                val configHash = updated.configHash
                object5.put("config_hash", configHash)
                object5.put("cohort_id", updated.cohortId)
                object5.put("config", `object`)
                val object12 = JSONObject()
                object12.put("content", object5)
                val s4 = object12.toString()
                val isNotEmpty = s4.length > 0
                // Updates the in-memory config and persists the full JSON under
                // sdk_config_json-back. Both happen before the hash check, so this save occurs
                // even when nothing is rescheduled.
                if (isNotEmpty) {
                    repository.config = updated
                    serviceLocator.keyValueStore().putValue("sdk_config_json-back", s4)
                }
                val previousHash = config.configHash
                val isEmpty = previousHash.length == 0
                // The rest runs only when the parsed hash is empty or differs from the hash held
                // before this call. For example, a held hash of x and a parsed hash of x skips it,
                // while a parsed empty hash always runs it.
                if (isEmpty || previousHash != previousConfig.configHash) {
                    // An empty hash still applies the config below but records no timestamp.
                    val isNotEmpty3 = configHash.length > 0
                    if (isNotEmpty3) {

                        // Stores the current time under the key back whenever a config with a
                        // non-empty hash is applied.
                        val currentTimeMillis = System.currentTimeMillis()
                        (repository.d as ServiceLocator).keyValueStore()
                            .putLongValue(currentTimeMillis, "back")
                    }
                    (j as com.google.firebase.inappmessaging.display.internal.layout.util.a).applyConfig(updated)
                    // Rebuilds tasks from the config in d, so it depends on repository.config
                    // having been set above.
                    g()
                    val priority = body.sdkPriority
                    val priorityStore = this.k as SdkPriorityStore
                    val priorityRef = priorityStore.cachedPriorityList as AtomicReference<String?>
                    val priorityList = priority.priorityList
                    // getAndSet swaps in the new list and returns the old one in one atomic step,
                    // so the preference is written only when the value actually changed.
                    val andSet = priorityRef.getAndSet(priorityList)
                    val changed = andSet != priorityList
                    if (changed) {
                        val editor = priorityStore.preferences().edit().putString("sdkPriorityList", priorityList)
                        editor?.apply()
                    }
                    val general = body.generalConfig
                    val devicesStore = this.l as ExcludedDevicesStore
                    val devicesRef = devicesStore.cachedDevices
                    val excludedDevices = general.excludedDevices
                    val andSet2 = devicesRef.getAndSet(excludedDevices)
                    val changed2 = andSet2 != excludedDevices
                    if (changed2) {
                        // Saved as a JSON array string under excludedDevices.
                        val devicesJson = JSONArray(excludedDevices).toString()
                        devicesStore.preferences.edit().putString("excludedDevices", devicesJson)?.apply()
                    }
                }
            }

            is ParseFailure -> {
                Log.w(B::class.java.simpleName, "Unable to initialise config: " + s)
            }
        }
    }

    /**
     * Builds an N from the fields. The H part is built only when d holds a Uri. First, util.a.k is
     * given whether state.e is null or state.d holds a UUID.
     */
    fun d(): N {
        val state = this.f as androidx.savedstate.internal.a
        com.google.android.exoplayer2.util.a.k((state.e as Uri?) == null || (state.d as UUID?) != null)
        val uri = d as Uri?
        val missing: F? = null
        val hValue: H?
        if (uri != null) {
            val label = this.b_4 as String?
            val stateCopy = this.f as androidx.savedstate.internal.a
            // F is built only when the state holds a UUID. Otherwise null is passed to H.
            val fValue = if ((stateCopy.d as UUID?) != null) F(stateCopy) else missing
            val items = g as List<*>?
            val key = c as String?
            val immutableList = h as com.google.common.collect.J?
            val aValue = i as A?
            hValue = H(uri, label, fValue, aValue, items, key, immutableList)
        } else {
            hValue = null
        }
        val text = this.a_4 as String?
        val s = text ?: ""
        val cValue = e as C
        val eValue = E(cValue)
        val gValue = (k as androidx.media3.common.v).b()
        val pCandidate = j as P?
        val p = pCandidate ?: P.I
        val jValue = this.l as J?
        return N(s, eValue, hValue, gValue, p, jValue)
    }

    /**
     * Copies the twelve fields in order into a new shape.j: a_4 to d as CornerTreatment, e to h as
     * shape.c, and i to l as shape.e. Only references are assigned, so the model and this instance
     * hold the same objects.
     */
    fun e(): com.google.android.material.shape.j {
        val model = com.google.android.material.shape.j(0)
        model.a_4 = a_4 as com.google.android.material.shape.CornerTreatment?
        model.b = b_4 as com.google.android.material.shape.CornerTreatment?
        model.c = c as com.google.android.material.shape.CornerTreatment?
        model.d = d as com.google.android.material.shape.CornerTreatment?
        model.e = e as com.google.android.material.shape.c?
        model.f = f as com.google.android.material.shape.c?
        model.g = g as com.google.android.material.shape.c?
        model.h = h as com.google.android.material.shape.c?
        model.i = i as com.google.android.material.shape.e?
        model.j = j as com.google.android.material.shape.e?
        model.k_2 = k as com.google.android.material.shape.e?
        model.l = l as com.google.android.material.shape.e?
        return model
    }


    /**
     * Rebuilds tasks from the stored config and schedules them, then passes task triggers and
     * cross-task delays to the registry in f. It relies on d already holding the current config,
     * which c sets before calling it.
     */
    fun g() {
        val configuredTasks = ((d as ConfigStore).config as SdkConfig).taskSettings.tasks
        val tasks = ArrayList<EventListener>()
        for (item in configuredTasks as Iterable<TaskEntry>) {
            tasks.add((i as TaskFactory).createTask(item))
        }
        val scheduler = e as TaskScheduler
        // Holding the scheduler lock across reconcile and the scheduling loop means other holders
        // of the lock see either all of these changes or none of them.
        synchronized(scheduler.lock) {
            val existingTasks = (scheduler.taskStore as androidx.appcompat.widget.w).V()
            scheduler.reconcile(tasks, existingTasks)
            for (task in tasks) {
                task.describe()
                // Tasks are matched by name. A task already in the store is merged with it and
                // scheduled with true. A new task is restarted from now and scheduled with false.
                // Tasks with manualExecution set are never scheduled here.
                val existing = existingTasks.firstOrNull { (it as EventListener).name == task.name } as EventListener?
                if (existing != null) {
                    task.describe()
                    val merged = scheduler.mergeTask(task, existing)
                    if (!task.schedule.manualExecution) {
                        scheduler.scheduleTask(merged, true, ScheduleTrigger.SCHEDULE_PRECONFIGURED_TASK_TRIGGER)
                    }
                } else {
                    val schedule = task.schedule
                    if (!schedule.manualExecution) {
                        (scheduler.scheduleFactory as com.google.firebase.inappmessaging.display.internal.injection.modules.e)
                            .a(schedule)
                        val current = task.schedule
                        val currentTimeMillis = System.currentTimeMillis()
                        // Restart the schedule from now, first run after its initial delay
                        val rescheduled = task.withSchedule(current.restartedAt(currentTimeMillis))
                        rescheduled.describe()
                        scheduler.scheduleTask(rescheduled, false, ScheduleTrigger.SCHEDULE_PRECONFIGURED_TASK_TRIGGER)
                    } else {
                        task.describe()
                    }
                }
            }
        }
        val registry = this.f as com.google.android.exoplayer2.audio.E
        synchronized(registry.c()) {
            val p = registry.c()
            // The lock on registry.c() is taken first, then the lock on the map. The map values
            // are copied to a list inside the inner lock, so n works on a snapshot.
            val values = synchronized(p.a_4 as LinkedHashMap<*, *>) {
                (p.a_4 as LinkedHashMap<*, *>).values.toList()
            }
            registry.n(values, true)
        }
        val registry2 = this.f as com.google.android.exoplayer2.audio.E
        // Reads the config again through the ServiceLocator rather than d. These tasks are created
        // separately from the ones scheduled above.
        val currentTasks =
            ((registry2.b as ServiceLocator).configRepository().config as SdkConfig).taskSettings.tasks
        val createdTasks = ArrayList<EventListener>()
        for (item in currentTasks as Iterable<TaskEntry>) {
            createdTasks.add((registry2.b as ServiceLocator).taskFactory().createTask(item))
        }
        synchronized(registry2.c()) {
            for (task in createdTasks) {
                // Both the start triggers and the cancel triggers of every task are passed to E.m
                // while holding the registry lock.
                com.google.android.exoplayer2.audio.E.m(registry2, task.triggers)
                com.google.android.exoplayer2.audio.E.m(registry2, task.cancelTriggers)
            }
        }
        val delayConfig =
            ((registry2.b as ServiceLocator).configRepository().config as SdkConfig).taskSettings.options
        synchronized(registry2.c()) {
            for (item in delayConfig.crossTaskDelays as Iterable<*>) {
                val delay = item as CrossTaskDelay
                // Each cross-task delay's task list is resolved before it is passed to E.m.
                val resolved = (registry2.b as ServiceLocator).taskResolver().resolveTasks(delay.tasks as List<*>)
                com.google.android.exoplayer2.audio.E.m(registry2, resolved)
            }
        }
    }

    companion object {

        @JvmStatic
        fun f(treatment: com.google.android.material.shape.CornerTreatment?) {
            when (treatment) {
                is com.google.android.material.shape.i -> {
                    return
                }
                is com.google.android.material.shape.d -> {
                }
            }
        }
    }
}
