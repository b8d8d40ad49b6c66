/*
 * Tags loaded data as a success with a value, an error message, or loading.
 */
package com.brisalor.taxi.api.myFlotte.repositories

sealed class StateData<out T> {

  data class Success<T>(var data: T) : StateData<T>()

  data class Error(var message: String) : StateData<Nothing>()

  object Loading : StateData<Nothing>()
}
