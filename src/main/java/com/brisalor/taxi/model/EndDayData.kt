package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

/**
 * Data model to informe about end day
 * @param isForceLogout if you wants a force logout
 */
class EndDayData(
    @Expose var isForceLogout: Boolean = false
)
