/*
 * Nine plain states, from START and SCANNING through CONNECTED to COMMUNICATE, with no data.
 */
package com.brisalor.taxi.model.taxiMetre

enum class TaxiMetreState(){
    START,
    STOP,
    SCANNING,
    FOUND,
    NO_FOUND,
    SCAN_FAILED,
    CONNECTED,
    DISCONNECTED,
    COMMUNICATE
}
