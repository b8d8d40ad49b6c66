/*
 * Form field state for data binding, backed by a key/value pair: the bound text is the pair's
 * value, while the validation rules receive the pair's key. The error follows the same focus rules
 * as in FieldObserver, so leaving focus validates and gaining focus clears the error.
 */
package com.brisalor.taxi.utils

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brisalor.taxi.BR
import com.brisalor.taxi.model.KeyValueResponse

class ListFieldObserver: BaseObservable(){

    /**
     * Starts with an empty key and value, and only the value is written here.
     */
    private var field = KeyValueResponse("","")

    // data binding ids: 14 for text, 9 for error
    @get:Bindable
    var text: String
        get() {
            return this.field.value
        }
        set(value) {
            // Notifies only on a real change, which avoids redundant binding updates.
            if (this.field.value != value) {
                this.field.value = value
                notifyPropertyChanged(BR.text)
            }
        }

    private var error: String? = null

    @Bindable
    fun getError(): String? = error

    private var focus: Boolean? = null
    private val rules: MutableList<(String) -> Boolean> = mutableListOf()
    private val errorMessages: MutableList<String> = mutableListOf()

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
     * Returns false at the first rule that matches and sets that rule's message as the error; with
     * no rules it always clears the error and returns true.
     */
    fun isValid(): Boolean {
        for ((index, rule) in rules.withIndex()) if (rule(field.key)) {
            error = errorMessages[index]
            notifyPropertyChanged(BR.error)
            return false
        }
        error = null
        notifyPropertyChanged(BR.error)
        return true
    }

    /**
     * Appends both together, so the message at an index belongs to the rule at that index.
     */
    fun addRule(errorMsg: String, predicate: (String) -> Boolean) {
        rules.add(predicate)
        errorMessages.add(errorMsg)
    }
}
