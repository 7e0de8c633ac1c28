package com.garlano.ituner.repositories

/**
 * The player's repository; only its constructor is named (NearMeDependencyProvider kind 16, which
 * no caller asks for), so it holds nothing yet.
 */
class PlayerRepository
