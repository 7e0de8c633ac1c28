package com.tordato.countryradios.parsers.model

/**
 * A link the app was opened with (deep link, app link or push extras), parsed into what to open.
 */
sealed class DeepLink

/** Links that may end with an "add to favorites?" prompt. */
interface FavoritePromptConfig {
    val showAddFavoritePrompt: Boolean
}

/** Opens a radio by id or by slug; favorite asks to add it to the favorites once it plays. */
class OpenRadio(@JvmField val id: Long?, @JvmField val slug: String?, @JvmField val favorite: Boolean) : DeepLink(), FavoritePromptConfig {
    constructor(id: Long, favorite: Boolean) : this(id, null, favorite)

    override val showAddFavoritePrompt: Boolean get() = favorite
}

/** Opens a podcast by id (or by slug from an app link). */
class OpenPodcast(id: Long?, @JvmField val slug: String?, @JvmField val favorite: Boolean) : DeepLink(), FavoritePromptConfig {
    constructor(id: Long, favorite: Boolean) : this(id, null, favorite)

    /** An app link names the podcast by its numeric id in the path. */
    @JvmField
    val id: Long? = id ?: slug?.toLongOrNull()

    override val showAddFavoritePrompt: Boolean get() = favorite
}

/** Opens the home tab whose key is tabKey (null: the current one). */
class OpenHomeTab(@JvmField val tabKey: String?) : DeepLink()

object OpenPodcastsTab : DeepLink()

object OpenStationsTab : DeepLink()

object OpenProVersion : DeepLink()
