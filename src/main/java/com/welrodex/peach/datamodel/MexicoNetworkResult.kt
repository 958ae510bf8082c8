/*
 * Represents a request outcome as one of four sealed cases, so a when over them can be exhaustive;
 * the companion builds three of them.
 */
package com.welrodex.peach.datamodel

sealed class MexicoNetworkResult<T> {
    companion object {
        fun <T> success(data: T): MexicoNetworkResult<T> =
            MexicoNetworkResult.Success(data)

        /**
         * With both defaults, loading() gives Progress(true, null).
         */
        fun <T> loading(loading: Boolean = true, data: T? = null): MexicoNetworkResult<T> =
            MexicoNetworkResult.Progress(loading, data)

        fun <T> failure(e: Throwable): MexicoNetworkResult<T> =
            MexicoNetworkResult.Failure(e)
    }

    data class Progress<T>(
        val loading: Boolean,
        val partialData: T? = null
    ) : MexicoNetworkResult<T>()

    data class Success<T>(
        val data: T
    ) : MexicoNetworkResult<T>()

    data class Failure<T>(
        val e: Throwable
    ) : MexicoNetworkResult<T>()

    /**
     * The request went through but brought nothing, e.g. a deck with no cards left.
     */
    class EmptyResponse<T> : MexicoNetworkResult<T>()
}
