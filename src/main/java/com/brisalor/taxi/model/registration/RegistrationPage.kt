package com.brisalor.taxi.model.registration

/**
 * Ordered list of registration steps.
 */
enum class RegistrationPage {
    /**
     * Ordinals follow declaration order, so moving an entry changes its ordinal.
     */
    COMPANY,
    MANAGER,
    BANK,
    ADS,
    DRIVER,
    VEHICLE,
    CONFIRMATION,
}
