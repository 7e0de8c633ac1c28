package com.garlano.ituner.repositories

/**
 * The content repository the app's default providers create (androidx.compose.runtime.H kind 19);
 * no caller reads members of it.
 */
class ContentRepository
