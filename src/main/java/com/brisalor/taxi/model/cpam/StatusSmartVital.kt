/*
 * Eight constants; reordering them changes each ordinal() and compareTo result.
 */
package com.brisalor.taxi.model.cpam

enum class StatusSmartVital {
    START,
    SCANNING,
    NO_FOUND,
    PAIRED_IN_PROGRESS,
    PAIRED,
    NO_PAIRED,
    COMMUNICATION_START,
    COMMUNICATION_END
}
