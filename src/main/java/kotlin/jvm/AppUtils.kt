@file:JvmName("a")

package kotlin.jvm

import android.animation.TimeInterpolator
import android.app.AppOpsManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

import androidx.compose.runtime.t
import androidx.compose.ui.i
import androidx.compose.ui.k
import androidx.compose.ui.platform.N
import androidx.fragment.app.FragmentActivity

import coil.size.f
import coil.util.e

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetailsParams
import com.garlano.coreprovider.billing.BillingListenerHolder
import com.garlano.coreprovider.billing.PlayBillingManager
import com.garlano.coreprovider.billing.LaunchProductPurchase
import com.garlano.coreprovider.billing.LaunchSkuPurchase
import com.tordato.countryradios.CountryRadiosApplication
import com.facebook.appevents.codeless.internal.b
import com.cyleren.AppState
import com.cyleren.ExecutionType
import com.cyleren.sdk.data.task.ExecutingJobService

import de.pellatec.truth.c

import io.ktor.util.g

import java.net.UnknownHostException
import java.util.Locale

import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.sequences.SequenceScope

import kotlinx.coroutines.F
import kotlinx.coroutines.Q

import nl.adaptivity.xmlutil.S

import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Attr
import org.w3c.dom.CDATASection
import org.w3c.dom.Comment
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.ProcessingInstruction
import org.w3c.dom.Text

@JvmField
var application: CountryRadiosApplication? = null

@JvmField
var sharedString: String? = null

@JvmField
var debugEnabled: Boolean = false

val Int.dp: Float
    get() {
        // This uses the system display density rather than a context's. For example, 300 at
        // density 3.0 gives 100.0.
        val density = Resources.getSystem().displayMetrics.density
        return this / density
    }

val String.encoded: String
    get() {
        val key = com.facebook.internal.security.a.J("method") + com.facebook.internal.security.a.J("certificate")
        val encodedData = com.facebook.internal.security.a.I(c.c, this)
        val result = ByteArray(encodedData.size)

        // The key repeats cyclically: byte i is XORed with key byte i mod key length, so with a
        // 10-byte key, index 23 uses key byte 3.
        encodedData.forEachIndexed { index, byte ->
            val keyChar = key.toByteArray()[index % key.toByteArray().size]
            result[index] = (byte.toInt() xor keyChar.toInt()).toByte()
        }

        // NO_WRAP keeps the Base64 result on a single line with no line breaks.
        return Base64.encodeToString(result, Base64.NO_WRAP)
    }

fun Context.scheduleExecutionJob(extras: Bundle) {
    val executionTypeName = extras.getString("EXECUTION_TYPE")
    // A missing key schedules nothing, but an unknown name makes valueOf throw, and that throw is
    // not caught below.
    val executionType: ExecutionType? = executionTypeName?.let { ExecutionType.valueOf(it) }
    executionType?.let {
        // The job id is the execution type's id plus a fixed offset, so each type has exactly one
        // job id, and scheduling the same type again replaces its pending job.
        val jobId = it.id() + 44884488
        it.toString()
        val componentName = ComponentName(this, ExecutingJobService::class.java)

        val jobInfo = JobInfo.Builder(jobId, componentName).apply {
            // The job runs within 3000 ms at the latest, whatever other conditions apply.
            setOverrideDeadline(3000)
            // Transient extras cannot be combined with a persisted job (build() throws), so this
            // must stay false while setTransientExtras is used.
            setPersisted(false)
            setTransientExtras(extras)
        }
        try {
            val jobInfoBuilt = jobInfo.build()
            val appState = AppState.instance
            val jobScheduler = appState.jobScheduler()
            // A failed schedule is not retried; exceptions from build or schedule are caught and
            // not rethrown.
            if (jobScheduler.schedule(jobInfoBuilt) == JobScheduler.RESULT_FAILURE) {
                jobInfoBuilt.toString()
                jobScheduler.allPendingJobs.size
                appState.logger()
                return
            }
        } catch (exe: Exception) {
            AppState.instance.logger()
        }
    }
}

