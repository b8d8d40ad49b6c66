/*
 * Callback pair telling implementers that a Driver was added or removed.
 */
package com.brisalor.taxi.listener

import com.brisalor.shared.entities.Driver

interface OnDriverListener {
    fun add(driver: Driver)
    fun remove(driver: Driver)
}
