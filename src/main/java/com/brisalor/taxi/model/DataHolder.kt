/*
 * Sealed result state: Success carries data, Error a message, Loading nothing.
 */
package com.brisalor.taxi.model

sealed class DataHolder<out T> {
    data class Success<out T>(val data: T) : DataHolder<T>()
    data class Error(var message: String) : DataHolder<Nothing>()
    object Loading : DataHolder<Nothing>()
}