fun Any?.log(message: String, error: Boolean, vararg args: Any?) {
    if (debugEnabled) {
        // Formatting runs only when args are given, so a literal % in a plain message is left
        // alone. If formatting fails, the raw message is logged.
        val log = if (args.isEmpty()) message else runCatching { message.format(*args) }.getOrElse { message }
        // A non-empty receiver string becomes a prefix: receiver "Player" and message "ready" give
        // "[Player] ready". A null or empty receiver adds nothing.
        val finalLog = this?.toString()?.takeIf { it.isNotEmpty() }?.let { "[$it] $log" } ?: log
        when {
            error -> Log.e("AdaptiveRendering", finalLog)
            else -> Log.d("AdaptiveRendering", finalLog)
        }
    }
}

fun Throwable.log() {
    if (debugEnabled) {
        when (this) {
            is UnknownHostException -> printStackTrace()
            else -> Log.w("AdaptiveRendering", this)
        }
    }
}

/**
 * Checks [permission] for this process and, when it maps to an app op, whether that op is allowed.
 * Returns 0 when granted, -1 when denied and -2 when the app op is denied.
 */
fun Context.checkAppOpPermission(permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var targetPackage: String? = packageName
    // A denied runtime permission returns before any app op is looked up.
    if (checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return PackageManager.PERMISSION_DENIED
    }
    // check if the package is allowed to use the op
    val op = AppOpsManager.permissionToOp(permission)
        ?: // op is not defined, let the caller decide
        return PackageManager.PERMISSION_GRANTED
    // If packageName is null, the first package for this uid is used; with no packages the result
    // is denied.
    if (targetPackage == null) {
        val packages = packageManager.getPackagesForUid(uid)
        if (packages == null || packages.isEmpty()) {
            return PackageManager.PERMISSION_DENIED
        }
        targetPackage = packages[0]
    }
    val myUid = Process.myUid()
    // uid and myUid both come from Process.myUid(), so this reduces to comparing package names.
    val samePackage = myUid == uid && packageName == targetPackage
    val mode: Int =
        if (samePackage) {
            // From Q on, both the calling uid and this process's op package must be allowed. A
            // missing AppOpsManager counts as MODE_IGNORED, so the op is denied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val appOpsManager = getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                var result = appOpsManager?.checkOpNoThrow(op, callingUid, targetPackage)
                    ?: AppOpsManager.MODE_IGNORED
                if (result == AppOpsManager.MODE_ALLOWED) {
                    // Also check the op for this process' own op package
                    val opPackageName = this.opPackageName
                    result = appOpsManager?.checkOpNoThrow(op, uid, opPackageName)
                        ?: AppOpsManager.MODE_IGNORED
                }
                result
            } else {
                // Below Q, and for other packages, the op is noted through the proxy call as well
                // as being checked.
                getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, targetPackage)
            }
        } else {
            getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, targetPackage)
        }
    // Any mode other than MODE_ALLOWED, such as ignored, errored or default, gives -2.
    return if (mode == AppOpsManager.MODE_ALLOWED) {
        PackageManager.PERMISSION_GRANTED
    } else {
        // app op denied
        -2
    }
}

fun Drawable.toBitmap(
    config: Bitmap.Config?,
    size: f,
    scale: Int,
    allowInexactSize: Boolean
): Bitmap {
    // Use the existing Bitmap if it's been supplied and the configs are compatible.
    if (this is BitmapDrawable) {
        val sourceBitmap = bitmap
        // A null or HARDWARE config is treated as ARGB_8888, so a HARDWARE source bitmap never
        // matches and is always redrawn.
        val safeConfig = if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
        if (sourceBitmap.config == safeConfig) {
            // With an inexact size allowed, a bitmap with a matching config is reused at any size.
            if (allowInexactSize) return sourceBitmap
            val multiplier =
                com.google.common.util.concurrent.e.i(
                    sourceBitmap.width,
                    sourceBitmap.height,
                    if (size == f.c) sourceBitmap.width else e.d(size.a, scale),
                    if (size == f.c) sourceBitmap.height else e.d(size.b_4, scale),
                    scale
                )

            // Reuse needs an exact 1.0 scale; any other multiplier falls through to a redraw.
            if (multiplier == 1.0) return sourceBitmap
        }
    }

    // Mutating first means the bounds changes below do not reach other drawables that share this
    // state.
    val drawable = mutate() // Avoid affecting other usages of this drawable.
    val defaultConfig = e.a
    var drawableWidth = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
    // Drawables with no intrinsic size report 0 or -1, so 512 is used for each such side.
    if (drawableWidth <= 0) drawableWidth = 512
    var drawableHeight = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
    if (drawableHeight <= 0) drawableHeight = 512
    val multiplier = com.google.common.util.concurrent.e.i(
            drawableWidth,
            drawableHeight,
            if (size == f.c) drawableWidth else e.d(size.a, scale),
            if (size == f.c) drawableHeight else e.d(size.b_4, scale),
            scale
        )
    // For example, a 512x512 drawable with multiplier 0.5 gives a 256x256 bitmap.
    val outWidth = (drawableWidth * multiplier).roundToInt()
    val outHeight = (multiplier * drawableHeight).roundToInt()
    val bitmap = Bitmap.createBitmap(
        outWidth, outHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    )
    // The caller's bounds are saved here and restored after drawing, so the drawable's layout is
    // left unchanged.
    val bounds = drawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom

    drawable.setBounds(0, 0, outWidth, outHeight)
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    drawable.setBounds(left, top, right, bottom)
    return bitmap
}

