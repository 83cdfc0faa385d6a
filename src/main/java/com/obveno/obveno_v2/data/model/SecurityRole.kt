/*
 * Mutable security role holder whose fields all have defaults, so a no-argument constructor
 * exists.
 */
package com.obveno.obveno_v2.data.model

data class SecurityRole(
        var id: Long = 0,
        var name: String = "",
        var description: String = "",
        var colour: String = "",
        var type: String = "",
        var task_type_id: Long = 0)
