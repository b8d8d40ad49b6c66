/*
 * Describes a file by id, base name and name, with value equality and hashing over all three
 * fields.
 */
package com.brisalor.taxi.model.resa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class File(
        @Expose var id: Int,
        @SerializedName("base_name") var nameFile: String,
        @SerializedName("name") var name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other class never equals a File.
        if (javaClass != other?.javaClass) return false

        other as File

        if (id != other.id) return false
        if (nameFile != other.nameFile) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three fields with multiplier 31 in the same order equals checks them, so Files
        // that are equal also hash alike.
        var result = id
        result = 31 * result + nameFile.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "File(id=$id, nameFile='$nameFile', name='$name')"
    }
}
