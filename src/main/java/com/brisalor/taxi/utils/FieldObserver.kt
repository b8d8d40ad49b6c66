/*
 * Holds one form field's text and error for data binding and validates the text against rules kept
 * in the order they were added. Setting the text or the error notifies bound views only on a real
 * change. The focus listener validates when focus leaves and clears the error when focus returns.
 */
package com.brisalor.taxi.utils

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brisalor.taxi.BR

class FieldObserver: BaseObservable(){

    // data binding ids: 14 for text, 9 for error
    @get:JvmName("text")
    var text: String = ""
        @JvmName("text") set(value) {
            if (field != value){
                field = value
                notifyPropertyChanged(BR.text)
            }
        }
    /**
     * Bindable getter for views; both accessors go through the text property, so its change check
     * always applies.
     */
    @Bindable fun getText() = text
    fun setText(value: String) { text = value }

    private var error: String? = null

    @Bindable
    fun getError(): String? = error

    fun setError(value: String) {
        if (error != value){
            error = value
            notifyPropertyChanged(BR.error)
        }
    }

    private var focus: Boolean? = null
    private val rules: MutableList<(String) -> Boolean> = mutableListOf()
    private val errorMessages: MutableList<String> = mutableListOf()

    /**
     * A new listener is made on each read, but all of them share this object's state.
     */
    val focusChangeListener
        get() = View.OnFocusChangeListener { _, value ->
            focus = value
            if (!value) {
                isValid()
            } else {
                error = null
                notifyPropertyChanged(BR.error)
            }
        }

    /**
     * A rule returns true when the text is invalid, and the first such rule in insertion order
     * sets its message; for example, with blank→"Required" then length<3→"Too short", "" gives
     * "Required", "ab" gives "Too short" and "abc" clears the error.
     */
    fun isValid(): Boolean {
        for ((index, rule) in rules.withIndex()) if (rule(text)) {
            error = errorMessages[index]
            notifyPropertyChanged(BR.error)
            return false
        }
        error = null
        notifyPropertyChanged(BR.error)
        return true
    }

    /**
     * Rule and message are appended together, so the indices of both lists stay matched.
     */
    fun addRule(errorMsg: String, predicate: (String) -> Boolean) {
        rules.add(predicate)
        errorMessages.add(errorMsg)
    }
}
