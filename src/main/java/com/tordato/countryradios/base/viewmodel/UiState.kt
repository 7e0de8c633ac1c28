package com.tordato.countryradios.base.viewmodel

/**
 * State of a screen's data load, posted by the load coroutines and rendered by the screens.
 */
sealed class UiState<out T> {
    /** Runs block with the data when the load finished with data. */
    fun ifSuccess(block: (T) -> Unit) {
        if (this is SuccessState) block(data)
    }
}

/** The load is running. */
object LoadingState : UiState<Nothing>()

/** The load finished with data. */
class SuccessState<out T>(@JvmField val data: T) : UiState<T>()

/** The load failed with exception. */
class ErrorState(@JvmField val exception: Throwable) : UiState<Nothing>()

/** The same states under the names the list renderers use. */
typealias ViewState<T> = UiState<T>
typealias Loading = LoadingState
typealias Success<T> = SuccessState<T>
typealias Failure = ErrorState
