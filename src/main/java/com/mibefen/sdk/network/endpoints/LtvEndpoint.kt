/*
 * Builds the POST request that reports lifetime value for a session of ads. q() joins two
 * configured values, each with a fallback, into the request URL. getPostData() serializes the ad
 * list through Gson with a custom List serializer that drops each ad's "screenshot" key. It then
 * puts the session metadata, the ad count and that array into a JSONObject and returns whatever
 * entriesProvider.a(...) gives back for that body.
 */
package com.mibefen.sdk.network.endpoints

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.features.ltv.LtvAd
import com.mibefen.sdk.engine.features.ltv.LtvMetaData
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject
import p.haeg.w.ap
import p.haeg.w.g5
import p.haeg.w.h

class LtvEndpoint<T>(
    @JvmField val metaData: LtvMetaData,
    @JvmField val ads: List<LtvAd>
) : g5<T>() {

  override fun q(): String {
    // The parts are joined with no separator, so a configured apiUrl must begin with "//" and end
    // with "/" for the result to be a valid URL.
    return "https:" + h.a.d().a("apiUrl", "//gw.adquality.example/api/") + h.a.d()
      .a("ltvEndpoint", "v1/sdkltv")
  }

  override fun getPostData(): JSONObject {
    // The adapter is registered against the raw List class, so createSerializer's serializer is
    // keyed on List rather than on List<LtvAd>.
    val gson = GsonBuilder().registerTypeAdapter(List::class.java, createSerializer()).create()
    val listAdJsonTree = gson.toJsonTree(ads, object : TypeToken<List<LtvAd>>() {}.type)
    val entriesProvider = ap(null as String?, null as AdSdk?)
    val bodyJsonObject = JSONObject()
    return entriesProvider.a(false, false, false, "json", bodyJsonObject
      .apply {
        put("start_session", metaData.start_session)
        put("end_session", metaData.end_session)
        put("duration", metaData.duration)
        put("threshold_time", metaData.threshold_time)
        put("number_of_ads", ads.size)
        put("schema_ver", "1.2.0")
        // The Gson tree is turned into a string and parsed again because an org.json JSONObject
        // cannot hold a Gson JsonElement directly.
        put("ads", JSONArray(listAdJsonTree.toString()))
      })
  }

  fun createSerializer(): JsonSerializer<List<LtvAd>> =
    JsonSerializer { src, typeOfSrc, context -> serializeAds(src, typeOfSrc, context) }

  companion object {

    @JvmStatic
    fun serializeAds(
      list: List<*>,
      type: Type,
      context: JsonSerializationContext
    ): JsonElement {
      // asJsonArray throws if the default form is not an array, and asJsonObject throws for any
      // entry that is not an object; a null ad, for example, becomes JsonNull.
      val jsonElement = context.serialize(list)
      val jsonArray: JsonArray = jsonElement.asJsonArray
      jsonArray.forEach { jsonObjects ->
        val json = jsonObjects.asJsonObject
        // Removing through entrySet() changes the element in place, so the returned jsonElement is
        // the same array with no "screenshot" keys; type is not read.
        json.entrySet().removeAll { screenShot -> screenShot.key == "screenshot" }
      }
      return jsonElement
    }
  }
}
