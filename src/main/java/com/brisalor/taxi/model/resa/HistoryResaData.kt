package com.brisalor.taxi.model.resa

import com.google.gson.annotations.Expose

/** Body of POST hail/history: the day whose finished rides are listed. */
class HistoryResaData(
        @Expose var date: String
)