fun g.forEachHeader(body: (String, List<String>) -> Unit) {
    // The cast is unchecked, so entries of another type fail with ClassCastException inside the
    // loop.
    @Suppress("UNCHECKED_CAST")
    for (entry in e() as Set<Map.Entry<String, List<String>>>) {
        body(entry.key, entry.value)
    }
}

val Annotation.annotationKClass: KClass<*>
    get() = (this as java.lang.annotation.Annotation).annotationType().kotlin

fun N.getResourceNameOrId(id: Int): String {
    // Ids at or below 0xFFFFFF have no package byte in their top 8 bits, so they are printed as
    // numbers without a lookup. A missing resource is also printed as a number.
    if (id <= 0xFFFFFF) return id.toString()
    return try {
        a_4.resources.getResourceName(id)
    } catch (_: Resources.NotFoundException) {
        id.toString()
    }
}

/**
 * Reads the emoji consistency set of android.text.EmojiConsistency with reflection.
 * Returns an empty set when it is unavailable or holds anything other than int arrays.
 */
fun getEmojiConsistencySet(): Set<*> {
  return try {
    val emojiConsistencyClass = Class.forName("android.text.EmojiConsistency")
    val emojiConsistencySet = emojiConsistencyClass.getMethod("getEmojiConsistencySet")
      .invoke(null) as? Set<*> ?: return emptySet<Any>()
    // Every element must be an IntArray, so callers can treat each member as one; otherwise the
    // whole result is empty.
    if (emojiConsistencySet.all { it is IntArray }) {
      emojiConsistencySet
    } else {
      emptySet<Any>()
    }
  } catch (throwable: Throwable) {
    // Catching Throwable also covers the class or method being absent on older platforms.
    emptySet<Any>()
  }
}

