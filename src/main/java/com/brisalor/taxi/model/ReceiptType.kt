/*
 * Lists the two kinds a Receipt can have; Receipt starts with TYPE_DRIVER.
 */
package com.brisalor.taxi.model

enum class ReceiptType {
    TYPE_RESA,
    TYPE_DRIVER
}
