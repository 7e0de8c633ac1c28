package com.tordato.countryradios.base.viewmodel

/**
 * State of a screen's data load, posted by the load coroutines and rendered by the screens.
 */
sealed class UiState<out T>

/** The load is running. */
object LoadingState : UiState<Nothing>()

/** The load finished with data. */
class SuccessState<out T>(@JvmField val data: T) : UiState<T>()

/** The load failed with exception. */
class ErrorState(@JvmField val exception: Throwable) : UiState<Nothing>()
