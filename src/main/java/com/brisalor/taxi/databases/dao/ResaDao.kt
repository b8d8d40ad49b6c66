/*
 * Room access to the resa table: single-row insert, update and deletes, and LiveData queries that
 * filter the state column against ResaState names and sort by date. The state-filtered lists split
 * reservations into proposition or waiting ones versus all others, and deleteResaAffected removes
 * the same rows that resaAffectedStateList shows.
 */
package com.brisalor.taxi.databases.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState

@Dao
interface ResaDao {
    /**
     * Returns the SQLite row id of the inserted or replaced row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(resa: Resa?): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(resa: Resa?)

    @Query("SELECT * FROM resa ORDER BY date DESC")
    fun allResa(): LiveData<List<Resa>>

    @Query("DELETE FROM resa WHERE id = :id")
    fun deleteById(id: Long)

    @Query("DELETE FROM resa WHERE uuid = :uuid")
    fun deleteByUuid(uuid: Long)

    @Query("DELETE FROM resa")
    fun delete()

    @Query("SELECT COUNT(id) FROM resa")
    fun size(): Int

    @Query("SELECT * FROM resa ORDER BY date ASC")
    fun getHails(): LiveData<List<Resa>?>?

    @Query("SELECT * FROM resa WHERE id = :id")
    fun resaId(id: Long): Resa

    @Query("SELECT * FROM resa WHERE state is :resaState ORDER BY date DESC")
    fun resaStateList(resaState: String?): LiveData<List<Resa>>

    /**
     * Excludes the proposition, awaiting-assignment and affected states; rows whose state is null
     * are left out as well, because NOT IN against null is not true.
     */
    @Query("SELECT * FROM resa where state NOT IN (:proposition,:waiting,:affected) ORDER BY date")
    fun resaStartStateList(
        proposition: String? = ResaState.TO_PROPOSITION.name,
        waiting: String? = ResaState.TO_AWAITING_ASSIGNMENT.name,
        affected: String? = ResaState.TO_AFFECTED.name
    ): LiveData<List<Resa>>

    @Query("SELECT * FROM resa where state IN (:proposition,:waiting) ORDER BY date")
    fun resaPropositionWaitingStateList(
        proposition: String? = ResaState.TO_PROPOSITION.name,
        waiting: String? = ResaState.TO_AWAITING_ASSIGNMENT.name
    ): LiveData<List<Resa>>

    /**
     * Complement of resaPropositionWaitingStateList for rows with a non-null state; a row with a
     * null state appears in neither list.
     */
    @Query("SELECT * FROM resa where state NOT IN (:proposition,:waiting) ORDER BY date")
    fun resaAffectedStateList(
        proposition: String? = ResaState.TO_PROPOSITION.name,
        waiting: String? = ResaState.TO_AWAITING_ASSIGNMENT.name
    ): LiveData<List<Resa>>

    @Query("DELETE FROM resa WHERE state NOT IN (:proposition,:waiting)")
    fun deleteResaAffected(proposition: String? = ResaState.TO_PROPOSITION.name, waiting: String? = ResaState.TO_AWAITING_ASSIGNMENT.name)
}
