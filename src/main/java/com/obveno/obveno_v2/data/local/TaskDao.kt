/*
 * Room DAO for Task rows, plus read-only lookups of the current user, the user profile,
 * connections and active care organization users. Reads are LiveData or an RxJava Observable,
 * which Room re-runs when the queried table changes.
 */
package com.obveno.obveno_v2.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile

import io.reactivex.Observable

@Dao
interface TaskDao {
    /**
     * REPLACE removes any row with the same primary key first, so re-inserting a task overwrites
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTask(task: Task)

    @Query("SELECT * FROM Task")
    fun getTasks(): LiveData<List<Task>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTask(task: Task)

    @Query("DELETE FROM Task")
    fun clearTasks(): Unit

    @Delete()
    fun deleteTask(task: Task)

    @Query("SELECT * FROM User LIMIT 1")
    fun getCurrentUser(): LiveData<User>

    /**
     * Substring match on either name: the term "an" finds "Anna" and "Dan", and an empty term
     * matches every row.
     */
    @Query("SELECT * FROM Connection WHERE first_name LIKE '%' || :term || '%' OR last_name LIKE '%' || :term || '%' ORDER BY first_name")
    fun getLocalConnections(term: String): Observable<List<Connection>>

    @Query("SELECT * FROM ActiveCareOrganizationUser")
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>

    @Query("SELECT * FROM UserProfile LIMIT 1")
    fun getCurrentUserProfile(): LiveData<UserProfile>
}
