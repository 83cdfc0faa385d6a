/*
 * Holds a task type record. is_deleted and is_visible are kept as Int values, not Boolean.
 */
package com.obveno.obveno_v2.data.model

data class TaskType(
    var careorganization_id: Long = 0,
    var created: String? = null,
    var createdby_user_id: String? = null,
    var id: Long = 0,
    var is_deleted: Int = 0,
    var is_visible: Int = 0,
    var modified: String? = null,
    var modifiedby_user_id: String? = null,
    var name: String? = null
)
