/*
 * Empty open base that makes every subclass java.io.Serializable.
 */
package com.brisalor.taxi.model.registration

import java.io.Serializable

open class FormBase() : Serializable {
}
