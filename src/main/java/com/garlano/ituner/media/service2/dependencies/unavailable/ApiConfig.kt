package com.garlano.ituner.media.service2.dependencies.unavailable

import android.view.MenuItem

/**
 * A class the optimizer merged several roles into. Listing role: the list/grid toolbar buttons
 * (as [ListingTypeController]). Other roles' owners add their constructors and members.
 */
open class ApiConfig(listItem: MenuItem?, gridItem: MenuItem?) : ListingTypeController(listItem, gridItem) {
    /** Draw-context role (Compose DrawContext): the canvas drawn on and the packed draw size (width and height float bits). */
    var drawCanvas: androidx.compose.ui.graphics.p_2? = null
    private var drawSize: Long = 0L

    fun getCanvas(): androidx.compose.ui.graphics.p_2 =
        drawCanvas ?: throw IllegalStateException("No canvas is set")

    fun getSize(): Long = drawSize

    fun setSize(size: Long) {
        drawSize = size
    }

    /** Search-result role (SearchUseCase): the filter the server applied, the stations found and the suggested terms. */
    @JvmField
    var filter: String? = null
    @JvmField
    var stations: List<*>? = null
    @JvmField
    var suggestions: List<*>? = null

    constructor(filter: String?, stations: List<*>?, suggestions: List<*>?) : this(null, null) {
        this.filter = filter
        this.stations = stations
        this.suggestions = suggestions
    }
}
