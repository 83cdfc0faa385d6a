/*
 * Stores and wipes push-notification tokens in the firebase table; with REPLACE, a token saved
 * under an existing key overwrites the old row.
 */
package com.obveno.obveno_v2.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.obveno.obveno_v2.data.model.PNToken

@Dao
interface FirebaseDao {
    // --------------------- INSERT ---------------------//
    @Insert(onConflict = REPLACE)
    fun insertPNToken(pnToken: PNToken)

    @Query("DELETE FROM firebase")
    fun clearPNToken()
}
