package com.brisalor.shared.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

/** A payment way (code and label); cached in the Payment table and embedded in rides. */
@Entity
data class Payment(
  @PrimaryKey(autoGenerate = true) @Expose var uid: Int = 0,
  @ColumnInfo(name = "Name") @Expose var name: String? = null,
  @ColumnInfo(name = "Code") @Expose var code: String? = null
)