/**
* Parses an EventBinding object from a given JSONObject. The JSONObject must have the following
* structure:
* ```
* {
*   "event_name": String,
*   "method": String,
*   "event_type": String,
*   "app_version": String,
*   "path": [{/* PathComponent */}],
*   "path_type": String,
*   "parameters": [{/* ParameterComponent */}],
*   "component_id": String,
*   "activity_name": String
* }
* ```
*
* @throws [JSONException], [IllegalArgumentException]
*
* @param mappingJSON A mapping of event.
* @return An EventBinding object.
*/
@Throws(JSONException::class)
fun parseEventBinding(mappingJSON: JSONObject): com.facebook.appevents.codeless.internal.a {
  val eventName = mappingJSON.getString("event_name")
  // Uppercasing with Locale.ENGLISH keeps "inference" matching in locales with different casing
  // rules for i.
  val methodName = mappingJSON.getString("method").uppercase(Locale.ENGLISH)
  if (methodName != "MANUAL" && methodName != "INFERENCE") {
    throw IllegalArgumentException(
        "No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.$methodName")
  }

  val eventTypeString = mappingJSON.getString("event_type").uppercase(Locale.ENGLISH)
  if (eventTypeString != "CLICK" && eventTypeString != "SELECTED" && eventTypeString != "TEXT_CHANGED") {
    throw IllegalArgumentException(
        "No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.$eventTypeString")
  }

  // app_version is required: getString throws JSONException when it is absent.
  mappingJSON.getString("app_version")
  // path is required; parameters below is optional, and a missing array gives an empty list.
  val path = mappingJSON.getJSONArray("path")
  val pathArray = arrayListOf<com.facebook.appevents.codeless.internal.c>()
  for (i in 0 until path.length()) {
    val pathComponent = path.getJSONObject(i)
    pathArray.add(com.facebook.appevents.codeless.internal.c(pathComponent))
  }

  mappingJSON.optString("path_type", "absolute")
  val parameters = mappingJSON.optJSONArray("parameters")
  val parameterComponents = arrayListOf<b>()
  if (parameters != null) {
    for (i in 0 until parameters.length()) {
      val parameter = parameters.getJSONObject(i)
      parameterComponents.add(b(parameter))
    }
  }
  mappingJSON.optString("component_id")
  // optString returns an empty string when activity_name is absent.
  val activityName = mappingJSON.optString("activity_name")

  return com.facebook.appevents.codeless.internal.a(
      eventName,
      pathArray,
      parameterComponents,
      activityName)
}

/**
 * Returns the wrapper class for a primitive [KClass], or its Java class otherwise.
 */
fun KClass<*>.toBoxedClass(): Class<*> {
    val jClass = this.java
    if (!jClass.isPrimitive) {
        return jClass
    }
    // Matched by primitive name: int gives java.lang.Integer and void gives java.lang.Void.
    return when (jClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> jClass
    }
}

/**
 * Returns the primitive class for a wrapper [KClass], the class itself when it is already
 * primitive, or null otherwise.
 */
fun KClass<*>.toPrimitiveClass(): Class<*>? {
    val jClass = this.java
    if (jClass.isPrimitive) {
        return jClass
    }
    // A class that is neither primitive nor a wrapper, such as String, gives null.
    return when (jClass.name) {
        "java.lang.Integer" -> Int::class.java
        "java.lang.Float" -> Float::class.java
        "java.lang.Short" -> Short::class.java
        "java.lang.Character" -> Char::class.java
        "java.lang.Boolean" -> Boolean::class.java
        "java.lang.Byte" -> Byte::class.java
        "java.lang.Long" -> Long::class.java
        "java.lang.Void" -> Void.TYPE
        "java.lang.Double" -> Double::class.java
        else -> null
    }
}

fun parseControlPoint(contents: Array<String>, index: Int): Float {
  // toFloat throws NumberFormatException on text that is not a number; the allowed range is 0 to 1
  // inclusive.
  val parsedFloat = contents[index].toFloat()
  if (parsedFloat < 0 || parsedFloat > 1) {
    throw IllegalArgumentException(
        "Motion easing control point value must be between 0 and 1; instead got: $parsedFloat")
  }
  return parsedFloat
}

/**
 * For example, "path(M 0,0 L 1,1)" matches the function "path".
 */
fun isFunctionCall(value: String, function: String) =
    value.startsWith("$function(") && value.endsWith(")")

fun <T> sequenceIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    return kotlin.sequences.iterator(block)
}

/**
 * Creates a string containing characters corresponding to the given bytes.
 * The bytes are interpreted using UTF-8 encoding.
 *
 * @param bytes The bytes to be converted into a string.
 * @return A string containing characters corresponding to the given bytes.
 */
fun intsToString(vararg bytes: Int): String =
    bytes.map { it.toByte() }.toByteArray().decodeToString()

/**
 * Returns [modifier] unchanged when it passes the `i.i` check; otherwise folds it
 * inside a composer group.
 */
fun materializeModifier(composer: t, modifier: androidx.compose.ui.n): androidx.compose.ui.n {
    // A modifier that passes the check is returned as the same instance, without opening a group.
    if (modifier.b(i.i)) {
        return modifier
    }
    composer.Y(1219399079)
    val result = modifier.a(k.a, androidx.compose.foundation.layout.k(composer, 1)) as androidx.compose.ui.n
    composer.r(false)
    return result
}

/**
 * Runs [materializeModifier] inside its own composer group.
 */
fun materializeModifierInGroup(composer: t, modifier: androidx.compose.ui.n): androidx.compose.ui.n {
    composer.X(439770924)
    val result = materializeModifier(composer, modifier)
    composer.r(false)
    return result
}

/**
 * Resolve an 'int' value from a theme attribute defined with the attr name provided.
 *
 * @param resourceIdAttr an attr resource id.
 * @param context The context whose theme is to be used for resolving the attribute.
 * @param defaultInt A default value if the attribute value wasn't defined in the theme.
 * @return Returns an int resolved from the attr or the defaultInt provided if none was found.
 */
fun resolveIntAttribute(resourceIdAttr: Int, context: Context, defaultInt: Int): Int {
  val typedValue = kotlin.math.a.w(context, resourceIdAttr)
  return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) typedValue.data else defaultInt
}

/**
 * Resolve a @Interpolator that is defined in the current theme. If no such interpolator exists,
 * return the passed in default interpolator.
 *
 * @param context The context whose theme is to be used for resolving the interpolator.
 * @param themeAttr The theme attribute to resolve if defined in the given context.
 * @param defaultInterpolator The interpolator to return if the specified themeAttr is not defined.
 * @return Returns the resolved interpolator specified by the themeAttr, or defaultInterpolator if
 *   none was defined.
 */
fun resolveMotionEasing(
  context: Context, themeAttr: Int, defaultInterpolator: Interpolator?): TimeInterpolator? {
  var value = TypedValue()
  if (!context.theme.resolveAttribute(themeAttr, value, true)) {
    return defaultInterpolator
  }
  // An attribute that resolves to anything other than a string throws instead of falling back to
  // the default.
  if (value.type != TypedValue.TYPE_STRING) {
    throw IllegalArgumentException(
        "Motion easing theme attribute must be an @interpolator resource for"
            + " ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing*"
            + " attributes.")
  }
  var stringValue = (value.string as CharSequence?).toString()
  if (!isFunctionCall(stringValue, "cubic-bezier") &&
      !isFunctionCall(stringValue, "path")) {
    // A string that is not in either function form is loaded as an interpolator resource through
    // value.resourceId.
    return AnimationUtils.loadInterpolator(context, value.resourceId)
  } else {
    if (isFunctionCall(stringValue, "cubic-bezier")) {
      // Index 13 is the length of "cubic-bezier(", and the last character ")" is dropped, so
      // "cubic-bezier(0.4,0,0.2,1)" splits into four values. Trailing empty parts are dropped, so
      // a trailing comma still gives four.
      var contents = stringValue.substring(/* startIndex= */ 13, stringValue.length - 1).split(",")
          .dropLastWhile { it.isEmpty() }.toTypedArray()
      if (contents.size != 4) {
        throw IllegalArgumentException(
            "Motion easing theme attribute must have 4 control points if using bezier curve"
                + " format; instead got: "
                + contents.size)
      }
      val x1 = parseControlPoint(contents, 0)
      val y1 = parseControlPoint(contents, 1)
      val x2 = parseControlPoint(contents, 2)
      val y2 = parseControlPoint(contents, 3)
      return PathInterpolator(x1, y1, x2, y2)
    } else if (isFunctionCall(stringValue, "path")) {
      val path = androidx.compose.runtime.tooling.c.f(1, 5, stringValue)
      val androidPath = Path()
      val nodes = androidx.core.graphics.PathParser.createNodesFromPathData(path)
      try {
        androidx.core.graphics.PathParser.PathDataNode.nodesToPath(nodes, androidPath)
      } catch (e: RuntimeException) {
        // Parse errors are rethrown with the path text attached, to make bad theme values
        // traceable.
        throw RuntimeException("Error in parsing $path", e)
      }

      return PathInterpolator(androidPath)
    } else {
      throw IllegalArgumentException("Invalid motion easing type: $stringValue")
    }
  }
}

/**
 * Serialize an [element] into [serializer], including its attributes and child nodes.
 */
fun serializeElement(
    serializer: S,
    element: Element,
) {
  val namespace = element.namespaceURI
  val localName = element.localName ?: element.tagName

  val prefix = element.prefix
  // The xml and xmlns namespaces are bound implicitly and never declared, so they go to the branch
  // that resolves the prefix from context.
  if (namespace != null &&
      namespace != "http://www.w3.org/XML/1998/namespace" &&
      namespace != "http://www.w3.org/2000/xmlns/") {
    val existingPrefix = serializer.getPrefix(namespace)
    val (prefixToSet, prefixMismatch) =
        if (existingPrefix == null) {
          // The element's prefix is declared only when the serializer does not already bind it to
          // this namespace. A null prefix is written as the default prefix "".
          val namespaceWithPrefix = (if (prefix == null) null else serializer.x(prefix)) ?: ""
          (prefix ?: "") to (namespace != namespaceWithPrefix)
        } else {
          existingPrefix to false
        }

    serializer.i(namespace, localName, prefixToSet)
    if (prefixMismatch) {
      // The prefix is not bound to this namespace yet, so declare it
      serializer.N(prefixToSet, namespace)
    }
  } else {
    val contextNamespace = serializer.namespaceContext.getNamespaceURI(prefix ?: "")
    serializer.i(contextNamespace ?: "", localName, prefix)
  }

  val attributes = element.attributes

  for (i in 0 until attributes.length) {
    val item = attributes.item(i) as Attr
    val name = item.localName ?: item.name
    serializer.t(item.namespaceURI, name, item.prefix, item.value)
  }

  val childNodes = element.childNodes

  for (i in 0 until childNodes.length) {
    val childNode = childNodes.item(i) ?: throw NoSuchElementException("No item found in the iterator")

    when (childNode.nodeType) {
      // Recursion depth equals the element nesting depth.
      Node.ELEMENT_NODE -> serializeElement(serializer, childNode as Element)
      Node.ATTRIBUTE_NODE -> {
        val attribute = childNode as Attr
        val name = attribute.localName ?: attribute.name
        serializer.t(attribute.namespaceURI, name, attribute.prefix, attribute.value)
      }
      Node.CDATA_SECTION_NODE -> serializer.j((childNode as CDATASection).textContent)
      Node.TEXT_NODE -> serializer.y((childNode as Text).textContent)
      Node.COMMENT_NODE -> serializer.M((childNode as Comment).textContent)
      Node.PROCESSING_INSTRUCTION_NODE -> {
        val instruction = childNode as ProcessingInstruction
        // Written as "target data"; null data becomes an empty string.
        serializer.p("${instruction.target} ${instruction.textContent ?: ""}")
      }
      else -> throw IllegalArgumentException("Can not serialize node: $childNode")
    }
  }

  // The end tag reuses the same namespace and local name as the start tag.
  serializer.n(namespace, localName)
}

fun BillingListenerHolder.launchBillingFlow(activity: FragmentActivity) {
        // billingClient is built only when the app has a billing key; unbuilt reads as null here.
        val readyClient = runCatching { (this as PlayBillingManager).billingClient }.getOrNull()
        // Post a notice if billing is not ready
        if (readyClient == null || !readyClient.isReady) {
            Handler(Looper.getMainLooper())
                .post(com.amazon.aps.ads.util.adview.b(5, activity, "Billing not initialized"))
            return
        }

        if (readyClient == null) {
            activity.runOnUiThread(
                com.amazon.aps.ads.util.adview.b(4, activity, "Billing client not initialized")
            )
            return
        }

        val logger = timber.log.d.a
        logger.a("Launching billing flow... for activity => ${activity.componentName}")
        // Pick the billing API depending on product details support
        val featureSupportedResult = readyClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)

        // PRODUCT_DETAILS support picks the API: FEATURE_NOT_SUPPORTED uses SKU details and OK
        // uses product details. Any other code is only logged.
        when (featureSupportedResult.responseCode) {
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                logger.a("Using deprecated billing API")
                val skuDetailsParams = SkuDetailsParams.newBuilder()
                    .setSkusList(listOf("pro_upgrade"))
                    .setType(BillingClient.SkuType.INAPP)
                    .build()
                // Nothing is launched when coroutineScope is null.
                (this as PlayBillingManager).coroutineScope?.let { coreScope ->
                    F.D(coreScope, Q.a, null, { LaunchSkuPurchase(this@launchBillingFlow as PlayBillingManager, skuDetailsParams, activity).launch() }, 2)
                }
            }
            BillingClient.BillingResponseCode.OK -> {
                logger.a("Using new billing API")
                val productList = listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("pro_upgrade")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
                val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                (this as PlayBillingManager).coroutineScope?.let { coreScope ->
                    F.D(coreScope, Q.a, null, { LaunchProductPurchase(this@launchBillingFlow as PlayBillingManager, queryProductDetailsParams, activity).launch() }, 2)
                }
            }
            else -> {
                logger.a("Unable to launch purchase: ${featureSupportedResult.debugMessage}")
            }
        }
}
