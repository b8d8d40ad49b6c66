package com.brisalor.taxi.model.resa

import com.google.gson.annotations.SerializedName

/** Body of POST hail/waypoint/check: the waypoint the driver has reached. */
class CheckWayPointData(
        @SerializedName("waypoint_id") var wayPointId: Long
)
